/*
 * Stand-in for the host container's executable methods of a bean.
 */
package io.micronaut.inject;

/**
 * The executable methods of a bean, by index.
 *
 * @param <T> The bean type
 */
public interface ExecutableMethodsDefinition<T> {
    /**
     * @param index The method's index
     * @param <R>   The return type
     * @return The method
     */
    <R> ExecutableMethod<T, R> getExecutableMethodByIndex(int index);
}
