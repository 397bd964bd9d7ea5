/*
 * Reads an incoming SMS and posts its body to EventBus under the tag "验证码" for a subscriber
 * waiting for a verification code.
 */
package com.renberia.life.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.android.baselibrary.entity.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            //如果是收短信
            Object[] objects = (Object[]) intent.getExtras().get("pdus");
            SmsMessage[] smsMessages = new SmsMessage[objects.length];
            for (int i=0;i<objects.length;i++) {
                smsMessages[i] =  SmsMessage.createFromPdu((byte[])objects[i]);
            }
            try {
                // Only the first PDU's body is posted, so text in later PDUs of a multi-part
                // message is not included. An empty array throws here and is caught.
                EventBus.getDefault().post(new EventBusEntity("验证码", smsMessages[0].getMessageBody()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
