/*
 * Runs a manual test screen for the flight API: each button performs one step of a ticket workflow
 * and reports the outcome as response text, a toast, and a pass/fail result keyed by that button's
 * label. The steps feed each other through fields: a natural-language query fills mFlightBean,
 * getInfo on its first ticket fills mNewFlightInfoEntityList, booking the first entry stores the
 * returned string in mOrderID, getRefundReason fills mFlightRefundReasonEntityList, and refund
 * uses its first entry. The order-detail, cancel, delete and refund-related steps take their order
 * id from mOrderID when it is set, otherwise from the trimmed text typed into mEditText. A step
 * whose prerequisite is missing only shows a toast and makes no API call.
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
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.ToastUtils;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.NewFlight;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.skillbean.FlightBean;
import com.dravavio.qiwu.bean.skillbean.FlightRefundReasonEntity;
import com.dravavio.qiwu.bean.skillbean.MsgBean;
import com.dravavio.qiwu.bean.skillbean.NewFlightInfoEntity;
import com.dravavio.qiwu.bean.skillbean.NewOrderFlightEntity;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.module.nlu.INluManager;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the click listener to every button it adds, so all button clicks arrive in
 * onClick.
 */
public class FlightTestFragment extends ButtonTextFragment implements View.OnClickListener {
    public static final String TAG = FlightTestFragment.class.getSimpleName();
    /**
     * Assigned from every parsed NLU result before the ticket check, so a later query that yields
     * no tickets replaces an earlier good result and blocks pre-order and booking until a query
     * succeeds again.
     */
    private FlightBean mFlightBean;
    /**
     * Holds the first inner list from getInfo; it is replaced only when getInfo returns a
     * non-empty outer list, and booking reads only its element 0.
     */
    private List<NewFlightInfoEntity> mNewFlightInfoEntityList;
    /**
     * Updated only when getRefundReason returns a non-empty list and never cleared, so it keeps
     * the last non-empty result even if the order id in use changes.
     */
    private List<FlightRefundReasonEntity> mFlightRefundReasonEntityList;

    /**
     * The string returned by booking, stored unchanged; once set, every order-id step prefers it
     * over whatever is typed in mEditText.
     */
    private String mOrderID;
    /**
     * Manual order-id input, read and trimmed at click time, used only while mOrderID is empty.
     */
    private EditText mEditText;

    /**
     * Builds the screen: a full-size result text view, the order-id input, then one button per
     * workflow step. Each label passed to addTextName is the exact string onClick switches on and
     * passes to setTestResult, so a label must be changed in all of these places together.
     */
    @Override
    protected void initEvent() {
        tv_text = addText(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
        mEditText = new EditText(Global.getContext());
        mEditText.setTextColor(Color.BLACK);
        // A view created in code has no layout params until it is added to a parent, so this
        // branch normally runs and gives the input full width and a fixed height of 160 pixels.
        ViewGroup.LayoutParams lp = mEditText.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    160);
        }
        mEditText.setHint("\u8bf7\u8f93\u5165\u8ba2\u5355\u53f7");
        mEditText.setLayoutParams(lp);
        addView(mEditText);

        addTextName("\u83b7\u53d6\u822a\u73ed\u4fe1\u606f", this);
        addTextName("\u673a\u7968\u9884\u4e0b\u5355", this);
        addTextName("\u673a\u7968\u4e0b\u5355", this);
        addTextName("\u83b7\u53d6\u673a\u7968\u8ba2\u5355\u8be6\u60c5", this);
        addTextName("\u53d6\u6d88\u5f85\u652f\u4ed8\u8ba2\u5355", this);
        addTextName("\u5220\u9664\u652f\u4ed8\u8ba2\u5355", this);
        addTextName("\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531", this);
        addTextName("\u673a\u7968\u7533\u8bf7\u9000\u7968", this);
    }

    @Override
    public void onClick(final View v) {

        // Both services are fetched on every click, whichever step the button runs.
        INluManager nluManager = (INluManager) ModuleManager.getAppService(ModuleManager.NLU_MANAGER);
        NewFlight newFlightApi = ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getNewFlightApi();

        // Dispatches on the clicked view's tag as a String; a tag that matches no case does
        // nothing, and a null tag makes the String switch throw NullPointerException.
        switch ((String) v.getTag()) {
            case "\u83b7\u53d6\u822a\u73ed\u4fe1\u606f":
                // Sends a fixed natural-language booking request; the flight data comes back as a
                // JSON string in scenceResult and is parsed here rather than delivered as objects.
                nluManager.request("\u8ba2\u4e00\u5f2010\u5929\u540e\u6210\u90fd\u5230\u897f\u5b89\u7684\u98de\u673a\u7968", new INluManager.NLUResultCallBack() {
                    @Override
                    public void onError(int code, String msg) {
                        updateText(code + msg);
                        setTestResult("\u83b7\u53d6\u822a\u73ed\u4fe1\u606f",false);
                        ToastUtils.showToast(getContext(),"\u83b7\u53d6\u822a\u73ed\u4fe1\u606f--\u5931\u8d25");
                    }

                    @Override
                    public void onResult(Scene scene, String scenceResult) {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // MsgBean<FlightBean> at runtime, which Gson needs to build the nested
                        // data object.
                        MsgBean<FlightBean> skillFlightBean = GsonUtil.fromJson(scenceResult,
                                new TypeToken<MsgBean<FlightBean>>() {
                                }.getType());
                        mFlightBean = skillFlightBean.getData();
                        // Success requires a non-null bean with at least one ticket, the same
                        // condition the pre-order and booking steps check before calling the API.
                        if (mFlightBean != null && mFlightBean.getTickets() !=null && !mFlightBean.getTickets().isEmpty()) {
                            updateText(scenceResult);
                            setTestResult("\u83b7\u53d6\u822a\u73ed\u4fe1\u606f",true);
                            ToastUtils.showToast(getContext(),"\u83b7\u53d6\u822a\u73ed\u4fe1\u606f--\u6210\u529f");
                        } else {
                            // No test result is recorded on this path, so an empty ticket list
                            // leaves the step's previous pass/fail state as it was.
                            ToastUtils.showToast(getContext(),"\u83b7\u53d6\u822a\u73ed\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u83b7\u53d6");
                        }
                    }
                });
                break;

            case "\u673a\u7968\u9884\u4e0b\u5355":
                // Pre-order depends only on the flight-info step; without tickets it shows a toast
                // and stops.
                if (mFlightBean != null && mFlightBean.getTickets() !=null && !mFlightBean.getTickets().isEmpty()) {
                    // Only the first ticket is queried, and of the nested result only the outer
                    // list's element 0 is kept as the booking candidates.
                    newFlightApi.getInfo(mFlightBean.getTickets().get(0), new APICallback<List<List<NewFlightInfoEntity>>>() {
                        @Override
                        public void onSucceed(List<List<NewFlightInfoEntity>> newFlightInfoEntities) {
                            if (newFlightInfoEntities != null && !newFlightInfoEntities.isEmpty()) {
                                mNewFlightInfoEntityList = newFlightInfoEntities.get(0);
                                ToastUtils.showToast(getContext(),"\u673a\u7968\u9884\u4e0b\u5355--\u6210\u529f");
                                updateText(GsonUtil.toJson(newFlightInfoEntities));
                                setTestResult("\u673a\u7968\u9884\u4e0b\u5355",true);
                            } else {
                                ToastUtils.showToast(getContext(),"\u673a\u7968\u9884\u4e0b\u5355(\u7a7a\u6570\u636e)--\u5931\u8d25");
                                setTestResult("\u673a\u7968\u9884\u4e0b\u5355",false);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            updateText(code + msg);
                            ToastUtils.showToast(getContext(),"\u673a\u7968\u9884\u4e0b\u5355--\u5931\u8d25");
                            setTestResult("\u673a\u7968\u9884\u4e0b\u5355",false);
                        }
                    });
                } else {
                    // Reached when the flight-info step has not produced tickets; no test result
                    // is recorded.
                    ToastUtils.showToast(getContext(),"\u83b7\u53d6\u822a\u73ed\u4fe1\u606f\u5931\u8d25\uff0c\u65e0\u6cd5\u8c03\u7528\u673a\u7968\u9884\u4e0b\u5355");
                }
                break;

            case "\u673a\u7968\u4e0b\u5355":
                if (mFlightBean != null && mFlightBean.getTickets() !=null && !mFlightBean.getTickets().isEmpty()) {
                    // Booking needs both earlier steps: tickets in mFlightBean and a non-empty
                    // candidate list from pre-order.
                    if (mNewFlightInfoEntityList !=null && !mNewFlightInfoEntityList.isEmpty()) {
                        // Books the first candidate entry for a single adult passenger whose
                        // fields are all set in code; the contact name and phone passed to booking
                        // repeat the passenger's values.
                        NewFlightInfoEntity entity = mNewFlightInfoEntityList.get(0);
                        PassengerEntity passengerEntity = new PassengerEntity();
                        passengerEntity.setBirthday("1990-01-01");
                        passengerEntity.setName("\u5f20\u4e09");
                        passengerEntity.setCardNo("110101199001011234");
                        passengerEntity.setCardType(1);
                        passengerEntity.setGender(0);
                        passengerEntity.setPhoneNumber("13800000000");
                        passengerEntity.setPriceTag(PassengerEntity.FlightOrderTagEnum.ADULT);
                        ArrayList<PassengerEntity> passengerList = new ArrayList<>();
                        passengerList.add(passengerEntity);
                        newFlightApi.booking(entity, passengerList, "\u5f20\u4e09", "13800000000", null, new APICallback<String>() {
                            @Override
                            public void onSucceed(String s) {
                                ToastUtils.showToast(getContext(),"\u673a\u7968\u4e0b\u5355--\u6210\u529f");
                                updateText(s);
                                setTestResult("\u673a\u7968\u4e0b\u5355",true);
                                // Stored after the UI update so the returned text becomes the
                                // order id for later steps; getOrder unwraps a JSON-array form of
                                // it, while cancel, delete, refund reason and refund pass it as
                                // stored.
                                mOrderID =s;
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ToastUtils.showToast(getContext(),"\u673a\u7968\u4e0b\u5355--\u5931\u8d25");
                                updateText(code + msg);
                                setTestResult("\u673a\u7968\u4e0b\u5355",false);
                            }
                        });
                    } else {
                        ToastUtils.showToast(getContext(),"\u83b7\u53d6\u673a\u7968\u9884\u4e0b\u5355\u5931\u8d25\uff0c\u65e0\u6cd5\u8c03\u7528\u673a\u7968\u4e0b\u5355");
                    }
                } else {
                    ToastUtils.showToast(getContext(),"\u83b7\u53d6\u822a\u73ed\u4fe1\u606f\u5931\u8d25\uff0c\u65e0\u6cd5\u8c03\u7528\u673a\u7968\u4e0b\u5355");
                }
                break;

            case "\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531":
                // Passes when either source has text; the ternary below then prefers mOrderID, so
                // typed text is used only while no booking has succeeded in this fragment.
                if (!TextUtils.isEmpty(mOrderID) || !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    newFlightApi.getRefundReason(!TextUtils.isEmpty(mOrderID) ? mOrderID : mEditText.getText().toString().trim(), new APICallback<List<FlightRefundReasonEntity>>() {
                        @Override
                        public void onSucceed(List<FlightRefundReasonEntity> flightRefundReasonEntities) {
                            if (flightRefundReasonEntities != null && !flightRefundReasonEntities.isEmpty()) {
                                // Saved only for a non-empty list, so an empty reply leaves any
                                // earlier reasons in place for the refund step.
                                mFlightRefundReasonEntityList = flightRefundReasonEntities;
                                ToastUtils.showToast(getContext(),"\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531--\u6210\u529f");
                                updateText(GsonUtil.toJson(flightRefundReasonEntities));
                                setTestResult("\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531",true);
                            } else {
                                ToastUtils.showToast(getContext(),"\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531(\u7a7a\u6570\u636e)--\u5931\u8d25");
                                setTestResult("\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531",false);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            updateText(code + msg);
                            ToastUtils.showToast(getContext(),"\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531--\u5931\u8d25");
                            setTestResult("\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531",false);
                        }
                    });
                } else {
                    ToastUtils.showToast(getContext(), "\u8ba2\u5355\u53f7\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u8c03\u7528\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531");
                }
                break;

            case "\u673a\u7968\u7533\u8bf7\u9000\u7968":
                // Refund needs an order id from either source and, below, reasons from the
                // refund-reason step; each missing piece gets its own toast.
                if (!TextUtils.isEmpty(mOrderID) || !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    if (mFlightRefundReasonEntityList !=null && !mFlightRefundReasonEntityList.isEmpty()) {
                        // Resolved once here with the same preference as the other steps: mOrderID
                        // first, typed text second.
                        String orderId = !TextUtils.isEmpty(mOrderID) ? mOrderID : mEditText.getText().toString().trim();

                        // Uses only the first reason's code and message, and below only the first
                        // passenger in its price list.
                        FlightRefundReasonEntity entity = mFlightRefundReasonEntityList.get(0);
                        List<FlightRefundReasonEntity.RefundPassenger> refundPassengers = entity.getRefundPassengerPriceInfoList();
                        // A reason without passenger price entries stops the step before any API
                        // call, with no test result recorded.
                        if (refundPassengers != null && !refundPassengers.isEmpty()) {
                            FlightRefundReasonEntity.RefundPassenger refundPassenger = refundPassengers.get(0);
                            newFlightApi.refund(orderId, entity.getCode(), entity.getMsg(), refundPassenger, new APICallback<String>() {
                                @Override
                                public void onSucceed(String s) {
                                    updateText(s);
                                    ToastUtils.showToast(getContext(),"\u673a\u7968\u7533\u8bf7\u9000\u7968--\u6210\u529f");
                                    setTestResult("\u673a\u7968\u7533\u8bf7\u9000\u7968",true);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    updateText(code + msg);
                                    ToastUtils.showToast(getContext(),"\u673a\u7968\u7533\u8bf7\u9000\u7968--\u5931\u8d25");
                                    setTestResult("\u673a\u7968\u7533\u8bf7\u9000\u7968",false);
                                }
                            });
                        } else {
                            ToastUtils.showToast(getContext(), "\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u8c03\u7528\u673a\u7968\u7533\u8bf7\u9000\u7968");
                        }
                    } else {
                        ToastUtils.showToast(getContext(), "\u83b7\u53d6\u9000\u7968\u624b\u7eed\u53ca\u7406\u7531\u6570\u636e\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u8c03\u7528\u673a\u7968\u7533\u8bf7\u9000\u7968");
                    }
                } else {
                    ToastUtils.showToast(getContext(), "\u8ba2\u5355\u53f7\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u8c03\u7528\u673a\u7968\u7533\u8bf7\u9000\u7968");
                }
                break;
            case "\u53d6\u6d88\u5f85\u652f\u4ed8\u8ba2\u5355":
                // Cancel sends the order id resolved the same way, with no JSON-array unwrapping.
                if (!TextUtils.isEmpty(mOrderID) || !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    newFlightApi.cancel(!TextUtils.isEmpty(mOrderID) ? mOrderID : mEditText.getText().toString().trim(), new APICallback<String>() {
                        @Override
                        public void onSucceed(String s) {
                            updateText(s);
                            ToastUtils.showToast(getContext(),"\u53d6\u6d88\u5f85\u652f\u4ed8\u8ba2\u5355--\u6210\u529f");
                            setTestResult("\u53d6\u6d88\u5f85\u652f\u4ed8\u8ba2\u5355",true);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            updateText(code + msg);
                            ToastUtils.showToast(getContext(),"\u53d6\u6d88\u5f85\u652f\u4ed8\u8ba2\u5355--\u5931\u8d25");
                            setTestResult("\u53d6\u6d88\u5f85\u652f\u4ed8\u8ba2\u5355",false);
                        }
                    });
                } else {
                    ToastUtils.showToast(getContext(), "\u8ba2\u5355\u53f7\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u8c03\u7528\u53d6\u6d88\u5f85\u652f\u4ed8\u8ba2\u5355");
                }
                break;
            case "\u83b7\u53d6\u673a\u7968\u8ba2\u5355\u8be6\u60c5":
                if (!TextUtils.isEmpty(mOrderID) || !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    // Same source preference as the other order steps, but this step alone unwraps
                    // the id before the call.
                    String orderId = !TextUtils.isEmpty(mOrderID) ? mOrderID : mEditText.getText().toString().trim();
                    // Strip a JSON array wrapper (and quotes) around the order id
                    if (orderId.contains("[") && orderId.contains("]")) {
                        // Each substring drops exactly one character from each end. Example: the
                        // stored text ["A1"] becomes "A1" after the first cut, then A1 after the
                        // second, since a quote is still present. The check only asks that both
                        // brackets appear somewhere in the string.
                        orderId = orderId.substring(1,orderId.length() -1 );
                        if (orderId.contains("\"")) {
                            orderId = orderId.substring(1,orderId.length() -1 );
                        }
                    }
                    // Success is recorded only for a non-empty list; a null or empty list counts
                    // as a failure even though onSucceed was called.
                    newFlightApi.getOrder(orderId, false, new APICallback<List<NewOrderFlightEntity>>() {
                        @Override
                        public void onSucceed(List<NewOrderFlightEntity> newOrderFlightEntities) {
                            if (newOrderFlightEntities != null && !newOrderFlightEntities.isEmpty()) {
                                ToastUtils.showToast(getContext(),"\u673a\u7968\u8ba2\u5355\u8be6\u60c5--\u6210\u529f");
                                updateText(GsonUtil.toJson(newOrderFlightEntities));
                                setTestResult("\u83b7\u53d6\u673a\u7968\u8ba2\u5355\u8be6\u60c5",true);
                            } else {
                                ToastUtils.showToast(getContext(),"\u673a\u7968\u8ba2\u5355\u8be6\u60c5(\u7a7a\u6570\u636e)--\u5931\u8d25");
                                setTestResult("\u83b7\u53d6\u673a\u7968\u8ba2\u5355\u8be6\u60c5",false);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            updateText(code + msg);
                            ToastUtils.showToast(getContext(),"\u673a\u7968\u8ba2\u5355\u8be6\u60c5--\u5931\u8d25");
                            setTestResult("\u83b7\u53d6\u673a\u7968\u8ba2\u5355\u8be6\u60c5",false);
                        }
                    });
                } else {
                    ToastUtils.showToast(getContext(),"\u8ba2\u5355\u53f7\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u8c03\u7528\u83b7\u53d6\u673a\u7968\u8ba2\u5355\u8be6\u60c5");
                }
                break;

            case "\u5220\u9664\u652f\u4ed8\u8ba2\u5355":
                if (!TextUtils.isEmpty(mOrderID) || !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    // Delete sends the order id resolved the same way, with no JSON-array
                    // unwrapping.
                    newFlightApi.delete(!TextUtils.isEmpty(mOrderID) ? mOrderID : mEditText.getText().toString().trim(), new APICallback<String>() {
                        @Override
                        public void onSucceed(String s) {
                            updateText(s);
                            ToastUtils.showToast(getContext(), "\u5220\u9664\u652f\u4ed8\u8ba2\u5355--\u6210\u529f");
                            setTestResult("\u5220\u9664\u652f\u4ed8\u8ba2\u5355",true);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            updateText(code + msg);
                            ToastUtils.showToast(getContext(), "\u5220\u9664\u652f\u4ed8\u8ba2\u5355--\u5931\u8d25");
                            setTestResult("\u5220\u9664\u652f\u4ed8\u8ba2\u5355",false);
                        }
                    });
                } else {
                    ToastUtils.showToast(getContext(),"\u8ba2\u5355\u53f7\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u8c03\u7528\u5220\u9664\u652f\u4ed8\u8ba2\u5355");
                }
                break;

        }
    }

    /**
     * Returns the fixed title string for this test screen.
     */
    @Override
    public String getClassName() {
        return "\u673a\u7968\u6d4b\u8bd5";
    }
}
