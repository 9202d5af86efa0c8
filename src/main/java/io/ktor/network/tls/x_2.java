/*
 * Maps TLSRecordType ordinals to switch labels at class load: ApplicationData gives 1 and any
 * other record type gives 0.
 */
package io.ktor.network.tls;

public abstract class x_2 {
    public static final int[] $SwitchMap$io$ktor$network$tls$TLSRecordType;

    static {
        int[] ordinals = new int[TLSRecordType.values().length];
        try {
            ordinals[TLSRecordType.ApplicationData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$ktor$network$tls$TLSRecordType = ordinals;
    }
}
