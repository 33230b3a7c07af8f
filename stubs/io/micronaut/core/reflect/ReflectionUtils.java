/*
 * Stand-in for the host container's reflection helper.
 */
package io.micronaut.core.reflect;

import java.lang.reflect.Method;

/**
 * Reflection helpers.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * @param type           The type
     * @param name           The method name
     * @param parameterTypes The parameter types
     * @return The public method
     * @throws IllegalStateException when there is no such method
     */
    public static Method getRequiredMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No method " + name + " in " + type.getName(), e);
        }
    }
}
