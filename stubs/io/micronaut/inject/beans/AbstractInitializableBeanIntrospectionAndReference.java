/*
 * Stand-in for the host container's base of generated bean introspections.
 */
package io.micronaut.inject.beans;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.beans.BeanIntrospectionReference;
import io.micronaut.core.type.Argument;

/**
 * A generated introspection that is also its own reference.
 *
 * @param <B> The bean type
 */
public abstract class AbstractInitializableBeanIntrospectionAndReference<B> implements BeanIntrospection<B>, BeanIntrospectionReference<B> {
    private final Class<B> beanType;

    /**
     * @param beanType                      The bean type
     * @param annotationMetadata            The bean's annotation metadata
     * @param constructorAnnotationMetadata The constructor's annotation metadata
     * @param constructorArguments          The constructor's arguments
     * @param propertiesReferences          The bean's properties
     * @param methodsReferences             The bean's methods
     */
    protected AbstractInitializableBeanIntrospectionAndReference(Class<B> beanType, AnnotationMetadata annotationMetadata,
                                                                 AnnotationMetadata constructorAnnotationMetadata,
                                                                 Argument<?>[] constructorArguments,
                                                                 Object[] propertiesReferences, Object[] methodsReferences) {
        this.beanType = beanType;
    }

    @Override
    public Class<B> getBeanType() {
        return beanType;
    }

    @Override
    public BeanIntrospection<B> load() {
        return this;
    }

    /**
     * @return Whether the bean has a constructor that the introspection calls
     */
    protected abstract boolean hasConstructor();

    /**
     * @param arguments The constructor's arguments
     * @return A new instance
     */
    protected abstract B instantiateInternal(Object[] arguments);

    /**
     * @return Whether the introspection can build the bean
     */
    public abstract boolean isBuildable();

    /**
     * @return Whether the bean has a builder
     */
    public abstract boolean hasBuilder();
}
