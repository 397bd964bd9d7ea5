/*
 * Lists invoiceable orders, picking one of three row layouts from each entity's order type and
 * filling the matching binding. Order type 4 uses the train layout, 8 the express layout, and
 * every other type the travel layout. Both bindData and onItemChildClick cast the binding by that
 * same mapping, so the three switches must change together. A child click flips the entity's
 * select flag and redraws only its check image. It then asks the hosting InvoiceApplyV2Activity or
 * InvoiceApplyActivity to recompute the price.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.ExpressOrderItemBinding;
import com.renberia.life.binding.TrainOrderItemBinding;
import com.renberia.life.binding.TravelOrderItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceEntity;
import com.renberia.life.ui.activity.wallet.InvoiceApplyActivity;
import com.renberia.life.ui.activity.wallet.InvoiceApplyV2Activity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class InvoiceAdapter extends BaseRecyclerAdapter<InvoiceEntity, ViewDataBinding> {

    public InvoiceAdapter(Context context) {
        super(context);
    }

    /**
     * mData is indexed directly, so position must lie within the current data.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mData.get(position).getOrderType()) {
            case 4:
                return R.layout.train_order_item;
            case 8:
                return R.layout.express_order_item;
        }
        return R.layout.travel_order_item;
    }

    @Override
    public void onItemChildClick(ViewDataBinding binding, InvoiceEntity item, int position, View view) {
        super.onItemChildClick(binding, item, position, view);
        // The flag is flipped before the image is set and before computePrice runs, so both see
        // the new selection state.
        if (item.isSelect()) item.setSelect(false);
        else item.setSelect(true);
        // Only the tapped row's check image is redrawn here; no notify call follows, so other rows
        // stay as they were bound.
        switch (item.getOrderType()) {
            case 4:
                TrainOrderItemBinding trainBinding = (TrainOrderItemBinding) binding;
                if (item.isSelect())
                    trainBinding.selectImage.setImageResource(R.mipmap.icon_square_check_yellow);
                else trainBinding.selectImage.setImageResource(R.mipmap.icon_square_uncheck);
                break;


            case 8:
                ExpressOrderItemBinding expressBinding = (ExpressOrderItemBinding) binding;
                if (item.isSelect())
                    expressBinding.selectImage.setImageResource(R.mipmap.icon_square_check_yellow);
                else expressBinding.selectImage.setImageResource(R.mipmap.icon_square_uncheck);
                break;

            // Types 0, 1, 3 and any other unlisted type land here, matching the travel layout that
            // getItemViewType returns for them.
            default:
                TravelOrderItemBinding travelBinding = (TravelOrderItemBinding) binding;
                if (item.isSelect())
                    travelBinding.selectImage.setImageResource(R.mipmap.icon_square_check_yellow);
                else travelBinding.selectImage.setImageResource(R.mipmap.icon_square_uncheck);
                break;

        }

        // V2 is tested first. A context that is neither activity gets no price update, although
        // the select flag has already changed.
        if(getContext() instanceof InvoiceApplyV2Activity){
            ((InvoiceApplyV2Activity)getContext()).computePrice();
        }else if(getContext() instanceof InvoiceApplyActivity){
            ((InvoiceApplyActivity)getContext()).computePrice();
        }


    }

    @Override
    public void bindData(ViewDataBinding binding, InvoiceEntity item, int position) {
        // Order types outside 0, 1, 3, 4 and 8 reach no case, so none of the row's views are set.
        switch (item.getOrderType()) {
            case 0:
            case 1:
                TravelOrderItemBinding travelBinding = (TravelOrderItemBinding) binding;
                travelBinding.routeText.setText(item.getStartAdd() + " - " + item.getEndAdd());
                // A null or empty airway-or-train type becomes an empty string instead of being
                // concatenated as is. For example, number 123 with seat type A reads "123 A".
                travelBinding.detailText.setText(
                        (TextUtils.isEmpty(item.getAriwayOrTrainType()) ? "" : item.getAriwayOrTrainType())
                                + item.getNumber() + " " + item.getSeatType());
                travelBinding.timeText.setText(DisplayUtils.getString2(R.string.flight_time) + "：" + item.getStartTime());
                travelBinding.priceText.setText(DisplayUtils.getString2(R.string.invoiceAmount) + FormatUtils.formatTwoDecimal(item.getTotal()));
                if (item.isSelect())
                    travelBinding.selectImage.setImageResource(R.mipmap.icon_square_check_yellow);
                else travelBinding.selectImage.setImageResource(R.mipmap.icon_square_uncheck);
                // Here, and in the stay and train cases, the state view shows only for state 6.
                // The express case uses state 7 instead.
                travelBinding.stateView.setVisibility(item.getState() == 6 ? View.VISIBLE : View.GONE);
                break;

            case 3:
                TravelOrderItemBinding stayBinding = (TravelOrderItemBinding) binding;
                stayBinding.routeText.setText(item.getNumber());
                // Seat type, amount and the end-address field are joined into one line with fixed
                // unit suffixes.
                stayBinding.detailText.setText(item.getSeatType() + " " + item.getAmount() + "间" + item.getEndAdd() + "晚");
                // Hyphens in both the start and end times become dots before the two are joined
                // with a fixed separator.
                stayBinding.timeText.setText(DisplayUtils.getString2(R.string.check_in_time) + "：" + item.getStartTime().replace("-", ".")
                        + "至" + item.getEndTime().replace("-", "."));
                stayBinding.priceText.setText(DisplayUtils.getString2(R.string.invoiceAmount) + FormatUtils.formatTwoDecimal(item.getTotal()));
                if (item.isSelect())
                    stayBinding.selectImage.setImageResource(R.mipmap.icon_square_check_yellow);
                else stayBinding.selectImage.setImageResource(R.mipmap.icon_square_uncheck);
                stayBinding.stateView.setVisibility(item.getState() == 6 ? View.VISIBLE : View.GONE);
                break;

            case 4:
                TrainOrderItemBinding trainBinding = (TrainOrderItemBinding) binding;
                trainBinding.numberText.setText(item.getNumber() + " " + item.getCreateTime());
                trainBinding.startAddressText.setText(item.getStartAdd());
                trainBinding.endAddressText.setText(item.getEndAdd());
                trainBinding.priceText.setText(DisplayUtils.getString2(R.string.invoiceAmount) + FormatUtils.formatTwoDecimal(item.getTotal()));
                if (item.isSelect())
                    trainBinding.selectImage.setImageResource(R.mipmap.icon_square_check_yellow);
                else trainBinding.selectImage.setImageResource(R.mipmap.icon_square_uncheck);

                trainBinding.stateView.setVisibility(item.getState() == 6 ? View.VISIBLE : View.GONE);
                break;

            case 8:
                // 闪送
                ExpressOrderItemBinding expressBinding = (ExpressOrderItemBinding) binding;
                // A fixed label, two spaces and the creation time form the time line.
                expressBinding.timeText.setText("闪送" + "  " + item.getCreateTime());
                expressBinding.startAddressText.setText(item.getStartAdd());
                expressBinding.endAddressText.setText(item.getEndAdd());
                expressBinding.priceText.setText(DisplayUtils.getString2(R.string.invoiceAmount) + FormatUtils.formatTwoDecimal(item.getTotal()));
                if (item.isSelect())
                    expressBinding.selectImage.setImageResource(R.mipmap.icon_square_check_yellow);
                else expressBinding.selectImage.setImageResource(R.mipmap.icon_square_uncheck);

                expressBinding.stateView.setVisibility(item.getState() == 7 ? View.VISIBLE : View.GONE);
                break;
        }
    }


}
