package com.renberia.life.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.binding.FrequentInfoBinding;
import com.renberia.life.ui.fragment.frequent.ContactFragment;
import com.renberia.life.ui.fragment.frequent.DeliveryAddressFragment;
import com.renberia.life.ui.fragment.frequent.FrequentTravelerFragment;
import com.renberia.life.ui.fragment.frequent.InvoiceTitleFragment;
import com.renberia.life.ui.fragment.frequent.TaxiAddressFragment;

/**
 * 常用信息：常用旅客、联系人、收货地址、常用地址、发票抬头
 */
public class FrequentInfoActivity extends NavigationActivity<FrequentInfoBinding> {

    /** 列表只做管理（编辑/删除）；取值同 FrequentTravelerActivity */
    public static final int MODE_DEFAULT = 1;
    /** 列表用于下单时选择 */
    public static final int MODE_CHOOSE = 2;

    private final SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();

    private TabLayout tabLayout;

    private ViewPager viewPager;

    /** 打开时显示的页，取自 "position" */
    private int currentPosition;

    @Override
    public void init() {
        setTitle("常用信息");
        getNavigationBar().setHideLine(true);
        currentPosition = getIntent().getIntExtra("position", 0);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_frequent_info;
    }

    @Override
    public void initView(FrequentInfoBinding binding) {
        // 布局只有根节点，页签和翻页在这里加入
        LinearLayout root = (LinearLayout) binding.getRoot();
        tabLayout = new TabLayout(this);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        root.addView(tabLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @Override
    public void displayView(FrequentInfoBinding binding) {
        // 页序号即各页的 type：只有 type 对应的页会自动加载
        fragments.put(0, new FrequentTravelerFragment().configure(MODE_DEFAULT, null, null, null, 0));
        fragments.put(1, new ContactFragment().withType(1));
        fragments.put(2, new DeliveryAddressFragment().withType(2));
        fragments.put(3, new TaxiAddressFragment().withType(3));
        fragments.put(4, new InvoiceTitleFragment().withType(4));
        String[] titles = new String[]{"常用旅客", "联系人", "收货地址", "常用地址", "发票抬头"};
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
        if (currentPosition > 0 && currentPosition < titles.length) {
            viewPager.setCurrentItem(currentPosition);
        }
    }

    @Override
    public void initData() {
    }
}
