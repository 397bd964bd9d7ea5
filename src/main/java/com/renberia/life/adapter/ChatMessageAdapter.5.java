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
import android.widget.ImageView;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.movie.MovieDao;
import com.renberia.life.binding.ActivityCommentBinding;
import com.renberia.life.binding.ChipFormationItem;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.LinearListBinding;
import com.renberia.life.binding.RadioCardBinding;
import com.renberia.life.binding.ThreePanelBinding;
import com.renberia.life.binding.ToolbarWrapperBinding;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.MapLocationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.SkillEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.manager.TicketCache;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.food.MoreFoodActivity;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;
import com.renberia.life.ui.fragment.ChatFragment;
import com.renberia.life.ui.movie.adapter.DateListAdapter;
import com.renberia.life.ui.movie.adapter.PlanInfoAdapter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天消息适配器
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private View headerView, footerView;
    private ChatFragment chatFragment;
    /**
     * In the phone-call path this context is cast to BaseActivity to request a permission, so it
     * must be one.
     */
    private Context context;

    private void bindMovieMessage(ChipFormationItem chipFormationItem, MsgEntity item, int position) {
        styleText(chipFormationItem.messagePanel.messageText);
        setDefaultBackground(chipFormationItem.messagePanel.background);
        bindAttitude(item, chipFormationItem.actionPanel.attitude, position);
        bindTimeLabel(chipFormationItem.messagePanel.timeLabel, item);
        chipFormationItem.messagePanel.messageText.setText(item.getMsg());
        chipFormationItem.cinemaNameText.setText(item.getData().getMulti().getCinemaName());
        chipFormationItem.cinemaAddressText.setText(item.getData().getMulti().getCinemaAddr());
        chipFormationItem.movieNameText.setText(item.getData().getMulti().getMovieName());
        chipFormationItem.movieScoreText.setText(item.getData().getMulti().getMovieScore() + "分");

        String tags;
        if (TextUtils.isEmpty(item.getData().getMulti().getMovieTags())) {
            tags = "暂无类别";
        } else {
            String[] split = item.getData().getMulti().getMovieTags().split(",");
            // More than two tags are cut to the first two, so "动作,科幻,冒险" shows "动作 | 科幻"; one or
            // two tags are kept whole.
            if (split.length > 2) {
                tags = split[0] + " | " + split[1];
            } else {
                tags = item.getData().getMulti().getMovieTags().replace(",", " | ");

            }
        }

        String countrys = "";
        if (TextUtils.isEmpty(item.getData().getMulti().getMovieCountrys())) {
            tags = item.getData().getMulti().getMovieTags().replace(",", " | ");
        } else {
            String[] split = item.getData().getMulti().getMovieCountrys().split(",");
            // Only the first country is kept.
            countrys = split[0] + " | ";

        }

        String s = "";
        if (!TextUtils.isEmpty(item.getData().getMulti().getMovieLength())) {
            s = item.getData().getMulti().getMovieLength() + "分钟";
        }

        // With country "美国", tags "动作 | 科幻" and length "120", the line reads "美国 | 动作 | 科幻 |
        // 120分钟".
        tags = countrys + tags + " | " + s;

        chipFormationItem.movieInfoText.setText(tags);

        PlanInfoAdapter adapter;
        // A recycled row already has its plan adapter and layout manager, so they are reused
        // instead of rebuilt.
        if (chipFormationItem.planList.getAdapter() == null) {
            chipFormationItem.planList.setLayoutManager(new LinearLayoutManager(context));
            adapter = new PlanInfoAdapter(context);
            chipFormationItem.planList.setAdapter(adapter);
        } else {
            adapter = (PlanInfoAdapter) chipFormationItem.planList.getAdapter();
        }
        // Only a freshly arrived message jumps its showtime list back to the top; rebinding an
        // older row keeps its scroll position.
        if (item.isNewMsg()) {
            chipFormationItem.planList.scrollToPosition(0);
        }
        adapter.setData(adapter.flattenPlanInfos(item.getData().getMulti().getTimeTable()));

        DateListAdapter dateListAdapter;
        if (chipFormationItem.dateList.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            chipFormationItem.dateList.setLayoutManager(layoutManager);
            dateListAdapter = new DateListAdapter(context);
            chipFormationItem.dateList.setAdapter(dateListAdapter);
        } else {
            dateListAdapter = (DateListAdapter) chipFormationItem.dateList.getAdapter();
        }
        dateListAdapter.setData(item.getData().getMulti().getDates());
        dateListAdapter.setSelectedPosition(item.getData().getMulti().getPosition());
        dateListAdapter.setCinemaId(item.getData().getMulti().getQueryToken());
        dateListAdapter.setFetchTime(item.getTimestamp());
        // Rows are recycled, so the listener is replaced on every bind and captures this row's
        // message and adapters.
        dateListAdapter.setOnDateSelectedListener(new DateListAdapter.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int position, List<MovieEntity.TimeTableBean> timeTable) {
                // 查询结果超过 5 分钟即失效
                if (System.currentTimeMillis() - item.getTimestamp() > 300000L) {
                    ToastUtils.show(2131756034);
                    return;
                }
                // The chosen date index is saved with the message under its _ID, so a rebind
                // restores the same selection through setSelectedPosition above.
                item.getData().getMulti().setPosition(position);
                MovieDao.getInstance().saveMovie(item.getData().getMulti(), item.get_ID());
                List<MovieEntity.TimeTableBean.PlanInfosBean> planInfosBeans = adapter.flattenPlanInfos(timeTable);
                adapter.setData(planInfosBeans);
                dateListAdapter.setSelectedPosition(position);
                dateListAdapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item1, int position1, View view) {
                MovieEntity.TimeTableBean.PlanInfosBean planInfosBean = (MovieEntity.TimeTableBean.PlanInfosBean) item1;
                // The same five-minute window as the date picker applies, so an expired result can
                // neither switch dates nor request a showing.
                if (System.currentTimeMillis() - item.getTimestamp() > 300000L) {
                    ToastUtils.show(2131756034);
                    return;
                }
                if (!DateTimeUtil.shouldProceedClick()) {
                    return;
                }
                // The date comes from the saved index, not from the tapped row. Conversion from
                // "yyyy-MM-dd" to "yyyy年M月d日" drops leading zeros from month and day.
                int position2 = item.getData().getMulti().getPosition();
                String convertDateFormat1 = DateTimeUtil.convertDateFormat(item.getData().getMulti().getDates().get(position2), "yyyy-MM-dd", "yyyy年M月d日");

                // The choice goes back as a plain chat sentence naming cinema, movie, date and
                // start time, and the service handles it like typed input.
                AIChatService.sendMessage("我要看" + item.getData().getMulti().getCinemaName() + "放映的" + item.getData().getMulti().getMovieName() + "，" + convertDateFormat1 + planInfosBean.getStartTime() + "的场次");
            }
        });

    }

    private void bindFlightMessage(FlightTicketItemBinding binding, MsgEntity item, int position) {
        styleText(binding.messagePanel.messageText);
        bindAttitude(item, binding.actionPanel.attitude, position);
        binding.actionPanel.attitude.setVisibility(View.VISIBLE);


        bindTimeLabel(binding.messagePanel.timeLabel, item);
        // Without air ticket details only the time label and attitude row are bound, and the
        // background and message text keep whatever the recycled view last held.
        if (item.getData().getAirTicketDetails() == null) return;

        setDefaultBackground(((FlightTicketItemBinding) binding).messagePanel.background);
        ViewUtils.setText(binding.messagePanel.messageText, item.getMsg());

        binding.flightCard.logo.setImageResource(2131558403);
        // Only the first flight of the payload is shown, and every list field read below is taken
        // at index 0, so each must be non-empty.
        FlightTicketEntity flightTicket = item.getData().getAirTicketDetails().getPayloadList().get(0);
        List<String> departures = flightTicket.getDeparture_time();
        List<String> arrivals = flightTicket.getArrival_time();
        long mDepartTimeMillis = CommentMethod.getTimestamp(departures.get(0));
        long mArrivalTimeMillis = CommentMethod.getTimestamp(arrivals.get(0));

        //日期
        binding.flightCard.date.setText(DateTimeUtil.formatMillis(mDepartTimeMillis, "M" + DisplayUtils.getString(2131755605) + "d" + DisplayUtils.getString(2131755323)));

        //出发城市-到达城市
        binding.flightCard.route.setText(flightTicket.getDeparture_city() + "-" + flightTicket.getArrival_city());

        //舱位名称
        String cabinName;
        // Cabin names shorter than three characters are replaced with the economy class label.
        if (flightTicket.getCabin().get(0).length() >= 3) {
            cabinName = flightTicket.getCabin().get(0);
        } else {
            cabinName = "经济舱";
        }
        binding.flightCard.cabin.setText(cabinName);

        //起飞机场
        binding.flightCard.departAirport.setText(flightTicket.getDeparture_airport().get(0));

        //起飞时间
        binding.flightCard.departTime.setText(DateTimeUtil.formatMillis(mDepartTimeMillis, "HH:mm"));


        //中途停靠
        binding.flightCard.stopInfo.setText(TextUtils.isEmpty(flightTicket.getStop_city()) ? "" : DisplayUtils.getString(2131756076) + " " + flightTicket.getStop_city());

        //降落机场
        binding.flightCard.arriveAirport.setText(flightTicket.getArrival_airport().get(0));

        //降落时间
        binding.flightCard.arriveTime.setText(DateTimeUtil.formatMillis(mArrivalTimeMillis, "HH:mm"));


        //航班编号
        binding.flightCard.flightNo.setText(flightTicket.getCarrier().get(0) + flightTicket.getNumber().get(0));

        //机型名称
        binding.flightCard.flightType.setText(flightTicket.getFlightTypeFullName().get(0));


        binding.flightCard.extraRow.setVisibility(View.VISIBLE);
        //飞行时长
        binding.flightCard.duration.setText(DisplayUtils.getString(2131756112) + CommentMethod.getDuration(Integer.valueOf(flightTicket.getDuration().get(0))));

        binding.statusText.setText(2131755662);

        binding.priceText.setText(flightTicket.getPrice());

        binding.actionPanel.action.setVisibility(View.VISIBLE);
        styleView(binding.actionPanel.action);

        //航班天数偏移
        int daysBetween = DateTimeUtil.daysBetween(mDepartTimeMillis, mArrivalTimeMillis);
        // An arrival one calendar day after departure shows "+1". The badge is hidden explicitly
        // otherwise, because a recycled row may still show an old offset.
        if (daysBetween > 0) {
            binding.flightCard.dayOffset.setText("+" + daysBetween);
            binding.flightCard.dayOffset.setVisibility(View.VISIBLE);
        } else {
            binding.flightCard.dayOffset.setVisibility(View.GONE);
        }

        styleView(binding.root);
    }

    private void bindFoodMessage(ThreePanelBinding foodMessageItem, MsgEntity item, int position) {
        styleText(foodMessageItem.secondPanel.messageText);
        bindTimeLabel(foodMessageItem.secondPanel.timeLabel, item);
        bindAttitude(item, foodMessageItem.firstPanel.attitude, position);

        setDefaultBackground(foodMessageItem.secondPanel.background);

        ViewUtils.setText(foodMessageItem.secondPanel.messageText, item.getMsg());
        foodMessageItem.firstPanel.attitude.setVisibility(View.VISIBLE);

        foodMessageItem.firstPanel.action.setVisibility(View.VISIBLE);

        FoodCardEntity foodCard = item.getData().getFoodCardEntities().get(0);
        ViewUtils.loadImage(foodMessageItem.thirdPanel.photo, foodCard.getFrontimg());
        foodMessageItem.thirdPanel.nameText.setText(foodCard.getName());
        foodMessageItem.thirdPanel.ratingBar.setRating((float) foodCard.getAvgscore());
        foodMessageItem.thirdPanel.scoreText.setText(foodCard.getAvgscore() + "");
        foodMessageItem.thirdPanel.priceText.setText(DisplayUtils.getString(2131755604) + foodCard.getAvgprice() + "/人");
        foodMessageItem.thirdPanel.distanceText.setText(FormatUtils.formatDistanceKm(foodCard.getDistasnce()));
        foodMessageItem.thirdPanel.subcategoryText.setText(foodCard.getSubcate());
        if (TextUtils.isEmpty(foodCard.getFeaturemenus())) {
            foodMessageItem.thirdPanel.featureText.setVisibility(View.GONE);
        } else {
            foodMessageItem.thirdPanel.featureText.setVisibility(View.VISIBLE);
            foodMessageItem.thirdPanel.featureText.setText("特色菜:" + foodCard.getFeaturemenus());
        }
        foodMessageItem.thirdPanel.hiddenTag.setVisibility(View.GONE);
        // A missing city name becomes empty so the address is not prefixed with "null".
        String cityName = TextUtils.isEmpty(foodCard.getCityname()) ? "" : foodCard.getCityname();
        foodMessageItem.thirdPanel.addressText.setText(TextHelper.appendIcon(cityName + foodCard.getAddress(), false));
        // The distance is written above and then hidden here, so it never shows on this card.
        foodMessageItem.thirdPanel.distanceText.setVisibility(View.GONE);
        TextHelper.ellipsizeText(foodMessageItem.thirdPanel.addressText);
        // Message type 93006 marks a bookable restaurant. It picks both the button label here and
        // the click path below: a booking event instead of a phone call.
        if (item.getMsgType() == 93006) {
            foodMessageItem.thirdPanel.actionButton.setText(2131755675);
        } else {
            foodMessageItem.thirdPanel.actionButton.setText(2131755750);
        }
        styleView(foodMessageItem.thirdPanel.bottomRow);
        foodMessageItem.thirdPanel.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card counts as stale when its time has run out or the server flagged it with
                // expire == 1. Every action on the card checks both.
                if (isTimeExpired(item.getTimestamp()) || item.getExpire() == 1) {
                    ToastUtils.show(2131755609);
                    return;
                }
                if (item.getMsgType() == 93006) {
                    if (!DateTimeUtil.shouldProceedClick()) {
                        return;
                    }
                    EventBus.getDefault().post(new EventBusEntity("立即预订餐厅", foodCard));
                } else {
                    if (TextUtils.isEmpty(foodCard.getPhone())) {
                        ToastUtils.show(DisplayUtils.getString(2131755422));
                    } else {
                        // One phone field may hold several numbers separated by "/". Each part
                        // becomes a choice in the call dialog once CALL_PHONE is granted; on
                        // denial nothing happens.
                        String[] split = foodCard.getPhone().split("/");
                        ((BaseActivity) context).applyPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                chatFragment.showCallPhoneDialog(split);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
                    }
                }

            }
        });

        foodMessageItem.firstPanel.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(item.getTimestamp()) || item.getExpire() == 1) {
                    ToastUtils.show(2131755609);
                    return;
                }
                // The "more" action needs at least two cards, because the first one is already
                // shown inline.
                if (item.getData().getFoodCardEntities().size() > 1) {
                    // Speech is stopped before leaving the chat screen so it does not keep playing
                    // over the next activity.
                    TtsManager.getInstance().stop();
                    chatFragment.launchActivity(MoreFoodActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", (Serializable) item.getData().getFoodCardEntities());
                        }
                    });

                } else {
                    ToastUtils.show("抱歉，没有更多了");
                }
            }
        });
        foodMessageItem.thirdPanel.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(item.getTimestamp()) || item.getExpire() == 1) {
                    ToastUtils.show(2131755609);
                    return;
                }
                TtsManager.getInstance().stop();
                MapLocationEntity entity = new MapLocationEntity(foodCard.getName(), foodCard.getAddress(), foodCard.getLat() + "", foodCard.getLng() + "");
                chatFragment.launchActivity(CinemaLocationActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", true);
                        intent.putExtra("data", entity);

                    }
                });
            }
        });

    }

    private void bindTextMessage(RadioCardBinding baseItem, MsgEntity item, int position) {
        styleText(baseItem.bottomBar.messageText);
        bindTimeLabel(baseItem.bottomBar.timeLabel, item);
        bindAttitude(item, baseItem.titleBar.attitude, position);
        setDefaultBackground(baseItem.bottomBar.background);
        ViewUtils.setText(baseItem.bottomBar.messageText, item.getMsg());
    }

    /**
     * An existing layout manager is cast to GridLayoutManager; any other kind throws
     * ClassCastException.
     */
    private void setGridSpan(RecyclerView recyclerView, int spanCount) {
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager layoutManager = createNonScrollingGrid(recyclerView.getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
        }
    }

    private void bindTipMessage(ActivityCommentBinding baseItem, MsgEntity item, int position) {
        baseItem.label.setText(item.getMsg());
        styleView(baseItem.label);
    }


    private void bindPlainMessage(ToolbarWrapperBinding toolbarItem, MsgEntity item, int position) {
        // The text may contain the two characters backslash and n; they are turned into real line
        // breaks.
        ViewUtils.setText(toolbarItem.toolbar.messageText, item.getMsg().replace("\\n", "\n"));
        // TextView.setTextSize(float) takes scaled pixels, so this is 15sp.
        toolbarItem.toolbar.messageText.setTextSize(15);
        setDefaultBackground(toolbarItem.toolbar.background);
        bindTimeLabel(toolbarItem.toolbar.timeLabel, item);
        styleText(toolbarItem.toolbar.messageText);
    }

    private void bindHotelMessage(HotelItem hotelItem, MsgEntity item, int position) {

        styleText(hotelItem.info.messageText);
        styleView(hotelItem.header);
        bindAttitude(item, hotelItem.attitudeRow.attitude, position);
        hotelItem.attitudeRow.attitude.setVisibility(View.VISIBLE);


        bindTimeLabel(hotelItem.info.timeLabel, item);

        hotelItem.attitudeRow.action.setVisibility(View.VISIBLE);
        styleView(hotelItem.attitudeRow.action);
        // The same partial binding applies here: with no data or no result, the header, attitude
        // and action are styled but the background and text are left unset.
        if (item.getData() == null) return;

        if (item.getData().getResult() == null) return;

        setDefaultBackground(hotelItem.info.background);
        ViewUtils.setText(hotelItem.info.messageText, item.getMsg());

        HotelEntity hotelEntity = item.getData().getResult();

        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBo = item.getData().getResult().getProduct_infos().getMostGeneralScoreProductBo();
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotel = mostGeneralScoreProductBo.getHotel();
        ViewUtils.loadImage(hotelItem.photo, hotel.getImage_url());

        //酒店星级
        String starText;
        // Stars 1 to 5 map to Chinese labels; any other value leaves the star label empty.
        switch (hotel.getStar()) {
            case 5:
                starText = "五星级";
                break;
            case 4:
                starText = "四星级";
                break;
            case 3:
                starText = "三星级";
                break;
            case 2:
                starText = "二星级";
                break;
            case 1:
                starText = "一星级";
                break;
            default:
                starText = "";
        }

        String city = "";
        if (!TextUtils.isEmpty(hotel.getCity())) {
            city = hotel.getCity();
        }

        //入住、离店时间
        ViewUtils.setText(hotelItem.dateText, DateTimeUtil.convertDateFormat(hotelEntity.getArrival_date(), "yyyy-MM-dd", "M月d日") + "-" + DateTimeUtil.convertDateFormat(hotelEntity.getDeparture_date(), "yyyy-MM-dd", "M月d日") + " " + city);

        //酒店名称
        ViewUtils.setText(hotelItem.nameText, hotel.getName());

        //酒店评分
        String scoreText;
        // A score of exactly 0 is treated as not rated rather than shown as "0分".
        if (hotel.getScore() == 0) {
            scoreText = "暂无评分  ";
        } else {
            scoreText = hotel.getScore() + "分";
        }

        ViewUtils.setText(hotelItem.scoreText, scoreText + "  " + starText);

        //综合评分星数
        hotelItem.ratingBar.setStar(DisplayUtils.roundToInt(mostGeneralScoreProductBo.getGeneral_score()));

        //酒店价格
        ViewUtils.setText(hotelItem.priceText, mostGeneralScoreProductBo.getPrice() + "");

        //房型名称
        ViewUtils.setText(hotelItem.roomTypeText, mostGeneralScoreProductBo.getRoom_type_name() + "");

        //当前地点

        String district = "";
        if (!TextUtils.isEmpty(hotel.getDistrict())) {
            district = hotel.getDistrict();
        }
        //距目的地的距离及所在区域
        if (!TextUtils.isEmpty(item.getData().getResult().getDestination()) && !TextUtils.isEmpty(hotel.getDistance())) {
            // The distance string is read as kilometres and scaled to metres before formatting, so
            // "1.5" becomes 1500. A non-numeric value makes Float.valueOf throw. The text carries
            // font colour markup.
            ViewUtils.setText(hotelItem.distanceText, "<font color=\"" + "#007EFF" + "\">" + DisplayUtils.getString(2131755350) + item.getData().getResult().getDestination() + FormatUtils.formatDistanceFloat(Float.valueOf(hotel.getDistance()) * 1000) + "</font> " + "<font color=\"" + "#000000" + "\">" + district + "</font>");
        } else {
            ViewUtils.setText(hotelItem.distanceText, "<font color=\"" + "#000000" + "\">" + district + "</font>");
        }

        // On the MIX screen size the room type is hidden to save space.
        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            hotelItem.roomTypeText.setVisibility(View.GONE);
        }
        // Every hotel bind overwrites the cached hotel, so after scrolling the cache holds
        // whichever hotel row was bound last, not necessarily the newest one.
        TicketCache.getInstance().setHotel(item.getData().getResult());

    }

    private void bindSkillList(LinearListBinding skillListItem, MsgEntity item, int position) {
        // The message body is itself a JSON array of skills.
        List<SkillEntity> skillEntityList = GsonUtils.fromJson(item.getMsg(), new TypeToken<List<SkillEntity>>() {
        }.getType());

        // An empty list returns before any adapter is set, so the recycled list keeps its previous
        // content.
        if (skillEntityList.isEmpty()) return;
        // A new adapter is built on every bind, so each rebind replaces the whole skill list.
        com.renberia.life.recycler.SimpleRecyclerAdapter<SkillEntity> adapter = new com.renberia.life.recycler.SimpleRecyclerAdapter<SkillEntity>(2131493167, skillEntityList) {
            @Override
            protected void bindItem(com.renberia.life.recycler.BaseViewHolder holder, SkillEntity skillEntity, int position) {
                ViewUtils.loadImage((ImageView) holder.findView(R.id.image_view), UrlConst.API.guide_image + skillEntity.getImagePath(), 0, null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DateTimeUtil.shouldProceedClick()) {
                            return;
                        }
                        TtsManager.getInstance().stop();
                        // The chat service may not be running; the click is then ignored after
                        // speech is stopped.
                        if (AIChatService.getInstance() != null) {
                            AIChatService.getInstance().showVoiceData(skillEntity.getText(), true);
                        }

                    }
                });
            }
        };

        skillListItem.listView.setHasFixedSize(true);
        skillListItem.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        skillListItem.listView.setAdapter(adapter);

    }

}
