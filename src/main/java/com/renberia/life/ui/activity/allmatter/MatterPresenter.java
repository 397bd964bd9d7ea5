/*
 * Renders the matters screen from a list of MatterBean entries. Each bean's type picks one of five
 * cards (music, navigation, taxi, driving, delivery) or an itinerary list of orders. Clicks,
 * pull-to-refresh and the close and refresh buttons are all sent to a single MatterListener, which
 * is set after construction. The music card also drives the shared MusicPlayManager player
 * directly, and some closed or finished states remove their bean from MatterManager. The card
 * container is shown whenever a card renders, and hideContainerIfNoneVisible hides it again once
 * all five cards are gone.
 */
package com.renberia.life.ui.activity.allmatter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.navi.model.NaviInfo;
import com.android.baselibrary.listener.OnRefreshListener;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.renberia.life.MatterManager;
import com.renberia.life.R;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.bean.DeliveryBean;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.binding.AllMatterBinding;
import com.renberia.life.bluetooth2.BluetoothManager;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.OrderEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;
import com.renberia.life.manager.WebMusicPlayer;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.recycler.BaseRecyclerAdapter;
import com.renberia.life.recycler.BaseViewHolder;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

import image.load.api.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding field comes from BaseBindingPresenter. Every method here changes views through it,
 * so calls are expected on the main thread.
 */
public class MatterPresenter extends BaseBindingPresenter<AllMatterBinding> {

    private static final String TAG = "h";

    /**
     * Time in milliseconds of the last play/pause tap that was accepted, used to ignore taps that
     * come within 500 ms of it. It starts at 0, so the first tap always passes because the current
     * time minus 0 is far above 500.
     */
    private long lastClickTime;

    /**
     * May stay null until setListener is called. Every call site checks for null, so until then
     * taps, refreshes and item clicks do nothing beyond their local view changes.
     */
    private MatterListener listener;

    public MatterPresenter(AllMatterBinding binding) {
        super(binding);
    }

    /**
     * Leaves only the empty-state layout visible. A later setMatterData with a non-empty list
     * hides it again, but an empty list does not touch emptyStateLayout, so it stays shown next to
     * noMatterLayout.
     */
    public void showEmptyState() {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.noMatterLayout.setVisibility(View.GONE);
        binding.emptyStateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onInitialized() {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClose();
                }
            }
        });

        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onRefresh();
                }
            }
        });
    }

    @Override
    protected void initBinding(AllMatterBinding binding) {
        // Uses the presenter's own binding rather than the parameter. Only pull-down refresh is
        // enabled; load-more is off, so the pull-up callbacks below only ever log.
        this.binding.refreshLayout.setEnableRefresh(true);
        this.binding.refreshLayout.setEnableLoadmore(false);
        // Only onRefresh does any work, sending the request to the same listener.onRefresh that
        // the refresh button uses. The other callbacks just log the drag fraction or release
        // height.
        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                LogUtil.i(TAG, "onRefresh");
                if (null != listener) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout tl, float fraction) {
                LogUtil.i(TAG, "onPullingDown:" + fraction);
            }

            @Override
            public void onPullingUp(TwinklingRefreshLayout tl, float fraction) {
                LogUtil.i(TAG, "onPullingUp:" + fraction);
            }

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout tl, float i) {
                LogUtil.i(TAG, "onPullDownReleasing:" + i);
            }

            @Override
            public void onPullUpReleasing(TwinklingRefreshLayout tl, float heightPx) {
                LogUtil.i(TAG, "onPullUpReleasing:" + heightPx);
            }
        });
    }

    /**
     * Clears the payload on the caller's own bean and then re-renders it. For types 1 to 5 this
     * sends the render method into its null branch, which hides that card and possibly the
     * container. Type 6 reads getOrders instead of getObj, so its list is not affected.
     */
    public void resetMatter(MatterBean matterBean) {
        matterBean.setObj(null);
        setMatterUi(matterBean);
    }

    public void setMatterData(List<MatterBean> data) {
        // data must be non-null, since size() is called on it first. The copy is iterated so later
        // changes to the caller's list do not affect this pass.
        LogUtil.i(TAG, "setMatterData:" + data.size());
        ArrayList<MatterBean> list = new ArrayList<>(data);
        // Stops the pull-to-refresh spinner before either branch, so a refresh that returns an
        // empty list also ends the animation.
        binding.refreshLayout.onFinishRefresh();
        if (list.size() == 0) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.noMatterLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            // The itinerary is hidden before the loop and only comes back if a type-6 bean in the
            // list still has orders after filtering. The cards themselves are not reset here, so a
            // card type absent from data keeps whatever state it had before.
            binding.itineraryLayout.setVisibility(View.GONE);
            for (MatterBean bean : list) {
                setMatterUi(bean);
            }

            //只显示了订单列表，其它没有显示
            if (list.size() == 1 && list.get(0).getType() == 6) {
                // When the only bean is the order list, none of the card methods ran, so the
                // container is hidden here. With several beans, container visibility is decided by
                // the card methods and hideContainerIfNoneVisible.
                binding.cardContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the renderer by type: 1 music, 2 navigation, 3 taxi, 4 driving, 5 delivery, 6 orders.
     * Any other type changes nothing except hiding noMatterLayout. getObj must hold the class
     * matching its type, otherwise the cast throws ClassCastException.
     */
    public void setMatterUi(MatterBean bean) {
        LogUtil.i(TAG, "setMatterUi:" + bean);
        // Rendering any bean means there is something to show, so the no-matter layout is dropped
        // even when this is called on its own, outside setMatterData.
        if (binding.noMatterLayout.getVisibility() == View.VISIBLE) {
            binding.noMatterLayout.setVisibility(View.GONE);
        }

        switch (bean.getType()) {
            case 1:
                setMusicUI((MusicEntity) bean.getObj());
                setMusicControls(bean);
                break;
            case 2:
                setNaviUI(bean);
                bindNavigationClick(bean);
                break;
            case 3:
                setTaxiUI((OrderTaxiDetailEntity) bean.getObj());
                break;
            case 4:
                setDrivingOrderUI((DrivingOrderDetailEntity) bean.getObj());
                break;
            case 5:
                setDeliveryUI((DeliveryBean) bean.getObj());
                break;
            case 6:
                setOrdersUI(bean.getOrders());
                break;
        }
    }

    /**
     * 设置音乐播放卡片
     */
    public void setMusicUI(MusicEntity musicEntity) {
        // A null entity hides only the music card; the container is hidden only if the other four
        // cards are hidden too.
        if (null == musicEntity) {
            binding.cards.musicCard.setVisibility(View.GONE);
            //卡片都隐藏时，隐藏容器
            hideContainerIfNoneVisible();
            return;
        }
        // showView also hides the noCardView placeholder. The container is made visible separately
        // because showView does not touch it.
        showView(binding.cards.musicCard);
        binding.cardContainer.setVisibility(View.VISIBLE);
        ImageLoader.with(ProjectApplication.getInstance()).load(musicEntity.getImageMiddle())
                .placeholder(R.mipmap.icon_ils_play_def)
                .error(R.mipmap.icon_ils_play_def)
                .into(binding.cards.musicCover);
        binding.cards.musicName.setText(musicEntity.getName());
        //歌手名称
        binding.cards.musicArtist.setText(musicEntity.getArtist());
        // The icon follows the global player state at render time, not the entity shown. Playing
        // shows icon_ils_play and paused shows icon_ils_pause, the same mapping the play/pause
        // click handler uses.
        if (MusicPlayManager.Companion.getInstance().isPlaying()) {
            binding.cards.musicPlayButton.setImageResource(R.mipmap.icon_ils_play);
        } else {
            binding.cards.musicPlayButton.setImageResource(R.mipmap.icon_ils_pause);
        }

    }

    private void setOrdersUI(List<OrderEntity> data) {
        // The context is taken before the post below, so the posted task builds its layout manager
        // with the itinerary view's context.
        final Context context = binding.itineraryLayout.getContext();
        // A null or empty order list hides the itinerary. In that case the card container is left
        // as it was.
        if (null == data || data.isEmpty()) {
            binding.itineraryLayout.setVisibility(View.GONE);
            return;
        }
        LogUtil.i(TAG, "setMyItineraryDataUI  orders：" + data.get(0).getType());

        final ArrayList<OrderEntity> orders = new ArrayList<>();
        // Keeps only order types 0, 1, 2, 3, 9 and 15. For example, orders of types 1, 5 and 15
        // keep two entries, and the title later reads "我的行程 (2)".
        for (int i = 0; i < data.size(); i++) {
            OrderEntity orderEntity = data.get(i);
            if (orderEntity.getType() == 0//机票
                    || orderEntity.getType() == 1
                    || orderEntity.getType() == 2//火车票
                    || orderEntity.getType() == 3//酒店
                    || orderEntity.getType() == 9//电影票
                    || orderEntity.getType() == 15//美食预订
            ) {
                orders.add(orderEntity);
            }
        }

        //过滤后没有订单，不显示
        if (orders.isEmpty()) {
            binding.itineraryLayout.setVisibility(View.GONE);
            return;
        } else {
            // Rendering is posted to the main-thread handler, so the itinerary becomes visible
            // only when the posted task runs. That happens after setMatterData has returned, even
            // when this is already called on the main thread.
            Global.getMainThreadHandler().post(() -> showMyItinerary(orders, context));
        }

    }

    /**
     * Each call builds a new adapter over the filtered list and replaces the previous one. The
     * title count is the size after filtering, not the size of the raw data.
     */
    private void showMyItinerary(ArrayList<OrderEntity> orders, Context context) {
        binding.itineraryLayout.setVisibility(View.VISIBLE);
        //标题
        binding.itineraryTitle.setText("我的行程 (" + orders.size() + ")");
        //切换到全部订单页
        binding.allOrdersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is built with the application instance but started from the top
                // activity. Starting from an activity keeps the normal task behaviour without
                // needing a new-task flag.
                Intent intent = new Intent(ProjectApplication.getInstance(), OrderActivity.class);
                ProjectApplication.getInstance().getTopActivity().startActivity(intent);
            }
        });

        // Each row is bound from item_my_journey_matter. bindItem runs again whenever a recycled
        // view is reused for another position.
        BaseRecyclerAdapter<OrderEntity> adapter = new BaseRecyclerAdapter<OrderEntity>(R.layout.item_my_journey_matter, orders) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(BaseViewHolder holder, OrderEntity entity, int position) {

                ImageView img = (ImageView) holder.findView(R.id.item_image);
                TextView tvTitle = (TextView) holder.findView(R.id.tv_title);

                View layoutPlan = holder.findView(R.id.rl_go_off_2);
                TextView tvStartAddr = (TextView) holder.findView(R.id.tv_ticket_go_off);
                TextView tvEndAddr = (TextView) holder.findView(R.id.tv_ticket_go_off_2);
                TextView tvName = (TextView) holder.findView(R.id.tv_ticket_name);
                TextView tvTime = (TextView) holder.findView(R.id.tv_ticket_time);
                TextView tvRoom = (TextView) holder.findView(R.id.tv_ticket_room);

                final OrderEntity.OrderBean order = entity.getOrder();
                //业务类型 0、1(机票) 2(火车票) 3(酒店) 9(电影) 15(餐饮)
                int type = entity.getType();
                // Flight and train rows show the start/end pair (layoutPlan) and hide tvName;
                // hotel, movie and dining rows do the reverse. Every branch sets both visibilities
                // because recycled views may still carry the other layout. A type outside these
                // cases is never reached, since the filter above removed it.
                switch (type) {
                    case 0:
                    case 1:
                        layoutPlan.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.GONE);
                        img.setImageResource(R.mipmap.icon_orders_item_plane);
                        tvTitle.setText("机票");
                        tvStartAddr.setText(order.getStartAdd() + "（" + order.getDepartureAirport() + "）");//起飞机场名
                        tvEndAddr.setText(order.getEndAdd() + "（" + order.getArrivalAirport() + "）");
                        // Every '-' in startTime becomes '.', and then " 出发" is appended. The
                        // string is treated as plain text, not parsed.
                        tvTime.setText(order.getStartTime().replace("-", ".") + " " + "出发");
                        // Airline or train type, number and seat class are joined without a
                        // separator between the first two, and three spaces before the seat class.
                        tvRoom.setText(order.getAriwayOrTrainType() + order.getNumber() + "   " + order.getSeatType());//座位舱位
                        break;
                    case 2:
                        layoutPlan.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.GONE);
                        img.setImageResource(R.mipmap.icon_orders_item_train);
                        tvTitle.setText("火车票");
                        tvStartAddr.setText(entity.getOrder().getStartAdd());
                        tvEndAddr.setText(entity.getOrder().getEndAdd());
                        tvTime.setText(order.getStartTime().replace("-", ".") + " " + "出发");
                        tvRoom.setText(order.getAriwayOrTrainType() + order.getNumber() + "   " + order.getSeatType());//座位舱位
                        break;
                    case 3:
                        layoutPlan.setVisibility(View.GONE);
                        tvName.setVisibility(View.VISIBLE);
                        img.setImageResource(R.mipmap.icon_orders_item_hotel);
                        tvTitle.setText("酒店");
                        tvName.setText(order.getNumber());
                        // The hotel row reuses the order fields: number fills the name line, and
                        // endAdd is placed inside "共…晚" as the night count.
                        tvTime.setText(order.getStartTime().replace("-", ".") + "   " + "共" + order.getEndAdd() + "晚");
                        tvRoom.setText(order.getSeatType());//房间类型

                        break;
                    case 9:
                        //电影票
                        layoutPlan.setVisibility(View.GONE);
                        tvName.setVisibility(View.VISIBLE);
                        img.setImageResource(R.mipmap.icon_orders_item_movie);
                        tvTitle.setText("电影票");
                        // The movie row puts ariwayOrTrainType on the name line and shows
                        // startTime with dots but without the " 出发" suffix.
                        tvName.setText(order.getAriwayOrTrainType());
                        tvTime.setText(order.getStartTime().replace("-", "."));
                        tvRoom.setText(order.getStartAdd());//影城
                        break;
                    case 15:
                        //美食预订
                        layoutPlan.setVisibility(View.GONE);
                        tvName.setVisibility(View.VISIBLE);
                        img.setImageResource(R.mipmap.icon_orders_item_party);
                        tvTitle.setText("美食预订");
                        tvName.setText(order.getContent());
                        // Only the dining row parses startTime as a numeric timestamp, shown as a
                        // date plus weekday. A non-numeric value throws NumberFormatException
                        // while the row is being bound.
                        tvTime.setText(DateTimeUtil.formatDate(Long.parseLong(order.getStartTime())) + "(" + DateTimeUtil.formatWeekDay(Long.parseLong(order.getStartTime())) + ")");
                        tvRoom.setText(order.getAmount() + "人");//就餐人数
                        break;
                }

                // The listener is set again on every bind so that the captured entity, order and
                // position match the row currently in this recycled view.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onOrderItemClick(entity.getType(), order, position);
                        }
                    }
                });
            }
        };

        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own. A fresh LinearLayoutManager is attached on every call.
        binding.itineraryList.setNestedScrollingEnabled(false);
        binding.itineraryList.setHasFixedSize(true);
        binding.itineraryList.setAdapter(adapter);
        binding.itineraryList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 设置音乐播放控制按钮
     */
    private void setMusicControls(MatterBean bean) {
        // Without a payload no handlers are attached. The card's visibility has already been
        // handled by setMusicUI.
        if (null == bean.getObj()) return;
        binding.cardContainer.setVisibility(View.VISIBLE);
        //播放/暂停
        binding.cards.musicPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: with lastClickTime at 1000, a tap at 1300 gives 300, which is under
                // 500, so it is ignored and the time is not updated. A tap at 1600 passes and
                // stores 1600.
                if (System.currentTimeMillis() - lastClickTime < 500) return;
                lastClickTime = System.currentTimeMillis();
                if (MusicPlayManager.Companion.getInstance().isPlaying()) {
                    MusicPlayManager.Companion.getInstance().pause();
                    binding.cards.musicPlayButton.setImageResource(R.mipmap.icon_ils_pause);
                    //暂停发送埋点
                    ChatNewsController.getInstance().reportPause(ChatNewsController.NewsSource.FROM_PLAYER);
                } else {
                    // With nothing loaded the toast is shown, the Bluetooth mic is reopened and
                    // the icon stays unchanged, so the card still shows the paused state.
                    if (MusicPlayManager.Companion.getInstance().getCurrentMusic() == null) {
                        ToastUtils.show("资源不存在");
                        BluetoothManager.getInstance().openBluetoothMic();
                        return;
                    }
                    // The icon is switched to the playing state before play() is called, which
                    // mirrors the pause branch that pauses first and then swaps the icon.
                    binding.cards.musicPlayButton.setImageResource(R.mipmap.icon_ils_play);
                    MusicPlayManager.Companion.getInstance().play();
                    //继续播放发送埋点
                    ChatNewsController.getInstance().reportStart(ChatNewsController.NewsSource.FROM_PLAYER);
                }
            }
        });

        binding.cards.musicCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消音乐，发送播放状态埋点，上报停止状态
                ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.FROM_PLAYER);
                ChatNewsController.getInstance().reportCloseOperation();
                MusicPlayManager.Companion.getInstance().stop();
                WebMusicPlayer.getInstance().release();
                //打开麦克风
                BluetoothManager.getInstance().openBluetoothMic();
                //隐藏音乐卡片
                binding.cards.musicCard.setVisibility(View.GONE);
                //卡片都隐藏时，隐藏容器
                hideContainerIfNoneVisible();

                MatterManager.getInstance().removeMatter(bean);
            }
        });
    }

    /**
     * Reveals one card and hides the "no card" placeholder. The placeholder is not restored when
     * cards are hidden again.
     */
    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
        binding.cards.noCardView.setVisibility(View.GONE);

    }

    /**
     * A null bean hides both the taxi card and its pay view, then checks whether the container
     * should go too.
     */
    private void setTaxiUI(OrderTaxiDetailEntity bean) {
        if (null == bean) {
            binding.cards.taxiCard.setVisibility(View.GONE);
            binding.cards.taxiPayView.setVisibility(View.GONE);
            //卡片都隐藏时，隐藏容器
            hideContainerIfNoneVisible();
            return;
        }
        binding.cardContainer.setVisibility(View.VISIBLE);
        binding.cards.taxiDriverCard.setText(bean.getDriverCard());
        binding.cards.taxiFrom.setText(bean.getFromAddr());
        binding.cards.taxiTo.setText(bean.getToAddr());
        //XX分钟
        String time = bean.getEstimateTime();
        if (!time.contains("分钟")) time += "分钟";

        String html;
        // State 0 shows the pay view with the amount; states 1, 2, 10 and 15 hide it and show the
        // progress text. Every other state hides the card and removes the taxi matter from
        // MatterManager, using a fresh MatterBean.obtain(3) rather than the bean being rendered.
        switch (bean.getState()) {
            case 0://0已到达
                showView(binding.cards.taxiCard);
                binding.cards.taxiPayView.setVisibility(View.VISIBLE);
                html = "<font color=\"#FFD400\">已到达</font><font color=\"#FFFFFF\"> I 订单支付</font><font color=\"#FFD400\">￥"
                        + bean.getAmount() + "</font>";
                binding.cards.taxiState.setText(Html.fromHtml(html));
                break;
            case 1://1已接单
                showView(binding.cards.taxiCard);
                binding.cards.taxiPayView.setVisibility(View.GONE);
                html = "<font color=\"#FFD400\">已接单</font><font color=\"#FFFFFF\"> I 距您</font><font color=\"#666666\">预计</font><font color=\"#FFD400\">"
                        + time + "</font>";
                binding.cards.taxiState.setText(Html.fromHtml(html));
                break;
            case 2://2行驶中
                showView(binding.cards.taxiCard);
                binding.cards.taxiPayView.setVisibility(View.GONE);
                html = "<font color=\"#FFD400\">行驶中</font><font color=\"#FFFFFF\"> I 距目的地</font><font color=\"#666666\">预计</font><font color=\"#FFD400\">"
                        + time + "</font>";
                binding.cards.taxiState.setText(Html.fromHtml(html));
                break;
            case 10://10等待接单
                showView(binding.cards.taxiCard);
                binding.cards.taxiPayView.setVisibility(View.GONE);
                String htmlText = "<font color=\"#FFD400\">正在为您寻找车辆，预计需要" + time + "</font>";
                binding.cards.taxiState.setText(Html.fromHtml(htmlText));
                break;
            case 15://15司机已到达
                showView(binding.cards.taxiCard);
                binding.cards.taxiPayView.setVisibility(View.GONE);
                html = "<font color=\"#FFD400\">已接单</font><font color=\"#FFD400\">   司机到达上车地点</font>";
                binding.cards.taxiState.setText(Html.fromHtml(html));
                break;
            default:
                binding.cards.taxiCard.setVisibility(View.GONE);
                binding.cards.taxiPayView.setVisibility(View.GONE);
                //卡片都隐藏时，隐藏容器
                hideContainerIfNoneVisible();
                MatterBean matterBean = MatterBean.obtain(3);
                MatterManager.getInstance().removeMatter(matterBean);
                break;

        }

        // The handler is bound in every state, including the default one that hides the card, and
        // it passes the bean from this render.
        binding.cards.taxiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onTaxiClick(bean);
                }
            }
        });
    }

    private void setDeliveryUI(DeliveryBean bean) {
        LogUtil.i(TAG, "setOrderDeliveryDataUI");
        // A null bean hides the delivery card, which has no separate pay view, and rechecks the
        // container.
        if (null == bean) {
            binding.cards.deliveryCard.setVisibility(View.GONE);
            //卡片都隐藏时，隐藏容器
            hideContainerIfNoneVisible();
            return;
        }
        binding.cardContainer.setVisibility(View.VISIBLE);
        showView(binding.cards.deliveryCard);
        //发件人
        binding.cards.deliverySender.setText(bean.getSender().getName() + " I " + bean.getSender().getAddress());
        //收件人
        binding.cards.deliveryReceiver.setText(bean.getReceiver().getName() + " I " + bean.getReceiver().getAddress());

        String html = "";
        // Each listed state chooses the coloured status text. States 7 and 13 hide the card and
        // remove the delivery matter through a fresh MatterBean.obtain(5). Any unlisted state
        // leaves html empty, so the card stays visible with a blank status.
        switch (bean.getState()) {
            case 0:
                html = "<font color=\"#FFD400\">待支付</font>";
                break;
            case 1:
                html = "<font color=\"#FFD400\">已接单</font><font color=\"#FFFFFF\"> I 等待闪送员上门取件</font>";
                break;
            case 2:
                html = "<font color=\"#FFD400\">配送中</font><font color=\"#FFFFFF\"> I 正在配送中，请耐心等待</font>";
                break;
            case 3:
                html = "<font color=\"#FFD400\">已完成</font><font color=\"#FFFFFF\"> I 物品已送达，请查收</font>";
                break;
            case 15:
                html = "<font color=\"#FFD400\">已到寄件地址</font><font color=\"#FFFFFF\"> I 等待闪送员收件</font>";
                break;
            case 10:
                html = "<font color=\"#FFD400\">等待接单</font><font color=\"#FFFFFF\"> I 已发出订单，等待闪送员接单</font>";
                binding.cards.deliveryState.setText(html);
                break;
            case 7:
            case 13:
                binding.cards.deliveryCard.setVisibility(View.GONE);
                //卡片都隐藏时，隐藏容器
                hideContainerIfNoneVisible();
                MatterBean matterBean = MatterBean.obtain(5);
                MatterManager.getInstance().removeMatter(matterBean);
                break;
        }

        // Runs after every branch, including 7 and 13, so the status text and click handler are
        // refreshed even when the card has just been hidden.
        binding.cards.deliveryState.setText(Html.fromHtml(html));
        binding.cards.deliveryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeliveryClick(bean);
                }
            }
        });
    }

    private void setDrivingOrderUI(DrivingOrderDetailEntity bean) {
        //信息为null，隐藏
        if (null == bean) {
            binding.cards.drivingCard.setVisibility(View.GONE);
            binding.cards.drivingPayView.setVisibility(View.GONE);
            hideContainerIfNoneVisible();
            return;
        }

        binding.cardContainer.setVisibility(View.VISIBLE);
        int state = bean.getState();
        String html;
        // States 10, 1, 17 and 15 show the planned start and end addresses. State 0 instead shows
        // the real start and destination and the pay view, with the state message and the amount.
        // State 10 formats the wait time from getTimeout().
        switch (state) {
            case 10:
                showView(binding.cards.drivingCard);
                binding.cards.drivingPayView.setVisibility(View.GONE);
                binding.cards.drivingStart.setText(bean.getStartLocation().getAddress());
                binding.cards.drivingEnd.setText(bean.getEndLocation().getAddress());
                html = "<font color=\"#FFD400\">正在为您寻找代驾，预计需要" + DateTimeUtil.formatWaitTime(bean.getTimeout()) + "</font>";
                binding.cards.drivingState.setText(Html.fromHtml(html));
                break;
            case 1:
                showView(binding.cards.drivingCard);
                binding.cards.drivingPayView.setVisibility(View.GONE);
                binding.cards.drivingStart.setText(bean.getStartLocation().getAddress());
                binding.cards.drivingEnd.setText(bean.getEndLocation().getAddress());
                html = "<font color=\"#FFD400\">代驾中</font>";
                binding.cards.drivingState.setText(Html.fromHtml(html));
                break;
            case 17://17.在前往中
                binding.cardContainer.setVisibility(View.VISIBLE);
                showView(binding.cards.drivingCard);
                binding.cards.drivingPayView.setVisibility(View.GONE);
                binding.cards.drivingStart.setText(bean.getStartLocation().getAddress());
                binding.cards.drivingEnd.setText(bean.getEndLocation().getAddress());
                html = "<font color=\"#FFD400\">司机正在赶来的路上，请稍候</font>";
                binding.cards.drivingState.setText(Html.fromHtml(html));
                break;
            case 0:
                //显示到达目的地
                binding.cardContainer.setVisibility(View.VISIBLE);
                showView(binding.cards.drivingCard);
                binding.cards.drivingPayView.setVisibility(View.VISIBLE);
                binding.cards.drivingStart.setText(bean.getRealStart());
                binding.cards.drivingEnd.setText(bean.getRealDestination());
                html = "<font color=\"#FFFFFF\">已到达，" + bean.getStateMessage() + "</font>" +
                        "<font color=\"#FFD400\">￥" + bean.getAmount() + "</font>";
                binding.cards.drivingState.setText(Html.fromHtml(html));
                break;
            // State 18 sets the text and hides the pay view but does not call showView, so the
            // card keeps whatever visibility it already had.
            case 18://18 在目的地
                binding.cards.drivingStart.setText(bean.getStartLocation().getAddress());
                binding.cards.drivingEnd.setText(bean.getEndLocation().getAddress());
                html = "<font color=\"#FFD400\">已抵达目的地，等待司机确认费用</font>";
                binding.cards.drivingState.setText(Html.fromHtml(html));
                binding.cards.drivingPayView.setVisibility(View.GONE);
                binding.cardContainer.setVisibility(View.VISIBLE);
                break;
            case 15://15已到达指定位置
                binding.cardContainer.setVisibility(View.VISIBLE);
                showView(binding.cards.drivingCard);
                binding.cards.drivingPayView.setVisibility(View.GONE);
                binding.cards.drivingStart.setText(bean.getStartLocation().getAddress());
                binding.cards.drivingEnd.setText(bean.getEndLocation().getAddress());
                html = "<font color=\"#FFD400\">司机已到达指定位置，将免费等待您10分钟</font>";
                binding.cards.drivingState.setText(Html.fromHtml(html));
                break;
            // Unknown states hide the card. Unlike taxi and delivery, the driving matter is not
            // removed from MatterManager here.
            default:
                binding.cards.drivingCard.setVisibility(View.GONE);
                binding.cards.drivingPayView.setVisibility(View.GONE);
                hideContainerIfNoneVisible();
                break;
        }

        binding.cards.drivingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onDrivingClick(bean);
                }
            }
        });
    }

    private void bindNavigationClick(MatterBean bean) {
        // Taps are forwarded only while NavigationView reports that navigation is active;
        // otherwise they are ignored.
        binding.cards.naviCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NavigationView.isNavigating()) {
                    if (listener != null) {
                        listener.onNavigationClick();
                    }
                }
            }
        });
    }

    private void setNaviUI(MatterBean bean) {
        // Both payloads are required: getObj holds live NaviInfo and getObj2 holds the
        // MapDirectionEntity route. If either is null, the card is hidden.
        NaviInfo naviInfo = (NaviInfo) bean.getObj();
        MapDirectionEntity entity = (MapDirectionEntity) bean.getObj2();
        if (naviInfo == null || entity == null) {
            binding.cards.naviCard.setVisibility(View.GONE);
            //卡片都隐藏时，隐藏容器
            hideContainerIfNoneVisible();
            return;
        }
        binding.cardContainer.setVisibility(View.VISIBLE);
        showView(binding.cards.naviCard);

        String mode = "";
        // Trip types 0, 2 and 3 map to the drive, transit and walk labels. Any other value, such
        // as 1, leaves the mode text empty.
        switch (entity.getTripType()) {
            case 0://驾车；
                mode = DisplayUtils.getString2(R.string.text_navi_mode_drive);
                break;
            case 2://公交;
                mode = DisplayUtils.getString2(R.string.text_navi_mode_transit);
                break;
            case 3://步行;
                mode = DisplayUtils.getString2(R.string.text_navi_mode_walk);
                break;
        }
        binding.cards.naviMode.setText(mode);
        // Remaining distance and remaining time come from the live NaviInfo and are formatted by
        // FormatUtils. The distance gets a trailing Chinese comma so it reads on from the time
        // shown next to it.
        binding.cards.naviDistance.setText(FormatUtils.formatDistance(naviInfo.getPathRetainDistance()) + "，");

        binding.cards.naviTime.setText(FormatUtils.formatDuration(naviInfo.getPathRetainTime()));

        // An empty or null origin name falls back to "当前位置".
        if (TextUtils.isEmpty(entity.getOrigin_name())) {
            binding.cards.naviOrigin.setText("当前位置");
        } else {
            //当前的具体位置
            binding.cards.naviOrigin.setText(entity.getOrigin_name());
        }

        // An empty destination name leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(entity.getDestination_name())) {
            //目的地名字
            binding.cards.naviDestination.setText(entity.getDestination_name());
        }
    }

    /**
     * Replaces any earlier listener. Handlers that are already bound read this field at click
     * time, so they pick up the new one.
     */
    public void setListener(MatterListener listener) {
        this.listener = listener;
    }

    /**
     * 全部隐藏后隐藏容器
     */
    private void hideContainerIfNoneVisible() {
        // Only the five cards are checked. The container is hidden only when none of them is
        // VISIBLE, and INVISIBLE counts as hidden here. The itinerary and noCardView do not count.
        if (binding.cards.musicCard.getVisibility() == View.VISIBLE) return;
        if (binding.cards.naviCard.getVisibility() == View.VISIBLE) return;
        if (binding.cards.taxiCard.getVisibility() == View.VISIBLE) return;
        if (binding.cards.drivingCard.getVisibility() == View.VISIBLE) return;
        if (binding.cards.deliveryCard.getVisibility() == View.VISIBLE) return;
        binding.cardContainer.setVisibility(View.GONE);
    }

    /**
     * Callbacks are invoked from click and refresh handlers, so they run on the main thread.
     * onRefresh fires both from the refresh button and from a pull-down refresh.
     */
    public interface MatterListener {
        void onClose();

        void onRefresh();

        void onNavigationClick();

        void onTaxiClick(OrderTaxiDetailEntity bean);

        void onDeliveryClick(DeliveryBean bean);

        void onDrivingClick(DrivingOrderDetailEntity bean);

        void onOrderItemClick(int type, OrderEntity.OrderBean order, int position);
    }
}
