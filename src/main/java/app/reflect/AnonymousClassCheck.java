/*
 * Returns true for a Class whose simple name is empty, which is what the JVM reports for anonymous
 * classes.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public class AnonymousClassCheck implements Function1 {

    public static final AnonymousClassCheck INSTANCE = new AnonymousClassCheck();

    @Override
    public final Object invoke(Object obj) {
        // A non-Class argument throws ClassCastException.
        return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
    }
}
