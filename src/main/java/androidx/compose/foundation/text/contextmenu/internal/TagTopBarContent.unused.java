/*
 * Holds up to five captured values and, when invoked with a Composer and a changed-flags integer,
 * casts them to the parameter types of the composable picked by the variant number and calls it.
 * Each constructor stores the variant in a and spreads its arguments over b to f in its own order.
 * invoke reads each slot back with the type its branch expects, so a constructor must be paired
 * with a variant whose casts match the slots it filled, or the cast throws ClassCastException.
 * Every branch passes the Composer on with a flags value built from a fixed constant, and every
 * call returns Unit.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import items.SettingItems;
import com.valdelor.book.pkg.ui.about.AboutItemsKt;
import com.valdelor.book.pkg.ui.book.BookListScreenKt;
import com.valdelor.book.app.ui.book.info.BookInfoComposables2;
import com.valdelor.book.pkg.ui.book.status.BookStatusContent;
import com.valdelor.book.pkg.ui.common.ChapterScreens;
import com.valdelor.book.pkg.ui.main.shelf.tag.ShelfTagsKt;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailKt;
import com.valdelor.book.pkg.ui.settings.font.FontInfo;
import com.valdelor.book.pkg.ui.settings.font.FontSettingsComposables;
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity;
import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.domain.common.AppOrder;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.domain.widget.WidgetConfig;
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo;
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;
import core.ThirdArgHolder;
import kotlin.Unit;
import java.util.List;

/**
 * Variants 1 to 5, 7 to 11 and the default case of TagTopBarContent, with the constructors that build them, moved here
 * unchanged: no file of the tree constructs them (the tree builds TagTopBarContent only through the Tag constructor,
 * variant 6: TagDetailScreen), and they call, in lowered form, composables that stand nowhere under these
 * names. Out of the build (left-out.txt).
 */
final class TagTopBarContentUnused implements Function2 {
    /**
     * Branch selector read by invoke; every constructor sets it, and the BaseBookSelectorViewModel
     * constructor fixes it to 2.
     */
    public final int a;
    /**
     * b is the slot most branches read as a callback (Function0, Function1 or Function2) or, in
     * variant 11, as a CoroutineScope; which constructor argument lands here differs per
     * constructor.
     */
    public final Object b;
    public final Object c;
    /**
     * c, d, e and f carry the remaining captures; their runtime types are fixed only by the branch
     * that reads them, not by the field type.
     */
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * Generic layout: the first four arguments fill c, d, e and f in order, but the fifth goes to
     * b, which is the slot invoke reads as the callback. changed is accepted and dropped.
     */
    public TagTopBarContentUnused(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.a = variant;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.b = fifth;
    }

    /**
     * Layout for a String plus one value, a callback and two holders: string in c, obj in d,
     * callback in b, holders in e and f.
     */
    public TagTopBarContentUnused(String str, Object obj, Function0 function0, ThirdArgHolder thirdArgHolder, ThirdArgHolder thirdArgHolder2, int changed, int variant) {
        this.a = variant;
        this.c = str;
        this.d = obj;
        this.b = function0;
        this.e = thirdArgHolder;
        this.f = thirdArgHolder2;
    }

    /**
     * Layout for one value, a callback and three holders: value in c, callback in b, holders in d,
     * e and f.
     */
    public TagTopBarContentUnused(Object obj, Function0 function0, ThirdArgHolder thirdArgHolder, ThirdArgHolder thirdArgHolder2, ThirdArgHolder thirdArgHolder3, int changed, int variant) {
        this.a = variant;
        this.c = obj;
        this.b = function0;
        this.d = thirdArgHolder;
        this.e = thirdArgHolder2;
        this.f = thirdArgHolder3;
    }

    /**
     * Hard-wires variant 2, and its slot order (view model in d, modifier in c, style in e, screen
     * in f, onFiltered in b) is exactly the one case 2 casts back.
     */
    public TagTopBarContentUnused(BaseBookSelectorViewModel ref, androidx.compose.ui.Modifier modifier, BookListStyle state, Function3 screen, Function1 onFiltered, int changed) {
        this.a = 2;
        this.d = ref;
        this.c = modifier;
        this.e = state;
        this.f = screen;
        this.b = onFiltered;
    }

    /**
     * arg0 must be the Composer and arg1 a boxed Integer. arg1 is only checked for null through
     * getClass, which throws NullPointerException on null. Its value is otherwise ignored, because
     * each call gets updateChangedFlags of its own constant.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The fields are copied to locals once so every branch casts from the same snapshot of
        // captures.
        int variant = this.a;
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        Object capturedF = this.f;
        Object capturedE = this.e;
        Object capturedB = this.b;
        Object capturedD = this.d;
        Object capturedC = this.c;
        // Only the listed numbers have their own branch; variant 6 and every other number fall to
        // default. For example, variant 6 casts c and d to String and e and f to ComposableLambda,
        // then calls SettingItems.SettingItem.
        switch (variant) {
            case 1:
                {
                    // Variant 1 expects two Strings in c and d and three Function0 callbacks in b,
                    // e and f, handed to AboutRow in the order c, d, b, e, f.
                    String str = (String) capturedC;
                    String str2 = (String) capturedD;
                    Function0 function0 = (Function0) capturedB;
                    Function0 function02 = (Function0) capturedE;
                    Function0 function03 = (Function0) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    AboutItemsKt.AboutRow(str, str2, function0, function02, function03, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseBookSelectorViewModel viewModel = (BaseBookSelectorViewModel) capturedD;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capturedC;
                    BookListStyle style = (BookListStyle) capturedE;
                    Function3 screen = (Function3) capturedF;
                    Function1 onFiltered = (Function1) capturedB;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    BookListScreenKt.BookList(viewModel, modifier, style, screen, onFiltered, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String str = (String) capturedC;
                    // Variant 3 differs from variant 1 in d, which here must be a Function1 change
                    // handler rather than a String.
                    Function1 onChange = (Function1) capturedD;
                    Function0 function0 = (Function0) capturedB;
                    Function0 function02 = (Function0) capturedE;
                    Function0 function03 = (Function0) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    BookInfoComposables2.InfoField(str, onChange, function0, function02, function03, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Variant 4 needs a List and an AppOrder in c and d, two Function1 in e and f,
                    // and a two-argument callback in b.
                    List list = (List) capturedC;
                    AppOrder order = (AppOrder) capturedD;
                    Function1 function1 = (Function1) capturedE;
                    Function1 function12 = (Function1) capturedF;
                    Function2 function2 = (Function2) capturedB;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    BookStatusContent.StatusList(list, order, function1, function12, function2, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Variant 5 puts the Chapter in c, the one Function2 in f and Function1
                    // callbacks in d, e and b; StatusList in variant 4 takes its Function2 last
                    // instead.
                    Chapter chapter = (Chapter) capturedC;
                    Function1 function1 = (Function1) capturedD;
                    Function1 function12 = (Function1) capturedE;
                    Function2 function2 = (Function2) capturedF;
                    Function1 function13 = (Function1) capturedB;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    ChapterScreens.ChapterItem(chapter, function1, function12, function2, function13, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Variant 7 passes the Function0 from b second, before the three Function1
                    // from d, e and f, so b's position in the call differs from the slot order.
                    List list = (List) capturedC;
                    Function0 function0 = (Function0) capturedB;
                    Function1 function1 = (Function1) capturedD;
                    Function1 function12 = (Function1) capturedE;
                    Function1 function13 = (Function1) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    ShelfTagsKt.TagList(list, function0, function1, function12, function13, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Variants 8 and 9 share the same shape except f: NoteActionBar takes a
                    // Function0 there, NoteMenu a Function1.
                    SelectableNoteInfo info = (SelectableNoteInfo) capturedC;
                    Function0 function0 = (Function0) capturedB;
                    Function0 function02 = (Function0) capturedD;
                    Function0 function03 = (Function0) capturedE;
                    Function0 function04 = (Function0) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    NoteDetailKt.NoteActionBar(info, function0, function02, function03, function04, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    SelectableNoteInfo info = (SelectableNoteInfo) capturedC;
                    Function0 function0 = (Function0) capturedB;
                    Function0 function02 = (Function0) capturedD;
                    Function0 function03 = (Function0) capturedE;
                    Function1 function1 = (Function1) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    NoteDetailKt.NoteMenu(info, function0, function02, function03, function1, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Variant 10 mirrors variant 7's order: FontInfo in c, Function0 from b
                    // second, then three Function1 from d, e and f.
                    FontInfo fontInfo = (FontInfo) capturedC;
                    Function0 function0 = (Function0) capturedB;
                    Function1 function1 = (Function1) capturedD;
                    Function1 function12 = (Function1) capturedE;
                    Function1 function13 = (Function1) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    FontSettingsComposables.FontItem(fontInfo, function0, function1, function12, function13, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Variant 11 calls a member composable on the captured activity instance
                    // rather than a static function, with a String in f and a CoroutineScope in b.
                    WidgetTestPreviewActivity activity = (WidgetTestPreviewActivity) capturedC;
                    WidgetConfig config = (WidgetConfig) capturedD;
                    WidgetReadDurationInfo info = (WidgetReadDurationInfo) capturedE;
                    String str = (String) capturedF;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) capturedB;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    int stability = WidgetTestPreviewActivity.STABILITY;
                    activity.WidgetPreview(config, info, str, scope, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) capturedC;
                    String str2 = (String) capturedD;
                    Function0 function0 = (Function0) capturedB;
                    // The default branch expects ComposableLambda instances in e and f for the
                    // leading and trailing content slots.
                    androidx.compose.runtime.internal.ComposableLambda leadingContent = (androidx.compose.runtime.internal.ComposableLambda) capturedE;
                    androidx.compose.runtime.internal.ComposableLambda trailingContent = (androidx.compose.runtime.internal.ComposableLambda) capturedF;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    ((Integer) arg1).getClass();
                    SettingItems.SettingItem(str, str2, function0, leadingContent, trailingContent, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221191));
                    // Unlike the other branches, default breaks out of the switch and returns Unit
                    // through the shared return below.
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
