/*
 * Stand-in for the host container's around interceptor of methods.
 */
package io.micronaut.aop;

/**
 * An interceptor around methods.
 *
 * @param <T> The intercepted type
 * @param <R> The result type
 */
public interface MethodInterceptor<T, R> extends Interceptor<T, R> {
}
