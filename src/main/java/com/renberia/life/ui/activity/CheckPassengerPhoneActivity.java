package com.renberia.life.ui.activity;

import com.renberia.life.ui.activity.login.PassengersCheckActivity;

/**
 * 火车票订单“去核验”：核验乘客手机号（"data" 为订单号）。核验列表与轮询同 PassengersCheckActivity
 */
public class CheckPassengerPhoneActivity extends PassengersCheckActivity {
}
