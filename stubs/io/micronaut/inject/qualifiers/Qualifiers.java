/*
 * Stand-in for the host container's qualifier factory.
 */
package io.micronaut.inject.qualifiers;

import io.micronaut.aop.InterceptorBindingDefinitions;
import io.micronaut.context.Qualifier;
import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Makes qualifiers.
 */
public final class Qualifiers {
    private static final String INTERCEPTOR_BINDING_QUALIFIER = "io.micronaut.inject.qualifiers.InterceptorBindingQualifier";

    private Qualifiers() {
    }

    /**
     * @param name The name
     * @param <T>  The bean type
     * @return A qualifier for beans with {@code jakarta.inject.Named} of that name
     */
    public static <T> Qualifier<T> byName(String name) {
        return metadata -> metadata.findAnnotation("jakarta.inject.Named")
            .flatMap(named -> named.stringValue("value"))
            .filter(name::equals)
            .isPresent();
    }

    /**
     * @param annotationMetadata The metadata of the argument that takes the interceptors
     * @param <T>                The bean type
     * @return A qualifier for interceptors bound to one of the argument's interceptor bindings
     */
    public static <T> Qualifier<T> byInterceptorBinding(AnnotationMetadata annotationMetadata) {
        Set<String> bindings = interceptorBindings(annotationMetadata, INTERCEPTOR_BINDING_QUALIFIER);
        return metadata -> !Collections.disjoint(bindings, interceptorBindings(metadata, InterceptorBindingDefinitions.class.getName()));
    }

    /**
     * @param metadata   The metadata of an interceptor, a method or an argument
     * @param annotation The annotation that holds the interceptor bindings
     * @return The names of the bound annotations
     */
    public static Set<String> interceptorBindings(AnnotationMetadata metadata, String annotation) {
        return metadata.findAnnotation(annotation).stream()
            .flatMap(bindings -> bindings.getAnnotations("value").stream())
            .flatMap(binding -> Arrays.stream(binding.stringValues("value")))
            .collect(Collectors.toSet());
    }
}
