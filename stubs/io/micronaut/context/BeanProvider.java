/*
 * Stand-in for the host container's lazy bean provider.
 */
package io.micronaut.context;

/**
 * Gives a bean on demand, which may be absent.
 *
 * @param <T> The bean type
 */
public interface BeanProvider<T> {
    /**
     * @return The bean
     */
    T get();

    /**
     * @return Whether there is a bean to give
     */
    boolean isPresent();
}
