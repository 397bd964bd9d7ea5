package com.renberia.life.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.provider.ContactsContract;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.amap.api.navi.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.FlightItemBinding;
import com.renberia.life.binding.ImageTwoTextBinding;
import com.renberia.life.binding.MovieItem;
import com.renberia.life.binding.MusicBinding;
import com.renberia.life.binding.RecyclerCardAltBinding;
import com.renberia.life.binding.SearchBinding;
import com.renberia.life.alarm.adapter.AlarmCalendarAdapter;
import com.renberia.life.ui.movie.adapter.MovieAdapter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeFeeEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicListDataEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.matter.UserMatterActivity;
import com.renberia.life.ui.activity.movie.MoviesListActivity;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息回复适配器
 */

@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private MainFragment fragment;

    private Map<String, RoutePlanner> holderCache = new HashMap<>();
    private Context context;
    private View itemView;
    private boolean isLiked;
    private View footerView;

    @Override
    public void hideProgress() {
        // The network exception toast is shown only while isLiked is true.
        if (isLiked) {
            ToastUtils.show(R.string.network_exception);
        }
    }

    private void bindClocksMsg(RecyclerCardAltBinding binding, MsgEntity entity, final int position) {
        applyTitle(binding.header.titleText);
        bindTimeLabel(binding.header.timeText, entity);
        bindItemStatus(entity, binding.footer.statusView, position);
        setDefaultBackground(binding.header.avatar);

        ViewUtils.setText(binding.header.titleText, entity.getMsg());
        AlarmCalendarAdapter adapter;
        // A recycled view keeps its adapter, so it is reused and only its data is replaced. The
        // cast assumes the view was last bound to the same card type.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new AlarmCalendarAdapter(context, true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (AlarmCalendarAdapter) binding.recyclerView.getAdapter();
        }
        adapter.setData(entity.getData().getClocks());

        // A clock item opens UserMatterActivity only within 30 minutes of the message timestamp
        // (30 * 60 * 1000 = 1,800,000 ms) and only while the message is still new.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View v) {
                // hint: expired if + 30m
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }
                fragment.launchActivity(UserMatterActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The card's adapter position is passed as "mode", and "type" is always
                        // true.
                        intent.putExtra("mode", position);
                        intent.putExtra("type", true);
                    }
                });
            }
        });
    }

    private void bindMoviesMsg(MovieItem binding, final MsgEntity entity, final int position) {

        applyTitle(binding.header.titleText);

        setDefaultBackground(binding.header.avatar);

        bindItemStatus(entity, binding.footer.statusView, position);
        bindTimeLabel(binding.header.timeText, entity);

        binding.header.titleText.setText(entity.getMsg());
        MovieAdapter movieAdapter;
        if (binding.recyclerView.getAdapter() == null) {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            movieAdapter = new MovieAdapter(context);
            binding.recyclerView.setAdapter(movieAdapter);
        } else {
            movieAdapter = (MovieAdapter) binding.recyclerView.getAdapter();
        }
        binding.countText.setText("共" + entity.getData().getMulti().getSize() + "部");
        movieAdapter.setData(entity.getData().getMulti().getMovies());
        movieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View v) {
                // Movie cards stop responding 5 minutes after the message timestamp (5 * 60 * 1000
                // = 300,000 ms). The same limit is repeated in the other two listeners of this
                // card.
                if (System.currentTimeMillis() - entity.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }

                // The movie is shown only when DateTimeUtil.canClick() allows it.
                if (!DateTimeUtil.canClick()) {
                    return;
                }

                MovieEntity.MoviesBean moviesBean = (MovieEntity.MoviesBean) item;

                fragment.showMovie(moviesBean);


            }
        });

        movieAdapter.setOnMovieClickListener(new MovieAdapter.OnMovieClickListener() {
            @Override
            public void onMovieClick(MovieEntity.MoviesBean movie, int position) {

                // 5min
                if (System.currentTimeMillis() - entity.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }
                String status = movie.getStatus();

                // A null status throws NullPointerException here, because Java cannot switch on a
                // null String. Statuses other than the three listed are ignored.
                switch (status) {

                    case "ON_SALE":
                    case "PRE_SELL": {

                        // 直接发送
                        AIChatService.sendQuery("我想看" + movie.getName());

                    }

                    break;

                    case "UNSOLD": {
                        fragment.showMovie(movie);
                    }

                    break;

                }

            }
        });

        binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.movie_expired);
                    return;
                }
                // The full list opens only when there are more than 10 movies; for 10 or fewer the
                // tap is ignored.
                if (entity.getData().getMulti().getSize() <= 10) {
                    return;
                }
                fragment.launchActivity(MoviesListActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The query token goes under "data" and the cinema name under "mode".
                        intent.putExtra("data", entity.getData().getMulti().getQueryToken());
                        intent.putExtra("mode", entity.getData().getMulti().getCinemaName());
                    }
                });
            }
        });

    }//影片展示

    private void bindMusicMsg(MusicBinding binding, MsgEntity entity, final int position) {
        LogUtil.i("setMusic");
        LogUtil.i(GsonUtils.toJson(entity));
        applyTitle(binding.header.titleText);
        bindTimeLabel(binding.header.timeText, entity);
        bindItemStatus(entity, binding.footer.statusView, position);
        setDefaultBackground(binding.header.avatar);
        ViewUtils.setText(binding.header.titleText, entity.getMsg());

        // Only new messages take the player's current list and write it to the stored card. Older
        // messages keep whatever music data they already carry. getCard must return a card for
        // this id.
        if (entity.isNewMsg()) {
            entity.getData().setMusicListData(MusicPlayer.getInstance().getMusicList());

            MusicListDataEntity card = MusicCardManager.getInstance().getCard(entity.get_ID());
            card.setMusicListData(entity.getData().getMusicListData());

            MusicCardManager.getInstance().saveCard(card, entity.get_ID());
        }

        // 播放列表
        binding.musicListView.bind(entity, position);
    }//音乐展示

    private void bindFlightMsg(FlightItemBinding binding, final MsgEntity entity, final int position) {
        setDefaultBackground(binding.avatar);

        if (entity.getData().getMiFlights() != null && entity.getData()
                .getMiFlights()
                .size() > 0) {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (MiFlightOrderEntity miFlightEntity : entity.getData()
                    .getMiFlights()) {
                builder.append(miFlightEntity.getId())
                        .append(",");
                // The total counts records across all orders. Two orders with 1 and 2 records show
                // 3 tickets.
                count += miFlightEntity.getRecords()
                        .size();
            }

            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            binding.tipText.setText("您有" + count + "张机票需要确认");
            // The detail view appears only for exactly one order holding exactly one record. Every
            // other shape goes to the list.
            if (entity.getData()
                    .getMiFlights()
                    .size() == 1) {
                binding.singleFlight.setVisibility(View.VISIBLE);
                binding.flightList.setVisibility(View.GONE);
                final MiFlightOrderEntity miFlightEntity = entity.getData()
                        .getMiFlights()
                        .get(0);

                if (miFlightEntity.getRecords()
                        .size() == 1) {
                    MiFlightOrderEntity.FlightRecordBean bean = miFlightEntity.getRecords()
                            .get(0);

                    binding.flightDetail.planeIcon.setImageResource(R.drawable.wkt_airplane);
                    long time = DateTimeUtil.parseDateWithFormat(bean.getDeparture_trip()
                            .getDate(), "yyyy-MM-dd");
                    // format M月d日
                    binding.flightDetail.dateText.setText(DateTimeUtil.formatMillis(time, "M" + DisplayUtils.getString2(R.string.month) + "d" + DisplayUtils.getString2(R.string.day)));
                    binding.flightDetail.routeText.setText(bean.getDeparture_trip()
                            .getFromCityName() + "-" + bean.getDeparture_trip()
                            .getToCityName());

                    // The cabin and price are read from the first vendor, so the vendor list must
                    // not be empty.
                    binding.flightDetail.cabinText.setText(bean.getVendors()
                            .get(0)
                            .getDeparture_vendor()
                            .getCabin_info());

                    binding.flightDetail.depAirportText.setText(
                            bean.getDeparture_trip()
                                    .getDepAirport() + bean.getDeparture_trip()
                                    .getDepTerminal());
                    binding.flightDetail.depTimeText.setText(bean.getDeparture_trip()
                            .getBtime());
                    binding.flightDetail.stopCityText.setText(bean.getDeparture_trip()
                            .getStopCityName());
                    binding.flightDetail.arrAirportText.setText(bean.getDeparture_trip()
                            .getArrAirport() + bean.getDeparture_trip()
                            .getArrTerminal());
                    binding.flightDetail.arrTimeText.setText(bean.getDeparture_trip()
                            .getEtime());
                    binding.flightDetail.flightNoText.setText(bean.getDeparture_trip()
                            .getCom() + bean.getDeparture_trip()
                            .getCode());
                    binding.flightDetail.planeTypeText.setText(bean.getDeparture_trip()
                            .getFlightTypeFullName());
                    binding.flightDetail.durationLayout.setVisibility(View.VISIBLE);
                    binding.flightDetail.durationText.setText(DisplayUtils.getString2(R.string.flight_duration) + CommentMethod.getDuration(bean.getDeparture_trip()
                            .getCostTime()));
                    binding.titleText.setText(R.string.my_flight);
                    binding.moreLayout.setVisibility(View.GONE);
                    binding.priceText.setText(bean.getVendors()
                            .get(0)
                            .getDeparture_vendor()
                            .getRy_price());
                    // The order is treated as expired once createTimeStamp + expireIn is past the
                    // current time in milliseconds, and the action then reads delete. Both values
                    // must be in milliseconds for this comparison to hold.
                    if (miFlightEntity.getCreateTimeStamp() + miFlightEntity.getExpireIn() < System.currentTimeMillis()) {
                        binding.actionText.setText(R.string.delete);
                    } else {
                        binding.actionText.setText(R.string.buy_flight);
                    }
                    binding.singleFlight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommentMethod.toBuyTicket(miFlightEntity, fragment.mActivity);
                        }
                    });

                    // 跨天数
                    long start = DateTimeUtil.parseDateWithFormat(bean.getDeparture_trip()
                            .getDate() + " " + bean.getDeparture_trip()
                            .getBtime(), "yyyy-MM-dd HH:mm");
                    // costTime is in minutes. 150 minutes adds 150 * 60 * 1000 = 9,000,000 ms to
                    // the departure time.
                    long end = start + bean.getDeparture_trip()
                            .getCostTime() * 60 * 1000;
                    int days = DateTimeUtil.daysBetween(start, end);
                    // A positive day count shows as a "+N" badge, for example "+1"; otherwise the
                    // badge is hidden.
                    if (days > 0) {
                        binding.flightDetail.dayOffsetText.setText("+" + days);
                        binding.flightDetail.dayOffsetText.setVisibility(View.VISIBLE);
                    } else {
                        binding.flightDetail.dayOffsetText.setVisibility(View.GONE);
                    }
                } else {
                    binding.singleFlight.setVisibility(View.GONE);
                    binding.flightList.setVisibility(View.VISIBLE);
                    // Unlike the other cards, this list gets a new adapter and layout manager on
                    // every bind.
                    BaseRecyclerAdapter<MiFlightOrderEntity, ViewDataBinding> adapter = new FlightOrderAdapter(fragment.mActivity);
                    binding.flightList.setLayoutManager(new LinearLayoutManager(fragment.mActivity));
                    binding.flightList.setAdapter(adapter);
                    adapter.setData(entity.getData()
                            .getMiFlights());
                }
            } else {

                binding.singleFlight.setVisibility(View.GONE);
                binding.flightList.setVisibility(View.VISIBLE);
                BaseRecyclerAdapter<MiFlightOrderEntity, ViewDataBinding> adapter = new FlightOrderAdapter(fragment.mActivity);
                binding.flightList.setLayoutManager(new LinearLayoutManager(fragment.mActivity));
                binding.flightList.setAdapter(adapter);
                adapter.setData(entity.getData()
                        .getMiFlights());

            }

        }//飞机

    }

    final void bindPhoneChargeMsg(SearchBinding binding, MsgEntity entity, int position, final int locationInEditText) {

        // MIX-size screens get a smaller text size for the number field.
        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            binding.phoneEdit.setTextSize(20);
        }

        LogUtil.i("TelephoneCharge:" + GsonUtils.toJson(entity.getData().getChargeInfo()));

        applyTitle(binding.header.titleText);

        setDefaultBackground(binding.header.avatar);
        bindItemStatus(entity, binding.footer.statusView, position);
        bindTimeLabel(binding.header.timeText, entity);
        binding.header.titleText.setText(entity.getMsg());

        // Remove the old watchers before setText. Otherwise a recycled view's ContactNumberWatcher
        // would react to this programmatic change. Watchers from earlier binds would also pile up
        // on the same field.
        binding.phoneEdit.clearTextWatchers();

        ViewUtils.setText(binding.phoneEdit, entity.getData().getChargeInfo().getContact().getNumber());

        binding.phoneEdit.setText(entity.getData().getChargeInfo().getContact().getNumber());//实时变化数字

        // 光标置于最后
        if (locationInEditText != -1) {
            // -1 means no caret position was passed, so the caret goes to the end of the number.
            // For an 11-digit number that is selection 11. Any other value must not exceed the
            // text length, or setSelection throws IndexOutOfBoundsException.
            binding.phoneEdit.setSelection(locationInEditText);
        } else {
            binding.phoneEdit.setSelection(entity.getData().getChargeInfo().getContact().getNumber().length());
        }

        // 初始化手机号数据
        String to = TextUtils.isEmpty(entity.getData().getChargeInfo().getContact().getName()) ? "" : entity.getData().getChargeInfo().getContact().getName();

        // A new four-column grid manager is set on every bind, even when the adapter is reused.
        binding.feeList.setLayoutManager(new GridLayoutManager(context, 4));

        ChargeFeeAdapter feeAdapter;

        if (binding.feeList.getAdapter() == null) {
            feeAdapter = new ChargeFeeAdapter(context);

            binding.feeList.setAdapter(feeAdapter);
        } else {
            feeAdapter = (ChargeFeeAdapter) binding.feeList.getAdapter();
        }

        // The selection is pushed into the adapter before setData and read back after it. The
        // entity then holds whatever amount and index the adapter settled on, and that is what
        // gets saved and paid.
        feeAdapter.setEnabled(TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber()));

        feeAdapter.setSelectedAmount(entity.getData().getChargeInfo().getMoney());//金额的选择
        feeAdapter.setSelectedPosition(entity.getData().getChargeInfo().getMoneyIndex());//金额的选择
        feeAdapter.setData(entity.getData().getChargeInfo().getFeeList());
        entity.getData().getChargeInfo().setMoney(feeAdapter.getSelectedAmount());//取出金额的选择
        entity.getData().getChargeInfo().setMoneyIndex(feeAdapter.getSelectedPosition());//取出金额的选择

        if (TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
            binding.contactText.setText(to + "（" + entity.getData().getChargeInfo().getContact().getDisplayName() + "）");
            binding.contactText.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorB3B3B3));
        } else {
            binding.contactText.setText("请输入正确的手机号");
            binding.contactText.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorE7143A));
            // This only resets the entity. The adapter keeps its own selection, and the pay icon
            // check below reads the adapter, not the entity.
            entity.getData().getChargeInfo().setMoneyIndex(-1);//金额的选择重置
            entity.getData().getChargeInfo().setMoney("");//金额的选择重置
        }


        // Java binds && tighter than ||, so this reads as (amount set and not "0") OR (position is
        // not -1). A selected index alone turns the icon on, while the pay button below needs all
        // three conditions.
        if (!TextUtils.isEmpty(feeAdapter.getSelectedAmount()) && !feeAdapter.getSelectedAmount().equals("0") || feeAdapter.getSelectedPosition() != -1) {
            binding.payIcon.setImageResource(R.drawable.wkt_app_go_next);
        } else {
            binding.payIcon.setImageResource(R.drawable.wkt_confirm_unable);
        }


        binding.contactPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpiredWithHint(entity)) return;
                PermissionsUtils.apply(context, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @Override
                    @SuppressLint("IntentReset")
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);

                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        ((MainActivity) context).startActivityForResult(intent, 50);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });
            }
        });


        binding.protocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.HUAFEI_SERVICE));
                    }
                });
            }
        });
        ChargeFeeAdapter finalFeeAdapter = feeAdapter;

        // 金额选择
        feeAdapter.setOnItemClickListener(new OnItemClickListener<ChargeFeeEntity, ImageTwoTextBinding>() {
            @Override
            public void onItemClick(ImageTwoTextBinding itemBinding, ChargeFeeEntity item, int position, View v) {
                if (isExpiredWithHint(entity)) return;
                if (!TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
                    return;
                }
                // Double.valueOf throws NumberFormatException for a non-numeric user_price. Items
                // priced at 0 can never be selected.
                double user_price = Double.valueOf(item.getUser_price());
                if (user_price == 0) {
                    return;
                }

                // Tapping the already selected item does nothing. This keeps the highlight toggles
                // below from running twice on the same views.
                if (finalFeeAdapter.getSelectedPosition() == position) {
                    return;
                }


                // The adapter holds the previously selected item's views. They are reset to the
                // unselected look before the new item is marked, so only one item appears
                // selected.
                if (finalFeeAdapter.getSelectedIcon() != null) {
                    finalFeeAdapter.getSelectedIcon().setImageResource(R.drawable.alarm_select_off);
                }
                if (finalFeeAdapter.getSelectedText() != null) {
                    finalFeeAdapter.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF9100));
                }


                binding.payIcon.setImageResource(R.drawable.wkt_app_go_next);
                finalFeeAdapter.setSelectedAmount(item.getAmount());
                finalFeeAdapter.setSelectedPosition(position);
                finalFeeAdapter.setSelectedIcon(itemBinding.icon);
                finalFeeAdapter.setSelectedText(itemBinding.amountText);

                finalFeeAdapter.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF2A2A2A));
                finalFeeAdapter.getSelectedIcon().setImageResource(R.drawable.alarm_select_on);

                entity.getData().getChargeInfo().setMoney(item.getAmount());//取出金额的选择
                entity.getData().getChargeInfo().setMoneyIndex(position);//取出金额的选择
                // After the selection changes, the charge info is re-queried and the message is
                // saved. A later rebind then restores this amount and index.
                new MsgPhoneChargeExpand().query("", false, entity.getData().getChargeInfo());//更新数据的显示UI
                MsgDao.getInstance().saveMessage(entity);
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isExpiredWithHint(entity)) return;


                if (!TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber()))
                    return;


                // Payment needs a valid mobile number, a non-empty non-"0" amount and a selected
                // index. Any one missing makes the tap a no-op.
                if (!TextUtils.isEmpty(finalFeeAdapter.getSelectedAmount()) && !finalFeeAdapter.getSelectedAmount().equals("0") && finalFeeAdapter.getSelectedPosition() != -1) {

                    StatisticsRecord.orderBuyCount(5);
                    // Speech is stopped before the order request starts.
                    TtsManager.getInstance().stop();
                    BuyOrderEntity.MobileOrderRequest request = new BuyOrderEntity.MobileOrderRequest(entity);
                    new MsgPhoneChargeExpand().pay(context, request, finalFeeAdapter.getSelectedAmount());
                }
            }
        });


        // Expired cards get a disabled number field. The focus listener below disables it again if
        // the card expires while shown.
        binding.phoneEdit.setEnabled(!checkExpiredWithHint(entity, ""));

        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (checkExpiredWithHint(entity, "")) {
                    binding.phoneEdit.setEnabled(false);//设置不能编辑
                    return;
                }

                if (hasFocus) {
                    ((BaseActivity) context).getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });

        if (!checkExpiredWithHint(entity, "")) {
            // The watcher is added after the text and selection are set, so the initial fill does
            // not trigger it. Expired cards never get a watcher, so typing on them changes
            // nothing.
            binding.phoneEdit.addTextChangedListener(new ContactNumberWatcher(this, entity, binding, position));
        }

    }

    /**
     * Scans from the end, so the most recent matching message wins. Returns null when nothing
     * matches or the list is empty.
     */
    public MsgEntity findLastByMsgType(int type) {
        for (int i = mData.size() - 1; i >= 0; i--) {
            MsgEntity msgEntity = mData.get(i);
            if (msgEntity.getMsgType() == type) {
                return msgEntity;
            }
        }

        return null;
    }

    // 最后一个直接显示的
    public MsgEntity findLastShownMsg() {
        // Only messages with showTime equal to 1 qualify. Returns null when none do.
        for (int i = mData.size() - 1; i >= 0; i--) {
            MsgEntity msgEntity = mData.get(i);
            if (msgEntity.getShowTime() == 1) {
                return msgEntity;
            }
        }

        return null;
    }
}
