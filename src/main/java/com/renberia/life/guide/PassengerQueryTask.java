package com.renberia.life.guide;

class PassengerQueryTask implements Runnable {
    final Login12306Manager manager;

    final Login12306Manager.PassengerListListener listener;

    PassengerQueryTask(Login12306Manager manager, Login12306Manager.PassengerListListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.api.queryPassengerInfo(new PassengerQueryCallback(this));
    }
}
