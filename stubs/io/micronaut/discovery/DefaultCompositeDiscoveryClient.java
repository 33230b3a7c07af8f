/*
 * Stand-in for the discovery module's client that combines other clients.
 */
package io.micronaut.discovery;

import org.reactivestreams.Publisher;
import reactor.core.publisher.Flux;

import java.util.List;

/**
 * Answers with what all its clients answer: all their instances, and their service ids without repeats.
 */
public class DefaultCompositeDiscoveryClient implements DiscoveryClient {
    private final DiscoveryClient[] discoveryClients;

    /**
     * @param discoveryClients The clients to combine
     */
    public DefaultCompositeDiscoveryClient(DiscoveryClient[] discoveryClients) {
        this.discoveryClients = discoveryClients;
    }

    @Override
    public Publisher<List<ServiceInstance>> getInstances(String serviceId) {
        return Flux.fromArray(discoveryClients)
            .concatMap(client -> client.getInstances(serviceId))
            .concatMapIterable(instances -> instances)
            .collectList();
    }

    @Override
    public Publisher<List<String>> getServiceIds() {
        return Flux.fromArray(discoveryClients)
            .concatMap(DiscoveryClient::getServiceIds)
            .concatMapIterable(ids -> ids)
            .distinct()
            .collectList();
    }
}
