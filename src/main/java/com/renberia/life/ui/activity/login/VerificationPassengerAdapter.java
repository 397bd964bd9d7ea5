/*
 * Fills one list row per passenger awaiting phone verification: name, a status label, the contact
 * number with its middle digits hidden inside a formatted hint, the verification code and its
 * expiry time.
 */
package com.renberia.life.ui.activity.login;

import com.dravavio.comm.Global;
import com.renberia.life.R;
import com.renberia.life.base.BaseRecyclerAdapter;
import com.renberia.life.base.BaseViewHolder;
import com.renberia.life.bean.VerificationPassengerBean;

import java.util.List;

/**
 * 核验乘客列表Adapter
 */
public class VerificationPassengerAdapter extends BaseRecyclerAdapter<VerificationPassengerBean> {

    public VerificationPassengerAdapter(List<VerificationPassengerBean> data) {
        super(R.layout.item_verification_passenger, data);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, VerificationPassengerBean item, int position) {
        helper.setText2(R.id.tv_name, item.getCertificateName());
        // Status 0 shows as pending; every other value shows as verified.
        helper.setText2(R.id.verification_status_tv,item.getMobileVerifyStatus() == 0 ? "待核验 "
                : "已核验");
        // The mask needs at least 11 characters: it keeps characters 0-2 and 7-10, so
        // "12345678901" becomes "123****8901".
        String phone = item.getContactMobile();
        // 手机号中间四位打码
        String mobile = phone.substring(0, 3) +
                "****" +
                phone.substring(7, 11);
        helper.setText2(R.id.phone_hint_tv, String.format(Global.getString(R.string.verification_passenger_phone_hint), mobile));
        int verifyCode = item.getVerifyCode();
        // A code of 0 is shown as an empty field; setting "" also clears text left by an earlier
        // item when the row is reused.
        if (verifyCode != 0) helper.setText2(R.id.verification_code_tv, verifyCode + "");
        else helper.setText2(R.id.verification_code_tv, "");
        helper.setText2(R.id.time_tv, item.getExpireTime());
    }

}
