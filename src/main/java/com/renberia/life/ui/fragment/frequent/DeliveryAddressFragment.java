/*
 * Lists delivery addresses and opens TaxiAddressOperateActivity to add one (type 1, from a click
 * on the container) or to modify one (type 2, with the TaxiAddress under "data"). Each load
 * creates a DeliveryAddressPresenter, which reports back through showDeliveryAddress. That method
 * refills addresses and passes it to the adapter, and item clicks read addresses by position.
 * Automatic loading only happens when the type is 2. Any return from request code 1005 reloads the
 * list, whatever the result code.
 */
package com.renberia.life.ui.fragment.frequent;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.LinearRecyclerBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.ui.activity.TaxiAddressOperateActivity;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.adapter.TaxiAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递收货地址
 */
public class DeliveryAddressFragment extends BaseFragment<LinearRecyclerBinding> implements View.OnClickListener, DeliveryAddressView {


    private int type = 0;

    private TaxiAddressAdapter adapter;

    /**
     * Holds the rows in adapter order, because the item click listener looks an address up here by
     * its position.
     */
    private List<TaxiAddress> addresses = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.linear_recycler;
    }

    @Override
    public void initView(LinearRecyclerBinding listBinding) {

    }

    @Override
    public void displayView(LinearRecyclerBinding listBinding) {

        // The adapter is created here, so initListener must run after this method, since it
        // registers the item click listener on this adapter.
        adapter = new TaxiAddressAdapter(getContext(), 1);

        adapter.setItemLayout(R.layout.item_delivery_address);

        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        listBinding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());

    }

    @Override
    public void initListener(LinearRecyclerBinding listBinding) {

        // Runs the base class listener setup before adding this fragment's own listeners.
        super.initListener(listBinding);

        listBinding.container.setOnClickListener(this);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {

                //修改
                final TaxiAddress address = addresses.get(position);

                launchActivity(TaxiAddressOperateActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {

                        intent.putExtra("type", 2);

                        intent.putExtra("data", address);

                    }
                }, 1005);

            }
        });


    }

    public DeliveryAddressFragment withType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean autoLoadData() {
        // Returns true only after withType(2); for any other type, including the default 0, it
        // returns false.
        return 2 == type;
    }

    @Override
    public void initData() {

        loadAddresses();

    }

    private void loadAddresses() {

        new DeliveryAddressPresenter(this).load(null);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.container: {

                //添加
                launchActivity(TaxiAddressOperateActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {

                        intent.putExtra("type", 1);

                    }
                }, 1005);

                break;
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads whenever the request was 1005 and does not check resultCode, so even a cancelled
        // add or edit refreshes the list.
        if (1005 == requestCode) {
            loadAddresses();
        }
    }

    @Override
    public void showDeliveryAddress(List<TaxiAddress> addressList) {

        // Clearing before the null check means a null result leaves an empty list rather than the
        // previous rows.
        addresses.clear();

        if (null == addressList) {
            adapter.setData(addresses);
            return;
        }

        addresses.addAll(addressList);

        adapter.setData(addresses);

    }

    @Override
    public void saveDeliveryAddress() {

    }

    @Override
    public void modifyDeliveryAddress() {

    }

    @Override
    public void deleteDeliveryAddress() {

    }

}
