/*
 * Stand-in for a discovery client of the discovery module: answers from the instances given to it, and counts how
 * often it is asked.
 */
package io.micronaut.discovery.client;

import io.micronaut.discovery.DiscoveryClient;
import io.micronaut.discovery.ServiceInstance;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Mono;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A discovery client over a fixed map of services to their instances.
 */
public class InMemoryDiscoveryClient implements DiscoveryClient {
    private final Map<String, List<ServiceInstance>> instances;
    private final AtomicInteger requests = new AtomicInteger();

    /**
     * @param instances The instances of each service
     */
    public InMemoryDiscoveryClient(Map<String, List<ServiceInstance>> instances) {
        this.instances = instances;
    }

    @Override
    public Publisher<List<ServiceInstance>> getInstances(String serviceId) {
        return Mono.fromSupplier(() -> {
            requests.incrementAndGet();
            return instances.getOrDefault(serviceId, List.of());
        });
    }

    @Override
    public Publisher<List<String>> getServiceIds() {
        return Mono.fromSupplier(() -> {
            requests.incrementAndGet();
            return List.copyOf(instances.keySet());
        });
    }

    /**
     * @return How often the client was asked, for instances or ids
     */
    public int getRequestCount() {
        return requests.get();
    }
}
