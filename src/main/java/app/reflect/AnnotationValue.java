/*
 * Named argument value holding an annotation instance; the MemberName goes to ValueBase and the
 * annotation is kept in a public final field.
 */
package app.reflect;

import java.lang.annotation.Annotation;

import name.MemberName;

import types.AnnotationArgument;

public final class AnnotationValue extends ValueBase implements AnnotationArgument {
    public final Annotation annotation;

    public AnnotationValue(MemberName memberName, Annotation annotation) {
        super(memberName);
        this.annotation = annotation;
    }
}
