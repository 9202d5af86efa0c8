/*
 * A composable callback that draws one of two buttons from a resource id, a title and a click
 * action. The kind chooses between them: a nav arrow button for kind 0, a codex button otherwise.
 * Each constructor fixes kind by its argument order alone. invoke passes the stored changed value
 * with bit 0 forced on through updateChangedFlags; for example, 4 becomes 5.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.elnerel.backend.UiHelpers;
import com.valdelor.book.pkg.ui.main.panda.codex.CodexPanelKt;

public final class MemoryCodexContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable is rendered.
    public final int kind;

    public final String titleRes;
    public final int resId;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    /**
     * Fixes kind to 0; only the argument order, onClick first, separates this constructor from the
     * other.
     */
    public MemoryCodexContent(kotlin.jvm.functions.Function0 onClick, int resId, String titleRes, int changed) {
        this.kind = 0;
        this.onClick = onClick;
        this.resId = resId;
        this.titleRes = titleRes;
        this.changed = changed;
    }

    /**
     * resId comes first here, and kind is fixed to 1, so invoke draws the codex button.
     */
    public MemoryCodexContent(int resId, String titleRes, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 1;
        this.resId = resId;
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object content, Object changedFlags) {
        // The flags passed in changedFlags are ignored; only the stored changed value is used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
        switch (kind) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiHelpers.NavArrowButton(resId, flags, composer, titleRes, onClick);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CodexPanelKt.CodexButton(resId, flags, composer, titleRes, onClick);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
