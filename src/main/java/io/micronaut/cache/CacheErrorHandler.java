package io.micronaut.cache;

/**
 * Decides what becomes of a failed cache operation. By default the failure is rethrown.
 */
public interface CacheErrorHandler {
    /**
     * @param cache The cache
     * @param key   The key that was looked up
     * @param e     The failure
     * @return Whether the failure is rethrown
     */
    default boolean handleLoadError(SyncCache<?> cache, Object key, RuntimeException e) {
        return true;
    }

    /**
     * @param cache  The cache
     * @param key    The key
     * @param result The value that was put
     * @param e      The failure
     * @return Whether the failure is rethrown
     */
    default boolean handlePutError(SyncCache<?> cache, Object key, Object result, RuntimeException e) {
        return true;
    }
}
