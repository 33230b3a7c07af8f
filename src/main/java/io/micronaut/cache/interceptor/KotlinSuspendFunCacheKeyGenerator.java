package io.micronaut.cache.interceptor;

import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.Arrays;

/**
 * The key of a suspending function: that of {@link DefaultCacheKeyGenerator}, without the trailing continuation
 * argument.
 */
@Deprecated(since = "5.3.0", forRemoval = true)
public class KotlinSuspendFunCacheKeyGenerator extends DefaultCacheKeyGenerator {
    @Override
    public Object generateKey(AnnotationMetadata annotationMetadata, Object... params) {
        return super.generateKey(annotationMetadata, Arrays.copyOf(params, params.length - 1));
    }
}
