/*
 * Tests the cache interceptor by running calls through a MethodInterceptorChain whose only
 * interceptor is the context's CacheInterceptor bean, ahead of hand-built executable methods. Each
 * test shares one MapCache, registered as the SyncCache, with one Methods instance whose runs
 * counter shows how often a method body actually ran. The cache must be registered before the
 * first call, and the context is closed after every test.
 */
package io.micronaut.cache.interceptor;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.chain.MethodInterceptorChain;
import io.micronaut.cache.MapCache;
import io.micronaut.cache.SyncCache;
import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Mono;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CacheInterceptorTest {
    private static final String CACHEABLE = "io.micronaut.cache.annotation.Cacheable";
    private static final String[] TEST_CACHE = {"test"};

    /**
     * JUnit makes a new instance for each test by default, so every test starts with its own
     * context, cache and run counter.
     */
    private final BeanContext context = BeanContext.run(Map.of());
    private final MapCache cache = new MapCache("test");
    private final Methods methods = new Methods();

    @BeforeEach
    void registerCache() {
        // Registered before each test, so the first call already finds this cache in the context.
        context.registerSingleton(SyncCache.class, cache);
    }

    @AfterEach
    void close() {
        context.close();
    }

    @Test
    void plainMethodRunsOnceForEqualArguments() {
        // Equal arguments should be served from the cache: the first call runs the body and yields
        // "[a, 1]1", and the second returns that value without a run.
        Object first = call(Methods.PLAIN, "a", 1);
        assertEquals(first, call(Methods.PLAIN, "a", 1));
        // A different second argument runs the body again, yielding "[a, 2]2", so there are two
        // runs and two entries.
        assertNotEquals(first, call(Methods.PLAIN, "a", 2));
        assertEquals(2, methods.runs.get());
        assertEquals(2, cache.entries.size());
        // The NULL method returns null, and the entry count staying at two shows that null results
        // are not stored.
        assertNull(call(Methods.NULL, "c", 1));
        assertEquals(2, cache.entries.size());
    }

    @Test
    void publisherMethodRunsOnceForEqualArguments() {
        // A publisher result is unwrapped with block, so the cached value and a fresh one compare
        // as plain strings.
        Object first = Mono.from((Publisher<?>) call(Methods.PUBLISHER, "a", 1)).block();
        assertEquals(first, Mono.from((Publisher<?>) call(Methods.PUBLISHER, "a", 1)).block());
        assertNotEquals(first, Mono.from((Publisher<?>) call(Methods.PUBLISHER, "b", 1)).block());
        assertEquals(2, methods.runs.get());
    }

    @Test
    void onlyTheNamedParametersMakeTheKey() {
        // The key comes only from the "name" parameter, so calls differing only in "other" share
        // one entry and one run.
        assertEquals(call(Methods.PARAMETERS, "a", 1), call(Methods.PARAMETERS, "a", 2));
        assertEquals(1, methods.runs.get());
    }

    @Test
    void atomicTakesTheLookupWithSupplier() {
        assertEquals(call(Methods.ATOMIC, "a", 1), call(Methods.ATOMIC, "a", 1));
        assertEquals(1, methods.runs.get());
        // Both calls, the miss and the hit, are expected to go through the cache's supplier
        // lookup.
        assertEquals(2, cache.atomicLookups.get());
    }

    @Test
    void namedKeyGeneratorIsMadeThroughItsIntrospection() {
        // Each call passes a new Object, yet only one run happens, because this key generator
        // leaves out the last argument.
        assertEquals(call(Methods.SUSPEND, "a", new Object()), call(Methods.SUSPEND, "a", new Object()));
        assertEquals(1, methods.runs.get());
    }

    @Test
    void failingCacheLoadIsRethrownOnPlainPathAndPassedOverOnPublisherPath() {
        // With failLoads set, cache reads fail: the plain path throws before the body runs, while
        // the publisher path still runs the body once and stores its result.
        cache.failLoads = true;
        assertThrows(IllegalStateException.class, () -> call(Methods.PLAIN, "a", 1));
        assertEquals(0, methods.runs.get());
        assertEquals("[a, 1]1", Mono.from((Publisher<?>) call(Methods.PUBLISHER, "a", 1)).block());
        assertEquals(1, cache.entries.size());
    }

    @Test
    void keyGeneratorsGiveEqualKeysForEqualValues() {
        CacheKeyGenerator generator = context.getBeanIntrospection(DefaultCacheKeyGenerator.class).instantiate();
        // Keys made from arrays with equal contents must be equal.
        assertEquals(generator.generateKey(null, "a", new int[]{1}), generator.generateKey(null, "a", new int[]{1}));
        assertNotEquals(generator.generateKey(null, "a", 1), generator.generateKey(null, "a", 2));
        CacheKeyGenerator suspend = context.getBeanIntrospection(KotlinSuspendFunCacheKeyGenerator.class).instantiate();
        // The suspend key generator for ("a", object) equals the default key for ("a") alone.
        assertEquals(generator.generateKey(null, "a"), suspend.generateKey(null, "a", new Object()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object call(int method, Object... arguments) {
        Interceptor[] interceptors = {context.getBean(CacheInterceptor.class)};
        return new MethodInterceptorChain(interceptors, this, methods.getExecutableMethodByIndex(method), arguments).proceed();
    }

    /**
     * Executable methods as the generated ones are written: each call counts a run and answers with its arguments
     * and that count.
     */
    private static final class Methods extends AbstractExecutableMethodsDefinition<Object> {
        /**
         * These indexes follow the order of the references passed to the constructor.
         */
        static final int PLAIN = 0;
        static final int PUBLISHER = 1;
        static final int PARAMETERS = 2;
        static final int ATOMIC = 3;
        static final int SUSPEND = 4;
        static final int NULL = 5;

        final AtomicInteger runs = new AtomicInteger();

        Methods() {
            super(new MethodReference[]{
                method(String.class, Map.of(CACHEABLE, Map.of(), "io.micronaut.cache.annotation.CacheConfig", Map.of("cacheNames", TEST_CACHE))),
                method(Publisher.class, Map.of(CACHEABLE, Map.of("value", TEST_CACHE))),
                method(String.class, Map.of(CACHEABLE, Map.of("value", TEST_CACHE, "parameters", new String[]{"name"}))),
                method(String.class, Map.of(CACHEABLE, Map.of("cacheNames", TEST_CACHE, "atomic", true))),
                method(String.class, Map.of(CACHEABLE, Map.of("value", TEST_CACHE,
                    "keyGenerator", new AnnotationClassValue<>(KotlinSuspendFunCacheKeyGenerator.class)))),
                method(String.class, Map.of(CACHEABLE, Map.of("value", TEST_CACHE)))
            });
        }

        /**
         * Every method has the same arguments, a String "name" and an Object "other"; only the
         * return type and annotations differ.
         */
        private static MethodReference method(Class<?> returnType, Map<String, Map<String, Object>> annotations) {
            return new MethodReference(Object.class, new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), annotations, Map.of(), false, false),
                "method", Argument.of(returnType, "result", null, Argument.of(String.class, "T")),
                new Argument<?>[]{Argument.of(String.class, "name"), Argument.of(Object.class, "other")}, false, false);
        }

        @Override
        protected Object dispatch(int methodIndex, Object target, Object[] arguments) {
            // For example, a first call with ("a", 1) yields "[a, 1]1", and the counter makes each
            // run's result unique.
            String result = Arrays.toString(arguments) + runs.incrementAndGet();
            return methodIndex == PUBLISHER ? Mono.just(result) : methodIndex == NULL ? null : result;
        }

        @Override
        protected Method getTargetMethodByIndex(int methodIndex) {
            throw unknownDispatchAtIndexException(methodIndex);
        }
    }
}
