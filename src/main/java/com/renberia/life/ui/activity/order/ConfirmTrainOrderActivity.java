/*
 * Runs the screen that confirms a train-ticket order. It shows the train passed in the "data"
 * extra, collects passengers, a contact and optional seat positions, prices the order, submits it
 * and passes the returned order ids to the wallet payment dialog. Presenters call back into the
 * show… view methods to deliver travelers, contacts, the timetable, the order result and order
 * details. Passenger-list changes, seat-type clicks and login changes all go through
 * setPersonCount, which refreshes the total, the price breakdown rows and the seat picker
 * together. The bottom dialogs for travelers, agreements, rules and contacts share one dialog
 * field: each show method returns while it is non-null, and each dismiss listener clears it.
 */
package com.renberia.life.ui.activity.order;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.guide.Login12306Manager;
import com.renberia.life.bean.Passenger12306Bean;
import com.renberia.life.binding.AgreementDialogBinding;
import com.renberia.life.binding.CardStatsBinding;
import com.renberia.life.binding.ConfirmTrainOrderBinding;
import com.renberia.life.binding.FrameTwoTextBinding;
import com.renberia.life.binding.FrequentTravelerDialogBinding;
import com.renberia.life.binding.LinearRecyclerDividerBinding;
import com.renberia.life.binding.OrderConfirmDialogBinding;
import com.renberia.life.binding.ThreeColumnListBinding;
import com.renberia.life.binding.TrainTimeTableItemBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.BuyOrderTrainEntity;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderTrainEntity;
import com.renberia.life.entity.TrainSeatEntity;
import com.renberia.life.entity.TrainSeatTypeEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.listener.OnCountChangeListener;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.presenter.BuyOrderTrainPresenter;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.presenter.TrainTimeTablePresenter;
import com.renberia.life.presenter.TravelerListPresenter;
import com.renberia.life.recycler.BaseViewHolder;
import com.renberia.life.recycler.QuickAdapter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.FrequentTravelerOperateActivity;
import com.renberia.life.ui.activity.login.Account12306Activity;
import com.renberia.life.ui.activity.login.Login12306Activity;
import com.renberia.life.ui.activity.personage.AddContactActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.view.TrainRuleView;
import com.renberia.life.util.AssetUtils;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.IBuyTrainOrderView;
import com.renberia.life.view.IContactView;
import com.renberia.life.view.IOrderDetailView;
import com.renberia.life.view.ITrainTimeTableView;
import com.renberia.life.view.ITravelerListView;
import com.renberia.life.adapter.ContactAdapter;
import com.renberia.life.adapter.TravelerAdapter;
import com.renberia.life.adapter.travel.TrainSeatTypeAdapter;
import com.renberia.life.adapter.travel.TrainTimeTableAdapter;
import com.renberia.life.adapter.travel.TravelerEditAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConfirmTrainOrderActivity extends NavigationActivity<ConfirmTrainOrderBinding> implements View.OnClickListener, IBuyTrainOrderView, IBaseView, IContactView, IOrderDetailView, ITrainTimeTableView, ITravelerListView {


    private View dialogView;
    /**
     * The train being booked, read from the "data" extra in init. Nearly every method dereferences
     * it, so the extra must be present. It is cleared in onDestroy.
     */
    TrainTicketEntity trainTicket;
    /**
     * Cached timetable from the first TrainTimeTablePresenter response. Later openings of the
     * timetable reuse it instead of requesting again.
     */
    TrainTimeTableEntity timeTable;
    /**
     * Progress/result dialog created in submitOrder. showBuyOrderTrain and showOrderDetails both
     * dismiss it, so each checks for null first.
     */
    private PopDialog orderDialog;
    private FrequentTravelerDialogBinding travelerDialogBinding;
    private TravelerAdapter travelerSelectAdapter;
    /**
     * Adapter for the 12306 passenger list. It stays null until the loadPassengers12306 callback
     * builds it, which is why getCheckedTravelers checks for null.
     */
    private QuickAdapter travelerAdapter;
    /**
     * Passengers booked on this order. The size of its data is the person count that drives
     * pricing, the seat picker and the request's passenger list.
     */
    private TravelerEditAdapter passengerAdapter;
    /**
     * Holds the selected seat class, price, display name and remaining-ticket number.
     * setPersonCount, updateSeatPanel and buyTicket all read the current selection from it.
     */
    private TrainSeatTypeAdapter seatTypeAdapter;
    /**
     * Contact chosen from the dialog or the default linkman. saveContact creates it when null and
     * overwrites its name and phone from the input fields.
     */
    private ContactEntity contact;
    private BaseRecyclerAdapter<TrainTimeTableEntity.DataBean, TrainTimeTableItemBinding> timeTableAdapter;
    /**
     * Set only when an order request returns at least one order id. displayView returns early
     * while it is non-null, so the train header is not rebuilt after ordering.
     */
    BuyOrderTrainEntity buyOrderResult;
    private View contactDialogView;
    private ContactAdapter contactAdapter;
    /**
     * Tracks whether the price breakdown panel is expanded. toggleDetails flips it, and the
     * panel's own click handler forces it back to false.
     */
    private boolean detailsVisible = false;
    /**
     * Number of ticket rows revealed so far in the result dialog. The ticket adapter shows the
     * frame for rows whose position is below this value.
     */
    public int mIndex;
    /**
     * Formatted total from the last setPersonCount call. It is handed to the payment dialog, so it
     * must be recomputed whenever passengers or the seat type change.
     */
    private String totalPrice = "";
    private OrderDetailEntity orderDetail;
    /**
     * Top offset of the contact row that last gained focus. keyboardShow scrolls to it so the
     * field stays visible above the keyboard.
     */
    private int scrollMin;
    /**
     * Travelers for the frequent-traveler tab, with default contacts placed first by
     * showTravelerListData.
     */
    private ArrayList<TravelerEntity.DataBean> travelerList = new ArrayList<>();
    private List<ContactEntity> contactList = new ArrayList<>();
    private boolean isNeedInsure = false;
    private AgreementDialogBinding agreementBinding;
    /**
     * Single slot shared by the traveler, agreement, rule and contact bottom dialogs. A non-null
     * value blocks opening another one; each dismiss listener resets it to null.
     */
    private AroundDialog dialog;
    private String insurancePrice;
    /**
     * Which traveler tab is active: true for the 12306 list, false for the frequent list. It
     * persists between dialog openings, so the dialog reopens on the last tab.
     */
    private boolean isChoose = true;
    /**
     * True when the loaded contact list contained a default linkman. saveContact uses it when it
     * builds the save request.
     */
    private boolean isChooseSaveTrain;
    /**
     * 12306 passengers converted to TravelerEntity.DataBean. It is rebuilt on every
     * loadPassengers12306 response and backs the 12306 tab's adapter.
     */
    private List<TravelerEntity.DataBean> travelerList2 = new ArrayList<>();
    /**
     * Last default contact seen in the traveler list. displayView may pre-add it as a passenger
     * when it meets the age, permission and ID-type checks.
     */
    private TravelerEntity.DataBean defaultOwner;
    private ThreeColumnListBinding contactDialogBinding;
    private OrderConfirmDialogBinding orderDialogBinding;
    /**
     * Contact EditText that most recently received focus through trackFocusedEdit.
     */
    private EditText currentEditText;

    /**
     * Insurance id from showTrainInsurance. It is passed to TrainRuleView when the rule dialog
     * opens.
     */
    private String insuranceId;

    /**
     * Installs a focus listener that records the EditText in currentEditText on gaining focus.
     * Losing focus leaves the field unchanged, so it always names the last focused edit.
     */
    private void trackFocusedEdit(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentEditText = editText;
                }
            }
        });
    }

    /**
     * 12306未登录提示dialog
     */
    private void checklogin() {
        // Asks the user to log in to 12306. The right button is hidden, and a confirm click opens
        // Login12306Activity.
        PopDialog.create(this).setTitle("温馨提示")
                .setContent("12306账号未登录，请先登录").setHideRightButton()
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isConfirm) {
                if(isConfirm){
                    launchActivity(Login12306Activity.class);
                }
            }
        });

    }

    /**
     * 出票结果中的车票列表
     */
    BaseRecyclerAdapter<OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean.TicketsBean, FrameTwoTextBinding> ticketAdapter = new BaseRecyclerAdapter<OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean.TicketsBean, FrameTwoTextBinding>(this) {
        @Override
        public int getItemViewType(int position) {
            return R.layout.item_dialog_feedback;
        }

        @Override
        public void onBindItem(FrameTwoTextBinding binding, OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean.TicketsBean bean, int position) {
            // Shows the passenger name, then the seat number with every comma removed. For
            // example, a seat_no of "a,b" is shown as "ab".
            binding.primaryText.setText(bean.getPassenger().getName() + " " + bean.getSeat_no().replace(",", ""));

            // Rows whose position is below mIndex show the frame and later rows stay invisible. As
            // the animation in showOrderDetails raises mIndex, the rows appear one by one.
            if (position < mIndex) {
                binding.frameLayout.setVisibility(View.VISIBLE);
            } else {
                binding.frameLayout.setVisibility(View.INVISIBLE);
            }
        }
    };

    private void showExitConfirmDialog() {
        // Back and the navigation back button both come here. The activity finishes only when the
        // user confirms; cancelling keeps the order in progress.
        PopDialog.create(this).setContent(R.string.hint_give_up_order)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isConfirm) {
                if (isConfirm) {
                finish();
            }
        }
        });
    }

    private void loadContacts() {
                // Loads all contacts with no filter. The result arrives in showListContact, which
                // fills the name and phone fields from the default linkman.
                new ContactPresenter(this).load(null);
    }

    /**
     * Validates the input, opens the progress dialog and animates its check marks. The order
     * request is sent only when the animation reaches its last step.
     */
    private void submitOrder() {
                // The checks run in order: at least one passenger, a non-empty name, a non-empty
                // phone, then a valid phone format. Only the first failure is reported.
                if (passengerAdapter.getData().size() <= 0) {
            ToastUtils.showWarn(R.string.please_choose_train_passenger);
            return;
        }
        final String name = getNavigationViewBind().layoutContactName.etContent.getText().toString().trim();
        final String phone = getNavigationViewBind().layoutContactPhone.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
            ToastUtils.showWarn(R.string.please_input_contact_name);
            return;
        }
                if (TextUtils.isEmpty(phone)) {
            ToastUtils.showWarn(R.string.please_input_right_phone);
            return;
        }
                if (!TextHelper.isPhoneNumber(phone)) {
            ToastUtils.showWarn(R.string.please_input_right_phone);
            return;
        }
        // The binding is kept in a field because showOrderDetails later fills this same dialog
        // with the ticket list and the pay buttons.
        View contentView = View.inflate(getContext(), R.layout.layout_order_train_create_feedback, null);
        orderDialogBinding = DataBindingUtil.bind(contentView);
        orderDialogBinding.rowOrderName.tvContent.setText(R.string.taking_your_seat);
        orderDialogBinding.rowRoute.tvContent.setText(trainTicket.getStart_city() + "-" + trainTicket.getEnd_city());
        orderDialogBinding.rowTime.tvContent.setText(CommentMethod.getTime(trainTicket.getDeparturetime(), "yyyy.M.d HH:mm"));
        orderDialogBinding.rowTrain.tvContent.setText(trainTicket.getTrainno() + " " + seatTypeAdapter.getSelectedName());
                orderDialog = PopDialog.create(this);
        orderDialog.setContent(contentView).setHideAllButton().setCanceledTouchOutside(false)
                .show();
        StringBuilder passengers = new StringBuilder();
        for (TravelerEntity.DataBean dataBean : passengerAdapter.getData()) {
            passengers.append(dataBean.getCname());
            passengers.append(" ");
        }
        orderDialogBinding.tvWaitTip.setText(getString(R.string.train_passenger));
        orderDialogBinding.rowPassengers.tvContent.setText(passengers.toString());

        // IntEvaluator truncates, so the value is (int)(1 + fraction × 3). At fraction 0.5 it
        // gives 2; the value 4 appears only on the final frame. Each row's check mark turns on as
        // its step is reached, and cases repeat harmlessly across frames.
        ValueAnimator animator = ValueAnimator.ofInt(1, 4);
        animator.setDuration(4000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (int) animation.getAnimatedValue();
                        switch (number) {
                    case 1:
                        orderDialogBinding.rowRoute.imgCheck.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        orderDialogBinding.rowTime.imgCheck.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        orderDialogBinding.rowTrain.imgCheck.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        // The waiting area and the last check mark appear together with the
                        // request. Because 4 is only produced at fraction 1.0, buyTicket normally
                        // runs once per submission.
                        orderDialogBinding.layoutWaiting.setVisibility(View.VISIBLE);
                        orderDialogBinding.rowPassengers.imgCheck.setVisibility(View.VISIBLE);
                        buyTicket(name, phone);
                        break;
                    default:
                        break;
                }
            }
        });
        animator.start();
    }

    private void showTravelerDialog() {
                // Another bottom dialog is already open through the shared field, so nothing is
                // created.
                if (dialog != null) {
            return;
        }
        travelerDialogBinding = DataBindingUtil.bind(dialogView = View.inflate(this, R.layout.dialog_choose_default_trip, null));
        travelerDialogBinding.layoutConfirm.setVisibility(View.VISIBLE);
                // Account type 1 shows both tabs (12306 and frequent) and restores the last active
                // tab. Other account types show only the frequent list.
                if (trainTicket.getAccountType() == 1) {
            travelerDialogBinding.layoutTabs.setVisibility(View.VISIBLE);
            switchTravelerTab(isChoose);
            travelerDialogBinding.tab12306.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isChoose = true;
                    switchTravelerTab(true);
                }
            });
            travelerDialogBinding.tabFrequent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isChoose = false;
                    switchTravelerTab(false);
                }
            });
        } else {
            travelerDialogBinding.layoutTabs.setVisibility(View.GONE);
        }
        // The adapter is built in choose mode and pre-marked with the passengers already on the
        // order, so reopening the dialog keeps their selection.
        travelerSelectAdapter = new TravelerAdapter(this, FrequentInfoActivity.MODE_CHOOSE, "2");
        travelerSelectAdapter.setFooterLayout(R.layout.layout_empty_traveler);
        travelerDialogBinding.rvFrequent.setLayoutManager(new LinearLayoutManager(getContext()));
        travelerDialogBinding.rvFrequent.setAdapter(travelerSelectAdapter.getHeaderAndFooterAdapter());
        travelerSelectAdapter.setSelectedTravelers(passengerAdapter.getData());
        travelerSelectAdapter.setData(travelerList);
        dialog = AroundDialog.create(this, R.style.AroundDialog);
        dialog.setContent(travelerDialogBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean close) {

            }
        });
        travelerDialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dialog.dismiss();
        }
        });
        travelerDialogBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // For account type 1 the limit counts chosen frequent travelers plus checked 12306
            // rows together. For example, 3 + 3 = 6 exceeds five and is rejected; 0 + 0 asks for
            // at least one traveler.
            if (trainTicket.getAccountType() == 1) {
                    if (travelerSelectAdapter.getChosenTravelers().size() + getCheckedTravelers().size() <= 0) {
                    ToastUtils.showWarn(R.string.choose_least_traveler);
                    return;
                } else if (travelerSelectAdapter.getChosenTravelers().size() + getCheckedTravelers().size() > 5) {
                    ToastUtils.showWarn(R.string.max_choose_five_traver);
                    return;
                }
                List<TravelerEntity.DataBean> travelerList = travelerSelectAdapter.getChosenTravelers();
                ArrayList<TravelerEntity.DataBean> dataBeans = new ArrayList<>();
                dataBeans.addAll(travelerList);
                dataBeans.addAll(getCheckedTravelers());
                // The new list replaces the booked passengers, with frequent travelers first and
                // then 12306 rows, and the price is recomputed for its size.
                passengerAdapter.setData(dataBeans);
                setPersonCount(dataBeans.size());
            } else {
                    if (travelerSelectAdapter.getChosenTravelers().size() <= 0) {
                    ToastUtils.showWarn(R.string.choose_least_traveler);
                    return;
                } else if (travelerSelectAdapter.getChosenTravelers().size() > 5) {
                    ToastUtils.showWarn(R.string.max_choose_five_traver);
                    return;
                }

                // For other account types only the frequent list counts, with the same range of
                // one to five travelers.
                List<TravelerEntity.DataBean> travelerList = travelerSelectAdapter.getChosenTravelers();
                passengerAdapter.setData(travelerList);
                setPersonCount(travelerList.size());
            }
            dialog.dismiss();
        }
        });
        travelerDialogBinding.btnAddTraveler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    // Passes the current traveler list, not just the chosen ones, to the add/edit
                    // screen with type 2.
                    intent.putExtra("data2", (ArrayList) travelerSelectAdapter.getData());
                    intent.putExtra("type", 2);
                }
            });
        }
        });
        // Clearing the shared field on dismiss lets any of the bottom dialogs open again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            ConfirmTrainOrderActivity.this.dialog = null;
        }
        });
        // Requests the 12306 passenger list each time the dialog is built. The callback fills
        // rv12306 after travelerDialogBinding already exists.
        loadPassengers12306();
    }

    private void toggleDetails() {
                // Swaps the arrow image and the breakdown panel's visibility, then flips the flag.
                // The flag therefore always matches what is on screen.
                if (detailsVisible) {
            getNavigationViewBind().layoutBottomBar.imgArrow.setImageResource(R.mipmap.btn_pop2);
            getNavigationViewBind().layoutPriceDetail.setVisibility(View.GONE);
        } else {
            getNavigationViewBind().layoutBottomBar.imgArrow.setImageResource(R.mipmap.btn_pop_pre);
            getNavigationViewBind().layoutPriceDetail.setVisibility(View.VISIBLE);
        }
        detailsVisible = !detailsVisible;
    }

    /**
     * Shows an agreement read from assets in a bottom dialog without buttons: type 1 reads one
     * HTML file and type 3 reads the other.
     */
    private void showAgreement(int type) {
                if (dialog != null) {
            return;
        }
        agreementBinding = DataBindingUtil.bind(View.inflate(this, R.layout.dialog_train_refund_agreement, null));
        agreementBinding.btnAgree.setVisibility(View.GONE);
        agreementBinding.btnCancel.setVisibility(View.GONE);
        String text = null;
        if (type == 1) {
            text = AssetUtils.readAssetText(this, "untrain_agreement.html");
        } else if (type == 3) {
            text = AssetUtils.readAssetText(this, "train_agreement.html");
        }
        agreementBinding.tvContent.setText(Html.fromHtml(text));
        dialog = AroundDialog.create(this, R.style.AroundDialog);
        dialog.setContent(agreementBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM)
                .setHideAllButton().setCanceledTouchOutside(true).show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            ConfirmTrainOrderActivity.this.dialog = null;
        }
        });
    }

    private void showTimeTable() {
                try {
            // Only the first opening sends a request, because timeTable stays cached afterwards.
            // The departure time is reduced to a yyyy-MM-dd date for the query.
            if (timeTable == null) {
                TrainTimeTablePresenter presenter = new TrainTimeTablePresenter(this);
                String date = DateTimeUtil.formatTime(CommentMethod.getTimestamp(trainTicket.getDeparturetime()), "yyyy-MM-dd");
                presenter.load(ApiRequestBuilder.buildTrainQueryParams(trainTicket.getStation(), trainTicket.getEndstation(), date, trainTicket.getTrainno()));
            }
            View bottomView = View.inflate(this, R.layout.layout_dialog_list, null);
            LinearRecyclerDividerBinding linearRecyclerBinding = DataBindingUtil.bind(bottomView);
            linearRecyclerBinding.titleText.setText(R.string.train_time_table);
            linearRecyclerBinding.titleText.setTextSize(18);
            ((LinearLayout.LayoutParams) linearRecyclerBinding.titleText.getLayoutParams()).gravity = Gravity.CENTER;
            linearRecyclerBinding.titleText.requestLayout();
            ((LinearLayout.LayoutParams) linearRecyclerBinding.recyclerView.getLayoutParams()).height = DisplayUtils.dp2px(330.0);
            linearRecyclerBinding.recyclerView.requestLayout();
            ((LinearLayout.LayoutParams) linearRecyclerBinding.titleText.getLayoutParams()).gravity = Gravity.CENTER;
            linearRecyclerBinding.titleText.requestLayout();
            linearRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Each opening creates a new adapter. A response that arrives later is applied by
            // showTrainTimeTable to this latest adapter; a cached table is applied immediately
            // below.
            timeTableAdapter = new TrainTimeTableAdapter(this);
            linearRecyclerBinding.recyclerView.setAdapter(timeTableAdapter);
            if (timeTable != null) {
                timeTableAdapter.setData(timeTable.getData());
            }
            PopDialog.create(this).setContent(bottomView).setHideAllButton().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the order request from the ticket, the seat selection, the contact and every booked
     * passenger, then sends it through BuyOrderTrainPresenter. The response comes back in
     * showBuyOrderTrain.
     */
    private void buyTicket(final String name, final String phone) {
                try {
            // Cleared before sending, so displayView is not blocked until a new order actually
            // succeeds.
            buyOrderResult = null;
            BuyOrderTrainEntity.RequestBean params = new BuyOrderTrainEntity.RequestBean();
                        // Ticket type 0 is used for 12306-account tickets (account type 1) and 2
                        // for every other account type.
                        if (trainTicket.getAccountType() == 1) {
                params.setTicketType(0);
            } else {
                params.setTicketType(2);
            }
            params.setSupplyType(trainTicket.getSupplyType());
            params.setQuery_key(trainTicket.getQueryKey());
            params.setFrom_station(trainTicket.getStation());
            params.setTo_station(trainTicket.getEndstation());
            params.setDeparture_city_name(trainTicket.getStart_city());
            params.setArrival_city_name(trainTicket.getEnd_city());
            params.setTrain_no(trainTicket.getTrainno());
            // The same departure timestamp is sent twice: as a yyyyMMdd train date and as a full
            // yyyy-MM-dd HH:mm departure time.
            params.setTrain_at(CommentMethod.getTime(trainTicket.getDeparturetime(), "yyyyMMdd"));
            params.setDeparture_at(CommentMethod.getTime(trainTicket.getDeparturetime(), "yyyy-MM-dd HH:mm"));
            params.setArrival_at(CommentMethod.getTime(trainTicket.getArrivaltime(), "yyyy-MM-dd HH:mm"));
            params.setRun_time_span(trainTicket.getCosttime());
            params.setMemo("");

                        // Seat choices are sent only under the same conditions that make
                        // updateSeatPanel show the picker: a supported seat class and at least
                        // five remaining tickets. For example, picking 1A and 2C sends "1A2C".
                        if (isSeatSelectSupported() && seatTypeAdapter.getSelectedNumber() >= 5) {
                String chooseSeats = getSelectedSeatNos();
                params.setChooseSeats(chooseSeats);
            }

            BuyOrderTrainEntity.RequestBean.ContactInfo contactInfo = new BuyOrderTrainEntity.RequestBean.ContactInfo();
            contactInfo.setName(name).setMobile(phone);
            params.setContactInfo(contactInfo);
            params.setPassengers(new ArrayList<BuyOrderTrainEntity.RequestBean.Passenger>());
            for (TravelerEntity.DataBean entity : passengerAdapter.getData()) {
                BuyOrderTrainEntity.RequestBean.Passenger men = new BuyOrderTrainEntity.RequestBean.Passenger();
                                // Passengers from the 12306 list identify themselves by
                                // passengerId, and frequent travelers by id. Both take the value
                                // from contactId.
                                if (entity.isIs12306Type()) {
                    men.setPassengerId(entity.getContactId());
                } else {
                    men.setId(entity.getContactId());
                }

                                // A child ticket is passenger type "2" and needs a birthday, so a
                                // fixed fallback is used when none is stored. Adults are type "1".
                                if (entity.isSelectChildren()) {
                    men.setPassenger_type("2");
                                        if (TextUtils.isEmpty(entity.getBirthday())) {
                        men.setBirthday("2014-03-03");
                    } else {
                        men.setBirthday(entity.getBirthday());
                    }
                } else {
                    men.setPassenger_type("1");
                }
                // Every passenger gets the same seat class and price from the current seat-type
                // selection.
                men.setSeat_class(seatTypeAdapter.getSelectedSeatClass());
                men.setTicket_price(seatTypeAdapter.getSelectedPrice());
                params.getPassengers().add(men);
            }
            params.setSeatClass(seatTypeAdapter.getSelectedSeatClass());

            new BuyOrderTrainPresenter(this)
                    .load(ApiRequestBuilder.buildTrainOrderParams(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择位置
     */
    List<Integer> seatPositions = new ArrayList<>();
    /**
     * Registers the twelve seat checkboxes. Each entry's position argument equals its index in
     * seatViews, which toggleSeat and removeOldestSeat rely on. The wide variants reuse the seat
     * numbers "1F" and "2F".
     */
    private void initSeatViews() {
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat1A, "1A", 0L, 0));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat1B, "1B", 0L, 1));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat1C, "1C", 0L, 2));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat1D, "1D", 0L, 3));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat1F, "1F", 0L, 4));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat1FWide, "1F", 0L, 5));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat2A, "2A", 0L, 6));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat2B, "2B", 0L, 7));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat2C, "2C", 0L, 8));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat2D, "2D", 0L, 9));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat2F, "2F", 0L, 10));
        seatViews.add(new TrainSeatEntity(getNavigationViewBind().layoutSeatPicker.seat2FWide, "2F", 0L, 11));
    }


    /**
     * Number of booked passengers, last set by setPersonCount. It caps how many seats can be
     * picked.
     */
    private int personCount = 0;
    private List<TrainSeatEntity> seatViews = new ArrayList<>();
    /**
     * Seats in the order they were picked, each stamped with its pick time. removeOldestSeat takes
     * from this list.
     */
    private List<TrainSeatEntity> selectedSeats = new ArrayList<>();

    /**
     * 选择位置
     * @param position
     */
    private void  toggleSeat(int position) {
        // Clicking a selected seat deselects it and drops it from selectedSeats.
        if (seatViews.get(position).getCheckBox().isSelected()) {
            seatViews.get(position).getCheckBox().setSelected(false);
            selectedSeats.remove(seatViews.get(position));
        } else {
            // With personCount 2 and one seat already picked (1 < 2), the clicked seat is added.
            if (countSelectedSeats() <= 0 || countSelectedSeats() < personCount) {
                seatViews.get(position).getCheckBox().setSelected(true);
            } else {
                // The limit is reached, so the oldest pick is deselected and the clicked seat
                // takes its place. For example, with a limit of 2, picking 1A, then 1C, then 2A
                // leaves 1C and 2A.
                if (selectedSeats.size() > 0) {
                    int i = removeOldestSeat();
                    seatViews.get(i).getCheckBox().setSelected(false);
                    seatViews.get(position).getCheckBox().setSelected(true);
                } else {
                    return;
                }
            }
            //记录选择时间
            seatViews.get(position).setTimer(System.currentTimeMillis());
            selectedSeats.add(seatViews.get(position));
        }
    }

    /**
     * 计算选定位置
     * @return
     */
    private int countSelectedSeats() {
        // Counts checkboxes in the selected state rather than reading selectedSeats, so it
        // reflects what the user sees.
        int count =  0;
        for (int i = 0; i < seatViews.size(); i++) {
            if (seatViews.get(i).getCheckBox().isSelected()) {
                count ++;
            }
        }
        return count;
    }
    /**
     * 查询乘车人
     */
    private void loadTravelers() {
        // Requests the traveler list; the response arrives in showTravelerListData.
        // showTrainInsurance sends the same request.
        new TravelerListPresenter(this).load(
                ApiRequestBuilder.buildSupplierOrderParams("2", "0"));
    }

    private String getSelectedSeatNos() {
        // Joins the seat numbers of selected checkboxes in seatViews order, for example "1A" +
        // "2C" = "1A2C". With nothing selected it returns an empty string.
        String strSeat = "";
        for (int i = 0; i < seatViews.size(); i++) {
            if (seatViews.get(i).getCheckBox().isSelected()) {
                strSeat += seatViews.get(i).getSeatNo();
            }
        }
        return strSeat;
    }

    /**
     * 移除最早选中的座位
     *
     * @return 该座位的位置
     */
    private int removeOldestSeat() {
        // Scans for the smallest pick time; on a tie the earlier list entry is kept. For example,
        // timers [300, 100, 200] remove index 1 and return that seat's position.
        long minValue = selectedSeats.get(0).getTimer();
        int removeSeat = selectedSeats.get(0).getPosition();
        int position = 0;
        for (int i = 0; i < selectedSeats.size(); i++) {
            if (minValue > selectedSeats.get(i).getTimer()) {
                minValue = selectedSeats.get(i).getTimer();
                removeSeat = selectedSeats.get(i).getPosition();
                position = i;
            }
        }
        selectedSeats.remove(position);
        return removeSeat;
    }

    private List<TravelerEntity.DataBean> getCheckedTravelers() {
        List<TravelerEntity.DataBean> dataBeans = new ArrayList<>();
        // The 12306 adapter exists only after the passenger query returns, so before that no 12306
        // rows count as checked.
        if (travelerAdapter == null) {
            return dataBeans;
        }
        List<TravelerEntity.DataBean> traveler12306 = (List<TravelerEntity.DataBean>) travelerAdapter.getDataList();
        for (TravelerEntity.DataBean dataBean : traveler12306) {
            if (dataBean.isChoose()) {
                dataBeans.add(dataBean);
            }
        }
        return dataBeans;
    }

    /**
     * 显示购票说明框
     *
     * @param type
     */
    private void showRule(int type) {
        // Opens the rule view for the given type as a bottom dialog, subject to the same
        // shared-field guard as the other bottom dialogs.
        if (dialog != null) {
            return;
        }
        dialog = AroundDialog.create(this, R.style.AroundDialog);
        TrainRuleView dialogView = new TrainRuleView(getContext(), type, insuranceId);
        dialog.setContent(dialogView).setHideAllButton().setGravity(Gravity.BOTTOM)
                .setHideAllButton().setCanceledTouchOutside(true).show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            ConfirmTrainOrderActivity.this.dialog = null;
        }
        });
    }


    /**
     * Lists the loaded contacts for picking. The header opens AddContactActivity with type 1; the
     * footer asks for READ_CONTACTS and opens it with type 3.
     */
    private void showSelectedContact() {
                if (dialog != null) {
            return;
        }
        contactDialogView = View.inflate(this, R.layout.dialog_choose_contact, null);
        contactDialogBinding = DataBindingUtil.bind(contactDialogView);

        contactAdapter = new ContactAdapter(this, 2);
        contactAdapter.setFooterLayout(R.layout.layout_empty_contact);
        contactDialogBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactDialogBinding.itemList.setAdapter(contactAdapter.getHeaderAndFooterAdapter());
        contactAdapter.setData(contactList);
        dialog = AroundDialog.create(this, R.style.AroundDialog);
        dialog.setContent(contactDialogBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
            public void onClick(View view, boolean close) {

            }
        });
        contactAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object object, int position,
                    View handlerView) {
                // The position indexes contactList, which is the list handed to the adapter. A
                // pick fills both contact fields and closes the dialog.
                contact = contactList.get(position);
                getNavigationViewBind().layoutContactName.etContent.setText(contact.getName());
                getNavigationViewBind().layoutContactPhone.etContent.setText(contact.getPhone());
                dialog.dismiss();
            }
        });
        contactDialogBinding.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            launchActivity(AddContactActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("type", 1);
                }
            });
        }
        });
        contactDialogBinding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // If the permission is denied nothing happens; the add screen opens only in onGranted.
            PermissionsUtils.apply(getContext(), new String[]{"android.permission.READ_CONTACTS"},
                    new PermissionCallback() {
                        @Override
                public void onGranted() {
                    launchActivity(AddContactActivity.class,
                            new BaseActivity.IntentExpand() {
                                @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("type", 3);
                        }
                    });
                }

                @Override
                public void onDenied(List<String> deniedList) {

                }
            });
        }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            ConfirmTrainOrderActivity.this.dialog = null;
        }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void init() {
        // Records the order-buy statistic, then forwards a non-empty "msg" extra to AIChatService
        // with code 58. When the screen is locked, the wakeup engine is restarted as well.
        StatisticsRecord.orderBuyCount(2);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))) {
            if (ProjectApplication.getInstance().isLockScreen()) {
                AIChatService.sendMessage(getIntent().getStringExtra("msg"), 58);
                VoiceWakeupManager.getInstance().startWakeupEngine();
            } else {
                AIChatService.sendMessage(getIntent().getStringExtra("msg"), 58);
            }
        }
        // Must be set here, before initView, because initView reads the ticket's seat data.
        trainTicket = (TrainTicketEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_confirm_train_order;
    }

    @Override
    public void initData() {
                // checkLogin is called with request code 36. If it returns false nothing loads,
                // and onActivityResult case 36 either retries initData or finishes.
                if (!CommentMethod.checkLogin(this, 36, true)) {
            return;
        }
        loadTravelers();
        loadContacts();
    }

    @Override
    public void initView(ConfirmTrainOrderBinding v) {
        // Vertical scrolling is disabled, so the passenger list is laid out inside the screen's
        // scroll view instead of scrolling on its own.
        v.rvPassengers.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        initSeatViews();
        passengerAdapter = new TravelerEditAdapter(this);
        v.rvPassengers.setAdapter(passengerAdapter);
        v.layoutContactName.tvLabel.setText(R.string.contact);
        v.layoutContactName.imgAction.setVisibility(View.VISIBLE);
        v.layoutContactName.imgAction.setImageResource(R.mipmap.icon_conact);
        v.layoutContactName.etContent.setHint(R.string.please_input_contact_name);
        v.layoutContactPhone.tvLabel.setText(R.string.phone_number);
        v.layoutContactPhone.imgAction.setVisibility(View.INVISIBLE);
        v.layoutContactPhone.etContent.setHint(R.string.receive_order_feedback);
        seatTypeAdapter = new TrainSeatTypeAdapter(getContext());
        v.rvSeatTypes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The seat-type adapter starts on the class, price and name of the ticket the user came in
        // with.
        seatTypeAdapter.setSelectedSeatClass(trainTicket.getTrainTicket().getSeatClass());
        seatTypeAdapter.setSelectedPrice(trainTicket.getTrainTicket().getTicketPrice());
        seatTypeAdapter.setSelectedName(trainTicket.getTrainTicket().getTicketType());
        // 取与当前票价一致且余票不少于5张的坐席余票数
        for (int i = 0; i < trainTicket.getAllSeats().size(); i++) {
            TrainSeatTypeEntity entity = trainTicket.getAllSeats().get(i);
            if (entity.getNumber() >= 5 && entity.getPrice().equals(trainTicket.getTrainTicket().getTicketPrice())) {
                // Only the first seat entry with at least five remaining tickets and the same
                // price as the ticket supplies the number, because the loop stops at the first
                // match.
                seatTypeAdapter.setSelectedNumber(entity.getNumber());
                break;
            }
        }
        v.rvSeatTypes.setAdapter(seatTypeAdapter);
        seatTypeAdapter.setData(trainTicket.getAllSeats());
        // Edits inside the passenger list report a count change, and the price is recomputed from
        // the list's actual size instead of the reported count.
        passengerAdapter.setOnCountChangeListener(new OnCountChangeListener() {
            @Override
            public void onCountChanged(int count) {
                setPersonCount(passengerAdapter.getData().size());
            }
        });
        bindActions();
    }

    private boolean isSeatSelectSupported() {
                // Seat picking is offered only for four seat-class names. Any other selected name
                // returns false, and updateSeatPanel shows the unsupported message.
                return "商务座".equals(seatTypeAdapter.getSelectedName()) || "特等座".equals(seatTypeAdapter.getSelectedName()) || "一等座".equals(seatTypeAdapter.getSelectedName()) || "二等座".equals(seatTypeAdapter.getSelectedName());
    }

    /**
     * Records which seat layout updateSeatPanel last applied: 1, 2 or 3.
     */
    private int seatLayout = 0;
    private void loadPassengers12306() {
        // Converts each 12306 passenger into a TravelerEntity.DataBean flagged with is12306Type,
        // rebuilds travelerList2 and installs a fresh adapter on rv12306.
        Login12306Manager.getInstance().queryPassengers(new Login12306Manager.PassengerListListener() {
            @Override
            public void onPassengersLoaded(List<Passenger12306Bean> passengers) {
                        travelerList2.clear();
                for (int i = 0; i < passengers.size(); i++) {
                    Passenger12306Bean passenger = passengers.get(i);
                    TravelerEntity.DataBean dataBean = new TravelerEntity.DataBean();
                    dataBean.setCname(passenger.getCertificateName());
                    dataBean.setIdnumber(passenger.getCertificateNo());
                    dataBean.setAgeType(passenger.getPassengerType());
                    dataBean.setContactId(passenger.getId());
                    dataBean.setIdtype(passenger.getCertificateType());
                    dataBean.setIs12306Type(true);
                    // This runs once per load. When passengerAdapter is non-empty, the row's
                    // flag is set to whether its contactId is among the booked passengers.
                    for (int j = 0; j < passengerAdapter.getData().size(); j++) {
                        if (passengerAdapter.getData()
                                .get(j)
                                .getContactId()
                                .equals(dataBean.getContactId())) {
                            dataBean.setChoose(true);
                            break;
                        }
                    }
                    travelerList2.add(dataBean);
                }
                // travelerDialogBinding must already exist; showTravelerDialog creates it before
                // calling this method.
                travelerDialogBinding.rv12306.setLayoutManager(
                        new LinearLayoutManager(ConfirmTrainOrderActivity.this.getContext()));
                travelerAdapter =
                        new QuickAdapter<TravelerEntity.DataBean>(R.layout.item_frequent_traveler,
                                travelerList2) {
                            @Override
                    protected void bindItem(BaseViewHolder holder, final TravelerEntity.DataBean bean,
                            int position) {
                        holder.findView(R.id.itemDivider).setVisibility(View.GONE);
                        TextView tvName = (TextView) holder.findView(R.id.tvName);
                        TextView tvId = (TextView) holder.findView(R.id.tvId);
                        TextView tvType = (TextView) holder.findView(R.id.tvType);
                        View vChoose = holder.findView(R.id.vChoose);
                        final ImageView imgState = (ImageView) holder.findView(R.id.imgState);
                        tvName.setText(bean.getCname());
                        // Certificate types start at 1, so type 1 maps to index 0 of the
                        // Certificates array.
                        final String zjName = Const.DataArray.Certificates[bean.getIdtype() - 1];
                        tvId.setText(zjName + " " + bean.getIdnumber());
                        // Age type 2 is shown as a child; types 1, 3 and all other values are
                        // shown as adults.
                        if (bean.getAgeType() == 1 || bean.getAgeType() == 3) {
                            tvType.setText("成人");
                        } else if (bean.getAgeType() == 2) {
                            tvType.setText("儿童 ");
                        } else {
                            tvType.setText("成人");
                        }
                        imgState.setImageResource(
                                bean.isChoose() ? R.mipmap.btn_profile_selected : R.mipmap.btn_profile);
                        vChoose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only certificate type 1 can be selected. Other types get an
                                // explanatory dialog and the row's choose flag does not change.
                                if (bean.getIdtype() != 1) {
                                    String info = "暂不支持使用" + zjName + "购票，可在晓悟乘客列表\n中新增乘车人，使用身份证购票";
                                    PopDialog.create(ConfirmTrainOrderActivity.this)
                                            .setTitle("购票提示")
                                            .setContent(info)
                                            .setHideRightButton()
                                            .setOnViewClickListener(
                                                    new PopDialog.OnViewClickListener() {
                                                        @Override
                                                public void onClick(View view, boolean isConfirm) {

                                                }
                                            });
                                } else {
                                    // Choosing an unchosen 12306 child opens a dialog with two
                                    // choices. The left button books them as an adult
                                    // (selectChildren false), and the child-ticket button books a
                                    // child ticket. Both mark the row chosen.
                                    if (bean.isIs12306Type()
                                            && bean.getAgeType() == 2
                                            && !bean.isChoose()) {
                                        final View bottomView =
                                                View.inflate(ConfirmTrainOrderActivity.this, R.layout.dialog_child_ticket,
                                                        null);
                                        final AroundDialog dialog =
                                                AroundDialog.create(ConfirmTrainOrderActivity.this);
                                        dialog.setContent(bottomView)
                                                .setHideAllButton()
                                                .setCanceledTouchOutside(true)
                                                .show();
                                        bottomView.findViewById(R.id.leftButton).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                bean.setChoose(true);
                                                bean.setSelectChildren(false);
                                                imgState.setImageResource(R.mipmap.btn_profile_selected);
                                            }
                                        });
                                        bottomView.findViewById(R.id.childTicketButton)
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                bean.setChoose(true);
                                                bean.setSelectChildren(true);
                                                imgState.setImageResource(
                                                        R.mipmap.btn_profile_selected);
                                            }
                                        });
                                    } else {
                                        // All other clicks, including unchecking a child, just
                                        // toggle the choose flag and its icon.
                                        bean.setChoose(!bean.isChoose());
                                        imgState.setImageResource(bean.isChoose() ? R.mipmap.btn_profile_selected
                                                : R.mipmap.btn_profile);
                                    }
                                }
                            }
                        });
                    }
                };
                travelerDialogBinding.rv12306.setAdapter(travelerAdapter);
            }

            @Override
            public void onFail(int httpCode, String message) {

            }
        });
    }



    /**
     * 选择位置
     */
    private void updateSeatPanel(String seatName, int count) {
        // Rebuilds the seat section from the passenger count and the seat type. Clearing
        // selectedSeats here means every price recompute drops the previous seat picks.
        selectedSeats.clear();
        getNavigationViewBind().layoutChooseSeat.setVisibility(View.VISIBLE);
        getNavigationViewBind().viewSeatDivider.setVisibility(View.VISIBLE);
        getNavigationViewBind().layoutSeatPicker.getRoot().setVisibility(View.VISIBLE);
        // No passengers hides the whole section. Otherwise the tip explains why picking is off
        // (unsupported class, or fewer than five remaining tickets) before the picker is offered.
        if(count <= 0){
            getNavigationViewBind().layoutChooseSeat.setVisibility(View.GONE);
        } else if (!isSeatSelectSupported()) {
            getNavigationViewBind().layoutSeatPicker.getRoot().setVisibility(View.GONE);
            getNavigationViewBind().viewSeatDivider.setVisibility(View.GONE);
            getNavigationViewBind().tvSeatTip.setText("抱歉，该坐席不支持选座");
        } else if (seatTypeAdapter.getSelectedNumber() < 5) {
            getNavigationViewBind().layoutSeatPicker.getRoot().setVisibility(View.GONE);
            getNavigationViewBind().viewSeatDivider.setVisibility(View.GONE);
            getNavigationViewBind().tvSeatTip.setText("当前余票不足，无法在线选座");
        } else {
            // One row of seats is enough for a single passenger; the second row appears only for
            // two or more.
            if(count > 1){
                    getNavigationViewBind().layoutSeatPicker.layoutSecondRow.setVisibility(View.VISIBLE);
            } else {
                getNavigationViewBind().layoutSeatPicker.layoutSecondRow.setVisibility(View.GONE);
            }
            // All checkboxes are first shown and deselected, then the layout branch hides the
            // seats its class does not use.
            for (int i = 0; i < seatViews.size(); i++) {
                seatViews.get(i).getCheckBox().setVisibility(View.VISIBLE);
                seatViews.get(i).getCheckBox().setSelected(false);
            }
            // Layout 1 hides B, D and F and keeps the wide F. Layout 2 hides B and the wide F.
            // Layout 3 hides only the wide F.
            if ("商务座".equals(seatName) || "特等座".equals(seatName)) {
                seatLayout = 1;
                getNavigationViewBind().layoutSeatPicker.seat1B.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat1D.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat1F.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat2B.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat2D.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat2F.setVisibility(View.GONE);
            } else if ("一等座".equals(seatName)) {
                seatLayout = 2;
                getNavigationViewBind().layoutSeatPicker.seat1B.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat1FWide.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat2B.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat2FWide.setVisibility(View.GONE);
            } else if ("二等座".equals(seatName)) {
                seatLayout = 3;
                getNavigationViewBind().layoutSeatPicker.seat1FWide.setVisibility(View.GONE);
                getNavigationViewBind().layoutSeatPicker.seat2FWide.setVisibility(View.GONE);
            } else {
                getNavigationViewBind().layoutChooseSeat.setVisibility(View.GONE);
            }
            // Shows the selected count against personCount. Right after the reset above the
            // selected count is 0, for example 0/2.
            String info = "已选<font color=\"#2A2A2A\">" + countSelectedSeats()
                    + "</font>/" + personCount + "个";
            getNavigationViewBind().tvSeatTip.setText(Html.fromHtml(info));
        }
    }

    private void bindActions() {
                seatTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TrainSeatTypeEntity, CardStatsBinding>() {
            @Override
            public void onItemClick(CardStatsBinding binding, TrainSeatTypeEntity bean, int position,
                             View handlerView) {
                        // A seat-type click recomputes the price for the current passengers, which
                        // also rebuilds the seat panel for the new class.
                        upDataOrderPrice();
            }
        });
        getNavigationViewBind().layoutPriceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Tapping the open breakdown collapses it, matching the closed branch of
            // toggleDetails, and keeps detailsVisible in sync.
            getNavigationViewBind().layoutBottomBar.imgArrow.setImageResource(R.mipmap.btn_pop2);
            getNavigationViewBind().layoutPriceDetail.setVisibility(View.GONE);
            detailsVisible = false;
        }
        });

        getNavigationViewBind().layoutAccount12306.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View v) {
                        // This compares against the same prompt text that onResume sets when not
                        // logged in to 12306. A match opens login; otherwise the account screen
                        // opens.
                        if("请登录12306账号".equals(getNavigationViewBind().tvAccount12306.getText().toString().trim())){
                            launchActivity(Login12306Activity.class);
                        } else {
                            launchActivity(Account12306Activity.class);
                        }
            }
        });
    }

    @Override
    public boolean keyBoardListener() {
        return true;
    }

    @Override
    public void keyboardShow(int height) {
        super.keyboardShow(height);
                // scrollMin was stored by the focus listeners in initListener, so the view scrolls
                // to the focused contact row.
                scrollToBottom(getNavigationViewBind().scrollView, scrollMin);
    }

    public void scrollToBottom(final View scroll, final int inner) {
        // The Handler uses the calling thread's looper. Posting runs the scroll after the messages
        // already queued, such as the current layout pass.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            scroll.scrollTo(0, inner);
        }
        });
    }

    @Override
    public void keyboardHide(int height) {
        super.keyboardHide(height);
                // Clearing focus when the keyboard hides leaves no contact field looking active.
                View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Recomputes the price, tip and seat panel from the current number of booked passengers.
     */
    public void setPersonCount() {
        setPersonCount(passengerAdapter.getData().size());
    }

    @Override
    public void initListener(ConfirmTrainOrderBinding v) {
                super.initListener(v);
        v.btnAddPassenger.setOnClickListener(this);
        v.tvInsuranceAgreement.setOnClickListener(this);
        v.tvTicketAgreement.setOnClickListener(this);
        v.layoutTrainInfo.btnTimeTable.setOnClickListener(this);
        v.layoutBottomBar.layoutPriceInfo.setOnClickListener(this);
        v.layoutBottomBar.btnSubmit.setOnClickListener(this);
        v.layoutContactName.imgAction.setOnClickListener(this);
        getNavigationBar().mNavigationBinding.btnNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            showExitConfirmDialog();
        }
        });
        trackFocusedEdit(v.layoutContactName.etContent);
        trackFocusedEdit(v.layoutContactPhone.etContent);
        CommentMethod.setPhoneTextLimit(v.layoutContactPhone.etContent);
        CommentMethod.setNameLimit(v.layoutContactName.etContent, 12);
        // Stores the top of the phone row on focus so keyboardShow can scroll it into view. The
        // name row does the same below.
        v.layoutContactPhone.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
            scrollMin = getNavigationViewBind().layoutContactPhone.getRoot().getTop();
        }
        }
        });
        v.layoutContactName.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
            scrollMin = getNavigationViewBind().layoutContactName.getRoot().getTop();
        }
        }
        });
        // seatViews must already be filled by initSeatViews from initView; otherwise this loop
        // attaches no seat listeners.
        for (int i = 0; i < seatViews.size(); i++) {
            final int position = i;
            seatViews.get(i).getCheckBox().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Seats cannot be picked until there is at least one passenger. Otherwise the
                    // click toggles the seat and refreshes the selected/total counter.
                    if (personCount <= 0) {
                        ToastUtils.show("请选择乘车人数");
                    } else {
                        toggleSeat(position);
                        String info = "已选<font color=\"#2A2A2A\">" + countSelectedSeats()
                                + "</font>/" + personCount + "个";
                        getNavigationViewBind().tvSeatTip.setText(Html.fromHtml(info));
                    }
                }
            });
        }
    }

    @Override
    public void displayView(ConfirmTrainOrderBinding v) {
                // The train header is filled only while no order has succeeded. Once
                // buyOrderResult is set, the method returns before touching the views.
                if (trainTicket != null) {
            if (buyOrderResult != null) {
                return;
            }
                        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
                v.layoutTrainInfo.tvDepartureTime.setTextSize(16);
                v.layoutTrainInfo.tvArrivalTime.setTextSize(16);
            }
            setTitle(CommentMethod.getTime(trainTicket.getDeparturetime(), "M月d日") + " " + DateTimeUtil.getWeekName(
                    CommentMethod.getTimestamp(trainTicket.getDeparturetime())));
            v.layoutTrainInfo.tvStartStation.setText(trainTicket.getStation());
            v.layoutTrainInfo.tvDepartureTime.setText(CommentMethod.getTime(trainTicket.getDeparturetime(), "HH:mm"));
            v.layoutTrainInfo.tvEndStation.setText(trainTicket.getEndstation());
            v.layoutTrainInfo.tvArrivalTime.setText(CommentMethod.getTime(trainTicket.getArrivaltime(), "HH:mm"));
            v.layoutTrainInfo.tvTrainNo.setText(trainTicket.getType() + trainTicket.getTrainno());
            v.layoutTrainInfo.tvDuration.setText(CommentMethod.getDuration(trainTicket.getCosttime()));
            // A positive day difference shows as an offset badge; for example, a departure today
            // and an arrival the next day shows "+1".
            int isArriveNextDay = DateTimeUtil.daysBetween(
                    CommentMethod.getTimestamp(trainTicket.getDeparturetime()),
                    CommentMethod.getTimestamp(trainTicket.getArrivaltime()));
            if (isArriveNextDay > 0) {
                v.layoutTrainInfo.tvDayOffset.setText("+" + isArriveNextDay);
                v.layoutTrainInfo.tvDayOffset.setVisibility(View.VISIBLE);
            } else {
                v.layoutTrainInfo.tvDayOffset.setVisibility(View.GONE);
            }
            // A placeholder price and a zero person count are shown until setPersonCount writes
            // real values.
            getNavigationViewBind().layoutBottomBar.tvTotalPrice.setText(getString(R.string.money_sign)+" ----");
            getNavigationViewBind().layoutBottomBar.tvPersonCount.setText(
                    "（" + 0 + getString(R.string.person)+"）");
        }

        // The default contact is pre-added only for non-12306 accounts and only when its age type
        // is 0, isAllowed is 0 and its ID type is 1. In all other cases the count starts at 0.
        if (defaultOwner != null && trainTicket.getAccountType() != 1) {
            if (defaultOwner.getAgeType() == 0
                    && defaultOwner.getIsAllowed() == 0
                    && defaultOwner.getIdtype() == 1) {
                passengerAdapter.addItem(defaultOwner);
                setPersonCount(1);
            }
        } else {
            setPersonCount(0);
        }
        // The 12306 account row is shown only for account type 1; onResume fills in its text.
        if(trainTicket.getAccountType() == 1){
            getNavigationViewBind().layoutAccount12306.setVisibility(View.VISIBLE);
        } else {
            getNavigationViewBind().layoutAccount12306.setVisibility(View.GONE);
        }
    }

    /**
     * Recalculates price and seat panel from the current passenger list; used after seat-type
     * clicks and after 12306 logout.
     */
    public void upDataOrderPrice() {
        setPersonCount(passengerAdapter.getData().size());
    }

    @SuppressLint("SetTextI18n")
    public void setPersonCount(int count) {
        try {
            personCount = count;
            // The selected price is stored as text and parsed here. A non-numeric value throws, is
            // caught below, and leaves the displayed values unchanged.
            double singlePrice = Double.parseDouble(seatTypeAdapter.getSelectedPrice());
            double singleServerPrice = trainTicket.getFee();
            // Total = (price + insurance if isNeedInsure) × count + fee × count. For example,
            // price 100.5, fee 5, count 2, no insurance: 201 + 10 = 211.
            double ticketTotal = singlePrice * count;
            double totalWithInsurance = Double.parseDouble(isNeedInsure ? insurancePrice : "0") * count + ticketTotal;
            double serverTotal = count * singleServerPrice;
            totalPrice = CommentMethod.getMoney(totalWithInsurance + serverTotal);
            getNavigationViewBind().layoutBottomBar.tvTotalPrice.setText(getString(R.string.money_sign) + totalPrice);
            getNavigationViewBind().layoutBottomBar.tvPersonCount.setText(
                    "( 共" + count + getString(R.string.person)+" )");
            View serviceCharge = getNavigationViewBind().layoutPriceDetail.findViewById(R.id.layoutServiceCharge);
            TextView chargeType1 = (TextView) serviceCharge.findViewById(R.id.view_85c);
            TextView chargeFee1 = (TextView) serviceCharge.findViewById(R.id.view_79d);
            chargeType1.setText(seatTypeAdapter.getSelectedName() + " x" + count);
            chargeFee1.setText("￥" + CommentMethod.getMoney(ticketTotal));
            View vServerFee = getNavigationViewBind().layoutPriceDetail.findViewById(R.id.layoutServerFee);
            // The service-fee row is hidden when the per-person fee is zero, but its texts are
            // still updated.
            if (singleServerPrice == 0.0) {
                vServerFee.setVisibility(View.GONE);
            } else {
                vServerFee.setVisibility(View.VISIBLE);
            }
            TextView typetvServer = (TextView) vServerFee.findViewById(R.id.view_85c);
            TextView totalServer = (TextView) vServerFee.findViewById(R.id.view_79d);
            typetvServer.setText("服务费" + " x" + count);
            totalServer.setText("￥" + CommentMethod.getMoney(serverTotal));
            // Runs last, so the seat panel sees the new personCount. It also clears any previous
            // seat picks.
            updateSeatPanel(seatTypeAdapter.getSelectedName(),count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderDetails(OrderDetailEntity result) {
                // A null result switches the page to the error state.
                if (result == null) {
                    getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        // Only the first response is used. Once orderDetail is set, further calls do nothing, so
        // the ticket animation and button handlers are set up once.
        if (orderDetail == null) {
            orderDetail = result;
            // A state other than 0 shows the state name as a toast and closes the progress dialog.
            if (orderDetail.getTrainOrder().getTrainOrderReturn().getState() != 0) {
                ToastUtils.show(
                        orderDetail.getTrainOrder().getTrainOrderReturn().getState_name());
                if (orderDialog != null) {
                    orderDialog.dismiss();
                }
                return;
            }
            // Reuses the dialog from submitOrder, so orderDialogBinding must already be bound.
            orderDialogBinding.layoutTickets.setVisibility(View.VISIBLE);
            orderDialogBinding.layoutButtons.setVisibility(View.VISIBLE);
            orderDialogBinding.rowOrderName.getRoot().setVisibility(View.GONE);
            orderDialogBinding.rvTickets.setLayoutManager(new LinearLayoutManager(this){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            orderDialogBinding.btnViewOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderDialog != null) {
                        orderDialog.dismiss();
                    }
                    finish();
                    launchActivity(OrderActivity.class);
                }
            });
            // This list holds exactly one id, so on failure or cancel the size check below is
            // always true and the order detail screen opens.
            final ArrayList<String> orderIds = new ArrayList<>();
            orderIds.add(result.getTrainOrder().getOrderId());
            orderDialogBinding.btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderDialog != null) {
                        orderDialog.dismiss();
                    }
                    WalletPayManager.getInstance()
                            .showPayDialogWithTypes(ConfirmTrainOrderActivity.this, orderIds,
                                    new PayResultCallback() {
                                        @Override
                                public void onPayResult(PayResultCallback.PayStatus status,
                                        PayResultCallback.PayChannel payChannel,
                                        ArrayList<String> ids) {
                                    switch (status) {
                                        case FINISH:
                                            launchActivity(OrderActivity.class);
                                            launchActivity(PayWaitActivity.class,
                                                    new BaseActivity.IntentExpand() {
                                                        @Override
                                                public void extraValue(Intent intent) {
                                                    intent.putExtra("data", orderIds);
                                                    intent.putExtra("type", 2);
                                                }
                                            });
                                            finish();
                                            break;
                                        case FAILURE:
                                        case CANCEL:
                                            launchActivity(OrderActivity.class);
                                            if (orderIds.size() <= 1) {
                                                launchActivity(OrderDetailTrainActivity.class,
                                                        new BaseActivity.IntentExpand() {
                                                            @Override
                                                    public void extraValue(Intent intent) {
                                                        intent.putExtra("data", orderIds.get(0));
                                                    }
                                                });
                                            }
                                            finish();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }, totalPrice, false);
                }
            });
            orderDialogBinding.rvTickets.setAdapter(ticketAdapter);
            ticketAdapter.setData(
                    orderDetail.getTrainOrder().getTrainOrderReturn().getService_order().getTickets());
            final int size =
                    orderDetail.getTrainOrder().getTrainOrderReturn().getService_order().getTickets().size();
            // The animation runs one second per ticket. For example, with 3 tickets, mIndex goes
            // 1, 2, 3 over 3000 ms, revealing one row per step, and the last row appears on the
            // final frame.
            ValueAnimator animator = ValueAnimator.ofInt(1, size);
            animator.setDuration(size * 1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // mIndex follows the animated value, growing by one about every second. Rows
                    // below mIndex show their frame.
                    int number = (int) animation.getAnimatedValue();
                    if (number != mIndex) {
                        mIndex = number;
                        ticketAdapter.notifyDataSetChanged();
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * 显示选择联系人
     *
     * @param dataList
     */
    @Override
    public void showListContact(List<ContactEntity> dataList) {
                // The list is cleared before the null check, so a null response leaves it empty.
                contactList.clear();
        if (dataList == null) {
            return;
        }
        contactList.addAll(dataList);
        isChooseSaveTrain = false;
        for (int i = 0; i < contactList.size(); i++) {
            // If several contacts are marked as default, the last one wins for the fields and for
            // contact.
            if (contactList.get(i).isDefaultLinkman()) {
                contact = contactList.get(i);
                getNavigationViewBind().layoutContactName.etContent.setText(contact.getName());
                getNavigationViewBind().layoutContactPhone.etContent.setText(contact.getPhone());
                isChooseSaveTrain = true;
            }
        }
        // The contact adapter exists only while the contact dialog has been built, so the list is
        // refreshed there only in that case.
        if (contactAdapter != null) {
            contactAdapter.setData(contactList);
        }
    }

    @Override
    public void showSaveModifyContact() {}

    @Override
    public void showDeleteContact() {}

    @Override
    public void showBuyOrderTrain(BuyOrderTrainEntity result) {
        // The progress dialog closes for every response, including null or empty ones, which stop
        // here without further action.
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
        if (result == null) {
            return;
        }
        seatPositions.clear();
        if (result.getOrderIds().size() == 0) {
            return;
        }
        // From here on displayView no longer rebuilds the header.
        buyOrderResult = result;
        // With one passenger and exactly one picked seat, that seat number is stored as the
        // default seat.
        if (personCount == 1 && countSelectedSeats() == 1) {
            DataStore.setDefaultSeat(getSelectedSeatNos());
        }
        //添加联系人信息
        saveContact();
        final ArrayList<String> orderIds = new ArrayList<>();
        orderIds.addAll(result.getOrderIds());
        WalletPayManager.getInstance()
                .showPayDialogWithTypes(ConfirmTrainOrderActivity.this, (ArrayList) result.getOrderIds(),
                        new PayResultCallback() {
                            @Override
                    public void onPayResult(PayResultCallback.PayStatus status,
                            PayResultCallback.PayChannel payChannel,
                            ArrayList<String> ids) {
                        switch (status) {
                            case FINISH:
                                // On payment success, the order list and the payment-wait screen
                                // are launched together, and the wait screen receives all order
                                // ids.
                                launchActivity(new Intent[]{
                                        new Intent(ConfirmTrainOrderActivity.this,
                                                OrderActivity.class),
                                        new Intent(ConfirmTrainOrderActivity.this,
                                                PayWaitActivity.class)
                                                .putExtra("data", orderIds)
                                                .putExtra("type", 2)});
                                finish();
                                break;
                            case FAILURE:
                            case CANCEL:
                                // On failure or cancel, several orders lead to the order list; a
                                // single order also opens its detail screen on top of the list.
                                if (result.getOrderIds()
                                        .size() > 1) {
                                    launchActivity(OrderActivity.class);
                                } else {
                                    launchActivity(new Intent[]{
                                            new Intent(ConfirmTrainOrderActivity.this,
                                                    OrderActivity.class),
                                            new Intent(ConfirmTrainOrderActivity.this,
                                                    OrderDetailTrainActivity.class)
                                                    .putExtra("data",
                                                            result.getOrderIds()
                                                                    .get(0))
                                                    .putExtra("type", 2)});
                                }
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                }, totalPrice, false);
    }

    /**
     * Saves the contact fields as they are typed, trimming nothing. The static showToast flag is
     * cleared so the save request shows no toast.
     */
    private void saveContact() {
        String name = getNavigationViewBind().layoutContactName.etContent.getText().toString();
        String phone = getNavigationViewBind().layoutContactPhone.etContent.getText().toString();
        if (contact == null) {
            contact = new ContactEntity();
        }
        contact.setName(name);
        contact.setPhone(phone);
        ContactPresenter.showToast = false;
        // The flag argument passed to buildContactParams is true in either branch.
        if (isChooseSaveTrain == true) {
            new ContactPresenter(this)
                    .saveContact(ApiRequestBuilder.buildContactParams(contact, isChooseSaveTrain));
        } else {
            new ContactPresenter(this)
                    .saveContact(ApiRequestBuilder.buildContactParams(contact, !isChooseSaveTrain));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
                // Only RESULT_OK results are handled. Code 35 carries the chosen travelers as
                // JSON, and code 36 is the login result requested by initData.
                if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 35:
                        List<TravelerEntity.DataBean> selected =
                            (List<TravelerEntity.DataBean>) GsonUtils.fromJson(
                            data.getStringExtra("data"),
                            new TypeToken<List<TravelerEntity.DataBean>>() {
                            }.getType());

                    // A null parse result leaves the passenger list and the price unchanged.
                    if (selected != null) {
                        passengerAdapter.setData(selected);
                        setPersonCount(selected.size());
                    }
                    break;
                case 36:
                        // After login returns, the data loads again; if the user is still not
                        // logged in, the screen closes.
                        if (User.isLogin()) {
                        initData();
                    } else {
                        finish();
                    }
                    break;
            }
        }
    }

    private void switchTravelerTab(boolean isCommonTab) {
                // Tab colours and visible lists switch together, so exactly one of rv12306 and
                // layoutFrequent is shown.
                if (isCommonTab) {
            travelerDialogBinding.tab12306.setBackgroundResource(R.drawable.bg_tab_left_selected);
            travelerDialogBinding.tabFrequent.setBackgroundResource(R.drawable.bg_tab_right_normal);
            travelerDialogBinding.tab12306.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), R.color.colorFF9100));
            travelerDialogBinding.tabFrequent.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), R.color.color666666));
            travelerDialogBinding.rv12306.setVisibility(View.VISIBLE);
            travelerDialogBinding.layoutFrequent.setVisibility(View.GONE);
        } else {
            travelerDialogBinding.tab12306.setBackgroundResource(R.drawable.bg_tab_left_normal);
            travelerDialogBinding.tabFrequent.setBackgroundResource(R.drawable.bg_tab_right_selected);
            travelerDialogBinding.tab12306.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), R.color.color666666));
            travelerDialogBinding.tabFrequent.setTextColor(ContextCompat.getColor(ProjectApplication.getInstance(), R.color.colorFF9100));
            travelerDialogBinding.rv12306.setVisibility(View.GONE);
            travelerDialogBinding.layoutFrequent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEvent(EventBusEntity entity) {
        super.onEvent(entity);
                // Events are matched by message text. The first key reloads contacts. The second
                // carries an edited traveler, which replaces any booked passenger with the same
                // contactId before the traveler list reloads.
                switch (entity.getMessage()) {
            case "刷新联系人列表":
                    loadContacts();
                break;
            case "修改出行人":
                    final TravelerEntity.DataBean traveler =
                        (TravelerEntity.DataBean) entity.getData();
                for (TravelerEntity.DataBean dataBean: passengerAdapter.getData()) {
                    if (dataBean.getContactId().equals(traveler.getContactId())) {
                        // updateItem replaces the entry at its index, so the passenger count and
                        // order stay the same.
                        passengerAdapter.updateItem(passengerAdapter.getData().indexOf(dataBean),
                                traveler);
                    }
                }
                loadTravelers();
                break;
        }
    }

    public void showTrainInsurance(String price, String name, String insuranceId) {
                // Stores the insurance price and id, shows the page, then reloads the traveler
                // list.
                insurancePrice = price;
        this.insuranceId = insuranceId;
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        new TravelerListPresenter(this).load(
                ApiRequestBuilder.buildSupplierOrderParams("2", "0"));
    }

    @Override
    public void showTrainTimeTable(TrainTimeTableEntity result) {
                timeTable = result;
        // An empty entry is inserted at index 0 of the response list, so the adapter's first row
        // is not a station.
        result.getData().add(0, new TrainTimeTableEntity.DataBean());
        timeTableAdapter.setData(timeTable.getData());
    }

    @Override
    public void onClick(View v) {
                // Dispatches the shared click listener by view id. Ids that match no case are
                // ignored.
                switch (v.getId()) {
            case R.id.btn_add_passenger:
                // For a 12306 account (type 1), the traveler dialog requires a 12306 login;
                // otherwise the login prompt is shown.
                if (trainTicket.getAccountType() == 1) {
                            if(User.isLogin12306()){
                        showTravelerDialog();
                                }else {
                                    checklogin();
                                }
                } else {
                        showTravelerDialog();
                }

                break;
            case R.id.ruleText:
                showRule(2);
                break;
            case R.id.clearIcon:
                showSelectedContact();
                break;
            case R.id.layoutPriceInfo:
                toggleDetails();
                break;
            case R.id.btnTimeTable:
                showTimeTable();
                break;
            case R.id.tv_account12306:
                showAgreement(1);
                break;
            case R.id.btnSubmit:
                submitOrder();
                break;
            case R.id.second_seat_layout:
                showAgreement(3);
                break;
            default:
                break;
        }

    }

    @Override
    public void showTravelerListData(TravelerListEntity dataList) {
                // Rebuilds travelerList with every default contact first, then the remaining
                // entries in response order. Null or empty payloads leave it empty.
                travelerList.clear();
        if (dataList != null && dataList.getPayload() != null && dataList.getPayload().size() > 0) {
                for (TravelerEntity.DataBean entity: dataList.getPayload()) {
                    if (entity.isDefaultCon()) {
                    defaultOwner = entity;
                    travelerList.add(entity);
                }
            }
            for (TravelerEntity.DataBean entity: dataList.getPayload()) {
                // contains depends on the entity's equals, which decides whether a default contact
                // is added twice.
                if (!travelerList.contains(entity)) {
                    travelerList.add(entity);
                }
            }
        }
        if (travelerSelectAdapter != null) {
            // Refreshes an open traveler dialog with the current passengers pre-marked.
            travelerSelectAdapter.setSelectedTravelers(
                    (ArrayList<TravelerEntity.DataBean>) passengerAdapter.getData());
            travelerSelectAdapter.setData(travelerList);
        }
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    protected void onDestroy() {
                // The ticket is released before the base class finishes destroying the screen.
                trainTicket = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
                super.onResume();
        // For 12306 accounts the account row is refreshed on every resume, so logging in or out in
        // another screen shows up here.
        if(trainTicket.getAccountType() == 1){
            if(User.isLogin12306()){
                String account12306 = User.getAccount12306();
                // 账号只显示前3位和后4位
                String account12 = account12306.substring(0, 3) + "****" + account12306.substring(account12306.length() - 4);
                getNavigationViewBind().tvAccount12306.setText(account12);
            } else {
                getNavigationViewBind().tvAccount12306.setText("请登录12306账号");
                // Without a 12306 login the booked passengers are cleared and the price and seat
                // panel are recomputed for zero people.
                passengerAdapter.setData(new ArrayList<TravelerEntity.DataBean>());
                upDataOrderPrice();
            }
        }
    }

    @Override
    public void onBackPressed() {
                // Back goes through the same confirm dialog as the navigation back button instead
                // of finishing at once.
                showExitConfirmDialog();
    }

}
