/*
 * Stand-in for the host container's annotation value: the members of one annotation, with its registered defaults.
 */
package io.micronaut.core.annotation;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * The values of one annotation.
 *
 * @param <A> The annotation type
 */
public class AnnotationValue<A extends Annotation> {
    private final String annotationName;
    private final Map<String, Object> values;
    private final Function<String, Map<String, Object>> defaultValues;

    /**
     * @param annotationName The annotation name
     * @param values         The values that are set
     * @param defaultValues  Gives the defaults of an annotation by its name
     */
    public AnnotationValue(String annotationName, Map<String, Object> values, Function<String, Map<String, Object>> defaultValues) {
        this.annotationName = annotationName;
        this.values = values;
        this.defaultValues = defaultValues;
    }

    /**
     * @param member The member
     * @return The value that is set, else the default
     */
    public Optional<Object> getValue(String member) {
        Object value = values.get(member);
        return Optional.ofNullable(value != null ? value : defaultValues.apply(annotationName).get(member));
    }

    /**
     * @param member The member
     * @return The first value as a string; class values give their name
     */
    public Optional<String> stringValue(String member) {
        return Arrays.stream(stringValues(member)).findFirst();
    }

    /**
     * @param member The member
     * @return The values as strings; class values give their name
     */
    public String[] stringValues(String member) {
        return getValue(member).map(value -> {
            Object[] items = value instanceof Object[] array ? array : new Object[]{value};
            return Arrays.stream(items)
                .map(item -> item instanceof AnnotationClassValue<?> classValue ? classValue.getName() : item.toString())
                .toArray(String[]::new);
        }).orElse(new String[0]);
    }

    /**
     * @param member The member
     * @return The value as a boolean, false when absent
     */
    public boolean booleanValue(String member) {
        return getValue(member).map(value -> Boolean.parseBoolean(value.toString())).orElse(false);
    }

    /**
     * @param member The member
     * @return The class of a class value, when it can be loaded
     */
    public Optional<Class<?>> classValue(String member) {
        return getValue(member)
            .filter(AnnotationClassValue.class::isInstance)
            .flatMap(value -> ((AnnotationClassValue<?>) value).getType());
    }

    /**
     * @param member The member
     * @return The nested annotations of the member
     */
    public List<AnnotationValue<?>> getAnnotations(String member) {
        return getValue(member)
            .filter(AnnotationValue[].class::isInstance)
            .map(value -> List.<AnnotationValue<?>>of((AnnotationValue<?>[]) value))
            .orElse(List.of());
    }
}
