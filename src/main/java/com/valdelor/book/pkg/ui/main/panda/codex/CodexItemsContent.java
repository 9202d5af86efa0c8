/*
 * Composable body for one cell of a lazy grid: it reads the item at the given index from items and
 * marks it selected when its key is in selected. Kind 0 treats items as BambooCodexItem and
 * renders BambooCodexCard with a remembered click handler. Any other kind treats them as
 * MarketTheme and renders ThemeMarketItem, passing onSelect straight through. Both branches
 * compute the same dirty mask first and skip when the composer allows.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.valdelor.book.pkg.ui.common.ActionThunk;
import com.valdelor.book.pkg.ui.theme.ThemeMarketPageKt;
import com.valdelor.panda.shared.domain.codex.BambooCodexItem;
import com.valdelor.panda.shared.domain.theme.MarketTheme;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CodexItemsContent implements Function4 {
    public final int kind;
    public final List items;
    public final Set selected;
    public final Function1 onSelect;

    /**
     * kind chooses the branch in invoke. items and selected are stored as given and read on each
     * run.
     */
    public CodexItemsContent(List items, Set selected, Function1 onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // mark the scope and index as changed unless the caller already knows
                int dirty;
                // Bits 1 and 2 (mask 6) describe the scope. When the caller leaves them zero, 4
                // marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    dirty = changed | (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Bits 4 and 5 (mask 0x30) do the same for the index, using 32 for changed and 16
                // for unchanged.
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                // Mask 0x93 keeps the force bit, both unchanged markers and bit 0x80, which only
                // the caller can supply. For example, changed 0x80 with the same scope and index
                // gives dirty 0x92 = 146, a skip candidate, while changed 0 gives 18 and runs.
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // List.get throws IndexOutOfBoundsException for an index outside items, so
                    // items must cover every index the grid asks for.
                    BambooCodexItem item = (BambooCodexItem) this.items.get(index);
                    composerImpl.startReplaceGroup(1628768092);
                    boolean isSelected = this.selected.contains(item.getId());
                    // The non-short-circuit | makes both change checks run every time.
                    boolean invalid = composerImpl.changed(this.onSelect) | composerImpl.changedInstance(item);
                    // remembered click handler, rebuilt when the callback or item changes
                    Object onClick = composerImpl.rememberedValue();
                    // A new handler is built when the callback or item changed, or when the slot
                    // is still empty on first composition. Otherwise the same instance is reused
                    // across passes.
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ActionThunk(3, this.onSelect, item);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    BambooCodexComposablesKt.BambooCodexCard(item, isSelected, (Function0) onClick, null, composerImpl, 0, 8);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    MarketTheme theme = (MarketTheme) this.items.get(index);
                    composerImpl.startReplaceGroup(-1292273813);
                    // Unlike kind 0, onSelect goes to ThemeMarketItem unwrapped and nothing is
                    // remembered. Selection is checked by the theme's uid.
                    ThemeMarketPageKt.ThemeMarketItem(theme, this.selected.contains(theme.getUid()), this.onSelect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
