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
import com.renberia.life.audio.TipCallback;
import com.renberia.life.audio.ListPageCallback;
import com.renberia.life.binding.MapDirectionItem;
import com.renberia.life.binding.ItemSplitListBinding;
import com.renberia.life.binding.MatterClockItem;
import com.renberia.life.binding.ThreeTextBinding4;
import com.renberia.life.binding.QuadTextBinding;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.component.NavigationActions;
import com.renberia.life.db.matter.AlarmClockDao2;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.SendMapEntity;
import com.renberia.life.map.adapter.BusPathTextAdapter;
import com.renberia.life.map.adapter.MapPoiAdapter;
import com.renberia.life.map.adapter.RoutePathAdapter;
import com.renberia.life.map.adapter.TipAdapter;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.ui.activity.matter.SettingMatterActivity;
import com.renberia.life.ui.fragment.ChatFragment;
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

public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {

    /**
     * Route planners keyed by map view hash code, one per map view this adapter has bound.
     */
    private Map<String, RoutePlanner> entityCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> cityViews = new HashMap<>();
    private View headerView;
    private View footerView;
    private MsgEntity currentEntity;
    private ChatFragment chatFragment;

    /**
     * Time of the last accepted bus plan click, in milliseconds, shared across all route cards.
     */
    long lastClickTime = 0;

    /**
     * Binds a route card on every bind of a recycled view. Adapters and the planner are reused,
     * while listeners are replaced so they capture the current entity.
     */
    private void bindRouteCard(final MapDirectionItem item, final MsgEntity entity, final int position) {
        bindMessageText(item.titleBinding.fourthText);
        bindAttitude(entity, item.contentBinding.contentText, position);
        bindTimeLabel(item.titleBinding.secondText, entity);
        ViewUtils.setText(item.titleBinding.fourthText, entity.getMsg());
        ViewUtils.setText(item.originText, entity.getData().getDirection().getOrigin_name());
        ViewUtils.setText(item.destinationText, entity.getData().getDirection().getDestination_name());
        setDefaultBackground(item.titleBinding.firstText);

        // The direction type from the message and the trip type (tab position) are numbered differently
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
        item.emptyView.setVisibility(View.VISIBLE);
        RoutePathAdapter routeAdapter;
        // Adapters are created only on the first bind of a recycled view. The map view's onCreate
        // runs only then too, since an adapter on driveList marks a view already set up.
        if (item.driveList.getAdapter() == null) {

            item.mapView.onCreate(null);
            routeAdapter = new RoutePathAdapter(item.driveList.getContext());
            item.driveList.setAdapter(routeAdapter);
        } else {
            routeAdapter = (RoutePathAdapter) item.driveList.getAdapter();
        }
        BusPathTextAdapter busTextAdapter;
        if (item.busList.getAdapter() == null) {
            busTextAdapter = new BusPathTextAdapter(item.busList.getContext());
            item.busList.setLayoutManager(new LinearLayoutManager(item.busList.getContext()));
            item.busList.setAdapter(busTextAdapter);
        } else {
            busTextAdapter = (BusPathTextAdapter) item.busList.getAdapter();
        }
        TipAdapter tipAdapter;
        if (item.tipList.getAdapter() == null) {
            tipAdapter = new TipAdapter(item.tipList.getContext());
            item.tipList.setLayoutManager(new LinearLayoutManager(item.tipList.getContext()));
            item.tipList.setAdapter(tipAdapter);
        } else {
            tipAdapter = (TipAdapter) item.tipList.getAdapter();
        }
        // Clearing here keeps rows from a message previously bound to this recycled view from
        // showing before new pages arrive.
        tipAdapter.clear();
        routeAdapter.clear();
        busTextAdapter.clear();
        // The map view's hash code, as a string, is the cache key. It is stored on the direction
        // so that a recycled map view gets the same planner back.
        entity.getData().getDirection().setMapViewhashCode(item.mapView.hashCode() + "");
        // One planner per map view, cached by the map view's hash code
        RoutePlanner cachedPlanner;
        if (entityCache.get(entity.getData().getDirection().getMapViewhashCode()) != null) {
            cachedPlanner = entityCache.get(item.mapView.hashCode() + "");
        } else {
            cachedPlanner = new RoutePlanner(item.mapView);
            entityCache.put(entity.getData().getDirection().getMapViewhashCode(), cachedPlanner);
        }
        final RoutePlanner planner = cachedPlanner;
        if (item.searchInput.isFocusable()) {
            chatFragment.setAutoScroll(false);
        }
        item.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    chatFragment.setAutoScroll(false);
            }
        });
        item.actionButton.setVisibility(View.GONE);
        planner.setSchemeIndex(entity.getData().getDirection().getSchemePosition());
        planner.addInputTipsWatcher(item.searchInput, new TipCallback() {
            @Override
            public void onTips(List<Tip> tips) {
                tipAdapter.setData(tips);
                LogUtil.i(GsonUtils.toJson(tips));

            }
        });

        // A new message starts with an empty search. When the view is rebound, the clear button
        // follows whatever text is left in the input.
        if (entity.isNewMsg()) {
            item.searchInput.setText("");
            item.clearButton.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(item.searchInput.getText()))
            item.clearButton.setVisibility(View.GONE);
        else item.clearButton.setVisibility(View.VISIBLE);


        item.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.clearButton.setVisibility(View.GONE);
            }
        });
        item.clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.searchInput.setText("");
            }
        });

        ListPageCallback listPageCallback;
        // The listener is replaced on every bind and captures this entity. Only the message most
        // recently bound to this view reacts to pages.
        planner.setListener(listPageCallback = new ListPageCallback() {
            @Override
            public void onSelect(int index) {
                super.onSelect(index);
                item.statusIcon.setImageResource(R.drawable.load_failed);
                item.statusText.setText(R.string.no_route_found);
                item.emptyView.setVisibility(View.VISIBLE);
                item.routeContainer.setVisibility(View.GONE);
                item.busList.setVisibility(View.GONE);


            }

            @Override
            public void onPage(List pagePaths, int mode) {
                // Pages for any mode other than the current trip type are dropped. This covers
                // results for a tab the user has already left that arrive after a tab change.
                if (mode != entity.getData().getDirection().getTripType())
                    return;


                if (pagePaths == null || pagePaths.size() <= 0) {
                    item.emptyView.setVisibility(View.VISIBLE);
                    item.statusIcon.setImageResource(R.drawable.load_failed);
                    item.statusText.setText(R.string.no_route_found);
                    item.routeContainer.setVisibility(View.GONE);
                    item.busList.setVisibility(View.GONE);
                    return;
                }


                item.emptyView.setVisibility(View.GONE);
                if (entity.getData().getDirection().getTripType() == 1) {

                    // Drop bus plans that pass no stations
                    for (int i = pagePaths.size() - 1; i >= 0; i--) {

                        int num = 0;
                        for (BusStep step : ((BusPath) pagePaths.get(i)).getSteps()) {
                            if (step.getBusLines() != null && step.getBusLines().size() > 0)
                                num += step.getBusLines().get(0).getPassStationNum();
                        }
                        if (num == 0)
                            pagePaths.remove(i);


                    }
                    if (pagePaths.size() <= 0) {
                        item.emptyView.setVisibility(View.VISIBLE);
                        item.statusIcon.setImageResource(R.drawable.load_failed);
                        item.statusText.setText(R.string.no_route_found);
                        item.routeContainer.setVisibility(View.GONE);
                        item.busList.setVisibility(View.GONE);
                        return;
                    }

                    item.emptyView.setVisibility(View.GONE);
                    // Bus results are capped at 5 and other modes at 3. subList returns a view
                    // backed by the incoming list, not a copy.
                    if (pagePaths.size() > 5)
                        pagePaths = pagePaths.subList(0, 5);
                    if (pagePaths.size() > 0) {
                        busTextAdapter.setEndText("");
                        busTextAdapter.setStartText("");

                        if (entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0) {

                        }
                        if (entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1) {

                        }
                        if (entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2) {

                        }
                        if (entity.getData().getDirection().getDirection_type() == 0 && entity.getData().getDirection().getTripType() == 3) {

                        }
                        if (pagePaths.size() > 0) {
                            busTextAdapter.setEndText(entity.getData().getDirection().getDuration());
                            busTextAdapter.setStartText(entity.getData().getDirection().getDistance());
                        }
                        item.busList.setVisibility(View.VISIBLE);
                        item.routeContainer.setVisibility(View.GONE);
                        entity.getData().getDirection().setPaths(pagePaths);
                        busTextAdapter.setData(pagePaths);
                    }
                } else {
                    if (pagePaths.size() > 3)
                        pagePaths = pagePaths.subList(0, 3);
                    if (pagePaths.size() > 0) {

                        item.busList.setVisibility(View.GONE);
                        item.routeContainer.setVisibility(View.VISIBLE);
                        // The action button is shown only for messages not yet expired (expire 0).
                        if (entity.getExpire() == 0)

                            item.actionButton.setVisibility(View.VISIBLE);
                        entity.getData().getDirection().setPaths(pagePaths);

                        // One grid column per path, so 1 to 3.
                        setGridSpan(item.driveList, entity.getData().getDirection().getPaths().size());

                        routeAdapter.setStartName("");
                        routeAdapter.setDuration("");
                        routeAdapter.setDistance("");
                        if (entity.getData().getDirection().getDirection_type() == 2 && entity.getData().getDirection().getTripType() == 0

                                || entity.getData().getDirection().getDirection_type() == 1 && entity.getData().getDirection().getTripType() == 1

                                || entity.getData().getDirection().getDirection_type() == 3 && entity.getData().getDirection().getTripType() == 2

                                || entity.getData().getDirection().getDirection_type() == 0 && entity.getData().getDirection().getTripType() == 3) {
                            if (pagePaths.size() > 0 && entity.isNewMsg()) {
                                routeAdapter.setStartName(entity.getData().getDirection().getStrategy_str());
                                routeAdapter.setDuration(entity.getData().getDirection().getDuration());
                                routeAdapter.setDistance(entity.getData().getDirection().getDistance());
                            }

                        }

                        // The start name ends up as the strategy string whenever paths exist. Only
                        // duration and distance depend on the check above.
                        if (pagePaths.size() > 0)
                            routeAdapter.setStartName(entity.getData().getDirection().getStrategy_str());

                        routeAdapter.setData(pagePaths);
                        // Until a route row is clicked, the selected distance comes from the first
                        // path, and only for driving paths.
                        if (pagePaths.get(0) instanceof DrivePath) {
                            DrivePath drivePath = (DrivePath) pagePaths.get(0);

                            entity.getData().getDirection().setSelectDistance(String.valueOf(drivePath.getDistance()));
                        }

                    }
                }
            }
        });
        item.originText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item.searchInput.setText(item.originText.getText().toString().trim());

                // footerView records which field, origin or destination, the next chosen tip
                // fills. While it is null, tip clicks are ignored.
                footerView = item.originText;
                item.clearButton.setVisibility(View.VISIBLE);
            }
        });
        item.destinationText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item.searchInput.setText(item.destinationText.getText().toString().trim());
                footerView = item.destinationText;
                item.clearButton.setVisibility(View.VISIBLE);
            }
        });
        tipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View view) {

                if (footerView == null) return;
                item.searchInput.setText("");
                Tip tip = (Tip) data;
                if (footerView == item.originText) {
                    item.originText.setText(tip.getName());
                    entity.getData().getDirection().setOrigin_name(tip.getName());
                    // Stored as "longitude,latitude"; the re-plan branch splits it in this order.
                    entity.getData().getDirection().setOrigin_gps(tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
                } else {
                    item.destinationText.setText(tip.getName());
                    entity.getData().getDirection().setDestination_name(tip.getName());
                    entity.getData().getDirection().setDestination_gps(tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
                }
                // This label does not contain the navigation title, so the next action click takes
                // the re-plan branch.
                item.actionButton.setText("重新规划");
                item.clearButton.setVisibility(View.GONE);
            }
        });
        routeAdapter.setOnItemClickListener(new OnItemClickListener<Path, ThreeTextBinding4>() {
            @Override
            public void onItemClick(ThreeTextBinding4 itemBinding, Path data, int position, View view) {
                entity.getData().getDirection().setSelectDistance(String.valueOf(data.getDistance()));
                entity.getData().getDirection().setSchemePosition(position);
                routeAdapter.setSelectedIndex(position);
                // The path must be selected before reading getSelectedPath and getPaths. The two
                // lines below read from the planner's new state.
                planner.selectPath(position);
                entity.getData().getDirection().setPath(planner.getSelectedPath());
                entity.getData().getDirection().setPaths(planner.getPaths());

                if (entity.getExpire() == 0)
                    NavigationActions.onItemSelected(ChatMessageAdapter.this, entity.getData().getDirection().getTripType(), position);

            }
        });
        busTextAdapter.setOnItemClickListener(new OnItemClickListener<Path, QuadTextBinding>() {
            @Override
            public void onItemClick(QuadTextBinding itemBinding, Path data, int position, View view) {
                if (entity.getExpire() == 0) {
                    // lastClickTime is a single field shared by every bus list this adapter binds.
                    // A second click within 2000 ms anywhere is ignored. Clicks at t and t+1500
                    // run only once.
                    long l = System.currentTimeMillis();
                    // Ignore repeated clicks within two seconds
                    if (l - lastClickTime < 2000)
                        return;
                    lastClickTime = System.currentTimeMillis();
                    entity.getData().getDirection().setSchemePosition(position);
                    entity.getData().getDirection().setTripType(1);
                    busTextAdapter.setPathIndex(position);
                    planner.selectPath(position);
                    entity.getData().getDirection().setPath(planner.getSelectedPath());
                    entity.getData().getDirection().setPaths(planner.getPaths());
                    // The direction is posted as event type 7 before navigation handling, with the
                    // new scheme and path already set.
                    EventBus.getDefault().post(new EventBusEntity().setData(entity.getData().getDirection()).setType(7));
                    NavigationActions.onItemSelected(ChatMessageAdapter.this, entity.getData().getDirection().getTripType(), position);

                }
            }
        });
        item.tabBar.setOnItemClickListener(new SwitchTabBar.OnTabChangeListener() {

            @Override
            public void onTabChange(int position) {
                if (entity.getExpire() == 0)
                    NavigationActions.onModeSelected(null, position);
                // Switching tabs resets the scheme to 0 and shows the empty view until onPage
                // delivers paths for the new mode.
                entity.getData().getDirection().setTripType(position);
                entity.getData().getDirection().setSchemePosition(0);
                routeAdapter.setSelectedIndex(0);
                busTextAdapter.setPathIndex(0);
                planner.setMode(position);
                planner.selectPath(0);
                item.routeContainer.setVisibility(View.GONE);
                item.busList.setVisibility(View.GONE);
                item.emptyView.setVisibility(View.VISIBLE);

            }

        });
        item.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label selects the action. A label containing the navigation title
                // starts navigation. Any other label, such as the one set after picking a tip,
                // re-plans and then switches the label back to the navigation title.
                if (item.actionButton.getText().toString().trim().contains(DisplayUtils.getString2(R.string.navigation_title))) {
                    entity.getData().getDirection().setPath(planner.getSelectedPath());
                    TtsManager.getInstance().stop();
                    // Start and end LatLng are cleared before the direction is posted, leaving
                    // only the names, GPS strings and selected path.
                    entity.getData().getDirection().setStartLatLng(null);
                    entity.getData().getDirection().setEndLatLng(null);
                    EventBus.getDefault().post(new EventBusEntity().setData(entity.getData().getDirection()).setType(7));
                    if (entity.getExpire() == 0)
                        NavigationActions.startNavigation(ChatMessageAdapter.this, entity.getData().getDirection().getTripType());
                } else {
                    item.actionButton.setText(DisplayUtils.getString2(R.string.navigation_title));
                    planner.planRoute(entity.getData().getDirection());
                    routeAdapter.setDistance("");
                    routeAdapter.setDuration("");
                    routeAdapter.setSelectedIndex(0);
                    busTextAdapter.setPathIndex(0);
                    planner.setMode(entity.getData().getDirection().getTripType());
                    planner.selectPath(0);
                    SendMapEntity bean = new SendMapEntity();
                    bean.setDestinationLocation(entity.getData().getDirection().getDestination_name());
                    bean.setOriginLocation(entity.getData().getDirection().getOrigin_name());
                    // Both GPS strings are stored as "longitude,latitude", so index 0 is longitude
                    // and index 1 is latitude. For example, "116.4,39.9" gives lng 116.4 and lat
                    // 39.9. A string without a comma makes index 1 out of bounds.
                    String[] origins = entity.getData().getDirection().getOrigin_gps().split(",");
                    String[] dests = entity.getData().getDirection().getDestination_gps().split(",");
                    SendMapEntity.AddressGps origin = new SendMapEntity.AddressGps();
                    origin.setLat(origins[1]);
                    origin.setLng(origins[0]);
                    bean.setOriginGPS(origin);
                    SendMapEntity.AddressGps dest = new SendMapEntity.AddressGps();
                    dest.setLat(dests[1]);
                    dest.setLng(dests[0]);
                    bean.setDestinationGPS(dest);
                    StatisticsRecord.sendAddress(bean);
                }
            }
        });
        // Planning runs on every bind. The mode is set after planRoute, and the tab is positioned
        // from the trip type mapped above.
        planner.planRoute(entity.getData().getDirection());
        planner.setMode(entity.getData().getDirection().getTripType());
        item.tabBar.setPosition(entity.getData().getDirection().getTripType());
        if (entity.getData().getDirection().getTripType() == 1) {
            busTextAdapter.setPathIndex(entity.getData().getDirection().getSchemePosition());
            item.busList.setVisibility(View.VISIBLE);
            item.routeContainer.setVisibility(View.GONE);
        } else {
            routeAdapter.setSelectedIndex(entity.getData().getDirection().getSchemePosition());
            item.busList.setVisibility(View.VISIBLE);
            item.routeContainer.setVisibility(View.GONE);
        }
        item.statusText.setText(R.string.suggested_route);
        item.statusIcon.setImageResource(R.drawable.plan_route);
        if (entity.getExpire() == 1)
            item.actionButton.setVisibility(View.GONE);
        else item.actionButton.setVisibility(View.VISIBLE);
        // The flag is cleared last, so the checks above treat this bind as the message's first.
        // Later binds keep the user's search text.
        entity.setNewMsg(false);
    }


    /**
     * Binds a POI search result card. Choosing an option is allowed once per message.
     */
    private void bindPoiCard(ItemSplitListBinding item, MsgEntity entity, int position) {
        bindMessageText(item.footer.fourthText);
        bindAttitude(entity, item.header.contentText, position);
        bindTimeLabel(item.footer.secondText, entity);

        // Header, attitude and time are bound before this check, so a message without POI data
        // still shows them.
        if (entity.getData() == null || entity.getData().getSearchPoi() == null)
            return;
        setDefaultBackground(item.footer.firstText);
        ViewUtils.setText(item.footer.fourthText, entity.getMsg());


        // The layout manager and adapter are set once and then reused when the view is recycled.
        if (item.listView.getLayoutManager() == null) {
            item.listView.setLayoutManager(createNonScrollLayoutManager(item.listView.getContext()));
        }

        MapPoiAdapter adapter;
        if (item.listView.getAdapter() == null) {
            adapter = new MapPoiAdapter(item.listView.getContext());
            item.listView.setAdapter(adapter);
        } else {
            adapter = (MapPoiAdapter) item.listView.getAdapter();
        }
        adapter.setData(entity.getData().getSearchPoi());
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View view) {
                // Each POI card accepts one selection. The first click marks the message expired
                // and saves it, and later clicks only show the warning.
                if (entity.getExpire() == 1) {
                    ToastUtils.showWarn("路径规划已失效，请重新查询");
                    return;
                }
                entity.setExpire(1);
                MsgDao.getInstance().saveMessage(entity);
                NavigationActions.onOptionSelected(ChatMessageAdapter.this, position);
            }
        });
    }

    /**
     * Binds an alarm clock card. Tapping it edits the clock only within 30 minutes of the message.
     */
    private void bindClockCard(final MatterClockItem item, final MsgEntity entity, final int position) {
        bindMessageText(item.titleBinding.fourthText);
        bindTimeLabel(item.titleBinding.secondText, entity);
        bindAttitude(entity, item.contentBinding.contentText, position);
        setDefaultBackground(item.titleBinding.firstText);
        ViewUtils.setText(item.titleBinding.fourthText, entity.getMsg());
        item.remindText.setText(entity.getData().getClock().getRemindContent());

        String ampm = DateTimeUtil.getDayPeriod(entity.getData().getClock().getHour());
        // Zero-pads single-digit minutes, so 5 becomes "05".
        String minute = entity.getData().getClock().getMinute() < 10 ? "0" + entity.getData().getClock().getMinute() : String.valueOf(entity.getData().getClock().getMinute());

        String week = AlarmScheduler.toWeekLabels(entity.getData().getClock().getRepeatType());
        String dayOfWeek = DateTimeUtil.formatWeekdayStar(entity.getData().getClock().getYear() + "-" + entity.getData().getClock().getMonthValue() + "-" + entity.getData().getClock().getDayOfMonth());
        // The repeat days are shown when there are any; a one-off clock falls back to the weekday
        // of its date.
        item.dateLabel.setText(TextUtils.isEmpty(week) ? dayOfWeek : week);
        item.timeLabel.setText(" " + ampm + " " + entity.getData().getClock().getHour() + ":" + minute);
        item.clockContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clock can only be edited within 30 minutes of the message and while not expired
                if ((System.currentTimeMillis() - entity.getTimestamp() <= 30 * 60 * 1000) && 1 != entity.getExpire()) {
                    chatFragment.launchActivity(SettingMatterActivity.class, new BaseFragment.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", entity.getData().getClock());
                            intent.putExtra("msg", position);
                            intent.putExtra("type", true);
                        }
                    });
                } else {
                    AlarmClockDao2.getInstance().updateExpire(1, entity.get_ID());
                    ToastUtils.show(R.string.clock_time_out);
                }
            }
        });
    }
}
