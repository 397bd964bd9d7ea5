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
import android.widget.FrameLayout;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.CardImageTextsBinding;
import com.renberia.life.binding.CardListBinding;
import com.renberia.life.binding.FlightItemBinding;
import com.renberia.life.binding.ImageTwoTextBinding;
import com.renberia.life.binding.MovieItem;
import com.renberia.life.binding.MusicBinding;
import com.renberia.life.binding.RecyclerCardAltBinding;
import com.renberia.life.binding.SearchBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeFeeEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.alarm.adapter.AlarmCalendarAdapter;
import com.renberia.life.ui.movie.adapter.MovieAdapter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.matter.UserMatterActivity;
import com.renberia.life.ui.activity.movie.MoviesListActivity;
import com.renberia.life.ui.fragment.ChatFragment;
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
 * Binds the card layout for each chat message type. Child RecyclerViews keep their adapter across
 * rebinds where one is already attached, and click listeners are set again on every bind so they
 * see the current entity.
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding>
        implements MessageView, FlightChoiceView, ProgressView {

    private static final String TAG = "ChatFragmentAdapter";

    private View headerView;
    private View footerView;
    private ChatFragment chatFragment;
    private Map<String, RoutePlanner> entityCache = new HashMap<>();
    private Context context;


    /**
     * The alarm list adapter is created only on first bind and reused after that. Its data and
     * click listener are replaced on every bind.
     */
    private void bindClockMessage(RecyclerCardAltBinding binding, MsgEntity entity, int position) {
        applyMessageTextStyle(binding.emptyState.messageText);
        bindTimeLabel(binding.emptyState.timeText, entity);
        bindAttitude(entity, binding.toolbar.attitudeView, position);
        setDefaultBackground(binding.emptyState.avatar);
        ViewUtils.setText(binding.emptyState.messageText, entity.getMsg());

        BaseRecyclerAdapter adapter;
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new AlarmCalendarAdapter(context, true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (AlarmCalendarAdapter) binding.recyclerView.getAdapter();
        }
        adapter.setData(entity.getData().getClocks());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final ViewDataBinding itemBinding, Object item, final int itemPosition, View view) {
                // Clock items act only within 30 minutes of the message (1800 * 1000 = 1,800,000
                // ms) and only while the message is still new. Otherwise the user gets an expired
                // toast.
                long timeExceed30 = System.currentTimeMillis() - entity.getTimestamp();
                if (timeExceed30 > 1800 * 1000 || !entity.isNewMsg()) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    chatFragment.launchActivity(UserMatterActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            // This is the outer message position, not the index of the tapped
                            // clock item.
                            intent.putExtra("mode", position);
                            intent.putExtra("type", true);
                        }
                    });
                }
            }
        });
    }

    private void bindMovieList(MovieItem binding, MsgEntity entity, int position) {
        applyMessageTextStyle(binding.header.messageText);
        setDefaultBackground(binding.header.avatar);
        bindAttitude(entity, binding.footer.attitudeView, position);
        bindTimeLabel(binding.header.timeText, entity);
        binding.header.messageText.setText(entity.getMsg());

        MovieAdapter adapter;
        if (binding.movieList.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.movieList.setLayoutManager(layoutManager);
            adapter = new MovieAdapter(context);
            binding.movieList.setAdapter(adapter);
        } else {
            adapter = (MovieAdapter) binding.movieList.getAdapter();
        }

        binding.totalText.setText("共" + entity.getData().getMulti().getSize() + "部");
        adapter.setData(entity.getData().getMulti().getMovies());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {


                // Movie cards expire after 5 minutes (5 * 60 * 1000 = 300,000 ms). The same window
                // guards the movie click and the total label.
                long timeExceed30 = System.currentTimeMillis() - entity.getTimestamp();
                if (timeExceed30 > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    // Debounces repeated taps so one tap selects a movie only once.
                    if (!DateTimeUtil.isClickAllowed()) {
                        return;
                    }

                    MovieEntity.MoviesBean moviesBean = (MovieEntity.MoviesBean) item;
                    chatFragment.onMovieSelected(moviesBean);
                }
            }
        });
        adapter.setListener(new MovieAdapter.OnMovieClickListener() {
            @Override
            public void onMovieClick(MovieEntity.MoviesBean bean, int pos) {
                long timeExceed30 = System.currentTimeMillis() - entity.getTimestamp();
                if (timeExceed30 > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    // On-sale and pre-sale titles are asked for again as a new chat query. Unsold
                    // titles go straight to selection. Any other status does nothing.
                    switch (bean.getStatus()) {
                        case "ON_SALE":
                        case "PRE_SELL":
                            String question = "我想看"+bean.getName();
                            AIChatService.sendText(question);
                            break;
                        case "UNSOLD":
                            chatFragment.onMovieSelected(bean);
                            break;
                    }
                }
            }
        });
        binding.totalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long timeExceed30 = System.currentTimeMillis() - entity.getTimestamp();
                if (timeExceed30 > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_data_expired);
                } else {
                    // The full list opens only when there are more than 10 movies. With 10 or
                    // fewer, every movie is already in the horizontal strip.
                    if (entity.getData().getMulti().getSize() <= 10)
                        return;

                    chatFragment.launchActivity(MoviesListActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            // The query token goes under "data" and the cinema name under "mode";
                            // the list screen reads these keys.
                            intent.putExtra("data", entity.getData().getMulti().getQueryToken());
                            intent.putExtra("mode", entity.getData().getMulti().getCinemaName());
                        }
                    });
                }
            }
        });
    }

    private void bindMusic(MusicBinding binding, MsgEntity entity, int position) {
        LogUtil.i(TAG, "setMusic");
        LogUtil.i(TAG, GsonUtils.toJson(entity));
        applyMessageTextStyle(binding.titleBar.messageText);
        bindTimeLabel(binding.titleBar.timeText, entity);
        bindAttitude(entity, binding.toolbar.attitudeView, position);
        setDefaultBackground(binding.titleBar.avatar);
        ViewUtils.setText(binding.titleBar.messageText, entity.getMsg());
        binding.musicView.bind(entity, position);
        View collect = binding.musicView.getMusicCollect();
        LogUtil.i(TAG, "musicCollect:" + collect);
        registerCollectView(collect);
    }

    /**
     * Does nothing when the flight order list is null or empty, so the card keeps whatever it
     * showed before.
     */
    private void bindFlightOrders(FlightItemBinding binding, MsgEntity entity, int position) {
        setDefaultBackground(binding.avatar);
        if (entity.getData().getMiFlights() != null && entity.getData().getMiFlights().size() > 0) {
            StringBuilder idsString = new StringBuilder();
            // Counts tickets across all orders, not orders. For example, orders with 2 and 1
            // records give "3" tickets.
            int count = 0;
            for (MiFlightOrderEntity flightOrderEntity : entity.getData().getMiFlights()) {
                idsString.append(flightOrderEntity.getId()).append(",");
                count += flightOrderEntity.getRecords().size();
            }
            // Drops the trailing comma, so "12,34," becomes "12,34".
            if (idsString.length() > 0)
                idsString.deleteCharAt(idsString.length() - 1);

            binding.titleText.setText("您有" + count + "张机票需要确认");
            // A single order shows its details inline, several orders go into the list
            if (entity.getData().getMiFlights().size() == 1) {
                binding.singleFlightLayout.setVisibility(View.VISIBLE);
                binding.flightList.setVisibility(View.GONE);
                final MiFlightOrderEntity flightOrder = entity.getData().getMiFlights().get(0);
                // Inline details need exactly one record in the single order. One order with
                // several records falls through to the list.
                if (flightOrder.getRecords().size() == 1) {
                    final MiFlightOrderEntity.FlightRecordBean flightRecordBean = flightOrder.getRecords().get(0);
                    binding.flightInfo.airlineLogo.setImageResource(R.mipmap.lubby);
                    long millis = DateTimeUtil.parseTime(flightRecordBean.getDeparture_trip().getDate(), "yyyy-MM-dd");
                    binding.flightInfo.dateText.setText(DateTimeUtil.formatTime(millis, "M" + DisplayUtils.getString2(R.string.month) + "d" + DisplayUtils.getString2(R.string.day)));
                    binding.flightInfo.routeText.setText(flightRecordBean.getDeparture_trip().getFromCityName() + "-" + flightRecordBean.getDeparture_trip().getToCityName());
                    // Reads the first vendor, so every record is expected to carry at least one
                    // vendor.
                    binding.flightInfo.cabinText.setText(flightRecordBean.getVendors().get(0).getDeparture_vendor().getCabin_info());
                    binding.flightInfo.departAirportText.setText(flightRecordBean.getDeparture_trip().getDepAirport() + flightRecordBean.getDeparture_trip().getDepTerminal());
                    binding.flightInfo.departTimeText.setText(flightRecordBean.getDeparture_trip().getBtime());
                    binding.flightInfo.stopCityText.setText(flightRecordBean.getDeparture_trip().getStopCityName());
                    binding.flightInfo.arriveAirportText.setText(flightRecordBean.getDeparture_trip().getArrAirport() + flightRecordBean.getDeparture_trip().getArrTerminal());
                    binding.flightInfo.arriveTimeText.setText(flightRecordBean.getDeparture_trip().getEtime());
                    binding.flightInfo.flightNoText.setText(flightRecordBean.getDeparture_trip().getCom() + flightRecordBean.getDeparture_trip().getCode());
                    binding.flightInfo.planeTypeText.setText(flightRecordBean.getDeparture_trip().getFlightTypeFullName());
                    binding.flightInfo.durationLayout.setVisibility(View.VISIBLE);
                    binding.flightInfo.durationText.setText(DisplayUtils.getString2(R.string.flight_time) + CommentMethod.getDuration(
                            flightRecordBean.getDeparture_trip().getCostTime()));
                    binding.actionText.setText(R.string.buy_ticket);
                    binding.extraLayout.setVisibility(View.GONE);
                    binding.priceText.setText(flightRecordBean.getVendors().get(0).getDeparture_vendor().getRy_price());
                    // The order counts as expired once creation time plus expireIn is earlier than
                    // now. Both values are compared as epoch milliseconds.
                    if (flightOrder.getCreateTimeStamp() + flightOrder.getExpireIn() < System.currentTimeMillis()) {
                        binding.statusText.setText(R.string.order_expire);
                    } else {
                        binding.statusText.setText(R.string.tap_to_view);
                    }
                    binding.singleFlightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentMethod.toBuyTicket(flightOrder, chatFragment.mActivity);
                        }
                    });
                    // costTime is taken as minutes and converted to milliseconds, so 90 becomes
                    // 5,400,000 ms. A departure at 23:30 plus 90 minutes lands on the next day,
                    // and any positive day count shows as "+N".
                    long startTime = DateTimeUtil.parseTime(flightRecordBean.getDeparture_trip().getDate()
                            + " " + flightRecordBean.getDeparture_trip().getBtime(), "yyyy-MM-dd HH:mm");
                    int days = DateTimeUtil.daysBetween(startTime, startTime + flightRecordBean.getDeparture_trip().getCostTime() * 60 * 1000);
                    if (days > 0) {
                        binding.flightInfo.dayOffsetText.setText("+" + days);
                        binding.flightInfo.dayOffsetText.setVisibility(View.VISIBLE);
                    } else {
                        binding.flightInfo.dayOffsetText.setVisibility(View.GONE);
                    }
                } else {
                    binding.singleFlightLayout.setVisibility(View.GONE);
                    binding.flightList.setVisibility(View.VISIBLE);
                    // Unlike the other cards, this list gets a fresh adapter and layout manager on
                    // every bind.
                    BaseRecyclerAdapter adapter = new FlightOrderAdapter(chatFragment.mActivity);
                    binding.flightList.setLayoutManager(new LinearLayoutManager(chatFragment.mActivity));
                    binding.flightList.setAdapter(adapter);
                    adapter.setData(entity.getData().getMiFlights());
                }
            } else {
                binding.singleFlightLayout.setVisibility(View.GONE);
                binding.flightList.setVisibility(View.VISIBLE);
                BaseRecyclerAdapter adapter = new FlightOrderAdapter(chatFragment.mActivity);
                binding.flightList.setLayoutManager(new LinearLayoutManager(chatFragment.mActivity));
                binding.flightList.setAdapter(adapter);
                adapter.setData(entity.getData().getMiFlights());
            }
        }
    }

    /**
     * A cursorPosition of -1 places the cursor at the end of the phone number. Any other value is
     * used as the selection index as given.
     */
    final void bindPhoneCharge(SearchBinding binding, MsgEntity entity, int position, int cursorPosition) {
        DisplayUtils.ScreenSize screenSize = DisplayUtils.getScreenSize();
        if (screenSize == DisplayUtils.ScreenSize.MIX) {
            binding.searchEditText.setTextSize(20.0F);
        }
        LogUtil.i("TelephoneCharge:" + GsonUtils.toJson(entity.getData().getChargeInfo()));
        applyMessageTextStyle(binding.header.messageText);
        setDefaultBackground(binding.header.avatar);
        bindAttitude(entity, binding.searchBar.attitudeView, position);
        bindTimeLabel(binding.header.timeText, entity);
        binding.header.messageText.setText(entity.getMsg());

        // Watchers from an earlier bind are removed before the text is set. Otherwise the
        // programmatic text change would fire a watcher holding a different entity. A new watcher
        // is added at the end only while the message is still valid.
        binding.searchEditText.clearTextWatchers();
        ViewUtils.setText(binding.searchEditText, entity.getData().getChargeInfo().getContact().getNumber());
        binding.searchEditText.setText(entity.getData().getChargeInfo().getContact().getNumber());
        if (cursorPosition != -1) {
            binding.searchEditText.setSelection(cursorPosition);
        } else {
            binding.searchEditText.setSelection(entity.getData().getChargeInfo().getContact().getNumber().length());
        }
        final String name = TextUtils.isEmpty(entity.getData().getChargeInfo().getContact().getName()) ? "" : entity.getData().getChargeInfo().getContact().getName();
        // Fee options are laid out four per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        ChargeFeeAdapter adapter;
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new ChargeFeeAdapter(context);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChargeFeeAdapter) binding.recyclerView.getAdapter();
        }
        // Fee options can be chosen only when the stored number is a valid mobile number.
        adapter.setEnabled(TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber()));
        adapter.setSelectedAmount(entity.getData().getChargeInfo().getMoney());
        adapter.setSelectedPosition(entity.getData().getChargeInfo().getMoneyIndex());
        adapter.setData(entity.getData().getChargeInfo().getFeeList());
        final ChargeFeeAdapter currentAdapter = adapter;
        // Writes the adapter's selection back into the charge info, so the entity stores whatever
        // the adapter ends up holding after setData.
        entity.getData().getChargeInfo().setMoney(adapter.getSelectedAmount());
        entity.getData().getChargeInfo().setMoneyIndex(adapter.getSelectedPosition());
        if (TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
            binding.textView.setText(name + "（" + entity.getData().getChargeInfo().getContact().getDisplayName() + "）");
            binding.textView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorB3B3B3));
        } else {
            binding.textView.setText("请输入正确的手机号");
            binding.textView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorE7143A));
            // An invalid number clears the stored choice: index -1 and an empty amount.
            entity.getData().getChargeInfo().setMoneyIndex(-1);
            entity.getData().getChargeInfo().setMoney("");
        }
        // && binds tighter than ||. The icon turns on when an amount other than "0" is set, or
        // when any position is selected.
        if (!TextUtils.isEmpty(adapter.getSelectedAmount()) && !adapter.getSelectedAmount().equals("0") || adapter.getSelectedPosition() != -1) {
            binding.imageThird.setImageResource(R.mipmap.liaotian_icon_on);
        } else {
            binding.imageThird.setImageResource(R.mipmap.liaotian_icon_off);
        }
        binding.frameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAndToastExpired(entity)) {
                    return;
                }

                // The contact picker needs READ_CONTACTS. If the permission is denied, the tap has
                // no effect.
                PermissionsUtils.apply(context, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @SuppressLint("IntentReset")
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // setType clears the data URI set in the constructor, which is why
                        // IntentReset is suppressed. The picker is driven by the phone_v2 type
                        // alone.
                        intent.setType("vnd.android.cursor.dir/phone_v2");
                        ((NewMainActivity) context).startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {

                    }
                });
            }
        });
        binding.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chatFragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.HUAFEI_SERVICE));
                    }
                });
            }
        });
        final ChargeFeeAdapter currentAdapter5 = currentAdapter;
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ChargeFeeEntity, ImageTwoTextBinding>() {
            @Override
            public void onItemClick(ImageTwoTextBinding bindingChild, final ChargeFeeEntity item, final int position, View view) {
                if (checkAndToastExpired(entity)) {
                    return;
                }

                if (!TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
                    return;
                }
                // Options priced at zero cannot be chosen. user_price must parse as a number or
                // Double.valueOf throws.
                if (Double.valueOf(item.getUser_price()) == 0) {
                    return;
                }
                // Tapping the option that is already selected changes nothing.
                if (currentAdapter5.getSelectedPosition() == position) {
                    return;
                }
                // Resets the previously selected cell to the unselected look before the new one is
                // marked. The adapter holds those views.
                if (currentAdapter5.getSelectedIcon() != null) {
                    currentAdapter5.getSelectedIcon().setImageResource(R.mipmap.ic_select_box);
                }
                if (currentAdapter5.getSelectedText() != null) {
                    currentAdapter5.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF9100));
                }
                binding.imageThird.setImageResource(R.mipmap.liaotian_icon_on);

                currentAdapter5.setSelectedAmount(item.getAmount());
                currentAdapter5.setSelectedPosition(position);
                currentAdapter5.setSelectedIcon(bindingChild.icon);
                currentAdapter5.setSelectedText(bindingChild.amountText);
                currentAdapter5.getSelectedText().setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF2A2A2A));
                currentAdapter5.getSelectedIcon().setImageResource(R.mipmap.ic_select_flight);
                entity.getData().getChargeInfo().setMoney(item.getAmount());
                entity.getData().getChargeInfo().setMoneyIndex(position);
                // The charge info is queried and then the message is saved, so the chosen amount
                // survives a rebind and a restart.
                new MsgPhoneChargeExpand().query("", false, entity.getData().getChargeInfo());
                MsgDao.getInstance().saveMessage(entity);
            }
        });
        binding.imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment needs, in this order: a debounced tap, an unexpired message, a valid
                // number, and both a non-"0" amount and a selected position.
                if (!DateTimeUtil.isClickAllowed()) {
                    return;
                }

                if (checkAndToastExpired(entity)) {
                    return;
                }

                if (TextHelper.isMobileNumber(entity.getData().getChargeInfo().getContact().getNumber())) {
                    if (!TextUtils.isEmpty(currentAdapter.getSelectedAmount()) && !currentAdapter.getSelectedAmount().equals("0") && currentAdapter.getSelectedPosition() != -1) {
                        // Statistics code 5 records a phone charge purchase attempt.
                        StatisticsRecord.orderBuyCount(5);
                        // Speech is stopped before the payment screen takes over.
                        TtsManager.getInstance().stop();
                        new MsgPhoneChargeExpand().pay(context, new BuyOrderEntity.MobileOrderRequest(entity), currentAdapter.getSelectedAmount());
                    }
                }
            }
        });

        // The number field is disabled as soon as the message has expired.
        binding.searchEditText.setEnabled(!toastIfExpired(entity, ""));
        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Expiry is checked again on focus, because a card can expire while it stays on
                // screen.
                if (toastIfExpired(entity, "")) {
                    binding.searchEditText.setEnabled(false);
                    return;
                }
                if (hasFocus) {
                    ((BaseActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });
        if (!toastIfExpired(entity, "")) {
            binding.searchEditText.addTextChangedListener(new PhoneNumberWatcher(this, entity, binding,position));
        }
    }

    private void bindContacts(CardListBinding binding, MsgEntity entity, int position) {
        applyMessageTextStyle(binding.statusBadge.messageText);
        setDefaultBackground(binding.statusBadge.avatar);
        bindAttitude(entity, binding.priceTag.attitudeView, position);
        bindTimeLabel(binding.statusBadge.timeText, entity);
        binding.statusBadge.messageText.setText(entity.getMsg());
        final PhoneContactAdapter adapter = new PhoneContactAdapter(context, entity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @Override
            public void onItemClick(CardImageTextsBinding bindingChild, PhoneContactEntity item, int position, View view) {
                // Falls back to "0" when the message carries no recharge data.
                String money = entity.getData().getRecharge() != null ? entity.getData().getRecharge().getMoney() : "0";
                TtsManager.getInstance().stop();
                new MsgPhoneChargeExpand().createChargeInfo(item, money);
            }
        });
        adapter.setHideDivider(true);
        // The params object is changed in place; requestLayout below makes the new height take
        // effect.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (entity.getData().getContacts() != null && entity.getData().getContacts().size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            // More than three contacts shows 3.5 rows of 82dp plus 12dp padding (299dp), so a
            // half-visible row hints that the list scrolls. The fraction comes from the px value,
            // and the cast drops it.
            if (entity.getData().getContacts().size() > 3) {

                params.height = (int) (3.5 * DisplayUtils.dpToPx(82.0)) + DisplayUtils.dpToPx(12.0);
            } else {
                // Three or fewer contacts get exactly n rows plus 12dp. For example, 2 contacts
                // give 176dp.
                params.height = (entity.getData().getContacts().size() * DisplayUtils.dpToPx(82.0)) + DisplayUtils.dpToPx(12.0);
            }
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
        binding.recyclerView.requestLayout();
        adapter.setData(entity.getData().getContacts());
    }
}
