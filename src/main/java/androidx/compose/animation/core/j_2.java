/*
 * Holds one shared Ktor simple logger named for the CIO client endpoint, created once at class
 * load.
 */
package androidx.compose.animation.core;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

public abstract class j_2 {
    public static final org.slf4j.Logger a = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.engine.cio.Endpoint");
}
