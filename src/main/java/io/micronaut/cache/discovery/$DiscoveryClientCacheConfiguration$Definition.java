package io.micronaut.cache.discovery;

import io.micronaut.cache.CacheConfiguration;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.ApplicationConfiguration;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link DiscoveryClientCacheConfiguration}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DiscoveryClientCacheConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<DiscoveryClientCacheConfiguration> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","micronaut.caches.discovery-client"),"io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","micronaut.caches.discovery-client","prefixCalculated",true),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("notEquals", "false", "property", "micronaut.caches.discovery-client.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Named",Map.of("value","discovery-client")),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","micronaut.caches.discovery-client"),"jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","micronaut.caches.discovery-client"),"jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
    Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","micronaut.caches.discovery-client"),"io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","micronaut.caches.discovery-client","prefixCalculated",true),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("notEquals", "false", "property", "micronaut.caches.discovery-client.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Named",Map.of("value","discovery-client")),
    Map.of("io.micronaut.context.annotation.ConfigurationReader",List.of("io.micronaut.context.annotation.ConfigurationProperties"),"jakarta.inject.Qualifier",List.of("jakarta.inject.Named"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton",List.of("io.micronaut.context.annotation.ConfigurationProperties")),
    false, false
  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton"),    false, false, true, false, true, false, false, false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(
          DiscoveryClientCacheConfiguration.class, "<init>", new Argument[]{
          Argument.of(ApplicationConfiguration.class,"applicationConfiguration")}, null
      );
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{
          new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setInitialCapacity",
                    new Argument[]{Argument.of(Integer.class,"initialCapacity",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.initial-capacity"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.initial-capacity"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.initial-capacity"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.initial-capacity"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setMaximumSize",
                    new Argument[]{Argument.of(Long.class,"maximumSize",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-size"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-size"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-size"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-size"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setMaximumWeight",
                    new Argument[]{Argument.of(Long.class,"maximumWeight",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-weight"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-weight"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-weight"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.maximum-weight"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setExpireAfterWrite",
                    new Argument[]{Argument.of(Duration.class,"expireAfterWrite",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-write"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-write"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-write"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-write"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setExpireAfterAccess",
                    new Argument[]{Argument.of(Duration.class,"expireAfterAccess",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-access"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-access"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-access"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.expire-after-access"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setRecordStats",
                    new Argument[]{Argument.of(boolean.class,"recordStats",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.record-stats"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.record-stats"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.record-stats"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.record-stats"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setCharset",
                    new Argument[]{Argument.of(Charset.class,"charset",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.charset"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.charset"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.charset"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.charset"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            CacheConfiguration.class,
              "setTestMode",
                    new Argument[]{Argument.of(boolean.class,"testMode",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.test-mode"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.test-mode"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.test-mode"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.test-mode"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
            DiscoveryClientCacheConfiguration.class,
              "setEnabled",
                    new Argument[]{Argument.of(boolean.class,"enabled",new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                    Map.of(),
                    false,
                    false
                  ), null)},
              new DefaultAnnotationMetadata(
Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),                Map.of(),
                Map.of(),
                Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name", "micronaut.caches.discovery-client.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(),
                false,
                false
              )
            )
        };
    } catch (Throwable e) {
      failure = e;
      $INJECTION_METHODS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
    $PRE_CONDITIONS = new Condition[] {
        new MatchesPropertyCondition("micronaut.caches.discovery-client.enabled","false",null,io.micronaut.context.conditions.MatchesPropertyCondition.Condition.NOT_EQUALS)
    };
    $POST_CONDITIONS = new Condition[] {
        
    };
  }

  @Override
  public BeanDefinition load() {
    return new $DiscoveryClientCacheConfiguration$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    DiscoveryClientCacheConfiguration instance =     new DiscoveryClientCacheConfiguration((ApplicationConfiguration) super.getBeanForConstructorArgument(resolutionContext,context, 0, null));
    inject(resolutionContext, context, instance);
    return instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    DiscoveryClientCacheConfiguration beanInstance = (DiscoveryClientCacheConfiguration) bean;
    if (containsProperties(resolutionContext, context)) {
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.initial-capacity")) {
            beanInstance.setInitialCapacity((Integer)
              getPropertyValueForSetter(resolutionContext,context,"setInitialCapacity", $INJECTION_METHODS[0].arguments[0],"micronaut.caches.discovery-client.initial-capacity", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.maximum-size")) {
            beanInstance.setMaximumSize((Long)
              getPropertyValueForSetter(resolutionContext,context,"setMaximumSize", $INJECTION_METHODS[1].arguments[0],"micronaut.caches.discovery-client.maximum-size", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.maximum-weight")) {
            beanInstance.setMaximumWeight((Long)
              getPropertyValueForSetter(resolutionContext,context,"setMaximumWeight", $INJECTION_METHODS[2].arguments[0],"micronaut.caches.discovery-client.maximum-weight", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.expire-after-write")) {
            beanInstance.setExpireAfterWrite((Duration)
              getPropertyValueForSetter(resolutionContext,context,"setExpireAfterWrite", $INJECTION_METHODS[3].arguments[0],"micronaut.caches.discovery-client.expire-after-write", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.expire-after-access")) {
            beanInstance.setExpireAfterAccess((Duration)
              getPropertyValueForSetter(resolutionContext,context,"setExpireAfterAccess", $INJECTION_METHODS[4].arguments[0],"micronaut.caches.discovery-client.expire-after-access", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.record-stats")) {
            beanInstance.setRecordStats((Boolean)
              getPropertyValueForSetter(resolutionContext,context,"setRecordStats", $INJECTION_METHODS[5].arguments[0],"micronaut.caches.discovery-client.record-stats", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.charset")) {
            beanInstance.setCharset((Charset)
              getPropertyValueForSetter(resolutionContext,context,"setCharset", $INJECTION_METHODS[6].arguments[0],"micronaut.caches.discovery-client.charset", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.test-mode")) {
            beanInstance.setTestMode((Boolean)
              getPropertyValueForSetter(resolutionContext,context,"setTestMode", $INJECTION_METHODS[7].arguments[0],"micronaut.caches.discovery-client.test-mode", null)
            );
      }
      if (containsPropertyValue(resolutionContext,context,"micronaut.caches.discovery-client.enabled")) {
            beanInstance.setEnabled((Boolean)
              getPropertyValueForSetter(resolutionContext,context,"setEnabled", $INJECTION_METHODS[8].arguments[0],"micronaut.caches.discovery-client.enabled", null)
            );
      }
    }
    return beanInstance;
  }

  protected $DiscoveryClientCacheConfiguration$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $DiscoveryClientCacheConfiguration$Definition() {
    this(DiscoveryClientCacheConfiguration.class, $CONSTRUCTOR);
  }
}
