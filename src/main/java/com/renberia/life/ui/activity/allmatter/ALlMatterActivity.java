/*
 * Shows the user's list of matters held by the MatterManager singleton and opens the matching
 * order-detail screen when an item is tapped. Each onResume registers a change listener, posts the
 * current list to the presenter, requests the order list from the server and asks the manager to
 * refresh. onPause removes the listener, so manager updates reach only a resumed screen. Server
 * orders are decrypted and parsed, then put into a MatterBean.obtain(6) matter that is added,
 * moved to the top or removed before the presenter gets the new list.
 */
package com.renberia.life.ui.activity.allmatter;

import android.content.Intent;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.MatterManager;
import com.renberia.life.R;
import com.renberia.life.api2.GetOrderList;
import com.renberia.life.bean.DeliveryBean;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.binding.AllMatterBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.entity.OrderEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;
import com.renberia.life.ui.activity.driving.DrivingDetailActivity;
import com.renberia.life.ui.activity.food.OrderDetailFoodActivity;
import com.renberia.life.ui.activity.movie.OrderDetailCinemaActivity;
import com.renberia.life.ui.activity.order.OrderDetailFlightV2Activity;
import com.renberia.life.ui.activity.order.OrderDetailHotelActivity;
import com.renberia.life.ui.activity.order.OrderDetailTaxiTwoActivity;
import com.renberia.life.ui.activity.order.OrderDetailTrainActivity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class ALlMatterActivity extends NavigationActivity<AllMatterBinding> {
    public static final int REQUEST_CODE =100 ;

    @Override
    protected void onStart() {
        super.onStart();
    }

    private static final String TAG = ALlMatterActivity.class.getSimpleName();
    /**
     * Created in initView; every list update goes through it, so initView must run before initData
     * and before any manager callback.
     */
    private MatterPresenter adapter;

    @Override
    public void init() {
        getNavigationBar().setHideLine(true);
    }

    @Override
    public void initView(AllMatterBinding binding) {
        adapter = new MatterPresenter(binding);
    }




    @Override
    public void initData() {
        getViewBind().headerContainer.removeAllViews();
        List<MatterBean> list = MatterManager.getInstance().getMatters();
        adapter.setMatterData(list);
        // Item clicks are bound only after the first list has been handed to the presenter.
        bindAdapterEvents();
    }

    private void loadMatters() {
        List<MatterBean> list = MatterManager.getInstance().getMatters();
        // Fallback used when the order query fails: a null or empty manager list shows the
        // presenter's empty state instead of an empty list.
        if (list == null || list.size() == 0){
            if (null != adapter){
                adapter.showEmptyState();
            }
        }else {
            if (null != adapter){
                adapter.setMatterData(list);
            }
        }
    }

    /**
     * 不同订单item的点击
     */
    private void bindAdapterEvents() {
        adapter.setListener(new MatterPresenter.MatterListener() {
            @Override
            public void onDeliveryClick(DeliveryBean orders) {
                launchActivity(OrderDetailDeliveryActivity.class, orders.getOrderId(),orders.getState());
            }

            @Override
            public void onOrderItemClick(int orderType, OrderEntity.OrderBean entity, int state) {
                // orderType picks the screen: 0 and 1 both open OrderDetailFlightV2Activity, 2
                // train, 3 hotel, 9 cinema and 15 food; any other value matches no case and
                // nothing opens.
                switch (orderType) {
                    case 0:
                    case 1:
                        launchActivity(OrderDetailFlightV2Activity.class, entity.getOrderId(),state);
                        break;
                    case 2:
                        launchActivity(OrderDetailTrainActivity.class, entity.getOrderId(),state);
                        break;
                    case 3:
                        launchActivity(OrderDetailHotelActivity.class, entity.getOrderId(),state);
                        break;
                    case 9:
                        launchActivity(OrderDetailCinemaActivity.class, entity.getOrderId(),state);
                        break;
                    case 15:
                        launchActivity(OrderDetailFoodActivity.class, entity.getOrderId(), state);
                        break;
                }
            }


            @Override
            public void onTaxiClick(OrderTaxiDetailEntity orderTaxiDetailEntity) {
                launchActivity(OrderDetailTaxiTwoActivity.class, orderTaxiDetailEntity.getOrderId(),orderTaxiDetailEntity.getState());
            }

            @Override
            public void onNavigationClick() {
                // Returns result code 2 with matter_type "open_navi" to the caller and closes,
                // leaving navigation to the screen that started this one.
                Intent intent = new Intent();
                intent.putExtra("matter_type", "open_navi");
                setResult(2, intent);
                finish();
            }

            @Override
            public void onDrivingClick(DrivingOrderDetailEntity drivingOrderDetailEntity) {
                launchActivity(DrivingDetailActivity.class, drivingOrderDetailEntity.getOrderId(),drivingOrderDetailEntity.getState());
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onRefresh() {
                // 刷新操作
                fetchOrders();
                MatterManager.getInstance().refresh();
            }
        });
    }


    /**
     * 设置数据
     */
    private void updateList(List<MatterBean> matterList) {
        adapter.setMatterData(matterList);
    }

    /**
     * 查询订单
     */
    private void fetchOrders() {
        GetOrderList getOrderList = new GetOrderList();
        getOrderList.loadData(null, ApiRequestBuilder.buildSupplyFilterParams(), new BasePresenter<String>() {
            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                // On a network error, the list falls back to the manager's current contents.
                loadMatters();
            }

            @Override
            public void onSuccess(String result, boolean fromCache) {
                try {
                    JSONObject json = new JSONObject(result);
                    int retcode = json.optInt("retcode");
                    // optInt gives 0 for a missing retcode, so a response without one is handled
                    // as success; any other value changes nothing and does not call loadMatters.
                    if (retcode == 0) {
                        String payload = json.optString("payload");
                        // The payload string is decrypted with AESUtil and must give JSON whose
                        // "orders" field holds an OrderEntity array; if decryption or parsing
                        // throws, the catch logs the error and falls back to loadMatters.
                        JSONObject payloadJson = new JSONObject(AESUtil.decrypt(payload));
                        List<OrderEntity> orders;
                        String orderJson = payloadJson.optString("orders");
                        Type listType = new TypeToken<List<OrderEntity>>() {
                        }.getType();
                        // Gson builds the list from the TypeToken type, so the cast matches what
                        // fromJson produced.
                        orders = (List<OrderEntity>) GsonUtils.fromJson(orderJson, listType);
                        syncItinerary(orders);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loadMatters();
                }
            }
        });
    }

    /**
     * 设置行程数据
     */
    private void syncItinerary(List<OrderEntity> orders) {
        // Null or empty orders remove the obtain(6) matter; both branches end by giving the
        // presenter the manager's list after the change.
        if (orders == null || orders.isEmpty()) {
            // 无订单时移除行程卡片
            MatterManager.getInstance().removeMatter(MatterBean.obtain(6));
        } else {
            MatterBean itineraryMatter = MatterBean.obtain(6);
            itineraryMatter.setOrders(orders);
            List<MatterBean> fort = MatterManager.getInstance().getMatters();
            LogUtil.i(TAG, "setMyItineraryData fort:" + fort);
            // An existing matter of this kind is moved to the top instead of being added a second
            // time.
            if (MatterManager.getInstance().hasMatter(itineraryMatter)){
                MatterManager.getInstance().moveMatterToTop(itineraryMatter);
            }else {
                MatterManager.getInstance().addMatter(itineraryMatter);
            }
        }
        List<MatterBean> after = MatterManager.getInstance().getMatters();
        LogUtil.i(TAG, "setMyItineraryData after:" + after);
        adapter.setMatterData(after);
    }




    @Override
    public void displayView(AllMatterBinding binding) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_all_matter;
    }

    /**
     * 事项变化回调
     **/
    private final MatterManager.MatterListener matterListener = new MatterManager.MatterListener() {
        @Override
        public void onMatterRemoved(MatterBean criterion) {
            LogUtil.i("app_tag", "onRemoveMatter");
            // The list is read before posting, so the presenter gets the snapshot from the moment
            // of the callback. Handler posts run in order, so the full list is set before
            // resetMatter handles the removed item.
            final List<MatterBean> copy = MatterManager.getInstance().getMatters();
            Global.getMainThreadHandler().post(() -> refreshAfterRemove(copy));
            Global.getMainThreadHandler().post(() -> removeMatter(criterion));
        }

        @Override
        public void onMatterAdded(MatterBean criterion) {
            // Additions only log here; syncItinerary sets the presenter list itself right after it
            // adds.
            LogUtil.i("app_tag", "onAddMatter");
        }

        @Override
        public void onMattersEmptied() {
            LogUtil.i("app_tag", "onStartMatter");
            final List<MatterBean> copy = MatterManager.getInstance().getMatters();
            Global.getMainThreadHandler().post(() -> refreshOnStart(copy));
        }

        @Override
        public void onMatterCleared() {
            final List<MatterBean> copy = MatterManager.getInstance().getMatters();
            Global.getMainThreadHandler().post(() -> refreshOnStop(copy));
            LogUtil.i("app_tag", "onStopMatter");
        }

        @Override
        public void onMatterUpdated(MatterBean criterion) {
            LogUtil.i("app_tag", "onUpdateMatter");
            // Only the changed matter's UI is updated through setMatterUi; the whole list is not
            // reset.
            Global.getMainThreadHandler().post(() -> updateMatter(criterion));
        }

        private void refreshAfterRemove(List<MatterBean> copy) {
            adapter.setMatterData(copy);
        }

        private void removeMatter(MatterBean criterion) {
            adapter.resetMatter(criterion);
        }

        private void refreshOnStart(List<MatterBean> copy) {
            adapter.setMatterData(copy);
        }

        private void refreshOnStop(List<MatterBean> copy) {
            adapter.setMatterData(copy);
        }

        private void updateMatter(MatterBean criterion) {
            adapter.setMatterUi(criterion);
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added before fetchOrders and refresh start, so changes those calls make
        // are delivered to it.
        MatterManager.getInstance().addListener(matterListener);

        //立即load一次
        final List<MatterBean> copy = MatterManager.getInstance().getMatters();
        // The snapshot is taken now, but the presenter update runs later on the main thread, after
        // onResume returns.
        Global.getMainThreadHandler().post(() -> updateList(copy));

        //重新查询订单
        fetchOrders();
        // 刷新事项卡片
        MatterManager.getInstance().refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MatterManager.getInstance().removeListener(matterListener);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }



    /**
     * Passes the order id as the "data" extra and the state as the "type" extra; the cast requires
     * getContext to return a BaseActivity.
     */
    public void launchActivity(Class c, String code, int state) {
        ((BaseActivity) getContext()).launchActivity(c, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", code);
                intent.putExtra("type", state);
            }
        });
    }
}
