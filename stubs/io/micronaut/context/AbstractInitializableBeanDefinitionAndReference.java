/*
 * Stand-in for the host container's base of generated bean definitions that are their own references.
 */
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinitionReference;
import io.micronaut.inject.ExecutableMethodsDefinition;

import java.util.Map;

/**
 * A generated bean definition that is also the service that leads to it.
 *
 * @param <T> The bean type
 */
public abstract class AbstractInitializableBeanDefinitionAndReference<T> extends AbstractInitializableBeanDefinition<T>
    implements BeanDefinitionReference<T> {

    /**
     * @see AbstractInitializableBeanDefinition
     */
    protected AbstractInitializableBeanDefinitionAndReference(Class<?> type, MethodOrFieldReference constructor, AnnotationMetadata annotationMetadata,
                                                              MethodReference[] methodInjection, MethodOrFieldReference[] fieldInjection,
                                                              MethodOrFieldReference[] annotationInjection, ExecutableMethodsDefinition<T> executableMethods,
                                                              Map<String, Argument<?>[]> typeArgumentsMap, PrecalculatedInfo precalculatedInfo,
                                                              Condition[] preConditions, Condition[] postConditions, Throwable failure) {
        super(type, constructor, annotationMetadata, methodInjection, fieldInjection, annotationInjection, executableMethods,
            typeArgumentsMap, precalculatedInfo, preConditions, postConditions, failure);
    }
}
