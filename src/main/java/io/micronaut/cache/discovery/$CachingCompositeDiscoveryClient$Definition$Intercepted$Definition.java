package io.micronaut.cache.discovery;

import io.micronaut.aop.InterceptorBindingDefinitions;
import io.micronaut.cache.annotation.CacheAnnotation;
import io.micronaut.cache.annotation.CacheConfig;
import io.micronaut.cache.annotation.Cacheable;
import io.micronaut.cache.interceptor.DefaultCacheKeyGenerator;
import io.micronaut.context.AbstractInitializableBeanDefinition;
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
import io.micronaut.inject.AdvisedBeanType;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ProxyBeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * @see CachingCompositeDiscoveryClient
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $CachingCompositeDiscoveryClient$Definition$Intercepted$Definition extends $CachingCompositeDiscoveryClient$Definition implements AdvisedBeanType, ProxyBeanDefinition {

    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.empty(),
        false,
        false,
        false,
        true,
        false,
        false,
        false,
        false
    );

    private static final Condition[] $PRE_CONDITIONS;

    private static final Condition[] $POST_CONDITIONS;

    @Override
    public Class getInterceptedType() {
        return CachingCompositeDiscoveryClient.class;
    }

    @Override
    public BeanDefinition load() {
        return new $CachingCompositeDiscoveryClient$Definition$Intercepted$Definition();
    }

    @Override
    public boolean isProxiedBean() {
        return false;
    }

    @Override
    public boolean isProxyTarget() {
        return false;
    }

    @Override
    public Class getTargetDefinitionType() {
        return $CachingCompositeDiscoveryClient$Definition.class;
    }

    @Override
    public Class getTargetType() {
        return CachingCompositeDiscoveryClient.class;
    }

    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext,
        BeanContext $beanContext) {
        AbstractInitializableBeanDefinition.MethodReference $constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;

        $CachingCompositeDiscoveryClient$Definition$Intercepted $instance = new $CachingCompositeDiscoveryClient$Definition$Intercepted(
                (io.micronaut.discovery.DiscoveryClient[]) super.getBeansOfTypeForConstructorArgument($beanResolutionContext, $beanContext, 0, Argument.of(io.micronaut.discovery.DiscoveryClient.class, (String) null), null).toArray(new io.micronaut.discovery.DiscoveryClient[0]),
                $beanResolutionContext,
                $beanContext,
                (io.micronaut.context.Qualifier) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 3, null),
                (java.util.List) super.getBeanRegistrationsForConstructorArgument($beanResolutionContext, $beanContext, 4, $constructorDef.arguments[4].getTypeParameters()[0].getTypeParameters()[0], Qualifiers.byInterceptorBinding($constructorDef.arguments[4].getAnnotationMetadata())),
                (io.micronaut.aop.InterceptorRegistry) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 5, null)
        );
        inject($beanResolutionContext, $beanContext, $instance);
        return $instance;
    }

    public $CachingCompositeDiscoveryClient$Definition$Intercepted$Definition() {
        super($CachingCompositeDiscoveryClient$Definition$Intercepted.class, $CONSTRUCTOR);
    }

    /**
     * Class value for {@link DefaultCompositeDiscoveryClient}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue defaultCompositeDiscoveryClientClass() {
        try {
            return new AnnotationClassValue(DefaultCompositeDiscoveryClient.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.discovery.DefaultCompositeDiscoveryClient");
        }
    }

    /**
     * Class value for {@link DiscoveryClientCacheConfiguration}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue discoveryClientCacheConfigurationClass() {
        try {
            return new AnnotationClassValue(DiscoveryClientCacheConfiguration.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.discovery.DiscoveryClientCacheConfiguration");
        }
    }

    /**
     * Class value for {@link DiscoveryClient}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue discoveryClientClass() {
        try {
            return new AnnotationClassValue(DiscoveryClient.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.discovery.DiscoveryClient");
        }
    }

    /**
     * Class value for {@link CacheAnnotation}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue cacheAnnotationClass() {
        try {
            return new AnnotationClassValue(CacheAnnotation.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.annotation.CacheAnnotation");
        }
    }

    /**
     * Class value for {@link Cacheable}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue cacheableClass() {
        try {
            return new AnnotationClassValue(Cacheable.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.annotation.Cacheable");
        }
    }

    /**
     * Class value for {@link DefaultCacheKeyGenerator}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue defaultCacheKeyGeneratorClass() {
        try {
            return new AnnotationClassValue(DefaultCacheKeyGenerator.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.interceptor.DefaultCacheKeyGenerator");
        }
    }

    /**
     * Class value for {@link CacheConfig}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue cacheConfigClass() {
        try {
            return new AnnotationClassValue(CacheConfig.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.annotation.CacheConfig");
        }
    }

    /**
     * Class value for {@link InterceptorBindingDefinitions}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue interceptorBindingDefinitionsClass() {
        try {
            return new AnnotationClassValue(InterceptorBindingDefinitions.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.InterceptorBindingDefinitions");
        }
    }

    /**
     * Class value for {@link SingleResult}, falling back to the class name if it cannot be loaded.
     *
     * @return The annotation class value
     */
    private static final AnnotationClassValue singleResultClass() {
        try {
            return new AnnotationClassValue(SingleResult.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.async.annotation.SingleResult");
        }
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            /* declaredAnnotations */ Map.of("io.micronaut.context.annotation.Primary", Map.of(),
            "io.micronaut.context.annotation.Replaces", Map.of("bean", defaultCompositeDiscoveryClientClass(),
            "value", defaultCompositeDiscoveryClientClass()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
            new AnnotationValue<>(
                "io.micronaut.context.annotation.Requires",
                Map.of("beans", new AnnotationClassValue[]{
                discoveryClientCacheConfigurationClass()}),
               AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            )
        })),
            /* declaredStereotypes */ Map.of("jakarta.inject.Qualifier", Map.of()),
            /* allStereotypes */ Map.of("jakarta.inject.Qualifier", Map.of()),
            /* allAnnotations */ Map.of("io.micronaut.context.annotation.Primary", Map.of(),
            "io.micronaut.context.annotation.Replaces", Map.of("bean", defaultCompositeDiscoveryClientClass(),
            "value", defaultCompositeDiscoveryClientClass()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
            new AnnotationValue<>(
                "io.micronaut.context.annotation.Requires",
                Map.of("beans", new AnnotationClassValue[]{
                discoveryClientCacheConfigurationClass()}),
               AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            )
        }),
            "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
            new AnnotationValue<>(
                "io.micronaut.core.annotation.Indexed",
                Map.of("value", discoveryClientClass()),
               AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            )
        })),
            /* allStereotypeAnnotations */ Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary")),
            /* stereotypeAnnotationPrecalc */ false,
            /* hasStereotypePrecalc */ false
        );
    }

    static {
        Throwable $local$FAILURE = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference $local$CONSTRUCTOR = null;
        try {
            $local$CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                $CachingCompositeDiscoveryClient$Definition$Intercepted.class,
                "<init>",
                /* arguments */ new Argument[]{
                Argument.of(io.micronaut.discovery.DiscoveryClient[].class, "discoveryClients"),
                Argument.of(io.micronaut.context.BeanResolutionContext.class, "$beanResolutionContext"),
                Argument.of(io.micronaut.context.BeanContext.class, "$beanContext"),
                Argument.of(io.micronaut.context.Qualifier.class, "$qualifier", new DefaultAnnotationMetadata(
                /* declaredAnnotations */ Map.of("jakarta.annotation.Nullable", Map.of()),
                /* declaredStereotypes */ Map.of(),
                /* allStereotypes */ Map.of(),
                /* allAnnotations */ Map.of("jakarta.annotation.Nullable", Map.of()),
                /* allStereotypeAnnotations */ Map.of(),
                /* stereotypeAnnotationPrecalc */ false,
                /* hasStereotypePrecalc */ false
            ), null),
                Argument.of(java.util.List.class, "$interceptors", new DefaultAnnotationMetadata(
                /* declaredAnnotations */ Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[]{
                new AnnotationValue<>(
                    "io.micronaut.aop.InterceptorBinding",
                    Map.of("kind", "AROUND", "value", new AnnotationClassValue[]{
                    cacheAnnotationClass()}),
                   AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )}
            )),
                /* declaredStereotypes */ Map.of(),
                /* allStereotypes */ Map.of(),
                /* allAnnotations */ Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[]{
                new AnnotationValue<>(
                    "io.micronaut.aop.InterceptorBinding",
                    Map.of("kind", "AROUND", "value", new AnnotationClassValue[]{cacheAnnotationClass()}),
                   AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )}
            )),
                /* allStereotypeAnnotations */ Map.of(),
                /* stereotypeAnnotationPrecalc */ false,
                /* hasStereotypePrecalc */ false
            ), new Argument[]{
                Argument.of(io.micronaut.context.BeanRegistration.class, "E", null, new Argument[]{Argument.of(io.micronaut.aop.Interceptor.class, "T")})
            }),
                Argument.of(io.micronaut.aop.InterceptorRegistry.class, "$interceptorRegistry")
            },
            null
        );
        }
        catch (Throwable e) {
            $local$FAILURE = e;
        }
        $FAILURE = $local$FAILURE;
        $CONSTRUCTOR = $local$CONSTRUCTOR;
    }

    static {
        $PRE_CONDITIONS = new Condition[]{
            new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{discoveryClientCacheConfigurationClass()})
        };
    }

    static {
        $POST_CONDITIONS = new Condition[]{
            new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{discoveryClientCacheConfigurationClass()})
        };
    }

    static {
        DefaultAnnotationMetadata.registerAnnotationDefaults(cacheableClass(),
                Map.of("atomic", false, "cacheNames", new String[0], "keyGenerator", defaultCacheKeyGeneratorClass(), "parameters", new String[0], "value", new String[0]));
        DefaultAnnotationMetadata.registerAnnotationDefaults(cacheConfigClass(),
                Map.of("cacheNames", new String[0], "keyGenerator", defaultCacheKeyGeneratorClass(), "value", new String[0]));
        DefaultAnnotationMetadata.registerAnnotationType(cacheAnnotationClass());
        DefaultAnnotationMetadata.registerAnnotationType(interceptorBindingDefinitionsClass());
        DefaultAnnotationMetadata.registerAnnotationDefaults(singleResultClass(),
                Map.of("value", true));
    }
}
