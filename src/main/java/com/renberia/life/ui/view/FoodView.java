/*
 * Builds a restaurant table-booking panel inside a FrameLayout. When store basic info arrives,
 * setup inflates the layout and wires four horizontal lists for table, party size, date and time
 * slot. Every choice is written into one shared ConfirmFoodEntity, booking, which each
 * FoodDetailPresenter request reads from. Choosing a table or party size requests SKU data again,
 * and a SKU response with a date list goes through showFoodSkuUpdate; picking a date only
 * refilters the time slots already held. The booking button asks for SKU detail with the chosen
 * time, and showFoodSku opens ConfirmBookFoodActivity when the SKU id is usable. setup must run
 * before any callback or click, because binding, the adapters and booking are created there.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.binding.FoodBookingBinding;
import com.renberia.life.common.Const;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodBookTimesEntity;
import com.renberia.life.entity.food.FoodSkuEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.adapter.food.FoodBookDateAdapter;
import com.renberia.life.adapter.food.FoodBookNumberAdapter;
import com.renberia.life.adapter.food.FoodBookTimeAdapter;
import com.renberia.life.adapter.food.FoodTableAdapter;
import com.renberia.life.presenter.FoodDetailPresenter;
import com.renberia.life.ui.activity.food.ConfirmBookFoodActivity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FoodView2;

import java.util.ArrayList;
import java.util.List;

public class FoodView extends FrameLayout implements View.OnClickListener, FoodView2 {
    private FoodBookingBinding binding;
    private View container;
    /**
     * Always set to this in setup; it is handed to every FoodDetailPresenter as the view that
     * receives results.
     */
    private FoodView owner;
    //餐桌
    private FoodTableAdapter tableAdapter;
    //餐桌人数
    private FoodBookNumberAdapter numberAdapter;
    //订座时间
    private FoodBookDateAdapter dateAdapter;
    //订座具体时间
    private FoodBookTimeAdapter timeAdapter;

    private FoodBasicInfoEntity basicInfo;
    /**
     * Created once in setup and then reused, so selections carry over between setup calls; this is
     * the object passed to the confirm screen.
     */
    private ConfirmFoodEntity booking = null;
    private BaseActivity activity;
    /**
     * Reused by buildNumberRange, so the party-size adapter holds this same list instance.
     */
    private List<Integer> seatNumbers = new ArrayList<>();
    /**
     * Holds only the slots with status 0 for the selected date; refreshBookingTimes rebuilds it.
     */
    private List<FoodBookTimesEntity.BookableTimesBean> bookableTimes = new ArrayList<>();
    private boolean initialized = false;

    public FoodView(@NonNull Context context) {
        super(context);
    }

    /**
     * Last step of booking. A null entity only hides the loading dialog. An empty or zero SKU id
     * means the chosen slot cannot be booked, so a toast is shown and nothing opens. Otherwise the
     * SKU fields are copied into booking and the confirm screen is launched with booking as the
     * "data" extra.
     */
    @Override
    public void showFoodSku(FoodSkuEntity entity) {
        activity.hideLoadingDialog();
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getSkuId())) {
            ToastUtils.show(DisplayUtils.getString(R.string.food_not_book));
            return;
        }
        if (Integer.valueOf(entity.getSkuId()) == 0) {
            ToastUtils.show(DisplayUtils.getString(R.string.food_not_book));
            return;
        }
        booking.setSkuId(entity.getSkuId());
        booking.setSkuVersion(entity.getSkuVersion());
        booking.setSupplyType(entity.getSupplyType());

        ((BaseActivity) getContext()).launchActivity(ConfirmBookFoodActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {

                intent.putExtra("data", booking);
            }
        });
    }

    /**
     * Takes a SKU response that carries a date list. An empty list leaves the panel unchanged.
     * Otherwise the SKU fields are stored, the first date is selected and written to booking, and
     * the time slots are rebuilt from that date's bookable times.
     */
    @Override
    public void showFoodSkuUpdate(FoodSkuEntity entity) {
        activity.hideLoadingDialog();
        if (entity == null) {
            return;
        }
        if (entity.getData().size() <= 0) {
            return;
        }
        booking.setSkuId(entity.getSkuId());
        booking.setSkuVersion(entity.getSkuVersion());
        booking.setSupplyType(entity.getSupplyType());
        dateAdapter.setData(entity.getData());

        if (entity.getData().size() > 0) {
            dateAdapter.setSelectedPosition(0);
            booking.setDates(entity.getData().get(0).getDate());
        }

        refreshBookingTimes(entity.getData().get(0).getBookableTimes());
    }

    /**
     * 门店基础信息到达：关掉加载框，有数据时按它建立订座面板（餐桌、人数、日期、时间）。
     */
    @Override
    public void showFoodBasicInfo(FoodBasicInfoEntity entity) {
        // When this is called without an activity, the host is taken from the context if it is a
        // BaseActivity; with no host, nothing is set up.
        if (activity == null && getContext() instanceof BaseActivity) {
            activity = (BaseActivity) getContext();
        }
        if (activity != null) {
            activity.hideLoadingDialog();
        }
        if (entity == null || activity == null) {
            return;
        }
        setup(entity, activity);
    }

    /**
     * 美食卡弹窗用：带上宿主 activity 显示门店的订座面板。
     */
    public void showFoodBasicInfo(FoodBasicInfoEntity entity, BaseActivity activity) {
        this.activity = activity;
        showFoodBasicInfo(entity);
    }


    /**
     * 刷新预约时间
     * @param times
     */
    private void refreshBookingTimes(List<FoodBookTimesEntity.BookableTimesBean> times) {
        // Keeps only slots whose status is 0. If any remain, the first is preselected, its time
        // goes into booking and the booking bar is enabled. Otherwise the empty view shows, the
        // time is reset to 0 and the button stops taking clicks.
        bookableTimes.clear();
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i).getStatus() == 0) {
                bookableTimes.add(times.get(i));
            }
        }

        if (bookableTimes.size() > 0) {
            binding.timeList.setVisibility(VISIBLE);
            binding.emptyTimeView.setVisibility(GONE);
            timeAdapter.setSelectedPosition(0);
            timeAdapter.setData(bookableTimes);
            booking.setBookingTime(bookableTimes.get(0).getTime());

            binding.bookingBar.setBackground(DisplayUtils.getDrawable(R.drawable.bg_booking_bar_enabled));
            binding.foodViewBtnBooking.setClickable(true);
        } else { //该人数时长下都没有可以预定的
            binding.timeList.setVisibility(GONE);
            binding.emptyTimeView.setVisibility(VISIBLE);
            timeAdapter.setSelectedPosition(-1);
            timeAdapter.setData(bookableTimes);
            booking.setBookingTime(0L);

            binding.bookingBar.setBackground(DisplayUtils.getDrawable(R.drawable.bg_booking_bar_disabled));
            binding.foodViewBtnBooking.setClickable(false);
        }

        // Times are in seconds, so they are multiplied by 1000 to get milliseconds. A time of 0
        // leaves the weekday and hour blank. Example: table "A2" with number "4" gives "A2 , 4人 ",
        // then the M月d日 date, two spaces, the weekday and HH:mm.
        String weekname = booking.getBookingTime() == 0 ? "" : DateTimeUtil.getWeekdayName(Long.valueOf(booking.getBookingTime()) * 1000);
        String time = booking.getBookingTime() != 0 ? DateTimeUtil.formatMillis(Long.valueOf(booking.getBookingTime()) * 1000, "HH:mm") : "";
        binding.bookingSummary.setText(booking.getTableName() + " , " +
                booking.getNumber() + "人 " + DateTimeUtil.formatMillis(booking.getDates() * 1000L, "M月d日") + "  " + weekname + time);
    }

    /**
     * Fills the shared list with every integer from start to end inclusive; for example 2 and 4
     * give [2, 3, 4]. If start is above end the list is empty. Clearing it also changes the list
     * an adapter already holds.
     */
    private List<Integer> buildNumberRange(int start, int end) {
        if (seatNumbers == null) {
            seatNumbers = new ArrayList<>();
        }
        seatNumbers.clear();
        while (start <= end) {
            seatNumbers.add(start);
            start++;
        }
        return seatNumbers;
    }

    private void init() {


    }

    public FoodView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FoodView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the panel. The layout is inflated and bound only on the first call; later calls reuse
     * binding, booking and the four adapters but reattach the layout managers and listeners. The
     * booking bar starts disabled and only refreshBookingTimes enables it, once a bookable slot
     * exists.
     */
    public void setup(final FoodBasicInfoEntity basicInfo, BaseActivity activity) {
        this.activity = activity;
        owner = this;
        initialized = true;
        if (container == null) {
            container = View.inflate(getContext(), R.layout.layout_food_view, null);
            addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            binding = DataBindingUtil.bind(container);
        }

        if (booking == null) {
            booking = new ConfirmFoodEntity();
        }
        binding.foodViewBtnBooking.setOnClickListener(this);
        binding.bookingBar.setBackground(DisplayUtils.getDrawable(R.drawable.bg_booking_bar_disabled));
        binding.foodViewBtnBooking.setClickable(false);

        this.basicInfo = basicInfo;

        if (tableAdapter == null) {
            tableAdapter = new FoodTableAdapter(getContext());
        }
        binding.poiName.setText(this.basicInfo.getPoiName());
        binding.tableList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.tableList.setAdapter(tableAdapter);

        if (numberAdapter == null) {
            numberAdapter = new FoodBookNumberAdapter(getContext());
        }
        binding.numberList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.numberList.setAdapter(numberAdapter);

        if (dateAdapter == null) {
            dateAdapter = new FoodBookDateAdapter(this.getContext());
        }
        binding.dateList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.dateList.setAdapter(dateAdapter);

        if (timeAdapter == null) {
            timeAdapter = new FoodBookTimeAdapter(getContext());
        }
        binding.timeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.timeList.setAdapter(timeAdapter);

        //加载餐桌
        tableAdapter.setData(basicInfo.getTables());

        //给出默认就餐人数范围以及默认就餐时间
        if (basicInfo.getTables().size() > 0) {
            // With at least one table, the first table and its minimum party size become the
            // defaults and SKU data is requested. With no tables, no request is sent and booking's
            // table is left unchanged.
            FoodBasicInfoEntity.TablesBean firstTable = basicInfo.getTables().get(0);
            booking.setTableId(firstTable.getTableId());
            booking.setTableName(firstTable.getTableName());
            booking.setNumber("" + firstTable.getMinNumber());
            booking.setName(this.basicInfo.getPoiName());
            booking.setSid(this.basicInfo.getFoodSid());

            numberAdapter.setData(buildNumberRange(firstTable.getMinNumber(), firstTable.getMaxNumber()));
            tableAdapter.setSelectedPosition(0);
            numberAdapter.setSelectedPosition(0);
            owner.activity.showLoadingDialog();
            FoodDetailPresenter presenter = new FoodDetailPresenter(owner);
            // An empty time string asks for data without a chosen slot; only onClick sends a time.
            presenter.loadFoodSku(ApiRequestBuilder.buildTableBookingParams(this.basicInfo.getFoodSid(), booking.getTableId(), booking.getNumber(), "", Const.getBotKey()));
        }

        tableAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // Tapping the table already selected does nothing. A new table resets the
                // party-size range to its min..max, selects its minimum and requests SKU data
                // again.
                FoodBasicInfoEntity.TablesBean table = (FoodBasicInfoEntity.TablesBean) data;
                if (table.getTableId().equals(booking.getTableId())) {
                    return;
                }
                numberAdapter.setData(buildNumberRange(table.getMinNumber(), table.getMaxNumber()));
                tableAdapter.setSelectedPosition(position);
                booking.setTableId(table.getTableId());
                booking.setTableName(table.getTableName());
                booking.setNumber("" + table.getMinNumber());
                numberAdapter.setSelectedPosition(0);
                //预加载可预定时间
                FoodDetailPresenter presenter = new FoodDetailPresenter(owner);
                presenter.loadFoodSku(ApiRequestBuilder.buildTableBookingParams(basicInfo.getFoodSid(), booking.getTableId(), booking.getNumber(), "", Const.getBotKey()));
            }
        });

        numberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // data is an Integer from the range list and is compared as text with booking's
                // number string. A new size resets the date selection to the first entry and
                // requests SKU data again.
                if (String.valueOf(data).equals(booking.getNumber())) {
                    return;
                }
                numberAdapter.setSelectedPosition(position);
                booking.setNumber(String.valueOf(data));
                dateAdapter.setSelectedPosition(0);

                //预加载可预定时间
                activity.showLoadingDialog();
                FoodDetailPresenter presenter = new FoodDetailPresenter(owner);
                presenter.loadFoodSku(ApiRequestBuilder.buildTableBookingParams(basicInfo.getFoodSid(), booking.getTableId(), booking.getNumber(), "", Const.getBotKey()));

            }
        });


        dateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // Switching dates sends no request: the slots come from the date entry already
                // loaded and are refiltered by refreshBookingTimes.
                FoodBookTimesEntity time = (FoodBookTimesEntity) data;
                if (time.getDate() == booking.getDates()) {
                    return;
                }
                booking.setDates(time.getDate());
                dateAdapter.setSelectedPosition(position);
                //刷新可预定时间
                refreshBookingTimes(time.getBookableTimes());

            }
        });

        timeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                // Slots are already filtered, so a tap only records the time and rewrites the
                // summary in the same format refreshBookingTimes uses.
                FoodBookTimesEntity.BookableTimesBean bookingTime = (FoodBookTimesEntity.BookableTimesBean) data;
                if (bookingTime.getTime() == booking.getBookingTime()) {
                    return;
                }
                timeAdapter.setSelectedPosition(position);
                booking.setBookingTime(bookingTime.getTime());
                FoodView.this.binding.bookingSummary.setText(booking.getTableName() + " , " + booking.getNumber() + "人 " + DateTimeUtil.formatMillis(booking.getDates() * 1000L, "M月d日") + "  " + DateTimeUtil.getWeekdayName(booking.getBookingTime() * 1000L) + DateTimeUtil.formatMillis(booking.getBookingTime() * 1000L, "HH:mm"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The booking button sends the chosen time as text in seconds and requests SKU detail for
        // the current table and party size.
        switch (view.getId()) {
            case R.id.food_view_btn_booking:
                owner.activity.showLoadingDialog();
                FoodDetailPresenter presenter = new FoodDetailPresenter(owner);
                presenter.loadFoodSkuDetail(ApiRequestBuilder.buildTableBookingParams(basicInfo.getFoodSid(), booking.getTableId(), booking.getNumber(), "" + booking.getBookingTime(), Const.getBotKey()));
                break;
        }
    }
}
