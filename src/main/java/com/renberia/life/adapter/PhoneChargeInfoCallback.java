/*
 * Receives the result of a phone-charge lookup started by PhoneNumberWatcher. It then saves the
 * watcher's message and rebinds its charge view, passing along the edit text's current cursor
 * start.
 */
package com.renberia.life.adapter;

import com.renberia.life.audio.ChargeInfoCallback;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.ChargeInfoEntity;

class PhoneChargeInfoCallback implements ChargeInfoCallback {
    final PhoneNumberWatcher watcher;

    PhoneChargeInfoCallback(PhoneNumberWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onChargeInfo(ChargeInfoEntity chargeInfoEntity) {
        MsgDao.getInstance().saveMessage(watcher.entity);
        watcher.adapter.bindPhoneCharge(watcher.binding, watcher.entity, watcher.position, watcher.binding.searchEditText.getSelectionStart());
    }


}
