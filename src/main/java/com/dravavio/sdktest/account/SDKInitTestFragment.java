/*
 * SDK setup test page: "激活" posts device identifiers to the activate endpoint, "初始化" builds a
 * config from SdkConfig's key and secret and initialises the SDK, and "语义解析" sends the input text
 * to the NLU manager. The SDK and NLU services are looked up once, in initEvent, and reused on
 * each click. updateText is overridden to write into this page's own text view on that view's
 * thread.
 */
package com.dravavio.sdktest.account;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.IQiWuSDK;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.config.QiWuInitConfig;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.module.nlu.INluManager;
import com.dravavio.qiwu.security.DeviceInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SDKInitTestFragment extends ButtonTextFragment  implements View.OnClickListener{
    /**
     * Cached in initEvent; used by the init action.
     */
    private IQiWuSDK mSdk;
    /**
     * Cached in initEvent; used by the semantic parse action.
     */
    private INluManager mINluManager;

    /**
     * Query input for semantic parsing, placed between the init button and the parse button.
     */
    private EditText mEditText;
    /**
     * Result view filled by the overridden updateText; it is created at the end of initEvent.
     */
    private TextView tv_text;
    private static final String TAG = SDKInitTestFragment.class.getSimpleName();
    @Override
    protected void initEvent() {

        addTextName("激活", this);
        addTextName("初始化", this);
        mEditText = new EditText(Global.getContext());
        mEditText.setTextColor(Color.BLACK);
        // A new EditText has no layout params, so this falls back to full width and 40 px high.
        ViewGroup.LayoutParams layoutParams = mEditText.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40);
        }
        mEditText.setLayoutParams(layoutParams);
        addView(mEditText);
        addTextName("语义解析", this);


        // service ids: 3 = SDK, 5 = NLU manager
        mSdk = (IQiWuSDK) ModuleManager.getAppService(ModuleManager.QIWU_SDK_MANAGER);
        mINluManager = (INluManager) ModuleManager.getAppService(ModuleManager.NLU_MANAGER);

        // Added last and sized to fill the remaining space, so results appear below all buttons.
        tv_text = addText(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);

    }

    @Override
    public void onClick(View v) {

        switch ((String)v.getTag()) {
            case "激活":
                // Activation sends build info, IMEI, serial number, device identifiers, Android ID
                // and app version name, each read from DeviceInfo.
                ApiFactory.getInstance().getServiceApi()
                        .activate(DeviceInfo.getBuildInfo(), DeviceInfo.getImei(),
                                DeviceInfo.getSerialNumber(), DeviceInfo.getDeviceIdentifiers(),
                                DeviceInfo.getAndroidId(), DeviceInfo.getAppVersionName())
                        .enqueue(new Callback<ResponseBean>() {
                            @Override
                            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                                // Retrofit gives a null body for non-2xx responses or when nothing
                                // is parsed, so that case logs the HTTP status code instead of the
                                // payload.
                                ResponseBean body = response.body();
                                if (body != null) {
                                    LogUtil.i(TAG, body.getPayload());
                                } else {
                                    LogUtil.i(TAG, "激活失败 code:" + response.code());
                                }
                            }
                            @Override
                            public void onFailure(Call<ResponseBean> call, Throwable t) {

                            }
                        });
                break;
            case "语义解析":
                String query = mEditText.getText().toString();
                // An empty or null input falls back to a fixed sample query, so the button always
                // sends something.
                if (TextUtils.isEmpty(query)) {
                    query = "今天天气怎么样";
                }
                mINluManager.request(query, new INluManager.NLUResultCallBack() {
                    @Override
                    public void onResult(Scene scene, String msg) {
                        // Only a non-null message is shown; the Scene argument is not used here.
                        if (msg != null) {
                            updateText(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
                break;
            case "初始化":
                // The app uid is fixed to "test"; key and secret come from SdkConfig.
                QiWuInitConfig config  = new QiWuInitConfig
                        .Build()
                        .appKey(SdkConfig.appKey)
                        .appSecret(SdkConfig.appSecret)
                        .appUid("test")
                        .build();

                mSdk.init(Global.getContext(), config);
                // The listener is set after init is called, and its results are only logged.
                mSdk.setInitListener(new IQiWuSDK.InitListener() {
                    @Override
                    public void onInitSucceed() {
                        LogUtil.i(TAG, "sdk 初始化成功");
                    }

                    @Override
                    public void onInitError(int code, String message) {
                        LogUtil.i(TAG, "sdk 初始化失败 code:"+code+" error:"+message);
                    }
                });
                break;
                default:
                    break;
        }
    }


    /**
     * Posts to tv_text so that callbacks on any thread update it on the thread that owns the view.
     */
    @Override
    protected void updateText(final String msg) {

        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(msg);
            }
        });
    }

    @Override
    public String getClassName() {
        return "初始化功能测试";
    }
}
