/*
 * Receives one VersionUpdateEntity through a single method.
 */
package com.renberia.life.audio;

import com.renberia.life.entity.VersionUpdateEntity;

public interface VersionUpdateCallback {
    void onVersionUpdate(VersionUpdateEntity versionUpdate);
}
