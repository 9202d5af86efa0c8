/*
 * Content lambda for the search screen. Each composition emits one layout node holding two calls.
 * The first is material3 w_2.c, given remembered lambdas built from RecordContentLambda,
 * SearchIconContent and VipPageComposables along with derived colours. The second is m0_2.o,
 * driven by the pager state. The stored callbacks, query, focus requester, keyboard controller, UI
 * state and scope are only forwarded into those child lambdas; the class keeps no state of its
 * own.
 */
package com.valdelor.book.ui.search;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ba_2;
import androidx.compose.material3.ca_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.valdelor.book.pkg.ui.account.vip.VipPageComposables;
import com.valdelor.book.pkg.ui.book.record.RecordContentLambda;

import s.e2_2;

/**
 * Content composable for Search screen with Pager Layout.
 */
public final class SearchScreenContent implements kotlin.jvm.functions.Function2 {
    public final PagerState pagerState;
    public final androidx.compose.ui.focus.t_2 focusRequester;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final String query;
    public final SoftwareKeyboardController keyboardController;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onClear;
    public final SearchUnifiedUiState uiState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public SearchScreenContent(androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.ui.focus.t_2 t_2Var, kotlin.jvm.functions.Function1 function1, String str, SoftwareKeyboardController p2_2Var, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, SearchUnifiedUiState searchUnifiedUiState, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.pagerState = pagerState;
        this.focusRequester = t_2Var;
        this.onQueryChange = function1;
        this.query = str;
        this.keyboardController = p2_2Var;
        this.onSearch = function12;
        this.onBack = function0;
        this.onClear = function02;
        this.uiState = searchUnifiedUiState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) obj;
        // obj2 is unboxed to an int, so a null or a value that is not an Integer throws here.
        int changed = (Integer) obj2;
        // Skip check on the changed bits: with changed = 2 the low two bits equal 2, so
        // shouldCompose is false and the composer may skip; with 0, 1 or 3 it is true. Bit 0 goes
        // to shouldExecute alongside it.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
        if (composer.shouldExecute(shouldCompose, changedBit)) {
            boolean localRef = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            s.c_2.a.getClass();
            s.f_2 arrangement = s.c_2.d;
            androidx.compose.ui.Alignment.Companion.getClass();
            s.t_2 measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // Opens the node that endNode closes at the end of this branch; a new node is created
            // on first insertion, and otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // Each node property below is written only on first insertion or when it differs from
            // the value remembered for it, so recompositions with unchanged values make no node
            // updates.
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), currentCompositionLocalMap)) { composer.updateRememberedValue(currentCompositionLocalMap); composer.apply(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            // Unlike the other updates, this one runs on every pass and invokes the
            // deactivated-node assertion on the node.
            composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            s.v_2 columnScope = s.v_2.a;
            ca_2.a.getClass();
            ba_2 defaultColors = ca_2.c(composer);
            MaterialTheme.INSTANCE.getClass();
            // Copies the defaults from ca_2.c, replacing values with the colour scheme's n field
            // twice and its o field three times.
            ba_2 topBarColors = ba_2.b(defaultColors, MaterialTheme.INSTANCE.getColorScheme(composer, 6).n, MaterialTheme.INSTANCE.getColorScheme(composer, 6).n, MaterialTheme.INSTANCE.getColorScheme(composer, 6).o, MaterialTheme.INSTANCE.getColorScheme(composer, 6).o, MaterialTheme.INSTANCE.getColorScheme(composer, 6).o, 32);
            w1.h_2 constantValue = w1.i_2.b;
            // Each remembered lambda has its own fixed key, so the composer keeps the same
            // instance across recompositions and updates the values it captures. onQueryChange,
            // query and keyboardController reach both RecordContentLambda and VipPageComposables.
            androidx.compose.material3.w_2.c(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-802367184, true, new RecordContentLambda(this.focusRequester, this.onQueryChange, this.query, this.keyboardController, this.onSearch, columnScope, this.onBack), composer, 54), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-251123346, true, new SearchIconContent(2, this.onClear), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2029303067, true, new VipPageComposables(this.onQueryChange, this.query, this.keyboardController), composer, 54), 48, null, topBarColors, null, composer, 28038, 162);
            PagerState pagerState = this.pagerState;
            // An int read through the pager state's d.a() becomes the first argument to m0_2.o;
            // the same pagerState also goes, with uiState and scope, into ac.m_2 for the last
            // content lambda.
            int currentPage = pagerState.d.a();
            androidx.compose.ui.Modifier fillWidthModifier = e2_2.c(modifier, 1.0F);
            long containerColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6).n;
            long contentColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6).a;
            // Reading INSTANCE triggers SearchLambdaCache's static initializer, so lambdaAction is
            // built before it is passed on.
            SearchLambdaCache.INSTANCE.getClass();
            m0_2.o(currentPage, fillWidthModifier, containerColor, contentColor, null, SearchLambdaCache.lambdaAction, n0.d_2.e(1338082730, new ac.m_2(this.uiState, pagerState, this.scope), composer), composer, 1769520, 16);
            // Must pair with startReusableNode above; without it the node would stay open for the
            // composition calls that follow.
            composer.endNode();
        } else {
            // When shouldExecute returns false, the composer skips this group and keeps what it
            // emitted last time.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
