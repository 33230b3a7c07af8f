/*
 * Stand-in for the host container's package configuration.
 */
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * A package of beans that is on or off as a whole, loaded with {@link java.util.ServiceLoader}.
 */
public interface BeanConfiguration {
    /**
     * @return The package name, which names the configuration
     */
    String getName();

    /**
     * @return The package's annotation metadata
     */
    AnnotationMetadata getAnnotationMetadata();

    /**
     * @param context The context
     * @return Whether the package's requirements are met
     */
    boolean isEnabled(BeanContext context);
}
