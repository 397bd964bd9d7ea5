/*
 * Sends a location request through ChatGeoRequest, but only after fine-location permission is
 * granted. load asks ProjectApplication for the current top activity and requests the permission
 * through it. The granted callback issues the request and passes the untyped response to the
 * LocationView. Denial leads to no request and no view call.
 */
package com.renberia.life.presenter;

import android.Manifest;

import com.android.baselibrary.callback.PermissionCallback;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.view.LocationView;

import java.util.List;

public class LocationPresenter extends BasePresenter<LocationView> {
    public LocationPresenter(LocationView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        LogUtil.i("SendGPSPresenter1");
        // There must be a top activity when load runs, since applyPermission is called on it
        // directly.
        ProjectApplication.getInstance().getTopActivity().applyPermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
            @Override
            public void onGranted() {
                // params is captured from load by both nested callbacks, so it is read only once
                // permission is granted.
                new ChatGeoRequest().loadData(getView(), params, new PresenterCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, boolean fromCache) {
                        if (getView() != null) {
                            getView().locationResponse(data);
                        }
                    }
                });
            }

            // Empty by design of the flow: a denied permission ends the call with nothing sent.
            @Override
            public void onDenied(List<String> deniedList) {

            }
        });
    }
}
