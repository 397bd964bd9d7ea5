/*
 * Lets the user add or edit an invoice title, either for a company (type true) or for a person
 * (type false). Intent extras set the starting state: whether the form is prefilled, whether the
 * edit heading shows and whether the delete button shows. While the company form is visible, edits
 * to the company name send a lookup through InvoiceCompanyNumberPresenter. Its results come back
 * to showInvoiceCompanyNumberData and fill a dropdown, and picking an entry fills several company
 * fields. Saving checks only the visible form, copies it into the shared request and sends it with
 * InvoiceTitlePresenter. The save and delete callbacks post a list-refresh event and return result
 * 1004.
 */
package com.renberia.life.ui.activity.personage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.adapter.InvoiceCompanyAdapter;
import com.renberia.life.binding.AddInvoiceBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.entity.InvoiceCompanyNumberEntity;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.entity.RequestInvoiceEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.InvoiceCompanyNumberPresenter;
import com.renberia.life.presenter.InvoiceTitlePresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.InvoiceCompanyNumberView;
import com.renberia.life.view.InvoiceTitleView;
import com.renberia.life.util.TextHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增发票界面
 */
public class AddInvoiceActivity extends BaseActivity<AddInvoiceBinding> implements View.OnClickListener, InvoiceCompanyNumberView, InvoiceTitleView {
    /**
     * Created on the first non-empty lookup result by showCompanyNumberList; later results reuse
     * it through setData instead of building a new list.
     */
    private InvoiceCompanyAdapter companyNumberAdapter;
    /**
     * Cleared while a picked company is written into the name field, so that if the text change
     * reaches the watcher, the afterTextChanged check sees false and no new lookup starts. It is
     * set back to true right after.
     */
    private boolean searchEnabled = true;
    /**
     * Read from the "type" extra; only the value 2 is tested, and it means an existing title is
     * being edited: the index is copied, the edit heading is shown and the delete button may
     * appear.
     */
    private int type = 0;
    /**
     * One request object is kept for the whole screen. In type 2 its index is set once in
     * initData, and each save overwrites only the fields of the visible form. The personal branch
     * sets type, default flag, name, email and phone, so the other fields keep any values left by
     * an earlier company save.
     */
    private RequestInvoiceEntity request = new RequestInvoiceEntity();
    /**
     * Title passed as the "data" extra; when it is null the form starts empty and the default flag
     * starts false.
     */
    private InvoiceTitleEntity.InvoiceTitleBean invoiceTitle;
    /**
     * Mirrors the default switch: it is seeded from invoiceTitle in initView, kept in step by the
     * switch listener and read at save time.
     */
    private boolean isDefault;
    /**
     * Read from the "mode" extra; when it is true in type 2, the edit heading is still shown but
     * the delete button stays hidden.
     */
    private boolean editMode;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initData must run before initView, because initView reads type, editMode and
        // invoiceTitle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice);
        initData();
        initView();
    }

    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        invoiceTitle = (InvoiceTitleEntity.InvoiceTitleBean) getIntent().getSerializableExtra("data");
        editMode = getIntent().getBooleanExtra("mode", false);
        // Type 2 needs a non-null "data" extra, because the index is read here without a null
        // check.
        if (2 == type) {
            request.setIndex(invoiceTitle.getIndex());
        }
    }

    public void initView() {

        // These five marks match the fields that the save handler rejects when they are empty.
        getViewBind().personalName.requiredMark.setVisibility(View.VISIBLE);
        getViewBind().personalEmail.requiredMark.setVisibility(View.VISIBLE);
        getViewBind().companyName.requiredMark.setVisibility(View.VISIBLE);
        getViewBind().dutyParagraph.requiredMark.setVisibility(View.VISIBLE);
        getViewBind().companyEmail.requiredMark.setVisibility(View.VISIBLE);

        getViewBind().defaultItem.titleText.setText(R.string.isDefault);
        getViewBind().companyName.label.setText(R.string.invoiceName);
        getViewBind().companyName.input.setHint(R.string.please_input_invoice_name);
        getViewBind().dutyParagraph.label.setText(R.string.VATInvoiceCode);
        getViewBind().dutyParagraph.input.setHint(R.string.please_input_duty_auth);
        getViewBind().companyEmail.label.setText(R.string.email_address);
        getViewBind().companyEmail.input.setHint(R.string.please_input_email_address);
        getViewBind().companyPhone.label.setText(R.string.phone);
        getViewBind().companyPhone.input.setHint(R.string.please_input_phone_number);
        getViewBind().registerAddress.label.setText(R.string.register_address);
        getViewBind().registerAddress.input.setHint(R.string.please_input_receive_info);
        getViewBind().registerPhone.label.setText(R.string.register_phone);
        getViewBind().registerPhone.input.setHint(R.string.please_input_register_phone);
        getViewBind().bank.label.setText(R.string.open_bank);
        getViewBind().bank.input.setHint(R.string.please_open_bank);
        getViewBind().bankAccount.label.setText(R.string.bank_card);
        getViewBind().bankAccount.input.setHint(R.string.please_input_bank_card);
        getViewBind().personalName.label.setText(R.string.invoiceName);
        getViewBind().personalName.input.setHint(R.string.please_input_invoice_type);
        getViewBind().personalEmail.label.setText(R.string.email_address);
        getViewBind().personalEmail.input.setHint(R.string.please_input_email_address);
        getViewBind().personalPhone.label.setText(R.string.phone);
        getViewBind().personalPhone.input.setHint(R.string.please_input_phone_number);

        //限制输入内容
        CommentMethod.numberAndLetter(getViewBind().dutyParagraph.input, 20);
        CommentMethod.setPhoneTextLimit(getViewBind().personalPhone.input);
        CommentMethod.setPhoneTextLimit(getViewBind().companyPhone.input);
        CommentMethod.email(getViewBind().companyEmail.input, Integer.MAX_VALUE);
        CommentMethod.email(getViewBind().personalEmail.input, Integer.MAX_VALUE);
        CommentMethod.setNameLimit(getViewBind().personalName.input);

        // Editing an existing title: the heading changes, and the delete button is shown unless
        // editMode is set.
        if (2 == type) {
            if (!editMode) {
                getViewBind().deleteButton.setVisibility(View.VISIBLE);
            }
            getViewBind().titleText.setText(R.string.edit_invoice);
        }

        // The company and personal fields are both filled from the same title, so switching cards
        // still shows the name, email and phone.
        if (invoiceTitle != null) {
            if (invoiceTitle.isType()) {
                getViewBind().companyCard.setCardBackgroundColor(getColor(R.color.colorYellow));
                getViewBind().personalCard.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
                getViewBind().companyLayout.setVisibility(View.VISIBLE);
                getViewBind().personalLayout.setVisibility(View.GONE);
            } else {
                getViewBind().personalCard.setCardBackgroundColor(getColor(R.color.colorYellow));
                getViewBind().companyCard.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
                getViewBind().personalLayout.setVisibility(View.VISIBLE);
                getViewBind().companyLayout.setVisibility(View.GONE);
            }
            getViewBind().companyName.input.setText(invoiceTitle.getInvoiceName());
            getViewBind().dutyParagraph.input.setText(invoiceTitle.getDutyParagraph());
            getViewBind().companyEmail.input.setText(invoiceTitle.getEmail());
            getViewBind().companyPhone.input.setText(invoiceTitle.getPhone());
            getViewBind().registerAddress.input.setText(invoiceTitle.getRegisterAdd());
            getViewBind().registerPhone.input.setText(invoiceTitle.getRegisterPhone());
            getViewBind().bank.input.setText(invoiceTitle.getBank());
            getViewBind().bankAccount.input.setText(invoiceTitle.getAccount());

            getViewBind().personalName.input.setText(invoiceTitle.getInvoiceName());
            getViewBind().personalEmail.input.setText(invoiceTitle.getEmail());
            getViewBind().personalPhone.input.setText(invoiceTitle.getPhone());
        }

        getViewBind().tipsButton.setOnClickListener(this);
        getViewBind().companyCard.setOnClickListener(this);
        getViewBind().personalCard.setOnClickListener(this);
        getViewBind().saveButton.setOnClickListener(this);
        getViewBind().backButton.setOnClickListener(this);
        getViewBind().deleteButton.setOnClickListener(this);


        // This watcher is added after the prefill above, so the setText calls during setup do not
        // start a lookup.
        getViewBind().companyName.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so text shorter than two characters hides the dropdown
                // even before afterTextChanged.
                if (s.length() < 2) {
                    getViewBind().companyListLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lookups run only while the company form is visible; in personal mode, edits to
                // this field are ignored here.
                if (getViewBind().companyLayout.getVisibility() == View.VISIBLE) {
                    // Example: typing "ABCD" reaches length 4 and sends a query for "ABCD"; each
                    // further character sends a new query through a new presenter, and deleting
                    // back to "ABC" hides the list.
                    if (String.valueOf(s).length() >= 4 && searchEnabled) {
                        new InvoiceCompanyNumberPresenter(AddInvoiceActivity.this).load(ApiRequestBuilder.buildCompanyParams(String.valueOf(s)));
                    } else {
                        getViewBind().companyListLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        if (invoiceTitle != null) {
            getViewBind().defaultItem.switchButton.setChecked(invoiceTitle.isDefault());
            isDefault = invoiceTitle.isDefault();
        }
        // Keeps isDefault in step with the switch, so save reads the switch's latest state without
        // querying the view.
        getViewBind().defaultItem.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> isDefault = isChecked);

        // setFilters replaces the input's whole filter array, so after these lines these filters
        // are the only ones on the two name inputs.
        getViewBind().personalName.input.setFilters(new InputFilter[]{invoiceTitleFilter});
        getViewBind().companyName.input.setFilters(new InputFilter[]{invoiceNameFilter});

        getViewBind().personalName.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted in bytes of the default charset, so with UTF-8 a Chinese
                // character counts 3 and an ASCII letter counts 1: 40 Chinese characters give 120
                // bytes, and 41 give 123, which is over the limit.
                String tempStr = s.toString().trim();
                int len = tempStr.getBytes().length;
                if (len > 120) {
                    ToastUtils.showWarn("请输入1-40位汉字或2-80位英文或数字");
                    // 截取不超过120个字节，且不拆分多字节字符
                    tempStr = TextHelper.cutToBytes(tempStr, 120);
                    // This setText runs the watcher again, but the shortened text is now at most
                    // 120 bytes, so the branch is skipped and it does not repeat. The text written
                    // back is the trimmed version.
                    getViewBind().personalName.input.setText(tempStr);
                    Editable etable = getViewBind().personalName.input.getEditableText();
                    // setText puts the caret at the start, so it is moved back to the end for the
                    // user to keep typing.
                    Selection.setSelection(etable, getViewBind().personalName.input.getText().length());
                }
            }
        });
        // Tapping the mask behind the dropdown closes it without changing any field.
        getViewBind().companyListMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBind().companyListLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The cases are resource ids of the bound views whose click listener was set to this
        // activity in initView.
        switch (v.getId()) {
            case R.id.iv_back_top_bar:
                finish();
                break;
            case R.id.cv_type_invoice_commor:
                getViewBind().companyCard.setCardBackgroundColor(getColor(R.color.colorYellow));
                getViewBind().personalCard.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
                getViewBind().companyLayout.setVisibility(View.VISIBLE);
                getViewBind().personalLayout.setVisibility(View.GONE);
                break;
            // Also hides the company dropdown, because its watcher stops updating it once the
            // company form is hidden.
            case R.id.cv_type_invoice_special:
                getViewBind().personalCard.setCardBackgroundColor(getColor(R.color.colorYellow));
                getViewBind().companyCard.setCardBackgroundColor(getColor(R.color.colorB3B3B3));
                getViewBind().personalLayout.setVisibility(View.VISIBLE);
                getViewBind().companyLayout.setVisibility(View.GONE);
                getViewBind().companyListLayout.setVisibility(View.GONE);
                break;
            case R.id.save_invoice:
                // The visible form decides both which checks run and whether the request is saved
                // as a company title or a personal title.
                if (getViewBind().companyLayout.getVisibility() == View.VISIBLE) {
                    String sName = getViewBind().companyName.input.getText().toString();
                    String sDutyParagraph = getViewBind().dutyParagraph.input.getText().toString();
                    if (TextUtils.isEmpty(sName)) {
                        ToastUtils.show(getString(R.string.please_input_invoice_name));
                        return;
                    }
                    if (TextUtils.isEmpty(sDutyParagraph)) {
                        ToastUtils.show(getString(R.string.please_input_duty_auth));
                        return;
                    }
                    //长度为15-20位
                    if (sDutyParagraph.length() < 15) {
                        ToastUtils.show(getString(R.string.duty_auth_hint));
                        return;
                    }
                    if (TextUtils.isEmpty(getViewBind().companyEmail.input.getText())) {
                        ToastUtils.show(getString(R.string.email_address_hint));
                        return;
                    }
                    // The email check only requires an "@"; for example, "a@" passes and "a.b"
                    // fails.
                    if (!getViewBind().companyEmail.input.getText().toString().contains("@")) {
                        ToastUtils.show(getString(R.string.email_address_err_hint));
                        return;
                    }

                    request.setInvoiceName(sName);
                    request.setDutyParagraph(sDutyParagraph);
                    request.setEmail(getViewBind().companyEmail.input.getText().toString());
                    request.setPhone(getViewBind().companyPhone.input.getText().toString());
                    request.setRegisterAdd(getViewBind().registerAddress.input.getText().toString());
                    request.setRegisterPhone(getViewBind().registerPhone.input.getText().toString());
                    request.setBank(getViewBind().bank.input.getText().toString());
                    request.setAccount(getViewBind().bankAccount.input.getText().toString());
                    request.setType(true);
                    request.setDefault(isDefault);
                } else {
                    String sName = getViewBind().personalName.input.getText().toString();
                    if (TextUtils.isEmpty(sName)) {
                        ToastUtils.show(getString(R.string.please_input_invoice_type));
                        return;
                    }
                    //长度为1-40位汉字2-80位英文或数字
                    if (sName.getBytes().length < 2 || sName.getBytes().length > 120) {
                        ToastUtils.showWarn("请输入1-40位汉字或2-80位英文或数字");
                        return;
                    }
                    if (TextUtils.isEmpty(getViewBind().personalEmail.input.getText())) {
                        ToastUtils.show(getString(R.string.email_address_hint));
                        return;
                    }
                    if (!getViewBind().personalEmail.input.getText().toString().contains("@")) {
                        ToastUtils.show(getString(R.string.email_address_err_hint));
                        return;
                    }

                    request.setType(false);
                    request.setDefault(isDefault);
                    request.setInvoiceName(sName);
                    request.setEmail(getViewBind().personalEmail.input.getText().toString());
                    request.setPhone(getViewBind().personalPhone.input.getText().toString());
                }
                InvoiceTitlePresenter.showToast = true;
                // The server reply comes back through showSaveModifyInvoice, which ends the
                // screen.
                new InvoiceTitlePresenter(this).saveInvoice(ApiRequestBuilder.buildInvoiceRequestParams(request));
                break;
            case R.id.ll_declare_explain_tips:
                // Toggles the explanation panel, and the arrow icon follows its state: up when
                // open, down when closed.
                if (getViewBind().tipsLayout.getVisibility() == View.GONE) {
                    getViewBind().tipsLayout.setVisibility(View.VISIBLE);
                    getViewBind().tipsArrow.setImageResource(R.mipmap.up_icon);
                } else {
                    getViewBind().tipsLayout.setVisibility(View.GONE);
                    getViewBind().tipsArrow.setImageResource(R.mipmap.down_icon);
                }
                break;
            case R.id.ll_del_invoice:
                // The left button is labelled confirm and the right one cancel; the listener acts
                // only when isConfirm is true.
                PopDialog.create(this).setTitle(DisplayUtils.getString2(R.string.delete_invoice_title))
                        .setContent(R.string.affirm_delete_invoice_content)
                        .setRightButtonColor(R.color.colorFF6A6A)
                        .setLeftButtonColor(R.color.colorFF6A6A)
                        .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                        .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                        .setOnViewClickListener((view, isConfirm) -> {
                            if (isConfirm) {
                                showLoadingDialog();
                                // The delete button is shown only in type 2, which already needs
                                // invoiceTitle, so its index is read here without a null check.
                                new InvoiceTitlePresenter(this).deleteInvoice(ApiRequestBuilder.buildIndexParams(invoiceTitle.getIndex()));
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Checks the inserted text as a whole: returning "" drops the entire insertion when any
     * character is not allowed, and returning null keeps it as typed.
     */
    InputFilter invoiceNameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (TextHelper.hasIllegalCompanyNameChar(source)) {//过滤的字符
                ToastUtils.show("非法字符！");
                return "";
            }
            return null;
        }
    };

    InputFilter invoiceTitleFilter = new InputFilter() {
        /**
         * 只允许空格、中文、英文、数字以及下面列出的中英文标点符号，其他字符视为非法
         */
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The matcher runs on the whole source, not only start to end, so pasting "abc♠" drops
            // all four characters at once.
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {//过滤的字符
                ToastUtils.show("非法字符！");
                return "";
            }
            return null;
        }
    };


    /**
     * Builds the dropdown once, with a vertical layout manager and a new adapter; later results go
     * through setData in showInvoiceCompanyNumberData.
     */
    private void showCompanyNumberList(List<InvoiceCompanyNumberEntity> beans) {
        getViewBind().companyListLayout.setVisibility(View.VISIBLE);
        getViewBind().companyList.setLayoutManager(new LinearLayoutManager(this));
        companyNumberAdapter = new InvoiceCompanyAdapter(this);
        getViewBind().companyList.setAdapter(companyNumberAdapter);
        companyNumberAdapter.setData(beans);
        companyNumberAdapter.setOnItemClickListener((binding, data, position, view) -> {
            getViewBind().companyListLayout.setVisibility(View.GONE);
            searchEnabled = false;
            // searchEnabled was cleared just above, so if this text change reaches the watcher it
            // does not start another lookup for the picked name.
            ViewUtils.setText(getViewBind().companyName.input, data.getCompany());
            // The picked entry also fills the tax code, address, registered phone, bank and
            // account fields; email and phone are left as they are.
            getViewBind().dutyParagraph.input.setText(data.getCreditNo());
            getViewBind().registerAddress.input.setText(data.getCom_addr());
            getViewBind().registerPhone.input.setText(data.getPhone());
            getViewBind().bank.input.setText(data.getBank());
            getViewBind().bankAccount.input.setText(data.getBankcard());
            searchEnabled = true;
        });
    }

    @Override
    public void showInvoiceCompanyNumberData(List<InvoiceCompanyNumberEntity> bean) {
        // Results are shown only if they are non-empty and the name still has at least two
        // characters. For example, if a reply for "ABCD" arrives after the user has cut the field
        // to "A", the dropdown stays hidden.
        if (bean != null && bean.size() > 0 && getViewBind().companyName.input.getText().toString().length() >= 2) {
            if (companyNumberAdapter != null) {
                companyNumberAdapter.setData(bean);
                getViewBind().companyListLayout.setVisibility(View.VISIBLE);
            } else {
                showCompanyNumberList(bean);
            }
        } else {
            getViewBind().companyListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInvoiceTitle(InvoiceTitleEntity bean) {

    }

    @Override
    public void showDeleteInvoice() {
        // Hides the loading dialog that was shown when the deletion was confirmed, then posts the
        // refresh event and closes with result 1004.
        hideLoadingDialog();
        EventBus.getDefault().post(new EventBusEntity("刷新发票列表"));
        resultActivity(1004);
    }

    @Override
    public void showSaveModifyInvoice() {
        // Handled the same way as a deletion, so after saving, the invoice list refreshes and this
        // screen returns result 1004.
        hideLoadingDialog();
        EventBus.getDefault().post(new EventBusEntity("刷新发票列表"));
        resultActivity(1004);
    }
}
