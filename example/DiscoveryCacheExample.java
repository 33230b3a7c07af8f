/*
 * Reads the command line into context settings and service instances, starts a bean context with
 * those settings, and registers an in-memory discovery client plus the caches. It then resolves
 * the application's DiscoveryClient bean, which the context supplies, and calls it twice for each
 * service and twice for the service ids. Each line printed shows the second answer and how far the
 * in-memory client's request count rose over the two calls. A malformed argument ends the process
 * with status 1 before the context starts.
 */
import io.micronaut.cache.caffeine.CaffeineSyncCache;
import io.micronaut.context.BeanContext;
import io.micronaut.discovery.DiscoveryClient;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.discovery.client.InMemoryDiscoveryClient;
import reactor.core.publisher.Mono;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Boots the context with the caching module and asks its discovery client twice for each service and for the ids.
 * Arguments: {@code micronaut.*=value} settings, and {@code service=uri,uri} instances.
 */
public final class DiscoveryCacheExample {
    private DiscoveryCacheExample() {
    }

    /**
     * @param args The settings and services
     */
    public static void main(String[] args) {
        Map<String, String> settings = new LinkedHashMap<>();
        Map<String, List<ServiceInstance>> services = new LinkedHashMap<>();
        for (String arg : args) {
            // The limit of 2 keeps any later '=' in the value, so "micronaut.a=b=c" gives the key
            // "micronaut.a" and the value "b=c".
            String[] pair = arg.split("=", 2);
            if (pair.length < 2) {
                fail("Expected key=value: " + arg);
            } else if (pair[0].startsWith("micronaut.")) {
                settings.put(pair[0], pair[1]);
            } else {
                List<ServiceInstance> instances = new ArrayList<>();
                for (String uri : pair[1].split(",")) {
                    try {
                        instances.add(new ServiceInstance(pair[0], new URI(uri)));
                    } catch (URISyntaxException e) {
                        fail("Invalid instance URI for service " + pair[0] + ": " + e.getMessage());
                    }
                }
                // A repeated service id replaces the earlier list but keeps its first position in
                // the linked map, and so in the print order.
                services.put(pair[0], instances);
            }
        }
        try (BeanContext context = BeanContext.run(settings)) {
            InMemoryDiscoveryClient client = new InMemoryDiscoveryClient(services);
            // The client is registered before the DiscoveryClient bean is looked up below, so that
            // the bean the context builds can include it.
            context.registerSingleton(DiscoveryClient.class, client);
            CaffeineSyncCache.registerCaches(context);
            // The bean is asked for by type and not taken from the local variable, so the calls go
            // through whatever client the context chooses to expose.
            DiscoveryClient discoveryClient = context.getBean(DiscoveryClient.class);
            System.out.println("Discovery client: " + discoveryClient.getClass().getSimpleName());
            for (String serviceId : services.keySet()) {
                askTwice(client, serviceId, () -> Mono.from(discoveryClient.getInstances(serviceId)).block());
            }
            // Service ids have no arguments, so their key differs from every per-service key even
            // though they share one cache.
            askTwice(client, "service ids", () -> Mono.from(discoveryClient.getServiceIds()).block());
        }
    }

    /**
     * A rise of 1 over two calls means the second call was answered without reaching the client; a
     * rise of 2 means nothing was cached.
     */
    private static void askTwice(InMemoryDiscoveryClient client, String what, Supplier<List<?>> call) {
        int before = client.getRequestCount();
        // The first answer is discarded; this call only needs to fill the cache so that the second
        // one can hit it.
        call.get();
        List<?> answer = call.get();
        System.out.printf("%s: %s (2 calls, client asked %d time(s))%n", what, answer, client.getRequestCount() - before);
    }

    private static void fail(String message) {
        System.err.println(message);
        // The process ends here, so a caller of fail never continues past it.
        System.exit(1);
    }
}
