/*
 * Stand-in for the host container's typed, named argument.
 */
package io.micronaut.core.type;

import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * The type, name, annotation metadata and type parameters of an argument or return type.
 *
 * @param <T> The type
 */
public final class Argument<T> {
    private final Class<T> type;
    private final String name;
    private final AnnotationMetadata annotationMetadata;
    private final Argument<?>[] typeParameters;

    private Argument(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument<?>[] typeParameters) {
        this.type = type;
        this.name = name;
        this.annotationMetadata = annotationMetadata != null ? annotationMetadata : AnnotationMetadata.EMPTY_METADATA;
        this.typeParameters = typeParameters != null ? typeParameters : new Argument<?>[0];
    }

    /**
     * @param type The type
     * @param name The name
     * @param <T>  The type
     * @return The argument
     */
    public static <T> Argument<T> of(Class<T> type, String name) {
        return new Argument<>(type, name, null, null);
    }

    /**
     * @param type               The type
     * @param name               The name
     * @param annotationMetadata The annotation metadata, may be null
     * @param typeParameters     The type parameters, may be null
     * @param <T>                The type
     * @return The argument
     */
    public static <T> Argument<T> of(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument<?>... typeParameters) {
        return new Argument<>(type, name, annotationMetadata, typeParameters);
    }

    /**
     * @param type The bound of the type variable
     * @param name The type variable's name
     * @param <T>  The type
     * @return The argument
     */
    public static <T> Argument<T> ofTypeVariable(Class<T> type, String name) {
        return of(type, name);
    }

    /**
     * @return The type
     */
    public Class<T> getType() {
        return type;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The annotation metadata, empty when there is none
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    /**
     * @return The type parameters
     */
    public Argument<?>[] getTypeParameters() {
        return typeParameters;
    }
}
