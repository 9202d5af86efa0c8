/*
 * Bundles five composable calls behind one Function2, so each can be stored and later invoked with
 * a Composer. Each constructor fixes the mode and fills shared untyped fields, and invoke casts
 * them back for that mode. Mode 0 calls AppSearchView, mode 1 NotePager, mode 3 QuickTimerDialog
 * and mode 4 or above LoginWebViewContent. Mode 2 builds a column inline with a top bar and a
 * search text field, and it is the only mode that reads live change bits from obj2. Modes 0, 1 and
 * 4 derive their bits from the stored changed value, while mode 3 uses a constant.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.material3.c9_2;
import androidx.compose.material3.h5_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.q5_2;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import com.multiplatform.webview.web.z_2;

import s.e2_2;

import kotlin.Unit;

public final class ImportScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Holds a Function1 in modes 0, 2 and 3, a Function0 in mode 1, and the z_2 web state in mode
     * 4.
     */
    public final Object content;
    /**
     * Holds a String in modes 0, 1, 2 and 4, and a Function0 in mode 3.
     */
    public final Object title;
    public final boolean enabled;
    /**
     * Holds a Function1 in modes 0, 2 and 3 and a Function0 in modes 1 and 4; the kotlin.Function
     * type admits both.
     */
    public final kotlin.Function footer;
    /**
     * Holds a Modifier in mode 0, a ComposableLambda in mode 1, a Function0 in modes 2 and 4, and
     * a Function1 in mode 3.
     */
    public final Object extra;
    /**
     * Holds change bits in modes 0, 1 and 4, a value passed to ImportTopBarActions in mode 2, and
     * an ordinary QuickTimerDialog argument in mode 3.
     */
    public final int changed;

    public ImportScreenComposable(boolean z, int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i2) {
        this.mode = 3;
        this.enabled = z;
        this.changed = i;
        this.title = function0;
        this.content = function1;
        this.footer = function12;
        this.extra = function13;
    }

    public ImportScreenComposable(kotlin.jvm.functions.Function0 function0, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, boolean z, int i) {
        this.mode = 2;
        this.extra = function0;
        this.title = str;
        this.content = function1;
        this.footer = function12;
        this.enabled = z;
        this.changed = i;
    }

    public ImportScreenComposable(z_2 webState, String str, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.mode = 4;
        this.content = webState;
        this.title = str;
        this.enabled = z;
        this.footer = function0;
        this.extra = function02;
        this.changed = i;
    }

    public ImportScreenComposable(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, boolean z, androidx.compose.ui.Modifier modifier, int i) {
        this.mode = 0;
        this.title = str;
        this.content = function1;
        this.footer = function12;
        this.enabled = z;
        this.extra = modifier;
        this.changed = i;
    }

    public ImportScreenComposable(boolean z, String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.runtime.internal.ComposableLambda pageContent, int i) {
        this.mode = 1;
        this.enabled = z;
        this.title = str;
        this.content = function0;
        this.footer = function02;
        this.extra = pageContent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.changed;
        Object obj3 = this.extra;
        Object obj4 = this.footer;
        Object obj5 = this.title;
        Object obj6 = this.content;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The stored bits get bit 0 set before updateChangedFlags; for example 0 becomes 1
                // and 4 becomes 5.
                AppSearchViewKt.AppSearchView((String) obj5, (kotlin.jvm.functions.Function1) obj6, (kotlin.jvm.functions.Function1) obj4, this.enabled, (androidx.compose.ui.Modifier) obj3, composable, changedFlags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composable2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                com.elnerel.backend.UiHelpers.NotePager(this.enabled, (String) obj5, (kotlin.jvm.functions.Function0) obj6, (kotlin.jvm.functions.Function0) obj4, (androidx.compose.runtime.internal.ComposableLambda) obj3, composable2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) obj3;
                String query = (String) obj5;
                kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) obj6;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) obj4;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) obj;
                int changedBits = (Integer) obj2;
                // Here obj2 carries live change bits. When (bits & 3) == 2, as with 2 or 6,
                // nothing is known to have changed and the group may be skipped; bits 0 or 3 run
                // the body.
                if (composerImpl.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                    boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    // column holding the top bar and the search field
                    s.c_2.a.getClass();
                    s.f_2 verticalArrangement = s.c_2.d;
                    androidx.compose.ui.Alignment.Companion.getClass();
                    // Builds the column's measure policy from the arrangement and start alignment.
                    // This policy and the other node inputs below are each compared with a
                    // remembered value, so only changed ones are applied.
                    s.t_2 columnPolicy = s.s_2.a(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Must be paired with endNode at the end of this branch. When inserting, a new
                    // layout node is created from the factory; otherwise the existing node is
                    // reused. The apply calls below depend on this step because they target that
                    // node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each of these lines re-applies one node property only when inserting or when
                    // the remembered value differs. For example, an unchanged policy with a new
                    // locals map re-applies only the locals.
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Runs on every pass without a comparison and hands the node to the
                    // deactivated-node assertion.
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    s.v_2 columnScope = s.v_2.a;
                    // TopBar receives the title literal, onBack, and a remembered actions lambda
                    // that captures onSelect, the enabled flag and the stored changed value.
                    appbar.TopBarKt.TopBar("\u9009\u62e9\u5bfc\u5165\u4e66\u7c4d", onBack, null,
                            n0.d_2.e(-791361006,
                            new com.valdelor.book.pkg.ui.noteimport.wechat.ImportTopBarActions(onSelect, this.enabled, i2), composerImpl), composerImpl, 3078, 4);
                    androidx.compose.ui.Modifier fullWidthModifier = e2_2.c(baseModifier, 1.0F);
                    w1.h_2 textStyle = w1.i_2.b;
                    // The single spacing value of 12 feeds both the second dimension of s.h_2.w
                    // and v.h_2.b, so changing it changes both.
                    float spacing = 12;
                    androidx.compose.ui.Modifier paddedModifier = s.h_2.w(fullWidthModifier, 16, spacing);
                    v.g_2 fieldShape = v.h_2.b(spacing);
                    h5_2 fieldDefaults = h5_2.a;
                    MaterialTheme.INSTANCE.getClass();
                    // The container and indicator values are read in pairs from the same scheme
                    // entry, so the focused and unfocused arguments passed on are equal.
                    long focusedContainer = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).p;
                    long unfocusedContainer = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).p;
                    long focusedIndicator = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).A;
                    long unfocusedIndicator = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).A;
                    long cursorColor = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).a;
                    fieldDefaults.getClass();
                    c9_2 fieldColors = h5_2.c(0L, 0L, focusedContainer, unfocusedContainer, cursorColor, focusedIndicator, unfocusedIndicator, 0L, composerImpl, 2147477199);
                    com.valdelor.book.pkg.ui.noteimport.wechat.WechatImportSingletons.INSTANCE.getClass();
                    // query and onQueryChange lead the call, followed by the padded modifier, the
                    // label singleton, the shape and the colours built above.
                    q5_2.b(query, onQueryChange, paddedModifier, false, null, null, com.valdelor.book.pkg.ui.noteimport.wechat.WechatImportSingletons.inputLabel, null,
                            null, null, true, 0, 0, fieldShape, fieldColors, composerImpl, 12583296, 12582912, 1965944);
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // nesting would stay open.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composable4 = (androidx.compose.runtime.Composer) obj;
                // The change bits come from a fixed constant rather than the stored value, which
                // instead goes to QuickTimerDialog as an ordinary argument.
                int changedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                com.valdelor.book.pkg.ui.quicktimer.QuickTimerTilesPageKt.QuickTimerDialog(this.enabled, this.changed, (kotlin.jvm.functions.Function0) obj5, (kotlin.jvm.functions.Function1) obj6, (kotlin.jvm.functions.Function1) obj4, (kotlin.jvm.functions.Function1) obj3, composable4, changedFlags4);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composable5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Stored bits of 4, for example, become updateChangedFlags(5).
                int changedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                com.valdelor.book.pkg.ui.webview.LoginWebPageKt.LoginWebViewContent((z_2) obj6, (String) obj5, this.enabled, (kotlin.jvm.functions.Function0) obj4, (kotlin.jvm.functions.Function0) obj3, composable5, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
