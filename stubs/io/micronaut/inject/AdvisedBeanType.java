/*
 * Stand-in for the host container's marker of an intercepted bean type.
 */
package io.micronaut.inject;

/**
 * A bean type that is intercepted.
 *
 * @param <T> The bean type
 */
public interface AdvisedBeanType<T> {
    /**
     * @return The intercepted type
     */
    Class<? super T> getInterceptedType();
}
