/*
 * Stand-in for the host container's class value of an annotation member.
 */
package io.micronaut.core.annotation;

import java.util.Optional;

/**
 * A class named by an annotation member, which may not be loadable.
 *
 * @param <T> The class type
 */
public final class AnnotationClassValue<T> {
    private final String name;
    private final Class<T> type;

    /**
     * @param type The loaded class
     */
    public AnnotationClassValue(Class<T> type) {
        this.name = type.getName();
        this.type = type;
    }

    /**
     * @param name The name of a class that could not be loaded
     */
    public AnnotationClassValue(String name) {
        this.name = name;
        this.type = null;
    }

    /**
     * @return The class name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The class, when it was loaded
     */
    public Optional<Class<T>> getType() {
        return Optional.ofNullable(type);
    }
}
