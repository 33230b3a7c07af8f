/*
 * Stand-in for the host container's registry of annotation defaults.
 */
package io.micronaut.inject.annotation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Holds the default values that generated definitions register for annotations.
 */
public final class AnnotationMetadataSupport {
    /**
     * Gives the registered defaults of an annotation by its name.
     */
    public static final Function<String, Map<String, Object>> ANNOTATION_DEFAULT_VALUES_PROVIDER =
        annotation -> AnnotationMetadataSupport.DEFAULT_VALUES.getOrDefault(annotation, Map.of());

    static final Map<String, Map<String, Object>> DEFAULT_VALUES = new ConcurrentHashMap<>();

    private AnnotationMetadataSupport() {
    }
}
