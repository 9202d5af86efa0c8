/*
 * Captures every argument of BambooCodexComposablesKt.BambooCodexIcon, namely the item, the
 * enabled flag, alpha, the modifier, style and the caller's changed mask. It replays the call with
 * whatever composer it is given. Unlike the lambdas that rebuild their mask from 1, it carries the
 * caller's mask forward.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.valdelor.panda.shared.domain.codex.BambooCodexItem;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BambooCodexIconLambda implements Function2 {

    public final BambooCodexItem item;

    public final boolean enabled;

    public final float alpha;

    public final Modifier modifier;

    public final v.g_2 style;

    public final int changed;

    public BambooCodexIconLambda(BambooCodexItem bambooCodexItem, boolean enabled, float alpha, Modifier modifier, v.g_2 style, int changed) {
        this.item = bambooCodexItem;
        this.enabled = enabled;
        this.alpha = alpha;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask gets its low bit set before updateChangedFlags; for example, a stored 6
        // becomes 7, and a stored 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BambooCodexComposablesKt.BambooCodexIcon(this.item, this.enabled, this.alpha, this.modifier, this.style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
