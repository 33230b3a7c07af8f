/*
 * Stand-in for the host container's definition of a proxy.
 */
package io.micronaut.inject;

/**
 * The definition of a proxy, which names the definition and type that it proxies.
 *
 * @param <T> The bean type
 */
public interface ProxyBeanDefinition<T> {
    /**
     * @return The type of the proxied definition
     */
    Class<? extends BeanDefinition<?>> getTargetDefinitionType();

    /**
     * @return The proxied type
     */
    Class<T> getTargetType();
}
