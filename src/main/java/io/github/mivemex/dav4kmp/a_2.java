package io.github.mivemex.dav4kmp;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

/**
 * Holds the shared logger named "Dav4Jvm".
 */
public final class a_2 {
    /**
     * The private constructor leaves this field as the only instance.
     */
    public static final a_2 a = new a_2();
    public static final org.slf4j.Logger b = KtorSimpleLoggerJvmKt.KtorSimpleLogger("Dav4Jvm");

    private a_2() {}
}
