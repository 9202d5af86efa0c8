/*
 * Draws one lazy-list row per index, and only in variant 4; any other variant returns Unit and
 * emits nothing. The Function4 arguments are the item scope, the index, the composer and the
 * changed flags. The item at the index is drawn by ReadAppUsageComposables.appInfoRow with a click
 * callback built from onClick and that item.
 */
package com.valdelor.book.pkg.ui.common;

import com.valdelor.book.pkg.ui.reading.app.ClickAction;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables;

import java.util.List;

/**
 * Variant 4 of ItemListContent, moved here unchanged: only ChartListAction's kind 2 builds it, which
 * no file constructs, and it draws through ReadAppUsageComposables.appInfoRow, which stands nowhere
 * in the tree; another version's row, out of the build (left-out.txt).
 */
final class ItemListContentOther implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;

    ItemListContentOther(int variant, List items, kotlin.jvm.functions.Function1 onClick) {
        this.variant = variant;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                // Bits 1-2 describe scope and bits 4-5 the index. When the caller left them at 0,
                // composer.changed fills them in: 4 or 32 when changed, 2 or 16 when the same.
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Skips only when the masked bits equal 146: scope and index unchanged, bit 7 set
                // and force bit 0 clear. With changed 0 and both unchanged, dirty is 18, and 18 &
                // 0x93 is 18, so the row still draws.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The list must hold an entry for every index the lazy list asks for, and each
                    // entry must be an AppInfo, or the get or the cast throws.
                    com.blankj.utilcode.util.AppUtils.AppInfo appInfo = (com.blankj.utilcode.util.AppUtils.AppInfo) items.get(index);
                    composer.startReplaceGroup(-2081068432);
                    // Uses | rather than || so both checks record their keys. The click callback
                    // is rebuilt when onClick or the item instance changes, and reused otherwise.
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(appInfo);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickAction(onClick, appInfo, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ReadAppUsageComposables.appInfoRow(appInfo, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
