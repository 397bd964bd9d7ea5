/*
 * Runs the refund application screen for a flight order, on top of RefundFlightOrderActivity.
 * initData asks OrderActionPresenter for the refund reasons of the first flight order, and
 * showOrderGetRefund only stores them. Tapping the reason container opens a dialog listing those
 * reasons. Picking one records selectedReasonIndex and calls refreshRefundSummary, which rebuilds
 * the passenger list and the fee totals from that reason. A passenger's refund button, once
 * confirmed, looks up that passenger's price entry in the selected reason and submits a refund;
 * showOrderRefund then shows a toast and calls resultActivity.
 */
package com.renberia.life.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.binding.ChoiceDialogBinding;
import com.renberia.life.binding.OrderDetailBase;
import com.renberia.life.binding.ItemPassengerBinding2;
import com.renberia.life.binding.ImageTextBinding7;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.view.OrderActionView;

import java.util.ArrayList;
import java.util.List;

public class ApplyRefundFlightOrderActivity
        extends RefundFlightOrderActivity
        implements OrderActionView {

    /**
     * Stays null until showOrderGetRefund delivers the list. The reason dialog, the summary and
     * the refund handler all read it, always through selectedReasonIndex.
     */
    private List<RefundReasonEntity> refundReasons;

    /**
     * -1 means no reason has been picked yet. Only an item click in the reason dialog changes it.
     */
    private int selectedReasonIndex = -1;

    /**
     * Builds the content view for the reason dialog. selectedIndex is the pick as it stood when
     * the dialog opened, and it is used only to mark that row; dialog is dismissed once a new row
     * is picked.
     */
    private View showRefundReasonDialog(final int selectedIndex, final PopDialog dialog) {
        View v = View.inflate(this, R.layout.dialog_choice, null);
        final ChoiceDialogBinding binding = (ChoiceDialogBinding) android.databinding.DataBindingUtil.bind(v);
        binding.titleView.setText(R.string.string_choice_refund_reason);
        // Turns off vertical scrolling, so the reason list never scrolls by itself inside the
        // dialog.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        final BaseRecyclerAdapter<RefundReasonEntity, ImageTextBinding7> adapter = new BaseRecyclerAdapter<RefundReasonEntity, ImageTextBinding7>(this) {

            @Override
            public int getItemViewType(int position) {
                // Every row uses the same layout, and its id is returned as the view type.
                return R.layout.item_image_text7;
            }

            @Override
            public void onBindItem(ImageTextBinding7 binding, RefundReasonEntity data, int position) {
                // Only the row picked earlier gets the indicator. With selectedIndex at -1, no row
                // is marked.
                if (selectedIndex != -1 && position == selectedIndex) {
                    binding.imageView.setImageResource(R.drawable.ic_select_indicator);
                }
                binding.textView.setText(data.getMsg());
            }

            @Override
            public void onItemClick(ImageTextBinding7 binding, RefundReasonEntity data, int position, View v) {
                super.onItemClick(binding, data, position, v);
                // The index must be stored before refreshRefundSummary runs, because that method
                // reads it.
                selectedReasonIndex = position;
                refreshRefundSummary();
                dialog.dismiss();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Shows the list exactly as showOrderGetRefund stored it, so it is null if the reasons
        // have not arrived yet.
        adapter.setData(refundReasons);
        return v;
    }

    private void refreshRefundSummary() {
        // With no reasons loaded it returns at once and leaves the current summary on screen.
        if (refundReasons == null || refundReasons.size() == 0) {
            return;
        }
        getNavigationViewBind().bottomBar.reasonText.setText(refundReasons.get(selectedReasonIndex).getMsg());

        RefundReasonEntity entity = refundReasons.get(selectedReasonIndex);
        List<PassengerEntity> mPassengers = new ArrayList<>();
        // Fees arrive as strings and are parsed with Double.valueOf, so a non-numeric fee throws
        // NumberFormatException. For example, fees "500" and "300" with service fees "50" and "30"
        // give refund 800 and service 80.
        double refund = 0d;
        double service = 0d;
        for (RefundReasonEntity.RefundPassengerPriceInfoListBean bean : entity.getRefundPassengerPriceInfoList()) {
            refund += Double.valueOf(bean.getRefundFeeInfo().getRefundFee());
            service += Double.valueOf(bean.getRefundFeeInfo().getReturnRefundFee());

            PassengerEntity p = new PassengerEntity();
            p.setName(bean.getBasePassengerPriceInfo().getPassengerName());
            p.setId_no(bean.getBasePassengerPriceInfo().getCardNum());
            // The reason data carries no document type here, so this field is left blank.
            p.setId_type_name("");
            p.setOpen(false);
            // This parsed passenger id is the value the refund handler later matches against
            // passengerId.
            p.setId(Long.valueOf(bean.getBasePassengerPriceInfo().getPassengerId()));
            p.setType(3);
            p.setDisabled(Boolean.valueOf(bean.getBasePassengerPriceInfo().getDisabled()));
            mPassengers.add(p);
        }
        // Replaces the whole passenger list, so switching reasons never leaves entries from the
        // previous reason.
        mPassengerAdapter.setData(mPassengers);

        // The passenger list stays hidden until a reason has been picked.
        getNavigationViewBind().passengerContainer.setVisibility(View.VISIBLE);

        // The third field shows refund plus service, which is 880 in the example above; the first
        // shows the refund alone and the second the service fee alone.
        getNavigationViewBind().feeLayout.thirdText.setText(CommentMethod.getMoney(refund + service));
        getNavigationViewBind().feeLayout.firstText.setText(CommentMethod.getMoney(refund));
        getNavigationViewBind().feeLayout.secondText.setText(CommentMethod.getMoney(service));
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData and reads the order id from the first entry of
        // getFlightOrder().
        new OrderActionPresenter(this)
                .loadRefundReasons(ApiRequestBuilder.buildOrderIdOnlyParams(mOrderDetailEntity.getFlightOrder().get(0).getOrderId()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the reason container is handled here. Every other id, the submit button
            // included, is left to super.onClick.
            case R.id.reasonContainer:
                PopDialog dialog = PopDialog.create(this);
                View view = showRefundReasonDialog(selectedReasonIndex, dialog);
                // All buttons are hidden, so picking a row is the only action offered inside the
                // dialog.
                dialog.setContent(view).setHideAllButton().show();
                break;
        }
    }

    /**
     * Empty implementations required by OrderActionView. This screen does nothing on cancel or
     * delete.
     */
    @Override
    public void showOrderCancel(OrderDetailEntity order) {

    }

    @Override
    public void showOrderDelete(OrderDetailEntity order) {

    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> refundReasons) {
        // Only stores the list. Nothing on screen changes until the user opens the reason dialog.
        this.refundReasons = refundReasons;
        LogUtil.i(GsonUtils.toJson(refundReasons));
    }

    @Override
    public void showOrderRefund(OrderDetailEntity order) {
        ToastUtils.show(R.string.refund_request_has_been_submitted);
        resultActivity();
    }

    @Override
    public void initListener(OrderDetailBase binding) {
        super.initListener(binding);
        // The submit button has no case in this class's onClick, so super.onClick handles it.
        binding.bottomBar.submitButton.setOnClickListener(this);
        mPassengerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PassengerEntity, ItemPassengerBinding2>() {
            @Override
            public void onItemClick(ItemPassengerBinding2 binding, final PassengerEntity t, final int position, View view) {
                switch (view.getId()) {
                    case R.id.refundButton:
                        PopDialog.create(ApplyRefundFlightOrderActivity.this)
                                .setTitle(getString(R.string.string_refund_button))
                                .setContent("退票后返款时间大概在7-15天左右，确认退票吗？")
                                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                    @Override
                                    public void onClick(View view, boolean confirmed) {
                                        if (!confirmed) {
                                            return;
                                        }
                                        RefundReasonEntity.RefundPassengerPriceInfoListBean bean = null;
                                        // Scans the selected reason's entries for the one whose
                                        // parsed passengerId equals the tapped passenger's id. If
                                        // two entries match, the last one wins.
                                        for (RefundReasonEntity.RefundPassengerPriceInfoListBean b : refundReasons.get(selectedReasonIndex).getRefundPassengerPriceInfoList()) {
                                            if (Long.valueOf(b.getBasePassengerPriceInfo().getPassengerId()).longValue() == t.getId()) {
                                                bean = b;
                                            }
                                        }
                                        // If no entry matches, nothing is sent and the dialog's
                                        // confirmation has no effect.
                                        if (null == bean) {
                                            return;
                                        }
                                        // The total is built by string concatenation of a double.
                                        // For example, "500" and "50" become "550.0", while the
                                        // two fee strings are passed on exactly as received.
                                        new OrderActionPresenter(ApplyRefundFlightOrderActivity.this)
                                                .requestRefund(ApiRequestBuilder.buildRefundParams(
                                                        "flight",
                                                        mOrderDetailEntity.getFlightOrder().get(0).getOrderId(),
                                                        t.getId() + "",
                                                        refundReasons.get(selectedReasonIndex).getCode(),
                                                        refundReasons.get(selectedReasonIndex).getMsg(),
                                                        (Double.valueOf(bean.getRefundFeeInfo().getRefundFee()) + Double.valueOf(bean.getRefundFeeInfo().getReturnRefundFee())) + "",
                                                        bean.getRefundFeeInfo().getRefundFee(),
                                                        bean.getRefundFeeInfo().getReturnRefundFee()));
                                    }
                                });
                        break;
                }
            }
        });
    }
}
