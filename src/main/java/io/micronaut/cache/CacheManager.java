package io.micronaut.cache;

/**
 * Gives the caches of the application by name.
 *
 * @param <C> The native cache type
 */
public interface CacheManager<C> {
    /**
     * @param name The cache name
     * @return The cache
     * @throws IllegalArgumentException when no cache of that name can be had
     */
    SyncCache<C> getCache(String name);
}
