// Stand-in for MVPArms (com.jess.arms): a cache whose keys made with getKeyOfKeep are kept for good,
// while every other key lives in a size-bounded LRU cache.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();
    private final Cache<String, V> mCache;

    public IntelligentCache(int size) {
        this.mCache = new LruCache<>(size);
    }

    /**
     * The key under which a value is kept for good. A value put under the plain key lands in the
     * LRU part, so it is not found under this key.
     */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        if (key.startsWith(KEY_KEEP)) return mMap.get(key);
        return mCache.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        if (key.startsWith(KEY_KEEP)) return mMap.put(key, value);
        return mCache.put(key, value);
    }
}
