/*
 * Stand-in for the host container's condition on beans being present.
 */
package io.micronaut.context.conditions;

import io.micronaut.context.BeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;

import java.util.Arrays;

/**
 * Met when the context has a bean of every named class.
 */
public final class MatchesPresenceOfBeansCondition implements Condition {
    private final AnnotationClassValue<?>[] beans;

    /**
     * @param beans The bean classes
     */
    public MatchesPresenceOfBeansCondition(AnnotationClassValue<?>[] beans) {
        this.beans = beans;
    }

    @Override
    public boolean matches(BeanContext context) {
        return Arrays.stream(beans).allMatch(type -> type.getType().map(context::containsBean).orElse(false));
    }
}
