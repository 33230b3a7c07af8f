/*
 * Stand-in for the host container's interceptor registry.
 */
package io.micronaut.aop;

import io.micronaut.context.BeanRegistration;
import io.micronaut.core.order.Ordered;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Picks the interceptors that a method's interceptor bindings name, in order.
 */
public class InterceptorRegistry {
    /**
     * @param method       The method
     * @param interceptors The interceptor beans
     * @return The interceptors bound to the method, by their order
     */
    @SuppressWarnings("rawtypes")
    public Interceptor[] resolveAroundInterceptors(ExecutableMethod<?, ?> method, List<BeanRegistration<Interceptor>> interceptors) {
        Set<String> bindings = Qualifiers.interceptorBindings(method.getAnnotationMetadata(), InterceptorBindingDefinitions.class.getName());
        return interceptors.stream()
            .filter(registration -> !Collections.disjoint(bindings,
                Qualifiers.interceptorBindings(registration.getAnnotationMetadata(), InterceptorBindingDefinitions.class.getName())))
            .map(BeanRegistration::getBean)
            .sorted(Comparator.comparingInt(interceptor -> interceptor instanceof Ordered ordered ? ordered.getOrder() : 0))
            .toArray(Interceptor[]::new);
    }
}
