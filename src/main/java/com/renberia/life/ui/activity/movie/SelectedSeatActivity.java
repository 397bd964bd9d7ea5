package com.renberia.life.ui.activity.movie;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ActivitySelectedSeatBinding;
import com.renberia.life.entity.ConfirmCinemaEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.entity.movies.SeatInfoEntity;
import com.renberia.life.entity.movies.SelectSeatEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.CinemaSeatPresenter;
import com.renberia.life.presenter.ConfirmCinemaPresenter;
import com.renberia.life.presenter.MovieTimeTablePresenter;
import com.renberia.life.ui.movie.adapter.SeatAdapter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.CinemaConfirmView;
import com.renberia.life.view.CinemaSeatView;
import com.renberia.life.view.TimeTableView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：电影选座。由聊天电影卡片（"跳转选座位"，"data" 为 SeatInfoEntity）打开：
 * 显示场次与已选座位，可切换同一天的其它场次（get_cinema_plans → get_seats），
 * 确认后下电影订单（order），成功则打开电影订单详情。
 */
public class SelectedSeatActivity extends NavigationActivity<ActivitySelectedSeatBinding>
        implements CinemaSeatView, CinemaConfirmView, TimeTableView {

    private SeatInfoEntity seatInfo;

    private TextView infoText;
    private LinearLayout planContainer;
    private TextView totalText;
    private Button confirmButton;
    private SeatAdapter seatAdapter;
    /**
     * 正在取座位的场次；取到后并入 seatInfo（影院、影片信息不变）
     */
    private MovieEntity.TimeTableBean.PlanInfosBean pendingPlan;

    @Override
    public void init() {
        seatInfo = (SeatInfoEntity) getIntent().getSerializableExtra("data");
        setTitle(seatInfo == null ? null : seatInfo.getCinemaName());
    }

    @Override
    public int initLayout() {
        return R.layout.activity_selected_seat;
    }

    @Override
    public void initView(ActivitySelectedSeatBinding binding) {
        // activity_selected_seat 只有一个空的根布局，内容在这里生成
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = DisplayUtils.dp2px(15);

        infoText = new TextView(this);
        infoText.setPadding(padding, padding, padding, padding);
        root.addView(infoText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        HorizontalScrollView planScroll = new HorizontalScrollView(this);
        planContainer = new LinearLayout(this);
        planContainer.setOrientation(LinearLayout.HORIZONTAL);
        planScroll.addView(planContainer);
        root.addView(planScroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        RecyclerView seatRecycler = new RecyclerView(this);
        seatRecycler.setLayoutManager(new LinearLayoutManager(this));
        seatAdapter = new SeatAdapter(this);
        seatRecycler.setAdapter(seatAdapter);
        root.addView(seatRecycler, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        totalText = new TextView(this);
        totalText.setPadding(padding, padding, padding, 0);
        root.addView(totalText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        confirmButton = new Button(this);
        confirmButton.setText("确认选座");
        root.addView(confirmButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void initListener(ActivitySelectedSeatBinding binding) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOrder();
            }
        });
    }

    @Override
    public void displayView(ActivitySelectedSeatBinding binding) {
        showSeatInfo();
    }

    @Override
    public void initData() {
        if (seatInfo == null) {
            return;
        }
        // 同一天的其它场次
        if (!TextUtils.isEmpty(seatInfo.getQueryToken()) && !TextUtils.isEmpty(seatInfo.getDate())) {
            new MovieTimeTablePresenter(this).load(ApiRequestBuilder.buildQueryDateParams(seatInfo.getQueryToken(), seatInfo.getDate()));
        }
    }

    private void showSeatInfo() {
        if (seatInfo == null) {
            return;
        }
        StringBuilder info = new StringBuilder();
        info.append(nonNull(seatInfo.getMovieName()));
        info.append('\n').append(nonNull(seatInfo.getCinemaName())).append(' ').append(nonNull(seatInfo.getTheater()));
        info.append('\n').append(nonNull(seatInfo.getDate())).append(' ').append(nonNull(seatInfo.getStartTime()));
        if (!TextUtils.isEmpty(seatInfo.getEndTime())) {
            info.append('-').append(seatInfo.getEndTime());
        }
        info.append(' ').append(nonNull(seatInfo.getLan())).append(nonNull(seatInfo.getPlayerType()));
        infoText.setText(info.toString());

        List<SelectSeatEntity> seats = seatInfo.getAutoSelected() == null
                ? new ArrayList<SelectSeatEntity>() : seatInfo.getAutoSelected();
        seatAdapter.setData(seats);
        BigDecimal total = BigDecimal.ZERO;
        for (SelectSeatEntity seat : seats) {
            String price = TextUtils.isEmpty(seat.getPrice()) ? seatInfo.getPrice() : seat.getPrice();
            try {
                total = total.add(new BigDecimal(price));
            } catch (Exception e) {
                // 价格缺失或不是数字时不计入
            }
        }
        totalText.setText("共" + seats.size() + "张  合计￥" + total.stripTrailingZeros().toPlainString());
        confirmButton.setEnabled(seats.size() > 0);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * 按已选座位下电影订单
     */
    private void confirmOrder() {
        if (seatInfo == null || seatInfo.getAutoSelected() == null || seatInfo.getAutoSelected().isEmpty()) {
            ToastUtils.show("请先选择座位");
            return;
        }
        ConfirmCinemaEntity entity = new ConfirmCinemaEntity();
        entity.setCinemaName(seatInfo.getCinemaName());
        entity.setCinemaAddress(seatInfo.getCinemaAddr());
        entity.setCinemaLat(seatInfo.getLat());
        entity.setCinemaLng(seatInfo.getLng());
        entity.setCinemaPhone(seatInfo.getCinemaPhone());
        entity.setContactPhone(seatInfo.getContactPhone());
        entity.setMovieDuration(seatInfo.getMovieLength());
        entity.setMovieImg(seatInfo.getMoviePic());
        entity.setMovieLanguage(seatInfo.getLan());
        entity.setMovieScreen(seatInfo.getTheater());
        entity.setSeqId(seatInfo.getSeqId());
        entity.setStartDate(seatInfo.getDate());
        entity.setStartTime(seatInfo.getStartTime());
        entity.setSeat(seatInfo.getAutoSelected());
        showLoadingDialog();
        new ConfirmCinemaPresenter(this).load(ApiRequestBuilder.buildCinemaOrderParams(entity));
    }

    /**
     * 同一天的场次：点一个场次即按它的 planId 重新取座位
     */
    @Override
    public void showTimeTable(List<MovieEntity.TimeTableBean> timeTable) {
        planContainer.removeAllViews();
        if (timeTable == null || seatInfo == null) {
            return;
        }
        int padding = DisplayUtils.dp2px(10);
        for (MovieEntity.TimeTableBean table : timeTable) {
            if (table.getPlanInfos() == null) {
                continue;
            }
            for (final MovieEntity.TimeTableBean.PlanInfosBean plan : table.getPlanInfos()) {
                TextView planView = new TextView(this);
                planView.setGravity(Gravity.CENTER);
                planView.setPadding(padding, padding, padding, padding);
                planView.setText(nonNull(plan.getStartTime()) + "\n" + nonNull(plan.getTheater()) + " ￥" + nonNull(plan.getPrice()));
                planView.setSelected(TextUtils.equals(plan.getPlanId(), seatInfo.getSeqId()));
                planView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadSeats(plan);
                    }
                });
                planContainer.addView(planView);
            }
        }
    }

    private void loadSeats(MovieEntity.TimeTableBean.PlanInfosBean plan) {
        if (TextUtils.isEmpty(plan.getPlanId()) || plan.getPlanId().equals(seatInfo.getSeqId())) {
            return;
        }
        pendingPlan = plan;
        showLoadingDialog();
        new CinemaSeatPresenter(this).load(new JsonHttpParams()
                .putString("queryToken", seatInfo.getQueryToken())
                .putString("planId", plan.getPlanId()));
    }

    /**
     * positionPage：0 成功，150002 原样转来（场次已不可选），1 其它失败
     */
    @Override
    public void showCinemaSeat(SeatInfoEntity seatInfoEntity, int positionPage) {
        hideLoadingDialog();
        if (positionPage == 0 && seatInfoEntity != null && pendingPlan != null) {
            // 换场次：场次信息取自所选场次，座位表、座位区和推荐座位取自新结果
            seatInfo.setSeqId(pendingPlan.getPlanId());
            seatInfo.setStartTime(pendingPlan.getStartTime());
            seatInfo.setEndTime(pendingPlan.getEndTime());
            seatInfo.setTheater(pendingPlan.getTheater());
            seatInfo.setLan(pendingPlan.getLan());
            seatInfo.setPlayerType(pendingPlan.getPlayerType());
            seatInfo.setPrice(pendingPlan.getPrice());
            seatInfo.setSeatTable(seatInfoEntity.getSeatTable());
            seatInfo.setAreas(seatInfoEntity.getAreas());
            seatInfo.setAutoSelected(seatInfoEntity.getAutoSelected());
            if (!TextUtils.isEmpty(seatInfoEntity.getQueryToken())) {
                seatInfo.setQueryToken(seatInfoEntity.getQueryToken());
            }
            pendingPlan = null;
            showSeatInfo();
            initData();
        } else if (positionPage == 150002) {
            ToastUtils.show("该场次已停止售票，请选择其它场次");
        } else {
            ToastUtils.show("座位获取失败，请稍后重试");
        }
    }

    /**
     * positionPage 为 retcode（成功为 0）；40039 时 orderNo 是服务端的提示语
     */
    @Override
    public void showConfirmCinema(final String orderNo, int positionPage) {
        hideLoadingDialog();
        if (positionPage == 0 && !TextUtils.isEmpty(orderNo)) {
            launchActivity(OrderDetailCinemaActivity.class, new IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("data", orderNo);
                }
            });
            finish();
        } else if (positionPage == 40039 && !TextUtils.isEmpty(orderNo)) {
            ToastUtils.show(orderNo);
        } else {
            ToastUtils.show("下单失败，请稍后重试");
        }
    }
}
