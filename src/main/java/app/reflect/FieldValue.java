/*
 * Wraps a reflected Field as a JavaMember; getMember hands back that same Field object.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import types.ArrayClassifier;

public final class FieldValue extends JavaMember implements ArrayClassifier {
    public final Field field;

    public FieldValue(Field field) {
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }
}
