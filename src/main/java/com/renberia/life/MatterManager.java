/*
 * Keeps an ordered in-memory list of MatterBean entries fed by three sources: music player state
 * changes, the current driving order and the in-progress delivery. Each change is reported to
 * registered MatterListener objects. The constructor subscribes to the player and fires the
 * driving-order and delivery requests, so the first getInstance call starts that work, and refresh
 * repeats the two requests. Entries are matched through MatterBean equality in List.contains and
 * remove, and the most recently touched entry sits at the end.
 */
package com.renberia.life;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.OrderExpressInProgressApi;
import com.renberia.life.bean.DeliveryBean;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.DrivingRoutePresenter;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.media.PlayStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件管理
 */
public class MatterManager {

    public static final String TAG = "a";
    private static class InstanceHolder {
        private static final MatterManager INSTANCE = new MatterManager();
    }

    public static MatterManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * addListener rejects duplicates. Dispatch iterates this list directly, so adding or removing
     * a listener inside a callback can throw ConcurrentModificationException.
     */
    private List<MatterListener> listeners = new ArrayList<>();
    /**
     * Oldest first: adds and moves both append, so the last element is the most recent.
     */
    private List<MatterBean> matters = new ArrayList<>();
    private boolean paused;
    /**
     * Play, pause, stop and error all wrap the player's current track in a type-1 bean and then
     * move or append it, just as putMatter does. The remaining callbacks do nothing.
     */
    private PlayStateListener playbackListener = new PlayStateListener() {
        @Override
        public void onPlay() {
            MusicEntity entity = MusicPlayManager.Companion.getInstance().getCurrentMusic();
            LogUtil.i(TAG, "onStart:" + entity);
            MatterBean matterBean = MatterBean.obtain(1);
            matterBean.setObj(entity);
            if (hasMatter(matterBean)) {
                moveMatterToTop(matterBean);
            } else {
                addMatter(matterBean);
            }
        }

        @Override
        public void onPause() {
            MusicEntity entity = MusicPlayManager.Companion.getInstance().getCurrentMusic();
            LogUtil.i(TAG, "onPause:" + entity);
            MatterBean matterBean = MatterBean.obtain(1);
            matterBean.setObj(entity);
            if (hasMatter(matterBean)) {
                moveMatterToTop(matterBean);
            } else {
                addMatter(matterBean);
            }
        }

        @Override
        public void onStop() {
            MusicEntity entity = MusicPlayManager.Companion.getInstance().getCurrentMusic();
            LogUtil.i(TAG, "onStop:" + entity);
            MatterBean matterBean = MatterBean.obtain(1);
            matterBean.setObj(entity);
            if (hasMatter(matterBean)) {
                moveMatterToTop(matterBean);
            } else {
                addMatter(matterBean);
            }
        }

        @Override
        public void onError(int value, String error) {
            MusicEntity entity = MusicPlayManager.Companion.getInstance().getCurrentMusic();
            LogUtil.i(TAG, "onError:" + entity);
            MatterBean matterBean = MatterBean.obtain(1);
            matterBean.setObj(entity);
            if (hasMatter(matterBean)) {
                moveMatterToTop(matterBean);
            } else {
                addMatter(matterBean);
            }
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onProgress(long max, long progress) {

        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onCompletion() {

        }

    };

    /**
     * Called only from the constructor. Besides subscribing to playback, it fills the list from
     * both requests.
     */
    private void registerPlaybackListener() {
        requestDrivingOrder();
        requestDelivery();
        MusicPlayManager.Companion.getInstance().addPlayStateListener(playbackListener);
    }

    private void dispatch(int type) {
        dispatchToListeners(type, null);
    }

    /**
     * Codes map to callbacks as follows: 0 added, 1 removed, 2 updated, 3 cleared, 4 emptied.
     * Other codes and null listeners are skipped.
     */
    private void dispatchToListeners(int type, MatterBean matterBean) {
        for (MatterListener l : listeners) {
            if (l != null) {
                switch (type) {
                    case 0:
                        l.onMatterAdded(matterBean);
                        break;
                    case 1:
                        l.onMatterRemoved(matterBean);
                        break;
                    case 2:
                        l.onMatterUpdated(matterBean);
                        break;
                    case 3:
                        l.onMatterCleared();
                        break;
                    case 4:
                        l.onMattersEmptied();
                        break;
                }
            }
        }
    }

    /**
     * A response with a non-zero retcode is ignored. Any parse or decrypt exception is only
     * printed and leaves the list unchanged.
     */
    private void requestDelivery() {
        new OrderExpressInProgressApi().loadData(null, ApiRequestBuilder.buildUserIdParams(), new BasePresenter<String>() {
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    org.json.JSONObject jb = new org.json.JSONObject(data);
                    int code = jb.optInt("retcode");
                    if (code == 0) {
                        String payloadStr = jb.optString("payload");
                        // The payload arrives encrypted and must be decrypted before JSON parsing.
                        payloadStr = AESUtil.decrypt(payloadStr);
                        LogUtil.i(TAG, "闪送：" + payloadStr);
                        List<DeliveryBean> tempDeliveryList = (List<DeliveryBean>) GsonUtils.fromJson(payloadStr, new TypeToken<List<DeliveryBean>>() { }.getType());
                        MatterBean matterBean = MatterBean.obtain(5);
                        // Only the last delivery becomes the type-5 entry; for example, a list of
                        // three stores index 2. A null or empty list removes the type-5 entry
                        // instead.
                        if (tempDeliveryList != null && !tempDeliveryList.isEmpty()) {
                            matterBean.setObj(tempDeliveryList.get(tempDeliveryList.size() - 1));
                            putMatter(matterBean);
                        }else {
                            removeMatter(matterBean);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * A non-null order is stored as the type-4 entry and a null result removes it. Errors leave
     * the list as it is.
     */
    private void requestDrivingOrder() {
        DrivingRoutePresenter.getInstance().fetchOrderDetail(new APICallback<DrivingOrderDetailEntity>() {
            @Override
            public void onSucceed(DrivingOrderDetailEntity result) {
                MatterBean matterBean = MatterBean.obtain(4);
                if(result != null) {
                    matterBean.setObj(result);
                    putMatter(matterBean);
                }else {
                    removeMatter(matterBean);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    public void addMatter(MatterBean matterBean) {
        LogUtil.i("app_tag", "addMatter:" + matterBean);
        // The cleared event fires when the list is empty, so the first entry produces cleared and
        // then added. A duplicate bean produces no event at all.
        if (matters.size() == 0) {
            dispatch(3);
        }
        if (!matters.contains(matterBean)) {
            matters.add(matterBean);
            dispatchToListeners(0, matterBean);
        }
    }

    public void addListener(MatterListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Empties the list without notifying any listener.
     */
    public void clearMatters() {
        matters.clear();
    }

    public void refresh() {
        requestDrivingOrder();
        requestDelivery();
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass listener events.
     */
    public List<MatterBean> getMatters() {
        return matters;
    }

    public boolean hasMatter(MatterBean matterBean) {
        return matters.contains(matterBean);
    }

    public void putMatter(MatterBean matterBean) {
        if (!hasMatter(matterBean)) {
            addMatter(matterBean);
        } else {
            moveMatterToTop(matterBean);
        }
    }


    /**
     * The removed event fires even when nothing matched. The emptied event fires whenever the list
     * ends empty, including when it was already empty.
     */
    public void removeMatter(MatterBean matterBean) {
        matters.remove(matterBean);
        dispatchToListeners(1, matterBean);
        if (matters.size() == 0) {
            dispatch(4);
        }
    }

    public void removeListener(MatterListener listener) {
        listeners.remove(listener);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }


    /**
     * Swaps in the given bean at the end in place of the equal one. If none existed, the bean is
     * still appended, but listeners get updated rather than added.
     */
    public void moveMatterToTop(MatterBean matterBean) {
        matters.remove(matterBean);
        matters.add(matterBean);
        dispatchToListeners(2, matterBean);
    }


    public interface MatterListener {

        void onMatterAdded(MatterBean matter);

        void onMatterRemoved(MatterBean matter);

        void onMatterUpdated(MatterBean matter);

        void onMatterCleared();

        void onMattersEmptied();
    }

    /**
     * Construction starts the two requests and the playback subscription right away.
     */
    private MatterManager() {
        registerPlaybackListener();
    }

}
