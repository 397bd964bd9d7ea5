package com.zaltatro.opensdk.miniPlayer.cache.file;

import java.io.File;

/**
 * Decides which cache files go when a new file has been completed in dir.
 */
public interface CacheEvictor {
    void trim(File dir);
}
