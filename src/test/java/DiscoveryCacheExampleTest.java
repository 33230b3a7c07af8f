/*
 * Runs the example with two services and captures standard output. It checks the exact text: the
 * intercepted caching client's name, then each service's instances and the service ids, each
 * reached once for two calls.
 */
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DiscoveryCacheExampleTest {
    @Test
    void startPrintsAnswersAndAsksTheClientOncePerKey() {
        PrintStream original = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer as it is written.
        System.setOut(new PrintStream(output, true));
        try {
            DiscoveryCacheExample.main(new String[]{"orders=http://localhost:8081", "users=http://localhost:9000"});
        } finally {
            System.setOut(original);
        }
        // The trailing empty string adds the final line separator, since every printed line ends
        // with one.
        assertEquals(String.join(System.lineSeparator(),
            "Discovery client: $CachingCompositeDiscoveryClient$Definition$Intercepted",
            "orders: [ServiceInstance[id=orders, uri=http://localhost:8081]] (2 calls, client asked 1 time(s))",
            "users: [ServiceInstance[id=users, uri=http://localhost:9000]] (2 calls, client asked 1 time(s))",
            "service ids: [orders, users] (2 calls, client asked 1 time(s))", ""), output.toString());
    }
}
