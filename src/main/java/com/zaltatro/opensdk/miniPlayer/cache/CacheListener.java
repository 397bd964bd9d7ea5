/*
 * Callback receiving a cache file, its source URL and the percentage available.
 */
package com.zaltatro.opensdk.miniPlayer.cache;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);

}
