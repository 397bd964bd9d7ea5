package com.renberia.life.adapter;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.Path;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.audio.ListPageCallback;
import com.renberia.life.audio.TipCallback;
import com.renberia.life.binding.ItemSplitListBinding;
import com.renberia.life.binding.MapDirectionItem;
import com.renberia.life.binding.MatterClockItem;
import com.renberia.life.binding.QuadTextBinding;
import com.renberia.life.binding.ThreeTextBinding4;
import com.renberia.life.map.adapter.BusPathTextAdapter;
import com.renberia.life.map.adapter.MapPoiAdapter;
import com.renberia.life.map.adapter.RoutePathAdapter;
import com.renberia.life.map.adapter.TipAdapter;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.component.NavigationActions;
import com.renberia.life.db.matter.MatterDao;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.SendMapEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.ui.activity.matter.SettingMatterActivity;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.ui.view.SwitchTabBar;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds the different message card types into reused item views. It also acts as the message,
 * flight choice and progress view passed to NavigationActions.
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    private View itemView;
    private MsgEntity entity;
    // 当前正在编辑的起点或终点视图
    private View footerView;

    private Map<String, RoutePlanner> holderCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> presenterCache = new HashMap<>();

    // 公交路线点击的上次时间，用于2秒内防重复点击
    long lastClickTime = 0;

    private MainFragment fragment;

    /**
     * Binds a route card: endpoints, a search box with input tips, mode tabs, route or bus result
     * lists and the navigate or replan button. Listeners are set again on every bind, so they
     * capture the entity currently bound to this view.
     */
    private void bindRouteMessage(final MapDirectionItem binding, final MsgEntity entity, final int position) {

        applyTextStyle(binding.header.messageText);
        bindItemStatus(entity, binding.body.actionView, position);
        bindTimeLabel(binding.header.timeText, entity);

        ViewUtils.setText(binding.header.messageText, entity.getMsg());
        ViewUtils.setText(binding.originView, entity.getData().getDirection().getOrigin_name());
        ViewUtils.setText(binding.destinationView, entity.getData().getDirection().getDestination_name());

        setDefaultBackground(binding.header.background);

        // This runs on every bind and maps direction_type to tripType as 0→3, 1→1, 2→0, 3→2. Any
        // other value leaves tripType as it was, and a tab chosen earlier is overwritten whenever
        // the card is bound again.
        switch (entity.getData().getDirection().getDirection_type()) {
            case 0:
                entity.getData().getDirection().setTripType(3);
                break;
            case 1:
                entity.getData().getDirection().setTripType(1);
                break;
            case 2:
                entity.getData().getDirection().setTripType(0);
                break;
            case 3:
                entity.getData().getDirection().setTripType(2);
                break;
        }

        binding.routeLayout.setVisibility(View.VISIBLE);

        final RoutePathAdapter d;
        final BusPathTextAdapter c;
        final TipAdapter a;

        // A missing adapter means this view is bound for the first time. mapView.onCreate and
        // adapter creation happen only once per view, and later binds reuse the adapters, which is
        // why they are cleared below.
        if (binding.routeList.getAdapter() == null) {
            binding.mapView.onCreate(null);
            d = new RoutePathAdapter(binding.routeList.getContext());
            binding.routeList.setAdapter(d);
        } else {
            d = (RoutePathAdapter) binding.routeList.getAdapter();
        }
        if (binding.busList.getAdapter() == null) {
            c = new BusPathTextAdapter(binding.busList.getContext());
            binding.busList.setLayoutManager(new LinearLayoutManager(binding.busList.getContext()));
            binding.busList.setAdapter(c);
        } else {
            c = (BusPathTextAdapter) binding.busList.getAdapter();
        }

        if (binding.tipList.getAdapter() == null) {
            a = new TipAdapter(binding.tipList.getContext());
            binding.tipList.setLayoutManager(new LinearLayoutManager(binding.tipList.getContext()));
            binding.tipList.setAdapter(a);
        } else {
            a = (TipAdapter) binding.tipList.getAdapter();
        }
        // The adapters may still hold rows from the message previously bound to this recycled
        // view.
        a.clear();
        d.clear();
        c.clear();


        // There is one RoutePlanner per MapView instance, keyed by its hashCode. A recycled view
        // reuses the same planner for whichever message is bound to it, and the key is also stored
        // on the direction.
        entity.getData().getDirection().setMapViewhashCode(String.valueOf(binding.mapView.hashCode()));
        final RoutePlanner t;
        if (holderCache.get(entity.getData().getDirection().getMapViewhashCode()) != null) {
            t = holderCache.get(String.valueOf(binding.mapView.hashCode()));
        } else {
            t = new RoutePlanner(binding.mapView);
            holderCache.put(entity.getData().getDirection().getMapViewhashCode(), t);
        }

        // The suggestion tips of the fragment are hidden while the search input can take focus,
        // and again whenever it gains focus.
        if(binding.searchInput.isFocusable()){
            fragment.setTipsVisible(false);
        }
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fragment.setTipsVisible(false);

                }

            }
        });

        binding.actionButton.setVisibility(View.GONE);

        t.setPathIndex(entity.getData().getDirection().getSchemePosition());

        t.addInputTipsWatcher(binding.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tipList) {
                a.setData(tipList);
                LogUtil.i(GsonUtils.toJson(tipList));
            }
        });



        // A new message starts with an empty search box. On a rebind, the clear bar follows
        // whatever text the recycled input still holds.
        if (entity.isNewMsg()){
            binding.searchInput.setText("");
            binding.clearLayout.setVisibility(View.GONE);
        }
        else if (TextUtils.isEmpty(binding.searchInput.getText())) {
            binding.clearLayout.setVisibility(View.GONE);
        } else {
            binding.clearLayout.setVisibility(View.VISIBLE);
        }
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clearLayout.setVisibility(View.GONE);
            }
        });
        binding.clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText("");
            }
        });

        ListPageCallback callback = new ListPageCallback() {
            @Override
            public void onSelect(int position) {
                super.onSelect(position);
                binding.iconView.setImageResource(R.drawable.icon_el_route);
                binding.hintText.setText(2131755654);
                binding.routeLayout.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                binding.busList.setVisibility(View.GONE);
            }

            @Override
            public void onPage(List list, int type) {
                // Results for a mode other than the current tripType are dropped, so a late page
                // from an earlier tab cannot replace the list of the tab now shown.
                if (type != entity.getData().getDirection().getTripType()) {
                    return;
                }

                if (list != null && list.size() > 0) {
                    binding.routeLayout.setVisibility(View.GONE);
                    if(entity.getData().getDirection().getTripType() == 1) {
                        // 过滤掉经停站数为0的公交路线
                        for(int i = list.size() - 1; i>=0; i--) {
                            int nearStationNum = 0;
                            List<BusStep> steps = ((BusPath)list.get(i)).getSteps();
                            for(BusStep s : steps) {
                                if(null != s.getBusLines() && s.getBusLines().size() > 0) {
                                    nearStationNum += s.getBusLines().get(0).getPassStationNum();
                                }
                            }
                            if(nearStationNum == 0) {
                                list.remove(i);
                            }
                        }



                        if (list.size() <= 0) {
                            binding.routeLayout.setVisibility(View.VISIBLE);
                            binding.iconView.setImageResource(R.drawable.icon_el_route);
                            binding.hintText.setText(2131755654);
                            binding.emptyView.setVisibility(View.GONE);
                            binding.busList.setVisibility(View.GONE);
                            return;
                        } else {
                            binding.routeLayout.setVisibility(View.GONE);
                        }

                        // subList returns a view over the filtered list, limited to at most 5 bus
                        // paths. The same view is stored with setPaths and given to the adapter.
                        if(list.size() > 5) {
                            list = list.subList(0, 5);
                        }
                        if (list.size() > 0) {
                            c.setEndText("");
                            c.setStartText("");
                            if ((entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0) ||
                                    ((entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1)) ||
                                    ((entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2))) {
                            } else if (entity.getData().getDirection().getDirection_type() == 0) {

                                int tripType = entity.getData().getDirection().getTripType();

                            }
                            if (list.size() > 0) {
                                c.setEndText(entity.getData().getDirection().getDuration());
                                c.setStartText(entity.getData().getDirection().getDistance());
                            }
                            binding.busList.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            entity.getData().getDirection().setPaths(list);
                            c.setData(list);
                        }
                    }else {
                        // Non-bus modes show at most 3 paths, and the grid span below follows that
                        // count, from 1 to 3.
                        if(list.size() > 3){
                            list = list.subList(0,3);
                        }
                        if (list.size() > 0) {
                            binding.busList.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            if(entity.getExpire() == 0) {
                                binding.actionButton.setVisibility(View.VISIBLE);
                            }
                            entity.getData().getDirection().setPaths(list);
                            setGridSpan(binding.routeList,entity.getData().getDirection().getPaths().size());
                            d.setStartName("");
                            d.setDuration("");
                            d.setDistance("");
                            if ((entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0) ||
                                    ((entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1)) ||
                                    ((entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2)) ||
                                    ((entity.getData().getDirection().getDirection_type() == 0 && entity.getData().getDirection().getTripType() == 3))) {

                                if (list.size() > 0  && entity.isNewMsg()) {
                                    d.setStartName(entity.getData().getDirection().getStrategy_str());
                                    d.setDuration(entity.getData().getDirection().getDuration());
                                    d.setDistance(entity.getData().getDirection().getDistance());
                                }
                            }
                            if (list.size() > 0 ) {
                                d.setStartName(entity.getData().getDirection().getStrategy_str());
                            }
                            d.setData(list);
                            // The first path is the default selection, so its distance is recorded
                            // before any row is clicked.
                            if (list.get(0) instanceof DrivePath) {
                                DrivePath dp = (DrivePath) list.get(0);
                                entity.getData().getDirection().setSelectDistance(String.valueOf(dp.getDistance()));
                            }
                        }
                    }

                } else {
                    binding.routeLayout.setVisibility(View.VISIBLE);
                    binding.iconView.setImageResource(R.drawable.icon_el_route);
                    binding.hintText.setText(2131755654);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.busList.setVisibility(View.GONE);
                }
            }
        };
        t.setListener(callback);


        binding.originView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText(binding.originView.getText().toString().trim());
                // footerView remembers which endpoint the next tip will fill. It is a field of the
                // adapter, shared by all cards.
                footerView = binding.originView;
                binding.clearLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.destinationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.setText(binding.destinationView.getText().toString().trim());
                footerView = binding.destinationView;
                binding.clearLayout.setVisibility(View.VISIBLE);
            }
        });


        a.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View view) {
                // A tip is applied only after an origin or destination field has been tapped.
                // Until then, clicks on tips do nothing.
                if(footerView == null){
                    return;
                }
                binding.searchInput.setText("");
                Tip tip = (Tip) item;
                // Any footerView other than originView fills the destination.
                if (footerView == binding.originView) {
                    binding.originView.setText(tip.getName());
                    entity.getData().getDirection().setOrigin_name(tip.getName());

                    String start_gps = "";
                    // This is stored as "lng,lat", for example "116.4,39.9". The replanning branch
                    // of the action button splits on the comma and depends on this order.
                    start_gps = tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude();
                    entity.getData().getDirection().setOrigin_gps(start_gps);
                } else {
                    binding.destinationView.setText(tip.getName());
                    entity.getData().getDirection().setDestination_name(tip.getName());

                    String end_gps = "";
                    end_gps = tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude();
                    entity.getData().getDirection().setDestination_gps(end_gps);
                }

                // The label changes away from the navigate text, so the next click on this button
                // replans instead of navigating.
                binding.actionButton.setText("重新规划");
                binding.clearLayout.setVisibility(View.GONE);
            }
        });




        d.setOnItemClickListener(new OnItemClickListener<Path, ThreeTextBinding4>() {
            @Override
            public void onItemClick(ThreeTextBinding4 binding, Path item, int position, View view) {

                entity.getData().getDirection().setSelectDistance(String.valueOf(item.getDistance()));
                entity.getData().getDirection().setSchemePosition(position);
                d.setSelectedIndex(position);
                t.selectPath(position);

                entity.getData().getDirection().setPath(t.getSelectedPath());
                entity.getData().getDirection().setPaths(t.getPaths());
                // Only unexpired cards notify NavigationActions of the selection. The entity is
                // updated either way.
                if(entity.getExpire() == 0) {
                    NavigationActions.onItemSelected(MsgCardAdapter.this, entity.getData().getDirection().getTripType(), position);
                }
            }
        });



        c.setOnItemClickListener(new OnItemClickListener<Path, QuadTextBinding>() {
            @Override
            public void onItemClick(QuadTextBinding binding, Path item, int position, View view) {
                if(entity.getExpire() == 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // lastClickTime is a field of the adapter, so the 2 second window applies to
                    // bus rows of every card, not just this one.
                    if (currentTimeMillis - lastClickTime < 2000) {//2s内不响应
                        return;
                    }
                    lastClickTime = System.currentTimeMillis() ;

                    entity.getData().getDirection().setSchemePosition(position);
                    // A bus row is always trip type 1, whatever tab was set before.
                    entity.getData().getDirection().setTripType(1);
                    c.setPathIndex(position);
                    t.selectPath(position);
                    entity.getData().getDirection().setPath(t.getSelectedPath());
                    entity.getData().getDirection().setPaths(t.getPaths());
                    EventBus.getDefault().post(new EventBusEntity("开始当前导航", entity.getData().getDirection()));

                    NavigationActions.onItemSelected(MsgCardAdapter.this, entity.getData().getDirection().getTripType(), position);
                }
            }
        });

        binding.tabBar.setOnItemClickListener(new SwitchTabBar.OnTabClickListener() {
            @Override
            public void onTabSelected(int index) {
                if(entity.getExpire() == 0) {
                    NavigationActions.onModeSelected(null, index);
                }
                // Switching tabs resets the selected scheme to 0 in the entity, in both adapters
                // and in the planner. It then shows the route hint until onPage delivers results
                // for the new mode.
                entity.getData().getDirection().setTripType(index);
                entity.getData().getDirection().setSchemePosition(0);

                d.setSelectedIndex(0);
                c.setPathIndex(0);

                t.setMode(index);
                t.selectPath(0);


                binding.emptyView.setVisibility(View.GONE);
                binding.busList.setVisibility(View.GONE);
                binding.routeLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label decides the branch. If it contains the msg_nav text, this click
                // navigates. Any other label, such as "重新规划" set after picking a tip, replans
                // first and switches the label back to msg_nav.
                if (binding.actionButton.getText().toString().trim().contains(DisplayUtils.getString2(R.string.msg_nav))) {
                    entity.getData().getDirection().setPath(t.getSelectedPath());
                    TtsManager.getInstance().stop();
                    entity.getData().getDirection().setStartLatLng(null);
                    entity.getData().getDirection().setEndLatLng(null);
                    EventBus.getDefault().post(new EventBusEntity("开始当前导航", entity.getData().getDirection()));
                    if(entity.getExpire() == 0) {
                        NavigationActions.startNavigation(MsgCardAdapter.this, entity.getData().getDirection().getTripType());
                    }
                } else {
                    binding.actionButton.setText(DisplayUtils.getString2(R.string.msg_nav));

                    t.planRoute(entity.getData().getDirection());

                    d.setDistance("");
                    d.setDuration("");

                    d.setSelectedIndex(0);
                    c.setPathIndex(0);

                    t.setMode(entity.getData().getDirection().getTripType());
                    t.selectPath(0);
                    SendMapEntity sme = new SendMapEntity();
                    sme.setDestinationLocation(entity.getData().getDirection().getDestination_name());
                    sme.setOriginLocation(entity.getData().getDirection().getOrigin_name());
                    // Both gps strings must be "longitude,latitude", as written by the tip click
                    // above. Index 0 is longitude and index 1 is latitude, so a string without a
                    // comma makes index 1 out of range.
                    String[] centers = entity.getData().getDirection().getOrigin_gps().split(",");
                    String[] centers2 = entity.getData().getDirection().getDestination_gps().split(",");
                    SendMapEntity.AddressGps addressGps= new SendMapEntity.AddressGps();
                    addressGps.setLat(centers[1]);
                    addressGps.setLng(centers[0]);

                    sme.setOriginGPS(addressGps);
                    SendMapEntity.AddressGps addressGps2 = new SendMapEntity.AddressGps();
                    addressGps2.setLat(centers2[1]);
                    addressGps2.setLng(centers2[0]);
                    sme.setDestinationGPS(addressGps2);
                    StatisticsRecord.sendAddress(sme);
                }
            }
        });

        // 初始化路线规划和出行方式
        t.planRoute(entity.getData().getDirection());
        t.setMode(entity.getData().getDirection().getTripType());
        binding.tabBar.setPosition(entity.getData().getDirection().getTripType());
        // Trip type 1 restores the bus selection; other types restore the selection of the route
        // path adapter, both from the stored schemePosition.
        if (entity.getData().getDirection().getTripType() == 1) {
            c.setPathIndex(entity.getData().getDirection().getSchemePosition());
            binding.busList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            d.setSelectedIndex(entity.getData().getDirection().getSchemePosition());


            binding.busList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);


        }
        binding.hintText.setText(R.string.msg_last_route);
        binding.iconView.setImageResource(R.drawable.icon_el_route_last);
        //timeout
        if(entity.getExpire() == 1) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
        }
        // The flag is cleared after the first bind, so later binds keep the search text instead of
        // clearing it.
        entity.setNewMsg(false);
    }

    /**
     * Binds a POI search card. The list is filled only when the data holds searchPoi results, and
     * the layout manager and adapter are created once per view.
     */
    private void bindSearchPoiMessage(final ItemSplitListBinding binding, final MsgEntity entity, final int position) {
        applyTextStyle(binding.header.messageText);
        bindItemStatus(entity, binding.body.actionView, position);
        bindTimeLabel(binding.header.timeText, entity);
        if (entity.getData() != null && entity.getData().getSearchPoi() != null) {
            setDefaultBackground(binding.header.background);
            ViewUtils.setText(binding.header.messageText, entity.getMsg());
            if (binding.poiList.getLayoutManager() == null) {
                binding.poiList.setLayoutManager(createLayoutManager(binding.poiList.getContext()));
            }
            BaseRecyclerAdapter poiAdapter;
            if (binding.poiList.getAdapter() == null) {
                poiAdapter = new MapPoiAdapter(binding.poiList.getContext());
                binding.poiList.setAdapter(poiAdapter);
            } else {
                poiAdapter = (MapPoiAdapter) binding.poiList.getAdapter();
            }
            poiAdapter.setData(entity.getData().getSearchPoi());
            poiAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding itemBinding, Object item, int itemPosition, View view) {
                    // The first pick sets expire to 1 and saves it, so each POI card can start
                    // only one selection. Later taps just warn.
                    if (entity.getExpire() == 1) {
                        ToastUtils.showWarn("路径规划已失效，请重新查询");
                        return;
                    }
                    entity.setExpire(1);
                    MsgDao.getInstance().update(entity);
                    NavigationActions.onPoiSelected(MsgCardAdapter.this, itemPosition);
                }
            });
        }
    }

    /**
     * Binds a reminder card from the clock data. A tap either opens the editor or updates the
     * matter status.
     */
    private void bindTimeMsg(final MatterClockItem binding, final MsgEntity entity, final int position) {
        applyTextStyle(binding.header.messageText);
        bindTimeLabel(binding.header.timeText, entity);
        bindItemStatus(entity, binding.body.actionView, position);
        setDefaultBackground(binding.header.background);
        ViewUtils.setText(binding.header.messageText, entity.getMsg());
        binding.contentText.setText(entity.getData().getClock().getRemindContent());
        String period = DateTimeUtil.getPeriodOfDay(entity.getData().getClock().getHour());
        // Minutes below 10 get a leading zero, but hours do not: hour 9 and minute 5 show as
        // "9:05".
        String minute = entity.getData().getClock().getMinute() < 10 ? "0" + entity.getData().getClock().getMinute()
                : String.valueOf(entity.getData().getClock().getMinute());
        String repeat = AlarmScheduler.getRepeatText(entity.getData().getClock().getRepeatType());
        // The date string is year-month-day without zero padding, built from the clock fields.
        String date = DateTimeUtil.getDateDesc(entity.getData().getClock().getYear() + "-"
                + entity.getData().getClock().getMonthValue() + "-" + entity.getData().getClock().getDayOfMonth());
        // An empty repeat text means a one-off reminder, so the date description is shown instead.
        binding.repeatText.setText(TextUtils.isEmpty(repeat) ? date : repeat);
        binding.timeText.setText(" " + period + " " + entity.getData().getClock().getHour() + ":" + minute);
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 30分钟内且未失效的提醒可以进入编辑
                if (System.currentTimeMillis() - entity.getTimestamp() <= 1800000L && 1 != entity.getExpire()) {
                    fragment.launchActivity(SettingMatterActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity.getData().getClock());
                            // "msg" carries the adapter position of this card, not the message
                            // itself.
                            intent.putExtra("msg", position);
                            intent.putExtra("type", true);
                        }
                    });
                    return;
                }
                MatterDao.getInstance().updateStatus(1, entity.get_ID());
                ToastUtils.show(2131756034);
            }
        });
    }
}
