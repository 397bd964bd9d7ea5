/*
 * Hosts invoice-selection fragments in a tabbed ViewPager and chooses them by getType: "1" gives
 * electronic and paper tabs, "4" gives three taxi tabs, and any other type gives one electronic
 * tab with the tab bar hidden. Every fragment gets the invoice type and the getIds preselection
 * before it is stored in the fragments array that backs the adapter. A page listener tracks the
 * current position and, once scrolling settles, asks that fragment to load its data lazily.
 * computePrice forwards to each created fragment, and the invoice-created event closes the screen.
 */
package com.renberia.life.ui.activity.wallet;

import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.binding.TabPagerBinding9;
import com.renberia.life.ui.fragment.wallet.CaoCaoTaxiInvoiceFragment;
import com.renberia.life.ui.fragment.wallet.ElectronicInvoiceFragment;
import com.renberia.life.ui.fragment.wallet.PaperInvoiceFragment;
import com.renberia.life.ui.fragment.wallet.RuQiTaxiInvoiceFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceApplyV2Activity extends NavigationActivity<TabPagerBinding9> implements View.OnClickListener {
    private static final String TAG = InvoiceApplyV2Activity.class.getSimpleName();

    @Override
    public void init() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_invoice_apply_v2;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Empty by default, which selects the single-tab default branch in initView.
     */
    public String getType() {
        return "";
    }

    /**
     * These stay null unless the type in initView creates them; computePrice checks each before
     * use.
     */
    private ElectronicInvoiceFragment electronicFragment;
    private PaperInvoiceFragment paperFragment;
    private CaoCaoTaxiInvoiceFragment caoCaoFragment;
    private RuQiTaxiInvoiceFragment ruQiFragment;

    /**
     * Forwards to each created fragment; e.g. type "1" creates only the electronic and paper
     * fragments, so the two taxi fragments are skipped.
     */
    public void computePrice() {
        LogUtil.i(TAG, "computePrice");
        if (electronicFragment != null) {
            electronicFragment.computePrice();
        }
        if (paperFragment != null) {
            paperFragment.computePrice();
        }
        if (caoCaoFragment != null) {
            caoCaoFragment.computePrice();
        }
        if (ruQiFragment != null) {
            ruQiFragment.computePrice();
        }
    }

    /**
     * Empty by default; subclasses pass the intent's ids, which each fragment receives for
     * preselection.
     */
    public List<String> getIds() {
        return new ArrayList<>();
    }

    @Override
    public void initView(TabPagerBinding9 f) {
        LogUtil.i(getType());
        FragmentSwitcherAdapter adapter = null;
        switch (getType()) {
            case "1":
                electronicFragment = new ElectronicInvoiceFragment();
                paperFragment = new PaperInvoiceFragment();
                electronicFragment.setInvoiceType(getType());
                paperFragment.setInvoiceType(getType());
                electronicFragment.setPreselectedOrderIds(getIds());
                paperFragment.setPreselectedOrderIds(getIds());
                fragments.put(0, electronicFragment);
                fragments.put(1, paperFragment);
                String[] tabsFlight = {getString(R.string.electron_invoice), getString(R.string.paper_invoice)};
                adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, tabsFlight);
                break;
            case "4":
                electronicFragment = new ElectronicInvoiceFragment();
                caoCaoFragment = new CaoCaoTaxiInvoiceFragment();
                ruQiFragment = new RuQiTaxiInvoiceFragment();
                electronicFragment.setInvoiceType(getType());
                caoCaoFragment.setInvoiceType(getType());
                ruQiFragment.setInvoiceType(getType());
                electronicFragment.setPreselectedOrderIds(getIds());
                caoCaoFragment.setPreselectedOrderIds(getIds());
                ruQiFragment.setPreselectedOrderIds(getIds());
                fragments.put(0, electronicFragment);
                fragments.put(1, caoCaoFragment);
                fragments.put(2, ruQiFragment);
                String[] taxiTabs = new String[]{getString(R.string.all_platform), getString(R.string.cao_cao), "如祺出行"};
                adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, taxiTabs);
                break;
            default:
                electronicFragment = new ElectronicInvoiceFragment();
                electronicFragment.setInvoiceType(getType());
                electronicFragment.setPreselectedOrderIds(getIds());
                fragments.put(0, electronicFragment);
                String[] tabs = {getString(R.string.electron_invoice)};
                // A single tab needs no tab bar, so it is hidden.
                getNavigationViewBind().tabLayout.setVisibility(View.GONE);
                adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, tabs);
                break;
        }
        getNavigationViewBind().viewPager.setAdapter(adapter);
        // Set up the tab indicator
        getNavigationViewBind().tabLayout.setupWithViewPager(getNavigationViewBind().viewPager);
        // A subclass may already have set mCurrentPosition from its intent; ViewPager clamps an
        // index beyond the last tab.
        getNavigationViewBind().viewPager.setCurrentItem(mCurrentPosition);
    }

    @Override
    public void displayView(TabPagerBinding9 f) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Keys are tab positions starting at 0, so the page listener can look up the fragment shown at
     * a position.
     */
    SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        switch (event.getMessage()) {
            case "发票创建成功":
                finish();
                break;
        }
    }

    /**
     * Public so that subclasses can set the opening tab; page scrolling updates it afterwards.
     */
    public int mCurrentPosition = 0;

    @Override
    public void initListener(TabPagerBinding9 f) {
        super.initListener(f);

        f.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag this is the leftmost visible page, but once scrolling settles it
                // is the page shown.
                mCurrentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only an idle pager triggers lazyData, on the fragment at the settled position; a
                // position without a fragment does nothing.
                BaseFragment baseFragment = fragments.get(mCurrentPosition);
                if (state == ViewPager.SCROLL_STATE_IDLE && baseFragment != null) {
                    baseFragment.lazyData();
                }
            }
        });
    }
}
