package io.micronaut.cache.annotation;

import io.micronaut.cache.interceptor.CacheKeyGenerator;
import io.micronaut.cache.interceptor.DefaultCacheKeyGenerator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Caches the result of a method: a later call with an equal key answers from the cache without running it.
 */
@CacheAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Cacheable {
    /**
     * @return The cache names; else those of {@link CacheConfig}
     */
    String[] value() default {};

    /**
     * @return The cache names; else those of {@link CacheConfig}
     */
    String[] cacheNames() default {};

    /**
     * @return The key generator
     */
    Class<? extends CacheKeyGenerator> keyGenerator() default DefaultCacheKeyGenerator.class;

    /**
     * @return The names of the arguments that make the key; all of them when empty
     */
    String[] parameters() default {};

    /**
     * @return Whether the look-up and the computation on a miss are one atomic step
     */
    boolean atomic() default false;
}
