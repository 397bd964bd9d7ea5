package com.renberia.life.adapter;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import com.renberia.life.db.movie.MovieDao;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.MapLocationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.binding.CinemaPlanListItem;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.ChipFormationItem;
import com.renberia.life.binding.ThreePanelBinding;
import com.renberia.life.binding.RadioCardBinding;
import com.renberia.life.binding.ImageBinding;
import com.renberia.life.binding.ToolbarWrapperBinding;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.ActivityCommentBinding;
import com.renberia.life.manager.TicketCache;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.food.MoreFoodActivity;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.ui.movie.adapter.DateListAdapter;
import com.renberia.life.ui.movie.adapter.MovieSceneAdapter;
import com.renberia.life.ui.movie.adapter.PlanInfoAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * Adapter for chat message cards. Each bind method fills one card layout from a MsgEntity and sets
 * the tap handlers for that card.
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private Context context;
    private MainFragment fragment;

    private View footerView;

    private View itemView;

    private void bindCinemaSchedule(CinemaPlanListItem binding, final MsgEntity entity, int position) {
        applyTextStyle(binding.header.tvMsg);
        setDefaultBackground(binding.header.ivAvatar);
        bindItemStatus(entity, binding.footer.layoutStatus, position);

        bindTimeLabel(binding.header.tvTime, entity);


        binding.header.tvMsg.setText(entity.getMsg());
        binding.tvCinema.setText(entity.getData().getMulti().getCinemaName() +
                "   " +
                entity.getData().getMulti().getDate());


        binding.tvMovieName.setText(entity.getData().getMulti().getMovieName());
        binding.tvScore.setText(entity.getData().getMulti().getMovieScore() + "分");

        BaseRecyclerAdapter adapter;
        // The nested adapter and layout manager are created only the first time this view is
        // bound. Recycled rows reuse the existing adapter, and setData replaces its contents.
        if (binding.rvPlans.getAdapter() == null) {
            binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
            adapter = new MovieSceneAdapter(context);
            binding.rvPlans.setAdapter(adapter);
        } else {
            // This cast assumes rvPlans only ever receives a MovieSceneAdapter.
            adapter = (MovieSceneAdapter) binding.rvPlans.getAdapter();
        }
        adapter.setData(entity.getData().getMulti().getPlans());

        // The listener is replaced on every bind so that it captures the current entity. A
        // recycled row would otherwise test the previous card's timestamp.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding1, Object item, int position, View view) {
                // 卡片下发超过5分钟后不再响应
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.str_no_more_info);
                    return;
                }

                if (!DateTimeUtil.isClickAllowed()) {
                    return;
                }

                // position is 0-based and the spoken index is 1-based, so position 2 sends
                // "我想要第3场".
                AIChatService.sendMessage("我想要第" + (position + 1) + "场");
            }
        });

    }

    /**
     * 电影详情
     */
    private void bindMovieDetail(ChipFormationItem binding, final MsgEntity entity, int position) {
        applyTextStyle(binding.header.tvMsg);
        setDefaultBackground(binding.header.ivAvatar);
        bindItemStatus(entity, binding.footer.layoutStatus, position);

        bindTimeLabel(binding.header.tvTime, entity);

        binding.header.tvMsg.setText(entity.getMsg());
        binding.tvCinemaName.setText(entity.getData().getMulti().getCinemaName());
        binding.tvCinemaAddr.setText(entity.getData().getMulti().getCinemaAddr());

        binding.tvMovieName.setText(entity.getData().getMulti().getMovieName());
        binding.tvScore.setText(entity.getData().getMulti().getMovieScore() + "分");

        String tags;
        if (TextUtils.isEmpty(entity.getData().getMulti().getMovieTags())) {
            tags = "暂无类别";
        } else {
            // With more than two tags, only the first two are kept: "动作,冒险,科幻" becomes "动作 | 冒险".
            // One or two tags are joined in full.
            String[] splitStrings = entity.getData().getMulti().getMovieTags().split(",");
            if (splitStrings.length > 2) {
                tags = splitStrings[0] + " | " + splitStrings[1];
            } else {
                tags = entity.getData().getMulti().getMovieTags().replace(",", " | ");
            }
        }

        String country;
        if (!TextUtils.isEmpty(entity.getData().getMulti().getMovieCountrys())) {
            // Only the first country is shown, followed by a separator, so "美国,英国" becomes "美国 |
            // ".
            country = entity.getData().getMulti().getMovieCountrys().split(",")[0] + " | ";
        } else {
            country = "";
            // When there is no country, tags is rebuilt from the whole tag string. The two-tag cap
            // and the "暂无类别" fallback above do not apply in that case.
            tags = entity.getData().getMulti().getMovieTags().replace(",", " | ");
        }

        String length;
        if (!TextUtils.isEmpty(entity.getData().getMulti().getMovieLength())) {
            length = entity.getData().getMulti().getMovieLength() + "分钟";
        } else {
            length = "";
        }
        // For example, "美国 | 动作 | 冒险 | 120分钟". When length is empty, the text ends with " | ".
        binding.tvMovieInfo.setText(country + tags + " | " + length);


        PlanInfoAdapter planInfoAdapter;
        if (binding.rvPlans.getAdapter() == null) {
            binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
            planInfoAdapter = new PlanInfoAdapter(context);
            binding.rvPlans.setAdapter(planInfoAdapter);
        } else {
            planInfoAdapter = (PlanInfoAdapter) binding.rvPlans.getAdapter();
        }
        // A recycled list keeps its old scroll offset. A new message resets it to the first plan.
        if (entity.isNewMsg()) {
            binding.rvPlans.scrollToPosition(0);
        }
        planInfoAdapter.setData(planInfoAdapter.toPlanInfos(entity.getData().getMulti().getTimeTable()));

        DateListAdapter dateListAdapter;

        if (binding.rvDates.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvDates.setLayoutManager(linearLayoutManager);

            dateListAdapter = new DateListAdapter(context);
            binding.rvDates.setAdapter(dateListAdapter);
        } else {
            dateListAdapter = (DateListAdapter) binding.rvDates.getAdapter();
        }

        dateListAdapter.setData(entity.getData().getMulti().getDates());
        // The selected date index lives on the entity, so it survives rebinding.
        dateListAdapter.setSelectedPosition(entity.getData().getMulti().getPosition());
        dateListAdapter.setCinemaId(entity.getData().getMulti().getQueryToken());
        dateListAdapter.setFetchTime(entity.getTimestamp());


        // planInfoAdapter and dateListAdapter are assigned in two branches, so they are not
        // effectively final. These final copies let the anonymous listeners capture them.
        PlanInfoAdapter finalRefreshPlanInfoadApter = planInfoAdapter;
        DateListAdapter finalRefreshDateListAdapter = dateListAdapter;
        dateListAdapter.setOnDateSelectedListener(new DateListAdapter.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int selectedPosition, List<MovieEntity.TimeTableBean> data) {


                // Date changes are refused 300000 ms (5 minutes) after the card's timestamp.
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.str_no_more_info);
                    return;
                }


                // The chosen index is stored and persisted under the entity's _ID. Later binds and
                // plan clicks then use the same date.
                entity.getData().getMulti().setPosition(selectedPosition);
                MovieDao.getInstance().saveMovie(entity.getData().getMulti(), entity.get_ID());

                List<MovieEntity.TimeTableBean.PlanInfosBean> tempData = finalRefreshPlanInfoadApter.toPlanInfos(data);
                finalRefreshPlanInfoadApter.setData(tempData);

                // The full redraw moves the highlight to the newly selected date.
                finalRefreshDateListAdapter.setSelectedPosition(selectedPosition);
                finalRefreshDateListAdapter.notifyDataSetChanged();

            }
        });

        planInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding1, Object item, int position, View view) {
                MovieEntity.TimeTableBean.PlanInfosBean planInfosBean = (MovieEntity.TimeTableBean.PlanInfosBean) item;
                // Plan taps follow the same 5-minute cut-off as the date list, then the click
                // throttle.
                if (System.currentTimeMillis() - entity.getTimestamp() > 300000L) {
                    ToastUtils.show(R.string.str_no_more_info);
                    return;
                }

                if (!DateTimeUtil.isClickAllowed()) {
                    return;
                }

                //选中的日期位置
                int selectedPosition = entity.getData().getMulti().getPosition();
                String queryDate = DateTimeUtil.formatDate(entity.getData().getMulti()
                                .getDates().get(selectedPosition)
                        , "yyyy-MM-dd", "yyyy年M月d日");

                // The request names the cinema, movie, formatted date and plan start time in one
                // sentence.
                AIChatService.sendMessage("我要看" + entity.getData().getMulti().getCinemaName() +
                        "放映的" + entity.getData().getMulti().getMovieName() + "，" +
                        queryDate
                        + planInfosBean.getStartTime() + "的场次");


            }
        });
    }

    /**
     * 航班信息
     */
    private void bindFlightTicket(FlightTicketItemBinding binding, final MsgEntity entity, int position) {
        applyTextStyle(binding.header.tvMsg);
        bindItemStatus(entity, binding.footer.layoutStatus, position);
        // The status row is forced visible after bindItemStatus, so this card always shows it.
        binding.footer.layoutStatus.setVisibility(View.VISIBLE);

        bindTimeLabel(binding.header.tvTime, entity);

        // Without flight details, the method returns after the status and time are bound but
        // before the avatar, message and ticket views.
        if (entity.getData().getAirTicketDetails() == null) {
            return;
        }
        setDefaultBackground(binding.header.ivAvatar);

        ViewUtils.setText(binding.header.tvMsg, entity.getMsg());

        binding.ticket.ivAirline.setImageResource(R.drawable.icon_airline_logo);

        // Only the first payload is shown, and every list field below reads index 0. Each of those
        // lists must be non-empty.
        FlightTicketEntity ticketEntity = (FlightTicketEntity) entity.getData().getAirTicketDetails().getPayloadList().get(0);

        long departTime =  CommentMethod.getTimestamp(ticketEntity.getDeparture_time().get(0));
        long arrivalTime = CommentMethod.getTimestamp(ticketEntity.getArrival_time().get(0));

        // Builds a pattern of the form "M月d日" from string resources.
        final String format = String.format("M%sd%s",
                DisplayUtils.getString(R.string.yue), DisplayUtils.getString(R.string.ri));

        binding.ticket.tvDate.setText(DateTimeUtil.formatTimestamp(departTime, format));
        binding.ticket.tvRoute.setText(String.format("%s-%s", ticketEntity.getDeparture_city()
                , ticketEntity.getArrival_city()));

        // Cabin names shorter than three characters are replaced with "经济舱".
        String travelRank = ticketEntity.getCabin().get(0).length() >= 3 ? ticketEntity.getCabin().get(0) :
                "经济舱";
        binding.ticket.tvCabin.setText(travelRank);
        binding.ticket.tvDepartAirport.setText(ticketEntity.getDeparture_airport().get(0));
        binding.ticket.tvDepartTime.setText(DateTimeUtil.formatTimestamp(departTime, "HH:mm"));
        binding.ticket.tvStopCity.setText(TextUtils.isEmpty(ticketEntity.getStop_city()) ? "" : DisplayUtils.getString(R.string.stop_city) +
                " " + ticketEntity.getStop_city());
        binding.ticket.tvArriveAirport.setText(ticketEntity.getArrival_airport().get(0));
        binding.ticket.tvArriveTime.setText(DateTimeUtil.formatTimestamp(arrivalTime, "HH:mm"));
        binding.ticket.tvFlightNo.setText(String.format("%s%s"
                , ticketEntity.getCarrier().get(0), ticketEntity.getNumber().get(0)));
        binding.ticket.tvPlaneType.setText(ticketEntity.getFlightTypeFullName().get(0));
        binding.ticket.layoutFlightInfo.setVisibility(View.VISIBLE);
        // Integer.valueOf throws NumberFormatException if the duration is not numeric.
        binding.ticket.tvDuration.setText(DisplayUtils.getString(R.string.travel_time) +
                CommentMethod.getDuration(Integer.valueOf(ticketEntity.getDuration().get(0))));


        binding.tvPriceLabel.setText(R.string.from_price);
        binding.tvPrice.setText(ticketEntity.getPrice());

        binding.footer.btnMore.setVisibility(View.VISIBLE);
        applyViewStyle(binding.footer.btnMore);


        // 到达日期比起飞日期晚几天，大于0时显示 +天数
        int minusDay = DateTimeUtil.daysBetween(departTime, arrivalTime);
        // A flight that lands the next day shows "+1". Same-day arrivals hide the label.
        if (minusDay > 0) {
            binding.ticket.tvDayOffset.setText(String.format("+%s", minusDay));
            binding.ticket.tvDayOffset.setVisibility(View.VISIBLE);
        } else {
            binding.ticket.tvDayOffset.setVisibility(View.GONE);
        }
        applyViewStyle(binding.layoutCard);

    }


    /**
     * 美食列表
     */
    private void bindFoodCard(ThreePanelBinding binding, final MsgEntity entity, int position) {

        applyTextStyle(binding.header.tvMsg);
        bindTimeLabel(binding.header.tvTime, entity);
        bindItemStatus(entity, binding.footer.layoutStatus, position);


        setDefaultBackground(binding.header.ivAvatar);
        ViewUtils.setText(binding.header.tvMsg, entity.getMsg());

        binding.footer.layoutStatus.setVisibility(View.VISIBLE);
        binding.footer.btnMore.setVisibility(View.VISIBLE);

        // Only the first food card is displayed, so the list must be non-empty.
        final FoodCardEntity foodCardEntity = entity.getData().getFoodCardEntities().get(0);
        ViewUtils.loadImage(binding.card.ivImage, foodCardEntity.getFrontimg());
        binding.card.tvName.setText(foodCardEntity.getName());
        binding.card.ratingBar.setRating((float) foodCardEntity.getAvgscore());
        binding.card.tvScore.setText(String.format("%s分", foodCardEntity.getAvgscore()));
        binding.card.tvPrice.setText(DisplayUtils.getString(R.string.price_tag) + foodCardEntity.getAvgprice() + "/人");
        binding.card.tvCategory.setText(foodCardEntity.getSubcate());

        if (TextUtils.isEmpty(foodCardEntity.getFeaturemenus())) {
            binding.card.tvFeatureMenus.setVisibility(View.GONE);
        } else {
            binding.card.tvFeatureMenus.setVisibility(View.VISIBLE);
            binding.card.tvFeatureMenus.setText("特色菜:" + foodCardEntity.getFeaturemenus());
        }

        String address = TextUtils.isEmpty(foodCardEntity.getCityname()) ? "" : foodCardEntity.getCityname();
        binding.card.tvAddress.setText(TextHelper.appendIcon(address + foodCardEntity.getAddress(), false));


        TextHelper.ellipsizeText(binding.card.tvAddress);

        // Type 93006 cards offer booking. All other types offer a phone call.
        if (entity.getMsgType() == 93006) {
            binding.card.tvAction.setText(R.string.order_now);
        } else {
            binding.card.tvAction.setText(R.string.get_phone);
        }

        binding.card.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A card counts as expired either by age or by the expire flag being 1.
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    ToastUtils.show(R.string.expired);
                    return;
                }


                // A booking is handled through an EventBus post and returns before the phone path.
                if (entity.getMsgType() == 93006) {
                    //预定
                    if (!DateTimeUtil.isClickAllowed()) {
                        return;
                    }

                    EventBus.getDefault().post(new EventBusEntity("立即预订餐厅", foodCardEntity));

                    return;
                }


                if (TextUtils.isEmpty(foodCardEntity.getPhone())) {
                    ToastUtils.show(DisplayUtils.getString(R.string.empty_phone));
                    return;
                }


                // Several numbers may be joined by "/", so "a/b" yields {"a", "b"}.
                final String[] phones = foodCardEntity.getPhone().split("/");
                ((BaseActivity) context).applyPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                    @Override
                    public void onGranted() {

                        fragment.callPhone(phones);

                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });


            }
        });
        binding.footer.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // idle() runs before the expiry check, so even a tap on an expired card reaches
                // it.
                MainActivity.getThis().idle();

                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    ToastUtils.show(R.string.expired);
                    return;
                }


                // The first card is already on screen, so "more" needs at least two entries. With
                // 0 or 1 a toast is shown instead.
                if (entity.getData().getFoodCardEntities().size() <= 1) {
                    ToastUtils.show("抱歉，没有更多了");
                    return;
                }

                com.renberia.life.manager.TtsManager.getInstance().stop();
                fragment.launchActivity(MoreFoodActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {

                        // The cast requires the list's runtime type to be Serializable, such as
                        // ArrayList. Any other type throws ClassCastException here.
                        intent.putExtra("data", (Serializable) entity.getData().getFoodCardEntities());


                    }
                });
            }
        });

        binding.card.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(entity.getTimestamp()) || entity.getExpire() == 1) {
                    ToastUtils.show(R.string.expired);
                    return;
                }


                com.renberia.life.manager.TtsManager.getInstance().stop();
                // Latitude and longitude are turned into strings by concatenation with "".
                final MapLocationEntity mapLocationEntity = new MapLocationEntity(foodCardEntity.getName(), foodCardEntity.getAddress(),
                        "" + foodCardEntity.getLat(), "" + foodCardEntity.getLng());
                fragment.launchActivity(CinemaLocationActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", true);
                        intent.putExtra("data", mapLocationEntity);
                    }
                });

            }
        });

    }


    /**
     * 纯文本
     */
    private void bindPlainText(RadioCardBinding binding, MsgEntity entity, int position) {

        applyTextStyle(binding.header.tvMsg);
        bindTimeLabel(binding.header.tvTime, entity);

        bindItemStatus(entity, binding.footer.layoutStatus, position);

        setDefaultBackground(binding.header.ivAvatar);


        ViewUtils.setText(binding.header.tvMsg, entity.getMsg());
    }

    /**
     * The layout manager is created only once. Later calls only change the span count, which
     * assumes the existing manager is a GridLayoutManager.
     */
    private void setGridSpan(RecyclerView recyclerView, int spanCount) {
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager gridLayoutManager = createGridLayoutManager(recyclerView.getContext(), spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
        }

    }

    private void bindNoticeText(ActivityCommentBinding binding, MsgEntity entity, int position) {

        binding.tvNotice.setText(entity.getMsg());
        applyViewStyle(binding.tvNotice);
    }


    private void bindRichText(ToolbarWrapperBinding binding, MsgEntity entity, int position) {
        // Turns the two-character sequence backslash-n in the message into real line breaks.
        ViewUtils.setText(binding.header.tvMsg, entity.getMsg().replace("\\n", "\n"));

        // TextView.setTextSize(float) uses sp units.
        binding.header.tvMsg.setTextSize(15);
        setDefaultBackground(binding.header.ivAvatar);
        bindTimeLabel(binding.header.tvTime, entity);


        applyTextStyle(binding.header.tvMsg);

    }


    private void bindHotelCard(HotelItem binding, MsgEntity entity, int position) {

        applyTextStyle(binding.header.tvMsg);
        applyViewStyle(binding.layoutCard);

        bindItemStatus(entity, binding.footer.layoutStatus, position);
        // As with flights, the status row is forced visible after bindItemStatus.
        binding.footer.layoutStatus.setVisibility(View.VISIBLE);

        bindTimeLabel(binding.header.tvTime, entity);

        binding.footer.btnMore.setVisibility(View.VISIBLE);
        applyViewStyle(binding.footer.btnMore);

        // Without a result, only the status, time and footer are bound.
        if (entity.getData() == null || entity.getData().getResult() == null) {
            return;
        }
        setDefaultBackground(binding.header.ivAvatar);


        ViewUtils.setText(binding.header.tvMsg, entity.getMsg());

        final HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean product = entity.getData().getResult().getProduct_infos().getMostGeneralScoreProductBo();
        final HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotelBean = product.getHotel();
        final HotelEntity result = entity.getData().getResult();

        ViewUtils.loadImage(binding.ivHotel, hotelBean.getImage_url());


        String star = "";
        // A star value outside 1–5 leaves star empty.
        switch (hotelBean.getStar()) {
            case 1:
                star = "一星级";
                break;
            case 2:
                star = "二星级";
                break;
            case 3:
                star = "三星级";
                break;
            case 4:
                star = "四星级";
                break;
            case 5:
                star = "五星级";
                break;
        }


        String cityName = TextUtils.isEmpty(hotelBean.getCity()) ? "" : hotelBean.getCity();

        String check_date = DateTimeUtil.formatDate(result.getArrival_date(), "yyyy-MM-dd", "M月d日");
        String out_date = DateTimeUtil.formatDate(result.getDeparture_date(), "yyyy-MM-dd", "M月d日");
        ViewUtils.setText(binding.tvDateCity, String.format("%s-%s %s", check_date, out_date, cityName));
        ViewUtils.setText(binding.tvHotelName, hotelBean.getName());
        // A score of exactly 0.0 is shown as "暂无评分".
        String score = hotelBean.getScore() == 0.0 ? "暂无评分  " : hotelBean.getScore() + "分";
        ViewUtils.setText(binding.tvScore, String.format("%s  %s", score, star));

        binding.starView.setStar(DisplayUtils.scoreToStar(product.getGeneral_score()));
        ViewUtils.setText(binding.tvPrice, product.getPrice() + "");
        ViewUtils.setText(binding.tvRoomType, product.getRoom_type_name() + "");

        if (!TextUtils.isEmpty(entity.getData().getResult().getDestination()) && !TextUtils.isEmpty(hotelBean.getDistance())) {
            // The distance string is parsed as a float in kilometres and multiplied by 1000, so
            // "1.5" becomes 1500. A non-numeric value throws NumberFormatException.
            ViewUtils.setText(binding.tvLocation, String.format("<font color=\"#007EFF\">%s%s%s</font> <font color=\"#000000\">%s</font>",
                    DisplayUtils.getString(R.string.come_form),
                    entity.getData().getResult().getDestination(),
                    FormatUtils.formatDistance(Float.valueOf(hotelBean.getDistance()) * 1000),
                    TextUtils.isEmpty(hotelBean.getDistrict()) ? "" : hotelBean.getDistrict()));
        } else {
            // The location text always carries font-colour markup, even when the district is
            // empty.
            ViewUtils.setText(binding.tvLocation, String.format("<font color=\"#000000\">%s</font>", TextUtils.isEmpty(hotelBean.getDistrict()) ? "" : hotelBean.getDistrict()));
        }

        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            binding.tvRoomType.setVisibility(View.GONE);
        }

        // Every bind of this card caches its hotel result.
        TicketCache.getInstance().saveHotel(entity.getData().getResult());


    }



    private void bindGuideImage(ImageBinding binding, MsgEntity entity, int position) {

        // The image URL is the guide_image prefix followed by the message text.
        ViewUtils.loadImage(binding.ivGuide, UrlConst.API.guide_image + entity.getMsg(), R.drawable.ic_default_5, null);
        binding.ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(entity.getData_key())) {
                    // data_key must be an integer string, or Integer.valueOf throws
                    // NumberFormatException. An empty key ignores the tap.
                    handleCardClick(Integer.valueOf(entity.getData_key()), entity);
                }
            }
        });
    }


}
