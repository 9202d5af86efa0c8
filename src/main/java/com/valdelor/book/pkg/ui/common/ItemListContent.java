/*
 * Renders one row of a lazy list, with the row's layout picked by a variant number fixed at
 * construction. The object is called as a Function4 with the item scope, the row index, the
 * composer and the change bits. It reads the row's item from items at that index and shows it
 * through a screen-specific composable. Each row keeps a click callback in the composer's
 * remembered slot, built from onClick and either the item or, for variant 2, the index, and
 * rebuilds it only when those inputs change. When the change bits show nothing new and the
 * composer allows skipping, the row keeps its previous output.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionTracer;

import chapters.ChapterRows;

import com.valdelor.book.pkg.ui.calendar.CalendarActionLambda;
import com.valdelor.book.pkg.ui.input.EditorIconContent;
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportPageKt;
import com.valdelor.book.pkg.ui.reading.app.ClickAction;
import com.valdelor.book.pkg.ui.reading.app.ReadAppPageKt;
import com.valdelor.book.ui.search.SearchSwitchLambda;
import com.valdelor.book.pkg.ui.sync.SyncScreens;
import com.valdelor.book.pkg.widget.config.EnumEntryLookup;
import com.valdelor.book.pkg.widget.config.WidgetListPageKt;
import com.valdelor.book.pkg.widget.config.note.WidgetConfigComposables;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote;
import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.domain.widget.WidgetConfig;
import com.valdelor.panda.shared.sync.SyncFileInfo;

import java.util.List;

import results.ResultHolder;

import compose.lowered.LoweredMaterial;

/**
 * Lazy list item content; the variant selects which item type is rendered.
 */
public final class ItemListContent implements kotlin.jvm.functions.Function4 {
    /**
     * Picks the item type. 0 is Chapter, 1 ResultHolder, 2 ClipboardNote, 3 (and 4, in
     * ItemListContent.other.java) com.blankj.utilcode.util.AppUtils.AppInfo, 5 SyncFileInfo, 6 WidgetConfig and 7 Tag. Any other value,
     * negative ones included, renders Book. items must hold that type, or the cast in invoke
     * throws.
     */
    public final int variant;
    /**
     * Read with items.get(index) on every composed row, so each index passed in must be in range
     * or get throws IndexOutOfBoundsException. The element is cast before any type check.
     */
    public final List items;
    /**
     * Compared with composer.changed in every branch, so an onClick that is not equal to the
     * previous one rebuilds the remembered callback of each row that is composed again.
     */
    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * Stores the three arguments as given. Nothing here ties variant to the element type of items,
     * so a mismatch only shows up when a row is invoked and its cast fails.
     */
    public ItemListContent(int variant, List items, kotlin.jvm.functions.Function1 onClick) {
        this.variant = variant;
        this.items = items;
        this.onClick = onClick;
    }

    /**
     * Dispatches on variant to one of eight blocks. All of them share the same skip test and
     * remember pattern, and they differ only in item type, group key, callback object and row
     * composable.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // In every branch, obj is the lazy scope, obj2 the item index, obj3 the composer and obj4
        // the change bits, as the casts require. Every branch returns kotlin.Unit.INSTANCE.
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // dirty starts as the caller's bits and only gains bits for the scope and index
                // slots the caller left unset, so any bits the caller did set pass through
                // untouched.
                int dirty = changed;
                // If the caller left mask 6 clear, 4 or 2 is added depending on composer.changed(scope).
                // Mask 0x30 is then filled with 32 or 16 from composer.changed(index).
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // 0x93 keeps bits 1, 2, 16 and 128, and the masked value equals 146 only when 2,
                // 16 and 128 are set and 1 is clear. With changed = 128 and neither scope nor
                // index changed, dirty = 128|2|16 = 146, so shouldExecute gets false. If the index
                // changed, dirty = 162, the masked value is 130, and it gets true.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Variant 0 needs a list of Chapter, otherwise this cast throws
                    // ClassCastException.
                    Chapter chapter = (Chapter) items.get(index);
                    // Each branch opens with its own startReplaceGroup key and calls endReplaceGroup on the same path.
                    // Keep the two matched when editing a branch.
                    composer.startReplaceGroup(-1887775623);
                    // The non-short-circuit | makes both checks run on every pass, so the composer
                    // records both values each time. With ||, a true onClick check would leave the
                    // chapter check unrun.
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(chapter);
                    Object remembered = composer.rememberedValue();
                    // Composer.Empty is what rememberedValue returns for a slot never written, so
                    // a row's first composition always builds the callback. Later passes reuse the
                    // stored one until invalid is true.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The lambda captures this row's chapter, so a click hands onClick the
                        // chapter itself rather than its index.
                        remembered = (kotlin.jvm.functions.Function0) () -> onClick.invoke(chapter);
                        composer.updateRememberedValue(remembered);
                    }
                    ChapterRows.ChapterRow(chapter, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    // Draws a horizontal divider after every chapter row, coloured from the
                    // theme's colour scheme with alpha 0.05.
                    LoweredMaterial.horizontalDivider(LoweredMaterial.withAlpha(0.05F, LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Reached when shouldExecute returns false. skipToGroupEnd keeps the row's
                    // previous output, so items is not read and no callback is built.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Variant 1 needs ResultHolder entries in items.
                    ResultHolder resultHolder = (ResultHolder) items.get(index);
                    composer.startReplaceGroup(1487445006);
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(resultHolder);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ActionThunk is built with its own variant 2 and holds onClick and this
                        // row's resultHolder. The same instance is reused until either of them
                        // changes.
                        remembered = new ActionThunk(2, onClick, resultHolder);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object must implement Function0, since it is cast here and
                    // used as the button's click action.
                    kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Shows a 32 dp icon button whose icon content comes from EditorIconContent
                    // for this resultHolder. That content is wrapped by rememberComposableLambda
                    // under its own fixed key, so it is kept across recompositions of the row.
                    IconButtonKt.IconButton(
                            onItemClick,
                            LoweredMaterial.sizeDp(modifier, 32),
                            false,
                            null,
                            null,
                            null,
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1018396883, true, new EditorIconContent(resultHolder), composer, 54),
                            composer,
                            1572912,
                            60);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Variant 2 needs ClipboardNote entries in items.
                    ClipboardNote clipboardNote = (ClipboardNote) items.get(index);
                    composer.startReplaceGroup(-1757996450);
                    // Unlike the other branches, the item itself is never compared, because the
                    // callback depends only on onClick and the row index.
                    boolean callbackChanged = composer.changed(onClick);
                    // The index counts only when its bits leave room for doubt. With dirty & 0x70
                    // equal to 0 or containing 0x40, the XOR exceeds 32 and composer.changed(index)
                    // decides. With 0x20, the XOR is 16 but the second test matches. With 0x10 or
                    // 0x30, only callbackChanged can trigger a rebuild.
                    boolean invalid = ((((dirty & 0x70) ^ 0x30) > 32 && composer.changed(index)) || (dirty & 0x30) == 32) | callbackChanged;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // CalendarActionLambda gets onClick, the row index and its own variant 1,
                        // so the callback carries a position in items rather than the note.
                        remembered = new CalendarActionLambda(onClick, index, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The note and the remembered callback go to ClipboardNoteItem. The trailing 0
                    // passes no change bits.
                    ClipboardImportPageKt.ClipboardNoteItem(clipboardNote, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Variant 3 needs entries of the utilcode AppUtils.AppInfo type.
                    com.blankj.utilcode.util.AppUtils.AppInfo appInfo = (com.blankj.utilcode.util.AppUtils.AppInfo) items.get(index);
                    composer.startReplaceGroup(-1529130515);
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(appInfo);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ClickAction, with its own variant 0, holds onClick and this row's
                        // appInfo, and is rebuilt when either changes.
                        remembered = new ClickAction(onClick, appInfo, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // ReadAppIcon receives the app info and the remembered callback as its
                    // Function0.
                    ReadAppPageKt.ReadAppIcon(appInfo, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Variant 5 needs SyncFileInfo entries in items.
                    SyncFileInfo syncFileInfo = (SyncFileInfo) items.get(index);
                    composer.startReplaceGroup(1511779238);
                    // Here the item is checked before onClick. The order is fixed within this
                    // branch, so each composition of a row makes the same checks in the same
                    // sequence.
                    boolean invalid = composer.changedInstance(syncFileInfo) | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // SearchSwitchLambda, with its own variant 3, holds this row's
                        // syncFileInfo and onClick.
                        remembered = new SearchSwitchLambda(3, syncFileInfo, onClick);
                        composer.updateRememberedValue(remembered);
                    }
                    // showSyncFileInfoCard takes a kotlin.jvm.functions.Function1 rather than a kotlin.jvm.functions.Function0, so
                    // SearchSwitchLambda must implement that type or the cast throws.
                    SyncScreens.showSyncFileInfoCard(syncFileInfo, (kotlin.jvm.functions.Function1) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Variant 6 needs WidgetConfig entries in items.
                    WidgetConfig widgetConfig = (WidgetConfig) items.get(index);
                    composer.startReplaceGroup(1154413166);
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(widgetConfig);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // EnumEntryLookup serves variants 6, 7 and the default branch with its own
                        // variants 0, 1 and 2. Each instance holds onClick and that row's item.
                        remembered = new EnumEntryLookup(0, onClick, widgetConfig);
                        composer.updateRememberedValue(remembered);
                    }
                    // WidgetCard receives the config and the remembered callback as its Function0.
                    WidgetListPageKt.WidgetCard(widgetConfig, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Variant 7 needs Tag entries in items.
                    Tag tag = (Tag) items.get(index);
                    composer.startReplaceGroup(-1917026872);
                    // The label is read with getName on every composed pass, while the callback
                    // depends only on the tag instance and onClick. The label can therefore change
                    // without the callback being rebuilt.
                    String name = tag.getName();
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(tag);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new EnumEntryLookup(1, onClick, tag);
                        composer.updateRememberedValue(remembered);
                    }
                    // Tag rows and book rows share NameOptionItem and differ only in the label
                    // source and the EnumEntryLookup variant.
                    WidgetConfigComposables.NameOptionItem(name, (kotlin.jvm.functions.Function0) remembered, composer, 0);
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
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Values with no matching case land here and need Book entries in items.
                    Book book = (Book) items.get(index);
                    composer.startReplaceGroup(-545170259);
                    // As with tags, the name is read on each composed pass and passed as the
                    // label, independent of whether the callback is rebuilt.
                    String name = book.getName();
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(book);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // EnumEntryLookup variant 2 holds onClick and this row's book.
                        remembered = new EnumEntryLookup(2, onClick, book);
                        composer.updateRememberedValue(remembered);
                    }
                    WidgetConfigComposables.NameOptionItem(name, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
