/*
 * Keeps a phone-charge message in sync with the number typed into its search field.
 * afterTextChanged writes the number and a display name into the message's contact. For a mobile
 * number it then requests a phone-number check, and PhoneCheckCallback saves and rebinds the card
 * once charge info arrives. For any other input it resets the charge amount, then saves and
 * rebinds at once. Both paths pass the field's current cursor position to the adapter's bind
 * method.
 */
package com.renberia.life.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.android.baselibrary.R;
import com.renberia.life.audio.ChargeInfoCallback;
import com.renberia.life.binding.SearchBinding;
import com.renberia.life.common.User;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.ChargeInfoEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;

class ContactNumberWatcher implements TextWatcher {
    final SearchBinding binding;
    final MsgEntity message;
    final MsgCardAdapter adapter;
    final int position;

    ContactNumberWatcher(MsgCardAdapter adapter, MsgEntity message, SearchBinding binding, int position) {
        this.adapter = adapter;
        this.message = message;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stops when the text already equals the stored number, so writing the same number back
        // into the field triggers no save or rebind. This assumes the message's data, charge info
        // and contact are all non-null.
        if (s.toString().equals(message.getData().getChargeInfo().getContact().getNumber())) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            new MsgPhoneChargeExpand().query("", true, null);

        }
        message.getData().getChargeInfo().getContact().setNumber(s.toString());
        // The default name is the my-phone label when the text equals the user's own mobile
        // number, otherwise the other-number label. The loop below replaces it with a matching
        // contact's name, and if several contacts share the number, the last match wins.
        message.getData().getChargeInfo().getContact().setName(DisplayUtils.getString2(s.toString().equals(User.getMobilePhone()) ? R.string.com_project_my_phone : R.string.com_project_other_number));
        for (PhoneContactEntity entity : CallContactManager.getInstance().getContacts()) {
            if (entity.getNumber().equals(s.toString())) {
                message.getData().getChargeInfo().getContact().setName(entity.getName());
            }
        }
        if (TextHelper.isMobileNumber(s.toString())) {
            new MsgPhoneChargeExpand().query("", true, null);
            new MsgPhoneChargeExpand().checkPhoneNumber(message.getData().getChargeInfo(), new PhoneCheckCallback(this));
        } else {
            //不是手机号码，重置充话费为初始状态
            message.getData().getChargeInfo().setMoney("");
            // Together with the empty money string, -1 clears the chosen amount before the charge
            // info is marked invalid.
            message.getData().getChargeInfo().setMoneyIndex(-1);
            new MsgPhoneChargeExpand().setInvalidChargeInfo(message.getData().getChargeInfo());

            MsgDao.getInstance().saveMessage(message);
            adapter.bindPhoneChargeMsg(binding, message, position, binding.searchEditText.getSelectionStart());
        }
    }


    /**
     * This inner callback ignores the returned entity and works on the watcher's message instead.
     * It saves the message and rebinds, using the cursor position read at callback time.
     */
    class PhoneCheckCallback implements ChargeInfoCallback {
        final ContactNumberWatcher watcher;

        PhoneCheckCallback(ContactNumberWatcher watcher) {
            this.watcher = watcher;
        }

        @Override
        public void onChargeInfo(ChargeInfoEntity entity) {
            MsgDao.getInstance().saveMessage(watcher.message);
            watcher.adapter.bindPhoneChargeMsg(watcher.binding, watcher.message, watcher.position, watcher.binding.searchEditText.getSelectionStart());
        }
    }
}
