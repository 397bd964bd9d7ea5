/*
 * Lets the user fill in a company or personal invoice title and request an invoice for the amount
 * and ids passed in the Intent. InvoiceTitlePresenter loads saved titles into showInvoiceTitle,
 * which pre-fills the form from the default ones and feeds the picker dialog opened from the title
 * icons. Typing a company title of two or more characters asks InvoiceCompanyNumberPresenter for
 * matches, shown in a list whose rows fill the tax and bank fields. Submit checks the visible
 * section and calls InvoicePresenter; on success showInvoiceCreateData saves the typed title,
 * opens the success screen and finishes. The visibility of llCompany decides company or personal
 * mode throughout, and textWatcherEnabled stops filled-in text from starting a lookup.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.adapter.InvoiceCompanyAdapter;
import com.renberia.life.adapter.InvoiceTitleAdapter;
import com.renberia.life.binding.ActivityInvoiceMakeBinding;
import com.renberia.life.binding.CompanyNumberItemBinding;
import com.renberia.life.binding.ListTitleBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceCompanyNumberEntity;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.entity.RequestInvoiceEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.InvoiceCompanyNumberPresenter;
import com.renberia.life.presenter.InvoicePresenter;
import com.renberia.life.presenter.InvoiceTitlePresenter;
import com.renberia.life.ui.activity.personage.AddInvoiceActivity;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.InvoiceCompanyNumberView;
import com.renberia.life.view.InvoiceCreateView;
import com.renberia.life.view.InvoiceTitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the view for three presenters, and each presenter here is built with this. Their
 * results come back to showInvoiceTitle, showInvoiceCompanyNumberData, showInvoiceCreateData and
 * the two empty title callbacks below.
 */
public class InvoiceMakeActivity extends NavigationActivity<ActivityInvoiceMakeBinding> implements View.OnClickListener, InvoiceCompanyNumberView, InvoiceCreateView, InvoiceTitleView {
    /**
     * Log tag, used when initView logs the "data2" extra.
     */
    private static final String TAG = InvoiceMakeActivity.class.getSimpleName();
    /**
     * Saved titles from the last load. showInvoiceTitle clears and refills this same list object,
     * and the picker's item click indexes it by position, so it must hold what the picker adapter
     * was last given.
     */
    private List<InvoiceTitleEntity.InvoiceTitleBean> titleList = new ArrayList<>();
    /**
     * Rebuilt, together with dialogView, each time showTitleDialog creates a new picker.
     */
    private ListTitleBinding dialogBinding;
    private View dialogView;
    /**
     * Non-null only while a picker dialog exists: showTitleDialog returns early when it is set,
     * and the dialog's dismiss listener clears it.
     */
    private AroundDialog titleDialog;
    /**
     * Created by showTitleDialog and kept after dismissal. showInvoiceTitle pushes reloaded data
     * into it whenever it exists, so an open picker follows a refresh.
     */
    private InvoiceTitleAdapter titleAdapter;
    /**
     * Created by the first non-empty lookup result and reused for every later one.
     */
    private InvoiceCompanyAdapter companyNumberAdapter;
    /**
     * Kind of default title from the last load: 1 company, 2 personal, 3 both, as showInvoiceTitle
     * and fillSelectedTitles read it. It stays 0 until a load arrives, and submitInvoice uses it
     * to choose the saved title's default flag.
     */
    private int defaultType = 0;
    /**
     * Company title taken as default by a load of kind 1 or 3. submitInvoice compares the typed
     * company name with its name.
     */
    private InvoiceTitleEntity.InvoiceTitleBean selectedNormalTitle;
    /**
     * Personal title taken as default: entry 0 for kind 2, entry 1 for kind 3. submitInvoice
     * compares the typed personal name with it.
     */
    private InvoiceTitleEntity.InvoiceTitleBean selectedSpecialTitle;

    /**
     * 非法字符限制
     */
    InputFilter nameInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Inserted text is dropped, by returning "", when any of its characters is outside the
            // allowed set. Returning null keeps the input as typed.
            if (TextHelper.hasIllegalCompanyNameChar(source)) {
                ToastUtils.show("非法字符！");
                return "";
            }
            return null;
        }
    };

    @Override
    public void init() {
        setTitle(R.string.invoice_title);
    }

    @Override
    public void initData() {
        // A null parameter map is passed. The result arrives in showInvoiceTitle, which also takes
        // the loading layout to its displayed state.
        new InvoiceTitlePresenter(this).load(null);
    }

    @Override
    public void displayView(ActivityInvoiceMakeBinding binding) {
    }

    @Override
    public void initView(ActivityInvoiceMakeBinding binding) {
        // Rows share one item layout. The value view is shown on these editable rows as well as on
        // the fixed rows below.
        binding.itemPersonalTitle.tvValue.setVisibility(View.VISIBLE);
        binding.itemPersonalEmail.tvValue.setVisibility(View.VISIBLE);
        binding.itemCompanyTitle.tvValue.setVisibility(View.VISIBLE);
        binding.itemTaxNumber.tvValue.setVisibility(View.VISIBLE);
        binding.itemCompanyEmail.tvValue.setVisibility(View.VISIBLE);

        // The type, kind and amount rows are fixed: their click area is disabled and their edit
        // box hidden, so only the title and value text show.
        binding.itemInvoiceType.tvTitle.setText(R.string.normal_invoice);
        binding.itemInvoiceType.tvValue.setText("增值税普通发票");
        binding.itemInvoiceType.llItem.setEnabled(false);
        binding.itemInvoiceType.etContent.setVisibility(View.GONE);
        binding.itemKind.tvTitle.setText(R.string.kind_invoice);
        binding.itemKind.tvValue.setText("*现代服务*代理服务费");
        binding.itemKind.llItem.setEnabled(false);
        binding.itemKind.etContent.setVisibility(View.GONE);
        binding.itemAmount.tvTitle.setText(R.string.invoice_amount);
        binding.itemAmount.llItem.setEnabled(false);
        binding.itemAmount.etContent.setVisibility(View.GONE);
        // Amount comes from the double extra "data", defaulting to 0 when absent, so
        // String.valueOf gives "0.0" before FormatUtils formats it. The yuan prefix string goes in
        // front.
        binding.itemAmount.tvValue.setText(getString(R.string.yuan2) + FormatUtils.formatTwoDecimal(String.valueOf(getIntent().getDoubleExtra("data", 0))));
        binding.itemCompanyTitle.tvTitle.setText(R.string.invoice_title_name);
        binding.itemCompanyTitle.etContent.setHint(R.string.invoice_input_title);
        // Only the two title rows show this icon. initListener binds both icons to the saved-title
        // picker.
        binding.itemCompanyTitle.ivIcon.setVisibility(View.VISIBLE);
        binding.itemCompanyTitle.ivIcon.setImageResource(R.mipmap.icon_add_invoice_);

        binding.itemTaxNumber.tvTitle.setText(R.string.taxpayer_identification_number);
        binding.itemTaxNumber.etContent.setHint(R.string.invoice_input_dutyparagraph);

        binding.itemCompanyEmail.tvTitle.setText(R.string.email);
        binding.itemCompanyEmail.etContent.setHint(R.string.input_eamil);
        binding.itemCompanyPhone.tvTitle.setText(R.string.phone);
        binding.itemCompanyPhone.etContent.setHint(R.string.invoice_input_phone);

        binding.itemRegisterAddress.tvTitle.setText(R.string.register_add);
        binding.itemRegisterAddress.etContent.setHint(R.string.invoice_input_register_add);
        binding.itemRegisterPhone.tvTitle.setText(R.string.register_phone);
        binding.itemRegisterPhone.etContent.setHint(R.string.invoice_input_register_phone);
        binding.itemBank.tvTitle.setText(R.string.register_bank);
        binding.itemBank.etContent.setHint(R.string.invoice_input_register_bank);

        binding.itemBankAccount.tvTitle.setText(R.string.register_bank_account);
        binding.itemBankAccount.etContent.setHint(R.string.invoice_input_register_account);

        binding.itemPersonalTitle.tvTitle.setText(R.string.invoice_title_name);
        binding.itemPersonalTitle.etContent.setHint(R.string.invoice_input_title_name);
        binding.itemPersonalTitle.ivIcon.setVisibility(View.VISIBLE);
        binding.itemPersonalTitle.ivIcon.setImageResource(R.mipmap.icon_add_invoice_);
        binding.itemPersonalEmail.tvTitle.setText(R.string.email);
        binding.itemPersonalEmail.etContent.setHint(R.string.input_eamil);
        binding.itemPersonalPhone.tvTitle.setText(R.string.phone);
        binding.itemPersonalPhone.etContent.setHint(R.string.invoice_input_phone);

        // setFilters replaces the field's whole filter array, so nameInputFilter is the only
        // filter on the company title. The personal title gets CommentMethod.setNameLimit instead.
        binding.itemCompanyTitle.etContent.setFilters(new InputFilter[]{nameInputFilter});
        //限制输入
        CommentMethod.numberAndLetter(binding.itemTaxNumber.etContent, 20);
        CommentMethod.setPhoneTextLimit(binding.itemPersonalPhone.etContent);
        CommentMethod.setPhoneTextLimit(binding.itemCompanyPhone.etContent);
        // Both email fields get Integer.MAX_VALUE as their limit. The only format check on email
        // in this class is the "@" test at submit.
        CommentMethod.email(binding.itemCompanyEmail.etContent, Integer.MAX_VALUE);
        CommentMethod.email(binding.itemPersonalEmail.etContent, Integer.MAX_VALUE);
        CommentMethod.setNameLimit(binding.itemPersonalTitle.etContent);
        // The "data2" string list is only logged here. Submit serializes the same extra with Gson
        // into the create request.
        LogUtil.i(TAG, "mIds:" + getIntent().getStringArrayListExtra("data2"));
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_invoice_make;
    }

    @Override
    public void initListener(ActivityInvoiceMakeBinding binding) {
        // super runs first so the base class keeps its own listeners. The four clicks registered
        // next are handled in onClick below.
        super.initListener(binding);
        binding.btnSubmit.setOnClickListener(this);
        binding.cardCompany.setOnClickListener(this);
        binding.cardPersonal.setOnClickListener(this);
        binding.rlInstruction.setOnClickListener(this);
        //抬头监听
        binding.itemCompanyTitle.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: deleting "AB" down to "A" hides the list here, before afterTextChanged
                // runs.
                if (s.length() < 2) {
                    binding.llCompanyList.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getNavigationViewBind().llCompany.getVisibility() == View.VISIBLE) {
                    // Example: in company mode, typing "AB" with the flag on sends a lookup for
                    // "AB". While a fill method has the flag off, the same text only hides the
                    // list. Each keystroke at length two or more sends its own request.
                    if (String.valueOf(s).length() >= 2 && textWatcherEnabled) {
                        // The reply arrives in showInvoiceCompanyNumberData, which checks the
                        // field length again because the text may have changed while waiting.
                        new InvoiceCompanyNumberPresenter(InvoiceMakeActivity.this).load(ApiRequestBuilder.buildCompanyParams(String.valueOf(s))
                        );
                    } else {
                        binding.llCompanyList.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Both icons open the same picker, and showTitleDialog ignores taps while a picker already
        // exists.
        binding.itemCompanyTitle.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitleDialog();
            }
        });
        binding.itemPersonalTitle.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitleDialog();
            }
        });
        // Only hides the list. The adapter is kept and reused by the next lookup result.
        binding.viewCompanyListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavigationViewBind().llCompanyList.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Returning true makes the base class deliver events to onEvent below.
        return true;
    }

    @Override
    public void onEvent(EventBusEntity statues) {
        super.onEvent(statues);
        // Only the refresh message is handled. It reloads the titles, so showInvoiceTitle refills
        // titleList, updates any picker adapter and re-fills the form from the defaults, just as
        // on start.
        switch (statues.getMessage()) {
            case "刷新发票列表":
                new InvoiceTitlePresenter(this).load(null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        ActivityInvoiceMakeBinding binding = getNavigationViewBind();
        switch (v.getId()) {
            case R.id.rl_instruction://点击开票说明
                // The arrow image follows the panel: up while the instructions are shown, down
                // while hidden.
                if (binding.llInstruction.getVisibility() == View.GONE) {
                    binding.llInstruction.setVisibility(View.VISIBLE);
                    binding.ivArrow.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    binding.llInstruction.setVisibility(View.GONE);
                    binding.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                }
                break;
            // Switching cards only swaps colours and section visibility. Fields in the hidden
            // section keep their text, and llCompany's visibility is what submit, submitInvoice
            // and the title watcher read later.
            case R.id.card_company://企业抬头
                binding.cardCompany.setCardBackgroundColor(getColor(R.color.colorYellow));
                binding.cardPersonal.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
                binding.llCompany.setVisibility(View.VISIBLE);
                binding.llPersonal.setVisibility(View.GONE);
                break;
            case R.id.card_personal://个人抬头
                binding.cardPersonal.setCardBackgroundColor(getColor(R.color.colorYellow));
                binding.cardCompany.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
                binding.llPersonal.setVisibility(View.VISIBLE);
                binding.llCompany.setVisibility(View.GONE);
                break;
            case R.id.btn_submit://提交
                // jb gathers the title fields under these keys and is sent as one JSON string
                // parameter of the create request.
                JSONObject jb = new JSONObject();
                String invoiceType;
                if (binding.llCompany.getVisibility() == View.VISIBLE) {
                    String invoiceName = binding.itemCompanyTitle.etContent.getText().toString();
                    String taxpayerIdentificationNumber = binding.itemTaxNumber.etContent.getText().toString();
                    if (TextUtils.isEmpty(invoiceName)) {
                        ToastUtils.show(getString(R.string.invoice_input_title));
                        return;
                    }
                    if (TextUtils.isEmpty(taxpayerIdentificationNumber)) {
                        ToastUtils.show(getString(R.string.invoice_input_dutyparagraph));
                        return;
                    }
                    // Example: a 14-character tax number stops here with the length toast; a
                    // 15-character one passes.
                    if (taxpayerIdentificationNumber.length() < 15) {
                        ToastUtils.show(getString(R.string.invoice_dutyparagraph_length));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.itemCompanyEmail.etContent.getText())) {
                        ToastUtils.show(getString(R.string.invoice_input_email));
                        return;
                    }
                    // The check is only for an "@" anywhere, so "a@" passes.
                    if (!binding.itemCompanyEmail.etContent.getText().toString().contains("@")) {
                        ToastUtils.show(getString(R.string.invoice_email_err));
                        return;
                    }
                    // A JSONException is only printed, and the request still goes out with
                    // whatever keys were put before it.
                    try {
                        jb.put("invoiceName", invoiceName);
                        jb.put("dutyParagraph", taxpayerIdentificationNumber);
                        jb.put("email", binding.itemCompanyEmail.etContent.getText().toString());
                        jb.put("phone", binding.itemCompanyPhone.etContent.getText().toString());
                        jb.put("registerAdd", binding.itemRegisterAddress.etContent.getText().toString());
                        // The company registerPhone comes from the register-phone field. When that
                        // is empty it falls back to the company phone field, then to the account's
                        // mobile number.
                        if (!TextUtils.isEmpty(binding.itemRegisterPhone.etContent.getText().toString()))
                            jb.put("registerPhone", binding.itemRegisterPhone.etContent.getText().toString());
                        else if (TextUtils.isEmpty(binding.itemCompanyPhone.etContent.getText().toString()))
                            jb.put("registerPhone", User.getMobilePhone());
                        else
                            jb.put("registerPhone", binding.itemCompanyPhone.etContent.getText().toString());
                        jb.put("bank", binding.itemBank.etContent.getText().toString());
                        jb.put("account", binding.itemBankAccount.etContent.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // "1" marks a company request and "2" a personal one. The value is passed to
                    // the create request as invoiceType.
                    invoiceType = "1";
                } else {
                    String invoiceName = binding.itemPersonalTitle.etContent.getText().toString();
                    if (TextUtils.isEmpty(invoiceName)) {
                        ToastUtils.show(getString(R.string.invoice_input_title_name));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.itemPersonalEmail.etContent.getText())) {
                        ToastUtils.show(getString(R.string.invoice_input_email));
                        return;
                    }
                    if (!binding.itemPersonalEmail.etContent.getText().toString().contains("@")) {
                        ToastUtils.show(getString(R.string.invoice_email_err));
                        return;
                    }
                    try {
                        jb.put("invoiceName", invoiceName);
                        jb.put("email", binding.itemPersonalEmail.etContent.getText().toString());
                        jb.put("phone", binding.itemPersonalPhone.etContent.getText().toString());
                        // The personal form has no register-phone field. registerPhone is the
                        // phone field, or the account's mobile number when that field is empty.
                        if (TextUtils.isEmpty(binding.itemPersonalPhone.etContent.getText().toString()))
                            jb.put("registerPhone", User.getMobilePhone());
                        else
                            jb.put("registerPhone", binding.itemPersonalPhone.etContent.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    invoiceType = "2";
                }
                // A missing or empty "data3" is sent as "0". The "type" string extra goes as it
                // is, and the id list goes as a JSON array string. The reply comes back in
                // showInvoiceCreateData.
                String data3 = getIntent().getStringExtra("data3");
                new InvoicePresenter(this).load(ApiRequestBuilder.buildSupplierOrderInfoParams(TextUtils.isEmpty(data3) ? "0" : data3, invoiceType, getIntent().getStringExtra("type"), GsonUtils.toJson(getIntent().getStringArrayListExtra("data2")), jb.toString()));
                break;
        }
    }

    /**
     * 保存当前填写的发票抬头信息
     */
    private void submitInvoice() {
        // This method runs only after the invoice was created. A failed check here shows a toast
        // and returns, and the caller still opens the success screen. It does not check the tax
        // number length. It takes registerPhone from the register-phone field only, without the
        // submit request's fallbacks. The static presenter flag is set before the save request is
        // built.
        InvoiceTitlePresenter.showToast = false;
        ActivityInvoiceMakeBinding binding = getNavigationViewBind();
        //保存发票抬头
        RequestInvoiceEntity r = new RequestInvoiceEntity();

        // Same mode test as submit, so the section saved is the one the invoice was requested
        // with, provided the user did nothing in between.
        if (binding.llCompany.getVisibility() == View.VISIBLE) {
            String invoiceName = binding.itemCompanyTitle.etContent.getText().toString();
            String taxpayerIdentificationNumber = binding.itemTaxNumber.etContent.getText().toString();
            if (TextUtils.isEmpty(invoiceName)) {
                ToastUtils.show(getString(R.string.invoice_input_title));
                return;
            }
            if (TextUtils.isEmpty(taxpayerIdentificationNumber)) {
                ToastUtils.show(getString(R.string.invoice_input_dutyparagraph));
                return;
            }

            if (TextUtils.isEmpty(binding.itemCompanyEmail.etContent.getText())) {
                ToastUtils.show(getString(R.string.invoice_input_email));
                return;
            }
            if (!binding.itemCompanyEmail.etContent.getText().toString().contains("@")) {
                ToastUtils.show(getString(R.string.invoice_email_err));
                return;
            }

            r.setInvoiceName(invoiceName);
            r.setDutyParagraph(taxpayerIdentificationNumber);
            r.setEmail(binding.itemCompanyEmail.etContent.getText().toString());
            r.setPhone(binding.itemCompanyPhone.etContent.getText().toString());
            r.setRegisterAdd(binding.itemRegisterAddress.etContent.getText().toString());
            r.setRegisterPhone(binding.itemRegisterPhone.etContent.getText().toString());
            r.setBank(binding.itemBank.etContent.getText().toString());
            r.setAccount(binding.itemBankAccount.etContent.getText().toString());
            // true marks a company title. applyTitleBean reads the same flag back through isType()
            // to choose which section to fill.
            r.setType(true);
            // Example: kind 1 with a default company title named "A" saves a typed "A" as default
            // and "B" as non-default. With no default company title loaded, or with kind 0 or 2,
            // the new company title is saved as default.
            if (defaultType == 1 || defaultType == 3) {
                if (selectedNormalTitle != null) {
                    if (invoiceName.equals(selectedNormalTitle.getInvoiceName())) {
                        r.setDefault(true);
                    } else {
                        r.setDefault(false);
                    }
                } else {
                    r.setDefault(true);
                }
            } else {
                r.setDefault(true);
            }
        } else {
            String invoiceName = binding.itemPersonalTitle.etContent.getText().toString();
            if (TextUtils.isEmpty(invoiceName)) {
                ToastUtils.show(getString(R.string.invoice_input_title_name));
                return;
            }
            if (TextUtils.isEmpty(binding.itemPersonalEmail.etContent.getText())) {
                ToastUtils.show(getString(R.string.invoice_input_email));
                return;
            }
            if (!binding.itemPersonalEmail.etContent.getText().toString().contains("@")) {
                ToastUtils.show(getString(R.string.invoice_email_err));
                return;
            }

            r.setType(false);

            // Personal mirror of the company rule. Example: kind 3 loaded with only one entry sets
            // no selection, so the personal title saved is marked default.
            if (defaultType == 2 || defaultType == 3) {
                if (selectedSpecialTitle != null) {
                    if (invoiceName.equals(selectedSpecialTitle.getInvoiceName())) {
                        r.setDefault(true);
                    } else {
                        r.setDefault(false);
                    }
                } else {
                    r.setDefault(true);
                }
            } else {
                r.setDefault(true);
            }

            r.setInvoiceName(invoiceName);
            r.setEmail(binding.itemPersonalEmail.etContent.getText().toString());
            r.setPhone(binding.itemPersonalPhone.etContent.getText().toString());
        }
        // The save request is started here. showInvoiceCreateData then opens the success screen
        // and finishes right after this method returns.
        new InvoiceTitlePresenter(this).saveInvoice(ApiRequestBuilder.buildInvoiceRequestParams(r));

    }

    @Override
    public void showInvoiceTitle(InvoiceTitleEntity entity) {
        // The content layout is shown first, even for a null entity, so the loading state ends
        // either way.
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        // Clearing before the null check means a null result empties both the list and any picker
        // that is showing.
        titleList.clear();
        if (entity == null) {
            if (titleAdapter != null)
                titleAdapter.setData(titleList);
            return;
        }

        // Only the first entries feed the defaults: kind 1 or 2 uses entry 0, and kind 3 uses
        // entry 0 as company and entry 1 as personal. Example: kind 3 with a single entry matches
        // no branch, so nothing is filled, yet defaultType is still stored as 3.
        titleList.addAll(entity.getList());
        defaultType = entity.getDefaultType();
        if (entity.getDefaultType() == 1 && entity.getList().size() > 0) {//默认企业抬头
            selectedNormalTitle = entity.getList().get(0);
            // The flag is set on the entry object in titleList, the same object the picker shows.
            entity.getList().get(0).setDefault(true);
            fillSelectedTitles(entity.getList().get(0), null);
        } else if (entity.getDefaultType() == 2 && entity.getList().size() > 0) {//默认个人抬头
            selectedSpecialTitle = entity.getList().get(0);
            entity.getList().get(0).setDefault(true);
            fillSelectedTitles(entity.getList().get(0), null);
        } else if (entity.getDefaultType() == 3 && entity.getList().size() >= 2) {//既有企业抬头又有个人抬头
            selectedNormalTitle = entity.getList().get(0);
            selectedSpecialTitle = entity.getList().get(1);
            entity.getList().get(0).setDefault(true);
            entity.getList().get(1).setDefault(true);
            fillSelectedTitles(entity.getList().get(0), entity.getList().get(1));
        }
        if (titleAdapter != null)
            titleAdapter.setData(titleList);

    }

    // 是否允许联想搜索
    private boolean textWatcherEnabled = true;

    /**
     * Fills the form by defaultType. Kind 1 or 3 fills and shows the company section from the
     * first argument, plus the personal fields from the second when given. Kind 2 takes the first
     * argument as the personal title. Kind 0 fills nothing, and showInvoiceTitle passes a non-null
     * first argument on every call it makes.
     */
    private void fillSelectedTitles(InvoiceTitleEntity.InvoiceTitleBean normalTitleBean, InvoiceTitleEntity.InvoiceTitleBean specialTitleBean) {
        textWatcherEnabled = false;
        ActivityInvoiceMakeBinding binding = getNavigationViewBind();
        if (defaultType == 1 || defaultType == 3) {
            binding.cardCompany.setCardBackgroundColor(getColor(R.color.colorYellow));
            binding.cardPersonal.setCardBackgroundColor(getColor(R.color.colorB3B3B3));

            binding.itemCompanyTitle.etContent.setText(normalTitleBean.getInvoiceName());
            binding.itemTaxNumber.etContent.setText(normalTitleBean.getDutyParagraph());
            binding.itemCompanyEmail.etContent.setText(normalTitleBean.getEmail());
            binding.itemCompanyPhone.etContent.setText(normalTitleBean.getPhone());
            binding.itemRegisterAddress.etContent.setText(normalTitleBean.getRegisterAdd());
            binding.itemRegisterPhone.etContent.setText(normalTitleBean.getRegisterPhone());
            binding.itemBank.etContent.setText(normalTitleBean.getBank());
            binding.itemBankAccount.etContent.setText(normalTitleBean.getAccount());
            binding.llPersonal.setVisibility(View.GONE);
            binding.llCompany.setVisibility(View.VISIBLE);
            binding.llCompanyList.setVisibility(View.GONE);
            // Non-null only on the kind 3 call, where both sections are filled but the company one
            // is shown.
            if (specialTitleBean != null) {
                binding.itemPersonalTitle.etContent.setText(specialTitleBean.getInvoiceName());
                binding.itemPersonalEmail.etContent.setText(specialTitleBean.getEmail());
                binding.itemPersonalPhone.etContent.setText(specialTitleBean.getPhone());
            }

        } else if (defaultType == 2) {
            // Kind 2 passes the personal title in the normalTitleBean slot.
            binding.itemPersonalTitle.etContent.setText(normalTitleBean.getInvoiceName());
            binding.itemPersonalEmail.etContent.setText(normalTitleBean.getEmail());
            binding.itemPersonalPhone.etContent.setText(normalTitleBean.getPhone());
            binding.llPersonal.setVisibility(View.VISIBLE);
            binding.llCompany.setVisibility(View.GONE);
            binding.llCompanyList.setVisibility(View.GONE);
            binding.cardCompany.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
            binding.cardPersonal.setCardBackgroundColor(getColor(R.color.colorYellow));
        }
        textWatcherEnabled = true;
    }

    @Override
    public void showDeleteInvoice() {//删除抬头
    }

    @Override
    public void showSaveModifyInvoice() {//显示新增或修改

    }

    /**
     * 企业抬头联想监听
     */
    private void showCompanyNumberPopup(List<InvoiceCompanyNumberEntity> list) {
        // Called only while companyNumberAdapter is null, so the layout manager, the adapter and
        // its click listener are set up once.
        ActivityInvoiceMakeBinding binding = getNavigationViewBind();
        binding.llCompanyList.setVisibility(View.VISIBLE);
        binding.rvCompanyList.setLayoutManager(new LinearLayoutManager(this));
        companyNumberAdapter = new InvoiceCompanyAdapter(this);
        binding.rvCompanyList.setAdapter(companyNumberAdapter);
        companyNumberAdapter.setData(list);
        companyNumberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InvoiceCompanyNumberEntity, CompanyNumberItemBinding>() {
            @Override
            public void onItemClick(CompanyNumberItemBinding companyNumberItemBinding, InvoiceCompanyNumberEntity entity, int position, View view) {
                ActivityInvoiceMakeBinding binding = getNavigationViewBind();
                binding.llCompanyList.setVisibility(View.GONE);
                // The flag is off while filling, so putting the picked company name into the title
                // field starts no new lookup. The match's creditNo, com_addr, phone, bank and
                // bankcard go into the tax, address, register phone, bank and account fields.
                // Email and company phone are left as typed.
                textWatcherEnabled = false;
                ViewUtils.setText(binding.itemCompanyTitle.etContent, entity.getCompany());
                binding.itemTaxNumber.etContent.setText(entity.getCreditNo());
                binding.itemRegisterAddress.etContent.setText(entity.getCom_addr());
                binding.itemRegisterPhone.etContent.setText(entity.getPhone());
                binding.itemBank.etContent.setText(entity.getBank());
                binding.itemBankAccount.etContent.setText(entity.getBankcard());
                textWatcherEnabled = true;
            }
        });

    }

    /**
     * 显示抬头选择弹窗
     */
    private void showTitleDialog() {
        // Returns while a picker exists, so repeated icon taps open one dialog.
        if (titleDialog != null) return;
        dialogView = View.inflate(InvoiceMakeActivity.this, R.layout.list_title, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        titleAdapter = new InvoiceTitleAdapter(this, 2);
        // Shown by the adapter when there are no saved titles.
        titleAdapter.setEmptyLayout(R.layout.empty_invoice);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView shows the header/footer wrapper, while data is set on titleAdapter
        // itself.
        dialogBinding.recyclerView.setAdapter(titleAdapter.getHeaderAndFooterAdapter());
        titleAdapter.setData(titleList);
        titleDialog = AroundDialog
                .create(this, R.style.dialog);
        // Bottom-anchored, no buttons, and dismissed by a tap outside, which also runs the dismiss
        // listener below.
        titleDialog
                .setContent(dialogBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {
                    }
                });
        titleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewDataBinding, Object o, int position, View view) {
                // The click position indexes titleList directly.
                InvoiceTitleEntity.InvoiceTitleBean entity = titleList.get(position);
                applyTitleBean(entity);
                titleDialog.dismiss();
            }
        });
        dialogBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with int extra "type" set to 1. The picker stays open, and
                // when the refresh message later arrives, onEvent reloads titleList into
                // titleAdapter.
                launchActivity(AddInvoiceActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });
        titleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets the next icon tap build a fresh dialog and adapter.
                titleDialog = null;
            }
        });

    }

    /**
     * Fills only the section matching the bean's isType() and switches to it. The other section's
     * fields are left as they were.
     */
    private void applyTitleBean(InvoiceTitleEntity.InvoiceTitleBean entity) {
        ActivityInvoiceMakeBinding binding = getNavigationViewBind();
        if (entity.isType()) {
            //设为企业发票抬头
            binding.cardCompany.setCardBackgroundColor(getColor(R.color.colorYellow));
            binding.cardPersonal.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
            // The same guard as in fillSelectedTitles: the picked title starts no company lookup.
            // The list the watcher then hides is hidden again below.
            textWatcherEnabled = false;
            binding.itemCompanyTitle.etContent.setText(entity.getInvoiceName());
            textWatcherEnabled = true;
            binding.itemTaxNumber.etContent.setText(entity.getDutyParagraph());
            binding.itemCompanyEmail.etContent.setText(entity.getEmail());
            binding.itemCompanyPhone.etContent.setText(entity.getPhone());
            binding.itemRegisterAddress.etContent.setText(entity.getRegisterAdd());
            binding.itemRegisterPhone.etContent.setText(entity.getRegisterPhone());
            binding.itemBank.etContent.setText(entity.getBank());
            binding.itemBankAccount.etContent.setText(entity.getAccount());
            binding.llPersonal.setVisibility(View.GONE);
            binding.llCompany.setVisibility(View.VISIBLE);
            binding.llCompanyList.setVisibility(View.GONE);
        } else {
            //设为个人发票抬头
            binding.itemPersonalTitle.etContent.setText(entity.getInvoiceName());
            binding.itemPersonalEmail.etContent.setText(entity.getEmail());
            binding.itemPersonalPhone.etContent.setText(entity.getPhone());
            binding.llPersonal.setVisibility(View.VISIBLE);
            binding.llCompany.setVisibility(View.GONE);
            binding.llCompanyList.setVisibility(View.GONE);
            binding.cardCompany.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
            binding.cardPersonal.setCardBackgroundColor(getColor(R.color.colorYellow));
        }

    }

    @Override
    public void showInvoiceCreateData(InvoiceDetailEntity entity, boolean showTips) {
        // submitInvoice reads the form, so it must run before finish(). After it returns, the
        // success screen opens, the creation message is posted on the event bus, and this screen
        // closes.
        submitInvoice();
        launchActivity(InvoiceMakeSucceedActivity.class);
        postEvent("发票创建成功");
        finish();
    }

    @Override
    public void showInvoiceCompanyNumberData(List<InvoiceCompanyNumberEntity> list) {
        ActivityInvoiceMakeBinding binding = getNavigationViewBind();
        // Example: a lookup sent for "AB" whose reply arrives after the text was cut to "A" fails
        // the length test and keeps the list hidden. A null or empty result also hides it.
        if (list != null && list.size() > 0 && binding.itemCompanyTitle.etContent.getText().toString().length() >= 2) {
            // The first non-empty result builds the list through showCompanyNumberPopup. Later
            // results reuse the adapter and only show the list again.
            if (companyNumberAdapter != null) {
                companyNumberAdapter.setData(list);
                binding.llCompanyList.setVisibility(View.VISIBLE);
            } else
                showCompanyNumberPopup(list);
        } else
            binding.llCompanyList.setVisibility(View.GONE);
    }
}
