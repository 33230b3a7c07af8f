/*
 * Stand-in for the host container's chain of interceptors around one call.
 */
package io.micronaut.aop.chain;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InvocationContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.ExecutableMethod;

/**
 * Runs a call through its interceptors, then the method itself.
 *
 * @param <T> The intercepted type
 * @param <R> The result type
 */
public final class MethodInterceptorChain<T, R> implements InvocationContext<T, R> {
    private final Interceptor<T, R>[] interceptors;
    private final T target;
    private final ExecutableMethod<T, R> method;
    private final Object[] parameterValues;
    private int index = -1;

    /**
     * @param interceptors    The interceptors, in order
     * @param target          The bean
     * @param method          The method
     * @param parameterValues The argument values
     */
    public MethodInterceptorChain(Interceptor<T, R>[] interceptors, T target, ExecutableMethod<T, R> method, Object... parameterValues) {
        this.interceptors = interceptors;
        this.target = target;
        this.method = method;
        this.parameterValues = parameterValues;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return method.getAnnotationMetadata();
    }

    @Override
    public Argument<?>[] getArguments() {
        return method.getArguments();
    }

    @Override
    public Object[] getParameterValues() {
        return parameterValues;
    }

    @Override
    public Argument<R> getReturnType() {
        return method.getReturnType();
    }

    @Override
    public R proceed() {
        index++;
        return index < interceptors.length ? interceptors[index].intercept(this) : method.invoke(target, parameterValues);
    }
}
