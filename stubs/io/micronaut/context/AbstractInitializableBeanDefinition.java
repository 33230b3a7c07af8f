/*
 * Stand-in for the host container's base of generated bean definitions.
 */
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethodsDefinition;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A generated bean definition: its metadata, conditions, and what its constructor and setters need from the context.
 *
 * @param <T> The bean type
 */
public abstract class AbstractInitializableBeanDefinition<T> implements BeanDefinition<T> {
    private final Class<T> type;
    private final MethodOrFieldReference constructor;
    private final AnnotationMetadata annotationMetadata;
    private final PrecalculatedInfo precalculatedInfo;
    private final Condition[] preConditions;
    private final Condition[] postConditions;
    private final Throwable failure;

    /**
     * @param type                 The bean type
     * @param constructor          The constructor
     * @param annotationMetadata   The bean's annotation metadata
     * @param methodInjection      The setters that the definition calls
     * @param fieldInjection       The fields that the definition sets
     * @param annotationInjection  The annotations that the definition injects
     * @param executableMethods    The bean's executable methods
     * @param typeArgumentsMap     The type arguments of the bean's supertypes
     * @param precalculatedInfo    The bean's scope and kind
     * @param preConditions        The conditions checked before the bean is considered
     * @param postConditions       The conditions checked after that
     * @param failure              The failure kept while the definition was loaded, or null
     */
    @SuppressWarnings("unchecked")
    protected AbstractInitializableBeanDefinition(Class<?> type, MethodOrFieldReference constructor, AnnotationMetadata annotationMetadata,
                                                  MethodReference[] methodInjection, MethodOrFieldReference[] fieldInjection,
                                                  MethodOrFieldReference[] annotationInjection, ExecutableMethodsDefinition<T> executableMethods,
                                                  Map<String, Argument<?>[]> typeArgumentsMap, PrecalculatedInfo precalculatedInfo,
                                                  Condition[] preConditions, Condition[] postConditions, Throwable failure) {
        this.type = (Class<T>) type;
        this.constructor = constructor;
        this.annotationMetadata = annotationMetadata;
        this.precalculatedInfo = precalculatedInfo;
        this.preConditions = preConditions;
        this.postConditions = postConditions;
        this.failure = failure;
    }

    @Override
    public Class<T> getBeanType() {
        return type;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    @Override
    public boolean isPrimary() {
        return precalculatedInfo.isPrimary();
    }

    @Override
    public boolean isProxiedBean() {
        return false;
    }

    @Override
    public Throwable getFailure() {
        return failure;
    }

    /**
     * @param context The context
     * @return Whether the definition's conditions are met
     */
    public boolean isEnabled(BeanContext context) {
        return isEnabled(context, null);
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return Arrays.stream(preConditions).allMatch(condition -> condition.matches(context))
            && Arrays.stream(postConditions).allMatch(condition -> condition.matches(context));
    }

    /**
     * Sets the bean's configuration properties; a definition without any returns the bean as it is.
     *
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @param bean              The bean
     * @return The bean
     */
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return bean;
    }

    /**
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @param argIndex          The constructor argument's index
     * @param qualifier         The qualifier, else the argument's {@code Named}, may be null
     * @return The bean for the argument; null for a {@code Nullable} argument without one
     */
    protected final Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int argIndex, Qualifier<?> qualifier) {
        return context.getBeanForArgument(resolutionContext, ((MethodReference) constructor).arguments[argIndex], qualifier);
    }

    /**
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @param argIndex          The constructor argument's index
     * @param genericType       The element type
     * @param qualifier         The qualifier, may be null
     * @return The beans of the element type
     */
    protected final List<Object> getBeansOfTypeForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int argIndex,
                                                                      Argument<?> genericType, Qualifier<?> qualifier) {
        return context.getBeanRegistrations(resolutionContext, genericType.getType(), qualifier).stream()
            .map(registration -> (Object) registration.getBean())
            .toList();
    }

    /**
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @param argIndex          The constructor argument's index
     * @param genericType       The bean type of the registrations
     * @param qualifier         The qualifier, may be null
     * @return The registrations of the beans of that type
     */
    protected final List<Object> getBeanRegistrationsForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int argIndex,
                                                                            Argument<?> genericType, Qualifier<?> qualifier) {
        return List.copyOf(context.getBeanRegistrations(resolutionContext, genericType.getType(), qualifier));
    }

    /**
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @return Whether any property under the bean's configuration prefix is set
     */
    protected final boolean containsProperties(BeanResolutionContext resolutionContext, BeanContext context) {
        return context.containsProperties(annotationMetadata.findAnnotation("io.micronaut.context.annotation.ConfigurationReader")
            .flatMap(reader -> reader.stringValue("prefix"))
            .orElse(""));
    }

    /**
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @param propertyName      The property
     * @return Whether the property is set
     */
    protected final boolean containsPropertyValue(BeanResolutionContext resolutionContext, BeanContext context, String propertyName) {
        return context.getProperty(propertyName, Object.class).isPresent();
    }

    /**
     * @param resolutionContext The resolution under way
     * @param context           The context
     * @param setterName        The setter
     * @param argument          The setter's argument
     * @param propertyValue     The property
     * @param cliProperty       The command-line form of the property, unused by the stand-in
     * @return The property converted to the argument's type
     */
    protected final Object getPropertyValueForSetter(BeanResolutionContext resolutionContext, BeanContext context, String setterName,
                                                     Argument<?> argument, String propertyValue, String cliProperty) {
        return context.getProperty(propertyValue, argument.getType()).orElse(null);
    }

    /**
     * A constructor, method or field of the bean.
     */
    public abstract static class MethodOrFieldReference {
    }

    /**
     * A constructor or method of the bean, with its arguments.
     */
    public static final class MethodReference extends MethodOrFieldReference {
        /**
         * The arguments.
         */
        public final Argument<?>[] arguments;

        /**
         * @param declaringType      The declaring type
         * @param methodName         The method name, {@code <init>} for a constructor
         * @param arguments          The arguments, may be null
         * @param annotationMetadata The method's annotation metadata, may be null
         */
        public MethodReference(Class<?> declaringType, String methodName, Argument<?>[] arguments, AnnotationMetadata annotationMetadata) {
            this.arguments = arguments != null ? arguments : new Argument<?>[0];
        }
    }

    /**
     * The bean's scope and kind, worked out when the definition was generated.
     *
     * @param scope                     The scope annotation
     * @param isAbstract                Whether the bean type is abstract
     * @param isIterable                Whether a bean is made for each of several configurations
     * @param isSingleton               Whether the bean is a singleton
     * @param isPrimary                 Whether the bean wins among several candidates
     * @param isConfigurationProperties Whether the bean holds configuration properties
     * @param isContainerType           Whether the bean type is a container of beans
     * @param requiresMethodProcessing  Whether the bean's methods are processed
     * @param hasEvaluatedExpressions   Whether the metadata has expressions
     */
    public record PrecalculatedInfo(Optional<String> scope, boolean isAbstract, boolean isIterable, boolean isSingleton, boolean isPrimary,
                                    boolean isConfigurationProperties, boolean isContainerType, boolean requiresMethodProcessing,
                                    boolean hasEvaluatedExpressions) {
    }
}
