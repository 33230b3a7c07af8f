/*
 * Stand-in for the host container's annotation that holds interceptor bindings.
 */
package io.micronaut.aop;

import java.lang.annotation.Documented;

/**
 * Holds the interceptor bindings of an interceptor or a method; generated metadata names it.
 */
@Documented
public @interface InterceptorBindingDefinitions {
}
