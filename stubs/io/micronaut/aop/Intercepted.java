/*
 * Stand-in for the host container's marker of a generated proxy.
 */
package io.micronaut.aop;

/**
 * Marks a generated proxy whose methods run through interceptors.
 */
public interface Intercepted {
}
