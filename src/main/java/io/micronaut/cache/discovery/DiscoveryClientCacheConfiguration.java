package io.micronaut.cache.discovery;

import io.micronaut.cache.CacheConfiguration;
import io.micronaut.runtime.ApplicationConfiguration;

/**
 * The settings of the cache {@value #CACHE_NAME}, which holds what the discovery clients answer; taken from
 * {@code micronaut.caches.discovery-client.*}. There is no such bean when {@code enabled} is {@code false}.
 */
public class DiscoveryClientCacheConfiguration extends CacheConfiguration {
    /**
     * The name of the discovery client cache.
     */
    public static final String CACHE_NAME = "discovery-client";

    private boolean enabled = true;

    /**
     * @param applicationConfiguration Gives the default charset
     */
    public DiscoveryClientCacheConfiguration(ApplicationConfiguration applicationConfiguration) {
        super(CACHE_NAME, applicationConfiguration);
    }

    /**
     * @param enabled Whether the discovery client cache is on
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
