package com.renberia.life.ui.activity.order;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.AnimatorUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.adapter.ContactAdapter;
import com.renberia.life.adapter.InvoiceCompanyAdapter;
import com.renberia.life.adapter.InvoiceTitleAdapter;
import com.renberia.life.adapter.TaxiAddressAdapter;
import com.renberia.life.adapter.TravelerAdapter;
import com.renberia.life.adapter.travel.ConfirmTravelerAdapter;
import com.renberia.life.adapter.travel.FlightPriceAdapter;
import com.renberia.life.adapter.travel.TravelerEditAdapter;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.ActivityConfirmFlightOrderBinding;
import com.renberia.life.binding.CompanyNumberItemBinding;
import com.renberia.life.binding.ConfirmPassengerBinding;
import com.renberia.life.binding.FlightDetailsDialogBinding;
import com.renberia.life.binding.FlightSegmentBinding;
import com.renberia.life.binding.FrequentTravelerDialogBinding;
import com.renberia.life.binding.ListTitleBinding;
import com.renberia.life.binding.OrderPassengerDialogBinding;
import com.renberia.life.binding.RegionPickerBinding;
import com.renberia.life.binding.ThreeColumnListBinding;
import com.renberia.life.binding.TravelerItemBinding;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.BookingFlightTicketEntity;
import com.renberia.life.entity.BuyOrderAirEntity;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.DivisionEntity;
import com.renberia.life.entity.FlightPriceDetailsEntity;
import com.renberia.life.entity.InvoiceCompanyNumberEntity;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.entity.RequestInvoiceEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.listener.PlayProgressListener;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.BookingFlightPresenter;
import com.renberia.life.presenter.BuyOrderFlightPresenter;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.presenter.DivisionPresenter;
import com.renberia.life.presenter.InvoiceCompanyNumberPresenter;
import com.renberia.life.presenter.InvoicePresenter;
import com.renberia.life.presenter.InvoiceTitlePresenter;
import com.renberia.life.presenter.TravelerListPresenter;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.FrequentTravelerOperateActivity;
import com.renberia.life.ui.activity.TaxiAddressOperateActivity;
import com.renberia.life.ui.activity.personage.AddContactActivity;
import com.renberia.life.ui.activity.personage.AddInvoiceActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.view.FlightRuleView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.BookingFlightView;
import com.renberia.life.view.BuyFlightOrderView;
import com.renberia.life.view.ContactView;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.DivisionView;
import com.renberia.life.view.InvoiceCompanyNumberView;
import com.renberia.life.view.InvoiceCreateView;
import com.renberia.life.view.InvoiceTitleView;
import com.renberia.life.view.TravelerListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//机票订单确认页面
public class ConfirmFlightOrderActivity extends NavigationActivity<ActivityConfirmFlightOrderBinding>
        implements View.OnClickListener, BookingFlightView, BuyFlightOrderView, TravelerListView,
        InvoiceCompanyNumberView, InvoiceCreateView, ContactView, //选取联系人 页面interface
        InvoiceTitleView, DivisionView, // 选取发票抬头 页面interface
        DeliveryAddressView //选取配送地址 页面interface
{

    /**
     * Every traveler from the last list response, with default travelers first. It is the
     * passenger picker's data source, and getChooseList rebuilds the order's passengers from the
     * isChoose flag on these entries; the passengers actually on the order live in
     * travelerAdapter, not here.
     */
    private ArrayList<TravelerEntity.DataBean> travelerList = new ArrayList<>(); //乘机人 all旅客列表
    /**
     * Set only when the booking response has a non-empty payload, and null until then. It is
     * indexed as plan, then leg: getPayload().get(selectedFlightIndex) yields one or two legs.
     * updatePriceText, setPersonCount, submitOrder and showOrderPassengerDialog read it without a
     * null check, so they must only run after showBookingFlightData has stored it.
     */
    private BookingFlightTicketEntity bookingFlight; //预订机票返回的实体对象
    /**
     * Set by showInvoiceTitle: the first list entry when defaultType is 2, the second entry when
     * it is 3. saveInvoiceTitle compares a typed personal title name with it to decide the default
     * flag.
     */
    private InvoiceTitleEntity.InvoiceTitleBean defaultPersonalInvoice; //第一个个人抬头
    /**
     * Set by showInvoiceTitle to the first list entry when defaultType is 1 or 3. saveInvoiceTitle
     * compares a typed company title name with it.
     */
    private InvoiceTitleEntity.InvoiceTitleBean defaultCompanyInvoice; //第一个公司抬头

    /**
     * Written by fillInvoiceTitle and showSelectedInvoice. submitOrder reads it only when
     * isQunarChannel() is true and mail invoice is ticked, copying its fields into the
     * invoiceRequest JSON; while it is null no invoiceRequest is set.
     */
    private InvoiceTitleEntity.InvoiceTitleBean selectedInvoice; //当前选中的 发票

    /* 配送地址 */
    List<TaxiAddress> addresses;
    /**
     * Null until the user picks an address or updateSelectedAddress finds a default one.
     * submitOrder reads province, city, district, location and detailed address from it. For this
     * reason validateAndSubmit blocks a mail invoice while it is null or has an empty province.
     */
    TaxiAddress selectedAddress;
    /**
     * Non-null only while the address sheet is open. showAddressPicker creates it and the item
     * click sets it back to null, so updateSelectedAddress refreshes the list only while that list
     * is showing.
     */
    TaxiAddressAdapter addressAdapter;

    /*  省、市、区选择相关 */
    private String selectedProvince;
    /**
     * Together with selectedProvince and selectedDistrict, holds the names last confirmed in the
     * region picker. showDivisionPicker matches them against the division names to preselect each
     * wheel, and falls back to index 0 when a name is empty or not found.
     */
    private String selectedCity;
    private String selectedDistrict;
    /**
     * Provinces with nested cities and districts, set by showDivisionData. The load is started
     * from showInvoiceTitle, and showDivisionPicker returns without a dialog while this is null or
     * empty.
     */
    private List<DivisionEntity> divisions; //省、市、区列表
    /**
     * focusedInput and focusTop are written by the focus listeners that trackFocus installs.
     * focusTop is the top of the block holding the focused field, and keyboardShow scrolls the
     * page to it.
     */
    EditText focusedInput;//当前输入框 。解决键盘弹出遮住输入框问题
    int focusTop;
    /**
     * The outbound or one-way ticket from the "data" extra. Besides the booking request, initView
     * and isQunarChannel read the channel from the params JSON of its first payload entry. When
     * the page opens with preset params only it is null, and those readers end up in their catch
     * blocks.
     */
    AirTicketDetailsEntity ticketDetails;
    /* 往返机票 回程数据 */
    AirTicketDetailsEntity returnTicketDetails;


    /**
     * Recomputed in showListContact: true when any contact in the list is marked as default.
     * saveDefaultContact feeds it into the save request.
     */
    private boolean hasDefaultContact; //是否有默认联系人标识
    /**
     * Created anew each time the passenger sheet opens; showTravelerListData refreshes it only
     * while it exists.
     */
    private TravelerAdapter passengerPickerAdapter;//选择常用旅客列表
    /**
     * Holds the passengers on the order. Its size is the head count that setPersonCount prices,
     * its entries become the passengers that submitOrder sends, and the confirm and progress
     * dialogs list their names.
     */
    private TravelerEditAdapter travelerAdapter;

    /**
     * One slot shared by the passenger, invoice, contact, address and rule sheets. Each show
     * method returns at once while it is non-null, and each sheet's dismiss listener resets it, so
     * at most one of these sheets is open. The region picker uses its own local dialog and leaves
     * this slot alone.
     */
    private AroundDialog pickerDialog;
    /**
     * Index into bookingFlight.getPayload(), either 0 or 1. displayView sets it to 1 when the
     * response has two plans, and the two plan rows' click listeners switch it.
     */
    private int selectedFlightIndex = 0; //选中的第几段

    /**
     * Binding and root view of the passenger sheet, replaced each time the sheet opens.
     */
    private FrequentTravelerDialogBinding passengerPickerBinding;
    private View passengerPickerView;

    private View contactPickerView;
    private ThreeColumnListBinding contactPickerBinding;
    /**
     * A new adapter is made each time the contact sheet opens. It stays in this field after the
     * sheet closes, so showListContact pushes fresh contacts into it whenever it exists.
     */
    private ContactAdapter contactAdapter;
    /**
     * The contact record that saveDefaultContact overwrites and saves. It is the default contact
     * found in showListContact, or the one picked as order contact (flag 1). When neither has
     * happened it is null, and saveDefaultContact creates a new entity.
     */
    private ContactEntity selectedContact;//当前选择的联系人。默认选中默认联系人
    /**
     * Cleared and refilled by showListContact. The contact sheet indexes it with the clicked
     * position, so its order must match the adapter's.
     */
    private List<ContactEntity> contactList = new ArrayList<>(); //联系人列表

    /**
     * View and binding of the list sheet. showInvoicePicker and showAddressPicker both write these
     * same two fields.
     */
    private View invoicePickerView;
    private ListTitleBinding invoicePickerBinding;
    private InvoiceTitleAdapter invoiceTitleAdapter;
    /**
     * Cleared and refilled by showInvoiceTitle. The invoice sheet indexes it with the clicked
     * position.
     */
    private List<InvoiceTitleEntity.InvoiceTitleBean> invoiceTitles = new ArrayList<>(); //发票列表
    /**
     * The progress dialog from showOrderPassengerDialog; showBuyOrderFlight dismisses it when the
     * order response comes back.
     */
    private PopDialog loadingDialog; //订票进度对话框
    /**
     * defaultType from the last invoice title response. As showInvoiceTitle reads it, 1 makes the
     * first entry the default company title, 2 makes it the default personal title, and 3 sets
     * both (first entry company, second personal); 0 or any other value sets no default.
     * saveInvoiceTitle and showSelectedInvoice branch on it.
     */
    private int invoiceDefaultType = 0; //发票默认的抬头类型

    // 是否已展示
    private boolean displayed;

    /**
     * Measured height of the price details panel. The panel's margin is minus this height when
     * collapsed and 0 when expanded.
     */
    private int bottomPanelHeight = 0; //价格明细面板高度

    /**
     * Installed on the company title field in initView. When TextHelper reports an illegal
     * character in the inserted text, the insertion is refused and a toast is shown; otherwise the
     * input is accepted unchanged.
     */
    InputFilter invalidCharFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" replaces the inserted range source[start, end) with nothing, so a paste
            // with a single bad character drops the whole paste, not just that character.
            // Returning null keeps the input as typed.
            if (TextHelper.hasIllegalCompanyNameChar(source)) {
                ToastUtils.show("非法字符！");
                return "";
            }
            return null;
        }
    };


    /**
     * Created by showInvoiceCompanyPicker on the first non-empty company search result, then
     * reused so that later results only replace its data.
     */
    private InvoiceCompanyAdapter invoiceCompanyAdapter;

    /**
     * Half the default display height in pixels, computed in init; e.g. a display 1920 pixels high
     * gives 960.
     */
    private int halfScreenHeight = 0; //半屏高度
    /**
     * Booking request params from the "data3" extra. initData uses them only when neither ticket
     * extra is present.
     */
    private JsonHttpParams presetData;

    /**
     * Flipped on each tap of the insurance option, which also swaps the check icon and reprices
     * the order.
     */
    private boolean insuranceSelected = false;

    // 默认出行人
    private TravelerEntity.DataBean defaultTraveler;

    /**
     * The total due, as String.valueOf(money) from the last setPersonCount run; e.g. 2800.0
     * becomes "2800.0". It is passed unformatted to the payment dialog.
     */
    private String totalPriceText;

    // 价格明细是否展开
    private boolean detailsExpanded = false;
    /**
     * Used only as the fee text in the delivery block. setPersonCount adds its own 20.0 delivery
     * fee to the total.
     */
    private int invoiceUnitPrice = 20;//默认发票金额¥20

    /**
     * Gates the company title TextWatcher: while false, edits hide the suggestion list instead of
     * starting a company search. Code that fills the title itself sets this to false first and
     * back to true afterwards, so a stored or suggested title does not start a search.
     */
    private boolean suppressInvoiceQuery = true;

    @Override
    public boolean useEventBus() {
        // Lets the base class deliver EventBus messages to onEvent, which reloads contacts,
        // travelers, invoice titles or addresses.
        return true;
    }

    @Override
    public void init() {

        StatisticsRecord.orderBuyCount(1);
        setTitle(R.string.title_flight_order_submit);
        //接收传递过来的信息
        ticketDetails = ((AirTicketDetailsEntity) getIntent().getSerializableExtra("data"));
        // Intent extras: "data" holds the outbound or one-way ticket, "data2" the return ticket of
        // a round trip, and "data3" ready-made booking params. Each is null when absent.
        returnTicketDetails = ((AirTicketDetailsEntity) getIntent().getSerializableExtra("data2"));
        presetData = ((JsonHttpParams) getIntent().getSerializableExtra("data3"));
        halfScreenHeight = getWindowManager().getDefaultDisplay().getHeight() / 2;
    }

    @Override
    public void initData() {
        // Request code 12 links this check to onActivityResult. When the check fails nothing loads
        // here; a later RESULT_OK with code 12 reruns initData if the user is now logged in, and
        // otherwise closes the page.
        if (!CommentMethod.checkLogin(this, 12, true)) {
            return;
        }

        // Chooses the booking request. A return ticket means a round trip built from both tickets;
        // otherwise a single ticket is used; otherwise the preset params. With none of them no
        // booking is requested and bookingFlight stays null. The V2 request on the log line is
        // only logged; the NewV2 request is the one sent.
        if (returnTicketDetails != null) {
            //往返机票
            LogUtil.i(ticketDetails.getRequestV2(returnTicketDetails).toString());
            new BookingFlightPresenter(this).loadBookingFlightSilently(ticketDetails.getRequestNewV2(returnTicketDetails));
        } else if (ticketDetails != null) {
            new BookingFlightPresenter(this).loadBookingFlightSilently(ticketDetails.getRequestNewV2(null));
        } else if (presetData != null) {
            new BookingFlightPresenter(this).loadBookingFlightSilently(presetData);
        }
        // Addresses and contacts load independently of the booking response, so their callbacks
        // may arrive before or after it.
        new DeliveryAddressPresenter(this).load(null);
        requestContactList();
    }

    public List<TravelerEntity.DataBean> getChooseList() {
        //获取选择过的乘机人
        List<TravelerEntity.DataBean> list = new ArrayList<>();
        // Filters travelerList by each entry's isChoose flag and keeps the list's order, so the
        // default travelers that showTravelerListData put first stay first. The passenger sheet's
        // confirm button uses this result to replace the order's passengers.
        for (TravelerEntity.DataBean dataBean : travelerList) {
            if (dataBean.isChoose()) {
                list.add(dataBean);
            }
        }
        return list;
    }

    @Override
    public boolean displayView() {
        // 重写了displayView(E binding)
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_flight_confirm;
    }

    @Override
    public boolean keyBoardListener() {
        return true;
    }

    @Override
    public void keyboardHide(int height) {
        // Clearing focus when the keyboard hides means that tapping the same field later counts as
        // a new focus gain. trackFocus's listener then records a fresh focusTop before
        // keyboardShow scrolls.
        super.keyboardHide(height);

        View focusView = getCurrentFocus();
        if (focusView != null) {
            focusView.clearFocus();
        }
    }

    @Override
    public void keyboardShow(int height) {
        super.keyboardShow(height);

        // Scrolls to the top of the block holding the focused field (focusTop from trackFocus) so
        // the keyboard does not cover it. Before any field has had focus, focusTop is 0 and the
        // page scrolls to its top.
        scrollToBottom(getNavigationViewBind().scrollView, focusTop);
    }

    /**
     * Scrolls the view to y = inner, not to its bottom. Posting to a Handler made on the main
     * thread defers the scroll to a later message, after the layout change the keyboard causes.
     */
    public void scrollToBottom(final View scroll, final int inner) {

        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(0, inner);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled picker or login leaves the page
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 11: the chosen travelers come back as a JSON list under "data" and
                // replace the order's passengers. A JSON null clears them instead, and the price
                // is recomputed either way.
                case 11:
                    //选择乘机人后的回调
                    List<TravelerEntity.DataBean> data2 = (List<TravelerEntity.DataBean>) GsonUtils.fromJson(data.getStringExtra("data"), new TypeToken<List<TravelerEntity.DataBean>>() {
                    }.getType());
                    if (data2 != null) {
                        travelerAdapter.setData(data2);
                        setPersonCount();
                    } else {
                        travelerAdapter.getData().clear();
                        setPersonCount();
                    }
                    break;
                // Request 12 matches the code that initData passes to checkLogin.
                case 12:
                    if (User.isLogin()) {
                        initData();
                    } else {
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation instead of closing; the navigation bar's back button
        // uses the same dialog.
        confirmExit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_flight_before:
            // Both the flight-before row and the details strip toggle the price details panel.
            case R.id.group_flight_cost_details_wrapper: //点击价格明细
                toggleDetailsPanel();
                break;
            case R.id.tv_add_contact: //新增乘机人
                showPassengerPicker();
                break;

            /* 开票相关  */
            case R.id.iv_company_invoice: //开公司发票
                // The VISIBLE one of the two layouts is the invoice type. The submit checks,
                // requestInvoiceForOrders and saveInvoiceTitle all treat a visible company layout
                // as a company invoice and anything else as a personal one.
                getNavigationViewBind().layoutInvoice.layoutPersonalInvoice.setVisibility(View.GONE);
                getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.setVisibility(View.VISIBLE);
                resetInvoiceTypeIcons();
                getNavigationViewBind().layoutInvoice.ivCompanyInvoice.setImageResource(R.drawable.ic_create_order_invoice_checked);
                break;
            case R.id.iv_personal_invoice: //开个人发票
                getNavigationViewBind().layoutInvoice.layoutPersonalInvoice.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.setVisibility(View.GONE);
                resetInvoiceTypeIcons();
                getNavigationViewBind().layoutInvoice.ivPersonalInvoice.setImageResource(R.drawable.ic_create_order_invoice_checked);
                break;
            case R.id.tv_open_insurance: //航意险勾选
                // setPersonCount runs after the flip so the price panel is rebuilt for the new
                // state.
                insuranceSelected = !insuranceSelected;
                getNavigationViewBind().layoutInsurance.ivCheck.setImageResource(insuranceSelected ? R.drawable.ic_create_order_invoice_checked : R.drawable.ic_create_order_invoice_uncheck);
                setPersonCount();
                break;

            /* 联系人相关  */
            case R.id.rl_select_contact: //点击选择联系人
                showContactPicker(1);
                break;
            // Opens the invoice title sheet; like the other sheets it does nothing while another
            // one is open.
            case R.id.rl_valuer_select_invoice:
                showInvoicePicker();
                break;
            case R.id.ll_change_invoice_address:
                // Toggles the optional company invoice fields and points the arrow up while they
                // are shown.
                if (getNavigationViewBind().layoutInvoice.layoutMoreInfo.getVisibility() == View.GONE) {
                    getNavigationViewBind().layoutInvoice.layoutMoreInfo.setVisibility(View.VISIBLE);
                    getNavigationViewBind().layoutInvoice.ivMoreInfo.setImageResource(R.drawable.ic_arrow_toggle_up);
                } else {
                    getNavigationViewBind().layoutInvoice.layoutMoreInfo.setVisibility(View.GONE);
                    getNavigationViewBind().layoutInvoice.ivMoreInfo.setImageResource(R.drawable.ic_arrow_toggle_down);
                }
                break;
            // Region picker; it does nothing until the division data has loaded.
            case R.id.tv_change_company_distinct:
                showDivisionPicker();
                break;
            // Rule sheet with index 1; the bottom tip opens it with index 0.
            case R.id.rl_domestic_order_tip:
                showRule(1);
                break;
            case R.id.gotoOrderPage:
                // 勾选开发票时先校验发票信息
                if (getNavigationViewBind().cbInvoice.isChecked()) {
                    // These invoice checks run only while the invoice box is ticked. In company
                    // mode the order is: title, tax number present, tax number length, email
                    // present, email contains "@". The first failure shows one toast and returns,
                    // so the later checks and validateAndSubmit do not run.
                    if (getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.getVisibility() == View.VISIBLE) { //公司发票
                        String name = getNavigationViewBind().layoutInvoice.itemCompanyTitle.etInput.getText().toString();
                        String tax = getNavigationViewBind().layoutInvoice.itemTaxNumber.etInput.getText().toString();

                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.show(getString(R.string.phone_hint_invoice_name_short));
                            return;
                        }
                        if (TextUtils.isEmpty(tax)) {
                            ToastUtils.show(getString(R.string.phone_feel_tax));
                            return;
                        }

                        // Tax numbers shorter than 15 characters are rejected; e.g. an 8-character
                        // entry stops here, while a 15-character one passes.
                        if (tax.length() < 15) {
                            ToastUtils.show(getString(R.string.phone_feel_tax_lenth));
                            return;
                        }
                        // The email check only needs an "@" somewhere in the text; "a@" passes and
                        // "abc" fails.
                        if (TextUtils.isEmpty(getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.getText())) {
                            ToastUtils.show(getString(R.string.phone_feel_email));
                            return;
                        } else if (!getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.getText().toString().contains("@")) {
                            ToastUtils.show(getString(R.string.out_line));
                            return;
                        }
                    } else { //个人发票
                        // Personal mode checks only the title and the email; the phone field is
                        // optional.
                        String name = getNavigationViewBind().layoutInvoice.itemPersonalTitle.etInput.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.show(getString(R.string.phone_feel_invoice_name));
                            return;
                        }
                        if (TextUtils.isEmpty(getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.getText())) {
                            ToastUtils.show(getString(R.string.phone_feel_email));
                            return;
                        } else if (!getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.getText().toString().contains("@")) {
                            ToastUtils.show(getString(R.string.out_line));
                            return;
                        }
                    }
                }
                // Passenger, contact and delivery checks happen in validateAndSubmit.
                validateAndSubmit(); //验证并提交
                break;
            case R.id.rv_bottom_tip:
                showRule(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void displayView(ActivityConfirmFlightOrderBinding binding) {

        // Runs at most once per activity instance; later calls return at once.
        if (displayed) return;

        displayed = true;

        // Without a booking response the flight blocks keep their layout defaults, but the
        // default-traveler part below still runs.
        if (bookingFlight != null) {
            // With one plan, its legs fill the first block and bindFlightSegment also writes the
            // fare and tax texts. With two plans both blocks are filled (the second call
            // overwrites the price texts the first wrote), the second plan is selected, and
            // updatePriceText rewrites the prices from it.
            if (bookingFlight.getPayload().size() == 1) {
                //单程
                bindFlightSegment(getNavigationViewBind().layoutFirstFlight, bookingFlight.getPayload().get(0));
                getNavigationViewBind().viewFlightDivider.setVisibility(View.GONE);
                getNavigationViewBind().layoutSecondFlight.layoutContainer.setVisibility(View.GONE);
            } else if (bookingFlight.getPayload().size() == 2) {
                getNavigationViewBind().viewFlightDivider.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutSecondFlight.layoutContainer.setVisibility(View.VISIBLE);
                bindFlightSegment(getNavigationViewBind().layoutFirstFlight, bookingFlight.getPayload().get(0));
                bindFlightSegment(getNavigationViewBind().layoutSecondFlight, bookingFlight.getPayload().get(1));
                getNavigationViewBind().layoutSecondFlight.viewDivider.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutSecondFlight.ivSelect.setImageResource(R.drawable.ic_create_order_invoice_uncheck);

                //默认选中第二个方案
                selectedFlightIndex = 1;
                getNavigationViewBind().layoutFirstFlight.ivSelect.setImageResource(R.drawable.ic_create_order_invoice_uncheck);
                getNavigationViewBind().layoutSecondFlight.ivSelect.setImageResource(R.drawable.ic_create_order_invoice_checked);
                updatePriceText();
            }
        }

        // 默认出行人为可购票的成人时自动加入乘机人列表
        if (defaultTraveler != null) {
            // The default traveler joins the order only when ageType is 0 (tagged ADULT in
            // submitOrder) and isAllowed is 0; otherwise the order starts empty. setPersonCount
            // here needs bookingFlight to be set already.
            if (defaultTraveler.getAgeType() == 0
                    && defaultTraveler.getIsAllowed() == 0) {
                travelerAdapter.addItem(defaultTraveler);
                setPersonCount();
            }
        } else {
            // Without a default traveler the order list is emptied and priced for zero passengers.
            travelerAdapter.getData().clear();
            setPersonCount();
        }
    }

    @Override
    public void initListener(ActivityConfirmFlightOrderBinding binding) {
        super.initListener(binding);
        binding.tvAddTraveler.setOnClickListener(this);
        binding.layoutInvoice.tvMoreInfo.setOnClickListener(this);
        /* 航班信息相关监听器  */
        binding.layoutFirstFlight.tvDetails.setOnClickListener(new View.OnClickListener() {
            // The details buttons open showFlightInfo for plan 0 and plan 1.
            @Override
            public void onClick(View v) {
                showFlightInfo(0);
            }
        });
        binding.layoutSecondFlight.tvDetails.setOnClickListener(new View.OnClickListener() { //第二段
            @Override
            public void onClick(View v) {
                showFlightInfo(1);
            }
        });
        binding.layoutFirstFlight.layoutSelect.setOnClickListener(new View.OnClickListener() { //选中第一个方案
            // Choosing a plan redraws both icons. updatePriceText then rewrites the fare and tax
            // texts, and setPersonCount rebuilds the price rows and the total for that plan. The
            // listener below does the same with index 1.
            @Override
            public void onClick(View v) {
                selectedFlightIndex = 0;
                getNavigationViewBind().layoutFirstFlight.ivSelect.setImageResource(R.drawable.ic_create_order_invoice_checked);
                getNavigationViewBind().layoutSecondFlight.ivSelect.setImageResource(R.drawable.ic_create_order_invoice_uncheck);
                updatePriceText();
                setPersonCount();
            }
        });
        binding.layoutSecondFlight.layoutSelect.setOnClickListener(new View.OnClickListener() { //选中第二个方案
            @Override
            public void onClick(View v) {
                selectedFlightIndex = 1;
                getNavigationViewBind().layoutFirstFlight.ivSelect.setImageResource(R.drawable.ic_create_order_invoice_uncheck);
                getNavigationViewBind().layoutSecondFlight.ivSelect.setImageResource(R.drawable.ic_create_order_invoice_checked);
                updatePriceText();
                setPersonCount();
            }
        });
        // The toggle strip, submit button, mask and rule texts are all handled by onClick's switch
        // on the view id.
        binding.layoutBottom.layoutDetailsToggle.setOnClickListener(this);
        binding.layoutBottom.tvSubmit.setOnClickListener(this);

        binding.viewDetailsMask.setOnClickListener(this);

        binding.tvRefundRule.setOnClickListener(this);
        binding.tvBaggageRule.setOnClickListener(this);

        // 开发票选中动作
        binding.cbInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Ticking the invoice box loads the invoice titles; when the response has a default
            // title, showInvoiceTitle fills the form with it. Unticking only hides the content and
            // keeps what was typed.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    requestInvoiceList();
                }
                getNavigationViewBind().layoutInvoice.layoutInvoiceContent.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        // 邮寄发票选中动作
        binding.cbMailInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Ticking mail invoice also loads titles and shows the address-book icon on the
            // receiver field. Either way setPersonCount reprices, because the 20.0 delivery fee
            // depends on this box.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    requestInvoiceList();
                    getNavigationViewBind().layoutDelivery.itemReceiverName.ivAction.setVisibility(View.VISIBLE);
                    getNavigationViewBind().layoutDelivery.itemReceiverName.ivAction.setImageResource(R.drawable.ic_maillist);
                    getNavigationViewBind().tvMailType.setText(R.string.phone_express2);
                } else {
                    getNavigationViewBind().tvMailType.setText(R.string.direct_courier);
                }
                setPersonCount();
                getNavigationViewBind().layoutDelivery.layoutDeliveryContent.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        // The navigation bar's back button uses the same exit confirmation as onBackPressed.
        getNavigationBar().mNavigationBinding.btnNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmExit();
            }
        });

        /* 发票类型切换  */
        binding.layoutInvoice.ivCompanyInvoice.setOnClickListener(this);
        binding.layoutInvoice.ivPersonalInvoice.setOnClickListener(this);

        /* 选择联系人  */
        binding.itemContactName.ivAction.setOnClickListener(this);

        /* 配送地址 */
        binding.layoutDelivery.layoutRegionPicker.setOnClickListener(this);
        binding.layoutDelivery.layoutInvoiceTitlePicker.setOnClickListener(this);

        //选择邮寄联系人
        binding.layoutDelivery.itemReceiverName.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactPicker(2);
            }
        });

        // 记录获得焦点的输入框位置
        trackFocus(binding.itemContactName.getRoot(), binding.itemContactName.etInput);
        // Each field is paired with the root of the block it sits in, so focusTop becomes the top
        // of that block, not of the field itself.
        trackFocus(binding.itemContactPhone.getRoot(), binding.itemContactPhone.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemCompanyTitle.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemCompanyEmail.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemCompanyPhone.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemRegisterAddress.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemRegisterPhone.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemBank.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemBankAccount.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemPersonalTitle.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemPersonalEmail.etInput);
        trackFocus(binding.layoutInvoice.getRoot(), binding.layoutInvoice.itemPersonalPhone.etInput);
        trackFocus(binding.layoutDelivery.getRoot(), binding.layoutDelivery.etAddressDetail);
        trackFocus(binding.layoutDelivery.getRoot(), binding.layoutDelivery.itemReceiverName.etInput);
        trackFocus(binding.layoutDelivery.getRoot(), binding.layoutDelivery.itemReceiverPhone.etInput);

        binding.layoutInsurance.ivCheck.setOnClickListener(this);

        //limit length
        CommentMethod.setNameLimit(binding.itemContactName.etInput, 12);
        CommentMethod.setPhoneTextLimit(binding.itemContactPhone.etInput);

        // 输入公司抬头时查询公司信息
        binding.layoutInvoice.itemCompanyTitle.etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (binding.cbInvoice.isChecked()) {
                    if (String.valueOf(s).length() >= 2 && suppressInvoiceQuery) {
                        new InvoiceCompanyNumberPresenter(ConfirmFlightOrderActivity.this).load(ApiRequestBuilder.companySearchParams(String.valueOf(s)));
                    } else {
                        binding.layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Both title fields' action icons open the invoice title sheet.
        binding.layoutInvoice.itemCompanyTitle.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvoicePicker();
            }
        });

        binding.layoutInvoice.itemPersonalTitle.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvoicePicker();
            }
        });

        // Tapping the mask outside the suggestion list hides the list.
        binding.viewSuggestionMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
            }
        });

        // Opens the saved-address sheet.
        getNavigationViewBind().layoutDelivery.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddressPicker();
            }
        });
    }

    @Override
    public void initView(ActivityConfirmFlightOrderBinding binding) {
        // Reads the channel from the first payload's params JSON. The first value in the switch
        // shows the mail-invoice block and hides the enterprise one, the second does the reverse,
        // and any other value leaves both as inflated. A missing ticket or malformed JSON is
        // caught and also leaves the layout unchanged.
        try {
            String channel = new JSONObject(ticketDetails.getPayloadList().get(0).getParams()).optString("channel");
            switch (channel) {
                case "QUNAR":
                    getNavigationViewBind().layoutQunarInvoice.setVisibility(View.VISIBLE);
                    getNavigationViewBind().layoutEnterpriseInvoice.setVisibility(View.GONE);
                    break;
                case "QIYEGUANJIA":
                    getNavigationViewBind().layoutQunarInvoice.setVisibility(View.GONE);
                    getNavigationViewBind().layoutEnterpriseInvoice.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.layoutInsurance.tvTitle.setText(R.string.services);
        //乘客列表
        binding.rvTraveler.setLayoutManager(new LinearLayoutManager(getContext()) {
            // Vertical scrolling is off, so the passenger list grows inside the page's scroll view
            // instead of scrolling on its own.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        travelerAdapter = new TravelerEditAdapter(this);
        // Passenger rows on this page hide the contact phone.
        travelerAdapter.setShowContactPhone(false);

        binding.rvTraveler.setAdapter(travelerAdapter);


        // The invoice form starts hidden; the invoice checkbox listener shows it.
        binding.layoutInvoice.layoutInvoiceContent.setVisibility(View.GONE);

        //公司 抬头
        binding.layoutInvoice.itemCompanyTitle.tvLabel.setText(R.string.phone_invoice_top_company);
        binding.layoutInvoice.itemCompanyTitle.etInput.setHint(R.string.phone_hint_invoice_name_short);
        binding.layoutInvoice.itemCompanyTitle.tvRequired.setVisibility(View.VISIBLE);
        binding.layoutInvoice.itemCompanyTitle.ivAction.setVisibility(View.VISIBLE);
        binding.layoutInvoice.itemCompanyTitle.ivAction.setImageResource(R.drawable.ic_travel_choose);
        //公司 税号
        binding.layoutInvoice.itemTaxNumber.tvLabel.setText(R.string.number_tax);
        binding.layoutInvoice.itemTaxNumber.etInput.setHint(R.string.phone_feel_tax);
        binding.layoutInvoice.itemTaxNumber.tvRequired.setVisibility(View.VISIBLE);

        //邮箱
        binding.layoutInvoice.itemCompanyEmail.tvLabel.setText(R.string.mail_box_hier);
        binding.layoutInvoice.itemCompanyEmail.etInput.setHint(R.string.phone_hint_email_toset);
        binding.layoutInvoice.itemCompanyEmail.tvRequired.setVisibility(View.VISIBLE);

        binding.layoutInvoice.itemCompanyPhone.tvLabel.setText(R.string.number_phone);
        binding.layoutInvoice.itemCompanyPhone.etInput.setHint(R.string.number_toset);

        binding.layoutInvoice.itemRegisterAddress.tvLabel.setText(R.string.address_of_registion);
        binding.layoutInvoice.itemRegisterAddress.etInput.setHint(R.string.phone_toset_address);

        binding.layoutInvoice.itemRegisterPhone.tvLabel.setText(R.string.phone_register);
        binding.layoutInvoice.itemRegisterPhone.etInput.setHint(R.string.phone_import_register);

        binding.layoutInvoice.itemBank.tvLabel.setText(R.string.bank);
        binding.layoutInvoice.itemBank.etInput.setHint(R.string.phone_import_bank);

        binding.layoutInvoice.itemBankAccount.tvLabel.setText(R.string.bank_account);
        binding.layoutInvoice.itemBankAccount.etInput.setHint(R.string.phone_input_bank_account);

        //个人 抬头
        binding.layoutInvoice.itemPersonalTitle.tvLabel.setText(R.string.phone_invoice_top_company);
        binding.layoutInvoice.itemPersonalTitle.etInput.setHint(R.string.phone_feel_invoice_name);
        binding.layoutInvoice.itemPersonalTitle.tvRequired.setVisibility(View.VISIBLE);
        binding.layoutInvoice.itemPersonalTitle.ivAction.setVisibility(View.VISIBLE);
        binding.layoutInvoice.itemPersonalTitle.ivAction.setImageResource(R.drawable.ic_travel_choose);

        binding.layoutInvoice.itemPersonalEmail.tvLabel.setText(R.string.mail_box_hier);
        binding.layoutInvoice.itemPersonalEmail.etInput.setHint(R.string.phone_hint_email_toset);
        binding.layoutInvoice.itemPersonalEmail.tvRequired.setVisibility(View.VISIBLE);

        binding.layoutInvoice.itemPersonalPhone.tvLabel.setText(R.string.number_phone);
        binding.layoutInvoice.itemPersonalPhone.etInput.setHint(R.string.number_toset_hier);

        // setFilters replaces the field's whole filter array, so invalidCharFilter is the only
        // InputFilter on the company title.
        binding.layoutInvoice.itemCompanyTitle.etInput.setFilters(new InputFilter[]{invalidCharFilter});
        CommentMethod.numberAndLetter(binding.layoutInvoice.itemTaxNumber.etInput, 20);
        CommentMethod.setPhoneTextLimit(binding.layoutInvoice.itemCompanyPhone.etInput);
        CommentMethod.setPhoneTextLimit(binding.layoutInvoice.itemPersonalPhone.etInput);
        CommentMethod.email(binding.layoutInvoice.itemCompanyEmail.etInput, Integer.MAX_VALUE);
        CommentMethod.email(binding.layoutInvoice.itemPersonalEmail.etInput, Integer.MAX_VALUE);
        CommentMethod.setNameLimit(binding.layoutInvoice.itemPersonalTitle.etInput);

        //联系人输入框
        binding.itemContactName.tvLabel.setText(R.string.name_normal);
        binding.itemContactName.ivAction.setVisibility(View.VISIBLE);
        binding.itemContactName.ivAction.setImageResource(R.drawable.ic_maillist);
        binding.itemContactName.etInput.setHint(R.string.phone_import_name);

        binding.itemContactPhone.tvLabel.setText(R.string.number_phone);
        binding.itemContactPhone.etInput.setHint(R.string.num_phone);
        binding.itemContactPhone.ivAction.setVisibility(View.INVISIBLE);

        // Deleting a passenger row reprices through setPersonCount; the listener is used only as a
        // callback and its progress value is ignored.
        travelerAdapter.setDeleteListener(new PlayProgressListener() {
            @Override
            public void onProgress(int progress) {
                setPersonCount();
            }
        });

        /* 邮寄相关 */
        //收件人
        binding.layoutDelivery.itemReceiverName.tvLabel.setText("收 件 人 ");
        binding.layoutDelivery.itemReceiverName.etInput.setHint(R.string.phone_import_name);
        //收件人手机号
        binding.layoutDelivery.itemReceiverPhone.tvLabel.setText(R.string.receiver_phone);
        binding.layoutDelivery.itemReceiverPhone.etInput.setHint(R.string.number_toset_hier);


        // measure(0, 0) passes a MeasureSpec of 0, which is UNSPECIFIED with size 0, so the panel
        // reports its natural height. The margin is then set to minus that height, which is the
        // collapsed state toggleDetailsPanel expects when detailsExpanded is false.
        binding.layoutPriceDetails.measure(0, 0);
        bottomPanelHeight = binding.layoutPriceDetails.getMeasuredHeight();
        AnimatorUtils.setMargin(getNavigationViewBind().layoutPriceDetails, 0, -bottomPanelHeight, 4);
        getNavigationViewBind().viewDetailsMask.setVisibility(View.GONE);
        getNavigationViewBind().layoutInsurance.ivCheck.setImageResource(R.drawable.ic_create_order_invoice_uncheck);
    }

    /* 事件处理 */
    @Override
    public void onEvent(EventBusEntity eventBusEntity) {
        super.onEvent(eventBusEntity);
        // Events are matched by their message text.
        switch (eventBusEntity.getMessage()) {
            case "修改出行人":
                //修改出行人后， 乘机旅客也需要修改
                TravelerEntity.DataBean dataBean = (TravelerEntity.DataBean) eventBusEntity.getData();
                // A traveler edited elsewhere replaces every order passenger that has the same
                // contactId, and then the full traveler list is reloaded for the picker.
                for (TravelerEntity.DataBean oldBean : travelerAdapter.getData()) {
                    if (oldBean.getContactId().equals(dataBean.getContactId())) {
                        travelerAdapter.updateItem(travelerAdapter.getData().indexOf(oldBean), dataBean);
                    }
                }
                requestTravelerList();
                break;
            // The other events reload the contacts, the invoice titles or the addresses.
            case "刷新联系人列表":
                requestContactList();
                break;
            case "刷新发票列表":
                requestInvoiceList();
                break;
            case "刷新配送列表":
                new DeliveryAddressPresenter(this).load(null);
                break;
            default:
                break;
        }
    }


    /**
     * 显示机票相关信息
     * index 第几段
     */
    private void showFlightInfo(int index) {

        // Builds and shows the detail dialog for plan index 0 or 1. The plan's first leg fills the
        // upper block, and a second leg, when present, fills the lower one; any other leg count
        // leaves both blocks blank. Price rows are hidden. Any exception during inflation, parsing
        // or formatting is caught and printed, and no dialog is created.
        View view;
        FlightDetailsDialogBinding flightDetailsBinding;

        try {
            view = View.inflate(getContext(), R.layout.dialog_flight_details, null);
            flightDetailsBinding = ((FlightDetailsDialogBinding) DataBindingUtil.bind(view));

            flightDetailsBinding.layoutFirstFlight.layoutPrice.setVisibility(View.GONE);
            flightDetailsBinding.layoutSecondFlight.layoutPrice.setVisibility(View.GONE);

            if (bookingFlight != null) {

                List<BookingFlightTicketEntity.PayloadBean> tempList = bookingFlight.getPayload().get(index);

                BookingFlightTicketEntity.PayloadBean firstLeg = null;
                BookingFlightTicketEntity.PayloadBean secondLeg = null;

                if (tempList.size() == 1) {
                    firstLeg = tempList.get(0);
                } else if (tempList.size() == 2) {
                    firstLeg = tempList.get(0);
                    secondLeg = tempList.get(1);
                }

                if (firstLeg != null) {

                    BookingFlightTicketEntity.PayloadBean.FlightInfoBean flightInfo = firstLeg.getFlightInfo();

                    // The departure date is parsed as yyyy-MM-dd and re-formatted as the month
                    // number, the phone_month string, the day number and the phone_date_info
                    // string.
                    String dayStr = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(flightInfo.getDptDate(), "yyyy-MM-dd"), "M" + DisplayUtils.getString2(R.string.phone_month) + "d" + DisplayUtils.getString2(R.string.phone_date_info));

                    flightDetailsBinding.layoutFirstFlight.tvDate.setText(dayStr);

                    flightDetailsBinding.layoutFirstFlight.tvRoute.setText(flightInfo.getDptCity() + "-" + flightInfo.getArrCity());

                    flightDetailsBinding.layoutFirstFlight.tvCabin.setText(flightInfo.getCbcn());

                    // The terminal is appended only when valueOrEmpty passes it through; null,
                    // empty or the text "null" add nothing.
                    flightDetailsBinding.layoutFirstFlight.tvDeptAirport.setText(flightInfo.getDptAirport() + valueOrEmpty(flightInfo.getDptTerminal()));

                    flightDetailsBinding.layoutFirstFlight.tvDeptTime.setText(flightInfo.getDptTime());

                    // Empty for a flight with no stop city; otherwise the place_stop string, a
                    // space and the stop city.
                    String iStopCityInfo = TextUtils.isEmpty(flightInfo.getStopCity()) ? "" : (DisplayUtils.getString2(R.string.place_stop) + " " + flightInfo.getStopCity());
                    flightDetailsBinding.layoutFirstFlight.tvStopCity.setText(iStopCityInfo);

                    flightDetailsBinding.layoutFirstFlight.tvArrAirport.setText(flightInfo.getArrAirport() + valueOrEmpty(flightInfo.getArrTerminal()));

                    flightDetailsBinding.layoutFirstFlight.tvArrTime.setText(flightInfo.getArrTime());
                    flightDetailsBinding.layoutFirstFlight.tvFlightNo.setText(flightInfo.getCarrierName() + flightInfo.getFlightNum());

                    // getFlightTimes gives minutes as digits, with or without a "分钟" suffix. It is
                    // multiplied by 60 into seconds for the formatter, e.g. "135" becomes 8100. Any
                    // other text throws and ends up in the outer catch.
                    String minutes = flightInfo.getFlightTimes().contains("分钟") ? flightInfo.getFlightTimes().replace("分钟", "").trim() : flightInfo.getFlightTimes();
                    flightDetailsBinding.layoutFirstFlight.tvDuration.setText(DisplayUtils.getString2(R.string.flight_time) + FormatUtils.formatDurationShort(Integer.valueOf(minutes) * 60));

                }

                if (secondLeg != null) {

                    // The divider and header of the lower block become visible only when the plan
                    // has a second leg.
                    flightDetailsBinding.viewSecondDivider.setVisibility(View.VISIBLE);

                    BookingFlightTicketEntity.PayloadBean.FlightInfoBean flightInfo = secondLeg.getFlightInfo();

                    BookingFlightTicketEntity.PayloadBean.PriceInfoBean priceInfo2 = secondLeg.getPriceInfo();

                    String dayStr = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(flightInfo.getDptDate(), "yyyy-MM-dd"), "M" + DisplayUtils.getString2(R.string.phone_month) + "d" + DisplayUtils.getString2(R.string.phone_date_info));

                    String dateStr = " " + flightInfo.getDptTime();

                    flightDetailsBinding.layoutSecondFlight.layoutHeader.setVisibility(View.VISIBLE);

                    flightDetailsBinding.layoutSecondFlight.tvDate.setText(dayStr);

                    flightDetailsBinding.layoutSecondFlight.tvRoute.setText(flightInfo.getDptCity() + "-" + flightInfo.getArrCity());

                    flightDetailsBinding.layoutSecondFlight.tvCabin.setText(flightInfo.getCbcn());

                    flightDetailsBinding.layoutSecondFlight.tvDeptAirport.setText(flightInfo.getDptAirport() + valueOrEmpty(flightInfo.getDptTerminal()));

                    flightDetailsBinding.layoutSecondFlight.tvDeptTime.setText(flightInfo.getDptTime());

                    String iStopCityInfo = TextUtils.isEmpty(flightInfo.getStopCity()) ? "" : (DisplayUtils.getString2(R.string.place_stop) + " " + flightInfo.getStopCity());
                    flightDetailsBinding.layoutSecondFlight.tvStopCity.setText(iStopCityInfo);

                    flightDetailsBinding.layoutSecondFlight.tvArrAirport.setText(flightInfo.getArrAirport() + valueOrEmpty(flightInfo.getArrTerminal()));

                    flightDetailsBinding.layoutSecondFlight.tvArrTime.setText(flightInfo.getArrTime());
                    flightDetailsBinding.layoutSecondFlight.tvFlightNo.setText(flightInfo.getCarrierName() + flightInfo.getFlightNum());

                    // Same minutes-to-seconds conversion as for the first leg.
                    String minutes = flightInfo.getFlightTimes().contains("分钟") ? flightInfo.getFlightTimes().replace("分钟", "").trim() : flightInfo.getFlightTimes();
                    flightDetailsBinding.layoutSecondFlight.tvDuration.setText(DisplayUtils.getString2(R.string.flight_time) + FormatUtils.formatDurationShort(Integer.valueOf(minutes) * 60));

                }
            }

            // The dialog has no buttons and closes when the user touches outside it.
            PopDialog.create(this)
                    .setContent(view)
                    .setHideAllButton()
                    .setCanceledTouchOutside(true)
                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isLeft) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 如果是空或"null"字符串 则返回""
     */
    private String valueOrEmpty(String str) {
        // Treats null, "" and the literal text "null" alike; e.g. a terminal of "T2" stays "T2",
        // while "null" becomes "".
        return TextUtils.isEmpty(str) ? "" : (str.equals("null") ? "" : str);
    }

    /**
     * 确认跳出
     */
    private void confirmExit() {
        // Only the left button finishes the page; the listener does nothing for the other button.
        PopDialog.create(this)
                .setContent(R.string.confirm_exit)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isLeft) {
                        if (isLeft) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 提交订单<br/>
     */
    private void submitOrder() {

        // Builds the order from the selected plan; only the first leg's preOrderId is sent, even
        // for a two-leg plan. Passenger tags come from ageType: 0 becomes ADULT, 1 becomes CHILD,
        // and any other value gets no tag. The request goes out after the optional invoice part.
        LogUtil.i("ConfirmFlightOrderActivity", "submitOrder");

        BuyOrderAirEntity.RequestBodyV2 requestBody = new BuyOrderAirEntity.RequestBodyV2();

        List<BookingFlightTicketEntity.PayloadBean> flightPayload = bookingFlight.getPayload().get(selectedFlightIndex);

        BookingFlightTicketEntity.PayloadBean firstLeg = null;

        if (flightPayload.size() == 1) {
            firstLeg = flightPayload.get(0);
        } else if (flightPayload.size() == 2) {
            firstLeg = flightPayload.get(0);
        }

        List<BuyOrderAirEntity.RequestBodyV2.Passenger> plist = new ArrayList<>();

        for (TravelerEntity.DataBean tb : travelerAdapter.getData()) {
            BuyOrderAirEntity.RequestBodyV2.Passenger p = new BuyOrderAirEntity.RequestBodyV2.Passenger();
            p.setPassengerId(tb.getContactId());
            switch (tb.getAgeType()) {
                case 0:
                    //成人
                    p.setPriceTag(BuyOrderAirEntity.RequestBodyV2.Passenger.FlightOrderTagEnum.ADULT);
                    break;
                case 1:
                    //儿童
                    p.setPriceTag(BuyOrderAirEntity.RequestBodyV2.Passenger.FlightOrderTagEnum.CHILD);
                    break;
            }

            plist.add(p);

        }

        if (firstLeg != null) {
            requestBody.setContactName(getNavigationViewBind().itemContactName.etInput.getText().toString());
            requestBody.setContactPhone(getNavigationViewBind().itemContactPhone.etInput.getText().toString());
            requestBody.setPreOrderId(firstLeg.getPreOrderId());
            requestBody.setPassengers(plist);
            requestBody.setRemark("");

            //添加邮寄发票请求属性
            if (isQunarChannel() && getNavigationViewBind().cbMailInvoice.isChecked() && selectedInvoice != null) {
                // For the mail-invoice channel the invoice travels inside the order as a JSON
                // string: the title fields under invoiceMsg, type "1" for a company title or "2"
                // for a personal one, then the receiver and the address. selectedAddress is
                // non-null here, because validateAndSubmit stops the flow otherwise.
                try {
                    JSONObject invoiceMsg = new JSONObject();
                    invoiceMsg.put("invoiceName", selectedInvoice.getInvoiceName());
                    invoiceMsg.put("dutyParagraph", selectedInvoice.getDutyParagraph());
                    invoiceMsg.put("email", selectedInvoice.getEmail());
                    invoiceMsg.put("phone", selectedInvoice.getPhone());
                    invoiceMsg.put("registerAdd", selectedInvoice.getRegisterAdd());
                    invoiceMsg.put("registerPhone", selectedInvoice.getRegisterPhone());
                    invoiceMsg.put("bank", selectedInvoice.getBank());
                    invoiceMsg.put("account", selectedInvoice.getAccount());

                    JSONObject invoiceRequest = new JSONObject();
                    invoiceRequest.put("invoiceMsg", invoiceMsg);
                    invoiceRequest.put("type", selectedInvoice.isType() ? "1" : "2");

                    invoiceRequest.put("receiverName", getNavigationViewBind().layoutDelivery.itemReceiverName.etInput.getText().toString());
                    invoiceRequest.put("receiverPhone", getNavigationViewBind().layoutDelivery.itemReceiverPhone.etInput.getText().toString());
                    invoiceRequest.put("receiverProvince", selectedAddress.getProvince());
                    invoiceRequest.put("receiverCity", selectedAddress.getCity());
                    invoiceRequest.put("receiverDistrict", selectedAddress.getDistrict());
                    // The street is location and detailed address joined with no separator; e.g.
                    // "L" and "D" give "LD".
                    invoiceRequest.put("receiverStreet", selectedAddress.getLocation() + selectedAddress.getDetailedAddress());
                    requestBody.setInvoiceRequest(invoiceRequest.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The response arrives in showBuyOrderFlight.
        new BuyOrderFlightPresenter(this).load(ApiRequestBuilder.buyFlightOrderParams(requestBody));

    }

    /* 获取联系人  */
    private void requestContactList() {
        new ContactPresenter(this).load(null);
    }

    /* 刷新联系人列表 */
    @Override
    public void showListContact(List<ContactEntity> list) {
        // The list is cleared before the null check, so a null response empties the picker data
        // and keeps the previous hasDefaultContact.
        contactList.clear();
        if (list == null) {
            return;
        }
        contactList.addAll(list);
        hasDefaultContact = false;
        // Fills both the order contact and the mail receiver fields from the default contact. The
        // loop does not stop at the first match, so with several defaults the last one wins.
        for (int i = 0; i < contactList.size(); i++) {
            if (contactList.get(i).isDefaultLinkman()) {
                selectedContact = contactList.get(i); //找到默认联系人
                getNavigationViewBind().itemContactName.etInput.setText(contactList.get(i).getName());
                getNavigationViewBind().itemContactPhone.etInput.setText(contactList.get(i).getPhone());
                getNavigationViewBind().layoutDelivery.itemReceiverName.etInput.setText(contactList.get(i).getName());
                getNavigationViewBind().layoutDelivery.itemReceiverPhone.etInput.setText(contactList.get(i).getPhone());
                hasDefaultContact = true; //有默认联系人
            }
        }
        // The sheet's adapter exists only after the contact sheet has opened once.
        if (contactAdapter != null) {
            contactAdapter.setData(contactList);
        }
    }

    /**
     * 下单成功后的回调<br/>
     * 保存联系人、发票信息后弹出支付
     */
    @Override
    public void showBuyOrderFlight(BuyOrderAirEntity entity) {
        // Runs when the order request returns; the progress dialog closes first, whatever the
        // outcome.
        LogUtil.i("ConfirmFlightOrderActivity", "showBuyOrderFlight entity:" + entity);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        //订单编号有效的情况
        if (entity != null &&
                entity.getOrderIds().size() != 0) {

            // With at least one order id: the contact is saved to the local User record; if the
            // invoice box is ticked, an invoice is requested for all ids and the title is saved;
            // the contact is saved remotely; and payment opens for the ids with totalPriceText.
            // requestInvoiceForOrders and saveInvoiceTitle check their input again, and on failure
            // they only toast and skip their own request, while the order and payment carry on.
            User.get().setContactName(getNavigationViewBind().itemContactName.etInput.getText().toString());
            User.get().setContactPhone(getNavigationViewBind().itemContactPhone.etInput.getText().toString());
            User.save(); //保存到本地

            /** 添加开发票请求 */
            if (getNavigationViewBind().cbInvoice.isChecked()) {
                requestInvoiceForOrders(entity.getOrderIds());
            }

            // 保存发票抬头信息
            if (getNavigationViewBind().cbInvoice.isChecked()) {
                saveInvoiceTitle();
            }

            saveDefaultContact();

            LogUtil.i("ConfirmFlightOrderActivity", "showDialog");
            // FINISH opens the order list and then the pay-wait page with all ids and type 1.
            // CANCEL or FAILURE opens the order list and, when there is exactly one id, that
            // order's detail page; get(0) is reached only with a non-empty list. E.g. with two ids
            // only the list opens. Each handled outcome finishes this page.
            WalletPayManager.getInstance().showPayDialogWithTypes(ConfirmFlightOrderActivity.this, entity.getOrderIds(), new PayResultCallback() {
                @Override
                public void onPayResult(PayResultCallback.PayStatus status, PayResultCallback.PayChannel payChannel, ArrayList<String> orderIds) {

                    switch (status) {
                        case FINISH:
                            launchActivity(OrderActivity.class);
                            launchActivity(PayWaitActivity.class, new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent data) {
                                    data.putExtra("data", entity.getOrderIds());
                                    data.putExtra("type", 1);
                                }
                            });
                            finish();
                            break;
                        case CANCEL:
                        case FAILURE:
                            // 支付未完成则跳转到订单列表，单个订单时再进入订单详情
                            launchActivity(OrderActivity.class);
                            if (entity.getOrderIds().size() <= 1) {
                                launchActivity(OrderDetailFlightV2Activity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent data) {
                                        data.putExtra("data", entity.getOrderIds().get(0));
                                    }
                                });
                            }
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            }, totalPriceText, false);
        }
    }

    /* 配送地址相关接口实现*/
    @Override
    public void showDeliveryAddress(List<TaxiAddress> addresses) {
        // Keeps the new list and re-syncs selectedAddress with it.
        this.addresses = addresses;
        updateSelectedAddress();
    }

    /**
     * This page does not save, delete or modify addresses itself, so these callbacks are empty.
     */
    @Override
    public void saveDeliveryAddress() {

    }

    @Override
    public void deleteDeliveryAddress() {

    }

    @Override
    public void modifyDeliveryAddress() {

    }

    /**
     * 省市区数据回调
     */
    @Override
    public void showDivisionData(List<DivisionEntity> data) {
        // Stored for showDivisionPicker.
        divisions = data;
    }

    /* 查询公司信息接口回调方法  */
    @Override
    public void showInvoiceCompanyNumberData(List<InvoiceCompanyNumberEntity> data) {
        // The field length is checked again because the title may have been shortened while the
        // search ran; e.g. a result that arrives after the title dropped to one character only
        // hides the list. The first result creates the list and its adapter; later ones replace
        // the data.
        if (data != null && data.size() > 0 && getNavigationViewBind().layoutInvoice.itemCompanyTitle.etInput.getText().toString().length() >= 2) {
            if (invoiceCompanyAdapter != null) {
                invoiceCompanyAdapter.setData(data);
                getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.VISIBLE);
            } else {
                showInvoiceCompanyPicker(data);
            }
        } else {
            getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
        }
    }

    /**
     * Results of invoice creation, contact saving and title saving are not used on this page.
     */
    @Override
    public void showInvoiceCreateData(InvoiceDetailEntity entity, boolean isDefault) {

    }

    /*保存联系人接口回调方法*/
    @Override
    public void showSaveModifyContact() {

    }

    /*获取开票抬头列表接口回调方法*/
    @Override
    public void showInvoiceTitle(InvoiceTitleEntity data) {
        // Every title response also starts the division load, which is what makes the region
        // picker usable.
        new DivisionPresenter(this).load(null);

        LogUtil.i(GsonUtils.toJson(data));

        invoiceTitles.clear();

        // A null response leaves invoiceTitles empty and the stored defaults and
        // invoiceDefaultType unchanged.
        if (data == null) {
            if (invoiceTitleAdapter != null) {
                invoiceTitleAdapter.setData(invoiceTitles);
            }
            return;
        }

        // addAll copies the references, so the setDefault calls below also mark the entries that
        // the sheet lists.
        invoiceTitles.addAll(data.getList());
        invoiceDefaultType = data.getDefaultType();

        // Types 1 and 2 need at least one entry and type 3 needs at least two; e.g. type 3 with a
        // single entry sets no default and fills nothing.
        if (data.getDefaultType() == 1 && data.getList().size() > 0) {
            defaultCompanyInvoice = data.getList().get(0);
            data.getList().get(0).setDefault(true);
            showSelectedInvoice(data.getList().get(0), null);
        } else if (data.getDefaultType() == 2 && data.getList().size() > 0) {
            defaultPersonalInvoice = data.getList().get(0);
            data.getList().get(0).setDefault(true);
            showSelectedInvoice(data.getList().get(0), null);
        } else if (data.getDefaultType() == 3 && data.getList().size() >= 2) {
            defaultCompanyInvoice = data.getList().get(0);
            defaultPersonalInvoice = data.getList().get(1);

            data.getList().get(0).setDefault(true);
            data.getList().get(1).setDefault(true);

            showSelectedInvoice(data.getList().get(0), data.getList().get(1));
        }
        if (invoiceTitleAdapter != null) {
            invoiceTitleAdapter.setData(invoiceTitles);
        }
    }

    /*保存发票抬头接口回调方法*/
    @Override
    public void showSaveModifyInvoice() {

    }

    /**
     * True only for the first channel value in the switch. The second value, any other value, or a
     * parse failure (for example ticketDetails being null with preset params) give false.
     */
    private boolean isQunarChannel() {

        boolean result = false;

        try {

            String channel = new JSONObject(ticketDetails.getPayloadList().get(0).getParams()).optString("channel");
            switch (channel) {
                case "QUNAR":
                    result = true;
                    break;
                case "QIYEGUANJIA":
                    result = false;
                    break;
                default:
                    result = false;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取出行人接口请求
     */
    private void requestTravelerList() {
        // Loads the frequent traveler list; the response goes to showTravelerListData.
        new TravelerListPresenter(this).load(ApiRequestBuilder.travelerListParams("1", "0"));
    }

    @Override
    public void showTravelerListData(TravelerListEntity data) {
        // Cleared up front, so a null or empty response leaves the picker with no travelers. The
        // loading layout is switched to its display state in either case.
        travelerList.clear();
        if (data != null && data.getPayload() != null && data.getPayload().size() > 0) {

            //默认出行人放在列表最前面
            for (TravelerEntity.DataBean dataBean : data.getPayload()) {
                // Default travelers go first. With several defaults, all of them lead in response
                // order and defaultTraveler ends up as the last one.
                if (dataBean.isDefaultCon()) {
                    defaultTraveler = dataBean;
                    travelerList.add(dataBean);
                }
            }

            for (TravelerEntity.DataBean dataBean : data.getPayload()) {
                dataBean.getAgeType();
                // contains uses DataBean.equals; the defaults added above are these same objects,
                // so they are not added twice.
                if (!travelerList.contains(dataBean)) {
                    travelerList.add(dataBean);
                }
            }
        }
        if (passengerPickerAdapter != null) {
            // The picker is told which travelers are already on the order before it receives the
            // new list.
            passengerPickerAdapter.setSelectedTravelers((ArrayList) travelerAdapter.getData());
            passengerPickerAdapter.setData(travelerList);
        }

        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void showDeleteContact() {

    }

    @Override
    public void showDeleteInvoice() {
    }

    /**
     * 选择发票抬头时回调<br/>
     */
    private void fillInvoiceTitle(InvoiceTitleEntity.InvoiceTitleBean bean) {

        // Applies a title picked in the invoice sheet. For the mail-invoice channel the delivery
        // block shows the title (plus a prefix and the tax number for a company title) and the
        // invoice form is hidden. Otherwise the company or personal form is filled according to
        // isType and made visible, which also sets the invoice type.
        selectedInvoice = bean;

        if (isQunarChannel()) {
            getNavigationViewBind().layoutDelivery.getRoot().setVisibility(View.VISIBLE);
            getNavigationViewBind().layoutInvoice.getRoot().setVisibility(View.GONE);
            // 不区分发票类型
            getNavigationViewBind().layoutDelivery.tvInvoiceTitle.setText(bean.getInvoiceName());
            if (bean.isType()) {
                getNavigationViewBind().layoutDelivery.tvTaxNumber.setText("企业 " + bean.getDutyParagraph());
                getNavigationViewBind().layoutDelivery.tvTaxNumber.setVisibility(View.VISIBLE);
            } else {
                getNavigationViewBind().layoutDelivery.tvTaxNumber.setVisibility(View.GONE);
            }

            getNavigationViewBind().layoutDelivery.tvInvoiceFee.setText("￥" + invoiceUnitPrice);

        } else {

            // 根据抬头类型展现不同的布局
            if (bean.isType()) {
                // Only the title setText is wrapped, because the title field is the one whose
                // watcher searches.
                suppressInvoiceQuery = false;
                getNavigationViewBind().layoutInvoice.itemCompanyTitle.etInput.setText(bean.getInvoiceName());
                suppressInvoiceQuery = true;
                getNavigationViewBind().layoutInvoice.itemTaxNumber.etInput.setText(bean.getDutyParagraph());
                getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.setText(bean.getEmail());
                getNavigationViewBind().layoutInvoice.itemCompanyPhone.etInput.setText(bean.getPhone());
                getNavigationViewBind().layoutInvoice.itemRegisterAddress.etInput.setText(bean.getRegisterAdd());
                getNavigationViewBind().layoutInvoice.itemRegisterPhone.etInput.setText(bean.getRegisterPhone());
                getNavigationViewBind().layoutInvoice.itemBank.etInput.setText(bean.getBank());
                getNavigationViewBind().layoutInvoice.itemBankAccount.etInput.setText(bean.getAccount());

                getNavigationViewBind().layoutInvoice.layoutPersonalInvoice.setVisibility(View.GONE);
                getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
                resetInvoiceTypeIcons();
                getNavigationViewBind().layoutInvoice.ivCompanyInvoice.setImageResource(R.drawable.ic_create_order_invoice_checked);
            } else {
                getNavigationViewBind().layoutInvoice.itemPersonalTitle.etInput.setText(bean.getInvoiceName());
                getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.setText(bean.getEmail());
                getNavigationViewBind().layoutInvoice.itemPersonalPhone.etInput.setText(bean.getPhone());
                getNavigationViewBind().layoutInvoice.layoutPersonalInvoice.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.setVisibility(View.GONE);
                getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
                resetInvoiceTypeIcons();
                getNavigationViewBind().layoutInvoice.ivPersonalInvoice.setImageResource(R.drawable.ic_create_order_invoice_checked);
            }
        }
    }

    /**
     * Clears both type icons before the caller checks one of them.
     */
    private void resetInvoiceTypeIcons() {
        getNavigationViewBind().layoutInvoice.ivCompanyInvoice.setImageResource(R.drawable.ic_create_order_invoice_uncheck);
        getNavigationViewBind().layoutInvoice.ivPersonalInvoice.setImageResource(R.drawable.ic_create_order_invoice_uncheck);
    }

    // 显示选中方案的票价和机建燃油
    private void updatePriceText() {

        // Rewrites the fare and tax texts for the selected plan. Tax is tof plus arf added as
        // doubles; e.g. bare "980", tof "50" and arf "50" show the purchase_price string followed
        // by 980, and by 100.0. A second leg appends "+" and its own values. A non-numeric tof or
        // arf throws NumberFormatException.
        List<BookingFlightTicketEntity.PayloadBean> flightPayload = bookingFlight.getPayload().get(selectedFlightIndex);

        BookingFlightTicketEntity.PayloadBean firstLeg = null;
        BookingFlightTicketEntity.PayloadBean secondLeg = null;

        if (flightPayload.size() == 1) {
            firstLeg = flightPayload.get(0);
        } else if (flightPayload.size() == 2) {
            firstLeg = flightPayload.get(0);
            secondLeg = flightPayload.get(1);
        }

        if (firstLeg != null) {
            BookingFlightTicketEntity.PayloadBean.PriceInfoBean priceInfo = firstLeg.getPriceInfo();
            getNavigationViewBind().tvTicketPrice.setText(getString(R.string.purchase_price) + priceInfo.getBarePrice());
            getNavigationViewBind().tvTaxFee.setText(getString(R.string.purchase_price) + (Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())));
        }

        if (secondLeg != null) {
            BookingFlightTicketEntity.PayloadBean.PriceInfoBean priceInfo2 = secondLeg.getPriceInfo();
            getNavigationViewBind().tvTicketPrice.setText(getNavigationViewBind().tvTicketPrice.getText() + "+" + getString(R.string.purchase_price) + priceInfo2.getBarePrice());
            getNavigationViewBind().tvTaxFee.setText(getNavigationViewBind().tvTaxFee.getText()
                    + "+" + getString(R.string.purchase_price)
                    + (Double.valueOf(priceInfo2.getTof()) + Double.valueOf(priceInfo2.getArf())));
        }
    }

    // 选择机票乘机人
    private void showPassengerPicker() {

        // Does nothing while another sheet is open. Each opening inflates a new view and a new
        // adapter in choose mode, marks the passengers already on the order, and lists
        // travelerList.
        if (pickerDialog != null) {
            return;
        }

        passengerPickerView = View.inflate(this, R.layout.overlay_frequent_traveler, null);
        passengerPickerBinding = ((FrequentTravelerDialogBinding) DataBindingUtil.bind(passengerPickerView));

        passengerPickerAdapter = new TravelerAdapter(this, FrequentInfoActivity.MODE_CHOOSE, "1");

        //adapter添加头布局
        passengerPickerAdapter.addHeaderLayout(R.layout.header_create_order_flight);

        passengerPickerBinding.rvTravelers.setLayoutManager(new LinearLayoutManager(getContext()));
        passengerPickerBinding.rvTravelers.setAdapter(passengerPickerAdapter.getHeaderAndFooterAdapter());

        passengerPickerAdapter.setSelectedTravelers((ArrayList<TravelerEntity.DataBean>) travelerAdapter.getData());//显示已经选择的乘机人
        passengerPickerAdapter.setData(travelerList);//设置数据

        pickerDialog = AroundDialog.create(this, R.style.OverlayStyle);
        pickerDialog.setContent(passengerPickerBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {
                    }
                });

        passengerPickerBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerDialog.dismiss();
            }
        });

        passengerPickerBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirm needs between 1 and 5 chosen travelers; e.g. choosing 6 shows a warning
                // and keeps the sheet open. The order list is then rebuilt from travelerList's
                // isChoose flags through getChooseList, and the price is recomputed.
                if (passengerPickerAdapter.getChosenTravelers().size() <= 0) {
                    ToastUtils.showWarn(R.string.select_contact);
                    return;
                }
                if (passengerPickerAdapter.getChosenTravelers().size() > 5) {
                    ToastUtils.showWarn(R.string.person_copies_five);
                    return;
                }
                List<TravelerEntity.DataBean> tempList = getChooseList();

                travelerAdapter.setData(tempList);//设置乘机人
                setPersonCount();//更新价格明细

                pickerDialog.dismiss();
            }
        });

        passengerPickerBinding.tvAddTraveler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a traveler opens the traveler edit page with the sheet's current list as
                // "data2" and type 1.
                launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {

                    @Override
                    public void extraValue(Intent data) {
                        data.putExtra("data2", (ArrayList) passengerPickerAdapter.getData());
                        data.putExtra("type", 1);
                    }
                });
            }
        });

        // Freeing the shared slot on dismiss is what lets the next sheet open.
        pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pickerDialog = null;
            }
        });
    }

    private void requestInvoiceList() {
        // The response goes to showInvoiceTitle.
        new InvoiceTitlePresenter(this).load(null);
    }

    // 显示公司信息联想列表
    private void showInvoiceCompanyPicker(List<InvoiceCompanyNumberEntity> data) {
        // Shows the suggestion list and builds its adapter. This runs once; after it,
        // showInvoiceCompanyNumberData only swaps the data.
        getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.VISIBLE);
        getNavigationViewBind().layoutInvoice.rvCompanySuggestion.setLayoutManager(new LinearLayoutManager(this));
        invoiceCompanyAdapter = new InvoiceCompanyAdapter(this);
        getNavigationViewBind().layoutInvoice.rvCompanySuggestion.setAdapter(invoiceCompanyAdapter);
        invoiceCompanyAdapter.setData(data);
        invoiceCompanyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InvoiceCompanyNumberEntity, CompanyNumberItemBinding>() {
            @Override
            public void onItemClick(CompanyNumberItemBinding itemBinding, InvoiceCompanyNumberEntity item, int position, View view) {
                // Picking a suggestion fills the title, tax number, registered address and phone,
                // bank and account. Searching is switched off around the fill so the new title
                // text does not start another search.
                getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
                // 回填期间不触发公司查询
                suppressInvoiceQuery = false;
                ViewUtils.setText(getNavigationViewBind().layoutInvoice.itemCompanyTitle.etInput, item.getCompany());
                getNavigationViewBind().layoutInvoice.itemTaxNumber.etInput.setText(item.getCreditNo());
                getNavigationViewBind().layoutInvoice.itemRegisterAddress.etInput.setText(item.getCom_addr());
                getNavigationViewBind().layoutInvoice.itemRegisterPhone.etInput.setText(item.getPhone());
                getNavigationViewBind().layoutInvoice.itemBank.etInput.setText(item.getBank());
                getNavigationViewBind().layoutInvoice.itemBankAccount.etInput.setText(item.getBankcard());
                suppressInvoiceQuery = true;
            }
        });
    }

    /**
     * Files an invoice for the new orders from the visible form. Company mode needs title, tax
     * number and email, and sends type "1" with all company fields. Personal mode needs title and
     * email, and sends type "2" with title, email and phone. The ids go as a Gson JSON array; e.g.
     * ids A1 and A2 become ["A1","A2"]. A failed check toasts and returns without sending a
     * request.
     */
    private void requestInvoiceForOrders(List<String> orderIds) {

        String invoiceName, dutyParagraph, type;
        JSONObject data = new JSONObject();

        if (getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.getVisibility() == View.VISIBLE) { //公司
            invoiceName = getNavigationViewBind().layoutInvoice.itemCompanyTitle.etInput.getText().toString();
            dutyParagraph = getNavigationViewBind().layoutInvoice.itemTaxNumber.etInput.getText().toString();
            if (TextUtils.isEmpty(invoiceName)) {
                ToastUtils.show(getString(R.string.phone_hint_invoice_name_short));
                return;
            }
            if (TextUtils.isEmpty(dutyParagraph)) {
                ToastUtils.show(getString(R.string.phone_feel_tax));
                return;
            }
            if (TextUtils.isEmpty(getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.getText())) {
                ToastUtils.show(getString(R.string.phone_feel_email));
                return;
            }

            type = "1";
            try {
                data.put("invoiceName", invoiceName);
                data.put("dutyParagraph", dutyParagraph);

                data.put("email", getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.getText().toString());
                data.put("phone", getNavigationViewBind().layoutInvoice.itemCompanyPhone.etInput.getText().toString());
                data.put("registerAdd", getNavigationViewBind().layoutInvoice.itemRegisterAddress.etInput.getText().toString());
                data.put("registerPhone", getNavigationViewBind().layoutInvoice.itemRegisterPhone.etInput.getText().toString());
                data.put("bank", getNavigationViewBind().layoutInvoice.itemBank.etInput.getText().toString());
                data.put("account", getNavigationViewBind().layoutInvoice.itemBankAccount.etInput.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else { //个人
            invoiceName = getNavigationViewBind().layoutInvoice.itemPersonalTitle.etInput.getText().toString();
            if (TextUtils.isEmpty(invoiceName)) {
                ToastUtils.show(getString(R.string.phone_feel_invoice_name));
                return;
            }

            if (TextUtils.isEmpty(getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.getText())) {
                ToastUtils.show(getString(R.string.phone_feel_email));
                return;
            }
            type = "2";
            try {
                data.put("invoiceName", invoiceName);
                data.put("email", getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.getText().toString());
                data.put("phone", getNavigationViewBind().layoutInvoice.itemPersonalPhone.etInput.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        new InvoicePresenter(this).load(ApiRequestBuilder.createInvoiceParams("0", type, "1", GsonUtils.toJson(orderIds), data.toString()));
    }

    /**
     * Invoice title sheet: lists invoiceTitles under a header. Tapping an entry applies it through
     * fillInvoiceTitle and closes the sheet, and the add row opens AddInvoiceActivity with type 1.
     * Like the other sheets, it frees pickerDialog when dismissed.
     */
    private void showInvoicePicker() {

        if (pickerDialog != null) {
            return;
        }

        invoicePickerView = View.inflate(this, R.layout.overlay_list_with_title, null);
        invoicePickerBinding = ((ListTitleBinding) DataBindingUtil.bind(invoicePickerView));

        invoiceTitleAdapter = new InvoiceTitleAdapter(this, 2);

        invoiceTitleAdapter.addHeaderLayout(R.layout.header_create_order_invoice);

        invoicePickerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        invoicePickerBinding.recyclerView.setAdapter(invoiceTitleAdapter.getHeaderAndFooterAdapter());

        invoiceTitleAdapter.setData(invoiceTitles);//设置数据

        pickerDialog = AroundDialog.create(this, R.style.OverlayStyle);
        pickerDialog.setContent(invoicePickerBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {
                    }
                });

        invoiceTitleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {

                // The click position indexes invoiceTitles directly.
                InvoiceTitleEntity.InvoiceTitleBean data = invoiceTitles.get(position);

                fillInvoiceTitle(data);
                //关闭窗口
                pickerDialog.dismiss();
            }
        });

        invoicePickerBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(AddInvoiceActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent data) {
                        data.putExtra("type", 1);
                    }
                });
            }
        });

        pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pickerDialog = null;
            }
        });
    }

    // 省市区选择
    private void showDivisionPicker() {
        // Builds the three wheels. The province, city and district indexes start from the names
        // last confirmed, or from 0 when a name is empty or absent. E.g. a saved province at index
        // 3 loads index 3's cities; a saved city missing there falls back to the first city and
        // that city's districts.
        if (divisions == null || divisions.size() <= 0) {
            return;
        }

        View view = View.inflate(this, R.layout.overlay_region_picker, null);
        RegionPickerBinding pickerBinding = (RegionPickerBinding) DataBindingUtil.bind(view);
        String[] values = new String[divisions.size()];

        int selectedPosition = 0;

        for (int i = 0; i < divisions.size(); i++) {
            values[i] = divisions.get(i).getName();

            if (!TextUtils.isEmpty(selectedProvince)) {
                if (selectedProvince.equals(values[i])) {
                    selectedPosition = i;
                }
            }
        }

        String[] value1 = new String[divisions.get(selectedPosition).getCity().size()];

        int selectedPosition1 = 0;

        for (int i = 0; i < divisions.get(selectedPosition).getCity().size(); i++) {
            value1[i] = divisions.get(selectedPosition).getCity().get(i).getName();

            if (!TextUtils.isEmpty(selectedCity)) {
                if (selectedCity.equals(value1[i])) {
                    selectedPosition1 = i;
                }
            }
        }

        String[] value2 = new String[divisions.get(selectedPosition).getCity().get(selectedPosition1).getDistrict().size()];

        int selectedPosition2 = 0;

        for (int i = 0; i < divisions.get(selectedPosition).getCity().get(selectedPosition1).getDistrict().size(); i++) {
            value2[i] = divisions.get(selectedPosition).getCity().get(selectedPosition1).getDistrict().get(i).getName();

            if (!TextUtils.isEmpty(selectedDistrict)) {
                if (selectedDistrict.equals(value2[i])) {
                    selectedPosition2 = i;
                }
            }
        }

        pickerBinding.pickerProvince.refreshByNewDisplayedValues(values);
        pickerBinding.pickerCity.refreshByNewDisplayedValues(value1);


        pickerBinding.pickerProvince.setValue(selectedPosition);
        pickerBinding.pickerCity.setValue(selectedPosition1);

        // The district wheel is filled only when the chosen city has districts; otherwise it keeps
        // its layout values.
        if (value2.length > 0) {
            pickerBinding.pickerDistrict.refreshByNewDisplayedValues(value2);
            pickerBinding.pickerDistrict.setValue(selectedPosition2);
        }

        pickerBinding.pickerProvince.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

                // Changing the province reloads the city wheel and fills the districts from the
                // province's first city. The district step is skipped when that city's district
                // list is null.
                DivisionEntity divisionEntity = divisions.get(picker.getValue());

                String[] objects = new String[divisionEntity.getCity().size()];

                for (int i = 0; i < divisionEntity.getCity().size(); i++) {
                    objects[i] = divisionEntity.getCity().get(i).getName();
                }

                pickerBinding.pickerCity.refreshByNewDisplayedValues(objects);

                // 区县默认取第一个城市的
                if (divisionEntity.getCity().get(0).getDistrict() != null) {
                    String[] objects1 = new String[divisionEntity.getCity().get(0).getDistrict().size()];

                    for (int i = 0; i < divisionEntity.getCity().get(0).getDistrict().size(); i++) {
                        objects1[i] = divisionEntity.getCity().get(0).getDistrict().get(i).getName();
                    }

                    pickerBinding.pickerDistrict.refreshByNewDisplayedValues(objects1);
                }
            }
        });

        pickerBinding.pickerCity.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

                // Changing the city reloads the districts for the current province and city; a
                // null district list leaves the wheel as it was.
                DivisionEntity.CityBean cityBean = divisions.get(pickerBinding.pickerProvince.getValue()).getCity().get(picker.getValue());

                LogUtil.i(GsonUtils.toJson(cityBean));

                if (cityBean.getDistrict() != null) {
                    String[] objects1 = new String[cityBean.getDistrict().size()];

                    for (int i = 0; i < cityBean.getDistrict().size(); i++) {
                        objects1[i] = cityBean.getDistrict().get(i).getName();
                    }

                    pickerBinding.pickerDistrict.refreshByNewDisplayedValues(objects1);
                }
            }
        });

        pickerBinding.pickerDistrict.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

            }
        });

        // This dialog is local and does not take pickerDialog, and touching outside it does not
        // close it.
        final AroundDialog dialog = AroundDialog.create(this, R.style.NoticeOverlayStyle);

        pickerBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        pickerBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reads the current wheel indexes and stores all three names. The region
                // text changes only when all three names are non-empty, so a city without
                // districts saves the names but leaves the text as it was.
                dialog.dismiss();

                DivisionEntity divisionEntity = divisions.get(pickerBinding.pickerProvince.getValue());
                DivisionEntity.CityBean cityBean = divisionEntity.getCity().get(pickerBinding.pickerCity.getValue());
                DivisionEntity.CityBean.DistrictBean districtBean = cityBean.getDistrict() != null ? cityBean.getDistrict().get(pickerBinding.pickerDistrict.getValue()) : null;

                selectedProvince = divisionEntity.getName();
                selectedCity = cityBean.getName();
                selectedDistrict = districtBean != null ? districtBean.getName() : null;

                if (!TextUtils.isEmpty(selectedProvince)
                        && !TextUtils.isEmpty(selectedCity)
                        && !TextUtils.isEmpty(selectedDistrict)) {
                    getNavigationViewBind().layoutDelivery.tvRegion.setText(selectedProvince + selectedCity + selectedDistrict);
                }
            }
        });
        dialog.setContent(view)
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(false)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {
                    }
                });
    }

    //选择联系人 flag 1:订单联系人 其他:收件人
    private void showContactPicker(int flag) {

        // Contact sheet. Flag 1 fills the order contact and records selectedContact; any other
        // flag fills only the mail receiver's name and phone.
        if (pickerDialog != null) {
            return;
        }

        contactPickerView = View.inflate(this, R.layout.overlay_contact_picker, null);
        contactPickerBinding = ((ThreeColumnListBinding) DataBindingUtil.bind(contactPickerView));

        // A new adapter each time the sheet opens; it replaces contactAdapter, which
        // showListContact refreshes.
        contactAdapter = new ContactAdapter(this, 2);

        //adapter添加头布局
        contactAdapter.addHeaderLayout(R.layout.header_contact_picker);

        contactPickerBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactPickerBinding.itemList.setAdapter(contactAdapter.getHeaderAndFooterAdapter());

        contactAdapter.setData(contactList);
        pickerDialog = AroundDialog.create(this, R.style.OverlayStyle);
        pickerDialog.setContent(contactPickerBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHeight(contactPickerBinding.centerPanel.getHeight())
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {
                    }
                });

        contactAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {

                if (flag != 1) {
                    getNavigationViewBind().layoutDelivery.itemReceiverName.etInput.setText(contactList.get(position).getName());
                    getNavigationViewBind().layoutDelivery.itemReceiverPhone.etInput.setText(contactList.get(position).getPhone());

                } else {
                    selectedContact = contactList.get(position);
                    getNavigationViewBind().itemContactName.etInput.setText(selectedContact.getName());
                    getNavigationViewBind().itemContactPhone.etInput.setText(selectedContact.getPhone());
                }

                pickerDialog.dismiss();
            }
        });

        // The header row opens AddContactActivity with type 1. The footer asks for READ_CONTACTS
        // and opens it with type 3 only when the permission is granted; on denial nothing happens.
        contactPickerBinding.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(AddContactActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent data) {
                        data.putExtra("type", 1);
                    }
                });
            }
        });

        contactPickerBinding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsUtils.apply(getContext(), new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        launchActivity(AddContactActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent data) {
                                data.putExtra("type", 3);
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });

            }
        });

        pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pickerDialog = null;
            }
        });
    }

    private void showAddressPicker() {

        // Address sheet, reusing the invoice sheet's layout and fields.
        if (pickerDialog != null) {
            return;
        }

        invoicePickerView = View.inflate(this, R.layout.overlay_list_with_title, null);
        invoicePickerBinding = ((ListTitleBinding) DataBindingUtil.bind(invoicePickerView));

        addressAdapter = new TaxiAddressAdapter(this);

        invoicePickerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        invoicePickerBinding.recyclerView.setAdapter(addressAdapter.getHeaderAndFooterAdapter());
        invoicePickerBinding.textView.setText("新增配送地址");

        addressAdapter.setData(addresses);

        pickerDialog = AroundDialog.create(this, R.style.OverlayStyle);
        pickerDialog.setContent(invoicePickerBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {
                    }
                });

        addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                // The tapped address becomes selectedAddress even when its province is empty; in
                // that case a notice offers to reopen it for editing with type 2 and mode true.
                // Either way the adapter field is cleared, so updateSelectedAddress stops
                // refreshing the closed list.
                selectedAddress = addresses.get(position);
                if (TextUtils.isEmpty(selectedAddress.getProvince())) {
                    PopDialog.create(view.getContext())
                            .setContent("地址结构修改，请重新填写地址，避免寄送错误")
                            .setCanceledTouchOutside(false)
                            .setHideRightButton()
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isLeft) {
                                    launchActivity(TaxiAddressOperateActivity.class, new BaseActivity.IntentExpand() {
                                        @Override
                                        public void extraValue(Intent data) {
                                            data.putExtra("type", 2);
                                            data.putExtra("mode", true);
                                            data.putExtra("data", selectedAddress);
                                        }
                                    });
                                }
                            });
                    pickerDialog.dismiss();
                    addressAdapter = null;
                } else {
                    updateSelectedAddress();
                    pickerDialog.dismiss();
                    addressAdapter = null;
                }
            }
        });

        invoicePickerBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding an address opens the address edit page with type 1 and request code 1005.
                launchActivity(TaxiAddressOperateActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent data) {
                        data.putExtra("type", 1);
                    }
                }, 1005);
            }
        });
        pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pickerDialog = null;
            }
        });
    }

    /**
     * 对收货地址更新到显示
     */
    private void updateSelectedAddress() {

        // With nothing selected, the default address is taken (the last one flagged default, if
        // there are several). Otherwise the selection is swapped for the entry with the same id
        // from the fresh list, so edits show up; an id absent from the list keeps the old object.
        if (selectedAddress == null) {
            // 取默认地址
            if (addresses != null && addresses.size() > 0) {
                for (TaxiAddress address : addresses) {
                    if (address.isDefaultParam()) {
                        selectedAddress = address;
                    }
                }
            }
        } else {
            // 按id更新一遍
            if (addresses != null && addresses.size() > 0) {
                for (TaxiAddress address : addresses) {
                    if (address.getId().equals(selectedAddress.getId())) {
                        selectedAddress = address;
                    }
                }
            }
        }

        if (selectedAddress == null) {
            return;
        }

        // The address text joins province and city with the non-empty optional parts and no
        // separators; e.g. province P, city C, empty district, location L and detail D give
        // "PCLD".
        getNavigationViewBind().layoutDelivery.tvReceiver.setText(selectedAddress.getName() + " " + selectedAddress.getMobile());
        getNavigationViewBind().layoutDelivery.tvAddress.setText(
                selectedAddress.getProvince()
                        + selectedAddress.getCity()
                        + (TextUtils.isEmpty(selectedAddress.getDistrict()) ? "" : selectedAddress.getDistrict())
                        + (TextUtils.isEmpty(selectedAddress.getLocation()) ? "" : selectedAddress.getLocation())
                        + (TextUtils.isEmpty(selectedAddress.getDetailedAddress()) ? "" : selectedAddress.getDetailedAddress()));

        if (addressAdapter != null) {
            addressAdapter.setData(addresses);
        }
    }

    // 切换价格明细面板
    private void toggleDetailsPanel() {
        // Collapsing hides the mask and animates the margin back to minus bottomPanelHeight;
        // expanding shows the mask and animates the margin to 0. The flag flips afterwards, so it
        // holds the state just reached.
        if (detailsExpanded) {
            getNavigationViewBind().layoutBottom.ivArrow.setImageResource(R.drawable.ic_arrow_toggle_up);
            AnimatorUtils.hide(getNavigationViewBind().viewDetailsMask, 200);
            AnimatorUtils.setMargin(getNavigationViewBind().layoutPriceDetails, 200, -bottomPanelHeight, 4);
        } else {
            getNavigationViewBind().layoutBottom.ivArrow.setImageResource(R.drawable.ic_arrow_toggle_down);
            AnimatorUtils.show(getNavigationViewBind().viewDetailsMask, 200);
            AnimatorUtils.setMargin(getNavigationViewBind().layoutPriceDetails, 200, 0, 4);
        }
        detailsExpanded = !detailsExpanded;
    }

    // 显示下单进度对话框，动画结束后提交订单
    private void showOrderPassengerDialog() {
        // Shows a progress dialog that cannot be closed by touching outside it. The dialog reveals
        // the flight rows and passenger rows one by one, and submitOrder runs when the animation
        // reaches its last value.
        LogUtil.i("ConfirmFlightOrderActivity", "showOrderPassengerDialog");

        boolean deliver = getNavigationViewBind().cbInvoice.isChecked();

        List<BookingFlightTicketEntity.PayloadBean> flightPayload = bookingFlight.getPayload().get(selectedFlightIndex);

        BookingFlightTicketEntity.PayloadBean firstLeg = null;
        BookingFlightTicketEntity.PayloadBean secondLeg = null;

        if (flightPayload.size() == 1) {
            firstLeg = flightPayload.get(0);
        } else if (flightPayload.size() == 2) {
            firstLeg = flightPayload.get(0);
            secondLeg = flightPayload.get(1);
        }

        View view = View.inflate(getContext(), R.layout.dialog_flight_order_passenger, null);
        OrderPassengerDialogBinding itemBinding = ((OrderPassengerDialogBinding) DataBindingUtil.bind(view));

        // A one-leg plan is written into the row* fields under the second-trip title, and the
        // first-trip section is hidden. A two-leg plan puts the outbound leg into the rowFirst*
        // fields and the return leg into row*.
        if (firstLeg != null) {
            BookingFlightTicketEntity.PayloadBean.FlightInfoBean flightInfo = firstLeg.getFlightInfo();

            if (secondLeg == null) {
                itemBinding.rowRoute.tvValue.setText(flightInfo.getDptCity() + "-" + flightInfo.getArrCity());

                String dayStr1 = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(flightInfo.getDptDate(), "yyyy-MM-dd"), "yyyy.MM.dd");
                String dateStr1 = flightInfo.getDptTime();
                itemBinding.rowTime.tvValue.setText(dayStr1 + " " + dateStr1);

                itemBinding.rowCarrier.tvValue.setText(flightInfo.getCarrierName());

                itemBinding.rowFlightNum.tvValue.setText(flightInfo.getFlightNum() + " " + flightInfo.getCbcn());

                itemBinding.tvSecondTripTitle.setVisibility(View.VISIBLE);
                itemBinding.tvFirstTripTitle.setVisibility(View.GONE);
                itemBinding.layoutFirstTrip.setVisibility(View.GONE);

            } else {
                itemBinding.tvFirstTripTitle.setText(R.string.depart_trip);
                itemBinding.rowFirstRoute.tvValue.setText(flightInfo.getDptCity() + "-" + flightInfo.getArrCity());

                String dayStr1 = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(flightInfo.getDptDate(), "yyyy-MM-dd"), "yyyy.MM.dd");
                String dateStr1 = flightInfo.getDptTime();
                itemBinding.rowFirstTime.tvValue.setText(dayStr1 + " " + dateStr1);

                itemBinding.rowFirstCarrier.tvValue.setText(flightInfo.getCarrierName());

                itemBinding.rowFirstFlightNum.tvValue.setText(flightInfo.getFlightNum() + " " + flightInfo.getCbcn());

                itemBinding.tvSecondTripTitle.setVisibility(View.GONE);
                itemBinding.tvFirstTripTitle.setVisibility(View.VISIBLE);
            }
        }

        if (secondLeg != null) {
            itemBinding.tvSecondTripTitle.setText(R.string.return_trip);
            BookingFlightTicketEntity.PayloadBean.FlightInfoBean flightInfo2 = secondLeg.getFlightInfo();

            itemBinding.rowRoute.tvValue.setText(flightInfo2.getDptCity() + "-" + flightInfo2.getArrCity());

            String dayStr2 = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(flightInfo2.getDptDate(), "yyyy-MM-dd"), "yyyy.MM.dd");
            String dateStr2 = flightInfo2.getDptTime();
            itemBinding.rowTime.tvValue.setText(dayStr2 + " " + dateStr2);

            itemBinding.rowCarrier.tvValue.setText(flightInfo2.getCarrierName());

            itemBinding.rowFlightNum.tvValue.setText(flightInfo2.getFlightNum() + " " + flightInfo2.getCbcn());

        }

        // Passenger names, each followed by a space; e.g. "A B ".
        StringBuilder sb = new StringBuilder();
        for (TravelerEntity.DataBean tb : travelerAdapter.getData()) {
            sb.append(tb.getCname());
            sb.append(" ");
        }
        itemBinding.rowTravelers.tvValue.setText(sb.toString());

        loadingDialog = PopDialog.create(this);
        loadingDialog.setContent(view)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .show();

        final BookingFlightTicketEntity.PayloadBean finalSecondLeg = secondLeg;

        // IntEvaluator truncates, so the value steps evenly through 1..6 for one leg or 1..10 for
        // two, and reaches its top value only when the animation ends. E.g. one leg over 6000 ms
        // holds each value for about 1200 ms. Rows appear as their step is reached, and the top
        // value submits the order.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, secondLeg != null ? 10 : 6);
        valueAnimator.setDuration(secondLeg != null ? 10000L : 6000L);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The update listener fires on every frame, so each case repeats while its value
                // holds; repeating the setVisibility calls is harmless. The top value 6 or 10
                // appears only on the closing frame, so submitOrder runs once.
                switch ((Integer) animation.getAnimatedValue()) {
                    case 1:
                        if (finalSecondLeg != null) {
                            itemBinding.rowFirstRoute.layoutRow.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.rowRoute.layoutRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        if (finalSecondLeg != null) {
                            itemBinding.rowFirstTime.layoutRow.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.rowTime.layoutRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        if (finalSecondLeg != null) {
                            itemBinding.rowFirstCarrier.layoutRow.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.rowCarrier.layoutRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        if (finalSecondLeg != null) {
                            itemBinding.rowFirstFlightNum.layoutRow.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.rowFlightNum.layoutRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Step 5 shows the return heading and route for two legs, or the divider and
                    // passengers for one leg.
                    case 5:
                        if (finalSecondLeg != null) {
                            itemBinding.rowRoute.layoutRow.setVisibility(View.VISIBLE);
                            itemBinding.tvSecondTripTitle.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.viewDivider.setVisibility(View.VISIBLE);
                            itemBinding.rowTravelers.layoutRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    // For one leg, 6 is the top value and submits the order.
                    case 6:
                        if (finalSecondLeg != null) {
                            itemBinding.rowTime.layoutRow.setVisibility(View.VISIBLE);
                        } else {
                            submitOrder();
                        }

                        break;
                    case 7:
                        if (finalSecondLeg != null) {
                            itemBinding.rowCarrier.layoutRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 8:
                        if (finalSecondLeg != null) {
                            itemBinding.rowFlightNum.layoutRow.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 9:
                        if (finalSecondLeg != null) {
                            itemBinding.viewDivider.setVisibility(View.VISIBLE);
                            itemBinding.rowTravelers.layoutRow.setVisibility(View.VISIBLE);
                        }
                        break;
                    // For two legs, 10 is the top value and submits the order.
                    case 10:
                        if (finalSecondLeg != null) {
                            submitOrder();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        valueAnimator.start();
    }

    // 显示航段信息
    private void bindFlightSegment(FlightSegmentBinding segmentBinding, List<BookingFlightTicketEntity.PayloadBean> pb) {

        // Fills one plan block from its one or two legs. It also writes the page's fare and tax
        // texts, the same way updatePriceText does.
        LogUtil.i(GsonUtils.toJson(pb));

        if (pb != null) {

            BookingFlightTicketEntity.PayloadBean firstLeg = null;
            BookingFlightTicketEntity.PayloadBean secondLeg = null;

            if (pb.size() == 1) {
                firstLeg = pb.get(0);
            } else if (pb.size() == 2) {
                firstLeg = pb.get(0);
                secondLeg = pb.get(1);
            }

            if (firstLeg != null) {
                BookingFlightTicketEntity.PayloadBean.FlightInfoBean flightInfo = firstLeg.getFlightInfo();
                BookingFlightTicketEntity.PayloadBean.PriceInfoBean priceInfo = firstLeg.getPriceInfo();

                String dayStr = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(flightInfo.getDptDate(), "yyyy-MM-dd"), "yyyy.MM.dd");

                String dateStr = " " + flightInfo.getDptTime();

                String airLineInfo = "";

                // The cabin text is cut at the first "(" and then shortened to three characters
                // plus "..."; e.g. "ABCD(x)" shows "ABC...", while "AB" shows unchanged. An empty
                // result leaves the date line unset.
                if (flightInfo.getCbcn().contains("(")) {
                    airLineInfo = flightInfo.getCbcn().substring(0, flightInfo.getCbcn().indexOf("("));
                } else {
                    airLineInfo = flightInfo.getCbcn();
                }

                if (!TextUtils.isEmpty(airLineInfo)) {
                    if (airLineInfo.length() > 3) {
                        segmentBinding.tvFirstDate.setText(dayStr + dateStr + "  |  " + airLineInfo.substring(0, 3) + "...");
                    } else {
                        segmentBinding.tvFirstDate.setText(dayStr + dateStr + "  |  " + airLineInfo);
                    }
                }

                segmentBinding.tvFirstRoute.setText(flightInfo.getDptAirport() + valueOrEmpty(flightInfo.getDptTerminal()) + " - " + valueOrEmpty(flightInfo.getArrAirport()) + valueOrEmpty(flightInfo.getArrTerminal()));
                getNavigationViewBind().tvTicketPrice.setText(getString(R.string.purchase_price) + priceInfo.getBarePrice());
                getNavigationViewBind().tvTaxFee.setText(getString(R.string.purchase_price) + (Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())));
            }

            if (secondLeg != null) {

                BookingFlightTicketEntity.PayloadBean.FlightInfoBean flightInfo2 = secondLeg.getFlightInfo();
                BookingFlightTicketEntity.PayloadBean.PriceInfoBean priceInfo2 = secondLeg.getPriceInfo();

                String dayStr2 = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(flightInfo2.getDptDate(), "yyyy-MM-dd"), "yyyy.MM.dd");

                String dateStr2 = " " + flightInfo2.getDptTime();

                String airLineInfo2 = "";

                if (flightInfo2.getCbcn().contains("(")) {
                    airLineInfo2 = flightInfo2.getCbcn().substring(0, flightInfo2.getCbcn().indexOf("("));
                } else {
                    airLineInfo2 = flightInfo2.getCbcn();
                }

                if (!TextUtils.isEmpty(airLineInfo2)) {
                    if (airLineInfo2.length() > 3) {
                        segmentBinding.tvSecondDate.setText(dayStr2 + dateStr2 + "  |  " + airLineInfo2.substring(0, 3) + "...");
                    } else {
                        segmentBinding.tvSecondDate.setText(dayStr2 + dateStr2 + "  |  " + airLineInfo2);
                    }
                }
                segmentBinding.tvSecondRoute.setText(flightInfo2.getDptAirport() + valueOrEmpty(flightInfo2.getDptTerminal()) + " - " + flightInfo2.getArrAirport() + valueOrEmpty(flightInfo2.getArrTerminal()));

                // The second route and date rows appear only for a two-leg plan.
                segmentBinding.layoutSecondRoute.setVisibility(View.VISIBLE);

                segmentBinding.layoutSecondDate.setVisibility(View.VISIBLE);

                getNavigationViewBind().tvTicketPrice.setText(getNavigationViewBind().tvTicketPrice.getText() + "+" + getString(R.string.purchase_price) + priceInfo2.getBarePrice());
                getNavigationViewBind().tvTaxFee.setText(getNavigationViewBind().tvTaxFee.getText()
                        + "+" + getString(R.string.purchase_price)
                        + (Double.valueOf(priceInfo2.getTof()) + Double.valueOf(priceInfo2.getArf())));
            }
        }
    }

    /**
     * 显示预定机票数据<br/>
     * 有payload数据时保存并请求出行人列表，否则提示信息
     */
    @Override
    public void showBookingFlightData(BookingFlightTicketEntity data) {
        // A response without payload shows its message and leaves bookingFlight null, so no
        // traveler list is requested and pricing never runs. A null response does nothing.
        if (data != null) {
            if (data.getPayload() != null && data.getPayload().size() > 0) {
                bookingFlight = data; //保存机票对象
                requestTravelerList(); //请求出行人列表
            } else {
                ToastUtils.show(data.getMsg());
            }
        }
    }

    private void showRule(int index) {
        if (pickerDialog != null) {
            return;
        }

        // Rule sheet for the selected plan; the index (1 from the domestic tip, 0 from the bottom
        // tip) is passed to FlightRuleView as given.
        FlightRuleView flightRuleView = new FlightRuleView(getContext(), bookingFlight, index, selectedFlightIndex);

        pickerDialog = AroundDialog.create(this, R.style.NoticeOverlayStyle);
        pickerDialog.setContent(flightRuleView)
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHideAllButton()
                .setCanceledTouchOutside(true)
                .show();

        pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                pickerDialog = null;
            }
        });

    }

    private void setPersonCount() {

        // Recomputes the head count, the price rows and the total for the selected plan, then
        // enables or disables invoicing. It must run after bookingFlight is set.
        List<BookingFlightTicketEntity.PayloadBean> flightPayload = bookingFlight.getPayload().get(selectedFlightIndex);

        BookingFlightTicketEntity.PayloadBean firstLeg = null;
        BookingFlightTicketEntity.PayloadBean secondLeg = null;

        if (flightPayload.size() == 1) {
            firstLeg = flightPayload.get(0);
        } else if (flightPayload.size() == 2) {
            firstLeg = flightPayload.get(0);
            secondLeg = flightPayload.get(1);
        }
        int count = travelerAdapter.getData().size();

        getNavigationViewBind().rvPriceDetails.setLayoutManager(new LinearLayoutManager(this));

        List<FlightPriceDetailsEntity> dataList = new ArrayList<>();//价格明细
        int iOneCount = 0, iTwoCount = 0, iThreeCount = 0; //成人、儿童、婴儿人数

        /* 第一段 */
        double money = 0;
        // Per leg, tof plus arf is charged for every passenger whatever their age; adults pay
        // barePrice, infants babyPrice, and children the child price or barePrice as decided
        // below. E.g. bare 1000, tof 50, arf 50, child 500, with 2 adults and 1 child: 3×100 +
        // 2×1000 + 500 = 2800.
        if (firstLeg != null) {
            BookingFlightTicketEntity.PayloadBean.PriceInfoBean priceInfo = firstLeg.getPriceInfo();
            // 机建和燃油按人数计算
            money += (Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * count;

            /* 各个出行人价格相加 计算出总金额 */
            for (TravelerEntity.DataBean bean : travelerAdapter.getData()) {
                switch (bean.getAgeType()) {
                    case 0: //成人
                        money += Double.valueOf(priceInfo.getBarePrice());
                        iOneCount += 1;
                        break;
                    case 1://儿童
                        //支持儿童票且支持儿童购买成人票时，取两者中较小的
                        if (bookingFlight.getPayload().get(selectedFlightIndex).get(0).getPriceInfo().isSupportChild()) {
                            // A child pays barePrice only when both support flags are set and
                            // barePrice is lower than childPrice; every other case pays
                            // childPrice. E.g. bare 400 and child 500 with both flags set charge
                            // 400.
                            if (bookingFlight.getPayload().get(selectedFlightIndex).get(0).getPriceInfo().isSupportChildBuyAdult()) {
                                if (Double.valueOf(bookingFlight.getPayload().get(selectedFlightIndex).get(0).getPriceInfo().getBarePrice())
                                        < Double.valueOf(bookingFlight.getPayload().get(selectedFlightIndex).get(0).getPriceInfo().getChildPrice())) {
                                    money += Double.valueOf(priceInfo.getBarePrice());
                                } else {
                                    money += Double.valueOf(priceInfo.getChildPrice());
                                }
                            } else {
                                money += Double.valueOf(priceInfo.getChildPrice());
                            }
                        } else {
                            money += Double.valueOf(priceInfo.getChildPrice());
                        }
                        iTwoCount += 1;
                        break;
                    case 2://婴儿
                        money += Double.valueOf(priceInfo.getBabyPrice());
                        iThreeCount += 1;
                        break;
                }
            }

            /* 机票 */
            FlightPriceDetailsEntity one = new FlightPriceDetailsEntity();
            // The rows are display lines worked out apart from money: the adult fare row is
            // barePrice × adults, the child row half of barePrice per child, the infant row a
            // tenth, the child tax row half, and the infant tax row zero. The trip label is empty
            // for a one-leg plan and the outbound label on the first of two legs.
            one.setCount(count);
            one.setText("成人机票 x" + iOneCount);
            one.setType(1);
            one.setTripType(secondLeg == null ? "" : getString(R.string.string_select_go));
            one.setPrice(CommentMethod.getMoney(Double.valueOf(priceInfo.getBarePrice()) * iOneCount));
            dataList.add(one);

            /* 儿童 */
            if (iTwoCount > 0) {
                FlightPriceDetailsEntity two = new FlightPriceDetailsEntity();
                two.setCount(count);
                two.setText("儿童机票 x" + iTwoCount);
                two.setTripType(secondLeg == null ? "" : getString(R.string.string_select_go));
                two.setPrice(CommentMethod.getMoney(Double.valueOf(priceInfo.getBarePrice()) * iTwoCount * 0.5));
                dataList.add(two);
            }

            /* 婴儿 */
            if (iThreeCount > 0) {
                FlightPriceDetailsEntity three = new FlightPriceDetailsEntity();
                three.setCount(count);
                three.setText("婴儿机票 x" + iThreeCount);
                three.setTripType(secondLeg == null ? "" : getString(R.string.string_select_go));
                three.setPrice(CommentMethod.getMoney(Double.valueOf(priceInfo.getBarePrice()) * iThreeCount * 0.1));
                dataList.add(three);
            }

            /* 机建+燃油 */
            FlightPriceDetailsEntity four = new FlightPriceDetailsEntity();
            four.setCount(count);
            four.setText("（成人）机建+燃油 x" + iOneCount);
            four.setTripType(secondLeg == null ? "" : getString(R.string.string_select_go));
            four.setPrice(CommentMethod.getMoney((Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * iOneCount));
            dataList.add(four);

            if (iTwoCount > 0) {
                FlightPriceDetailsEntity five = new FlightPriceDetailsEntity();
                five.setCount(count);
                five.setText("（儿童）机建+燃油 x" + iTwoCount);
                five.setTripType(secondLeg == null ? "" : getString(R.string.string_select_go));
                five.setPrice(CommentMethod.getMoney((Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * iTwoCount * 0.5));//儿童半价
                dataList.add(five);
            }

            if (iThreeCount > 0) {
                FlightPriceDetailsEntity six = new FlightPriceDetailsEntity();
                six.setCount(count);
                six.setText("（婴儿）机建+燃油 x" + iThreeCount);
                six.setTripType(secondLeg == null ? "" : getString(R.string.string_select_go));
                six.setPrice(CommentMethod.getMoney((Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * iThreeCount * 0.0));
                dataList.add(six);
            }
        }

        // The counters are reset so the second leg's rows count its own passengers.
        iOneCount = 0;
        iTwoCount = 0;
        iThreeCount = 0;

        /* 第二段 */
        if (secondLeg != null) {
            // The second leg follows the same rules with its own price info and the return label.
            BookingFlightTicketEntity.PayloadBean.PriceInfoBean priceInfo = secondLeg.getPriceInfo();
            // 机建和燃油按人数计算
            money += (Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * count;

            for (TravelerEntity.DataBean bean : travelerAdapter.getData()) {
                switch (bean.getAgeType()) {
                    case 0: //成人
                        money += Double.valueOf(priceInfo.getBarePrice());
                        iOneCount += 1;
                        break;
                    case 1://儿童
                        //支持儿童票且支持儿童购买成人票时，取两者中较小的
                        if (priceInfo.isSupportChild()) {
                            if (priceInfo.isSupportChildBuyAdult()) {
                                if (Double.valueOf(priceInfo.getBarePrice()) < Double.valueOf(priceInfo.getChildPrice())) {
                                    money += Double.valueOf(priceInfo.getBarePrice());
                                } else {
                                    money += Double.valueOf(priceInfo.getChildPrice());
                                }
                            } else {
                                money += Double.valueOf(priceInfo.getChildPrice());
                            }
                        } else {
                            money += Double.valueOf(priceInfo.getChildPrice());
                        }
                        iTwoCount += 1;
                        break;
                    case 2://婴儿
                        money += Double.valueOf(priceInfo.getBabyPrice());
                        iThreeCount += 1;
                        break;
                }
            }

            /* 机票 */
            FlightPriceDetailsEntity one = new FlightPriceDetailsEntity();
            one.setCount(count);
            one.setText("成人机票 x" + iOneCount);
            one.setType(1);
            one.setTripType(getString(R.string.string_select_info));
            one.setPrice(CommentMethod.getMoney(Double.valueOf(priceInfo.getBarePrice()) * iOneCount));
            dataList.add(one);

            /* 儿童 */
            if (iTwoCount > 0) {
                FlightPriceDetailsEntity two = new FlightPriceDetailsEntity();
                two.setCount(count);
                two.setText("儿童机票 x" + iTwoCount);
                two.setTripType(getString(R.string.string_select_info));
                two.setPrice(CommentMethod.getMoney(Double.valueOf(priceInfo.getBarePrice()) * iTwoCount * 0.5));
                dataList.add(two);
            }

            /* 婴儿 */
            if (iThreeCount > 0) {
                FlightPriceDetailsEntity three = new FlightPriceDetailsEntity();
                three.setCount(count);
                three.setText("婴儿机票 x" + iThreeCount);
                three.setTripType(getString(R.string.string_select_info));
                three.setPrice(CommentMethod.getMoney(Double.valueOf(priceInfo.getBarePrice()) * iThreeCount * 0.1));
                dataList.add(three);
            }

            /* 机建+燃油 */
            FlightPriceDetailsEntity four = new FlightPriceDetailsEntity();
            four.setCount(count);
            four.setText("（成人）机建+燃油 x" + iOneCount);
            four.setTripType(getString(R.string.string_select_info));
            four.setPrice(CommentMethod.getMoney((Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * iOneCount));
            dataList.add(four);

            if (iTwoCount > 0) {
                FlightPriceDetailsEntity five = new FlightPriceDetailsEntity();
                five.setCount(count);
                five.setText("（儿童）机建+燃油 x" + iTwoCount);
                five.setTripType(getString(R.string.string_select_info));
                five.setPrice(CommentMethod.getMoney((Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * iTwoCount * 0.5));//儿童半价
                dataList.add(five);
            }

            if (iThreeCount > 0) {
                FlightPriceDetailsEntity six = new FlightPriceDetailsEntity();
                six.setCount(count);
                six.setText("（婴儿）机建+燃油 x" + iThreeCount);
                six.setTripType(getString(R.string.string_select_info));
                six.setPrice(CommentMethod.getMoney((Double.valueOf(priceInfo.getTof()) + Double.valueOf(priceInfo.getArf())) * iThreeCount * 0.0));
                dataList.add(six);
            }
        }

        boolean selected = insuranceSelected;

        // 邮寄发票的配送费
        if (isQunarChannel() && getNavigationViewBind().cbMailInvoice.isChecked()) {
            // The mail-invoice delivery fee of 20.0 is added to money and listed as one row, only
            // for that channel and only with the box ticked.
            money += 20.0;
            FlightPriceDetailsEntity invoice = new FlightPriceDetailsEntity();
            invoice.setCount(1);
            invoice.setPrice(CommentMethod.getMoney(20.0));
            invoice.setText(getString(R.string.delivery_fee) + " x1");
            invoice.setTripType("");
            dataList.add(invoice);
        }

        // A new adapter each time.
        FlightPriceAdapter adapter = new FlightPriceAdapter(this);
        getNavigationViewBind().rvPriceDetails.setAdapter(adapter);
        adapter.setData(dataList);

        //最多显示5行，超出滚动
        ViewGroup.LayoutParams params = getNavigationViewBind().rvPriceDetails.getLayoutParams();
        // Each row counts as 40 dp and at most 5 rows are shown; e.g. 7 rows get 200 dp of height
        // and scroll, 3 rows get 120 dp.
        if (dataList.size() > 5) {
            params.height = DisplayUtils.dpToPx(40.0) * 5;
        } else {
            params.height = DisplayUtils.dpToPx(40.0) * dataList.size();
        }
        getNavigationViewBind().rvPriceDetails.setLayoutParams(params);

        getNavigationViewBind().layoutBottom.tvTotalPrice.setText(getString(R.string.purchase_price) + CommentMethod.getMoney(money));
        // The head count includes passengers of every age.
        getNavigationViewBind().layoutBottom.tvPersonCount.setText("（共" + count + getString(R.string.int_person) + "）");

        //待支付的金额
        totalPriceText = String.valueOf(money);

        /* 总金额不低于300时才允许开发票 */
        if (money >= 300) {
            // Invoicing needs a total of at least 300. Below that, both boxes are unchecked and
            // disabled. setChecked(false) fires a box's listener when its state changes, and the
            // mail box listener calls setPersonCount again; that nested call ends because the box
            // is already unchecked by then.
            getNavigationViewBind().cbInvoice.setEnabled(true);
            getNavigationViewBind().cbMailInvoice.setEnabled(true);
        } else {
            getNavigationViewBind().cbInvoice.setChecked(false);
            getNavigationViewBind().cbInvoice.setEnabled(false);
            getNavigationViewBind().cbMailInvoice.setChecked(false);
            getNavigationViewBind().cbMailInvoice.setEnabled(false);
        }
    }

    /*下单前校验旅客数量、联系人信息等*/
    private void validateAndSubmit() {
        // Checks, in order: at least one passenger, a contact name, a contact phone, and a mobile
        // number as TextHelper judges it. For the mail-invoice channel with the box ticked it also
        // needs a title, a selected address and that address's province. The first failure warns
        // and stops.
        if (travelerAdapter.getData().size() <= 0) {
            ToastUtils.showWarn(R.string.traveler_least_count);
            return;
        }
        if (TextUtils.isEmpty(getNavigationViewBind().itemContactName.etInput.getText())) {
            ToastUtils.showWarn(R.string.contact_name_empty);
            return;
        }
        if (TextUtils.isEmpty(getNavigationViewBind().itemContactPhone.etInput.getText())) {
            ToastUtils.showWarn(R.string.contact_phone_empty);
            return;
        }
        if (!TextHelper.isMobileNumber(getNavigationViewBind().itemContactPhone.etInput.getText().toString())) {
            ToastUtils.showWarn(R.string.input_valid_contact_phone);
            return;
        }

        // 邮寄发票时校验抬头和配送地址
        if (isQunarChannel() && getNavigationViewBind().cbMailInvoice.isChecked()) {
            if (TextUtils.isEmpty(getNavigationViewBind().layoutDelivery.tvInvoiceTitle.getText())) {
                ToastUtils.showWarn(R.string.phone_enter_company_name);
                return;
            }

            if (selectedAddress == null) {
                ToastUtils.showWarn(R.string.phone_err_address_hint);
                return;
            }

            // An address saved without a province prompts a re-edit and blocks submission.
            if (TextUtils.isEmpty(selectedAddress.getProvince())) {
                PopDialog.create(this)
                        .setContent("地址结构修改，请重新填写地址，避免寄送错误")
                        .setCanceledTouchOutside(false)
                        .setHideRightButton()
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isLeft) {
                                launchActivity(TaxiAddressOperateActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent data) {
                                        data.putExtra("type", 2);
                                        data.putExtra("mode", true);
                                        data.putExtra("data", selectedAddress);
                                    }
                                });
                            }
                        });

                addressAdapter = null;
                return;
            }
        }

        // All checks passed; the passenger confirmation dialog comes next.
        showPassengerConfirmDialog();
    }

    private void showPassengerConfirmDialog() {
        View view = View.inflate(this, R.layout.layout_confirm_passenger_flight, null);
        ConfirmPassengerBinding flightBinding = (ConfirmPassengerBinding) DataBindingUtil.bind(view);
        // Html.fromHtml renders the tip with its first part in the given color.
        flightBinding.tvTip.setText(Html.fromHtml("·<font color='#FF9100'>手机号应填写对应乘机人</font>，请谨慎核对"));
        flightBinding.rvTravelers.setLayoutManager(new LinearLayoutManager(this));
        BaseRecyclerAdapter<TravelerEntity.DataBean, TravelerItemBinding> adapter = new ConfirmTravelerAdapter(this);
        flightBinding.rvTravelers.setAdapter(adapter);
        adapter.setData(travelerAdapter.getData());
        PopDialog.create(this)
                .setContent(view)
                .setLeftButtonText(DisplayUtils.getString2(R.string.cancel))
                .setRightButtonText(DisplayUtils.getString2(R.string.confirm_booking))
                .setRightButtonColor(com.android.baselibrary.R.color.colorFF9100)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isLeft) {
                        // Only the right (confirm booking) button goes on to the progress dialog
                        // and submission.
                        if (!isLeft) {
                            showOrderPassengerDialog();
                        }
                    }
                });
    }

    private void trackFocus(final View root, final EditText input) {

        // Records the field that gained focus and the top of its block for keyboardShow; losing
        // focus keeps the last values.
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedInput = input; //当前输入框
                    focusTop = root.getTop(); //当前输入框所在布局顶部位置
                }
            }
        });
    }

    /**
     * 保存填写的联系人
     */
    private void saveDefaultContact() {

        // Copies the contact fields into selectedContact, which overwrites that contact's record,
        // or into a new entity when there is none. The static showToast is set to false to silence
        // the presenter's toast. On both branches the flag passed is true: hasDefaultContact when
        // it is true, and its negation when it is false.
        String cname = getNavigationViewBind().itemContactName.etInput.getText().toString(); //联系人
        String phone = getNavigationViewBind().itemContactPhone.etInput.getText().toString(); //联系电话

        if (selectedContact == null) {
            selectedContact = new ContactEntity();
        }

        selectedContact.setName(cname);
        selectedContact.setPhone(phone);
        ContactPresenter.showToast = false;
        if (hasDefaultContact) {
            new ContactPresenter(this).saveContact(ApiRequestBuilder.saveContactParams(selectedContact, hasDefaultContact));
        } else {
            new ContactPresenter(this).saveContact(ApiRequestBuilder.saveContactParams(selectedContact, !hasDefaultContact));
        }

    }

    /* 保存发票抬头  */
    private void saveInvoiceTitle() {

        // Saves the typed title after an order. The checks repeat the submit checks, and a failure
        // only toasts.
        InvoiceTitlePresenter.showToast = false;

        RequestInvoiceEntity entity = new RequestInvoiceEntity();

        if (getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.getVisibility() == View.VISIBLE) { //公司
            String name = getNavigationViewBind().layoutInvoice.itemCompanyTitle.etInput.getText().toString();
            String tax = getNavigationViewBind().layoutInvoice.itemTaxNumber.etInput.getText().toString();

            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(getString(R.string.phone_hint_invoice_name_short));
                return;
            }
            if (TextUtils.isEmpty(tax)) {
                ToastUtils.show(getString(R.string.phone_feel_tax));
                return;
            }
            if (TextUtils.isEmpty(getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.getText())) {
                ToastUtils.show(getString(R.string.phone_feel_email));
                return;
            } else if (!getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.getText().toString().contains("@")) {
                ToastUtils.show(getString(R.string.out_line));
                return;
            }

            entity.setInvoiceName(name);
            entity.setDutyParagraph(tax);
            entity.setEmail(getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.getText().toString());
            entity.setPhone(getNavigationViewBind().layoutInvoice.itemCompanyPhone.etInput.getText().toString());
            entity.setRegisterAdd(getNavigationViewBind().layoutInvoice.itemRegisterAddress.etInput.getText().toString());
            entity.setRegisterPhone(getNavigationViewBind().layoutInvoice.itemRegisterPhone.etInput.getText().toString());
            entity.setBank(getNavigationViewBind().layoutInvoice.itemBank.etInput.getText().toString());
            entity.setAccount(getNavigationViewBind().layoutInvoice.itemBankAccount.etInput.getText().toString());

            entity.setType(true); // 是否是公司抬头

            // 没有默认公司抬头时设为默认，否则与默认公司抬头同名才设为默认
            if ((invoiceDefaultType != 1 && invoiceDefaultType != 3)) {
                // Company default flag: true when the list has no default company title
                // (defaultType not 1 or 3). Otherwise it is true only when the name equals the
                // stored default, or when that stored default is null. E.g. type 2 saving company
                // "Y" gives true; type 1 with default "X" and name "Y" gives false.
                entity.setDefault(true);
            } else {
                if (defaultCompanyInvoice != null) {
                    if (name.equals(defaultCompanyInvoice.getInvoiceName())) {
                        entity.setDefault(true);
                    } else {
                        entity.setDefault(false);
                    }
                } else {
                    entity.setDefault(true);
                }
            }
        } else { //个人
            String name = getNavigationViewBind().layoutInvoice.itemPersonalTitle.etInput.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(getString(R.string.phone_feel_invoice_name));
                return;
            }

            if (TextUtils.isEmpty(getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.getText())) {
                ToastUtils.show(getString(R.string.phone_feel_email));
                return;
            } else if (!getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.getText().toString().contains("@")) {
                ToastUtils.show(getString(R.string.out_line));
                return;
            }

            entity.setType(false);

            // 没有默认个人抬头时设为默认，否则与默认个人抬头同名才设为默认
            if ((invoiceDefaultType != 2 && invoiceDefaultType != 3)) {
                // The same rule for personal titles, using types 2 and 3.
                entity.setDefault(true);
            } else {
                if (defaultPersonalInvoice != null) {
                    if (name.equals(defaultPersonalInvoice.getInvoiceName())) {
                        entity.setDefault(true);
                    } else {
                        entity.setDefault(false);
                    }
                } else {
                    entity.setDefault(true);
                }
            }

            entity.setInvoiceName(name);
            entity.setEmail(getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.getText().toString());
            entity.setPhone(getNavigationViewBind().layoutInvoice.itemPersonalPhone.etInput.getText().toString());
        }

        new InvoiceTitlePresenter(this).saveInvoice(ApiRequestBuilder.saveInvoiceTitleParams(entity));

    }

    private void showSelectedInvoice(InvoiceTitleEntity.InvoiceTitleBean bean, InvoiceTitleEntity.InvoiceTitleBean bean2) {

        // Applies the defaults from showInvoiceTitle; bean2 is the personal default and is set
        // only for type 3. For the mail-invoice channel the delivery content shows the title and
        // fee and the invoice content is hidden; otherwise the company or personal form is filled
        // according to invoiceDefaultType.
        selectedInvoice = bean;

        if (isQunarChannel()) {
            getNavigationViewBind().layoutDelivery.layoutDeliveryContent.setVisibility(View.VISIBLE);
            getNavigationViewBind().layoutInvoice.layoutInvoiceContent.setVisibility(View.GONE);

            // 不区分发票类型
            getNavigationViewBind().layoutDelivery.tvInvoiceTitle.setText(bean.getInvoiceName());

            if (bean.isType()) {
                getNavigationViewBind().layoutDelivery.tvTaxNumber.setText("企业 " + bean.getDutyParagraph());

                getNavigationViewBind().layoutDelivery.tvTaxNumber.setVisibility(View.VISIBLE);

            } else {
                getNavigationViewBind().layoutDelivery.tvTaxNumber.setVisibility(View.GONE);
            }

            getNavigationViewBind().layoutDelivery.tvInvoiceFee.setText("￥" + invoiceUnitPrice);

        } else {
            // The whole fill runs with searching switched off, so the title text set below starts
            // no company search.
            suppressInvoiceQuery = false;
            if (invoiceDefaultType == 1 || invoiceDefaultType == 3) {
                getNavigationViewBind().layoutInvoice.itemCompanyTitle.etInput.setText(bean.getInvoiceName());
                getNavigationViewBind().layoutInvoice.itemTaxNumber.etInput.setText(bean.getDutyParagraph());
                getNavigationViewBind().layoutInvoice.itemCompanyEmail.etInput.setText(bean.getEmail());
                getNavigationViewBind().layoutInvoice.itemCompanyPhone.etInput.setText(bean.getPhone());
                getNavigationViewBind().layoutInvoice.itemRegisterAddress.etInput.setText(bean.getRegisterAdd());
                getNavigationViewBind().layoutInvoice.itemRegisterPhone.etInput.setText(bean.getRegisterPhone());
                getNavigationViewBind().layoutInvoice.itemBank.etInput.setText(bean.getBank());
                getNavigationViewBind().layoutInvoice.itemBankAccount.etInput.setText(bean.getAccount());

                getNavigationViewBind().layoutInvoice.layoutPersonalInvoice.setVisibility(View.GONE);
                getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
                resetInvoiceTypeIcons();
                getNavigationViewBind().layoutInvoice.ivCompanyInvoice.setImageResource(R.drawable.ic_create_order_invoice_checked);

                // For type 3 the personal form is filled too, while the company form remains the
                // one shown.
                if (bean2 != null) {
                    getNavigationViewBind().layoutInvoice.itemPersonalTitle.etInput.setText(bean2.getInvoiceName());
                    getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.setText(bean2.getEmail());
                    getNavigationViewBind().layoutInvoice.itemPersonalPhone.etInput.setText(bean2.getPhone());
                }

            } else if (invoiceDefaultType == 2) {
                getNavigationViewBind().layoutInvoice.itemPersonalTitle.etInput.setText(bean.getInvoiceName());
                getNavigationViewBind().layoutInvoice.itemPersonalEmail.etInput.setText(bean.getEmail());
                getNavigationViewBind().layoutInvoice.itemPersonalPhone.etInput.setText(bean.getPhone());
                getNavigationViewBind().layoutInvoice.layoutPersonalInvoice.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutInvoice.layoutCompanyInvoice.setVisibility(View.GONE);
                getNavigationViewBind().layoutInvoice.layoutCompanySuggestion.setVisibility(View.GONE);
                resetInvoiceTypeIcons();
                getNavigationViewBind().layoutInvoice.ivPersonalInvoice.setImageResource(R.drawable.ic_create_order_invoice_checked);
            }
            suppressInvoiceQuery = true;
        }

    }
}
