// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): the POI host can't be reached
// here. A search around a point answers on the main thread with one place at that point, named by the query's
// keyword (or its coordinate when the keyword is empty) in the query's city; without a bound it finds nothing.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (q == null) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                ArrayList<PoiItem> pois = new ArrayList<>();
                if (b != null && b.getCenter() != null && q.getPageNum() <= 1 && q.getPageSize() > 0) {
                    LatLonPoint c = b.getCenter();
                    String coordinate = String.format(Locale.US, "%.6f,%.6f", c.getLatitude(), c.getLongitude());
                    String title = TextUtils.isEmpty(q.getQueryString()) ? coordinate : q.getQueryString();
                    PoiItem item = new PoiItem(coordinate, c.copy(), title, coordinate);
                    item.setCityName(q.getCity() == null ? "" : q.getCity());
                    String category = q.getCategory() == null ? "" : q.getCategory();
                    item.setTypeDes(category.split("\\|")[0]);
                    item.setDistance(0);
                    pois.add(item);
                }
                listener.onPoiSearched(new PoiResult(q, b, pois), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
