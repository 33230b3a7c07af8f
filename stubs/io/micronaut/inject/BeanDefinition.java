/*
 * Stand-in for the host container's bean definition.
 */
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * Describes how the context creates a bean.
 *
 * @param <T> The bean type
 */
public interface BeanDefinition<T> {
    /**
     * @return The type of the bean that the definition creates
     */
    Class<T> getBeanType();

    /**
     * @return The bean's annotation metadata
     */
    AnnotationMetadata getAnnotationMetadata();

    /**
     * @return Whether the bean wins among several candidates
     */
    boolean isPrimary();

    /**
     * @return Whether the bean is made only through the definition of its proxy
     */
    boolean isProxiedBean();

    /**
     * @return Whether the bean is the target of a proxy
     */
    default boolean isProxyTarget() {
        return false;
    }

    /**
     * @param context           The context
     * @param resolutionContext The resolution under way, may be null
     * @return Whether the definition's conditions are met
     */
    boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext);

    /**
     * @return The failure kept while the definition was loaded, or null
     */
    Throwable getFailure();

    /**
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @return A new bean
     */
    Object instantiate(BeanResolutionContext resolutionContext, BeanContext context);
}
