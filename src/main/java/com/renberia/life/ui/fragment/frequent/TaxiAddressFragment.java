/*
 * Shows five fixed address slots for taxi trips: home, company, school and two general addresses.
 * It opens AddressMapSelectedActivity to set or change the address in a slot. displayView gives
 * each slot a title and placeholder text. A TaxiAddressPresenter then calls showListTaxiAddress,
 * which stores the response in addressEntity and replaces the placeholder of each slot that has an
 * address. A card click labels the stored address for its slot and passes it, together with the
 * slot key, to the map screen under request code 1001. Returning from that request reloads the
 * addresses.
 */
package com.renberia.life.ui.fragment.frequent;

import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.MultiIncludedBinding;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.TaxiAddressEntity;
import com.renberia.life.entity.UserAddressEntity;
import com.renberia.life.presenter.TaxiAddressPresenter;
import com.renberia.life.ui.activity.personage.AddressMapSelectedActivity;
import com.renberia.life.view.TaxiAddressView;

/**
 * 打车地址
 */
public class TaxiAddressFragment extends BaseFragment<MultiIncludedBinding> implements TaxiAddressView {

    private int type = 0;

    /**
     * The last non-null response from the presenter; it is null until the first one arrives, so a
     * card click before then passes a null address to the map screen.
     */
    private TaxiAddressEntity addressEntity;

    @Override
    public int initLayout() {
        return R.layout.multi_included;
    }

    @Override
    public void initView(MultiIncludedBinding multiIncludedBinding) {

    }

    @Override
    public void displayView(MultiIncludedBinding multiIncludedBinding) {

        // The binding names do not follow the slot order: fourthIncluded is home, thirdIncluded is
        // company, fifthIncluded is school, and firstIncluded and secondIncluded are the two
        // general addresses. initListener and showListTaxiAddress use the same pairing.
        multiIncludedBinding.fourthIncluded.titleView.setText("家");
        multiIncludedBinding.fourthIncluded.subtitleView.setText("点击添加家的地址");

        multiIncludedBinding.thirdIncluded.titleView.setText("公司");
        multiIncludedBinding.thirdIncluded.subtitleView.setText("点击添加公司地址");

        multiIncludedBinding.fifthIncluded.titleView.setText("学校");
        multiIncludedBinding.fifthIncluded.subtitleView.setText("点击添加学校地址");

        // The two general slots share the same placeholder text and differ only in their titles.
        multiIncludedBinding.firstIncluded.titleView.setText("地址1");
        multiIncludedBinding.firstIncluded.subtitleView.setText("点击添加默认地址");

        multiIncludedBinding.secondIncluded.titleView.setText("地址2");
        multiIncludedBinding.secondIncluded.subtitleView.setText("点击添加默认地址");

    }

    @Override
    public void initListener(MultiIncludedBinding multiIncludedBinding) {


        multiIncludedBinding.fourthIncluded.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes the slot's label onto the stored object before it is handed over, so the
                // map screen receives the name along with the address; if nothing is stored yet,
                // it receives null.
                if (addressEntity != null && addressEntity.getHome() != null) {
                    addressEntity.getHome().setName("家");
                }

                // "home" is the slot key sent under "data"; the other cards send "company",
                // "school", "address_1" and "address_2" in the same way.
                openAddressMap("home", addressEntity == null ? null : addressEntity.getHome());

            }
        });


        multiIncludedBinding.thirdIncluded.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (addressEntity != null && addressEntity.getCompany() != null) {
                    addressEntity.getCompany().setName("公司");
                }

                openAddressMap("company", addressEntity == null ? null : addressEntity.getCompany());

            }
        });


        multiIncludedBinding.fifthIncluded.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (addressEntity != null && addressEntity.getSchool() != null) {
                    addressEntity.getSchool().setName("学校");
                }

                openAddressMap("school", addressEntity == null ? null : addressEntity.getSchool());

            }
        });


        multiIncludedBinding.firstIncluded.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (addressEntity != null && addressEntity.getAddress_1() != null) {
                    addressEntity.getAddress_1().setName("地址1");
                }

                openAddressMap("address_1", addressEntity == null ? null : addressEntity.getAddress_1());

            }
        });


        multiIncludedBinding.secondIncluded.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (addressEntity != null && addressEntity.getAddress_2() != null) {
                    addressEntity.getAddress_2().setName("地址2");
                }

                openAddressMap("address_2", addressEntity == null ? null : addressEntity.getAddress_2());

            }
        });


    }

    public TaxiAddressFragment withType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

        loadTaxiAddress();

    }

    @Override
    public boolean autoLoadData() {
        // Returns true only after withType(3); for every other type it returns false.
        return 3 == type;
    }

    private void loadTaxiAddress() {
        new TaxiAddressPresenter(this).load(null);
    }

    @Override
    public void showListTaxiAddress(TaxiAddressEntity address) {

        // A null response is ignored, which leaves both addressEntity and the displayed text from
        // the previous load.
        if (null == address) return;

        addressEntity = address;

        // A slot missing from the response keeps the text it already showed, which on the first
        // load is the placeholder set in displayView.
        if (address.getHome() != null) {
            getViewBinding().fourthIncluded.subtitleView.setText(address.getHome().getAddress());
        }

        if (address.getCompany() != null) {
            getViewBinding().thirdIncluded.subtitleView.setText(address.getCompany().getAddress());
        }

        if (address.getSchool() != null) {
            getViewBinding().fifthIncluded.subtitleView.setText(address.getSchool().getAddress());
        }

        if (address.getAddress_1() != null) {
            getViewBinding().firstIncluded.subtitleView.setText(address.getAddress_1().getAddress());
        }

        if (address.getAddress_2() != null) {
            getViewBinding().secondIncluded.subtitleView.setText(address.getAddress_2().getAddress());
        }

    }

    @Override
    public void insertTaxiAddress(UserAddressEntity msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any return from request 1001, whatever the resultCode.
        if (requestCode == 1001) {
            loadTaxiAddress();
        }
    }

    /**
     * 添加或修改地址
     */
    private void openAddressMap(final String addressType, final TaxiAddress address) {

        launchActivity(AddressMapSelectedActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {

                // The type is always 1 here; whether the slot already has an address shows only in
                // "msg", which is null for a slot not yet set.
                intent.putExtra("type", 1);

                intent.putExtra("data", addressType);

                intent.putExtra("msg", address);

            }
        }, 1001);

    }

}
