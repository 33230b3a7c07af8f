/*
 * Stand-in for the host container's bean condition.
 */
package io.micronaut.context.condition;

import io.micronaut.context.BeanContext;

/**
 * A condition that a bean definition needs met.
 */
@FunctionalInterface
public interface Condition {
    /**
     * @param context The context
     * @return Whether the condition is met
     */
    boolean matches(BeanContext context);
}
