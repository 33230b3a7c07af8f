package io.micronaut.cache.discovery;

import io.micronaut.cache.annotation.CacheAnnotation;
import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

@Generated
class $CachingCompositeDiscoveryClient$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private final boolean $interceptable;

  private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$getInstances() {
    return new AbstractExecutableMethodsDefinition.MethodReference(
              CachingCompositeDiscoveryClient.class,
      new AnnotationMetadataHierarchy(
              $CachingCompositeDiscoveryClient$Definition.$ANNOTATION_METADATA,
              new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.cache.annotation.Cacheable",Map.of("value",new String[]{"discovery-client"},"cacheNames",new String[]{"discovery-client"})),
                      Map.of("io.micronaut.aop.Around",Map.of(),"io.micronaut.aop.InterceptorBindingDefinitions",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.aop.InterceptorBinding", Map.of("kind", "AROUND", "value", new AnnotationClassValue[]{cacheAnnotationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.cache.annotation.CacheAnnotation",Map.of(),"io.micronaut.cache.annotation.CacheConfig",Map.of("cacheNames",new String[]{"discovery-client"}),"io.micronaut.core.annotation.Internal",Map.of()),
                      Map.of("io.micronaut.aop.Around",Map.of(),"io.micronaut.aop.InterceptorBindingDefinitions",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.aop.InterceptorBinding", Map.of("kind", "AROUND", "value", new AnnotationClassValue[]{cacheAnnotationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.cache.annotation.CacheAnnotation",Map.of(),"io.micronaut.cache.annotation.CacheConfig",Map.of("cacheNames",new String[]{"discovery-client"}),"io.micronaut.core.annotation.Internal",Map.of()),
                      Map.of("io.micronaut.cache.annotation.Cacheable",Map.of("value",new String[]{"discovery-client"},"cacheNames",new String[]{"discovery-client"}),"io.micronaut.core.async.annotation.SingleResult",Map.of()),
                      Map.of("io.micronaut.aop.Around",List.of("io.micronaut.cache.annotation.CacheAnnotation"),"io.micronaut.aop.InterceptorBindingDefinitions",List.of("io.micronaut.cache.annotation.CacheAnnotation","io.micronaut.cache.annotation.Cacheable"),"io.micronaut.cache.annotation.CacheAnnotation",List.of("io.micronaut.cache.annotation.Cacheable"),"io.micronaut.cache.annotation.CacheConfig",List.of("io.micronaut.cache.annotation.Cacheable"),"io.micronaut.core.annotation.Internal",List.of("io.micronaut.cache.annotation.CacheAnnotation")),
                      false,
                      false
              )

      )
      ,
      "getInstances",
      Argument.of(Publisher.class, "org.reactivestreams.Publisher", null, Argument.of(List.class, "T", null, Argument.of(ServiceInstance.class, "E"))),new Argument[]{
 Argument.of(String.class, "serviceId")
},false, false
    );
  }

  private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$getServiceIds() {
    return new AbstractExecutableMethodsDefinition.MethodReference(
              CachingCompositeDiscoveryClient.class,
      new AnnotationMetadataHierarchy(
              $CachingCompositeDiscoveryClient$Definition.$ANNOTATION_METADATA,
              new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.cache.annotation.Cacheable",Map.of("value",new String[]{"discovery-client"},"cacheNames",new String[]{"discovery-client"})),
                      Map.of("io.micronaut.aop.Around",Map.of(),"io.micronaut.aop.InterceptorBindingDefinitions",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.aop.InterceptorBinding", Map.of("kind", "AROUND", "value", new AnnotationClassValue[]{cacheAnnotationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.cache.annotation.CacheAnnotation",Map.of(),"io.micronaut.cache.annotation.CacheConfig",Map.of("cacheNames",new String[]{"discovery-client"}),"io.micronaut.core.annotation.Internal",Map.of()),
                      Map.of("io.micronaut.aop.Around",Map.of(),"io.micronaut.aop.InterceptorBindingDefinitions",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.aop.InterceptorBinding", Map.of("kind", "AROUND", "value", new AnnotationClassValue[]{cacheAnnotationClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.cache.annotation.CacheAnnotation",Map.of(),"io.micronaut.cache.annotation.CacheConfig",Map.of("cacheNames",new String[]{"discovery-client"}),"io.micronaut.core.annotation.Internal",Map.of()),
                      Map.of("io.micronaut.cache.annotation.Cacheable",Map.of("value",new String[]{"discovery-client"},"cacheNames",new String[]{"discovery-client"}),"io.micronaut.core.async.annotation.SingleResult",Map.of()),
                      Map.of("io.micronaut.aop.Around",List.of("io.micronaut.cache.annotation.CacheAnnotation"),"io.micronaut.aop.InterceptorBindingDefinitions",List.of("io.micronaut.cache.annotation.CacheAnnotation","io.micronaut.cache.annotation.Cacheable"),"io.micronaut.cache.annotation.CacheAnnotation",List.of("io.micronaut.cache.annotation.Cacheable"),"io.micronaut.cache.annotation.CacheConfig",List.of("io.micronaut.cache.annotation.Cacheable"),"io.micronaut.core.annotation.Internal",List.of("io.micronaut.cache.annotation.CacheAnnotation")),
                      false,
                      false
              )

      )
      ,
      "getServiceIds",
      Argument.of(Publisher.class, "org.reactivestreams.Publisher", null, Argument.of(List.class, "T", null, Argument.of(String.class, "E"))),null,false, false
    );
  }

  public $CachingCompositeDiscoveryClient$Definition$Exec(boolean $interceptable) {
    super(new AbstractExecutableMethodsDefinition.MethodReference[]{
            $metadata$getInstances(),
            $metadata$getServiceIds()
    });
    this.$interceptable = $interceptable;
  }

  public $CachingCompositeDiscoveryClient$Definition$Exec() {
    this(false);
  }

  @Override
  protected Object dispatch(int methodIndex, Object target, Object[] arguments) {
    switch(methodIndex) {
      case 0: return $interceptable && target instanceof $CachingCompositeDiscoveryClient$Definition$Intercepted ? (($CachingCompositeDiscoveryClient$Definition$Intercepted)target).$$access$$getInstances((java.lang.String)arguments[0]) : ((CachingCompositeDiscoveryClient)target).getInstances((java.lang.String)arguments[0]);

      case 1: return $interceptable && target instanceof $CachingCompositeDiscoveryClient$Definition$Intercepted ? (($CachingCompositeDiscoveryClient$Definition$Intercepted)target).$$access$$getServiceIds() : ((CachingCompositeDiscoveryClient)target).getServiceIds();

      default:throw unknownDispatchAtIndexException(methodIndex);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int methodIndex) {
    switch(methodIndex) {
      case 0: return ReflectionUtils.getRequiredMethod(CachingCompositeDiscoveryClient.class, "getInstances", java.lang.String.class);

      case 1: return ReflectionUtils.getRequiredMethod(CachingCompositeDiscoveryClient.class, "getServiceIds");

      default:throw unknownDispatchAtIndexException(methodIndex);
    }
  }

  private static final AnnotationClassValue cacheAnnotationClass() {
    try {
      return new AnnotationClassValue(CacheAnnotation.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.cache.annotation.CacheAnnotation");
    }
  }
}
