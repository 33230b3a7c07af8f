/*
 * Stand-in for the host container's condition on a property's value.
 */
package io.micronaut.context.conditions;

import io.micronaut.context.BeanContext;

import java.util.Objects;

/**
 * Met when a property compares to a value as asked.
 */
public final class MatchesPropertyCondition implements io.micronaut.context.condition.Condition {
    private final String property;
    private final String value;
    private final String defaultValue;
    private final Condition condition;

    /**
     * @param property     The property
     * @param value        The value to compare with
     * @param defaultValue The property's value when it is not set, may be null
     * @param condition    How to compare
     */
    public MatchesPropertyCondition(String property, String value, String defaultValue, Condition condition) {
        this.property = property;
        this.value = value;
        this.defaultValue = defaultValue;
        this.condition = condition;
    }

    @Override
    public boolean matches(BeanContext context) {
        String actual = context.getProperty(property, String.class).orElse(defaultValue);
        return switch (condition) {
            case NOT_EQUALS -> !Objects.equals(actual, value);
        };
    }

    /**
     * How the property is compared.
     */
    public enum Condition {
        /**
         * Met when the property is not the value.
         */
        NOT_EQUALS
    }
}
