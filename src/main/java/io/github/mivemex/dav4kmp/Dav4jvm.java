/*
 * Builds one instance a and a Ktor simple logger b when the class first loads.
 */
package io.github.mivemex.dav4kmp;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

/**
 * Holds the shared logger named "Dav4Jvm".
 */
public final class Dav4jvm {
    public static final Dav4jvm a = new Dav4jvm();
    public static final org.slf4j.Logger b = KtorSimpleLoggerJvmKt.KtorSimpleLogger("Dav4Jvm");

    private Dav4jvm() {}
}
