// Stand-in for MVPArms (com.jess.arms): a key-value cache; its factory builds one per cache type.
package com.jess.arms.integration.cache;

public interface Cache<K, V> {

    interface Factory {
        Cache build(CacheType type);
    }

    V get(K key);

    V put(K key, V value);

}
