package io.micronaut.cache.discovery;

import io.micronaut.cache.annotation.CacheConfig;
import io.micronaut.cache.annotation.Cacheable;
import io.micronaut.core.async.annotation.SingleResult;
import io.micronaut.discovery.DefaultCompositeDiscoveryClient;
import io.micronaut.discovery.DiscoveryClient;
import io.micronaut.discovery.ServiceInstance;
import org.reactivestreams.Publisher;

import java.util.List;

/**
 * The primary discovery client when the discovery client cache is on: it combines every other discovery client, and
 * its answers are cached in {@value DiscoveryClientCacheConfiguration#CACHE_NAME}.
 */
@CacheConfig(cacheNames = DiscoveryClientCacheConfiguration.CACHE_NAME)
public class CachingCompositeDiscoveryClient extends DefaultCompositeDiscoveryClient {
    /**
     * @param discoveryClients The clients to combine
     */
    public CachingCompositeDiscoveryClient(DiscoveryClient[] discoveryClients) {
        super(discoveryClients);
    }

    @Override
    @SingleResult
    @Cacheable(DiscoveryClientCacheConfiguration.CACHE_NAME)
    public Publisher<List<ServiceInstance>> getInstances(String serviceId) {
        return super.getInstances(serviceId);
    }

    @Override
    @SingleResult
    @Cacheable(DiscoveryClientCacheConfiguration.CACHE_NAME)
    public Publisher<List<String>> getServiceIds() {
        return super.getServiceIds();
    }
}
