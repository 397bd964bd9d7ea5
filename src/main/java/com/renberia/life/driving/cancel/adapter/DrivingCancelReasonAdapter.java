/*
 * Lists cancellation reasons as rows with a radio icon and the reason text. Selection lives in
 * each entity's isSelect flag rather than in the adapter, so the caller changes the flags and
 * refreshes the list. If several flags are set, several rows show as selected.
 */
package com.renberia.life.driving.cancel.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.ImageTextBinding5;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.DrivingCancelReasonEntity;

public class DrivingCancelReasonAdapter extends BaseRecyclerAdapter<DrivingCancelReasonEntity, ImageTextBinding5> {
    public DrivingCancelReasonAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ImageTextBinding5 imageTextBinding5, DrivingCancelReasonEntity cancelReasonInfo, int position) {
        imageTextBinding5.titleText.setText(cancelReasonInfo.getReasonDetail());
        // The icon is derived only from the entity's flag on each bind, so a changed flag is not
        // visible until that row is rebound.
        imageTextBinding5.iconImage.setImageResource(cancelReasonInfo.isSelect() ? R.drawable.radio_select : R.drawable.radio_unselect);
    }

    /**
     * Reports every item as full span to the base adapter, regardless of position.
     */
    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.image_text_5;
    }
}
