/*
 * Binds editable traveler rows that slide sideways to reveal delete controls. Each bind resets
 * both sliding layouts to zero margin. A click on the delete view slides them left by the
 * controls' widths, and a click on the confirm item removes the row and notifies the delete
 * listener. Any other child click slides the layouts back. The age label on the ID line depends on
 * whether isIs12306Type is set.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.utils.AnimatorUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.TravelerEditItemBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.listener.PlayProgressListener;
import com.renberia.life.util.DisplayUtils;

public class TravelerEditAdapter extends BaseRecyclerAdapter<TravelerEntity.DataBean, TravelerEditItemBinding> {
    /**
     * Read on every bind, so a change takes effect for rows bound afterwards.
     */
    private boolean showContactPhone = true;
    /**
     * Optional: called with 1 after each confirmed delete and skipped when null.
     */
    private PlayProgressListener deleteListener;

    public TravelerEditAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_passenger_sliding;
    }

    @Override
    public void onBindItem(TravelerEditItemBinding binding, TravelerEntity.DataBean item, int position) {

        // Both delete controls are registered as child click views so onItemChildClick receives
        // their clicks.
        addChildClickView(binding.confirmDeleteView);
        addChildClickView(binding.deleteView);
        binding.nameText.setText(item.getCname());

        // idtype is one-based, so 1 reads Certificates[0]. The ID number is masked with
        // encryptIDCode.
        String idType = Const.DataArray.Certificates[item.getIdtype() - 1];
        String id = CommentMethod.encryptIDCode(item.getIdnumber());
        String label = idType;
        // When isIs12306Type is true, age type 2 gets the child label and 1 or 3 the adult label.
        // Otherwise 2 means infant, 1 child and 0 adult. Other values leave idText unset by this
        // bind.
        if (item.isIs12306Type()) {
            switch (item.getAgeType()) {
                case 2:
                    binding.idText.setText(label + "：" + id + "（儿童）");
                    break;
                case 1:
                case 3:
                    binding.idText.setText(label + "：" + id + "（成人）");
                    break;
            }
        } else {
            switch (item.getAgeType()) {
                case 2:
                    binding.idText.setText(label + "：" + id + "（婴儿）");
                    break;
                case 1:
                    binding.idText.setText(label + "：" + id + "（儿童）");
                    break;
                case 0:
                    binding.idText.setText(label + "：" + id + "（成人）");
                    break;
            }
        }

        // The phone row is shown when showContactPhone is true and hidden when it is false.
        binding.phoneText.setVisibility(this.showContactPhone ? View.VISIBLE : View.GONE);
        binding.phoneText.setText(DisplayUtils.getString2(R.string.phone_number) + "：" + item.getContactPhone());

        // Resets both layouts to zero margin on each bind, so a recycled row that was slid open
        // appears closed.
        AnimatorUtils.setMargin(binding.contentLayout, 100, DisplayUtils.dpToPx(0.0), new int[]{1});
        AnimatorUtils.setMargin(binding.confirmDeleteLayout, 100, DisplayUtils.dpToPx(0.0), new int[]{1});
    }

    @Override
    public void onItemChildClick(TravelerEditItemBinding binding, TravelerEntity.DataBean item, int position, View childView) {
        switch (childView.getId()) {
            case R.id.delete_view:
                // Shifts the content and confirm layouts left by the measured widths of the delete
                // view and the confirm view, revealing the confirm control.
                AnimatorUtils.setMargin(binding.contentLayout, 100, -binding.deleteView.getWidth(), new int[]{1});
                AnimatorUtils.setMargin(binding.confirmDeleteLayout, 100, -binding.confirmDeleteView.getWidth(), new int[]{1});
                break;
            case R.id.traveler_edit_item_delete:
                // Removes the row from the base adapter's list and refreshes the whole list, so
                // later rows are rebound at their new positions. The listener is told afterwards.
                getData().remove(position);
                notifyDataSetChanged();
                if (deleteListener != null) {
                    deleteListener.onProgress(1);
                }
                break;
            default:
                // Any other child click closes the row by sliding both layouts back to zero
                // margin.
                AnimatorUtils.setMargin(binding.contentLayout, 100, DisplayUtils.dpToPx(0.0), new int[]{1});
                AnimatorUtils.setMargin(binding.confirmDeleteLayout, 100, DisplayUtils.dpToPx(0.0), new int[]{1});
                break;
        }
    }

    public void setShowContactPhone(boolean showContactPhone) {
        this.showContactPhone = showContactPhone;
    }

    public void setDeleteListener(PlayProgressListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
