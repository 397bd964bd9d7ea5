/*
 * Loads one invoice by the id passed in the "data" extra and lays it out across a multi-panel
 * form. initView fixes the static titles, disables the read-only cells and hides their indicators.
 * initData asks InvoiceDetailPresenter to load; the presenter holds this activity as its
 * InvoiceDetailView and hands the result to showInvoiceDetailData. That callback stores the entity
 * in invoiceDetail, and onClick reads it to decide whether the bottom panel opens the electronic
 * copies and what the subtitle copies. Until the data arrives, those two clicks do nothing; the
 * journey panel needs only the intent's id.
 */
package com.renberia.life.ui.activity.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.MultiPanelBinding;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.InvoiceDetailPresenter;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.InvoiceDetailView;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class InvoiceDetailActivity extends NavigationActivity<MultiPanelBinding>
        implements View.OnClickListener, InvoiceDetailView {
    /**
     * Holds the last entity delivered by showInvoiceDetailData. It is null until then, and a later
     * null delivery leaves it unchanged.
     */
    private InvoiceDetailEntity invoiceDetail;

    @Override
    public int initLayout() {
        return R.layout.multi_panel;
    }

    @Override
    public void init() {
        setTitle(R.string.invoice_detail);
    }

    @Override
    public void initData() {
        LogUtil.i(getIntent().getStringExtra("data"));
        // The same "data" id string is passed on to the journey screen in onClick, so the intent
        // must keep it.
        new InvoiceDetailPresenter(this).load(ApiRequestBuilder.buildInvoiceIdParams(getIntent().getStringExtra("data")));
    }

    @Override
    public void initListener(MultiPanelBinding binding) {
        super.initListener(binding);
        binding.middleFrame.setOnClickListener(this);
        binding.bottomFrame.setOnClickListener(this);
        // Tapping the subtitle in the navigation bar copies the express tracking number.
        getNavigationViewBind().subtitleText.setOnClickListener(this);
    }

    @Override
    public void initView(MultiPanelBinding binding) {
        // Every cell of the two invoice-title blocks is display-only, so touches do nothing; their
        // arrow indicators are hidden below.
        binding.fifteenthCell.itemLayout.setEnabled(false);
        binding.sixthCell.itemLayout.setEnabled(false);
        binding.fifthCell.itemLayout.setEnabled(false);
        binding.eighthCell.itemLayout.setEnabled(false);
        binding.fourteenthCell.itemLayout.setEnabled(false);
        binding.seventhCell.itemLayout.setEnabled(false);
        binding.eleventhCell.itemLayout.setEnabled(false);
        binding.twelfthCell.itemLayout.setEnabled(false);
        binding.thirteenthCell.itemLayout.setEnabled(false);
        binding.tenthCell.itemLayout.setEnabled(false);
        binding.ninthCell.itemLayout.setEnabled(false);
        binding.fifteenthCell.titleText.setText(R.string.invoice_category);
        // Category and category detail are fixed strings and do not come from the loaded entity.
        binding.fifteenthCell.valueText.setText("增值税普通发票");
        binding.fifteenthCell.itemLayout.setEnabled(false);
        binding.fifteenthCell.indicatorView.setVisibility(View.GONE);
        binding.sixthCell.titleText.setText(R.string.invoice_category_detail);
        binding.sixthCell.valueText.setText("*现代服务*代理服务费");
        binding.sixthCell.itemLayout.setEnabled(false);
        binding.sixthCell.indicatorView.setVisibility(View.GONE);
        // The amount value stays blank here; showInvoiceDetailData fills it once the price
        // arrives.
        binding.fifthCell.titleText.setText(R.string.invoice_amount);
        binding.fifthCell.itemLayout.setEnabled(false);
        binding.fifthCell.indicatorView.setVisibility(View.GONE);
        binding.eighthCell.titleText.setText(R.string.invoice_enterprise);
        // markView is shown on the enterprise name, tax number and email rows of the full block,
        // and on the name and email rows of the short block.
        binding.eighthCell.markView.setVisibility(View.VISIBLE);
        binding.eighthCell.indicatorView.setVisibility(View.GONE);
        binding.fourteenthCell.titleText.setText(R.string.invoice_duty_paragraph);
        binding.fourteenthCell.markView.setVisibility(View.VISIBLE);
        binding.fourteenthCell.indicatorView.setVisibility(View.GONE);
        binding.seventhCell.titleText.setText(R.string.invoice_register_email);
        binding.seventhCell.markView.setVisibility(View.VISIBLE);
        binding.seventhCell.indicatorView.setVisibility(View.GONE);
        binding.eleventhCell.titleText.setText(R.string.invoice_register_phone);
        binding.eleventhCell.indicatorView.setVisibility(View.GONE);
        binding.twelfthCell.titleText.setText(R.string.invoice_register_address);
        binding.twelfthCell.indicatorView.setVisibility(View.GONE);
        binding.thirteenthCell.titleText.setText(R.string.invoice_register_telphone);
        binding.thirteenthCell.indicatorView.setVisibility(View.GONE);
        binding.tenthCell.titleText.setText(R.string.invoice_bank);
        binding.tenthCell.indicatorView.setVisibility(View.GONE);
        binding.ninthCell.titleText.setText(R.string.invoice_account);
        binding.ninthCell.indicatorView.setVisibility(View.GONE);
        // The seventeenth, sixteenth and eighteenth cells form the short block in the right
        // column, used for invoices whose type is not 1. It repeats the name, email and phone
        // titles of the full block.
        binding.seventeenthCell.titleText.setText(R.string.invoice_enterprise);
        binding.seventeenthCell.markView.setVisibility(View.VISIBLE);
        binding.seventeenthCell.indicatorView.setVisibility(View.GONE);
        binding.sixteenthCell.titleText.setText(R.string.invoice_register_email);
        binding.sixteenthCell.markView.setVisibility(View.VISIBLE);
        binding.sixteenthCell.indicatorView.setVisibility(View.GONE);
        binding.eighteenthCell.titleText.setText(R.string.invoice_register_phone);
        binding.eighteenthCell.indicatorView.setVisibility(View.GONE);
    }

    @Override
    public void displayView(MultiPanelBinding binding) {
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_frame:
                // Copies open only in state 1, the state captioned invoice_issue_finish and the
                // only one for which showInvoiceDetailData leaves the bottom panel enabled. A
                // missing or empty address list also stops here.
                if (invoiceDetail == null || invoiceDetail.getState() != 1) {
                    return;
                }
                if (invoiceDetail.getInvoiceAddress() == null) return;

                if (invoiceDetail.getInvoiceAddress().size() < 1) {
                    return;
                }
                // One address opens the single viewer directly, unless that address is empty. Two
                // or more open a list; for addresses [a, b], InvoiceElectronicListActivity shows
                // rows numbered 1 and 2.
                if (invoiceDetail.getInvoiceAddress().size() == 1) {
                    if (TextUtils.isEmpty(invoiceDetail.getInvoiceAddress().get(0))) return;
                    launchActivity(InvoiceElectronicActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", invoiceDetail.getInvoiceAddress().get(0));
                        }
                    });
                } else {
                    launchActivity(InvoiceElectronicListActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            // The list is copied into an ArrayList so it travels as a Serializable
                            // extra, which the list screen reads back with
                            // getStringArrayListExtra.
                            ArrayList<String> strings = new ArrayList<>();
                            strings.addAll(invoiceDetail.getInvoiceAddress());
                            intent.putExtra("data", strings);
                        }
                    });
                }
                break;
            case R.id.middle_frame:
                // Journey details need only the original invoice id, so this works even before the
                // detail has loaded.
                launchActivity(InvoiceJourneyActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", getIntent().getStringExtra("data"));
                    }
                });
                break;
            case R.id.subtitle_text:
                // The tracking number can be copied only after the detail has loaded.
                if (invoiceDetail == null) return;
                ViewUtils.copyText(invoiceDetail.getExpressNo());
                break;
        }
    }

    @Override
    public void showInvoiceDetailData(InvoiceDetailEntity data, boolean success) {
        // A null result is ignored, so the screen keeps whatever it showed before.
        if (data == null) return;
        invoiceDetail = data;
        LogUtil.i(GsonUtils.toJson(invoiceDetail));
        // Paper invoices get the delivery block: both side columns become visible, and the four
        // receiver cells are set up and filled. For electronic invoices these columns stay as the
        // layout defines them.
        if (!invoiceDetail.isElectronic()) {
            getNavigationViewBind().leftColumn.setVisibility(View.VISIBLE);
            getNavigationViewBind().rightColumn.setVisibility(View.VISIBLE);
            getNavigationViewBind().firstCell.titleText.setText(R.string.invoice_receiver_name);
            getNavigationViewBind().firstCell.itemLayout.setEnabled(false);
            getNavigationViewBind().firstCell.indicatorView.setVisibility(View.GONE);
            getNavigationViewBind().fourthCell.titleText.setText(R.string.phone);
            getNavigationViewBind().fourthCell.itemLayout.setEnabled(false);
            getNavigationViewBind().fourthCell.indicatorView.setVisibility(View.GONE);
            getNavigationViewBind().thirdCell.titleText.setText(R.string.area);
            getNavigationViewBind().thirdCell.itemLayout.setEnabled(false);
            getNavigationViewBind().thirdCell.indicatorView.setVisibility(View.GONE);
            getNavigationViewBind().secondCell.titleText.setText(R.string.receiver_address);
            getNavigationViewBind().secondCell.itemLayout.setEnabled(false);
            getNavigationViewBind().secondCell.indicatorView.setVisibility(View.GONE);
            getNavigationViewBind().firstCell.valueText.setText(invoiceDetail.getReceiverName());
            getNavigationViewBind().fourthCell.valueText.setText(invoiceDetail.getReceiverPhone());
            // Province, city and district are joined with no separator, so A, B and C display as
            // ABC.
            getNavigationViewBind().thirdCell.valueText.setText(invoiceDetail.getReceiverProvince() + invoiceDetail.getReceiverCity() + invoiceDetail.getReceiverDistrict());
            getNavigationViewBind().secondCell.valueText.setText(invoiceDetail.getReceiverStreet());
            // The logistics bar appears only when an express number exists. Its caption is the
            // logistics label, the number and the company, separated by single spaces.
            if (!TextUtils.isEmpty(invoiceDetail.getExpressNo())) {
                getNavigationViewBind().topFrame.setVisibility(View.VISIBLE);
                getNavigationViewBind().captionThird.setText(getString(R.string.invoice_logistics)+" "+invoiceDetail.getExpressNo()+" "+invoiceDetail.getExpressCompany());
            }
        }
        // The state picks the headline caption, and for states 0 to 2 an electronic invoice gets
        // the invoice_electronic text in front. Every state except 1 also hides captionFourth and
        // disables the bottom panel, so only an issued invoice can open its copies. A state
        // outside 0 to 7 leaves the caption unchanged.
        switch (data.getState()) {
            case 0:
                if (invoiceDetail.isElectronic()) {
                    getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_electronic) + getString(R.string.invoice_wait_apply));
                } else {
                    getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_wait_apply));
                }
                getNavigationViewBind().captionFourth.setVisibility(View.GONE);
                getNavigationViewBind().bottomFrame.setEnabled(false);
                break;
            case 1:
                if (invoiceDetail.isElectronic()) {
                    getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_electronic) + getString(R.string.invoice_issue_finish));
                } else {
                    getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_issue_finish));
                }
                break;
            case 2:
                if (invoiceDetail.isElectronic()) {
                    getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_electronic) + getString(R.string.invoice_issuing));
                } else {
                    getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_issuing));
                }
                getNavigationViewBind().captionFourth.setVisibility(View.GONE);
                getNavigationViewBind().bottomFrame.setEnabled(false);
                break;
            case 3:
                getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_cancel));
                getNavigationViewBind().captionFourth.setVisibility(View.GONE);
                getNavigationViewBind().bottomFrame.setEnabled(false);
                break;
            case 4:
                getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_expose));
                getNavigationViewBind().captionFourth.setVisibility(View.GONE);
                getNavigationViewBind().bottomFrame.setEnabled(false);
                break;
            case 5:
                getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_cancel_failure));
                getNavigationViewBind().captionFourth.setVisibility(View.GONE);
                getNavigationViewBind().bottomFrame.setEnabled(false);
                break;
            case 6:
                getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_apply_failure));
                getNavigationViewBind().captionFourth.setVisibility(View.GONE);
                getNavigationViewBind().bottomFrame.setEnabled(false);
                break;
            case 7:
                getNavigationViewBind().captionFirst.setText(getString(R.string.invoice_issue_overdue));
                getNavigationViewBind().captionFourth.setVisibility(View.GONE);
                getNavigationViewBind().bottomFrame.setEnabled(false);
                break;
        }
        // The price is shown after the invoice_price label, formatted by
        // FormatUtils.formatTwoDecimal.
        getNavigationViewBind().fifthCell.valueText.setText(getString(R.string.invoice_price) + FormatUtils.formatTwoDecimal(data.getInvoicePrice()));

        // This block runs after the state switch and overrides its captionFourth choice, so the
        // caption shows whenever addresses exist, whatever the state. With no addresses the count
        // is fixed at 1 and a toast points the user to their email. With three addresses and two
        // order ids the caption starts with 3 and counts 2 trips. getOrderIds must be non-null in
        // both branches.
        if (data.getInvoiceAddress() == null || data.getInvoiceAddress().size() == 0) {
            getNavigationViewBind().captionSecond.setText("1" + "张发票，含" + data.getOrderIds().size() + "个行程");
            getNavigationViewBind().captionFourth.setVisibility(View.GONE);
            ToastUtils.show("请前往填写的邮箱中查看发票");
        } else {
            getNavigationViewBind().captionFourth.setVisibility(View.VISIBLE);
            getNavigationViewBind().captionSecond.setText(data.getInvoiceAddress().size() + "张发票，含" + data.getOrderIds().size() + "个行程");
        }


        // Type 1 shows the center column with the full company block, from tax number to bank
        // account; any other type shows the short right column with name, email and phone. This
        // block runs last, so it decides the right column's final visibility even for paper
        // invoices. getInvoiceMsg must be non-null.
        if (data.getType() != 1) {
            getNavigationViewBind().rightColumn.setVisibility(View.VISIBLE);
            getNavigationViewBind().centerColumn.setVisibility(View.GONE);
            getNavigationViewBind().seventeenthCell.valueText.setText(data.getInvoiceMsg().getInvoiceName());
            getNavigationViewBind().sixteenthCell.valueText.setText(data.getInvoiceMsg().getEmail());
            getNavigationViewBind().eighteenthCell.valueText.setText(data.getInvoiceMsg().getPhone());
        } else {
            getNavigationViewBind().rightColumn.setVisibility(View.GONE);
            getNavigationViewBind().centerColumn.setVisibility(View.VISIBLE);
            getNavigationViewBind().eighthCell.valueText.setText(data.getInvoiceMsg().getInvoiceName());
            getNavigationViewBind().fourteenthCell.valueText.setText(data.getInvoiceMsg().getDutyParagraph());
            getNavigationViewBind().seventhCell.valueText.setText(data.getInvoiceMsg().getEmail());
            getNavigationViewBind().eleventhCell.valueText.setText(data.getInvoiceMsg().getPhone());
            getNavigationViewBind().twelfthCell.valueText.setText(data.getInvoiceMsg().getRegisterAdd());
            getNavigationViewBind().thirteenthCell.valueText.setText(data.getInvoiceMsg().getRegisterPhone());
            getNavigationViewBind().tenthCell.valueText.setText(data.getInvoiceMsg().getBank());
            getNavigationViewBind().ninthCell.valueText.setText(data.getInvoiceMsg().getAccount());
        }
    }

}
