/*
 * Builds a lookup at class load from ServerKeyExchangeType ordinals to switch labels. NamedCurve
 * maps to 1, ExplicitPrime to 2, ExplicitChar to 3, and any other constant to 0.
 */
package io.ktor.network.tls;

public abstract class j_2 {
    public static final int[] $SwitchMap$io$ktor$network$tls$ServerKeyExchangeType;

    static {
        // Sizing by values().length keeps every ordinal in range; slots not assigned below stay 0.
        int[] ordinals = new int[ServerKeyExchangeType.values().length];
        try {
            // Each entry has its own catch, so a constant missing at run time leaves only that
            // slot at 0 and the others are still set.
            ordinals[ServerKeyExchangeType.NamedCurve.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ServerKeyExchangeType.ExplicitPrime.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ServerKeyExchangeType.ExplicitChar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$ktor$network$tls$ServerKeyExchangeType = ordinals;
    }
}
