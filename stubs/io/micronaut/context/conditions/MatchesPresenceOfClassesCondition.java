/*
 * Stand-in for the host container's condition on classes being present.
 */
package io.micronaut.context.conditions;

import io.micronaut.context.BeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;

import java.util.Arrays;

/**
 * Met when every named class could be loaded.
 */
public final class MatchesPresenceOfClassesCondition implements Condition {
    private final AnnotationClassValue<?>[] classes;

    /**
     * @param classes The classes
     */
    public MatchesPresenceOfClassesCondition(AnnotationClassValue<?>[] classes) {
        this.classes = classes;
    }

    @Override
    public boolean matches(BeanContext context) {
        return Arrays.stream(classes).allMatch(type -> type.getType().isPresent());
    }
}
