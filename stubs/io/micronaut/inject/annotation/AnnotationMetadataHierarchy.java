/*
 * Stand-in for the host container's layered annotation metadata (a method's over its class's).
 */
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;

import java.util.Optional;

/**
 * Annotation metadata in layers, the last (the method's) consulted first.
 */
public final class AnnotationMetadataHierarchy implements AnnotationMetadata {
    private final AnnotationMetadata[] hierarchy;

    /**
     * @param hierarchy The layers, outermost (the class) first
     */
    public AnnotationMetadataHierarchy(AnnotationMetadata... hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    public Optional<AnnotationValue<?>> findAnnotation(String annotation) {
        for (int i = hierarchy.length - 1; i >= 0; i--) {
            Optional<AnnotationValue<?>> found = hierarchy[i].findAnnotation(annotation);
            if (found.isPresent()) {
                return found;
            }
        }
        return Optional.empty();
    }
}
