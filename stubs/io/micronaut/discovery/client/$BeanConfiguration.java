/*
 * Stand-in for the discovery client module's package configuration, which the caching discovery client requires.
 */
package io.micronaut.discovery.client;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * The configuration {@code io.micronaut.discovery.client}, with no requirements of its own.
 */
public final class $BeanConfiguration extends AbstractBeanConfiguration {
    /**
     * Creates the configuration.
     */
    public $BeanConfiguration() {
        super("io.micronaut.discovery.client");
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return AnnotationMetadata.EMPTY_METADATA;
    }
}
