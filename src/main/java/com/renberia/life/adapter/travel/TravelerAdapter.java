/*
 * Binds saved travelers for confirmation: name, contact phone, a certificate-type label looked up
 * in Const.DataArray.Certificates, and the ID number.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.binding.TravelerItemBinding;
import com.renberia.life.common.Const;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TravelerEntity;

public class TravelerAdapter extends BaseRecyclerAdapter<TravelerEntity.DataBean, TravelerItemBinding> {
    public TravelerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_passenger_confirm;
    }

    @Override
    public void onBindItem(TravelerItemBinding binding, TravelerEntity.DataBean item, int position) {
        binding.nameText.setText(item.getCname());
        binding.phoneText.setText(item.getContactPhone());

        // idtype is one-based: 1 reads Certificates[0]. A value of 0, or one past the array
        // length, throws ArrayIndexOutOfBoundsException.
        String idType = Const.DataArray.Certificates[item.getIdtype() - 1];
        binding.idTypeText.setText(idType);
        //明文显示
        binding.idNumberText.setText(item.getIdnumber());
    }
}
