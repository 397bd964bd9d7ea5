package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.Global;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.R;
import com.renberia.life.binding.AlarmClockItem;
import com.renberia.life.binding.CardImageTextsBinding;
import com.renberia.life.binding.CardListBinding;
import com.renberia.life.binding.CardRecyclerBinding2;
import com.renberia.life.binding.ItemCardListBinding;
import com.renberia.life.binding.RecyclerPagerBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.matter.AlarmClockDao;
import com.renberia.life.db.matter.AlarmListDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.WeatherEntity;
import com.renberia.life.entity.Weathers;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.movies.MovieCinemaEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.alarm.adapter.AlarmMsgAdapter;
import com.renberia.life.ui.movie.adapter.CinemaAdapter;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.matter.SettingAlarmActivity;
import com.renberia.life.ui.activity.matter.UserAlarmActivity;
import com.renberia.life.ui.fragment.ChatFragment;
import com.renberia.life.ui.view.PopMenuView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.HighlightHelper;
import com.renberia.life.util.PhoneUtils;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds each chat message type to its card layout and wires the card's buttons to voice, alarm,
 * contact, music and cinema actions.
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding>
        implements MessageView, FlightChoiceView, ProgressView {

    private Context context;
    /**
     * headerView holds the attitude bar of the card last treated as the newest one, so it can be
     * reset when a newer card takes over.
     */
    private View headerView, footerView;
    View cardView;

    private MsgEntity currentEntity;

    private ChatFragment chatFragment;
    private Map<String, RoutePlanner> entityCache = new HashMap<>();
    long lastClickTime = 0;


    /**
     * 天气卡片
     */
    private void bindWeatherCard(RecyclerPagerBinding binding, final MsgEntity message, final int position) {
        prepareTextView(binding.includeBindingSecond.messageText);
        bindAttitude(message, binding.includeBindingFirst.attitudeRoot, position);
        bindTimeLabel(binding.includeBindingSecond.timeLabel, message);

        if (message.getData().getWeathers() == null || message.getData().getWeathers().size() == 0) {
            return;
        }
        setDefaultBackground(binding.includeBindingSecond.backgroundImage);
        ViewUtils.setText(binding.includeBindingSecond.messageText, message.getMsg());

        final WeatherAdapter adapter;
        // Layout manager, scale listeners and adapter are set only the first time this pager is
        // bound; later binds of a recycled view reuse them, so the listeners are never stacked.
        if (binding.recyclerViewPager.getAdapter() == null) {
            binding.recyclerViewPager.setLayoutManager(new LinearLayoutManager(binding.recyclerViewPager.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Cards shrink to 90% height as they move away from the centre slot. Example:
                    // pager 1000px wide, card 800px, so padding is 100. A card at left 100 has
                    // rate 0 and scale 1.0.
                    int childCount = recyclerView.getChildCount();
                    int itemWidth = recyclerView.getChildAt(0).getWidth();
                    int padding = (recyclerView.getWidth() - itemWidth) / 2;
                    for (int j = 0; j < childCount; j++) {
                        View v = recyclerView.getChildAt(j);
                        // Left of centre: a card at left -300 has rate (100 + 300) / 800 = 0.5, so
                        // scale 0.95 and y 0.025 of its height. At left -700 or less, rate is 1
                        // and scale 0.9.
                        if (v.getLeft() <= padding) {
                            float rate = v.getLeft() < (padding - v.getWidth()) ? 1 : (1.0f * (padding - v.getLeft()) / v.getWidth());
                            float scale = 1 - 0.1f * rate;
                            v.setScaleY(scale);
                            // The y shift is half the height lost by scaling, so a card at scale
                            // 0.9 is pushed down by 5% of its height.
                            v.setY(0.1f * rate / 2 * v.getHeight());
                        } else {
                            float scale;
                            float rate;
                            // Right of centre: a card at left 500 has rate (900 - 500) / 800 =
                            // 0.5, so scale 0.95. Past the right slot it stays at 0.9.
                            if (v.getLeft() <= recyclerView.getWidth() - padding) {
                                rate = 1.0f * (recyclerView.getWidth() - padding - v.getLeft()) / v.getWidth();
                                scale = 0.9f + 0.1f * rate;
                                v.setScaleY(scale);
                                v.setY((1 - scale) / 2 * v.getHeight());
                            } else {
                                scale = 0.9f;
                                v.setScaleY(scale);
                                v.setY((1 - scale) / 2 * v.getHeight());
                            }
                        }
                    }
                }
            });
            binding.recyclerViewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                        int oldRight, int oldBottom) {
                    // Sets the resting look before any scroll. With fewer than three children,
                    // child 1 is the only side card. Otherwise children 0 and 2 flank the centre
                    // card.
                    if (binding.recyclerViewPager.getChildCount() < 3) {
                        if (binding.recyclerViewPager.getChildAt(1) != null) {
                            View v1 = binding.recyclerViewPager.getChildAt(1);
                            v1.setScaleY(0.9f);
                            // 0.050000012f is (1 - 0.9f) / 2 in float, the same offset onScrolled
                            // gives a card at scale 0.9.
                            v1.setY((int) (v1.getHeight() * 0.050000012f));
                        }
                    } else {
                        if (binding.recyclerViewPager.getChildAt(0) != null) {
                            View v1 = binding.recyclerViewPager.getChildAt(0);
                            v1.setScaleY(0.9f);
                            v1.setY((int) (v1.getHeight() * 0.050000012f));
                        }
                        if (binding.recyclerViewPager.getChildAt(2) != null) {
                            View v1 = binding.recyclerViewPager.getChildAt(2);
                            v1.setScaleY(0.9f);
                            v1.setY((int) (v1.getHeight() * 0.050000012f));
                        }
                    }
                }
            });
            adapter = new WeatherAdapter(binding.recyclerViewPager.getContext());
            binding.recyclerViewPager.setAdapter(adapter);
        } else {
            adapter = (WeatherAdapter) binding.recyclerViewPager.getAdapter();
        }

        // setOnScrollListener replaces its single listener instead of adding one, so setting it on
        // every bind makes the saved page position go to the message now bound, not an earlier
        // one.
        binding.recyclerViewPager.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    message.getData().setViewPagePosition(manager.findLastCompletelyVisibleItemPosition());
                }
            }
        });
        adapter.clear();
        for (List<WeatherEntity> details : message.getData().getWeathers()) {
            adapter.add(new Weathers(details));
        }
        binding.includeBindingFirst.moreButton.setText(R.string.more_weather);

        // The more button is hidden when the first weather group already has more than one entry.
        if (message.getData().getWeathers() != null && message.getData().getWeathers().size() > 0) {
            if (((ArrayList<WeatherEntity>) message.getData().getWeathers().get(0)).size() > 1) {
                binding.includeBindingFirst.moreButton.setVisibility(View.GONE);
            } else {
                binding.includeBindingFirst.moreButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.includeBindingFirst.moreButton.setVisibility(View.VISIBLE);
        }

        // Restores the page last left idle on this message, so a rebind does not jump back to the
        // first page.
        binding.recyclerViewPager.scrollToPosition(message.getData().getViewPagePosition());

        binding.includeBindingFirst.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已过期
                if (System.currentTimeMillis() - message.getTimestamp() > 24 * 60 * 60 * 1000) {
                    ToastUtils.show(R.string.msg_expired_hint);
                    return;
                }
                // Recording and speech stop before the request is sent, so the reply is not mixed
                // with the current session.
                VoiceWakeupManager.getInstance().cancelRecording();
                TtsManager.getInstance().stop();
                // The location comes from the page stored at the last idle scroll, so the request
                // follows the page the user stopped on.
                String text = "查看" + ((WeatherEntity) ((ArrayList<WeatherEntity>) message.getData().getWeathers().get(message.getData().getViewPagePosition())).get(0))
                        .getLocation() + "未来7天天气";
                AIChatService.getInstance().sendText(text, true);
                closeChatPanel();
            }
        });
    }

    /**
     * 禁止滚动的布局管理器
     */
    private LinearLayoutManager createNonScrollLayoutManager(Context context) {
        // Vertical scrolling is disabled so a list nested in a card never scrolls on its own.
        return new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    private void bindAttitude(MsgEntity message, View attitudeLayout, final int position) {

        MsgEntity last = null;

        // last is the final message that is not a guide, not a right-side message and not at index
        // 0. indexOf matches by equals, so it finds the first equal entry.
        for (MsgEntity entity : mData) {
            if (entity.getType() != MsgEntity.ItemType.TEXT_GUIDE && entity.getType() != MsgEntity.ItemType.TEXT_RIGHT && mData.indexOf(entity) != 0)
                last = entity;
        }

        final ImageView likeImageView = (ImageView) attitudeLayout.findViewById(R.id.img_like);
        final ImageView oppositeImageView = (ImageView) attitudeLayout.findViewById(R.id.img_opposite);

        likeImageView.setImageResource(R.mipmap.ic_heart_with_ring_indentation);
        oppositeImageView.setImageResource(R.mipmap.ic_heart_dis_with_ring_indentation);

        // Attitude 1 fills the dislike icon and 2 fills the like icon. Any other value leaves both
        // as outlines.
        switch (message.getAttitude()) {
            case 1:
                oppositeImageView.setImageResource(R.mipmap.ic_heart_dis_with_ring);
                break;
            case 2:
                likeImageView.setImageResource(R.mipmap.ic_heart_with_ring);
                break;
        }
        addClickableView(likeImageView);
        addClickableView(oppositeImageView);

        // Only the newest card shows the attitude bar with its divider and a 30dp bottom margin.
        // The card that held that role before loses the margin and the divider.
        if (last == message) {
            if (headerView != null) {
                int bMargin = 0;
                FrameLayout.LayoutParams beforeParams = (FrameLayout.LayoutParams) headerView.getLayoutParams();
                beforeParams.bottomMargin = bMargin;
                headerView.requestLayout();

                headerView.findViewById(R.id.card_divider_line).setVisibility(View.GONE);

                if (currentEntity != null) {

                    // card types (by ordinal) whose attitude bar stays visible
                    switch (currentEntity.getType().ordinal()) {
                        case 2:
                        case 3:
                        case 4:
                        case 8:
                        case 35:
                        case 37:
                            break;
                        default:
                            // Hiding the previous bar here affects a view that may already belong
                            // to another recycled item.
                            headerView.setVisibility(View.GONE);
                            break;
                    }

                }
            }
            attitudeLayout.setVisibility(View.VISIBLE);
            attitudeLayout.findViewById(R.id.card_divider_line).setVisibility(View.VISIBLE);
            headerView = attitudeLayout;
            currentEntity = message;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerView.getLayoutParams();
            params.bottomMargin = DisplayUtils.dp2px(30);
            headerView.requestLayout();
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) attitudeLayout.getLayoutParams();
            params.bottomMargin = 0;
            attitudeLayout.requestLayout();
            // card types (by ordinal) that always show their attitude bar
            switch (message.getType().ordinal()) {
                case 2:
                case 3:
                case 4:
                case 8:
                case 37:
                    attitudeLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    attitudeLayout.setVisibility(View.GONE);
                    break;
            }
            attitudeLayout.findViewById(R.id.card_divider_line).setVisibility(View.GONE);
        }
    }

    private void showItemMenu(View anchor, int x, final int y, final MsgEntity message, final int position) {
        PopMenuView popMenu = PopMenuView.create(chatFragment.mActivity).init();
        popMenu.addItem(DisplayUtils.getString(R.string.copy_txt), 0)
                .addItem(DisplayUtils.getString(R.string.delete_txt), 1);
        HighlightHelper.show(anchor, popMenu.setOnMenuItemClickListener(new PopMenuView.OnMenuItemClickListener() {
            @Override
            public void onItemClick(View v, int which) {
                HighlightHelper.dismiss();
                switch (which) {
                    case 0:
                        ViewUtils.copyText(message.getMsg());
                        break;
                    case 1:
                        // Deleting the newest message also stops speech, without restarting it.
                        if (position == getData().size() - 1) {
                            TtsManager.getInstance().stopSpeaking(false);
                        }
                        // If the deleted message owns the playing audio, playback is torn down
                        // first. The current music's id is read before setCurrentMusic(null)
                        // clears it.
                        if (MusicPlayer.getInstance().getPlayingMsgId().equals(message.get_ID())) {
                            ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.FROM_LIST);
                            MusicPlayer.getInstance().release(false);
                            MusicManager.getInstance().deleteById(MusicPlayer.getInstance().getCurrentMusic().get_ID());
                            MusicPlayer.getInstance().getPlaylist().clear();
                            MusicPlayer.getInstance().setCurrentMusic(null);
                        }
                        // The stored row is deleted before the list item, so the message does not
                        // return on reload.
                        MsgDao.getInstance().deleteById(message.get_ID());
                        removeItemAt(position);
                        break;
                }
            }
        }), x, y);
    }

    private void closeChatPanel() {
        chatFragment.scrollToBottom();
    }

    private boolean isTimeExpired(long timestamp) {
        // 30 minutes is 1,800,000 ms.
        return System.currentTimeMillis() - timestamp > 30 * 60 * 1000;
    }

    private boolean checkAndToastExpired(MsgEntity message) {
        return toastIfExpired(message, DisplayUtils.getString(R.string.match_expire_hint));
    }

    /**
     * A message counts as expired if its expire flag is nonzero or it is older than 30 minutes.
     * The toast shows only for a non-empty action text, but the result is returned either way.
     */
    private boolean toastIfExpired(MsgEntity message, String action) {
        if (((message.getExpire() != 0) || (System.currentTimeMillis() - message.getTimestamp() > 30 * 60 * 1000))
                && !TextUtils.isEmpty(action)) {
            ToastUtils.show(action);
        }
        return (message.getExpire() != 0) || (System.currentTimeMillis() - message.getTimestamp() > 30 * 60 * 1000);
    }

    /**
     * 闹钟卡片
     */
    private void bindAlarmCard(final AlarmClockItem binding, final MsgEntity message, final int position) {
        prepareTextView(binding.footer.messageText);
        bindTimeLabel(binding.footer.timeLabel, message);
        bindAttitude(message, binding.header.attitudeRoot, position);

        setDefaultBackground(binding.footer.backgroundImage);
        ViewUtils.setText(binding.footer.messageText, message.getMsg());

        binding.hourText.setText(DateTimeUtil.getDayPeriod(message.getData().getClock().getHour()));

        // Hour and minute are padded to two digits. For example, 7 and 5 become "07:05".
        final String hourText = message.getData().getClock().getHour() < 10 ?
                "0" + message.getData().getClock().getHour() : String.valueOf(message.getData().getClock().getHour());
        final String minuteText = message.getData().getClock().getMinute() < 10 ?
                "0" + message.getData().getClock().getMinute() : String.valueOf(message.getData().getClock().getMinute());

        binding.timeText.setText(hourText + ":" + minuteText);

        String type = AlarmScheduler.getRepeatText(message.getData().getClock().getRepeatType());
        // An empty repeat text shows as "不重复", and empty remind content shows as "闹钟".
        binding.repeatText.setText(TextUtils.isEmpty(type) ? "不重复" : type);
        binding.remindText.setText(TextUtils.isEmpty(message.getData().getClock().getRemindContent()) ? "闹钟" : message.getData().getClock().getRemindContent());
        if ("OPEN".equals(message.getData().getClock().getState())) {
            binding.switchView.setChecked(true);
        } else {
            binding.switchView.setChecked(false);
        }

        binding.switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the card expires (30 minutes, or expire flag 1), state 1 is written for
                // this message and the switch is set back to the stored state, undoing the toggle
                // the click just made.
                if (isTimeExpired(message.getTimestamp()) || 1 == message.getExpire()) {
                    AlarmClockDao.getInstance().updateState(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    binding.switchView.setChecked("OPEN".equals(message.getData().getClock().getState()));
                    return;
                }

                // The clock state string is flipped between "OPEN" and "CLOSE" before it is saved
                // through the fragment.
                if ("OPEN".equals(message.getData().getClock().getState())) {
                    message.getData().getClock().setState("CLOSE");
                    binding.switchView.setChecked(false);
                } else {
                    binding.switchView.setChecked(true);
                    message.getData().getClock().setState("OPEN");
                }
                chatFragment.saveAlarmClock(message.getData().getClock());
            }
        });

        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTimeExpired(message.getTimestamp()) || 1 == message.getExpire()) {
                    AlarmClockDao.getInstance().updateState(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }
                chatFragment.launchActivity(SettingAlarmActivity.class, new BaseFragment.IntentExpand() {

                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", message.getData().getClock());
                        // The adapter position is passed as "mode".
                        intent.putExtra("mode", position);
                        intent.putExtra("type", true);
                    }
                });
            }
        });
    }

    /**
     * 闹钟列表卡片
     *
     * @param message 消息Data
     */
    private void bindAlarmListCard(final ItemCardListBinding binding, final MsgEntity message, final int position) {
        prepareTextView(binding.footer.messageText);
        setDefaultBackground(binding.footer.backgroundImage);
        bindAttitude(message, binding.header.attitudeRoot, position);
        bindTimeLabel(binding.footer.timeLabel, message);
        ViewUtils.setText(binding.footer.messageText, message.getMsg());

        final AlarmMsgAdapter alarmAdapter;
        if (binding.listView.getAdapter() == null) {
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            alarmAdapter = new AlarmMsgAdapter(context, true);
            binding.listView.setAdapter(alarmAdapter);
        } else {
            alarmAdapter = (AlarmMsgAdapter) binding.listView.getAdapter();
        }
        // The reused adapter gets the current message, clocks and listeners on every bind, so
        // callbacks refer to the message now shown.
        alarmAdapter.setMsgEntity(message);
        alarmAdapter.setData(message.getData().getClocks());
        alarmAdapter.setListener(new AlarmMsgAdapter.OnAlarmMsgListener() {
            @Override
            public void onSwitchChanged(AlarmClockEntity alarmClockEntity) {

                // Here a card counts as expired when it is older than 30 minutes or is no longer a
                // new message. The single alarm card uses the expire flag instead.
                if (isTimeExpired(message.getTimestamp()) || !message.isNewMsg()) {
                    AlarmClockDao.getInstance().updateState(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }

                if ("OPEN".equals(alarmClockEntity.getState())) {
                    alarmClockEntity.setState("CLOSE");
                } else {
                    alarmClockEntity.setState("OPEN");
                }

                List<AlarmClockEntity> clockEntityList = message.getData().getClocks();
                // The edited clock is written back at its own getPosition() index, so that index
                // must match its place in getClocks().
                clockEntityList.set(alarmClockEntity.getPosition(), alarmClockEntity);

                message.getData().setClocks(clockEntityList);

                // The list is stored for this message before the row is redrawn and the single
                // clock is saved.
                AlarmListDao.getInstance().updateClocks(message.getData().getClocks(), message.get_ID());
                alarmAdapter.notifyItemChanged(alarmClockEntity.getPosition());
                chatFragment.saveAlarmClock(alarmClockEntity);
            }

            @Override
            public void onItemClick(AlarmClockEntity alarmClockEntity) {
            }
        });
        alarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View view) {
                if (isTimeExpired(message.getTimestamp()) || !message.isNewMsg()) {
                    AlarmClockDao.getInstance().updateState(1, message.get_ID());
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }
                chatFragment.launchActivity(UserAlarmActivity.class, new BaseFragment.IntentExpand() {

                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("mode", position);
                        intent.putExtra("type", true);
                    }
                });
            }
        });
    }

    /**
     * 联系人卡片
     *
     * @param message 消息Data
     */
    private void bindContactsCard(final CardListBinding binding, final MsgEntity message, final int position) {
        prepareTextView(binding.footer.messageText);
        setDefaultBackground(binding.footer.backgroundImage);

        bindAttitude(message, binding.header.attitudeRoot, position);
        bindTimeLabel(binding.footer.timeLabel, message);
        binding.footer.messageText.setText(message.getMsg());

        // A new contact adapter is created on every bind, unlike the other cards, which reuse
        // theirs.
        final BaseRecyclerAdapter<PhoneContactEntity, CardImageTextsBinding> adapter = new PhoneContactAdapter(context, message);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @Override
            @RequiresApi(api = 22)
            public void onItemClick(CardImageTextsBinding binding, PhoneContactEntity item, int position, View view) {
                PhoneUtils.call(item.getNumber(), CallContactManager.getInstance().getSimSlot());
            }
        });
        // Height starts as WRAP_CONTENT, and with no contacts the whole card is hidden.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (message.getData().getContacts() != null && message.getData().getContacts().size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            //设置固定高度 如果数据内容多余3条 则滑动 不滑动 则为包裹内容
            if (message.getData().getContacts().size() > 3) {
                // Each row is 82dp. More than three contacts gives 3.5 rows plus 12dp, so half a
                // row shows as a scroll hint. The 3.5 is applied to pixels, then truncated.
                params.height = (int) (DisplayUtils.dp2px(82) * 3.5) + DisplayUtils.dp2px(12);
            } else {
                // Example: 2 contacts give 2 × 82dp + 12dp = 176dp.
                params.height = (DisplayUtils.dp2px(82) * message.getData().getContacts().size()) + DisplayUtils.dp2px(12);
            }
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
        binding.recyclerView.requestLayout();
        adapter.setData(message.getData().getContacts());
    }

    private void setDefaultBackground(SimpleDraweeView imageView) {
        imageView.setBackgroundColor(DisplayUtils.getColor(R.color.colorBlack));
        ViewUtils.loadImage(imageView, R.mipmap.ic_default_bg);
    }

    private void loadCardImage(SimpleDraweeView imageView, String path) {
        // An empty path falls back to the same black background and default image as
        // setDefaultBackground.
        if (TextUtils.isEmpty(path)) {
            imageView.setBackgroundColor(DisplayUtils.getColor(R.color.colorBlack));
            ViewUtils.loadImage(imageView, R.mipmap.ic_default_bg);
            return;
        }
        ViewUtils.loadImage(imageView, path);
    }

    private void bindTimeLabel(TextView textView, MsgEntity message) {
        // The time label shows only when showTime is exactly 1.
        if (message.getShowTime() == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(DateTimeUtil.formatTime(message.getTimestamp()));
            textView.setTextColor(ContextCompat.getColor(Global.getContext(), R.color.colorGray));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定影院列表
     */
    private void bindCinemaCard(final CardRecyclerBinding2 binding, final MsgEntity message, final int position) {
        prepareTextView(binding.toolbarIncluded.messageText);
        setDefaultBackground(binding.toolbarIncluded.backgroundImage);
        bindAttitude(message, binding.headerIncluded.attitudeRoot, position);
        bindTimeLabel(binding.toolbarIncluded.timeLabel, message);
        binding.toolbarIncluded.messageText.setText(message.getMsg());

        final CinemaAdapter adapter;

        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new CinemaAdapter(context);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (CinemaAdapter) binding.recyclerView.getAdapter();
        }
        adapter.setData((message.getData().getCinemas()));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                MovieCinemaEntity movieCinemaEntity = (MovieCinemaEntity) item;
                // Cinema choices expire after 5 minutes (300,000 ms), sooner than the 30 minutes
                // used elsewhere.
                if (System.currentTimeMillis() - message.getTimestamp() > 5 * 60 * 1000) {
                    ToastUtils.show(R.string.match_expire_hint);
                    return;
                }
                // Repeated clicks within the allowed interval are dropped, so one choice is not
                // sent twice.
                if (!DateTimeUtil.checkClickInterval()) {
                    return;
                }
                // The choice is sent as a spoken-style request naming the cinema.
                String text = "我想选" + movieCinemaEntity.getName();
                AIChatService.sendMessage(text);
            }
        });
    }

}
