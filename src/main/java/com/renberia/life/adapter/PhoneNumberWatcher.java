/*
 * Watches the phone-number field of a phone-charge message and keeps the message in step with what
 * is typed. Each edit writes the number and a contact name into the message's charge info. A
 * mobile number starts an asynchronous check, whose PhoneChargeInfoCallback saves and rebinds
 * later. Any other text clears the amount and saves and rebinds at once.
 */
package com.renberia.life.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.android.baselibrary.R;
import com.renberia.life.binding.SearchBinding;
import com.renberia.life.common.User;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.db.msg.MsgDao;

import java.util.List;

class PhoneNumberWatcher implements TextWatcher {
    final ChatMessageAdapter adapter;
    final MsgEntity entity;
    final SearchBinding binding;
    /**
     * The message row's position, handed back to the adapter when rebinding.
     */
    final int position;

    PhoneNumberWatcher(ChatMessageAdapter adapter, MsgEntity entity, SearchBinding binding, int position) {
        this.adapter = adapter;
        this.entity = entity;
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

        // Text equal to the stored number stops here, so an unchanged value is neither saved nor
        // rebound.
        if (s.toString().equals(entity.getData().getChargeInfo().getContact().getNumber())) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            MsgPhoneChargeExpand expand = new MsgPhoneChargeExpand();
            expand.query("", true, null);
        }
        entity.getData().getChargeInfo().getContact().setNumber(s.toString());
        // The name defaults to the "my" string when the text equals the user's own mobile number,
        // and to "other" otherwise. A matching contact overrides it below.
        entity.getData().getChargeInfo().getContact().setName(
                DisplayUtils.getString(s.toString().equals(User.getMobilePhone()) ? R.string.my : R.string.other));
        List<PhoneContactEntity> contactEntityList = CallContactManager.getInstance().getContacts();
        for (PhoneContactEntity contactEntity : contactEntityList) {
            // Each matching contact overwrites the name, so with duplicate numbers the last one in
            // the list wins.
            if (contactEntity.getNumber().equals(s.toString())) {
                entity.getData().getChargeInfo().getContact().setName(contactEntity.getName());
            }
        }
        if (TextHelper.isMobileNumber(s.toString())) {
            MsgPhoneChargeExpand expand = new MsgPhoneChargeExpand();
            expand.query("", true, null);
            MsgPhoneChargeExpand msgPhoneChargeExpand = new MsgPhoneChargeExpand();
            msgPhoneChargeExpand.checkPhoneNumber(entity.getData().getChargeInfo(), new PhoneChargeInfoCallback(this));
        } else {
            // An empty money together with a moneyIndex of -1 clears any chosen amount.
            entity.getData().getChargeInfo().setMoney("");
            entity.getData().getChargeInfo().setMoneyIndex(-1);
            MsgPhoneChargeExpand msgPhoneChargeExpand = new MsgPhoneChargeExpand();
            msgPhoneChargeExpand.setInvalidChargeInfo(entity.getData().getChargeInfo());
            MsgDao.getInstance().saveMessage(entity);
            // The rebind gets the edit text's current cursor start along with the message and
            // position.
            adapter.bindPhoneCharge(binding, entity, position, binding.searchEditText.getSelectionStart());
        }
    }
}
