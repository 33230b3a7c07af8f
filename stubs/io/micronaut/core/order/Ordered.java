/*
 * Stand-in for the host container's ordering of interceptors.
 */
package io.micronaut.core.order;

/**
 * A component with a place in an order: lower values come first.
 */
public interface Ordered {
    /**
     * @return The order value
     */
    default int getOrder() {
        return 0;
    }
}
