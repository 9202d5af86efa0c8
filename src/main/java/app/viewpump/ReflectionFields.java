/*
 * Exposes a java.lang.reflect.Field: getField ignores its receiver and returns the getValue()
 * result of a static holder in viewpump's internal package, cast to Field.
 */
package app.viewpump;

import java.lang.reflect.Field;

public final class ReflectionFields {

    // The argument is ignored; callers pass 0.
    public ReflectionFields(int marker) {
        this();
    }

    private ReflectionFields() {
    }

    public static final Field getField(
        final ReflectionFields receiver
    ) {
        return (Field) io.github.inflationx.viewpump.internal.a_2.h.getValue();
    }

}
