/*
 * Composes a layout node whose measure policy comes from s_2.a with the arrangement in s.c_2.d and
 * start alignment, then makes two composable calls inside it: m0_2.h with 0.5 and a color from the
 * theme's color scheme, and o5.f_2.b with another scheme color and a NavigationBarContent. All
 * eleven constructor values go unchanged into that NavigationBarContent, which is built anew on
 * each run. Node setup only pushes a value to the node when inserting or when it differs from the
 * one remembered in its slot. When the composer skips, only skipToGroupEnd runs.
 */
package com.valdelor.book.pkg.ui.main;

import app.setup.e1_2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel;
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel;
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel;
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel;
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel;
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import s.s_2;

import kotlin.Unit;

public final class MainPageContent implements Function2 {

    /**
     * Stored only to be forwarded, in this order, to NavigationBarContent; invoke reads none of
     * them for its own work.
     */
    public final List tabs;
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final BookTagViewModel shelfViewModel;
    public final AllNoteViewModel noteViewModel;
    public final NoteTagViewModel noteListState;
    public final ChartViewModel chartViewModel;
    public final AppConfigViewModel singleViewModel;
    public final HomeViewModel pandaViewModel;
    public final BookShelfViewModel shelfState;
    public final e1_2 navigator;

    public MainPageContent(
            List tabs,
            androidx.compose.foundation.pager.PagerState pagerState,
            CoroutineScope scope,
            BookTagViewModel shelfViewModel,
            AllNoteViewModel noteViewModel,
            NoteTagViewModel noteListState,
            ChartViewModel chartViewModel,
            AppConfigViewModel singleViewModel,
            HomeViewModel pandaViewModel,
            BookShelfViewModel shelfState,
            e1_2 navigator) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.scope = scope;
        this.shelfViewModel = shelfViewModel;
        this.noteViewModel = noteViewModel;
        this.noteListState = noteListState;
        this.chartViewModel = chartViewModel;
        this.singleViewModel = singleViewModel;
        this.pandaViewModel = pandaViewModel;
        this.shelfState = shelfState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composable = (Composer) obj;
        int changed = (Integer) obj2;
        // changed & 3 equal to 2 marks unchanged inputs, in which case shouldExecute may skip the
        // whole body.
        boolean shouldCompose = (changed & 3) != 2;
        int forced = changed & 1;

        Composer composer = (Composer) composable;
        if (composer.shouldExecute(shouldCompose, forced)) {
            boolean sourceKey = ComposerKt.isTraceInProgress();
            Modifier.Companion fillMaxSize = androidx.compose.ui.Modifier.Companion;

            // Column holding a thin divider above the navigation bar surface.
            s.c_2.a.getClass();
            s.f_2 bottom = s.c_2.d;
            androidx.compose.ui.Alignment.Companion.getClass();

            // The returned s.t_2 is the value installed as the node's measure policy below.
            s.t_2 columnBaseline = s_2.a(bottom, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the 64-bit key hash into an int by XORing its high and low
            // halves: 0x1_0000_0002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
            // Materializes the bare Modifier.Companion held in fillMaxSize; the result is
            // installed on the node further down.
            androidx.compose.ui.Modifier columnScope = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 vector = ComposeUiNode.Companion.getConstructor();

            // Opens the node that endNode at the bottom closes; on first composition createNode
            // builds it from the ComposeUiNode constructor, while later passes reuse the existing
            // node through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(vector);
            } else {
                composer.useNode();
            }

            // Each setter runs only when inserting or when the slot's remembered value differs
            // from the new one, so an unchanged measure policy, locals map or key hash causes no
            // node update; rememberedValue reads slots in sequence, so these four checks must keep
            // the same order across compositions.
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnBaseline)) { composer.updateRememberedValue(columnBaseline); composer.apply(columnBaseline, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), currentScope)) { composer.updateRememberedValue(currentScope); composer.apply(currentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            // Unlike the guarded setters, this apply is queued on every run, so the
            // deactivated-node assertion is invoked on the node each time changes are applied.
            composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });

            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnScope)) { composer.updateRememberedValue(columnScope); composer.apply(columnScope, ComposeUiNode.Companion.getSetModifier()); }

            s.v_2 scopeInstance = s.v_2.a;
            w1.h_2 unit = w1.i_2.b;

            MaterialTheme.INSTANCE.getClass();
            m0_2.h(null, (float) 0.5, Color.b(0.05f, MaterialTheme.INSTANCE.getColorScheme(composer, 6).o), composer, 48, 1);

            long surfaceContainer = MaterialTheme.INSTANCE.getColorScheme(composer, 6).n;
            o5.f_2.b(s.h_2.x(fillMaxSize, 6, 0.0f, 2), surfaceContainer, 0L, 0.0f, null,
                    n0.d_2.e(-1488665325, new NavigationBarContent(
                            tabs, pagerState, scope, shelfViewModel, noteViewModel, noteListState, chartViewModel, singleViewModel, pandaViewModel, shelfState, navigator), composer),
                    composer, 196614);
            // Closes the node opened by startReusableNode; the two composable calls above run
            // between the two calls, so anything they emit is placed under this node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
