package com.renberia.life.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.OrderTaxiDetailPresenter;
import com.renberia.life.view.TaxiPollingView;

import org.greenrobot.eventbus.EventBus;

/**
 * 打车订单进行中时在后台轮询订单详情（带上乘客位置），每次结果以 "刷新打车" 事件发给首页。
 * 由 NewMainActivity / MainFragment 以 orderIds、passengerLat、passengerLng 启动，stopService 结束。
 */
public class TaxiService extends Service implements TaxiPollingView {

    /** 轮询间隔。 */
    public static final long POLLING_INTERVAL = 5000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String orderIds;
    private double passengerLat;
    private double passengerLng;
    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            poll();
            handler.postDelayed(this, POLLING_INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            orderIds = intent.getStringExtra("orderIds");
            passengerLat = intent.getDoubleExtra("passengerLat", 0);
            passengerLng = intent.getDoubleExtra("passengerLng", 0);
        }
        if (TextUtils.isEmpty(orderIds)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        handler.removeCallbacks(pollTask);
        running = true;
        handler.post(pollTask);
        return START_NOT_STICKY;
    }

    private void poll() {
        new OrderTaxiDetailPresenter(this).load(ApiRequestBuilder.buildPassengerLocationParams(orderIds, passengerLat, passengerLng));
    }

    @Override
    public void onDestroy() {
        running = false;
        handler.removeCallbacks(pollTask);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showPollingTaxiOrderDetails(OrderTaxiDetailEntity taxiPollingEntity) {
        if (running && taxiPollingEntity != null) {
            EventBus.getDefault().post(new EventBusEntity("刷新打车", taxiPollingEntity));
        }
    }

    /**
     * 订单已取消：不再轮询。
     */
    @Override
    public void showPollingCancel() {
        running = false;
        handler.removeCallbacks(pollTask);
        stopSelf();
    }
}
