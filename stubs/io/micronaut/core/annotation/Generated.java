/*
 * Stand-in for the host container's marker of generated code.
 */
package io.micronaut.core.annotation;

import java.lang.annotation.Documented;

/**
 * Marks a generated class.
 */
@Documented
public @interface Generated {
    /**
     * @return The service that the generated class provides
     */
    String service() default "";
}
