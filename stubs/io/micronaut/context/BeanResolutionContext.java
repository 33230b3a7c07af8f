/*
 * Stand-in for the host container's record of the beans under creation.
 */
package io.micronaut.context;

import io.micronaut.inject.BeanDefinition;

/**
 * The path of definitions whose beans are being created, innermost first.
 */
public final class BeanResolutionContext {
    private final BeanResolutionContext parent;
    private final BeanDefinition<?> definition;

    BeanResolutionContext(BeanResolutionContext parent, BeanDefinition<?> definition) {
        this.parent = parent;
        this.definition = definition;
    }

    boolean isCreating(BeanDefinition<?> candidate) {
        return definition == candidate || parent != null && parent.isCreating(candidate);
    }
}
