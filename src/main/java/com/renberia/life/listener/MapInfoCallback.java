/*
 * Callback for receiving map info, with an optional no-op onStart hook.
 */
package com.renberia.life.listener;

import com.renberia.life.entity.MapInfoEntity;

public abstract class MapInfoCallback {
    public abstract void onMapInfo(MapInfoEntity mapInfo);

    public void onStart() {

    }
}
