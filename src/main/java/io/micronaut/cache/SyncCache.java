package io.micronaut.cache;

import io.micronaut.core.type.Argument;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * A named cache whose operations block.
 *
 * @param <C> The native cache type
 */
public interface SyncCache<C> {
    /**
     * @return The cache name
     */
    String getName();

    /**
     * @param key          The key
     * @param requiredType The type of the value
     * @param <T>          The type of the value
     * @return The cached value, if any
     */
    <T> Optional<T> get(Object key, Argument<T> requiredType);

    /**
     * Gives the cached value, or computes, caches and gives it, as one atomic step.
     *
     * @param key          The key
     * @param requiredType The type of the value
     * @param supplier     Computes the value on a miss
     * @param <T>          The type of the value
     * @return The value
     */
    <T> T get(Object key, Argument<T> requiredType, Supplier<T> supplier);

    /**
     * @param key   The key
     * @param value The value
     */
    void put(Object key, Object value);
}
