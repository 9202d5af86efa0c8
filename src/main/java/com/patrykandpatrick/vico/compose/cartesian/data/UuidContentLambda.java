/*
 * Compose restart lambda that captures a uuid, two flags, a callback and change flags, then on
 * each invocation calls ErrorMessageParser.mode again with them and the given Composer.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import kotlin.uuid.Uuid;

public final class UuidContentLambda implements kotlin.jvm.functions.Function2 {
    public final Uuid $uid;
    public final boolean $flag;
    public final boolean $userCodeFailed;
    public final kotlin.jvm.functions.Function0 $callback;
    public final int $changed;

    public UuidContentLambda(Uuid uuid, boolean z, boolean z2, kotlin.jvm.functions.Function0 callback, int i) {
        this.$uid = uuid;
        this.$flag = z;
        this.$userCodeFailed = z2;
        this.$callback = callback;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
        // Sets the lowest bit of the captured change flags and normalises them with
        // updateChangedFlags before the call is run again.
        int K = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ErrorMessageParser.mode(this.$uid, this.$flag, this.$userCodeFailed, this.$callback, composerArg, K);
        return kotlin.Unit.INSTANCE;
    }
}
