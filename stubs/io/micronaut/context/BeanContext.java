/*
 * Stand-in for the host container: a plain context of singletons, started from a map of properties, that loads
 * generated bean definitions, package configurations and bean introspections with java.util.ServiceLoader.
 */
package io.micronaut.context;

import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.beans.BeanIntrospectionReference;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanDefinitionReference;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.ApplicationConfiguration;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The context that creates and holds the beans.
 */
public final class BeanContext implements AutoCloseable {
    private static final String NAMED = "jakarta.inject.Named";
    private static final Pattern DURATION = Pattern.compile("(\\d+)(ms|s|m|h|d)");
    private static final Map<Class<?>, Function<String, Object>> CONVERTERS = Map.of(
        Integer.class, Integer::valueOf,
        Long.class, Long::valueOf,
        Boolean.class, Boolean::valueOf,
        boolean.class, Boolean::valueOf,
        Duration.class, BeanContext::toDuration,
        Charset.class, Charset::forName,
        String.class, text -> text);

    private final Map<String, Object> properties;
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    private final List<BeanConfiguration> configurations = new ArrayList<>();
    private final List<BeanIntrospectionReference<?>> introspections = new ArrayList<>();
    private final List<BeanRegistration<?>> singletons = new CopyOnWriteArrayList<>();
    private final Map<BeanDefinition<?>, Object> beans = new HashMap<>();
    private final ExecutorService ioExecutor = Executors.newCachedThreadPool();

    private BeanContext(Map<String, ?> properties) {
        this.properties = Map.copyOf(properties);
        ServiceLoader.load(BeanDefinitionReference.class).forEach(reference -> definitions.add(reference.load()));
        ServiceLoader.load(BeanConfiguration.class).forEach(configurations::add);
        ServiceLoader.load(BeanIntrospectionReference.class).forEach(introspections::add);
        registerSingleton(BeanContext.class, this);
        registerSingleton(ApplicationConfiguration.class, new ApplicationConfiguration());
        registerSingleton(InterceptorRegistry.class, new InterceptorRegistry());
        registerSingleton(ExecutorService.class, ioExecutor, "io");
    }

    /**
     * Starts a context.
     *
     * @param properties The properties, as strings or values of the types that the beans take
     * @return The started context
     */
    public static BeanContext run(Map<String, ?> properties) {
        return new BeanContext(properties);
    }

    /**
     * @param type The type under which the bean is found
     * @param bean The bean
     * @param <T>  The type
     */
    public <T> void registerSingleton(Class<T> type, T bean) {
        registerSingleton(type, bean, null);
    }

    /**
     * @param type The type under which the bean is found
     * @param bean The bean
     * @param name The name that qualifies it, may be null
     * @param <T>  The type
     */
    public <T> void registerSingleton(Class<T> type, T bean, String name) {
        AnnotationMetadata metadata = name == null ? AnnotationMetadata.EMPTY_METADATA
            : new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(NAMED, Map.of("value", name)), Map.of(), false, false);
        singletons.add(new BeanRegistration<>(type, metadata, false, () -> bean));
    }

    /**
     * @param type The bean type
     * @param <T>  The bean type
     * @return The bean, the primary one among several
     */
    public <T> T getBean(Class<T> type) {
        return getBean(type, null);
    }

    /**
     * @param type      The bean type
     * @param qualifier The qualifier, may be null
     * @param <T>       The bean type
     * @return The bean, the primary one among several
     */
    public <T> T getBean(Class<T> type, Qualifier<T> qualifier) {
        return requireBean(null, type, qualifier);
    }

    /**
     * @param type The bean type
     * @param <T>  The bean type
     * @return The bean, when there is one
     */
    public <T> Optional<T> findBean(Class<T> type) {
        return findBean(null, type, null);
    }

    /**
     * @param type The bean type
     * @return Whether there is a bean of the type, made or not
     */
    public boolean containsBean(Class<?> type) {
        return !getBeanRegistrations(null, type, null).isEmpty();
    }

    /**
     * @param type The bean type
     * @param <T>  The bean type
     * @return All beans of the type
     */
    public <T> List<T> getBeansOfType(Class<T> type) {
        return getBeanRegistrations(null, type, null).stream().map(BeanRegistration::getBean).toList();
    }

    /**
     * @param type The bean type
     * @param <T>  The bean type
     * @return The type's introspection
     */
    @SuppressWarnings("unchecked")
    public <T> BeanIntrospection<T> getBeanIntrospection(Class<T> type) {
        return introspections.stream()
            .filter(reference -> reference.getBeanType() == type)
            .findFirst()
            .map(reference -> (BeanIntrospection<T>) reference.load())
            .orElseThrow(() -> new IllegalStateException("No bean introspection for " + type.getName()));
    }

    /**
     * @param name The property
     * @param type The type to convert it to
     * @param <T>  The type
     * @return The converted property, when it is set
     */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> getProperty(String name, Class<T> type) {
        return Optional.ofNullable(properties.get(name)).map(value -> {
            if (type.isInstance(value)) {
                return (T) value;
            }
            Function<String, Object> converter = CONVERTERS.get(type);
            if (converter == null) {
                throw new IllegalArgumentException("Cannot convert property " + name + " to " + type.getName());
            }
            return (T) converter.apply(value.toString().trim());
        });
    }

    @Override
    public void close() {
        ioExecutor.shutdown();
    }

    boolean containsProperties(String prefix) {
        return properties.keySet().stream().anyMatch(name -> name.startsWith(prefix + "."));
    }

    boolean hasConfiguration(String name) {
        return configurations.stream().anyMatch(configuration -> configuration.getName().equals(name) && configuration.isEnabled(this));
    }

    Object getBeanForArgument(BeanResolutionContext resolutionContext, Argument<?> argument, Qualifier<?> qualifier) {
        if (argument.getType() == BeanProvider.class) {
            Class<?> type = argument.getTypeParameters()[0].getType();
            return new BeanProvider<Object>() {
                @Override
                public Object get() {
                    return requireBean(resolutionContext, type, null);
                }

                @Override
                public boolean isPresent() {
                    return !getBeanRegistrations(resolutionContext, type, null).isEmpty();
                }
            };
        }
        AnnotationMetadata metadata = argument.getAnnotationMetadata();
        Qualifier<?> named = qualifier != null ? qualifier : metadata.findAnnotation(NAMED)
            .flatMap(value -> value.stringValue("value"))
            .map(Qualifiers::byName)
            .orElse(null);
        if (metadata.hasAnnotation("jakarta.annotation.Nullable")) {
            return findBean(resolutionContext, argument.getType(), named).orElse(null);
        }
        return requireBean(resolutionContext, argument.getType(), named);
    }

    @SuppressWarnings("unchecked")
    <T> List<BeanRegistration<T>> getBeanRegistrations(BeanResolutionContext resolutionContext, Class<T> type, Qualifier<?> qualifier) {
        List<BeanRegistration<?>> candidates = new ArrayList<>(singletons);
        for (BeanDefinition<?> definition : definitions) {
            if (!definition.isProxiedBean() && (resolutionContext == null || !resolutionContext.isCreating(definition))
                && type.isAssignableFrom(definition.getBeanType()) && isEnabled(definition, resolutionContext)) {
                candidates.add(registration(resolutionContext, definition));
            }
        }
        return candidates.stream()
            .filter(candidate -> type.isAssignableFrom(candidate.getBeanType()))
            .filter(candidate -> qualifier == null || qualifier.qualifies(candidate.getAnnotationMetadata()))
            .map(candidate -> (BeanRegistration<T>) candidate)
            .toList();
    }

    private <T> Optional<T> findBean(BeanResolutionContext resolutionContext, Class<T> type, Qualifier<?> qualifier) {
        List<BeanRegistration<T>> candidates = getBeanRegistrations(resolutionContext, type, qualifier);
        if (candidates.size() > 1) {
            candidates = candidates.stream().filter(BeanRegistration::isPrimary).toList();
            if (candidates.size() != 1) {
                throw new IllegalStateException("Several beans of type " + type.getName() + " and no single primary one");
            }
        }
        return candidates.stream().findFirst().map(BeanRegistration::getBean);
    }

    private <T> T requireBean(BeanResolutionContext resolutionContext, Class<T> type, Qualifier<?> qualifier) {
        return findBean(resolutionContext, type, qualifier).orElseThrow(() -> new IllegalStateException("No bean of type " + type.getName()));
    }

    private boolean isEnabled(BeanDefinition<?> definition, BeanResolutionContext resolutionContext) {
        String packageName = definition.getBeanType().getPackageName();
        return definition.isEnabled(this, resolutionContext) && configurations.stream()
            .filter(configuration -> packageName.equals(configuration.getName()) || packageName.startsWith(configuration.getName() + "."))
            .allMatch(configuration -> configuration.isEnabled(this));
    }

    private <T> BeanRegistration<T> registration(BeanResolutionContext resolutionContext, BeanDefinition<T> definition) {
        return new BeanRegistration<>(definition.getBeanType(), definition.getAnnotationMetadata(), definition.isPrimary(),
            () -> create(resolutionContext, definition));
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T create(BeanResolutionContext parent, BeanDefinition<T> definition) {
        if (!beans.containsKey(definition)) {
            if (definition.getFailure() != null) {
                throw new IllegalStateException("The definition of " + definition.getBeanType().getName() + " failed to load", definition.getFailure());
            }
            beans.put(definition, definition.instantiate(new BeanResolutionContext(parent, definition), this));
        }
        return (T) beans.get(definition);
    }

    private static Duration toDuration(String text) {
        Matcher matcher = DURATION.matcher(text);
        if (!matcher.matches()) {
            return Duration.parse(text);
        }
        long amount = Long.parseLong(matcher.group(1));
        return switch (matcher.group(2)) {
            case "ms" -> Duration.ofMillis(amount);
            case "s" -> Duration.ofSeconds(amount);
            case "m" -> Duration.ofMinutes(amount);
            case "h" -> Duration.ofHours(amount);
            default -> Duration.ofDays(amount);
        };
    }
}
