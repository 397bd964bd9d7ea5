// Stand-in for the AMap search SDK (com.amap.api.services.help.Inputtips): the tips host can't be reached here.
// Answers on the main thread with one tip made from the query: its keyword, its city, and its location if set
// (else a fixed spot in central Beijing: a place tip always has a point).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() {
        return query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (q == null || TextUtils.isEmpty(q.getKeyword())) {
                    listener.onGetInputtips(new ArrayList<Tip>(), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                String city = q.getCity() == null ? "" : q.getCity();
                List<Tip> tips = new ArrayList<>();
                tips.add(new Tip(q.getKeyword(), city, city + q.getKeyword(),
                        q.getLocation() != null ? q.getLocation() : new LatLonPoint(39.9085, 116.4110)));
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
