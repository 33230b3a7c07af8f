/*
 * Stand-in for the discovery module's service instance.
 */
package io.micronaut.discovery;

import java.net.URI;

/**
 * One instance of a service.
 *
 * @param id  The service's id
 * @param uri Where the instance answers
 */
public record ServiceInstance(String id, URI uri) {
}
