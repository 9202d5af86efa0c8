/*
 * Two-argument function over Descriptor values that always answers false. Both arguments are cast
 * to Descriptor first, so a non-Descriptor throws ClassCastException; nulls pass the cast.
 */
package app.descriptor;

import kotlin.jvm.functions.Function2;

import descriptors.Descriptor;

public class AlwaysFalseBiPredicate implements Function2 {

    public static final AlwaysFalseBiPredicate INSTANCE = new AlwaysFalseBiPredicate();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Descriptor first = (Descriptor) obj;
        Descriptor second = (Descriptor) obj2;
        DescriptorMatcher matcher = DescriptorMatcher.INSTANCE;
        return Boolean.FALSE;
    }
}
