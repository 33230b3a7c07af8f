/*
 * Stand-in for the discovery module's client.
 */
package io.micronaut.discovery;

import org.reactivestreams.Publisher;

import java.util.List;

/**
 * Finds the instances of services.
 */
public interface DiscoveryClient {
    /**
     * @param serviceId The service's id
     * @return A publisher of one list: the service's instances
     */
    Publisher<List<ServiceInstance>> getInstances(String serviceId);

    /**
     * @return A publisher of one list: the ids of the known services
     */
    Publisher<List<String>> getServiceIds();
}
