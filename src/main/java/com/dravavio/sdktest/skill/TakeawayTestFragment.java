/*
 * Drives the takeaway skill by hand: each button either sends its own label as a phrase to the NLU
 * service or calls one takeaway API, and replies are logged and reported through setTestResult.
 * The calls share two fields and must run in order. An NLU reply fills mTakeawayDataEntity, which
 * the booking button needs before it does anything. A successful booking fills mOrderId, which the
 * detail, cancel and delete buttons need. The bind, unbind and account info calls stand alone and
 * all pass the same platform string.
 */
package com.dravavio.sdktest.skill;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Takeaway;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.skillbean.takeaway.TakeawayDataEntity;
import com.dravavio.qiwu.bean.skillbean.takeaway.TakeawayOrderDetailEntity;
import com.dravavio.qiwu.bean.skillbean.takeaway.TakeawayUserInfoEntity;
import com.dravavio.qiwu.module.nlu.INluManager;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;
import com.google.gson.reflect.TypeToken;

import lib.json.JsonBuilder;
import lib.json.JsonException;

/**
 * 外卖接口测试
 */
public class TakeawayTestFragment extends ButtonTextFragment implements View.OnClickListener {
    /**
     * Used only by the booking reply log; the other logs pass the literal tag "TakeawayTest".
     */
    public static final String TAG = TakeawayTestFragment.class.getSimpleName();

    private Takeaway takeaway;

    /**
     * Null until the first NLU reply parses, and each later parsed reply replaces it, so booking
     * uses the most recent phrase's data.
     */
    private TakeawayDataEntity mTakeawayDataEntity;

    /**
     * Changed only when a booking reply parses. The order buttons test it with TextUtils.isEmpty,
     * so null and "" both count as having no order.
     */
    private String mOrderId; //下单接口返回的订单号

    @Override
    protected void initEvent() {
        // The text view fills the remaining space and is where updateText shows raw replies and
        // prompts.
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
        // The takeaway API is fetched once from the skill manager service and shared by every API
        // button.
        takeaway = ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getTakeaway();
        // These labels must match the case strings in onClick exactly, since the switch reads the
        // clicked view's String tag; the first eight are also the NLU query texts.
        addTextName("帮我点外卖", this);
        addTextName("第一个，5份", this);
        addTextName("查看购物车", this);
        addTextName("选好了", this);
        addTextName("是的", this);
        addTextName("我要修改配送地址", this);
        addTextName("帮我下单", this);
        addTextName("退出外卖", this);
        addTextName("绑定外卖账号", this);
        addTextName("解除外卖账号绑定", this);
        addTextName("第三方账号信息", this);
        addTextName("下单接口", this);
        addTextName("获取外卖详情", this);
        addTextName("取消外卖订单", this);
        addTextName("删除外卖订单", this);

    }

    @Override
    public void onClick(View v) {
        // Fetched on every click, though only the NLU branch uses it.
        INluManager iNluManager = (INluManager) ModuleManager.getAppService(ModuleManager.NLU_MANAGER);

        String tag = (String) v.getTag();
        // Switching on a String throws NullPointerException for a null tag; a tag that matches no
        // case does nothing.
        switch (tag) {
            case "绑定外卖账号":
                // Only success records a result; an error leaves the bind test without any result.
                takeaway.bindTakeaway("meituan", new APICallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        LogUtil.i("TakeawayTest", "bindTakeaway data = " + data);
                        setTestResult("绑定外卖账号", true);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
                break;
            case "解除外卖账号绑定":
                takeaway.unBind("meituan", new APICallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        setTestResult("解除外卖账号绑定", true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.i("TakeawayTest", "unBind onError = " + message);
                    }
                });
                break;
            case "第三方账号信息":
                takeaway.getAccountInfo("meituan", new APICallback<TakeawayUserInfoEntity>() {

                    @Override
                    public void onSucceed(TakeawayUserInfoEntity data) {
                        // A null entity on success is still counted as a pass; only the log is
                        // skipped.
                        if (data != null) {
                            LogUtil.i("TakeawayTest", "takeawayUserInfoEntity = " + data.toString());
                        }
                        setTestResult("第三方账号信息", true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.i("TakeawayTest", "getAccountInfo onError = " + message);
                    }
                });
                break;
            case "下单接口":
                // Without NLU data, the click returns silently, with no text and no result.
                if (mTakeawayDataEntity == null) {
                    return;
                }
                takeaway.book(mTakeawayDataEntity, new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // The pass is recorded before the reply is parsed, so it does not depend
                        // on an orderId being present.
                        setTestResult("下单接口", true);
                        try {
                            // The reply is read as a JSON object such as {"orderId":"x"}. On
                            // JsonException, mOrderId keeps its earlier value, so the later order
                            // buttons act on that older order.
                            JsonBuilder jsonBuilder = new JsonBuilder(s);
                            mOrderId = jsonBuilder.getString("orderId");
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                        LogUtil.i(TAG, "s:" + s);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.i("TakeawayTest", "book onError = " + message);
                        setTestResult("下单接口", false);
                    }
                });
                break;
            case "获取外卖详情":
                // The detail, cancel and delete branches share this guard and this prompt.
                if (!TextUtils.isEmpty(mOrderId)) {
                    LogUtil.i("TakeawayTest", "mOrderId = " + mOrderId);
                    takeaway.getOrderDetail(mOrderId, new APICallback<TakeawayOrderDetailEntity>() {

                        @Override
                        public void onSucceed(TakeawayOrderDetailEntity data) {
                            if (data != null) {
                                LogUtil.i("TakeawayTest", "takeawayOrderDetailEntity = " + data.toString());
                            }
                            setTestResult("获取外卖详情", true);
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                } else {
                    updateText("订单号为空，请先下单");
                }
                break;
            case "取消外卖订单":
                if (!TextUtils.isEmpty(mOrderId)) {
                    LogUtil.i("TakeawayTest", "mOrderId = " + mOrderId);
                    // The cancel reply is typed as an order detail entity, the same type the
                    // detail call uses.
                    takeaway.cancelOrder(mOrderId, new APICallback<TakeawayOrderDetailEntity>() {
                        @Override
                        public void onSucceed(TakeawayOrderDetailEntity data) {
                            if (data != null) {
                                LogUtil.i("TakeawayTest", "takeawayOrderDetailEntity = " + data.toString());
                            }
                            setTestResult("取消外卖订单", true);
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                } else {
                    updateText("订单号为空，请先下单");
                }
                break;
            case "删除外卖订单":
                if (!TextUtils.isEmpty(mOrderId)) {
                    LogUtil.i("TakeawayTest", "mOrderId = " + mOrderId);
                    takeaway.deleteOrder(mOrderId, new APICallback<String>() {
                        @Override
                        public void onSucceed(String s) {
                            LogUtil.i("TakeawayTest", "删除外卖订单 = " + s);
                            setTestResult("删除外卖订单", true);
                        }

                        @Override
                        public void onError(int code, String message) {
                            LogUtil.i("TakeawayTest", "删除外卖订单 onError= " + message);
                        }
                    });
                } else {
                    updateText("订单号为空，请先下单");
                }
                break;
            case "帮我点外卖":
            case "第一个，5份":
            case "查看购物车":
            case "选好了":
            case "是的":
            case "我要修改配送地址":
            case "帮我下单":
            case "退出外卖":
                // The clicked label itself is the query text, so "帮我点外卖" is sent word for word.
                iNluManager.request(tag, new INluManager.NLUResultCallBack() {
                    @Override
                    public void onError(int code, String errMsg) {
                        // Every NLU error is reported under one shared name rather than the
                        // clicked label.
                        setTestResult("获取外卖语义", false);
                    }

                    @Override
                    public void onResult(Scene scene, String data) {
                        LogUtil.i("TakeawayTest", "data = " + data);
                        JsonBuilder b = null;
                        try {
                            // Only the inner "data" object is kept. For example, {"data":{"a":1}}
                            // leaves b holding {"a":1}.
                            b = new JsonBuilder(data).getObject("data");

                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                        // A reply that fails to parse returns here, before the entity or the text
                        // changes.
                        if (b == null) {
                            return;
                        }
                        int searchResultType = scene.getIntent_type();
                        // The anonymous TypeToken subclass keeps the target type at runtime for
                        // Gson.
                        mTakeawayDataEntity = GsonUtil.fromJson(b.toString(), new TypeToken<TakeawayDataEntity>() {
                        }.getType());
                        LogUtil.i("TakeawayTest", "searchResultType = " + searchResultType);
                        LogUtil.i("TakeawayTest", "takeawayDataEntity = " + mTakeawayDataEntity.toString());
                        // The scene's intent type picks which label gets a pass. Types not listed
                        // record nothing, but the text is still updated below.
                        if (200300 == searchResultType) {
                            setTestResult("我要修改配送地址",true);
                        } else if (200302 == searchResultType) {
                            setTestResult("帮我点外卖",true);
                        } else if (200313 == searchResultType) {
                            setTestResult("查看购物车",true);
                        } else if (200303 == searchResultType) {
                            setTestResult("选好了",true);
                        } else if (200304 == searchResultType) {
                            setTestResult("帮我下单",true);
                        } else if (200306 == searchResultType) {
                            setTestResult("退出外卖",true);
                        }
                        // The full raw reply is shown, not just the inner data object.
                        updateText(data);
                    }
                });
                break;
        }
    }

    @Override
    public String getClassName() {
        return "外卖测试类";
    }
}
