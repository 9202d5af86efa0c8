package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.CompositionTracer;

import com.valdelor.book.pkg.ui.settings.font.FontInfo;
import com.valdelor.book.pkg.ui.settings.font.FontSettingsComposables;
import com.valdelor.panda.shared.platform.book.SelectableBook;
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel;

import java.util.List;

/**
 * List item content for a selectable book card (variant 0) or a font entry (variant 1).
 */
public final class SelectableItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Set only by the constructors: 0 by the book constructor, 1 by the font one. Any value other
     * than 1 takes the book branch in invoke.
     */
    public final int variant;
    public final List items;
    public final boolean selectMode;
    public final kotlin.jvm.functions.Function1 onToggleSelect;
    /**
     * Holds a BookSelectorViewModel when variant is 0 and the scrollTo callback when variant is 1.
     * invoke casts it by variant, so this pairing must hold.
     */
    public final Object extra;
    /**
     * The selected parameter is stored as selectMode.
     */
    public SelectableItemContent(List items, boolean selected, BookSelectorViewModel viewModel, kotlin.jvm.functions.Function1 onToggleSelect) { variant = 0; this.items = items; this.selectMode = selected; this.extra = viewModel; this.onToggleSelect = onToggleSelect; }

    public SelectableItemContent(List sortedItems, boolean isSelectMode, kotlin.jvm.functions.Function1 onToggleSelect, kotlin.jvm.functions.Function1 scrollTo) {
        variant = 1;
        this.items = sortedItems;
        this.selectMode = isSelectMode;
        this.onToggleSelect = onToggleSelect;
        this.extra = scrollTo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 scrollTo = (kotlin.jvm.functions.Function1) extra;
                int dirty = changed;
                // When the caller left mask 6 clear, the scope bits are filled in: 4 if
                // composer.g(scope) is true, otherwise 2. The 0x30 check does the same for the
                // index with 32 or 16.
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The second argument is false only when dirty & 0x93 is exactly 146. For example,
                // caller bit 0x80 plus 16 for the index plus 2 for the scope gives 0x92.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // index must lie within items and the entry must be a FontInfo, or get or the
                    // cast throws.
                    FontInfo font = (FontInfo) items.get(index);
                    composer.startReplaceGroup(912891209);
                    // Only index 0 is treated as the first item.
                    boolean isFirst = index == 0;
                    boolean fontSelected = font.selected;
                    // Bitwise | runs every check even after one returns true, where || would skip
                    // the rest. Every value the callback captures appears in this test, so a new
                    // capture must be added here too.
                    boolean invalid = composer.changed(selectMode) | composer.changed(onToggleSelect) | composer.changed(font) | composer.changed(scrollTo);
                    Object remembered = composer.rememberedValue();
                    // The stored callback is reused unless a check returned true or the slot
                    // equals n_2.b.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SelectionActionLambda(selectMode, onToggleSelect, font, scrollTo);
                        composer.updateRememberedValue(remembered);
                    }
                    FontSettingsComposables.FontItem(font, isFirst, selectMode, fontSelected, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                BookSelectorViewModel viewModel = (BookSelectorViewModel) extra;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // Here every entry must be a SelectableBook, or get or the cast throws.
                    SelectableBook book = (SelectableBook) items.get(index);
                    composer.startReplaceGroup(-1968392348);
                    boolean invalid = composer.changed(selectMode) | composer.changedInstance(viewModel) | composer.changedInstance(book) | composer.changed(onToggleSelect);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SelectionActionLambda(selectMode, viewModel, book, onToggleSelect);
                        composer.updateRememberedValue(remembered);
                    }
                    BookSelectorUi.SelectableBookCard(book, selectMode, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
