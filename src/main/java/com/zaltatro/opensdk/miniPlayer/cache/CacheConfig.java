/*
 * Immutable set of cache settings: the directory, file-name generator, evictor, record store and
 * header MapProvider, plus the mapping from a URL to its file inside that directory.
 */
package com.zaltatro.opensdk.miniPlayer.cache;

import com.zaltatro.opensdk.miniPlayer.cache.file.CacheEvictor;
import com.zaltatro.opensdk.miniPlayer.cache.file.FileNameGenerator;
import com.zaltatro.opensdk.miniPlayer.cache.headers.MapProvider;
import com.zaltatro.opensdk.miniPlayer.cache.store.RecordStore;

import java.io.File;

class CacheConfig {
    public final File dir;
    public final FileNameGenerator nameGenerator;
    public final CacheEvictor evictor;
    public final RecordStore cache;
    public final MapProvider listener;

    CacheConfig(File dir, FileNameGenerator nameGenerator, CacheEvictor evictor, RecordStore cache, MapProvider listener) {
        this.dir = dir;
        this.nameGenerator = nameGenerator;
        this.evictor = evictor;
        this.cache = cache;
        this.listener = listener;
    }

    /**
     * Only builds the path from the generator's name for url; nothing is created or checked on
     * disk.
     */
    File fileFor(String url) {
        String name = nameGenerator.generate(url);
        return new File(dir, name);
    }
}
