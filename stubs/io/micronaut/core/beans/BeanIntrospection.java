/*
 * Stand-in for the host container's bean introspection.
 */
package io.micronaut.core.beans;

/**
 * Creates a bean of a type without reflection.
 *
 * @param <T> The bean type
 */
public interface BeanIntrospection<T> {
    /**
     * @return A new instance
     */
    T instantiate();
}
