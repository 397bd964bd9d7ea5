/*
 * Reports the device location for chat. loadData asks LocationHelper for a location, and the
 * callback decides whether to post it to the chat geo endpoint. A location is sent when none has
 * been sent yet, when it moved more than 20 from the last one, or when more than 300000 ms have
 * passed. For the first send, a logged-in user waits until any token refresh has finished.
 * requestGeoChat records the time and location before posting, so the next reading is compared
 * against them.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.entity.MapInfoEntity;
import com.renberia.life.listener.MapInfoCallback;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.manager.LocationHelper;
import com.renberia.life.util.GeoUtils;

/**
 * 调用聊天GEO
 */
public class ChatGeoRequest extends BaseRefreshHelper {
    /**
     * Last location passed to requestGeoChat. It is static, so it is shared by all instances. It
     * stays null until the first send, and that null is what marks a reading as the first one.
     */
    public static MapInfoEntity cachedLocation;
    /**
     * Time in milliseconds of this instance's last send. A new instance starts at 0, so if another
     * instance already cached a location, its first reading passes the time test, because now
     * minus 0 exceeds 300000.
     */
    public long lastUpdateTime = 0;
    public static MapInfoEntity getCachedLocation() {
        return cachedLocation;
    }

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LocationHelper.getInstance().startLocationDefault(false, new MapInfoCallback() {
            @Override
            public void onMapInfo(MapInfoEntity entity) {
                LogUtil.i(entity.toString());
                if (cachedLocation != null) {//确定不是第一次上传经纬度
                    double distance = GeoUtils.calculateDistance(cachedLocation.getLatitude(), cachedLocation.getLongitude(), entity.getLatitude(), entity.getLongitude());
                    long currentTimeMillis = System.currentTimeMillis();
                    // Distance is in whatever units GeoUtils.calculateDistance returns. A reading
                    // that moved 20 or less within 300000 ms is dropped, and the presenter is
                    // never called for it.
                    if (20 < distance || currentTimeMillis - lastUpdateTime > 300000) {//距离变化超过20或距上次请求超过5分钟,请求一次服务器
                        requestGeoChat(entity, baseView, loadDataPresenter);

                    }
                } else {//表示是第一次请求 判断==>>是否登录
                    if (User.isLogin()) {//处于token刷新中则等待刷新完成后再请求
                        if (User.isTokenRefreshing()) {
                            // The wait runs on a pool thread so the location callback is not held
                            // up. It polls every 100 ms, and after an interrupt it prints the
                            // trace and resumes polling through the outer loop.
                            ThreadPoolHolder.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    while (true) {
                                        try {
                                            do {
                                                Thread.sleep(100);
                                            } while (User.isTokenRefreshing());
                                            // requestGeoChat then runs on that pool thread, not on
                                            // the callback's thread.
                                            requestGeoChat(entity, baseView, loadDataPresenter);
                                            return;
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        } else {
                            requestGeoChat(entity, baseView, loadDataPresenter);
                        }
                    } else {//未登录直接请求
                        requestGeoChat(entity, baseView, loadDataPresenter);
                    }
                }
            }
        });
    }

    final void requestGeoChat(MapInfoEntity entity, IBaseView baseView, BasePresenter loadDataPresenter) {
        // Both values are set before the post. A request that fails still counts as the last send,
        // so no resend happens until the distance or time rule is met again.
        lastUpdateTime = System.currentTimeMillis();
        cachedLocation = entity;
        // Save the Bluetooth information together with this location update.
        BluetoothManager.getInstance().saveBluetoothInfo();
        HttpRequestBuilder.newRequestForView(baseView)
                .post(UrlConst.API.chat_geo)
                .setEncryptParams(false)
                .addAuthorizationHeader()
                .params2(ApiRequestBuilder.buildGeoParams(entity.getLatitude(), entity.getLongitude()))
                .start(loadDataPresenter);
    }
}
