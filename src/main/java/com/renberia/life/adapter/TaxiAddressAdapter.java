/*
 * Lists saved taxi addresses with a default tag, the name, a masked mobile number and a one-line
 * address, plus an edit button that opens the address editor. The viewMode given at construction
 * decides whether that button shows.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.binding.TaxiAddressItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.ui.activity.TaxiAddressOperateActivity;

public class TaxiAddressAdapter extends BaseRecyclerAdapter<TaxiAddress, TaxiAddressItemBinding> {

    /**
     * Stays 0 when the one-argument constructor is used, which leaves the edit button visible.
     */
    private int viewMode;

    public TaxiAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.adapter_delivery_address;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    public TaxiAddressAdapter(Context context, int viewMode) {
        super(context);
        this.viewMode = viewMode;
    }

    @Override
    public void bindItem(TaxiAddressItemBinding binding, final TaxiAddress address, int position) {

        if (address.isDefaultParam()) {
            binding.defaultTag.setVisibility(View.VISIBLE);
        } else {
            binding.defaultTag.setVisibility(View.GONE);
        }

        binding.nameText.setText(address.getName());

        // Masks the middle four digits of every 3-4-4 run of digits; for example, 12345678901
        // becomes 123****8901. A null mobile throws.
        binding.mobileText.setText(address.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        String detailedAddress = "";
        // TextUtils.isEmpty is true for null as well, so a missing detail adds nothing to the
        // joined address instead of the text null.
        if (TextUtils.isEmpty(address.getDetailedAddress())) {
            detailedAddress = "";
        } else {
            detailedAddress = address.getDetailedAddress();
        }
        String addressStr = "";
        // With a province, the line joins province, city, district, location and detail in that
        // order. Without one, it uses the stored address plus the detail.
        if (!TextUtils.isEmpty(address.getProvince())) {
            addressStr = address.getProvince() + address.getCity() + address.getDistrict() + address.getLocation() + detailedAddress;
        } else {
            addressStr = address.getAddress() + detailedAddress;
        }
        binding.addressText.setText(addressStr);

        // viewMode 1 hides editing; any other value shows it.
        if (viewMode == 1) {
            binding.editButton.setVisibility(View.GONE);
        } else {
            binding.editButton.setVisibility(View.VISIBLE);
        }

        // Set again on every bind so that a recycled row edits the address it now shows.
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddressEditor(address);
            }
        });
    }

    /**
     * The context must be a BaseActivity, or the cast throws. The editor gets type 2, mode true
     * and the address under data.
     */
    private void openAddressEditor(final TaxiAddress address) {
        ((BaseActivity) getContext()).launchActivity(TaxiAddressOperateActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("type", 2);
                intent.putExtra("mode", true);
                intent.putExtra("data", address);
            }
        });
    }
}
