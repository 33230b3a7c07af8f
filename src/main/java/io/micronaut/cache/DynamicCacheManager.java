package io.micronaut.cache;

/**
 * Makes a cache for a name that no configured cache has.
 *
 * @param <C> The native cache type
 */
public interface DynamicCacheManager<C> {
    /**
     * @param name The cache name
     * @return A new cache of that name
     */
    SyncCache<C> getCache(String name);
}
