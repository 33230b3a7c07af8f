/*
 * Stand-in for the host container's registration of a bean.
 */
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.function.Supplier;

/**
 * A candidate bean: its type, annotation metadata and the bean itself, made on demand.
 *
 * @param <T> The bean type
 */
public final class BeanRegistration<T> {
    private final Class<T> beanType;
    private final AnnotationMetadata annotationMetadata;
    private final boolean primary;
    private final Supplier<T> bean;

    BeanRegistration(Class<T> beanType, AnnotationMetadata annotationMetadata, boolean primary, Supplier<T> bean) {
        this.beanType = beanType;
        this.annotationMetadata = annotationMetadata;
        this.primary = primary;
        this.bean = bean;
    }

    /**
     * @return The bean, made the first time
     */
    public T getBean() {
        return bean.get();
    }

    /**
     * @return The bean's annotation metadata
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    Class<T> getBeanType() {
        return beanType;
    }

    boolean isPrimary() {
        return primary;
    }
}
