package com.renberia.life.ui.activity.order;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.adapter.travel.FlightTicketAdapter;
import com.renberia.life.binding.ActivityOrderMoreBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.manager.TtsManager;

/**
 * 查看更多机票：列出卡片的全部航班，点选后去下单
 */
public class OrderMoreFlightActivity extends NavigationActivity<ActivityOrderMoreBinding> {

    private AirTicketDetailsEntity ticketDetails;

    private RecyclerView recyclerView;

    private FlightTicketAdapter flightAdapter;

    @Override
    public void init() {
        setTitle("查看更多机票");
        ticketDetails = (AirTicketDetailsEntity) getIntent().getSerializableExtra("data");
        // "msg" 不为空时播报
        String msg = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(msg)) {
            TtsManager.getInstance().speak(msg, 58);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_more;
    }

    @Override
    public void initView(ActivityOrderMoreBinding binding) {
        // 布局的返回与行程行属于火车列表；这里用导航栏
        binding.ivBack.setVisibility(View.GONE);
        binding.tvTrainInfo.setVisibility(View.GONE);
        recyclerView = new RecyclerView(this);
        ((LinearLayout) binding.getRoot()).addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void displayView(ActivityOrderMoreBinding binding) {
        flightAdapter = new FlightTicketAdapter(this);
        // 这里已是全部航班，不再显示“查看更多”
        flightAdapter.setShowLastItemTip(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(flightAdapter);
        if (ticketDetails != null && ticketDetails.getPayloadList() != null) {
            flightAdapter.setData(ticketDetails.getPayloadList());
        }
        flightAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View view) {
                toConfirmOrder(position);
            }
        });
    }

    /**
     * 与聊天卡片相同：返程时本卡片为 "data2"，关联的去程为 "data"；单程时本卡片为 "data"
     */
    private void toConfirmOrder(int position) {
        ticketDetails.setSelectPosition(position);
        AirTicketDao.getInstance().save(ticketDetails, ticketDetails.getMid());
        final boolean paired = ticketDetails.isReturn_trip() && !TextUtils.isEmpty(ticketDetails.getRelevanceId());
        launchActivity(ConfirmFlightOrderActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                if (paired) {
                    intent.putExtra("data2", ticketDetails);
                    intent.putExtra("data", AirTicketDao.getInstance().findByMid(ticketDetails.getRelevanceId()));
                } else {
                    intent.putExtra("data", ticketDetails);
                }
            }
        });
    }

    @Override
    public void initData() {
    }
}
