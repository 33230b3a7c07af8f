/*
 * Starts a context with no properties. It checks which beans the module supplies by default, that
 * the manager gives registered caches by name and makes and keeps dynamic ones, and that an
 * unknown name fails with its message when no dynamic cache manager exists.
 */
package io.micronaut.cache;

import io.micronaut.cache.interceptor.CacheInterceptor;
import io.micronaut.context.BeanContext;
import io.micronaut.inject.qualifiers.Qualifiers;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CacheManagerTest {
    @Test
    void contextCreatesTheModuleBeans() {
        try (BeanContext context = BeanContext.run(Map.of())) {
            assertInstanceOf(DefaultCacheManager.class, context.getBean(CacheManager.class));
            assertInstanceOf(DefaultCacheErrorHandler.class, context.getBean(CacheErrorHandler.class));
            // The async handler is a second CacheErrorHandler bean, found by the name "async".
            assertInstanceOf(AsyncCacheErrorHandler.class, context.getBean(CacheErrorHandler.class, Qualifiers.byName("async")));
            assertNotNull(context.getBean(CacheInterceptor.class));
        }
    }

    @Test
    void givesRegisteredCachesThenDynamicOnes() {
        try (BeanContext context = BeanContext.run(Map.of())) {
            MapCache registered = new MapCache("registered");
            // The cache is registered before the manager bean is requested, so the list passed to
            // the manager's constructor holds it.
            context.registerSingleton(SyncCache.class, registered);
            // The MapCache constructor reference fits DynamicCacheManager's single
            // getCache(String) method.
            context.registerSingleton(DynamicCacheManager.class, MapCache::new);
            CacheManager<?> cacheManager = context.getBean(CacheManager.class);

            assertSame(registered, cacheManager.getCache("registered"));
            SyncCache<?> dynamic = cacheManager.getCache("other");
            assertEquals("other", dynamic.getName());
            // The same instance comes back because the first dynamic lookup stored it in the
            // manager's map.
            assertSame(dynamic, cacheManager.getCache("other"));
        }
    }

    @Test
    void failsNamingAnUnknownCacheWithoutDynamicCacheManager() {
        try (BeanContext context = BeanContext.run(Map.of())) {
            CacheManager<?> cacheManager = context.getBean(CacheManager.class);
            // No DynamicCacheManager is registered here, so the lookup falls through to the
            // exception.
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> cacheManager.getCache("missing"));
            assertEquals("No cache configured for name: missing", e.getMessage());
        }
    }
}
