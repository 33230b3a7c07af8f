/*
 * Stand-in for the host container's interceptor.
 */
package io.micronaut.aop;

/**
 * Intercepts a call: it may proceed to the rest of the chain, or answer by itself.
 *
 * @param <T> The intercepted type
 * @param <R> The result type
 */
public interface Interceptor<T, R> {
    /**
     * @param context The call
     * @return The result
     */
    R intercept(InvocationContext<T, R> context);
}
