/*
 * Lists invoice titles and opens AddInvoiceActivity to add one (type 1) or modify one (type 2,
 * with the bean under "data"), always with request code 1004. Each load creates an
 * InvoiceTitlePresenter, which reports back through showInvoiceTitle. That method marks the
 * default entries according to the response's default type, refills titles and passes it to the
 * adapter. An item click reads titles by position and writes that position onto the bean before
 * opening the editor. Automatic loading only happens for type 4, and a result code of 1004 reloads
 * the list.
 */
package com.renberia.life.ui.fragment.frequent;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.LinearRecyclerBinding3;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.presenter.InvoiceTitlePresenter;
import com.renberia.life.ui.activity.personage.AddInvoiceActivity;
import com.renberia.life.view.InvoiceTitleView;
import com.renberia.life.adapter.InvoiceTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票抬头
 */
public class InvoiceTitleFragment extends BaseFragment<LinearRecyclerBinding3> implements View.OnClickListener, InvoiceTitleView {


    private int type = 0;

    private InvoiceTitleAdapter adapter;

    /**
     * Holds the rows in adapter order, because the item click listener looks a bean up here by its
     * position.
     */
    private List<InvoiceTitleEntity.InvoiceTitleBean> titles = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.linear_recycler3;
    }

    @Override
    public void initView(LinearRecyclerBinding3 listBinding) {

    }

    @Override
    public void displayView(LinearRecyclerBinding3 listBinding) {

        // The adapter is created here, so initListener, which registers the item click listener on
        // it, must run after this method.
        adapter = new InvoiceTitleAdapter(getContext(), 1);

        adapter.setItemLayout(R.layout.item_invoice_title);

        listBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        listBinding.listView.setAdapter(adapter.getHeaderAndFooterAdapter());

    }

    @Override
    public void initListener(LinearRecyclerBinding3 listBinding) {

        listBinding.container.setOnClickListener(this);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {

                final InvoiceTitleEntity.InvoiceTitleBean bean = titles.get(position);
                // Writes the row position onto the bean itself as a string, so the editor receives
                // the row it came from; for example, the third row gets "2".
                bean.setIndex(String.valueOf(position));//设置当前的位置

                //修改发票抬头
                openTitleEditor(bean);

            }
        });

    }

    public InvoiceTitleFragment withType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean autoLoadData() {
        // Returns true only after withType(4); for every other type it returns false.
        return 4 == type;
    }

    @Override
    public void initData() {

        loadTitles();

    }

    private void loadTitles() {
        new InvoiceTitlePresenter(this).load(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //发票抬头页面保存或删除后重新加载
        if (resultCode == 1004) {

            // The check is on result code 1004 rather than on the request code, so the editor must
            // return that result code for the list to refresh.
            loadTitles();

        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.container: {

                launchActivity(AddInvoiceActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {

                        //添加
                        intent.putExtra("type", 1);

                    }
                }, 1004);

                break;
            }

        }

    }

    @Override
    public void showInvoiceTitle(InvoiceTitleEntity invoiceEntity) {

        // Clearing before the null check means a null response empties the list rather than
        // keeping the old titles.
        titles.clear();

        if (null == invoiceEntity) {

            adapter.setData(titles);

            return;

        }

        // Default flags are only set when the list is non-empty. A defaultType of 1 or 2 marks the
        // first entry, 3 marks the first two, and any other value marks none.
        if (invoiceEntity.getList().size() > 0) {

            //返回的是默认发票信息
            if (invoiceEntity.getDefaultType() == 1 || invoiceEntity.getDefaultType() == 2) {
                // The default entries are expected at the head of the list, since only indexes 0
                // and 1 are ever flagged.
                invoiceEntity.getList().get(0).setDefault(true);
            }

            //如果返回的是两个数据
            if (invoiceEntity.getDefaultType() == 3) {
                invoiceEntity.getList().get(0).setDefault(true);
                // With defaultType 3 this reads index 1, so the list needs at least two entries in
                // that case; for [X, Y, Z], X and Y become default.
                invoiceEntity.getList().get(1).setDefault(true);
            }

        }

        // The response's own beans are added, so the default flags set above show up in the
        // adapter.
        titles.addAll(invoiceEntity.getList());

        adapter.setData(titles);

    }

    @Override
    public void showSaveModifyInvoice() {

    }

    @Override
    public void showDeleteInvoice() {

    }

    private void openTitleEditor(final InvoiceTitleEntity.InvoiceTitleBean bean) {

        launchActivity(AddInvoiceActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {

                //修改
                intent.putExtra("type", 2);
                // The bean, already carrying its row index, goes under "data" together with type
                // 2; request code 1004 matches the add path, so onActivityResult handles both.
                intent.putExtra("data", bean);

            }
        }, 1004);

    }

}
