/*
 * Stand-in for the host container's annotation metadata: answers the values of an annotation or stereotype by name.
 */
package io.micronaut.core.annotation;

import java.util.Optional;

/**
 * The annotation metadata of a bean, method or argument, looked up by annotation name.
 */
@FunctionalInterface
public interface AnnotationMetadata {
    /**
     * Metadata without annotations.
     */
    AnnotationMetadata EMPTY_METADATA = annotation -> Optional.empty();

    /**
     * @param annotation The annotation or stereotype name
     * @return Its values, with the defaults registered for it, if present
     */
    Optional<AnnotationValue<?>> findAnnotation(String annotation);

    /**
     * @param annotation The annotation or stereotype name
     * @return Whether it is present
     */
    default boolean hasAnnotation(String annotation) {
        return findAnnotation(annotation).isPresent();
    }
}
