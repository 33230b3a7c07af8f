/*
 * Each test starts a context with the given properties, then registers one shared in-memory client
 * and the caches. The checks cover several cases: the DiscoveryClient bean is an intercepted
 * caching composite, and the client's request count rises once per distinct key; string properties
 * arrive typed on the cache configuration; an entry expires after its write time. When the cache
 * is disabled, or the discovery bean configuration is missing, the registered client itself is the
 * bean and every call reaches it.
 */
package io.micronaut.cache.discovery;

import io.micronaut.aop.Intercepted;
import io.micronaut.cache.caffeine.CaffeineSyncCache;
import io.micronaut.context.BeanContext;
import io.micronaut.discovery.DiscoveryClient;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.discovery.client.InMemoryDiscoveryClient;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

class DiscoveryClientCachingTest {
    private static final ServiceInstance ORDERS = new ServiceInstance("orders", URI.create("http://localhost:8081"));
    private static final ServiceInstance USERS = new ServiceInstance("users", URI.create("http://localhost:9000"));

    /**
     * An instance field, so under JUnit's default per-method lifecycle each test gets a fresh
     * client and its request count starts from zero.
     */
    private final InMemoryDiscoveryClient client = new InMemoryDiscoveryClient(Map.of("orders", List.of(ORDERS), "users", List.of(USERS)));

    @Test
    void cachingClientAsksTheClientOncePerKey() {
        try (BeanContext context = start(Map.of())) {
            DiscoveryClient discoveryClient = context.getBean(DiscoveryClient.class);
            assertInstanceOf(CachingCompositeDiscoveryClient.class, discoveryClient);
            // Intercepted shows that an AOP proxy stands in front of the composite, which is what
            // applies Cacheable.
            assertInstanceOf(Intercepted.class, discoveryClient);

            assertEquals(List.of(ORDERS), Mono.from(discoveryClient.getInstances("orders")).block());
            assertEquals(List.of(ORDERS), Mono.from(discoveryClient.getInstances("orders")).block());
            // Two calls with "orders" made one request: the second call came from the cache.
            assertEquals(1, client.getRequestCount());
            assertEquals(List.of(USERS), Mono.from(discoveryClient.getInstances("users")).block());
            // "users" is a different key, so it misses and adds one request.
            assertEquals(2, client.getRequestCount());
            List<String> ids = Mono.from(discoveryClient.getServiceIds()).block();
            assertEquals(ids, Mono.from(discoveryClient.getServiceIds()).block());
            // Service ids form a third key in the same cache; two calls raise the count by one, to
            // 3.
            assertEquals(3, client.getRequestCount());
            // With no charset setting, the configuration keeps the application's default charset,
            // which this test expects to be UTF-8.
            assertEquals(StandardCharsets.UTF_8, context.getBean(DiscoveryClientCacheConfiguration.class).getCharset());
        }
    }

    @Test
    void settingsGivenAsStringsAreSetOnTheConfiguration() {
        // Each value is a string that must be converted: "5s" and "PT1M" both become durations (5
        // seconds and 1 minute), "UTF-16" becomes a Charset, and "5" and "10" become an Integer
        // and a Long.
        try (BeanContext context = start(Map.of(
            "micronaut.caches.discovery-client.initial-capacity", "5",
            "micronaut.caches.discovery-client.maximum-size", "10",
            "micronaut.caches.discovery-client.expire-after-write", "5s",
            "micronaut.caches.discovery-client.expire-after-access", "PT1M",
            "micronaut.caches.discovery-client.record-stats", "true",
            "micronaut.caches.discovery-client.charset", "UTF-16",
            "micronaut.caches.discovery-client.test-mode", "true"))) {
            DiscoveryClientCacheConfiguration configuration = context.getBean(DiscoveryClientCacheConfiguration.class);
            assertEquals(Optional.of(5), configuration.getInitialCapacity());
            assertEquals(Optional.of(10L), configuration.getMaximumSize());
            assertEquals(Optional.of(Duration.ofSeconds(5)), configuration.getExpireAfterWrite());
            assertEquals(Optional.of(Duration.ofMinutes(1)), configuration.getExpireAfterAccess());
            assertEquals(List.of(true, true), List.of(configuration.isRecordStats(), configuration.isTestMode()));
            assertEquals(StandardCharsets.UTF_16, configuration.getCharset());
        }
    }

    @Test
    void expiredEntryIsAskedForAgain() throws InterruptedException {
        // Test mode, which per its setter runs cache upkeep on the caller's thread, lets the
        // expiry show on the next call without waiting for background work.
        try (BeanContext context = start(Map.of("micronaut.caches.discovery-client.expire-after-write", "1s",
            "micronaut.caches.discovery-client.test-mode", "true"))) {
            DiscoveryClient discoveryClient = context.getBean(DiscoveryClient.class);
            Mono.from(discoveryClient.getInstances("orders")).block();
            Mono.from(discoveryClient.getInstances("orders")).block();
            assertEquals(1, client.getRequestCount());
            // 1.5 s is longer than the 1 s expire-after-write, so the third call misses and
            // reaches the client again.
            Thread.sleep(1500);
            Mono.from(discoveryClient.getInstances("orders")).block();
            assertEquals(2, client.getRequestCount());
        }
    }

    @Test
    void noCachingClientWhenTheCacheIsOff() {
        // With enabled false there is no configuration bean, and so no caching client.
        try (BeanContext context = start(Map.of("micronaut.caches.discovery-client.enabled", "false"))) {
            assertFalse(context.containsBean(DiscoveryClientCacheConfiguration.class));
            assertEveryCallReachesTheClient(context);
        }
    }

    @Test
    void noCachingClientWithoutTheDiscoveryClientConfiguration() {
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        // This loader answers only the BeanConfiguration service file differently and hands every
        // other resource to the original loader. The file it returns lists just the
        // cache.discovery bean configuration, so the other configurations named in that service
        // file are not listed.
        thread.setContextClassLoader(new ClassLoader(original) {
            @Override
            public Enumeration<URL> getResources(String name) throws IOException {
                if (!name.equals("META-INF/services/io.micronaut.inject.BeanConfiguration")) {
                    return super.getResources(name);
                }
                // A fresh temporary file is written on each request for that resource and removed
                // when the JVM exits.
                Path services = Files.createTempFile("configurations", ".txt");
                Files.writeString(services, "io.micronaut.cache.discovery.$BeanConfiguration\n");
                services.toFile().deleteOnExit();
                return Collections.enumeration(List.of(services.toUri().toURL()));
            }
        });
        try (BeanContext context = start(Map.of())) {
            assertEveryCallReachesTheClient(context);
        } finally {
            // Restored in finally, so later tests see the normal loader even when an assertion
            // fails.
            thread.setContextClassLoader(original);
        }
    }

    private BeanContext start(Map<String, String> properties) {
        BeanContext context = BeanContext.run(properties);
        // Both registrations happen before any DiscoveryClient bean is requested, so the first
        // lookup already sees the client and the caches.
        context.registerSingleton(DiscoveryClient.class, client);
        CaffeineSyncCache.registerCaches(context);
        return context;
    }

    private void assertEveryCallReachesTheClient(BeanContext context) {
        DiscoveryClient discoveryClient = context.getBean(DiscoveryClient.class);
        // Identity with the registered client shows that no composite or proxy was put in its
        // place.
        assertSame(client, discoveryClient);
        Mono.from(discoveryClient.getInstances("orders")).block();
        Mono.from(discoveryClient.getInstances("orders")).block();
        // Two calls and two requests: nothing was served from a cache.
        assertEquals(2, client.getRequestCount());
    }
}
