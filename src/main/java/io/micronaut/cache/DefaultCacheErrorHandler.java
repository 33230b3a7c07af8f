package io.micronaut.cache;

/**
 * The primary {@link CacheErrorHandler}: every failure is rethrown.
 */
public class DefaultCacheErrorHandler implements CacheErrorHandler {
}
