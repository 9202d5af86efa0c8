/*
 * Function1 that returns the empty string for any argument; instance is a shared object.
 */
package renderer;

import kotlin.jvm.functions.Function1;

public class BlankRenderer implements Function1 {
    public static final BlankRenderer instance = new BlankRenderer();

    @Override
    public final Object invoke(Object descriptor) {
        return "";
    }
}
