/*
 * Stand-in for the host container's base of generated package configurations.
 */
package io.micronaut.context;

import io.micronaut.inject.BeanConfiguration;

/**
 * A package configuration, on when each configuration that its {@code Requires} names is present and on.
 */
public abstract class AbstractBeanConfiguration implements BeanConfiguration {
    private final String packageName;

    /**
     * @param packageName The package
     */
    protected AbstractBeanConfiguration(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getName() {
        return packageName;
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return getAnnotationMetadata().findAnnotation("io.micronaut.context.annotation.Requirements").stream()
            .flatMap(requirements -> requirements.getAnnotations("value").stream())
            .flatMap(requires -> requires.stringValue("configuration").stream())
            .allMatch(context::hasConfiguration);
    }
}
