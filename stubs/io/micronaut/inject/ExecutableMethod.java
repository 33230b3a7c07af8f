/*
 * Stand-in for the host container's executable method.
 */
package io.micronaut.inject;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;

/**
 * A method that can be run without reflection.
 *
 * @param <T> The declaring type
 * @param <R> The return type
 */
public interface ExecutableMethod<T, R> {
    /**
     * @return The method's annotation metadata, over its class's
     */
    AnnotationMetadata getAnnotationMetadata();

    /**
     * @return The arguments
     */
    Argument<?>[] getArguments();

    /**
     * @return The return type
     */
    Argument<R> getReturnType();

    /**
     * @param target    The bean
     * @param arguments The argument values
     * @return The method's result
     */
    R invoke(T target, Object... arguments);
}
