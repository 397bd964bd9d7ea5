/*
 * Loads hotels for a HotelListView in two ways: a paged, refreshable list through load and a full
 * list through loadAllHotels. load registers its HotelQuery as the presenter's helper and binds it
 * to the refresh layout before requesting. After showing a page, it records the last hotel's id
 * with setLastId for the next page. loadAllHotels uses a fresh HotelQuery without paging and sets
 * the loaded flag on success. Both decrypt the payload and convert it with Gson into a
 * List<HotelListEntity>.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.HotelQuery;
import com.renberia.life.entity.HotelListEntity;
import com.renberia.life.view.HotelListView;
import lib.json.JsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class HotelListPresenter extends BasePresenter<HotelListView> {
    /**
     * Starts false and becomes true on the first successful findAllHotels response, whatever its
     * retcode; nothing in this class resets it.
     */
    private boolean loaded;

    public HotelListPresenter(HotelListView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        BaseRefreshHelper helper = new HotelQuery();
        // The helper is stored on the presenter before the request starts, so it is already in
        // place when the response callback runs.
        setHelper(helper);
        helper.setRefreshLayout(getRefreshLayout()).loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");
                        String decrypt = AESUtil.decrypt(payload);
                        Type type = new TypeToken<List<HotelListEntity>>() {
                        }.getType();

                        List<HotelListEntity> hotelList = GsonUtils.fromJson(decrypt, type);
                        if (getView() != null) {
                            // isRefresh is passed through unchanged from the helper's callback,
                            // together with the page, which may be null or empty.
                            getView().showHotelList(hotelList, isRefresh);
                            if (hotelList != null && hotelList.size() > 0) {
                                // For a page whose last entry has id 42, setLastId(42) is
                                // recorded; a null or empty page skips this, so the stored last id
                                // stays as it was.
                                setLastId(hotelList.get(hotelList.size() - 1).getId());
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadAllHotels(JsonHttpParams params) {
        new HotelQuery().findAllHotels(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                // The flag is set before parsing, so even a nonzero retcode or a parse failure
                // counts as loaded.
                if (!loaded) {
                    loaded = true;
                }
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");

                        String decrypt = AESUtil.decrypt(payload);

                        Type type = new TypeToken<List<HotelListEntity>>() {
                        }.getType();

                        List<HotelListEntity> hotelList = GsonUtils.fromJson(decrypt, type);

                        if (getView() != null) {
                            // The whole list is shown in one call, with no last-id tracking
                            // because this request is not paged.
                            getView().showHotelAll(hotelList);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
