/*
 * Switch map from JvmBuiltIns$Kind ordinals to case numbers: FROM_DEPENDENCIES gives 1,
 * FROM_CLASS_LOADER gives 2, FALLBACK gives 3, and any other kind stays 0.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns$Kind;

public abstract class JvmBuiltInsKindMapping {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind;

    static {
        int[] ordinals = new int[JvmBuiltIns$Kind.values().length];
        // Each entry sits in its own NoSuchFieldError guard, so a constant missing at runtime
        // leaves its slot at 0 instead of breaking class initialization.
        try {
            ordinals[JvmBuiltIns$Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JvmBuiltIns$Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JvmBuiltIns$Kind.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = ordinals;
    }
}
