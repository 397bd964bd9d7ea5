package com.dravavio.sdktest;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.IQiWuSDK;
import com.dravavio.qiwu.QiWuSDK;
import com.dravavio.qiwu.R;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.config.QiWuHttpParams;
import com.dravavio.qiwu.config.QiWuInitConfig;
import com.dravavio.qiwu.test.FragmentFactory;
import com.dravavio.qiwu.test.FragmentUtils;
import com.renberia.life.common.UrlConst;

/**
 * SDK 测试程序入口：按测试页的需要初始化 SDK（带语音引擎，使用 SDK 自己的服务接口，打开日志：有些测试页只把结果写进日志），
 * 再显示测试界面分类。
 * 返回键退出当前测试页，在分类页关闭程序。
 */
public class SdkTestActivity extends FragmentActivity {

    private static final String TAG = SdkTestActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdk_test);

        // 语音模块（0/1/2）只在有监听时注册
        QiWuSDK.getInstance().setInitListener(new IQiWuSDK.InitListener() {
            @Override
            public void onInitSucceed() {
                LogUtil.i(TAG, "sdk 初始化成功");
            }

            @Override
            public void onInitError(int code, String message) {
                LogUtil.i(TAG, "sdk 初始化失败 code:" + code + " error:" + message);
            }
        });
        QiWuSDK.getInstance().init(getApplication(), new QiWuInitConfig.Build()
                .appKey(SdkConfig.appKey)
                .appSecret(SdkConfig.appSecret)
                .appUid("test")
                .isInitVoice(true)
                .isDebug(true)
                .setQiWuHttpParams(new QiWuHttpParams(UrlConst.host(SdkConfig.sdkBaseUrl), null))
                .build());

        FragmentUtils.startFragment(FragmentFactory.TEXT_VIEW_CLASSIFY, this);
    }
}
