/*
 * Turns a headset search result into a default text reply at priority 58, choosing the text from
 * the Bluetooth state. It checks whether Bluetooth is on, whether BluetoothManager reports a
 * connection after a refresh, and whether a device is available. The constructor runs this
 * handling at once, so the wrapped entity is already updated when construction returns. Some
 * branches also post EventBus events for the UI to show the headset view, start a headset search
 * or show battery info. One branch schedules a recheck six seconds later on a pool thread, which
 * may show a further left-side message.
 */
package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.util.BluetoothUtils;
import com.renberia.life.util.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

public class MsgBluetoothExpand extends MsgBaseExpand {

    public MsgBluetoothExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    private void handle(){
        // Any result type other than these three headset cases leaves the entity unchanged.
        switch (getMsgEntity().getData().getSearch_result_type()){
            case MsgEntity.ResultType.HEADSET_CONNECT:
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                boolean bluetoothEnabled = BluetoothUtils.isEnabled2();
                //查看蓝牙功能是否开启
                if (bluetoothEnabled){
                    // The connection state is refreshed first in each case, before any isAvailable
                    // check reads it.
                    boolean isConnect = BluetoothManager.getInstance().refreshConnectionState();

                    if (isConnect) {
                        //查看当前介质有是连接的状态
                        if (BluetoothManager.getInstance().isAvailable()){
                            //当前已连接介质，检查耳机状态
                            setMsg(DisplayUtils.getString2(R.string.is_check_bluetooth));
                            EventBus.getDefault().post(new EventBusEntity("显示蓝牙耳机"));
                        }else{
                            //当前未连接介质，稍后再检查一次
                            BluetoothManager.getInstance().resetReconnectCount();
                            setMsg(DisplayUtils.getString2(R.string.please_wake_up));
                            ThreadPoolHolder.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Only the pool thread blocks here; if it is interrupted
                                        // the recheck is skipped and the stack trace is printed.
                                        Thread.sleep(6000L);
                                        //六秒后检查是否有介质已连接
                                        if (!BluetoothManager.getInstance().isAvailable()) {
                                            // Still unavailable after six seconds, so a separate
                                            // left-side message at the same priority 58 is shown,
                                            // followed by the event that shows the headset view.
                                            CommentMethod.showLeftText(DisplayUtils.getString2(R.string.bluetooth_disconnected), 58, true);
                                            EventBus.getDefault().post(new EventBusEntity("显示蓝牙耳机"));
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }else{
                        //未连接介质
                        setMsg(DisplayUtils.getString2(R.string.bluetooth_disconnected));
                    }

                }else{
                    //手机未开启蓝牙功能
                    setMsg(DisplayUtils.getString2(R.string.bluetooth_disabled));
                }
                break;
            case MsgEntity.ResultType.HEADSET_SEARCH:
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                boolean isOpen = BluetoothUtils.isEnabled2();
                //查看蓝牙功能是否开启
                if (isOpen){
                    boolean isConnect = BluetoothManager.getInstance().refreshConnectionState();
                    // Only a device that is both connected and available gets the put-on prompt;
                    // every other state shows the disconnected text.
                    if (isConnect && BluetoothManager.getInstance().isAvailable()){
                        setMsg(DisplayUtils.getString2(R.string.put_on_headset));
                        EventBus.getDefault().post(new EventBusEntity("找耳机", null));
                    }else{
                        // Both branches show the same text; only a saved device also posts the
                        // search event.
                        if(BluetoothManager.getInstance().getSavedDevice() == null){
                            setMsg(DisplayUtils.getString2(R.string.bluetooth_disconnected));
                        }else{
                            setMsg(DisplayUtils.getString2(R.string.bluetooth_disconnected));
                            EventBus.getDefault().post(new EventBusEntity("找耳机", null));
                        }
                    }
                }else{
                    //手机未开启蓝牙功能
                    setMsg(DisplayUtils.getString2(R.string.bluetooth_disabled));
                }
                break;
            case MsgEntity.ResultType.HEADSET_BATTERY_VALUE:
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                boolean isEnablde = BluetoothUtils.isEnabled2();
                //查看蓝牙功能是否开启
                if (isEnablde){
                    boolean isConnect = BluetoothManager.getInstance().refreshConnectionState();
                    if (isConnect) {
                        //查看当前介质有是连接的状态
                        if (BluetoothManager.getInstance().isAvailable()){
                            // The text is the battery prefix, then getConnectionCount, then a
                            // percent sign, so a count of 80 ends the text with 80%.
                            setMsg(DisplayUtils.getString2(R.string.is_check_elec)+BluetoothManager.getInstance().getConnectionCount()+"%");
                            // Device info is saved before the battery event is posted, so
                            // listeners run after the save.
                            BluetoothManager.getInstance().saveBluetoothInfo();
                            EventBus.getDefault().post(new EventBusEntity("耳机电量", null));
                        }else{
                            setMsg(DisplayUtils.getString2(R.string.please_wake_up2));
                        }
                    }else{
                        //未连接介质
                        setMsg(DisplayUtils.getString2(R.string.bluetooth_disconnected));
                    }
                }else{
                    //手机未开启蓝牙功能
                    setMsg(DisplayUtils.getString2(R.string.bluetooth_disabled));
                }
                break;
        }
    }
}
