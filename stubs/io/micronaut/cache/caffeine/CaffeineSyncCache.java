/*
 * Stand-in for a cache provider module: a SyncCache over Caffeine, built from a CacheConfiguration.
 */
package io.micronaut.cache.caffeine;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import io.micronaut.cache.CacheConfiguration;
import io.micronaut.cache.SyncCache;
import io.micronaut.context.BeanContext;
import io.micronaut.core.type.Argument;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * A cache over Caffeine that honours the initial capacity, maximum size, expiries, statistics and test mode of its
 * configuration.
 */
public class CaffeineSyncCache implements SyncCache<Cache<Object, Object>> {
    private final String name;
    private final Cache<Object, Object> cache;

    /**
     * @param configuration The cache's settings
     */
    public CaffeineSyncCache(CacheConfiguration configuration) {
        Caffeine<Object, Object> builder = Caffeine.newBuilder();
        configuration.getInitialCapacity().ifPresent(builder::initialCapacity);
        configuration.getMaximumSize().ifPresent(builder::maximumSize);
        configuration.getExpireAfterWrite().ifPresent(builder::expireAfterWrite);
        configuration.getExpireAfterAccess().ifPresent(builder::expireAfterAccess);
        if (configuration.isRecordStats()) {
            builder.recordStats();
        }
        if (configuration.isTestMode()) {
            builder.executor(Runnable::run);
        }
        this.name = configuration.getCacheName();
        this.cache = builder.build();
    }

    /**
     * Registers a cache for each {@link CacheConfiguration} bean of a started context.
     *
     * @param context The context
     */
    public static void registerCaches(BeanContext context) {
        for (CacheConfiguration configuration : context.getBeansOfType(CacheConfiguration.class)) {
            context.registerSingleton(SyncCache.class, new CaffeineSyncCache(configuration), configuration.getCacheName());
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Optional<T> get(Object key, Argument<T> requiredType) {
        return Optional.ofNullable((T) cache.getIfPresent(key));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(Object key, Argument<T> requiredType, Supplier<T> supplier) {
        return (T) cache.get(key, ignored -> supplier.get());
    }

    @Override
    public void put(Object key, Object value) {
        cache.put(key, value);
    }
}
