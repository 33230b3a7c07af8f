package io.micronaut.cache.interceptor;

import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * Makes the cache key of a call from its arguments.
 */
public interface CacheKeyGenerator {
    /**
     * @param annotationMetadata The method's annotation metadata
     * @param params             The argument values that make the key
     * @return The key
     */
    Object generateKey(AnnotationMetadata annotationMetadata, Object... params);
}
