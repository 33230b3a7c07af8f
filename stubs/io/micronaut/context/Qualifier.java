/*
 * Stand-in for the host container's bean qualifier.
 */
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * Narrows the candidates for a bean by their annotation metadata.
 *
 * @param <T> The bean type
 */
@FunctionalInterface
public interface Qualifier<T> {
    /**
     * @param candidate The annotation metadata of a candidate
     * @return Whether the candidate qualifies
     */
    boolean qualifies(AnnotationMetadata candidate);
}
