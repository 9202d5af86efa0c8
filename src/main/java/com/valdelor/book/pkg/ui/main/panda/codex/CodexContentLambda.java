/*
 * Replays one of sixteen composable calls, chosen by variant, with whatever composer it is invoked
 * with. The fields first and second are untyped and shared by every target, so the constructor and
 * variant must agree: invoke casts the fields by variant, and a mismatch throws
 * ClassCastException. Most cases forward flag and callback together with the two values to a
 * dialog, menu, card or page. Case 2 instead emits its own row inline. Variants 0 to 14 are
 * handled explicitly, and any other value opens MainPanelScreen.MainPanel.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.material3.m0_2;
import androidx.compose.material3.n3_2;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import com.elnerel.backend.UiHelpers;
import com.valdelor.book.pkg.ui.reading.app.ReadAppComposables;
import com.valdelor.book.pkg.ui.reading.app.ReadAppPageKt;
import com.valdelor.book.pkg.ui.reading.appusage.PendingSupplement;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables;
import com.valdelor.book.pkg.ui.sync.SyncDashboardUiState;
import com.valdelor.book.pkg.ui.sync.SyncScreenComponents;
import com.valdelor.book.pkg.ui.sync.SyncScreens;
import com.valdelor.book.pkg.widget.config.note.WidgetConfigComposables;
import com.valdelor.book.pkg.widget.config.review.ReviewConfigKt;
import com.valdelor.panda.shared.domain.codex.BambooCodexItem;
import com.valdelor.panda.shared.domain.codex.BambooCodexStats;
import com.valdelor.panda.shared.domain.note.NoteOrderType;
import com.valdelor.panda.shared.domain.read.ReadAppInfo;
import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab;
import com.valdelor.panda.shared.domain.settings.HomeBottom;
import com.valdelor.panda.shared.domain.settings.MainTab;
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent;
import com.valdelor.panda.shared.domain.settings.SignType;
import com.valdelor.panda.shared.domain.widget.StarStyle;
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;
import g1.c1_2;
import java.util.List;
import app.func.Function0;
import app.func.Function1;
import app.func.Function2;
import app.ui.main.MainPanelScreen;
import q1.n0_2;
import s.a2_2;
import s.c2_2;
import s.e2_2;
import s.z1_2;
import wj.Unit;

public final class CodexContentLambda implements Function2 {

    /**
     * Fixed to 1, 2, 3 or 11 by the typed constructors; the two generic constructors take it from
     * the caller.
     */
    public final int variant;

    /**
     * The primary value for each variant, for example a BambooCodexItem, ReadAppInfo, view model,
     * setting value or list; in the default case it is the first of two Function0 actions.
     */
    public final Object first;

    /**
     * The secondary value for each variant, for example a Modifier, stats object, view model, or a
     * Function0 or Function1 callback. invoke casts it to the type its case expects.
     */
    public final Object second;

    /**
     * Forwarded to every target. In case 2 it also decides whether the extra callback action is
     * emitted (false) or left out (true).
     */
    public final boolean flag;

    public final Function0 callback;

    public CodexContentLambda(BambooCodexItem item, BambooCodexStats stats, boolean flag, Function0 callback, int flags) {
        this.variant = 1;
        this.first = item;
        this.second = stats;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * For variant 2, onAction is stored in second, and invoke casts it back to Function0 for the
     * trailing action of the row.
     */
    public CodexContentLambda(ReadAppInfo info, boolean flag, Function0 callback, Function0 onAction) {
        this.variant = 2;
        this.first = info;
        this.flag = flag;
        this.callback = callback;
        this.second = onAction;
    }

    /**
     * Generic form used by cases whose value types vary, such as 0, 4 or 12. The caller's variant
     * must match the runtime types of first and second, or invoke's casts fail.
     */
    public CodexContentLambda(Object first, boolean flag, Function0 callback, Object second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
    }

    /**
     * For variant 3, the two view models go in first and second, and ReadAppPage later receives
     * them in that order after callback and flag.
     */
    public CodexContentLambda(Function0 callback, boolean flag, ReadAppViewModel readAppViewModel,
            AppReadingViewModel appReadingViewModel, int flags) {
        this.variant = 3;
        this.callback = callback;
        this.flag = flag;
        this.first = readAppViewModel;
        this.second = appReadingViewModel;
    }

    /**
     * For variant 11, the list and the Function1 later feed SyncScreens.ListSelectDialog.
     */
    public CodexContentLambda(boolean flag, List list, Function0 callback, Function1 onSelect, int flags) {
        this.variant = 11;
        this.flag = flag;
        this.first = list;
        this.callback = callback;
        this.second = onSelect;
    }

    /**
     * Takes second as wj.e_2. invoke later casts it to the type its variant expects, so the object
     * passed must also be of that type.
     */
    public CodexContentLambda(boolean flag, Function0 callback, Object first, wj.e_2 second, int flags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                BambooCodexItem bambooCodexItem = (BambooCodexItem) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerArg;
                // The constant passed to u_2.K differs by case (1, 3073, 385 or 49), and each
                // constant is paired with its own target call.
                int updatedFlags = u_2.K(1);
                BambooCodexComposablesKt.BambooCodexCard(bambooCodexItem, this.flag, this.callback, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                BambooCodexItem bambooCodexItem = (BambooCodexItem) this.first;
                BambooCodexStats bambooCodexStats = (BambooCodexStats) this.second;
                Composer composer = (Composer) composerArg;
                CodexDialogsKt.CodexStatsSheet(bambooCodexItem, bambooCodexStats, this.flag, this.callback, composer, u_2.K(3073));
                return Unit.INSTANCE;
            }
            case 2: {
                ReadAppInfo readAppInfo = (ReadAppInfo) this.first;
                Function0 onAction = (Function0) this.second;
                // This is the only case that reads changedArg; every other case ignores it.
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                // Passes changed & 1 and whether the low two bits differ from 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true). When S returns false,
                // the row body is skipped and V() runs instead.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.q_2 modifierCompanion = Modifier.b;
                    // The value 12 is reused in three places: as the second value for
                    // paddedModifier, as the one non-zero float for textModifier, and as the first
                    // and third values of contentPadding.
                    float spacing = 12;
                    Modifier paddedModifier = s.h_2.w(modifierCompanion, 16, spacing);
                    androidx.compose.ui.i_2 verticalAlignment = androidx.compose.ui.c_2.l;
                    a2_2 rowPolicy = z1_2.a(s.c_2.b, verticalAlignment, composerImpl, 48);
                    // Computed from U before the node calls and handed to u_2.q with
                    // ComposeUiNode$Companion.g further down.
                    int keyHash = Long.hashCode(composerImpl.U);
                    v1_2 localMap = composerImpl.m();
                    Modifier materializedModifier = androidx.compose.ui.n_2.c(composerImpl, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode$Companion.b;
                    // After g0(), the T check picks either l(nodeFactory) or q0(). Then the row
                    // policy, local map, key hash, the .h call and the materialized modifier
                    // follow, each paired with a different ComposeUiNode$Companion field.
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    u_2.G(composerImpl, rowPolicy, ComposeUiNode$Companion.f);
                    u_2.G(composerImpl, localMap, ComposeUiNode$Companion.e);
                    u_2.q(composerImpl, keyHash, ComposeUiNode$Companion.g);
                    u_2.B(composerImpl, ComposeUiNode$Companion.h);
                    u_2.G(composerImpl, materializedModifier, ComposeUiNode$Companion.d);
                    c2_2 rowScope = c2_2.a;
                    // The app string is the first argument to o9_2.b, alongside the textModifier,
                    // textColor and textStyle built here; the remaining constants are passed
                    // unchanged.
                    String app = readAppInfo.getApp();
                    c1_2 textStyle = n3_2.c(composerImpl).j;
                    long textColor = n3_2.a(composerImpl).q;
                    // Starts from rowScope.a applied to the companion modifier. Only one of the
                    // four floats is non-zero (12), and 11 is passed as the last argument.
                    Modifier textModifier = s.h_2.z(rowScope.a(modifierCompanion), 0.0F, 0.0F, spacing, 0.0F, 11);
                    o9_2.b(app, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, n0_2.d, false, 1, 0,
                            textStyle, composerImpl, 0, 24960, 110584);
                    // When flag is false, an action wired to callback is emitted with
                    // contentPadding 12, 6, 12, 6 and shape size 10, followed by s.h_2.e with
                    // e2_2.p(..., 8). When flag is true, neither is emitted.
                    if (!this.flag) {
                        // The two branches call c0 with different constants before both reach the
                        // shared r(false), so each branch must keep its own c0 call.
                        composerImpl.c0(-1275587047);
                        float verticalPadding = 6;
                        s.v1_2 contentPadding = new s.v1_2(spacing, verticalPadding, spacing, verticalPadding);
                        v.g_2 shape = v.h_2.b(10);
                        androidx.compose.runtime.internal.a_2 buttonContent = ReadAppComposables.buttonContent;
                        m0_2.g(this.callback, null, false, shape, null, null, contentPadding, buttonContent, composerImpl, 817889280);
                        s.h_2.e(composerImpl, e2_2.p(modifierCompanion, 8));
                    } else {
                        composerImpl.c0(-1284209480);
                    }
                    composerImpl.r(false);
                    // onAction is emitted whatever flag is, always after the optional callback
                    // action.
                    m0_2.i(onAction, null, false, null, null, ReadAppComposables.iconButtonContent, composerImpl, 1572864, 62);
                    composerImpl.r(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ReadAppViewModel readAppViewModel = (ReadAppViewModel) this.first;
                // Case 3 passes callback and flag ahead of the two view models, in the order they
                // are stored.
                AppReadingViewModel appReadingViewModel = (AppReadingViewModel) this.second;
                Composer composer = (Composer) composerArg;
                int updatedFlags = u_2.K(1);
                ReadAppPageKt.ReadAppPage(this.callback, this.flag, readAppViewModel, appReadingViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                PendingSupplement pendingSupplement = (PendingSupplement) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                // Case 4 pairs a PendingSupplement with the Function0 from second, and hands
                // appUsageCard both callback and that action.
                ReadAppUsageComposables.appUsageCard(pendingSupplement, this.flag, this.callback, function0, composer, u_2.K(385));
                return Unit.INSTANCE;
            }
            case 5: {
                MainTabLongClickEvent mainTabLongClickEvent = (MainTabLongClickEvent) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                // Cases 5 to 10, 13 and 14 share one argument shape: flag, callback, the value
                // from first, the Function1 from second, and mask u_2.K(49).
                UiHelpers.MainTabLongClickEventDialog(this.flag, this.callback, mainTabLongClickEvent, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            case 6: {
                MainTab mainTab = (MainTab) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                UiHelpers.MainTabDialog(this.flag, this.callback, mainTab, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            case 7: {
                BookShelfDefaultTab bookShelfDefaultTab = (BookShelfDefaultTab) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                com.patrykandpatrick.vico.views.common.d_2.BookShelfDefaultTabMenu(this.flag, this.callback, bookShelfDefaultTab, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            case 8: {
                BookListStyle bookListStyle = (BookListStyle) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                com.patrykandpatrick.vico.views.common.d_2.BookListStyleMenu(this.flag, this.callback, bookListStyle, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            case 9: {
                SignType signType = (SignType) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                com.patrykandpatrick.vico.views.common.d_2.SignTypeMenu(this.flag, this.callback, signType, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            case 10: {
                HomeBottom homeBottom = (HomeBottom) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                com.patrykandpatrick.vico.views.common.d_2.HomeBottomMenu(this.flag, this.callback, homeBottom, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                // Case 11 uses a different order: the list comes before callback, and the mask is
                // u_2.K(385).
                SyncScreens.ListSelectDialog(this.flag, list, this.callback, function1, composer, u_2.K(385));
                return Unit.INSTANCE;
            }
            case 12: {
                SyncDashboardUiState syncDashboardUiState = (SyncDashboardUiState) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                // Case 12 puts the state first and flag second, the same order and mask as case 4.
                SyncScreenComponents.SyncDashboardContent(syncDashboardUiState, this.flag, this.callback, function0, composer, u_2.K(385));
                return Unit.INSTANCE;
            }
            case 13: {
                NoteOrderType noteOrderType = (NoteOrderType) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                WidgetConfigComposables.NoteOrderTypeDialog(this.flag, this.callback, noteOrderType, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            case 14: {
                StarStyle starStyle = (StarStyle) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                ReviewConfigKt.StarStyleDialog(this.flag, this.callback, starStyle, function1, composer, u_2.K(49));
                return Unit.INSTANCE;
            }
            default: {
                // In the default case, both first and second are cast to Function0, so any variant
                // outside 0 to 14 needs two actions in those fields or the casts throw.
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                int updatedFlags = u_2.K(1);
                // MainPanel receives flag and callback first, then the two actions in stored
                // order.
                MainPanelScreen.MainPanel(this.flag, this.callback, firstAction, secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
