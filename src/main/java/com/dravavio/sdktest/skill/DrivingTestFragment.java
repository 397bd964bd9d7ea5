/*
 * Test screen that drives the driving-service API from a list of labelled buttons, prints each
 * reply into a text view and marks each step as passed or failed. onClick dispatches on the
 * clicked view's String tag and keeps results in fields that later steps need, so the steps form
 * chains: the semantic request fills mDrivingEntity, the estimate needs it and fills fee, and
 * booking needs both. orderId starts preset and is replaced by the current-order and order-detail
 * replies; it feeds the track, detail, cancel-reason, cancel, delete and pay steps. Cancelling
 * needs the reasons list fetched first.
 */
package com.dravavio.sdktest.skill;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Driving;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;
import com.dravavio.qiwu.bean.skillbean.OrderEntity;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingCancelReasons;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingEntity;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingOrderDetailEntity;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingOrderServiceEntity;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingTraceEntity;
import com.dravavio.qiwu.module.nlu.INluManager;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lib.json.JsonException;
import lib.json.JsonBuilder;

public class DrivingTestFragment extends BaseSkillFragment implements View.OnClickListener {
    public static final String TAG = DrivingTestFragment.class.getSimpleName();
    /**
     * Fixed phone number sent with both the estimate request and the booking request.
     */
    private String phone = "13000000000";
    private String fee;
    /**
     * Preset order id, so the order-based steps can run before any lookup replaces it.
     */
    private String orderId = "d20211106155752716010193";
    private DrivingEntity mDrivingEntity;
    /**
     * Holds the cancel reasons from 获取取消订单的理由; 取消代驾订单 sends its first entry.
     */
    private List<DrivingCancelReasons> drivingOrderDetailEntity;

    @Override
    protected void initEvent() {
        // Full-size text view where updateText shows each raw reply.
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
        // Each button sends its click to this fragment; onClick compares the view tag with these
        // same strings.
        addTextName("获取代驾语义", this);
        addTextName("获取预估价格", this);
        addTextName("下单", this);
        addTextName("获取代驾订单详情", this);
        addTextName("获取代驾轨迹", this);
        addTextName("获取正在服务的代驾", this);
        addTextName("获取取消订单的理由", this);
        addTextName("取消代驾订单", this);
        addTextName("去支付", this);
        addTextName("删除代驾订单", this);
        // Bound last so that the pay layout sits below the buttons.
        bindPayView();
    }

    @Override
    public String getClassName() {
        return "代驾测试类";
    }

    @Override
    public void onClick(View v) {
        // The services are looked up again on every click and are not cached.
        INluManager nluManager = (INluManager) ModuleManager.getAppService(ModuleManager.NLU_MANAGER);
        IQWSkillAPIManager skillApiManager = (IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER);
        Driving driving = skillApiManager.getDriving();
        String tag = (String) v.getTag();
        switch (tag) {
            case "获取代驾语义":
                // Sends a fixed spoken request to the NLU module; the reply, parsed as MsgEntity,
                // gives the estimation entity that later steps depend on.
                nluManager.request("帮我叫个代驾，我要去世界之窗", new INluManager.NLUResultCallBack() {
                    @Override
                    public void onError(int code, String msg) {
                        setTestResult("获取代驾语义", false);
                    }

                    @Override
                    public void onResult(Scene scene, String s) {
                        LogUtil.i(TAG, "data:" + s);

                        Type type = new TypeToken<MsgEntity>() {
                        }.getType();
                        MsgEntity entity = (MsgEntity) GsonUtil.fromJson(s, type);
                        // Overwrites any earlier entity, so the estimate and booking steps use the
                        // latest semantic result.
                        mDrivingEntity = entity.getData().getEstimation();
                        updateText(s);
                        setTestResult("获取代驾语义", true);
                    }
                });

                break;
            case "获取代驾订单列表":

                // The results are only logged; no field or text view changes.
                skillApiManager.getOrderApi().getOrders(1, null, 50, new APICallback<ArrayList<OrderEntity>>() {


                    @Override
                    public void onSucceed(ArrayList<OrderEntity> orderEntities) {
                        LogUtil.i(TAG, "orderEntities:" + orderEntities);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.i(TAG, "onError:" + msg);

                    }
                });
                break;
            case "获取代驾轨迹":
                // Without an order id the step returns without setting any test result.
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                driving.getTrack(orderId, new APICallback<DrivingTraceEntity>() {
                    @Override
                    public void onSucceed(DrivingTraceEntity drivingTraceEntity) {
                        updateText(drivingTraceEntity.toString());
                        setTestResult("获取代驾轨迹", true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                        setTestResult("获取代驾轨迹", false);
                    }
                });
                break;
            case "删除代驾订单":
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                // Deletion uses the current orderId and does not clear it afterwards.
                driving.deleteOrder(orderId, new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText(s);
                        setTestResult("删除代驾订单", true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                        setTestResult("删除代驾订单", false);
                    }
                });
                break;
            case "获取预估价格":
                // This step needs 获取代驾语义 first; without an entity it is marked failed at once.
                if (mDrivingEntity == null) {
                    setTestResult("获取预估价格", false);
                    return;
                }
                String sourceGPS = mDrivingEntity.getSourceGPS();
                String targetGPS = mDrivingEntity.getTargetGPS();
                // Each GPS string has the form "first,second"; for example "1.5,2.5" gives sLa 1.5
                // and sLo 2.5. A string with no comma, or with a non-numeric part, throws from the
                // array index or from parseDouble before any request is made.
                String[] sourceGPSs = sourceGPS.split(",");
                String[] targetGPSs = targetGPS.split(",");
                double sLa = Double.parseDouble(sourceGPSs[0]);
                double sLo = Double.parseDouble(sourceGPSs[1]);
                double tLa = Double.parseDouble(targetGPSs[0]);
                double tLo = Double.parseDouble(targetGPSs[1]);
                // The coordinates go out source first, then target, each as its two parsed parts.
                driving.getEstimate(phone, sLa, sLo, tLa, tLo, new APICallback<String>() {
                    @Override
                    public void onSucceed(String value) {
                        updateText(value);
                        // The raw reply is kept for booking, which parses it as JSON.
                        fee = value;
                        setTestResult("获取预估价格", true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                        setTestResult("获取预估价格", false);
                    }
                });
                break;
            case "获取正在服务的代驾":
                // This check only requires some order id; the request itself takes none.
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                driving.getCurrentOder(new APICallback<List<DrivingOrderServiceEntity>>() {
                    @Override
                    public void onSucceed(List<DrivingOrderServiceEntity> entity) {
                        // An empty or null list still counts as success and leaves orderId
                        // unchanged; otherwise the first entry's id becomes the current order.
                        if (entity != null && entity.size() > 0) {
                            updateText(entity.toString());
                            orderId = entity.get(0).getOrderId();
                        }
                        setTestResult("获取正在服务的代驾", true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                        setTestResult("获取正在服务的代驾", false);
                    }
                });
                break;
            case "获取代驾订单详情":
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                driving.getOderDetail(orderId, new APICallback<DrivingOrderDetailEntity>() {
                    @Override
                    public void onSucceed(DrivingOrderDetailEntity entity) {
                        updateText(entity.toString());
                        // Later order steps use the id returned in the detail reply.
                        orderId = entity.getOrderId();
                        setTestResult("获取代驾订单详情", true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                        setTestResult("获取代驾订单详情", false);
                    }
                });
                break;
            case "下单":
                // Booking requires the estimate (fee) and the semantic entity; if either is
                // missing, the step returns silently with no test result.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(fee) || mDrivingEntity == null) {
                    return;
                }
                try {
                    JsonBuilder jsonBuilder = new JsonBuilder(fee);
                    // The price is read from the "free" key of the stored estimate JSON; a parse
                    // error marks the step failed without calling book.
                    String free = jsonBuilder.getString("free");
                    driving.book(phone, free, mDrivingEntity, new APICallback<String>() {
                        @Override
                        public void onSucceed(String value) {
                            updateText(value);
                            setTestResult("下单", true);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            updateText(msg);
                            setTestResult("下单", false);
                        }
                    });
                } catch (JsonException e) {
                    e.printStackTrace();
                    setTestResult("下单", false);
                }

                break;
            case "去支付":
                // openPay shows the QR codes and polls this order until it is paid, fails or times
                // out.
                if (!TextUtils.isEmpty(orderId)) {
                    openPay(orderId);
                }
                break;
            case "获取取消订单的理由":
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                // The reasons are fetched for the current orderId; a later change of orderId does
                // not refresh them, so cancel may send reasons fetched for another order.
                driving.getCancelReason(orderId, new APICallback<List<DrivingCancelReasons>>() {
                    @Override
                    public void onSucceed(List<DrivingCancelReasons> entity) {
                        updateText(entity.toString());
                        drivingOrderDetailEntity = entity;
                        setTestResult("获取取消订单的理由", true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                        setTestResult("获取取消订单的理由", false);
                    }
                });
                break;
            case "取消代驾订单":
                // Returns silently unless there is an order id and at least one fetched reason.
                if (TextUtils.isEmpty(orderId) || (drivingOrderDetailEntity == null || drivingOrderDetailEntity.size() == 0)) {
                    return;
                }
                // Cancellation always uses the first reason, sending its detail and its code.
                DrivingCancelReasons drivingCancelReasons = drivingOrderDetailEntity.get(0);
                driving.cancelOrder(orderId, drivingCancelReasons.getReasonDetail(), drivingCancelReasons.getReasonCode(), new APICallback<DrivingOrderDetailEntity>() {
                    @Override
                    public void onSucceed(DrivingOrderDetailEntity entity) {
                        updateText(entity.toString());
                        setTestResult("取消代驾订单", true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                        setTestResult("取消代驾订单", false);
                    }
                });
                break;
        }
    }

}
