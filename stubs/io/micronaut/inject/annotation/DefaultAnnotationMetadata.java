/*
 * Stand-in for the host container's annotation metadata as generated definitions write it.
 */
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Annotation metadata held as maps of annotation names to their values.
 */
public class DefaultAnnotationMetadata implements AnnotationMetadata {
    private final Map<String, Map<String, Object>> allStereotypes;
    private final Map<String, Map<String, Object>> allAnnotations;

    /**
     * @param declaredAnnotations         The annotations declared on the element
     * @param declaredStereotypes         The stereotypes of the declared annotations
     * @param allStereotypes              All stereotypes, inherited ones too
     * @param allAnnotations              All annotations, inherited ones too
     * @param annotationsByStereotype     The annotations that carry each stereotype
     * @param stereotypeAnnotationPrecalc Unused by the stand-in
     * @param hasStereotypePrecalc        Unused by the stand-in
     */
    public DefaultAnnotationMetadata(Map<String, Map<String, Object>> declaredAnnotations,
                                     Map<String, Map<String, Object>> declaredStereotypes,
                                     Map<String, Map<String, Object>> allStereotypes,
                                     Map<String, Map<String, Object>> allAnnotations,
                                     Map<String, List<String>> annotationsByStereotype,
                                     boolean stereotypeAnnotationPrecalc,
                                     boolean hasStereotypePrecalc) {
        this.allStereotypes = allStereotypes;
        this.allAnnotations = allAnnotations;
    }

    /**
     * Registers the default values of an annotation's members.
     *
     * @param annotation    The annotation
     * @param defaultValues The defaults by member name
     */
    public static void registerAnnotationDefaults(AnnotationClassValue<?> annotation, Map<String, Object> defaultValues) {
        AnnotationMetadataSupport.DEFAULT_VALUES.put(annotation.getName(), defaultValues);
    }

    /**
     * Registers an annotation type. The stand-in looks annotations up by name, so nothing more is needed.
     *
     * @param annotation The annotation
     */
    public static void registerAnnotationType(AnnotationClassValue<?> annotation) {
    }

    @Override
    public Optional<AnnotationValue<?>> findAnnotation(String annotation) {
        Map<String, Object> values = allAnnotations.getOrDefault(annotation, allStereotypes.get(annotation));
        return Optional.ofNullable(values)
            .map(found -> new AnnotationValue<>(annotation, found, AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER));
    }
}
