/*
 * Holds the captured arguments of several composable content lambdas and replays the one picked by
 * kind when Compose calls it with a composer and an int. The class has five constructors. They
 * fill the same four Object slots and the flag in different orders: three fix the kind at 5, 4 and
 * 3, and two take the kind from the caller. The casts in invoke hold only when a caller pairs a
 * constructor with a kind whose branch expects those slot types. Branches 0, 1, 2, 5 and the
 * default test the incoming int and otherwise only call V; branches 3 and 4 always forward to
 * another composable with a constant in place of that int.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ca_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n_2$a;
import androidx.compose.runtime.q3_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.fragment.app.FragmentActivity;

import com.valdelor.book.pkg.ui.main.note.NoteInfoAction;
import com.valdelor.book.pkg.ui.main.shelf.list.ShelfBookAction;
import com.valdelor.book.pkg.ui.main.shelf.list.ShelfStateAction;
import com.valdelor.book.pkg.ui.quicktimer.QuickTimerBindSlotSheetKt;
import com.valdelor.book.pkg.ui.reading.app.ReadAppPageKt;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables;
import com.valdelor.panda.shared.base.app.AppBookViewModel;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.domain.read.ReadAppInfo;
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;
import com.valdelor.panda.shared.viewmodel.booklist.BookListViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import menu.ActionMenuKt;
import store.KeyValueStore;
import widget.SectionTitleKt;

public final class DispatcherHolder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Drives which animated child receives true in kind 0, decides whether the menu is built in
     * kind 1, and is forwarded as an argument in every other kind.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 5: the info and list decide whether the usage bar appears, and the two callbacks are
     * forwarded to it.
     */
    public DispatcherHolder(ReadAppInfo readAppInfo, ArrayList arrayList, boolean z, Function0 function0, Function0 function02) {
        this.kind = 5;
        this.first = readAppInfo;
        this.second = arrayList;
        this.flag = z;
        this.third = function0;
        this.fourth = function02;
    }

    /**
     * Kind 4: second, third and fourth hold three callbacks here, not a list, and all three go to
     * ReadAppItem in that order.
     */
    public DispatcherHolder(ReadAppInfo readAppInfo, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 4;
        this.first = readAppInfo;
        this.flag = z;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
    }

    /**
     * Caller-chosen kind. Both kind 2 and the default branch read a String title from first and a
     * callback from fourth. In kind 2, second is a callback and third is a SelectableNoteInfo; in
     * the default branch, second is a List and third is a callback.
     */
    public DispatcherHolder(String str, Object obj, Object obj2, boolean z, Function0 function0, int i) {
        this.kind = i;
        this.first = str;
        this.second = obj;
        this.third = obj2;
        this.flag = z;
        this.fourth = function0;
    }

    /**
     * Kind 3: the book, dismiss callback, store and view model are passed unchanged to the quick
     * timer bind sheet.
     */
    public DispatcherHolder(boolean z, Book book, Function0 function0, KeyValueStore keyValueStore, AppBookViewModel appBookViewModel, int i) {
        this.kind = 3;
        this.flag = z;
        this.first = book;
        this.second = function0;
        this.third = keyValueStore;
        this.fourth = appBookViewModel;
    }

    /**
     * Caller-chosen kind. Branches 0 and 1 cast fourth back to the same type it was given as, and
     * pass it to the content they build.
     */
    public DispatcherHolder(boolean z, Object obj, Object obj2, Object obj3, androidx.compose.runtime.l1_2 mutableState, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.n_2 composerCompanion = Composer.a;
        boolean flag = this.flag;
        // Fallback for the ternaries in kind 2 and the default branch. In those branches, changed
        // is false exactly when the low two bits of the int equal 2.
        boolean unchanged = false;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) first;
                    q3_2 state = (q3_2) second;
                    BaseBookSelectorViewModel viewModel = (BaseBookSelectorViewModel) third;
                    androidx.compose.runtime.l1_2 mutableState = (androidx.compose.runtime.l1_2) fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // changed is false only when the low two bits are 2. For example, 6 (binary
                    // 110) gives false, while 4 or 7 give true. This value and the low bit go to
                    // S, and its result picks between building the content and calling V.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(flags, changed)) {
                        androidx.compose.runtime.q1_2 sourceInfo = androidx.compose.runtime.v_2.a;
                        Modifier.Companion modifier = Modifier.Companion;
                        androidx.compose.ui.e_2.a.getClass();
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.c_2.b, false);
                        int hashCode = Long.hashCode(composerImpl.U);
                        androidx.compose.runtime.v1_2 localMap = composerImpl.m();
                        Modifier materialized = androidx.compose.ui.n_2.c(composerImpl, modifier);
                        androidx.compose.ui.node.g_2.h0.getClass();
                        Function0 constructor = ComposeUiNode$Companion.b;
                        // g0 here and the r(true) near the end of this branch bracket the Box
                        // setup and both animated children, so the two animations sit inside the
                        // node set up between them.
                        composerImpl.g0();
                        // Create the layout node when inserting, otherwise reuse the existing one
                        if (composerImpl.T) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        // The measure policy, local map, hash of U and the materialized modifier
                        // go to G, q, B and G in this order, each paired with a ComposeUiNode
                        // companion member.
                        androidx.compose.runtime.u_2.G(composerImpl, measurePolicy, ComposeUiNode$Companion.f);
                        androidx.compose.runtime.u_2.G(composerImpl, localMap, ComposeUiNode$Companion.e);
                        androidx.compose.runtime.u_2.q(composerImpl, hashCode, ComposeUiNode$Companion.g);
                        androidx.compose.runtime.u_2.B(composerImpl, ComposeUiNode$Companion.h);
                        androidx.compose.runtime.u_2.G(composerImpl, materialized, ComposeUiNode$Companion.d);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        boolean visible = this.flag;
                        // The two children get opposite flags: the content slot receives !flag and
                        // the bar receives flag. For either value of flag, exactly one of them
                        // gets true.
                        boolean hidden = !visible;
                        Object enterOffset = composerImpl.P();
                        composerCompanion.getClass();
                        n_2$a empty = androidx.compose.runtime.n_2.b;
                        // A new TransitionOffsetFunction is built and passed to n0 only when P
                        // returns the empty marker from n_2.b; otherwise the object P returned is
                        // used as is. The other three offset functions below follow the same
                        // pattern.
                        if (enterOffset == empty) {
                            enterOffset = new TransitionOffsetFunction(10);
                            composerImpl.n0(enterOffset);
                        }
                        androidx.compose.animation.g0_2 enterTransition = androidx.compose.animation.c0.k((Function1) enterOffset);
                        Object exitOffset = composerImpl.P();
                        if (exitOffset == empty) {
                            exitOffset = new TransitionOffsetFunction(11);
                            composerImpl.n0(exitOffset);
                        }
                        androidx.compose.animation.p_2.d(hidden, null, enterTransition, androidx.compose.animation.c0.m((Function1) exitOffset),
                                null, n0.d_2.e(-1728181764, new ComposableSlotContent(content, 2), composerImpl), composerImpl, 200064, 18);
                        ca_2.a.getClass();
                        // Only the bar gets a modifier derived from Modifier and ca_2.b, while the
                        // content animation gets null in that position.
                        Modifier paddedModifier = s.h_2.F(modifier, ca_2.b(composerImpl));
                        Object barEnterOffset = composerImpl.P();
                        if (barEnterOffset == empty) {
                            barEnterOffset = new TransitionOffsetFunction(12);
                            composerImpl.n0(barEnterOffset);
                        }
                        androidx.compose.animation.g0_2 barEnterTransition = androidx.compose.animation.c0.k((Function1) barEnterOffset);
                        Object barExitOffset = composerImpl.P();
                        if (barExitOffset == empty) {
                            barExitOffset = new TransitionOffsetFunction(13);
                            composerImpl.n0(barExitOffset);
                        }
                        androidx.compose.animation.p_2.d(visible, paddedModifier, barEnterTransition, androidx.compose.animation.c0.m((Function1) barExitOffset),
                                null, n0.d_2.e(735851187, new BookSelectorBarContent(state, viewModel, mutableState, 1), composerImpl), composerImpl, 200064, 16);
                        composerImpl.r(true);
                    } else {
                        // Reached when S returns false: neither animation nor the Box setup runs
                        // on this call, only V.
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FragmentActivity activity = (FragmentActivity) first;
                    BookListViewModel viewModel = (BookListViewModel) second;
                    Function0 onDismiss = (Function0) third;
                    androidx.compose.runtime.l1_2 mutableState = (androidx.compose.runtime.l1_2) fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(flags, changed)) {
                        androidx.compose.runtime.q1_2 sourceInfo = androidx.compose.runtime.v_2.a;
                        // Each side calls c0 with its own key, and both reach the single r(false)
                        // after the if, so the closing call runs whether or not the menu is built.
                        if (flag) {
                            composerImpl.c0(-1329011852);
                            // The three ShelfBookAction instances differ only in their kind, 0, 1
                            // and 2. Each is rebuilt when i reports a difference for the activity
                            // or the view model, or when P returns the empty marker.
                            boolean firstChanged = composerImpl.i(activity) | composerImpl.i(viewModel);
                            Object firstAction = composerImpl.P();
                            // Breaking out of this labelled block skips creation. A new action is
                            // built only when an input changed or P gave the empty marker, and the
                            // same shape repeats for the next three actions.
                            rememberFirst: {
                                if (!firstChanged) {
                                    composerCompanion.getClass();
                                    if (firstAction != androidx.compose.runtime.n_2.b) {
                                        break rememberFirst;
                                    }
                                }
                                firstAction = new ShelfBookAction(activity, viewModel, 0);
                                composerImpl.n0(firstAction);
                            }
                            Function0 onFirst = (Function0) firstAction;
                            boolean secondChanged = composerImpl.i(activity) | composerImpl.i(viewModel);
                            Object secondAction = composerImpl.P();
                            rememberSecond: {
                                if (!secondChanged) {
                                    composerCompanion.getClass();
                                    if (secondAction != androidx.compose.runtime.n_2.b) {
                                        break rememberSecond;
                                    }
                                }
                                secondAction = new ShelfBookAction(activity, viewModel, 1);
                                composerImpl.n0(secondAction);
                            }
                            Function0 onSecond = (Function0) secondAction;
                            boolean thirdChanged = composerImpl.i(activity) | composerImpl.i(viewModel);
                            Object thirdAction = composerImpl.P();
                            rememberThird: {
                                if (!thirdChanged) {
                                    composerCompanion.getClass();
                                    if (thirdAction != androidx.compose.runtime.n_2.b) {
                                        break rememberThird;
                                    }
                                }
                                thirdAction = new ShelfBookAction(activity, viewModel, 2);
                                composerImpl.n0(thirdAction);
                            }
                            Function0 onThird = (Function0) thirdAction;
                            // The state action checks only the view model, so a different activity
                            // does not rebuild it. The mutableState it captures is also not among
                            // the checked inputs.
                            boolean viewModelChanged = composerImpl.i(viewModel);
                            Object stateAction = composerImpl.P();
                            rememberState: {
                                if (!viewModelChanged) {
                                    composerCompanion.getClass();
                                    if (stateAction != androidx.compose.runtime.n_2.b) {
                                        break rememberState;
                                    }
                                }
                                stateAction = new ShelfStateAction(viewModel, mutableState, 1);
                                composerImpl.n0(stateAction);
                            }
                            // The four remembered actions fill consecutive callback slots in the
                            // order they were built, and onDismiss from third comes last.
                            ActionMenuKt.ActionMenu(null, null, onFirst, onSecond, onThird, (Function0) stateAction, onDismiss, composerImpl, 0, 131);
                        } else {
                            composerImpl.c0(-1341859027);
                        }
                        composerImpl.r(false);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) first;
                    Function0 onClick = (Function0) second;
                    SelectableNoteInfo info = (SelectableNoteInfo) third;
                    Function0 onAction = (Function0) fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : unchanged;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(flags, changed)) {
                        androidx.compose.runtime.q1_2 sourceInfo = androidx.compose.runtime.v_2.a;
                        // Only info is checked before the note action is rebuilt; title and
                        // onClick are passed straight through to SectionTitle.
                        boolean infoChanged = composerImpl.i(info);
                        Object noteAction = composerImpl.P();
                        rememberNote: {
                            if (!infoChanged) {
                                composerCompanion.getClass();
                                if (noteAction != androidx.compose.runtime.n_2.b) {
                                    break rememberNote;
                                }
                            }
                            noteAction = new NoteInfoAction(info, 6);
                            composerImpl.n0(noteAction);
                        }
                        // flag and onAction are not passed to SectionTitle directly. They are
                        // captured in an h_2 with kind 1, wrapped by d_2.e.
                        SectionTitleKt.SectionTitle(title, onClick, (Function0) noteAction,
                                n0.d_2.e(-1272583480, new androidx.compose.foundation.text.selection.h_2(flag, onAction, 1), composerImpl),
                                composerImpl, 3072, 0);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Book book = (Book) first;
                    Function0 onDismiss = (Function0) second;
                    KeyValueStore keyValueStore = (KeyValueStore) third;
                    AppBookViewModel appBookViewModel = (AppBookViewModel) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming int is not used: K always receives the constant 385, so the
                    // caller's value never reaches the sheet.
                    int updatedFlags = androidx.compose.runtime.u_2.K(385);
                    QuickTimerBindSlotSheetKt.QuickTimerBindSlotSheet(this.flag, book, onDismiss, keyValueStore, appBookViewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ReadAppInfo info = (ReadAppInfo) first;
                    Function0 function0 = (Function0) second;
                    Function0 function02 = (Function0) third;
                    Function0 function03 = (Function0) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // As in kind 3, a constant goes to K in place of the incoming int.
                    int updatedFlags = androidx.compose.runtime.u_2.K(1);
                    ReadAppPageKt.ReadAppItem(info, this.flag, function0, function02, function03, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ReadAppInfo info = (ReadAppInfo) first;
                    ArrayList list = (ArrayList) second;
                    Function0 function0 = (Function0) third;
                    Function0 function02 = (Function0) fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(flags, changed)) {
                        androidx.compose.runtime.q1_2 sourceInfo = androidx.compose.runtime.v_2.a;
                        // The bar is built only when info is non-null and the list has entries.
                        // Its count is the list size, so three entries pass 3.
                        if (info != null && !list.isEmpty()) {
                            composerImpl.c0(1752449366);
                            ReadAppUsageComposables.ReadAppUsageBar(list.size(), this.flag, function0, function02, composerImpl, 0);
                        } else {
                            composerImpl.c0(1742375203);
                        }
                        composerImpl.r(false);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) first;
                    List list = (List) second;
                    Function0 onClick = (Function0) third;
                    Function0 onAction = (Function0) fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : unchanged;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(flags, changed)) {
                        androidx.compose.runtime.q1_2 sourceInfo = androidx.compose.runtime.v_2.a;
                        // The title carries the item count in parentheses with no space, so
                        // "Notes" with 4 items becomes "Notes(4)". The third argument is null
                        // here, whereas kind 2 passes the note action there.
                        SectionTitleKt.SectionTitle(title + "(" + list.size() + ")", onClick, null,
                                n0.d_2.e(1708127402, new androidx.compose.foundation.text.selection.h_2(flag, onAction, 5), composerImpl),
                                composerImpl, 3072, 4);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
