/*
 * Wraps the argument values in a record whose equality, hash code and text go by deep array
 * contents, so calls with equal arguments share one cache entry.
 */
package io.micronaut.cache.interceptor;

import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.Arrays;

/**
 * Gives equal keys for equal argument values, arrays compared by their contents, and different keys otherwise.
 */
public class DefaultCacheKeyGenerator implements CacheKeyGenerator {
    @Override
    public Object generateKey(AnnotationMetadata annotationMetadata, Object... params) {
        // The copy is shallow; it keeps later replacement of the caller's array slots from
        // changing a stored key.
        return new ParametersKey(params.clone());
    }

    private record ParametersKey(Object[] params) {
        @Override
        public boolean equals(Object other) {
            return other instanceof ParametersKey key && Arrays.deepEquals(params, key.params);
        }

        @Override
        public int hashCode() {
            return Arrays.deepHashCode(params);
        }

        @Override
        public String toString() {
            return Arrays.deepToString(params);
        }
    }
}
