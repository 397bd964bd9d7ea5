package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.R;
import com.renberia.life.alarm.adapter.AlarmMsgAdapter;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.binding.AlarmClockItem;
import com.renberia.life.binding.CardImageTextsBinding;
import com.renberia.life.binding.CardListBinding;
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
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.CardController;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.matter.SettingAlarmActivity;
import com.renberia.life.ui.activity.matter.UserAlarmActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.personage.HelpActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.activity.wallet.RechargeActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.ui.view.PopMenuView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.HighlightHelper;
import com.renberia.life.util.PhoneUtils;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import org.greenrobot.eventbus.EventBus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息卡片
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    /**
     * Feedback bar view of the message that currently shows the like/tread state.
     */
    private View itemView;
    private View footerView;
    View targetView;
    private Map<String, CardController> controllers = new HashMap<>();
    private Context context;
    private MainFragment fragment;

    /**
     * Message whose feedback bar is currently shown. It is paired with itemView and used to decide
     * whether that bar stays visible once a newer message takes over.
     */
    private MsgEntity entity;

    private void showPopMenu(View view, int x, int y, MsgEntity entity, int position) {
        PopMenuView popMenu = PopMenuView.create(fragment.mActivity).init();
        popMenu.addItem(DisplayUtils.getString2(R.string.tv_pop_chat_copy_text), 0).addItem(DisplayUtils.getString2(R.string.tv_pop_chat_del_text), 1);
        HighlightHelper.show(
                view,
                popMenu.setOnItemClickListener(new PopMenuView.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(View view, int menuPosition) {
                        HighlightHelper.dismiss();
                        // Menu position 0 copies the text and 1 deletes the message, matching the
                        // order the items were added.
                        switch (menuPosition) {
                            case 0:
                                ViewUtils.copyText(entity.getMsg());
                                break;
                            case 1:
                                // 删除该条音乐播放记录文本的时候，检测TTS播报状态以便更新状态
                                if (position == getData().size() - 1) {
                                    TtsManager.getInstance().stopSpeaking(false);
                                }
                                // Runs only when the deleted message is the source being played.
                                // TTS state is checked before release, and getCurrentMusic() is
                                // read before setCurrentMusic(null). Swapping those steps would
                                // lose the id needed to delete the music record.
                                if (MusicPlayer.getInstance().getSourceId().equals(entity.get_ID())) {
                                    //在播放音乐时判断是否有TTS播报
                                    ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.FROM_LIST);
                                    //释放播放器
                                    MusicPlayer.getInstance().release(false);
                                    MusicManager.getInstance().deleteById(MusicPlayer.getInstance().getCurrentMusic().get_ID());
                                    //数据列表和播放列表同时移除
                                    MusicPlayer.getInstance().getMusicList().clear();
                                    MusicPlayer.getInstance().setCurrentMusic(null);
                                }
                                // The row is deleted from the database before being removed from
                                // the adapter at the same position.
                                MsgDao.getInstance().deleteById(entity.get_ID());
                                removeItem(position);
                                break;
                        }
                    }
                }), x, y);
    }

    private void refreshMain() {
        fragment.refreshChat();
    }

    private boolean isTimeExpired(long timestamp) {
        // 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes.
        return System.currentTimeMillis() - timestamp > 30 * 60 * 1000;
    }

    private boolean isExpiredWithHint(MsgEntity entity) {
        return checkExpiredWithHint(entity, DisplayUtils.getString2(R.string.coupon_expired_toast));
    }

    private boolean checkExpiredWithHint(MsgEntity entity, String hintMsg) {
        // A message counts as expired when getExpire() is non-zero or it is older than 30 minutes
        // (30 * 60 * 1000 = 1,800,000 ms). The toast is shown only for a non-empty hint.
        boolean expired = entity.getExpire() != 0 || System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000;
        if (expired && !TextUtils.isEmpty(hintMsg)) {
            ToastUtils.show(hintMsg);
        }
        return entity.getExpire() != 0 || System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000;
    }

    /**
     * 类型1按状态打开个人中心相关页面，类型2打开网页
     */
    private void openGuideTarget(int type, MsgEntity entity) {
        if (type == 1) {
            // For type 1 the state picks the page: 0 posts an event to open the personal centre, 1
            // to 7 launch activities, and any other value does nothing.
            switch (entity.getState()) {
                case 0:
                    EventBus.getDefault().post(new EventBusEntity("跳转个人中心"));
                    break;
                case 1:
                    fragment.launchActivity(SetupActivity.class);
                    break;
                case 2:
                    fragment.launchActivity(OrderActivity.class);
                    break;
                case 3:
                    fragment.launchActivity(FrequentInfoActivity.class);
                    break;
                case 4:
                    fragment.launchActivity(RechargeActivity.class);
                    break;
                case 5:
                    fragment.launchActivity(WalletActivity.class);
                    break;
                case 6:
                    fragment.launchActivity(OpinionForMeActivity.class);
                    break;
                case 7:
                    fragment.launchActivity(HelpActivity.class);
                    break;
                default:
                    break;
            }
        } else if (type == 2) {
            // For type 2 the message text is passed as the url extra. Types other than 1 and 2 do
            // nothing.
            fragment.launchActivity(WebNotitleActivity.class, new BaseFragment.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("url", entity.getMessage());
                }
            });
        }
    }

    private void bindWeatherCard(RecyclerPagerBinding binding, MsgEntity entity, int position) {
        prepareMsgText(binding.includeBindingSecond.tvMsg);
        bindItemStatus(entity, binding.includeBindingFirst.layoutFeedback, position);
        bindTimeLabel(binding.includeBindingSecond.tvTime, entity);
        // Without weather data only the text, time and feedback bar are bound. Pager and button
        // keep whatever the view had.
        if (null == entity.getData().getWeathers() || entity.getData().getWeathers().size() == 0) {
            return;
        }
        setDefaultBackground(binding.includeBindingSecond.ivBackground);

        ViewUtils.setText(binding.includeBindingSecond.tvMsg, entity.getMsg());
        WeatherAdapter weatherAdapter;
        // A null adapter means this pager view has not been set up yet. The add* listeners are
        // attached only then, because they would stack up on every rebind.
        if (binding.recyclerViewPager.getAdapter() == null) {
            binding.recyclerViewPager.setLayoutManager(new LinearLayoutManager(binding.recyclerViewPager.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int count = recyclerView.getChildCount();
                    int w = recyclerView.getChildAt(0).getWidth();
                    // centerPx is the left edge a child has when centred. For example, width 1000
                    // and child width 800 give centerPx 100.
                    int centerPx = (recyclerView.getWidth() - w) / 2;
                    for (int i = 0; i < count; i++) {
                        View view = recyclerView.getChildAt(i);
                        float factor = 0;
                        if (view.getLeft() <= centerPx) {
                            if (view.getLeft() >= centerPx - view.getWidth()) {
                                // Left half: the factor grows with the distance moved left of
                                // centre, capped at 1, then scaled to at most 0.1. For example,
                                // left -300 gives (100 + 300) / 800 = 0.5, so scale 0.95 and a
                                // downward shift of 0.025 x height, which keeps the page
                                // vertically centred.
                                factor = 1.0F * (centerPx - view.getLeft()) / view.getWidth();
                            } else {
                                factor = 1;
                            }
                            factor *= 0.1F;
                            view.setScaleY(1 - factor);
                            view.setY(factor / 2 * view.getHeight());
                        } else {
                            if (view.getLeft() > recyclerView.getWidth() - centerPx) {
                                factor = 0;
                            } else {
                                // Right half: the factor is 1 at centre (left 100 gives (900 -
                                // 100) / 800 = 1, scale 1.0). It falls to 0 at left 900 or beyond,
                                // giving scale 0.9.
                                factor = 1.0F * (recyclerView.getWidth() - centerPx - view.getLeft()) / view.getWidth();
                            }
                            factor = factor * 0.1F + 0.9F;
                            view.setScaleY(factor);
                            view.setY((1 - factor) / 2 * view.getHeight());
                        }
                    }
                }
            });
            binding.recyclerViewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // With fewer than 3 children the first page is centred and child 1 is its only
                    // neighbour. Otherwise children 0 and 2 flank the centre and are shrunk to
                    // 0.9.
                    if (binding.recyclerViewPager.getChildCount() < 3) {
                        if (binding.recyclerViewPager.getChildAt(1) != null) {
                            View v1 = binding.recyclerViewPager.getChildAt(1);
                            v1.setScaleY(0.9f);
                            // 0.050000012F is (1 - 0.9f) / 2 evaluated in float, half the height
                            // lost at scale 0.9. It matches the resting offset the scroll listener
                            // gives a fully side-shifted page, so neighbours look right before the
                            // first scroll.
                            v1.setY((int)(v1.getHeight() * 0.050000012F));
                        }
                    } else {
                        if (binding.recyclerViewPager.getChildAt(0) != null) {
                            View v0 = binding.recyclerViewPager.getChildAt(0);
                            v0.setScaleY(0.9f);
                            v0.setY((int)(v0.getHeight() * 0.050000012F));
                        }
                        if (binding.recyclerViewPager.getChildAt(2) != null) {
                            View v2 = binding.recyclerViewPager.getChildAt(2);
                            v2.setScaleY(0.9f);
                            v2.setY((int)(v2.getHeight() * 0.050000012F));
                        }
                    }
                }
            });
            weatherAdapter = new WeatherAdapter(binding.recyclerViewPager.getContext());
            binding.recyclerViewPager.setAdapter(weatherAdapter);
        } else {
            weatherAdapter = (WeatherAdapter) binding.recyclerViewPager.getAdapter();
        }
        // setOnScrollListener keeps a single listener and replaces it on each bind. The saved
        // position therefore always goes to the entity bound now, not to one that used this view
        // earlier.
        binding.recyclerViewPager.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The last fully visible page is stored on the entity. scrollToPosition below
                    // then restores it when the row is rebound, and the query button reads it.
                    entity.getData().setViewPagePosition(lm.findLastCompletelyVisibleItemPosition());
                }
            }
        });
        weatherAdapter.clear();
        for (List data : entity.getData().getWeathers()) {
            weatherAdapter.addItem(new Weathers(data));
        }
        binding.includeBindingFirst.tvAction.setText(R.string.weather_week_thermal);
        if (null != entity.getData().getWeathers() && entity.getData().getWeathers().size() > 0) {
            // More than one entry in the first list hides the weekly-forecast button, which is
            // shown otherwise.
            if (entity.getData().getWeathers().get(0).size() > 1) {
                binding.includeBindingFirst.tvAction.setVisibility(View.GONE);
            } else {
                binding.includeBindingFirst.tvAction.setVisibility(View.VISIBLE);
            }
        } else {
            binding.includeBindingFirst.tvAction.setVisibility(View.VISIBLE);
        }
        binding.recyclerViewPager.scrollToPosition(entity.getData().getViewPagePosition());
        binding.includeBindingFirst.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getThis().idle();
                // Weather cards older than 24 hours (86,400,000 ms) only ask for a refresh instead
                // of sending a new query.
                if (System.currentTimeMillis() - entity.getTimestamp() > 1000 * 60 * 60 * 24) {
                    ToastUtils.show(R.string.kw_refresh);
                    return;
                }
                /* 取消正在识别和播放 */
                VoiceWakeupManager.getInstance().cancelRecording();
                TtsManager.getInstance().stop();
                /* 获取查询天气字符串 */
                String location = "查看" + ((WeatherEntity) entity.getData().getWeathers().get(entity.getData().getViewPagePosition()).get(0)).getLocation() + "未来7天天气";
                /* 向AI服务发送查询数据 */
                AIChatService.getInstance().showVoiceData(location, true);
                refreshMain();
            }
        });
    }

    private void bindItemStatus(MsgEntity entity, View view, int position) {
        MsgEntity last = null;
        // last ends as the final message that is neither TEXT_GUIDE nor TEXT_RIGHT and whose first
        // occurrence (indexOf uses equals) is not at index 0. Only that message shows the
        // like/tread bar.
        for (MsgEntity bItem : mData) {
            if (bItem.getType() != MsgEntity.ItemType.TEXT_GUIDE && bItem.getType() != MsgEntity.ItemType.TEXT_RIGHT && mData.indexOf(bItem) != 0) {
                last = bItem;
            }
        }
        ImageView ivAccord = (ImageView) view.findViewById(R.id.iv_image_accord);
        ImageView ivTread = (ImageView) view.findViewById(R.id.iv_image_tread);
        ivAccord.setImageResource(R.drawable.img_like_white);
        ivTread.setImageResource(R.drawable.img_tread_white);
        // Attitude 1 marks tread and 2 marks like. Any other value leaves both icons white, which
        // were reset above because views are recycled.
        switch (entity.getAttitude()) {
            case 1:
                ivTread.setImageResource(R.drawable.img_tread_blue);
                break;
            case 2:
                ivAccord.setImageResource(R.drawable.img_like_red);
                break;
        }
        prepareIcon(ivAccord);
        prepareIcon(ivTread);
        if (last == entity) {
            /* 还原上一条消息的点赞/点踩一栏为不显示 */
            if (null != itemView) {
                ((FrameLayout.LayoutParams) itemView.getLayoutParams()).bottomMargin = 0;
                itemView.requestLayout();
                itemView.findViewById(R.id.state).setVisibility(View.GONE);
                if (this.entity != null) {
                    /* 按消息类型序号决定是否保留显示 */
                    switch (this.entity.getType().ordinal()) {
                        case 2:
                        case 3:
                        case 4:
                        case 8:
                        case 35:
                        case 37:
                            break;
                        default:
                            itemView.setVisibility(View.GONE);
                            break;
                    }
                }
            }
            /* 最后一条消息显示点赞/点踩一栏 */
            view.setVisibility(View.VISIBLE);
            view.findViewById(R.id.state).setVisibility(View.VISIBLE);
            // The shown bar and its message are remembered so the next newer last message can
            // reset them.
            this.itemView = view;
            this.entity   = entity;
            ((FrameLayout.LayoutParams) view.getLayoutParams()).bottomMargin = DisplayUtils.dpToPx(30.0);
            itemView.requestLayout();
        } else {
            /* 不是最后一条消息隐藏点赞/点踩一栏 */
            ((FrameLayout.LayoutParams) view.getLayoutParams()).bottomMargin = 0;
            view.requestLayout();
            switch (entity.getType().ordinal()) {
                case 2:
                case 3:
                case 4:
                case 8:
                case 37:
                    view.setVisibility(View.VISIBLE);
                    break;
                default:
                    view.setVisibility(View.GONE);
                    break;
            }
            view.findViewById(R.id.state).setVisibility(View.GONE);
        }
    }

    private void bindAlarmCard(AlarmClockItem binding, MsgEntity entity, int position) {
        prepareMsgText(binding.content.tvMsg);
        bindTimeLabel(binding.content.tvTime, entity);
        bindItemStatus(entity, binding.header.layoutFeedback, position);
        setDefaultBackground(binding.content.ivBackground);

        ViewUtils.setText(binding.content.tvMsg, entity.getMsg());
        binding.tvPeriod.setText(DateTimeUtil.getDayPeriod(entity.getData().getClock().getHour()));
        // Hour and minute are zero-padded to two digits, e.g. 7 and 5 give "07:05".
        String hourString = entity.getData().getClock().getHour() < 10 ? "0" + entity.getData().getClock().getHour() : String.valueOf(entity.getData().getClock().getHour());
        String minString = entity.getData().getClock().getMinute() < 10 ? "0" + entity.getData().getClock().getMinute() : String.valueOf(entity.getData().getClock().getMinute());
        binding.tvTime.setText(hourString + ":" + minString);
        String repeatText = AlarmScheduler.toWeekLabels(entity.getData().getClock().getRepeatType());
        // An empty repeat label means "不重复" and an empty remind text falls back to "闹钟".
        binding.tvRepeat.setText(TextUtils.isEmpty(repeatText) ? "不重复" : repeatText);
        binding.tvRemind.setText(TextUtils.isEmpty(entity.getData().getClock().getRemindContent()) ? "闹钟" : entity.getData().getClock().getRemindContent());
        if ("OPEN".equals(entity.getData().getClock().getState())) {
            binding.switchState.setChecked(true);
        } else {
            binding.switchState.setChecked(false);
        }
        binding.switchState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expired when older than 30 minutes or flagged with expire 1. The flag is then
                // stored and the switch is put back to the saved state, undoing the toggle the
                // click already made.
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || 1 == entity.getExpire()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                    binding.switchState.setChecked("OPEN".equals(entity.getData().getClock().getState()));
                } else {
                    // The state is flipped in memory before the fragment is told, so the callback
                    // receives the new state.
                    if ("OPEN".equals(entity.getData().getClock().getState())) {
                        entity.getData().getClock().setState("CLOSE");
                        binding.switchState.setChecked(false);
                    } else {
                        binding.switchState.setChecked(true);
                        entity.getData().getClock().setState("OPEN");
                    }
                    fragment.onAlarmClockChanged(entity.getData().getClock());
                }
            }
        });
        binding.layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || 1 == entity.getExpire()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                } else {
                    fragment.launchActivity(SettingAlarmActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity.getData().getClock());
                            // "mode" receives this card's adapter position.
                            intent.putExtra("mode", position);
                            intent.putExtra("type", true);
                        }
                    });
                }
            }
        });
    }

    private void bindClockListCard(ItemCardListBinding binding, MsgEntity entity, int position) {
        prepareMsgText(binding.footer.tvMsg);
        bindTimeLabel(binding.footer.tvTime, entity);
        bindItemStatus(entity, binding.header.layoutFeedback, position);
        setDefaultBackground(binding.footer.ivBackground);

        ViewUtils.setText(binding.footer.tvMsg, entity.getMsg());
        AlarmMsgAdapter clockAdapter;
        if (binding.listView.getAdapter() == null) {
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            clockAdapter = new AlarmMsgAdapter(context, true);
            binding.listView.setAdapter(clockAdapter);
        } else {
            clockAdapter = (AlarmMsgAdapter) binding.listView.getAdapter();
        }
        clockAdapter.setMsgEntity(entity);
        clockAdapter.setData(entity.getData().getClocks());
        clockAdapter.setListener(new AlarmMsgAdapter.OnAlarmMsgListener() {
            @Override
            public void onSwitchChanged(AlarmClockEntity clock) {
                // List cards are also treated as expired once the message is no longer new, not
                // only after 30 minutes.
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || !entity.isNewMsg()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                } else {
                    if ("OPEN".equals(clock.getState())) {
                        clock.setState("CLOSE");
                    } else {
                        clock.setState("OPEN");
                    }
                    List<AlarmClockEntity> data = entity.getData().getClocks();
                    // clock.getPosition() must index the clocks list. The updated list is saved
                    // before the row is redrawn and the fragment is notified.
                    data.set(clock.getPosition(), clock);
                    entity.getData().setClocks(data);
                    AlarmListDao.getInstance().updateClocks(entity.getData().getClocks(), entity.get_ID());
                    clockAdapter.notifyItemChanged(clock.getPosition());
                    fragment.onAlarmClockChanged(clock);
                }
            }

            // Left empty: taps on list items are handled by the adapter's item click listener
            // below.
            @Override
            public void onItemClick(AlarmClockEntity clock) {
            }
        });
        clockAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int itemPosition, View view) {
                if (System.currentTimeMillis() - entity.getTimestamp() > 30 * 60 * 1000 || !entity.isNewMsg()) {
                    AlarmClockDao.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.coupon_expired_toast);
                } else {
                    fragment.launchActivity(UserAlarmActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("mode", position);
                            intent.putExtra("type", true);
                        }
                    });
                }
            }
        });
    }

    long lastClickTime = 0L;

    private void bindContactCard(CardListBinding binding, MsgEntity entity, int position) {
        prepareMsgText(binding.statusBadge.tvMsg);
        setDefaultBackground(binding.statusBadge.ivBackground);

        bindItemStatus(entity, binding.priceTag.layoutFeedback, position);
        bindTimeLabel(binding.statusBadge.tvTime, entity);
        binding.statusBadge.tvMsg.setText(entity.getMsg());
        // A new contact adapter and layout manager are created on every bind, unlike the weather
        // and clock lists, which reuse theirs.
        PhoneContactAdapter contactAdapter = new PhoneContactAdapter(context, entity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new OnItemClickListener<PhoneContactEntity, CardImageTextsBinding>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
            @Override
            public void onItemClick(CardImageTextsBinding binding, PhoneContactEntity item, int position, View view) {
                PhoneUtils.callPhone(item.getNumber(), CallContactManager.getInstance().getDefaultIccId());
            }
        });
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // The card is hidden entirely when there are no contacts.
        if (null != entity.getData().getContacts() && entity.getData().getContacts().size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            /* 控制高度一次显示3个半item */
            if (entity.getData().getContacts().size() > 3) {
                // More than 3 contacts: height fits 3.5 rows of 82 dp plus 12 dp so the half row
                // hints at scrolling. For example, at density 2: 164 * 3.5 + 24 = 598 px.
                layoutParams.height = (int) (DisplayUtils.dpToPx(82.0) * 3.5) + DisplayUtils.dpToPx(12.0);
            } else {
                /* 控制高度一次显示几个item */
                layoutParams.height = DisplayUtils.dpToPx(82.0) * entity.getData().getContacts().size() + DisplayUtils.dpToPx(12.0);
            }
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
        binding.recyclerView.requestLayout();
        contactAdapter.setData(entity.getData().getContacts());
    }

    /**
     * 设置默认背景图
     */
    private void setDefaultBackground(SimpleDraweeView target) {
        // The colour sits behind the gradient drawable while it loads or if it does not cover the
        // view.
        target.setBackgroundColor(DisplayUtils.getColor(R.color.color_24244C));
        ViewUtils.loadImage(target, R.drawable.weather_bg_gradient);
    }

    /**
     * 加载背景图，地址为空时使用默认背景
     */
    private void loadBackground(SimpleDraweeView target, String imageUrl) {
        // An empty or null URL falls back to the same default as setDefaultBackground.
        if (TextUtils.isEmpty(imageUrl)){
            target.setBackgroundColor(DisplayUtils.getColor(R.color.color_24244C));
            ViewUtils.loadImage(target, R.drawable.weather_bg_gradient);
        }else {
            ViewUtils.loadImage(target, imageUrl);
        }

    }
}
