package com.zaltatro.opensdk.miniPlayer.cache;

import android.content.Context;

import com.zaltatro.opensdk.miniPlayer.cache.file.FileDataSource;
import com.zaltatro.opensdk.miniPlayer.cache.file.Md5FileNameGenerator;
import com.zaltatro.opensdk.miniPlayer.cache.file.TotalSizeEvictor;
import com.zaltatro.opensdk.miniPlayer.cache.headers.EmptyMapProvider;
import com.zaltatro.opensdk.miniPlayer.cache.headers.MapProvider;
import com.zaltatro.opensdk.miniPlayer.cache.store.RecordStoreFactory;
import com.zaltatro.opensdk.miniPlayer.service.PlayerLogger;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Song cache of the mini player. A song whose file is complete plays from that file; otherwise it
 * plays from its URL while the file is filled in the background, so the next play of the same
 * song is local. Listeners registered for a URL hear the cached percentage.
 */
public class ProxyCache {
    private static final String TAG = "ProxyCache";

    private final CacheConfig config;
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Set<String> loading = java.util.Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    ProxyCache(CacheConfig config) {
        this.config = config;
    }

    public void registerListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Removes the listener from every URL, and drops the URLs left without listeners. */
    public void unregisterListener(CacheListener listener) {
        for (Map.Entry<String, List<CacheListener>> entry : listeners.entrySet()) {
            entry.getValue().remove(listener);
            if (entry.getValue().isEmpty()) {
                listeners.remove(entry.getKey());
            }
        }
    }

    /**
     * The path to hand to the player: the cache file when it is complete, else the URL itself (and
     * caching starts). Anything but http(s) is returned unchanged.
     */
    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File file = config.fileFor(url);
        if (file.exists()) {
            // a hit counts as use for the evictor
            file.setLastModified(System.currentTimeMillis());
            notifyListeners(file, url, 100);
            return file.getAbsolutePath();
        }
        startCaching(url);
        return url;
    }

    public boolean isFullyCached(String url) {
        return url != null && config.fileFor(url).exists();
    }

    private void startCaching(final String url) {
        if (!loading.add(url)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    cache(url);
                } catch (Exception e) {
                    PlayerLogger.log(TAG, "cache failed: " + url + " " + e);
                } finally {
                    loading.remove(url);
                }
            }
        });
    }

    private void cache(String url) throws Exception {
        File target = config.fileFor(url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        FileDataSource dataSource = null;
        try {
            Map<String, String> headers = config.listener.get(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ProxyCacheException("response " + code + " for " + url);
            }
            long length = connection.getContentLengthLong();
            config.cache.put(url, new Record(url, length, connection.getContentType()));
            dataSource = new FileDataSource(target);
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[8 * 1024];
                long written = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    dataSource.write(buffer, read);
                    written += read;
                    int percent = length > 0 ? (int) (written * 100 / length) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyListeners(target, url, percent);
                    }
                }
                if (length > 0 && written < length) {
                    throw new ProxyCacheException("incomplete " + written + "/" + length + " for " + url);
                }
            } finally {
                in.close();
            }
            dataSource.complete();
            dataSource = null;
            notifyListeners(target, url, 100);
            config.evictor.trim(config.dir);
        } finally {
            if (dataSource != null) {
                dataSource.discard();
            }
            connection.disconnect();
        }
    }

    private void notifyListeners(File file, String url, int percent) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) {
            for (CacheListener listener : list) {
                listener.onCacheAvailable(file, url, percent);
            }
        }
    }

    public static class Builder {
        private static final long DEFAULT_MAX_SIZE = 512L * 1024 * 1024;

        private final Context context;
        private File cacheDir;
        private MapProvider headers = new EmptyMapProvider();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.cacheDir = CacheDirs.getCacheDir(context);
        }

        public Builder cacheDir(File dir) {
            this.cacheDir = dir;
            return this;
        }

        public Builder headers(MapProvider headers) {
            this.headers = headers;
            return this;
        }

        public ProxyCache build() {
            return new ProxyCache(new CacheConfig(cacheDir, new Md5FileNameGenerator(),
                    new TotalSizeEvictor(DEFAULT_MAX_SIZE), RecordStoreFactory.createStore(context), headers));
        }
    }
}
