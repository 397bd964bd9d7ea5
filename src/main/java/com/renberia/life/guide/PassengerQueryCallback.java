package com.renberia.life.guide;

import com.dravavio.comm.util.GsonUtil;

class PassengerQueryCallback extends ErrorForwardingCallback<String> {

    private final PassengerQueryTask task;

    PassengerQueryCallback(PassengerQueryTask task) {
        this.task = task;
    }

    @Override
    public void handleError(int code, String message) {
        Login12306Manager.PassengerListListener listener =
                task.listener;
        if (listener != null) {
            listener.onFail(code, message);
        }
    }

    @Override
    public void onSucceed(String response) {
        super.onSucceed(response);
        task.manager.passengers =
                GsonUtil.fromJson(response, new PassengerListTypeToken(this).getType());
        Login12306Manager.PassengerListListener listener =
                task.listener;
        if (listener != null) {
            listener.onPassengersLoaded(task.manager.passengers);
        }
    }
}
