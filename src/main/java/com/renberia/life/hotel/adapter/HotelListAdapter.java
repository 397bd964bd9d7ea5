/*
 * Binds hotel search results to rows showing the name, a score with a star label, the address, an
 * image and a starting price. An optional hotel context supplies the destination used to put a
 * distance before the address, and mode 1 turns on a finished-loading hint under the last row.
 */
package com.renberia.life.hotel.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.AvatarItemBindingBase;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.HotelListEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class HotelListAdapter extends BaseRecyclerAdapter<HotelListEntity, AvatarItemBindingBase> {
    private HotelEntity hotelInfo;

    /**
     * Only the value 1 is checked, and it shows the hint on the last row; any other value keeps
     * the hint hidden.
     */
    private int mode;

    public HotelListAdapter(Context context, HotelEntity info) {
        super(context);
        hotelInfo = info;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.hotel_item_hotel_avatar_description;
    }

    @Override
    public void bindItem(AvatarItemBindingBase binding, HotelListEntity entity, int position) {
        binding.nameText.setText(entity.getName());
        String level = "";
        // Stars 1 to 5 map to a star label; any other value, including 0, gets the no-star label.
        switch (entity.getStar()) {
            default:
                level = "暂无星级";
                break;
            case 1:
                level = "一星级";
                break;
            case 2:
                level = "二星级";
                break;
            case 3:
                level = "三星级";
                break;
            case 4:
                level = "四星级";
                break;
            case 5:
                level = "五星级";
                break;
        }
        String rating;
        // A score of exactly 0 is shown as no rating, and trailing spaces pad the gap before the
        // star label.
        if (entity.getScore() == 0) {
            rating = "暂无评分  ";
        } else {
            rating = entity.getScore() + "分";
        }
        binding.scoreText.setText(rating + "   " + level);

        // The distance prefix needs a distance, a hotel context and a destination; if any one is
        // missing, only the address is shown.
        if (TextUtils.isEmpty(entity.getDistance()) || hotelInfo == null || TextUtils.isEmpty(hotelInfo.getDestination())) {
            binding.addressText.setText(entity.getAddress());
        } else {
            // The distance is parsed as a float and multiplied by 1000, so "1.5" is passed on as
            // 1500; a non-numeric string throws NumberFormatException.
            binding.addressText.setText("距" + hotelInfo.getDestination() + FormatUtils.formatDistanceFloat(Float.valueOf(entity.getDistance()) * 1000) + " | " + entity.getAddress());
        }

        ViewUtils.loadImage(binding.imageView, entity.getImage_url());

        // Html.fromHtml renders the amount inside the big tags, so it appears enlarged between the
        // currency sign and the suffix.
        String price = "¥ <big>" + entity.getPrice() + "</big>起";
        binding.priceText.setText(Html.fromHtml(price));

        resetView(binding.tagText);
        binding.tagText.setVisibility(View.GONE);
        // The last row is position getData().size() - 1, for example 9 when there are ten results.
        if (getMode() == 1 && position == getData().size() - 1) {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.tagText.setText(DisplayUtils.getString2(R.string.hotel_hint) + DisplayUtils.getString2(R.string.request_finished));
        } else {
            binding.tagText.setVisibility(View.GONE);
        }
    }

    /**
     * Recycled rows keep the previous hint text; it is cleared before the row is bound.
     */
    private void resetView(TextView textView) {
        textView.setText("");
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
