/*
 * Intercepts calls to methods marked Cacheable. It takes the cache names from the method's
 * annotation, or else from the class's CacheConfig, and gets each cache from the manager. It
 * builds the key with the key generator class that the annotation names; one generator is kept per
 * class. The call then follows one of three paths: a reactive path for Publisher results, an
 * atomic path that uses the first cache's compute-on-miss, and a plain look-up-then-put path. The
 * handler decides whether each cache failure is rethrown or passed over.
 */
package io.micronaut.cache.interceptor;

import io.micronaut.aop.InvocationContext;
import io.micronaut.aop.MethodInterceptor;
import io.micronaut.cache.AsyncCacheErrorHandler;
import io.micronaut.cache.CacheErrorHandler;
import io.micronaut.cache.CacheManager;
import io.micronaut.cache.SyncCache;
import io.micronaut.cache.annotation.CacheConfig;
import io.micronaut.cache.annotation.Cacheable;
import io.micronaut.context.BeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import org.reactivestreams.Publisher;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Scheduler;
import reactor.core.scheduler.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.stream.IntStream;

/**
 * The around interceptor of {@link Cacheable} methods: the first call runs the method and puts its result, unless it is
 * null, into each named cache; a later call with an equal key answers from the cache. A {@link Publisher} result (a
 * single one) is looked up and put on the {@code io} executor.
 */
public class CacheInterceptor implements MethodInterceptor<Object, Object>, Ordered {
    private final CacheManager<?> cacheManager;
    private final CacheErrorHandler errorHandler;
    private final AsyncCacheErrorHandler asyncCacheErrorHandler;
    private final Scheduler ioScheduler;
    private final BeanContext beanContext;
    /**
     * One generator per key generator class, filled on first use, so the bean lookup or
     * instantiation runs once for each type.
     */
    private final Map<Class<?>, CacheKeyGenerator> keyGenerators = new ConcurrentHashMap<>();

    /**
     * @param cacheManager           The cache manager
     * @param errorHandler           Handles the failures of blocking cache operations
     * @param asyncCacheErrorHandler Handles the failures of cache operations for publishers
     * @param ioExecutor             Runs the cache operations for publishers
     * @param beanContext            Gives the key generators
     */
    public CacheInterceptor(CacheManager<?> cacheManager, CacheErrorHandler errorHandler, AsyncCacheErrorHandler asyncCacheErrorHandler,
                            ExecutorService ioExecutor, BeanContext beanContext) {
        this.cacheManager = cacheManager;
        this.errorHandler = errorHandler;
        this.asyncCacheErrorHandler = asyncCacheErrorHandler;
        // Wrapping the executor as a Reactor scheduler is what lets subscribeOn and publishOn move
        // the cache work onto it.
        this.ioScheduler = Schedulers.fromExecutorService(ioExecutor);
        this.beanContext = beanContext;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object intercept(InvocationContext<Object, Object> context) {
        AnnotationMetadata metadata = context.getAnnotationMetadata();
        Optional<AnnotationValue<?>> found = metadata.findAnnotation(Cacheable.class.getName());
        // Without Cacheable the call is passed straight through, with no cache lookups and no key.
        if (found.isEmpty()) {
            return context.proceed();
        }
        AnnotationValue<?> cacheable = found.get();
        // The order of precedence is the annotation's value, then its cacheNames, then the same
        // two attributes of CacheConfig. For example, @Cacheable("discovery-client") never
        // consults CacheConfig. If neither annotation gives names, the list stays empty.
        String[] names = cacheNames(cacheable);
        if (names.length == 0) {
            names = metadata.findAnnotation(CacheConfig.class.getName()).map(CacheInterceptor::cacheNames).orElse(names);
        }
        // Every name is resolved before the method runs. A name the manager cannot supply throws
        // IllegalArgumentException here, and the caches keep the order of the names.
        List<SyncCache<?>> caches = Arrays.stream(names).<SyncCache<?>>map(cacheManager::getCache).toList();
        Object key = keyGenerator(cacheable.classValue("keyGenerator").orElseThrow())
            .generateKey(metadata, keyParameters(context, cacheable.stringValues("parameters")));
        Argument<Object> returnType = context.getReturnType();
        // The value type is the Publisher's first type argument. For
        // Publisher<List<ServiceInstance>>, entries are read and written as List<ServiceInstance>.
        // This branch comes before the atomic check, so atomic has no effect on publisher results.
        if (Publisher.class.isAssignableFrom(returnType.getType())) {
            return interceptPublisher(context, caches, key, (Argument<Object>) returnType.getTypeParameters()[0]);
        }
        // Only the first cache does the atomic compute-on-miss. The value it gives is then also
        // put into the remaining caches; with a single cache, subList(1, 1) is empty and nothing
        // more is written.
        if (cacheable.booleanValue("atomic")) {
            SyncCache<?> cache = caches.get(0);
            Object value;
            try {
                value = cache.get(key, returnType, context::proceed);
            } catch (RuntimeException e) {
                if (errorHandler.handleLoadError(cache, key, e)) {
                    throw e;
                }
                // If the handler swallows the failure, the method runs directly. Its result never
                // reaches the first cache, though it still goes to the other caches.
                value = context.proceed();
            }
            put(caches.subList(1, caches.size()), key, value, errorHandler);
            return value;
        }
        // The first hit, in cache order, is returned as it is; it is not copied into the earlier
        // caches that missed.
        Optional<Object> cached = get(caches, key, returnType, errorHandler);
        if (cached.isPresent()) {
            return cached.get();
        }
        Object value = context.proceed();
        // A null result is not stored (see put), so the next call with the same key runs the
        // method again.
        put(caches, key, value, errorHandler);
        return value;
    }

    @SuppressWarnings("unchecked")
    private Publisher<Object> interceptPublisher(InvocationContext<Object, Object> context, List<SyncCache<?>> caches, Object key,
                                                 Argument<Object> valueType) {
        // A null from the callable makes fromCallable complete empty, which turns a miss into the
        // switchIfEmpty branch. Because of the defer, the method is only called on a miss, and
        // only at subscription time. Mono.from keeps the first element of the method's publisher,
        // and publishOn moves that element's put onto the io scheduler.
        return Mono.fromCallable(() -> get(caches, key, valueType, asyncCacheErrorHandler).orElse(null))
            .subscribeOn(ioScheduler)
            .switchIfEmpty(Mono.defer(() -> Mono.from((Publisher<Object>) context.proceed())
                .publishOn(ioScheduler)
                .doOnNext(value -> put(caches, key, value, asyncCacheErrorHandler))));
    }

    /**
     * A cache whose failure the handler swallows counts as a miss, and the search moves on to the
     * next cache.
     */
    private static Optional<Object> get(List<SyncCache<?>> caches, Object key, Argument<Object> valueType, CacheErrorHandler handler) {
        for (SyncCache<?> cache : caches) {
            try {
                Optional<Object> value = cache.get(key, valueType);
                if (value.isPresent()) {
                    return value;
                }
            } catch (RuntimeException e) {
                if (handler.handleLoadError(cache, key, e)) {
                    throw e;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * When a failure is not rethrown, the remaining caches are still written. When it is rethrown,
     * the caches after the failing one are skipped.
     */
    private static void put(List<SyncCache<?>> caches, Object key, Object value, CacheErrorHandler handler) {
        if (value == null) {
            return;
        }
        for (SyncCache<?> cache : caches) {
            try {
                cache.put(key, value);
            } catch (RuntimeException e) {
                if (handler.handlePutError(cache, key, value, e)) {
                    throw e;
                }
            }
        }
    }

    private static String[] cacheNames(AnnotationValue<?> annotation) {
        String[] names = annotation.stringValues("value");
        // A non-empty value wins; cacheNames is read only when value is empty.
        return names.length > 0 ? names : annotation.stringValues("cacheNames");
    }

    /**
     * With no names, the whole argument array is the key input. Otherwise arguments are picked by
     * name in declaration order, and unknown names are ignored. For a method (a, b, c) with
     * parameters {"c", "a"}, the result is [value of a, value of c].
     */
    private static Object[] keyParameters(InvocationContext<?, ?> context, String[] parameters) {
        Object[] values = context.getParameterValues();
        if (parameters.length == 0) {
            return values;
        }
        List<String> wanted = List.of(parameters);
        Argument<?>[] arguments = context.getArguments();
        return IntStream.range(0, arguments.length)
            .filter(i -> wanted.contains(arguments[i].getName()))
            .mapToObj(i -> values[i])
            .toArray();
    }

    private CacheKeyGenerator keyGenerator(Class<?> type) {
        return keyGenerators.computeIfAbsent(type, this::createKeyGenerator);
    }

    private <T> CacheKeyGenerator createKeyGenerator(Class<T> type) {
        // A bean of the generator type is preferred; only when the context has none is a new
        // instance made from its bean introspection.
        return (CacheKeyGenerator) beanContext.findBean(type).orElseGet(() -> beanContext.getBeanIntrospection(type).instantiate());
    }
}
