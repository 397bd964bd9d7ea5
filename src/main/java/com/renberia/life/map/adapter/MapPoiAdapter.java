/*
 * Binds map points of interest as numbered rows with a name and an info line. The info line joins
 * the last segment of the semicolon-separated type with the address. A formatted distance is put
 * in front when one is present.
 */
package com.renberia.life.map.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.PoiItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MapPOIEntity;
import com.renberia.life.util.FormatUtils;

public class MapPoiAdapter extends BaseRecyclerAdapter<MapPOIEntity, PoiItemBinding> {


    public MapPoiAdapter(Context context) {
        super(context);
    }


    // 布局资源ID
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_map_poi;
    }


    @Override
    public void onBindItem(PoiItemBinding binding, MapPOIEntity entity, int position) {
        // Numbering is one-based, so the first row shows "1".
        ViewUtils.setText(binding.tvIndex, position + 1 + "");
        ViewUtils.setText(binding.tvName, entity.getName());
        if (TextUtils.isEmpty(entity.getDistance())) {
            // Without a distance, the address is appended without any check for empty or "null"
            // text.
            ViewUtils.setText(binding.tvInfo, getLastSegment(entity.getType()) + "  " + entity.getAddress());

        } else {
            // The distance string must parse as a float; the address is dropped when it is empty
            // or equals the text "null".
            ViewUtils.setText(binding.tvInfo, FormatUtils.formatDistance(Float.valueOf(entity.getDistance()))
                    + " " + getLastSegment(entity.getType()) + " " + (!TextUtils.isEmpty(entity.getAddress()) && !entity.getAddress().equals("null") ? entity.getAddress() : ""));
        }

    }


    // 取类型中最后一个分号之后的部分
    private String getLastSegment(String type) {
        // "a;b;c" gives "c"; a trailing semicolon, as in "a;b;", or no semicolon returns the type
        // unchanged; a null type throws inside the try and yields "".
        try {
            if (type.contains(";")) {
                if (type.lastIndexOf(";") != type.length() - 1) {
                    return type.substring(type.lastIndexOf(";") + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return type;

    }
}
