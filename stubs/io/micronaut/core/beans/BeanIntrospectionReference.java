/*
 * Stand-in for the host container's service that leads to a bean introspection.
 */
package io.micronaut.core.beans;

/**
 * A service, loaded with {@link java.util.ServiceLoader}, that leads to the introspection of a type.
 *
 * @param <T> The bean type
 */
public interface BeanIntrospectionReference<T> {
    /**
     * @return The introspected type
     */
    Class<T> getBeanType();

    /**
     * @return The introspection
     */
    BeanIntrospection<T> load();
}
