/*
 * Runs the refund application screen for a V2 flight order, on top of RefundFlightV2OrderActivity.
 * It follows the same path as the non-V2 flight screen: reasons are loaded in initData and stored
 * by showOrderGetRefund, a reason is picked in a dialog, refreshRefundSummary rebuilds passengers
 * and fees, and a confirmed refund button submits one passenger. The differences are these:
 * reasons come from loadRefundReasonsDecrypted, and document type names are looked up from the
 * first order detail's passengers. Also, after a successful refund, OrderRemindPresenter fetches
 * the order's reminders with the operation "delete". showOrderRemind then cancels the order's
 * alarms, deletes its calendar events once permission is granted, and finishes the screen.
 */
package com.renberia.life.ui.activity.order;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderDetailFlightV2Entity;
import com.renberia.life.entity.OrderRemindEntity;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.binding.ChoiceDialogBinding;
import com.renberia.life.binding.OrderDetailBase;
import com.renberia.life.binding.ItemPassengerBinding2;
import com.renberia.life.binding.ImageTextBinding7;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderRemindPresenter;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.OrderRemindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyRefundFlightV2OrderActivity
        extends RefundFlightV2OrderActivity
        implements OrderActionView, OrderRemindView {

    /**
     * Stays null until showOrderGetRefund runs. The dialog, the summary and the refund handler
     * read it through selectedReasonIndex.
     */
    private List<RefundReasonEntity> refundReasons;

    /**
     * -1 means no reason has been picked yet. Only a row click in the reason dialog sets it.
     */
    private int selectedReasonIndex = -1;

    /**
     * Builds the content view of the reason dialog. selectedIndex only marks the row picked
     * earlier, and dialog is dismissed once a new row is picked.
     */
    private View showRefundReasonDialog(final int selectedIndex, final PopDialog dialog) {
        View v = View.inflate(this, R.layout.dialog_choice, null);
        final ChoiceDialogBinding binding = (ChoiceDialogBinding) android.databinding.DataBindingUtil.bind(v);
        binding.titleView.setText(R.string.string_choice_refund_reason);
        // Turns off vertical scrolling, so the list does not scroll by itself inside the dialog.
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
                return R.layout.item_image_text7;
            }

            @Override
            public void onBindItem(ImageTextBinding7 binding, RefundReasonEntity data, int position) {
                // With selectedIndex at -1, no row gets the indicator.
                if (selectedIndex != -1 && position == selectedIndex) {
                    binding.imageView.setImageResource(R.drawable.ic_select_indicator);
                }
                binding.textView.setText(data.getMsg());
            }

            @Override
            public void onItemClick(ImageTextBinding7 binding, RefundReasonEntity data, int position, View v) {
                super.onItemClick(binding, data, position, v);
                // Stored before refreshRefundSummary, which reads it.
                selectedReasonIndex = position;
                refreshRefundSummary();
                dialog.dismiss();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(refundReasons);
        return v;
    }

    private void refreshRefundSummary() {
        // Returns early if no reasons have arrived, leaving the summary as it was.
        if (refundReasons == null || refundReasons.size() == 0) {
            return;
        }
        getNavigationViewBind().bottomBar.reasonText.setText(refundReasons.get(selectedReasonIndex).getMsg());

        RefundReasonEntity entity = refundReasons.get(selectedReasonIndex);
        List<PassengerEntity> mPassengers = new ArrayList<>();
        double refund = 0d;
        double service = 0d;

        // 乘客姓名 -> 证件类型名称
        Map<String, String> certificateByName = new HashMap<>();
        // Certificates is indexed by cardType - 1, so a cardType of 1 maps to index 0. A cardType
        // of 0, or one above the array length, throws. When two passengers share a name, the later
        // one overwrites the earlier.
        for (OrderDetailFlightV2Entity.PassengersBean p : mOrderDetailFlights.get(0).getPassengers()) {
            certificateByName.put(p.getName(), Const.DataArray.Certificates[p.getCardType() - 1]);
        }

        for (RefundReasonEntity.RefundPassengerPriceInfoListBean bean : entity.getRefundPassengerPriceInfoList()) {
            PassengerEntity p = new PassengerEntity();
            // Fee strings are parsed with Double.valueOf, and a non-numeric value throws
            // NumberFormatException.
            refund += Double.valueOf(bean.getRefundFeeInfo().getRefundFee());
            service += Double.valueOf(bean.getRefundFeeInfo().getReturnRefundFee());
            p.setName(bean.getBasePassengerPriceInfo().getPassengerName());
            p.setId_no(bean.getBasePassengerPriceInfo().getCardNum());
            // Names in the refund data use "/" where the order detail uses a space, so "A/B" is
            // looked up as "A B". A name with no match gives a null document type name.
            p.setId_type_name(certificateByName.get(bean.getBasePassengerPriceInfo().getPassengerName().replace("/", " ")));
            p.setOpen(false);
            p.setId(Long.valueOf(bean.getBasePassengerPriceInfo().getPassengerId()));
            p.setType(3);
            p.setDisabled(Boolean.valueOf(bean.getBasePassengerPriceInfo().getDisabled()));
            mPassengers.add(p);
        }
        OrderDetailFlightV2Entity detailFlightV2Entity = mOrderDetailFlights.get(0);
        mPassengerAdapter.setData(mPassengers);

        getNavigationViewBind().passengerContainer.setVisibility(View.VISIBLE);

        // Unlike the refund and service fields, the total shows the order's own amount string as
        // is, not refund plus service.
        getNavigationViewBind().feeLayout.thirdText.setText(detailFlightV2Entity.getAmount());
        getNavigationViewBind().feeLayout.firstText.setText(CommentMethod.getMoney(refund));
        getNavigationViewBind().feeLayout.secondText.setText(CommentMethod.getMoney(service));
    }

    @Override
    public void initData() {
        super.initData();
        new OrderActionPresenter(this)
                .loadRefundReasonsDecrypted(ApiRequestBuilder.buildOrderIdOnlyParams(mOrderDetailFlights.get(0).getOrderId()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the reason container is handled here. All other ids go to super.onClick.
            case R.id.reasonContainer:
                PopDialog dialog = PopDialog.create(this);
                View view = showRefundReasonDialog(selectedReasonIndex, dialog);
                // All buttons are hidden, so picking a row is the only way to act inside the
                // dialog.
                dialog.setContent(view).setHideAllButton().show();
                break;
        }
    }

    @Override
    public void showOrderCancel(OrderDetailEntity order) {

    }

    @Override
    public void showOrderDelete(OrderDetailEntity order) {

    }

    /**
     * Required by OrderRemindView and left empty.
     */
    @Override
    public void showOrderSkill(OrderRemindEntity orderSkill) {

    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> refundReasons) {
        // Only stores the reasons. They first appear when the reason dialog is opened.
        this.refundReasons = refundReasons;
        LogUtil.i(GsonUtils.toJson(refundReasons));
    }

    @Override
    public void showOrderRefund(OrderDetailEntity order) {
        ToastUtils.show(R.string.refund_request_has_been_submitted);
        // Instead of finishing here, it asks for the order's reminder data with the operation
        // "delete". The screen finishes later, in showOrderRemind.
        new OrderRemindPresenter(this)
                .load(ApiRequestBuilder
                        .buildOperationParams(mOrderDetailFlights.get(0).getOrderId(), "delete"));
    }

    @Override
    public void showOrderRemind(final OrderRemindEntity orderRemind) {
        // The order's alarms are cancelled first. With no reminder data, or an empty reminder
        // list, the screen then finishes without touching calendar events.
        if (orderRemind == null) {
            resultActivity();
            return;
        }
        // Each clock is cancelled by its androidId. A null clock list is skipped, and the code
        // goes on to the reminders.
        if (orderRemind.getClocks() != null) {
            for (int i = 0; i < orderRemind.getClocks().size(); i++) {
                LogUtil.i("火车票删除闹钟");
                AlarmScheduler.cancelAlarm(this, orderRemind.getClocks().get(i).getAndroidId());
            }
        }
        if (orderRemind.getReminders() == null || orderRemind.getReminders().size() <= 0) {
            resultActivity();
            return;
        }
        // Calendar read and write permissions are needed before any event can be deleted.
        applyPermission(new String[]{
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR,
        }, new PermissionCallback() {
            @Override
            public void onDenied(List<String> permissions) {
                // The dialog is shown on the current top activity, because this screen may already
                // be finishing. Confirming it opens the permission settings.
                PopDialog.create(ProjectApplication.getInstance().getTopActivity())
                        .setTitle("温馨提示")
                        .setContent("您还未允许晓悟访问您的日历读写权限，请前往设置开启访问日历访问权限")
                        .setLeftButtonText("去设置")
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirmed) {
                                if (confirmed) {
                                    PermissionsUtils.toPermission();
                                }
                            }
                        });
            }

            @Override
            public void onGranted() {
                // Each reminder's calendar event is deleted by its androidId, and only after the
                // permissions are granted.
                for (int i = 0; i < orderRemind.getReminders().size(); i++) {
                    LogUtil.i("删除事项");
                    CalendarReminderManager.getInstance();
                    CalendarReminderManager.deleteEvent(ApplyRefundFlightV2OrderActivity.this, orderRemind.getReminders().get(i).getAndroidId());
                }
            }
        });
        // Runs as soon as the permission request has been issued, without waiting for onGranted or
        // onDenied.
        resultActivity();
    }

    @Override
    public void initListener(OrderDetailBase binding) {
        super.initListener(binding);
        binding.bottomBar.submitButton.setOnClickListener(this);
        mPassengerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PassengerEntity, ItemPassengerBinding2>() {
            @Override
            public void onItemClick(ItemPassengerBinding2 binding, final PassengerEntity t, final int position, View view) {
                switch (view.getId()) {
                    case R.id.refundButton:
                        PopDialog.create(ApplyRefundFlightV2OrderActivity.this)
                                .setTitle(getString(R.string.string_refund_button))
                                .setContent("退票后返款时间大概在7-15天左右，确认退票吗？")
                                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                    @Override
                                    public void onClick(View view, boolean confirmed) {
                                        if (!confirmed) {
                                            return;
                                        }
                                        RefundReasonEntity.RefundPassengerPriceInfoListBean bean = null;
                                        // Finds the selected reason's entry whose parsed
                                        // passengerId equals the tapped passenger's id. If several
                                        // entries match, the last one is used.
                                        for (RefundReasonEntity.RefundPassengerPriceInfoListBean b : refundReasons.get(selectedReasonIndex).getRefundPassengerPriceInfoList()) {
                                            if (Long.valueOf(b.getBasePassengerPriceInfo().getPassengerId()).longValue() == t.getId()) {
                                                bean = b;
                                            }
                                        }
                                        // If no price entry matches this passenger, no request is
                                        // sent.
                                        if (null == bean) {
                                            return;
                                        }
                                        // Unlike the non-V2 flight screen, this sends an empty
                                        // order type and uses requestRefundWithMessage. The total
                                        // is sent as a concatenated double, for example "550.0",
                                        // and the two fees as received.
                                        new OrderActionPresenter(ApplyRefundFlightV2OrderActivity.this)
                                                .requestRefundWithMessage(ApiRequestBuilder.buildRefundParams(
                                                        "",
                                                        mOrderDetailFlights.get(0).getOrderId(),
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
