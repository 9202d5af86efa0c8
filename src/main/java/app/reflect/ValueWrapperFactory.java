/*
 * Picks a ValueBase wrapper for a raw value by its runtime kind, so callers get a typed wrapper
 * without branching themselves.
 */
package app.reflect;

import java.lang.annotation.Annotation;
import java.util.List;

import name.MemberName;

public final class ValueWrapperFactory {

    /**
     * The int argument is ignored; this just delegates to the private no-arg constructor.
     */
    public ValueWrapperFactory(int i) {
        this();
    }

    private ValueWrapperFactory() {
    }

    /**
     * The checks run in order: enum, annotation, object array, Class, then everything else as
     * ObjectValue. A String[] becomes an ArrayValue, but an int[] is not an Object[], so it falls
     * through to ObjectValue. isAssignableFrom also catches enum constants that have bodies. A
     * null obj throws NullPointerException on getClass.
     */
    public static ValueBase create(MemberName memberName, Object obj) {
        Class<?> cls = obj.getClass();
        List classes = ReflectClassLists.CLASSES;
        if (Enum.class.isAssignableFrom(cls)) {
            return new EnumValue(memberName, (Enum) obj);
        }
        if (obj instanceof Annotation) {
            return new AnnotationValue(memberName, (Annotation) obj);
        }
        if (obj instanceof Object[]) {
            return new ArrayValue(memberName, (Object[]) obj);
        }
        if (obj instanceof Class) {
            return new ClassValueWrapper(memberName, (Class) obj);
        }
        return new ObjectValue(memberName, obj);
    }
}
