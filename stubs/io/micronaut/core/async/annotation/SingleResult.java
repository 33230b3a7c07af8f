/*
 * Stand-in for the host container's marker of a publisher that emits one result.
 */
package io.micronaut.core.async.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method whose publisher emits a single result.
 */
@Documented
@Target(ElementType.METHOD)
public @interface SingleResult {
    /**
     * @return Whether the publisher emits a single result
     */
    boolean value() default true;
}
