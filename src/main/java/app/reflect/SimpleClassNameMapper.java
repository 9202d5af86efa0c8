/*
 * Maps a Class to a MemberName built from its simple name, or to null when MemberName.isValid
 * rejects that name.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

import name.MemberName;

public class SimpleClassNameMapper implements Function1 {

    public static final SimpleClassNameMapper INSTANCE = new SimpleClassNameMapper();

    @Override
    public final Object invoke(Object obj) {
        String simpleName = ((Class) obj).getSimpleName();
        if (!MemberName.isValid(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return MemberName.of(simpleName);
        }
        return null;
    }
}
