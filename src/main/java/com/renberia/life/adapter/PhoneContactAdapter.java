/*
 * Lists phone contacts as cards showing the name and a detail line of number, display name and
 * tag. Margins depend on position, and an optional divider image is hidden by a flag that
 * setHideDivider sets.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.CardImageTextsBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.util.DisplayUtils;

public class PhoneContactAdapter extends BaseRecyclerAdapter<PhoneContactEntity, CardImageTextsBinding> {
    private boolean hideDivider;
    private MsgEntity msgEntity;
    public PhoneContactAdapter(Context context, MsgEntity msgEntity) {
        super(context);
        this.msgEntity=msgEntity;
    }


    @Override
    public void onItemClick(CardImageTextsBinding binding, PhoneContactEntity contactEntity, int position, View v) {
        super.onItemClick(binding, contactEntity, position, v);
        msgEntity.getExpire();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.card_image_texts;
    }

    @Override
    public void bindItem(CardImageTextsBinding binding, PhoneContactEntity contactEntity, int position) {
        String name;
        if (!TextUtils.isEmpty(contactEntity.getTag())) {
            name = contactEntity.getName() + "（" + contactEntity.getTag() + "）";
        } else {
            name = contactEntity.getName();
        }
        // The first card gets a 12dp top margin and the others get none, so cards are spaced by
        // their 12dp bottom margins. Both sides stay at 20dp.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.cardView.getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(DisplayUtils.dpToPx(20.0), DisplayUtils.dpToPx(12.0), DisplayUtils.dpToPx(20.0), DisplayUtils.dpToPx(12.0));
        } else {
            layoutParams.setMargins(DisplayUtils.dpToPx(20.0), DisplayUtils.dpToPx(0.0), DisplayUtils.dpToPx(20.0), DisplayUtils.dpToPx(12.0));
        }
        // hideDivider is read only at bind time. setHideDivider doesn't redraw, so rows already on
        // screen keep the old state until they are rebound.
        binding.imageView.setVisibility(hideDivider ? View.GONE : View.VISIBLE);
        binding.cardView.requestLayout();
        binding.firstText.setText(contactEntity.getName());
        // Empty parts are left out along with their separator. For example, number 123, display
        // name Home and an empty tag give "123 | Home".
        String location = TextUtils.isEmpty(contactEntity.getDisplayName()) ? "" : " | " + contactEntity.getDisplayName();
        String tag = TextUtils.isEmpty(contactEntity.getTag()) ? "" : " | " + contactEntity.getTag();
        binding.secondText.setText(contactEntity.getNumber() + location + tag);
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }
}
