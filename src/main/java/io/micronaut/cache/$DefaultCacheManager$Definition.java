package io.micronaut.cache;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * @see io.micronaut.cache.DefaultCacheManager
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultCacheManager$Definition extends AbstractInitializableBeanDefinitionAndReference<DefaultCacheManager<Object>> {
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
	private static Map $TYPE_ARGUMENTS;
	private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, true, false, false, false, false);

	static {
		// A failure while resolving the constructor or type arguments is kept and handed to the definition.
		AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
		Throwable failure = null;
		try {

			constructor = new AbstractInitializableBeanDefinition.MethodReference(
		      DefaultCacheManager.class,
		      "<init>",
		      new Argument[]{
						Argument.of(List.class, "caches", null, Argument.of(SyncCache.class, "E", null, Argument.ofTypeVariable(Object.class, "C"))),
						Argument.of(BeanProvider.class, "dynamicCacheManager", new DefaultAnnotationMetadata(
              Map.of("jakarta.annotation.Nullable",Map.of()),
              Map.of(),
              Map.of(),
              Map.of("jakarta.annotation.Nullable",Map.of()),
              Map.of(),
              false,
              false
            ), Argument.of(DynamicCacheManager.class, "T", null, Argument.ofTypeVariable(Object.class, "C")))
		      },
		      new DefaultAnnotationMetadata(
            Map.of("jakarta.inject.Inject",Map.of()),
            Map.of(),
            Map.of(),
            Map.of("jakarta.inject.Inject",Map.of()),
            Map.of(),
            false,
            false
          )
			);

			$TYPE_ARGUMENTS = Map.of(
		      "io.micronaut.cache.CacheManager", new Argument[]{
						Argument.ofTypeVariable(Object.class, "C")
            },

		      "io.micronaut.cache.DefaultCacheManager", new Argument[]{
						Argument.ofTypeVariable(Object.class, "C")
            }
			);

		} catch (Throwable e) {
			failure = e;
			$TYPE_ARGUMENTS = null;
		}
		$CONSTRUCTOR = constructor;
		$FAILURE = failure;
	}

  @Override
	public BeanDefinition load() {
			return new $DefaultCacheManager$Definition();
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
		AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
		return new DefaultCacheManager<Object>(
		(List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, constructorDef.arguments[0].getTypeParameters()[0], null),
		(BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 1, null)
		);
	}

	protected $DefaultCacheManager$Definition(Class<?> type, AbstractInitializableBeanDefinition.MethodOrFieldReference ref) {
		super(type,ref,$ANNOTATION_METADATA,null,null,null,null,$TYPE_ARGUMENTS,$INFO, new Condition[0], new Condition[0], $FAILURE);
	}

    public $DefaultCacheManager$Definition() {
      this(DefaultCacheManager.class, $CONSTRUCTOR);
  }
}
