// Stand-in for RxCache (io.rx_cache2): tells a cache provider whether to drop its cached value.
package io.rx_cache2;

public class EvictProvider {
    protected final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }
}
