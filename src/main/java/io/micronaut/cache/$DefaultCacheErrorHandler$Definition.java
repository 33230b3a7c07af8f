package io.micronaut.cache;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * @see io.micronaut.cache.DefaultCacheErrorHandler
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultCacheErrorHandler$Definition extends AbstractInitializableBeanDefinitionAndReference<DefaultCacheErrorHandler> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Primary", Map.of(),"jakarta.inject.Singleton",Map.of()),
          Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
          Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
          Map.of("io.micronaut.context.annotation.Primary", Map.of(),"jakarta.inject.Singleton",Map.of()),
          Map.of("jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Primary"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
          false,
          false
  );

	private static final Throwable $FAILURE;

	private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
	private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, true, false, false, false, false);

	static {
		// A failure while resolving the constructor is kept and handed to the definition.
		AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
		Throwable failure = null;
		try {

			constructor = new AbstractInitializableBeanDefinition.MethodReference(
		      DefaultCacheErrorHandler.class,
		      "<init>",
		      null,
		      null
			);

		} catch (Throwable e) {
			failure = e;
		}
		$CONSTRUCTOR = constructor;
		$FAILURE = failure;
	}

  @Override
	public BeanDefinition load() {
			return new $DefaultCacheErrorHandler$Definition();
	}

	/**
   * Returns whether the bean is enabled.
   */
	@Override
	public boolean isEnabled(BeanContext context) {
		return true;
	}

  /**
   * Returns whether the bean is enabled.
   */
	@Override
	public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
		return true;
	}

  /**
   * Creates the bean instance.
   */
  @Override
	public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
		return new DefaultCacheErrorHandler();
	}

	protected $DefaultCacheErrorHandler$Definition(Class<?> type, AbstractInitializableBeanDefinition.MethodOrFieldReference ref) {
		super(type,ref,$ANNOTATION_METADATA,null,null,null,null,null,$INFO, new Condition[0], new Condition[0], $FAILURE);
	}

    public $DefaultCacheErrorHandler$Definition() {
      this(DefaultCacheErrorHandler.class, $CONSTRUCTOR);
  }
}
