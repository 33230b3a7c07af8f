package io.micronaut.cache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link CacheErrorHandler} named {@code async}, for cache operations that run apart from the caller: it logs
 * the failure and lets the call go on.
 */
public class AsyncCacheErrorHandler implements CacheErrorHandler {
    private static final Logger LOG = LoggerFactory.getLogger(AsyncCacheErrorHandler.class);

    @Override
    public boolean handleLoadError(SyncCache<?> cache, Object key, RuntimeException e) {
        LOG.error("Error loading key [{}] from cache [{}]: {}", key, cache.getName(), e.getMessage(), e);
        return false;
    }

    @Override
    public boolean handlePutError(SyncCache<?> cache, Object key, Object result, RuntimeException e) {
        LOG.error("Error caching value [{}] for key [{}] in cache [{}]: {}", result, key, cache.getName(), e.getMessage(), e);
        return false;
    }
}
