package io.micronaut.cache.discovery;

import io.micronaut.aop.InterceptorBindingDefinitions;
import io.micronaut.cache.annotation.CacheAnnotation;
import io.micronaut.cache.annotation.CacheConfig;
import io.micronaut.cache.annotation.Cacheable;
import io.micronaut.cache.interceptor.DefaultCacheKeyGenerator;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.async.annotation.SingleResult;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.DefaultCompositeDiscoveryClient;
import io.micronaut.discovery.DiscoveryClient;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.cache.discovery.CachingCompositeDiscoveryClient}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CachingCompositeDiscoveryClient$Definition extends AbstractInitializableBeanDefinitionAndReference<CachingCompositeDiscoveryClient> {
    /**
     * Default constructor.
     */
    public $CachingCompositeDiscoveryClient$Definition() {
        this(CachingCompositeDiscoveryClient.class, $CONSTRUCTOR);
    }

    @Override
    public boolean isProxiedBean() {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new CachingCompositeDiscoveryClient((DiscoveryClient[]) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, Argument.of(DiscoveryClient.class, (String) null), null).toArray(new DiscoveryClient[0]));
    }

    public BeanDefinition load() {
        return new $CachingCompositeDiscoveryClient$Definition();
    }

    /**
     * The annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    /**
     * Executable methods.
     */
    private static $CachingCompositeDiscoveryClient$Definition$Exec $EXEC;

    /**
     * Precalculated bean info.
     */
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, false, true, false, false, false, false);

    /**
     * Pre- and post-conditions.
     */
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    /**
     * To instantiate injected constructor, please use {@link #instantiate(BeanResolutionContext, BeanContext)} method.
     *
     * @param beanType    The bean class
     * @param constructor The constructor
     */
    protected $CachingCompositeDiscoveryClient$Definition(final Class beanType,
        final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, $EXEC, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Replaces", Map.of("bean", defaultCompositeDiscoveryClientClass(), "value", defaultCompositeDiscoveryClientClass()), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{discoveryClientCacheConfigurationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Replaces", Map.of("bean", defaultCompositeDiscoveryClientClass(), "value", defaultCompositeDiscoveryClientClass()), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[]{discoveryClientCacheConfigurationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", discoveryClientClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary")), false, false);
        // a failure is kept and handed to the bean definition instead of being thrown
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        Throwable failure = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
               CachingCompositeDiscoveryClient.class,
               "<init>",
               new Argument[]{
                 Argument.of(DiscoveryClient[].class, "discoveryClients"),
               },
               null
            );
            $EXEC = new $CachingCompositeDiscoveryClient$Definition$Exec();
        } catch (Throwable e) {
            failure = e;
            $EXEC = null;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        $PRE_CONDITIONS = new Condition[] {
            new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{discoveryClientCacheConfigurationClass()}),
        };
        $POST_CONDITIONS = new Condition[] {
            new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{discoveryClientCacheConfigurationClass()}),
        };
        DefaultAnnotationMetadata.registerAnnotationDefaults(cacheableClass(), Map.of("atomic", false, "cacheNames", new String[0], "keyGenerator", defaultCacheKeyGeneratorClass(), "parameters", new String[0], "value", new String[0]));
        DefaultAnnotationMetadata.registerAnnotationDefaults(cacheConfigClass(), Map.of("cacheNames", new String[0], "keyGenerator", defaultCacheKeyGeneratorClass(), "value", new String[0]));
        DefaultAnnotationMetadata.registerAnnotationType(cacheAnnotationClass());
        DefaultAnnotationMetadata.registerAnnotationType(interceptorBindingDefinitionsClass());
        DefaultAnnotationMetadata.registerAnnotationDefaults(singleResultClass(), Map.of("value", true));
    }

    private static final AnnotationClassValue defaultCompositeDiscoveryClientClass() {
        try {
            return new AnnotationClassValue(DefaultCompositeDiscoveryClient.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.discovery.DefaultCompositeDiscoveryClient");
        }
    }

    private static final AnnotationClassValue discoveryClientCacheConfigurationClass() {
        try {
            return new AnnotationClassValue(DiscoveryClientCacheConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.discovery.DiscoveryClientCacheConfiguration");
        }
    }

    private static final AnnotationClassValue discoveryClientClass() {
        try {
            return new AnnotationClassValue(DiscoveryClient.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.discovery.DiscoveryClient");
        }
    }

    private static final AnnotationClassValue cacheableClass() {
        try {
            return new AnnotationClassValue(Cacheable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.annotation.Cacheable");
        }
    }

    private static final AnnotationClassValue defaultCacheKeyGeneratorClass() {
        try {
            return new AnnotationClassValue(DefaultCacheKeyGenerator.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.interceptor.DefaultCacheKeyGenerator");
        }
    }

    private static final AnnotationClassValue cacheConfigClass() {
        try {
            return new AnnotationClassValue(CacheConfig.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.annotation.CacheConfig");
        }
    }

    private static final AnnotationClassValue cacheAnnotationClass() {
        try {
            return new AnnotationClassValue(CacheAnnotation.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.annotation.CacheAnnotation");
        }
    }

    private static final AnnotationClassValue interceptorBindingDefinitionsClass() {
        try {
            return new AnnotationClassValue(InterceptorBindingDefinitions.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.InterceptorBindingDefinitions");
        }
    }

    private static final AnnotationClassValue singleResultClass() {
        try {
            return new AnnotationClassValue(SingleResult.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.async.annotation.SingleResult");
        }
    }
}
