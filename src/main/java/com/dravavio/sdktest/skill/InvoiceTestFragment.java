/*
 * Screen for exercising the invoice API by hand. An order-number field and an invoice-ID field
 * feed three request buttons, and two more buttons pick the order type. onClick fetches the
 * invoice API on each press and dispatches on the clicked view's tag. The chosen order type is
 * kept in a field that only the create request reads, so a type should be picked before creating.
 * Each request reports its outcome through updateText, a toast, and setTestResult keyed by the
 * same tag.
 */
package com.dravavio.sdktest.skill;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.ToastUtils;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Invoice;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.request.InvoiceRequestEntity;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;

import java.util.ArrayList;

/**
 * @Description 发票相关接口
 */
public class InvoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {

    /**
     * Holds the last trimmed order number read by the create or lookup buttons; each such press
     * overwrites it, even when the input is empty.
     */
    private String mOrderID;
    /**
     * Holds the last trimmed invoice ID read by the detail button.
     */
    private String mInvoiceID;
    private EditText mEditText;
    private EditText mEditText2;
    /**
     * Starts at 0, so a create request sent before either type button is pressed carries order
     * type "0".
     */
    private int type; //订单类型 3-酒店 8-闪送

    /**
     * Clears the result marks of both type buttons, then marks the chosen one as passed, so the
     * marks follow the last type picked.
     */
    private void chooseSkill(String skill) {
        resetTest("酒店");
        resetTest("闪送");
        setTestResult(skill, true);
    }

    @Override
    protected void initEvent() {
        // The result text fills its parent in both directions.
        tv_text = addText(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);

        // The order-number field is added after the result text and before the five buttons, and
        // the invoice-ID field is added after the buttons.
        mEditText = new EditText(Global.getContext());
        mEditText.setTextColor(Color.BLACK);
        // A newly built EditText has no layout params yet, so the null branch supplies full width
        // and a height of 160 pixels.
        ViewGroup.LayoutParams layoutParams = mEditText.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160);
        }
        mEditText.setHint("请输入订单号");
        mEditText.setLayoutParams(layoutParams);
        addView(mEditText);
        addTextName("创建发票", this);
        addTextName("发票详情", this);
        addTextName("订单是否已经申请发票", this);
        addTextName("酒店", this);
        addTextName("闪送", this);

        mEditText2 = new EditText(Global.getContext());
        mEditText2.setTextColor(Color.BLACK);
        mEditText2.setHint("请输入发票ID");
        mEditText2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
        addView(mEditText2);
    }

    @Override
    public void onClick(View v) {
        // The cast requires the service registered under QWSKILL_MANAGER to implement
        // IQWSkillAPIManager; any other type throws ClassCastException on every press, including
        // the type buttons that never use the API.
        Invoice invoiceApi = ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getInvoiceApi();
        String tag = (String) v.getTag();
        // Each case string must equal a label passed to addTextName, and a null tag would throw
        // NullPointerException in the string switch.
        switch (tag) {
            //创建发票
            case "创建发票":
                mOrderID = mEditText.getText().toString().trim();
                // Trimming first makes whitespace-only input count as empty; the break then skips
                // the request and only a toast is shown.
                if (TextUtils.isEmpty(mOrderID)) {
                    ToastUtils.showToast(getContext(), "订单号为空，无法调用创建发票");
                    break;
                }
                ArrayList<String> orderIds = new ArrayList<>();
                orderIds.add(mOrderID);

                InvoiceRequestEntity entity = new InvoiceRequestEntity();
                entity.setType(2);
                entity.setSupplierType(0);
                // The order type is sent as text: after pressing "闪送", type is 8 and the request
                // carries "8".
                entity.setOrderType(String.valueOf(type));
                entity.setOrderIds(orderIds);

                entity.setReceiverName("测试用户");//收件人姓名
                entity.setReceiverPhone("13800000000");//收件人手机号
                entity.setReceiverProvince("测试省");//收件省
                entity.setReceiverCity("测试市");//收件市
                entity.setReceiverDistrict("测试区");//收件区
                entity.setReceiverStreet("测试街道");//收件街道

                InvoiceRequestEntity.InvoiceMsg onlineInvoiceMsg = new InvoiceRequestEntity.InvoiceMsg();
                onlineInvoiceMsg.setInvoiceName("测试用户");//电子票抬头名称
                onlineInvoiceMsg.setPhone("13800000000");//接收人手机
                onlineInvoiceMsg.setEmail("invoice@mail.example");//接收人邮箱
                entity.setInvoiceMsg(onlineInvoiceMsg);
                // Both callbacks use the captured tag, so the result mark lands on the button that
                // started the request.
                invoiceApi.createInvoice(entity, new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText(s);
                        ToastUtils.showToast(getContext(), "创建发票--成功");
                        setTestResult(tag, true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code and message are joined with no separator, so code 401 with message
                        // "denied" is shown as "401denied".
                        updateText(code + msg);
                        ToastUtils.showToast(getContext(), "创建发票--失败");
                        setTestResult(tag, false);
                    }
                });

                break;

            //发票详情
            case "发票详情":
                // Only the invoice-ID field is read here; the order number and order type play no
                // part in the detail lookup.
                mInvoiceID = mEditText2.getText().toString().trim();
                if (TextUtils.isEmpty(mInvoiceID)) {
                    ToastUtils.showToast(getContext(), "发票ID为空，无法调用发票详情");
                    break;
                }
                invoiceApi.getInvoiceDetail(mInvoiceID, new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText(s);
                        ToastUtils.showToast(getContext(), "发票详情--成功");

                        setTestResult(tag, true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(code + msg);
                        ToastUtils.showToast(getContext(), "发票详情--失败");

                        setTestResult(tag, false);
                    }
                });
                break;

            //订单是否已经申请发票
            case "订单是否已经申请发票":
                // Reads the same order-number field and overwrites mOrderID, just as the create
                // button does.
                mOrderID = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(mOrderID)) {
                    ToastUtils.showToast(getContext(), "订单号为空，无法调用订单是否已经申请发票");
                    break;
                }
                invoiceApi.getOrderInvoice(mOrderID, new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText(s);
                        ToastUtils.showToast(getContext(), "订单是否已经申请发票--成功");

                        setTestResult(tag, true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(code + msg);
                        ToastUtils.showToast(getContext(), "订单是否已经申请发票--失败");

                        setTestResult(tag, false);
                    }
                });
                break;

            case "酒店":
                // A type button only records the type and updates the marks; no request is sent.
                type = 3;
                chooseSkill(tag);
                break;
            case "闪送":
                type = 8;
                chooseSkill(tag);
                break;
        }
    }

    @Override
    public String getClassName() {
        return  "发票测试类";
    }
}
