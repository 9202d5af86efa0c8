/*
 * Function2 that returns false for any pair of Descriptor arguments. The casts run first, so a
 * wrong argument type throws ClassCastException, while null is accepted.
 */
package app.descriptor;

import kotlin.jvm.functions.Function2;

import descriptors.Descriptor;

public class NeverEqualPredicate implements Function2 {

    public static final NeverEqualPredicate INSTANCE = new NeverEqualPredicate();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Descriptor first = (Descriptor) obj;
        Descriptor second = (Descriptor) obj2;
        DescriptorMatcher matcher = DescriptorMatcher.INSTANCE;
        return Boolean.FALSE;
    }
}
