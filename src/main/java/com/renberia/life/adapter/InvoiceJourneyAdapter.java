/*
 * Lists journeys that can be put on an invoice. getItemViewType picks a row layout from each
 * entry's order type, and bindData casts the binding to the matching class, so the two switches
 * must stay in step. Codes 0, 1 and 3 go to the flight layout with ItemJourneyCarBinding, 4 goes
 * to the taxi layout with ItemJourneyTrainBinding, and 8 goes to the delivery layout with
 * ItemJourneyBusBinding. Each row gets a 12dp top margin if it is first and 5dp otherwise, plus a
 * status view shown only for one state value.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renberia.life.R;
import com.renberia.life.binding.ItemJourneyBusBinding;
import com.renberia.life.binding.ItemJourneyCarBinding;
import com.renberia.life.binding.ItemJourneyTrainBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class InvoiceJourneyAdapter extends BaseRecyclerAdapter<InvoiceJourneyEntity, ViewDataBinding> {
    public InvoiceJourneyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown codes fall back to the taxi layout. bindData has no branch for them, so such
        // rows are not filled in.
        switch (mData.get(position).getOrderType()) {
            case 0:
            case 1:
            case 3:
                return R.layout.item_invoice_journey_flight;
            case 4:
                return R.layout.item_invoice_journey_taxi;
            case 8:
                return R.layout.item_invoice_journey_delivery;
            default:
                return R.layout.item_invoice_journey_taxi;
        }
    }

    /**
     * Only defers to the base adapter; this list adds no tap handling of its own.
     */
    @Override
    public void onItemChildClick(ViewDataBinding binding, InvoiceJourneyEntity entity, int position, View view) {
        super.onItemChildClick(binding, entity, position, view);
    }

    @Override
    public void bindData(ViewDataBinding binding, InvoiceJourneyEntity entity, int position) {

        switch (entity.getOrderType()) {
            case 0:
            case 1:
            case 3:
                // The cast holds only if the layout returned for these codes produces
                // ItemJourneyCarBinding; otherwise it throws ClassCastException.
                ItemJourneyCarBinding carBinding = (ItemJourneyCarBinding) binding;
                ViewGroup.MarginLayoutParams carLayoutParams = (RecyclerView.LayoutParams) carBinding.root.getLayoutParams();

                if (position == 0) {
                    carLayoutParams.setMargins(0, DisplayUtils.dpToPx(12.0), 0, 0);
                } else {
                    carLayoutParams.setMargins(0, DisplayUtils.dpToPx(5.0), 0, 0);
                }
                // setMargins edits the params object in place, and requestLayout makes the row
                // measure again with the new margins.
                carBinding.root.requestLayout();
                // Codes 0 and 1 show a route. Code 3 shows a stay instead, which reuses the
                // number, end address and end time fields.
                if (entity.getOrderType() != 3) {
                    carBinding.headlineText.setText(entity.getStartAdd() + "-" + entity.getEndAdd());
                    // A null or empty carrier type becomes an empty string. For example, carrier
                    // "CA", number "1234" and seat "Economy" give "CA1234 Economy".
                    carBinding.detailText.setText((TextUtils.isEmpty(entity.getAriwayOrTrainType()) ? "" : entity.getAriwayOrTrainType()) + entity.getNumber() + " " + entity.getSeatType());
                    carBinding.totalText.setText(getContext().getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(entity.getTotal()));
                    // Every "-" in the start time is replaced with "." and the time follows the
                    // label after a full-width colon.
                    carBinding.timeText.setText(getContext().getString(R.string.origin_time) + "：" + entity.getStartTime().replace("-", "."));
                    // The status view shows only when the state is 6.
                    carBinding.statusView.setVisibility(entity.getState() == 6 ? View.VISIBLE : View.GONE);
                } else {
                    carBinding.headlineText.setText(entity.getNumber());
                    // Shows the seat type, then the amount followed by "间", then the end address
                    // value followed by "晚".
                    carBinding.detailText.setText(entity.getSeatType() + " " + entity.getAmount() + "间" + entity.getEndAdd() + "晚");
                    // Both the start and end times get dots for dashes and are joined by "至".
                    carBinding.timeText.setText(DisplayUtils.getString(R.string.check_in_time) + "："
                            + entity.getStartTime().replace("-", ".")
                            + "至" + entity.getEndTime().replace("-", "."));
                    carBinding.totalText.setText(getContext().getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(entity.getTotal()));
                    carBinding.statusView.setVisibility(entity.getState() == 6 ? View.VISIBLE : View.GONE);
                }
                break;
            case 4:
                ItemJourneyTrainBinding trainBinding = (ItemJourneyTrainBinding) binding;
                ViewGroup.MarginLayoutParams trainLayoutParams = (RecyclerView.LayoutParams) trainBinding.root.getLayoutParams();

                if (position == 0) {
                    trainLayoutParams.setMargins(0, DisplayUtils.dpToPx(12.0), 0, 0);
                } else {
                    trainLayoutParams.setMargins(0, DisplayUtils.dpToPx(5.0), 0, 0);
                }
                trainBinding.root.requestLayout();
                // The number and the dotted start time are joined by one space.
                trainBinding.numberTimeText.setText(entity.getNumber() + " " + entity.getStartTime().replace("-", "."));
                trainBinding.startAddText.setText(entity.getStartAdd());
                trainBinding.endAddText.setText(entity.getEndAdd());
                trainBinding.totalText.setText(getContext().getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(entity.getTotal()));
                trainBinding.statusView.setVisibility(entity.getState() == 6 ? View.VISIBLE : View.GONE);
                break;
            case 8:
                ItemJourneyBusBinding busBinding = (ItemJourneyBusBinding) binding;
                ViewGroup.MarginLayoutParams busLayoutParams = (RecyclerView.LayoutParams) busBinding.root.getLayoutParams();

                if (position == 0) {
                    busLayoutParams.setMargins(0, DisplayUtils.dpToPx(12.0), 0, 0);
                } else {
                    busLayoutParams.setMargins(0, DisplayUtils.dpToPx(5.0), 0, 0);
                }
                busBinding.root.requestLayout();
                busBinding.startTimeText.setText(entity.getStartTime().replace("-", "."));
                busBinding.startAddText.setText(entity.getStartAdd());
                busBinding.endAddText.setText(entity.getEndAdd());
                busBinding.totalText.setText(getContext().getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(entity.getTotal()));
                // Unlike the other two kinds, delivery rows show the status view for state 7, not
                // 6.
                busBinding.statusView.setVisibility(entity.getState() == 7 ? View.VISIBLE : View.GONE);
                break;
        }


    }
}
