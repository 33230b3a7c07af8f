/*
 * Stand-in for the host container's interceptor chain helpers.
 */
package io.micronaut.aop.chain;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.BeanRegistration;
import io.micronaut.inject.ExecutableMethod;

import java.util.List;

/**
 * Resolves the interceptors of a proxy's methods.
 */
public final class InterceptorChain {
    private InterceptorChain() {
    }

    /**
     * @param interceptorRegistry The registry
     * @param method              The method
     * @param interceptors        The interceptor beans
     * @return The around interceptors bound to the method, in order
     */
    @SuppressWarnings("rawtypes")
    public static Interceptor[] resolveAroundInterceptors(InterceptorRegistry interceptorRegistry, ExecutableMethod<?, ?> method,
                                                         List<BeanRegistration<Interceptor>> interceptors) {
        return interceptorRegistry.resolveAroundInterceptors(method, interceptors);
    }
}
