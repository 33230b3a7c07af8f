/*
 * Stand-in for the host container's base of generated executable methods.
 */
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.ExecutableMethodsDefinition;

import java.lang.reflect.Method;

/**
 * The executable methods of a bean, each run through the generated {@link #dispatch(int, Object, Object[])}.
 *
 * @param <T> The bean type
 */
public abstract class AbstractExecutableMethodsDefinition<T> implements ExecutableMethodsDefinition<T> {
    private final MethodReference[] methodsReferences;

    /**
     * @param methodsReferences The methods, by index
     */
    protected AbstractExecutableMethodsDefinition(MethodReference[] methodsReferences) {
        this.methodsReferences = methodsReferences;
    }

    /**
     * @param methodIndex The method's index
     * @param target      The bean
     * @param arguments   The argument values
     * @return The method's result
     */
    protected abstract Object dispatch(int methodIndex, Object target, Object[] arguments);

    /**
     * @param methodIndex The method's index
     * @return The method itself
     */
    protected abstract Method getTargetMethodByIndex(int methodIndex);

    /**
     * @param methodIndex The index that no method has
     * @return The error to throw
     */
    protected final RuntimeException unknownDispatchAtIndexException(int methodIndex) {
        return new IllegalStateException("No executable method at index " + methodIndex);
    }

    @Override
    public <R> ExecutableMethod<T, R> getExecutableMethodByIndex(int index) {
        MethodReference reference = methodsReferences[index];
        return new ExecutableMethod<>() {
            @Override
            public AnnotationMetadata getAnnotationMetadata() {
                return reference.annotationMetadata;
            }

            @Override
            public Argument<?>[] getArguments() {
                return reference.arguments;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Argument<R> getReturnType() {
                return (Argument<R>) reference.returnArgument;
            }

            @SuppressWarnings("unchecked")
            @Override
            public R invoke(T target, Object... arguments) {
                return (R) dispatch(index, target, arguments);
            }
        };
    }

    /**
     * An executable method: its metadata, name, return type and arguments.
     */
    public static final class MethodReference {
        private final AnnotationMetadata annotationMetadata;
        private final Argument<?> returnArgument;
        private final Argument<?>[] arguments;

        /**
         * @param declaringType      The declaring type
         * @param annotationMetadata The method's metadata, over its class's
         * @param methodName         The method name
         * @param returnArgument     The return type
         * @param arguments          The arguments, may be null
         * @param isAbstract         Whether the method is abstract
         * @param isSuspend          Whether the method is a suspending function
         */
        public MethodReference(Class<?> declaringType, AnnotationMetadata annotationMetadata, String methodName, Argument<?> returnArgument,
                               Argument<?>[] arguments, boolean isAbstract, boolean isSuspend) {
            this.annotationMetadata = annotationMetadata;
            this.returnArgument = returnArgument;
            this.arguments = arguments != null ? arguments : new Argument<?>[0];
        }
    }
}
