package io.micronaut.cache.interceptor;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospectionAndReference;

import java.util.Map;

/**
 * Bean introspection for {@link io.micronaut.cache.interceptor.DefaultCacheKeyGenerator}.
 */
@Generated(
    service = "io.micronaut.cache.interceptor.$DefaultCacheKeyGenerator$Introspection"
)
public final class $DefaultCacheKeyGenerator$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
    /**
     * Default constructor.
     */
    public $DefaultCacheKeyGenerator$Introspection() {
        super(DefaultCacheKeyGenerator.class, $ANNOTATION_METADATA, null, null, null, null);
    }

    @Override
    protected boolean hasConstructor() {
        return true;
    }

    @Override
    public Object instantiate() {
        return new DefaultCacheKeyGenerator();
    }

    @Override
    protected Object instantiateInternal(Object[] arguments) {
        return new DefaultCacheKeyGenerator();
    }

    @Override
    public boolean isBuildable() {
        return true;
    }

    @Override
    public boolean hasBuilder() {
        return false;
    }

    /**
     * The annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Introspected", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.core.annotation.Introspected", Map.of()), Map.of(), false, false);
    }
}
