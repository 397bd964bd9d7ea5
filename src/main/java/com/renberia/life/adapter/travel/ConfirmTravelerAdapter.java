package com.renberia.life.adapter.travel;

import android.content.Context;

/**
 * 下单前确认乘机人：与常用出行人列表同样显示姓名、手机号、证件类型与号码。
 */
public class ConfirmTravelerAdapter extends TravelerAdapter {
    public ConfirmTravelerAdapter(Context context) {
        super(context);
    }
}
