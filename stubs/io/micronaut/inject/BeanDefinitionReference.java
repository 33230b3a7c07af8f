/*
 * Stand-in for the host container's service that leads to a bean definition.
 */
package io.micronaut.inject;

import io.micronaut.context.BeanContext;

/**
 * A service, loaded with {@link java.util.ServiceLoader}, that leads to a bean definition.
 *
 * @param <T> The bean type
 */
public interface BeanDefinitionReference<T> {
    /**
     * @return The definition
     */
    BeanDefinition<T> load();

    /**
     * @param context The context
     * @return Whether the definition's conditions are met
     */
    boolean isEnabled(BeanContext context);
}
