/*
 * Repeats one AppUtils.userVipCard call with the title, subtitle, color, highlighted flag, click
 * callback and modifier captured at construction.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.runtime.Composer;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsEntryItem implements Function2 {
    public final String title;
    public final String subtitle;
    public final long color;
    public final boolean highlighted;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public SettingsEntryItem(String str, String str2, long j, boolean z, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.title = str;
        this.subtitle = str2;
        this.color = j;
        this.highlighted = z;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced; the card always gets the flags from
        // updateChangedFlags(1), not the caller's mask.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AppUtils.userVipCard(this.title, this.subtitle, this.color, this.highlighted, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
