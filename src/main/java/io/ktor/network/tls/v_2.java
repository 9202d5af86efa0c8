/*
 * Builds a lookup at class load in which the SIGNATURE_ALGORITHMS extension type's ordinal maps to
 * 1 and every other TLSExtensionType ordinal maps to 0.
 */
package io.ktor.network.tls;

import io.ktor.network.tls.extensions.TLSExtensionType;

public abstract class v_2 {
    public static final int[] $SwitchMap$io$ktor$network$tls$extensions$TLSExtensionType;

    static {
        int[] ordinals = new int[TLSExtensionType.values().length];
        // The catch lets class setup finish if that constant is absent at run time, leaving the
        // array all zeros.
        try {
            ordinals[TLSExtensionType.SIGNATURE_ALGORITHMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$ktor$network$tls$extensions$TLSExtensionType = ordinals;
    }
}
