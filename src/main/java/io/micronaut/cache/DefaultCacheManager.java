package io.micronaut.cache;

import io.micronaut.context.BeanProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The primary {@link CacheManager}: the caches that the context holds, and those that a {@link DynamicCacheManager}
 * makes for other names.
 *
 * @param <C> The native cache type
 */
public class DefaultCacheManager<C> implements CacheManager<C> {
    private final Map<String, SyncCache<C>> caches = new ConcurrentHashMap<>();
    private final BeanProvider<DynamicCacheManager<C>> dynamicCacheManager;

    /**
     * @param caches              The caches of the context
     * @param dynamicCacheManager Gives the dynamic cache manager, if there is one
     */
    public DefaultCacheManager(List<SyncCache<C>> caches, BeanProvider<DynamicCacheManager<C>> dynamicCacheManager) {
        caches.forEach(cache -> this.caches.put(cache.getName(), cache));
        this.dynamicCacheManager = dynamicCacheManager;
    }

    @Override
    public SyncCache<C> getCache(String name) {
        SyncCache<C> cache = caches.get(name);
        if (cache != null) {
            return cache;
        }
        if (dynamicCacheManager != null && dynamicCacheManager.isPresent()) {
            return caches.computeIfAbsent(name, dynamicCacheManager.get()::getCache);
        }
        throw new IllegalArgumentException("No cache configured for name: " + name);
    }
}
