/*
 * Stand-in for the host container's intercepted call.
 */
package io.micronaut.aop;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;

/**
 * An intercepted call of a method.
 *
 * @param <T> The intercepted type
 * @param <R> The result type
 */
public interface InvocationContext<T, R> {
    /**
     * @return The method's annotation metadata, over its class's
     */
    AnnotationMetadata getAnnotationMetadata();

    /**
     * @return The method's arguments
     */
    Argument<?>[] getArguments();

    /**
     * @return The argument values of the call
     */
    Object[] getParameterValues();

    /**
     * @return The method's return type
     */
    Argument<R> getReturnType();

    /**
     * @return The result of the rest of the chain, in the end of the method itself
     */
    R proceed();
}
