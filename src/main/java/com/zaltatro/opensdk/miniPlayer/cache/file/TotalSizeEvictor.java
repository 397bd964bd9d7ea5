package com.zaltatro.opensdk.miniPlayer.cache.file;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps the cache directory under maxBytes by deleting the least recently used files first
 * (last-modified time, which a cache hit refreshes).
 */
public class TotalSizeEvictor implements CacheEvictor {
    private final long maxBytes;

    public TotalSizeEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public void trim(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (total <= maxBytes) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                total -= length;
            }
        }
    }
}
