/*
 * A SyncCache over a concurrent map for tests. Setting failLoads makes the plain look-up throw,
 * and atomicLookups counts the compute-on-miss calls.
 */
package io.micronaut.cache;

import io.micronaut.core.type.Argument;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * A cache over a map for the tests, whose look-ups can be made to fail.
 */
public class MapCache implements SyncCache<Map<Object, Object>> {
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();
    public final AtomicInteger atomicLookups = new AtomicInteger();
    /**
     * Only the two-argument get checks this flag; the atomic get and put keep working while it is
     * set.
     */
    public boolean failLoads;
    private final String name;

    public MapCache(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Optional<T> get(Object key, Argument<T> requiredType) {
        if (failLoads) {
            throw new IllegalStateException("cache load failed");
        }
        return Optional.ofNullable((T) entries.get(key));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(Object key, Argument<T> requiredType, Supplier<T> supplier) {
        // Counted on every atomic call, whether it hits or misses.
        atomicLookups.incrementAndGet();
        // The supplier runs only when the key is absent. A null from it stores nothing, so the
        // method would run again on the next call.
        return (T) entries.computeIfAbsent(key, ignored -> supplier.get());
    }

    @Override
    public void put(Object key, Object value) {
        entries.put(key, value);
    }
}
