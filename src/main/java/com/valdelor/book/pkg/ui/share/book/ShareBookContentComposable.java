/*
 * Packs three composable bodies behind one Function2 of (Composer, changed flags), chosen by
 * $r8$classId, which each constructor fixes. Branch 0 emits a column layout node by hand and
 * places themed content and OptionButtons inside it. Branch 1 calls OptionButtons directly,
 * without that column. The default branch calls ShareBookPage. The fields f$0 to f$2 are shared by
 * all branches and cast per branch, so each constructor's argument types must match the casts of
 * the branch it selects.
 */
package com.valdelor.book.pkg.ui.share.book;

import androidx.compose.material3.m0_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ColumnScopeImpl;
import layout.VerticalArrangement;

import kotlin.Unit;

public final class ShareBookContentComposable implements Function2 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Selects the ShareBookPage branch (id 2). f$1 holds the string and f$2 the view model,
     * matching the casts in the default case of invoke.
     */
    public ShareBookContentComposable(String str, Function0 function0, ShareBookViewModel shareBookViewModel, int i) {
        this.$r8$classId = 2;
        this.f$0 = function0;
        this.f$1 = str;
        this.f$2 = shareBookViewModel;
    }

    /**
     * Selects branch 0, the column-wrapped option buttons.
     */
    public ShareBookContentComposable(Function0 function0, Function0 function02, Function0 function03) {
        this.$r8$classId = 0;
        this.f$0 = function0;
        this.f$1 = function02;
        this.f$2 = function03;
    }

    /**
     * Same fields as the three-argument constructor, but selects branch 1, which calls
     * OptionButtons without the column wrapper.
     */
    public ShareBookContentComposable(Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$r8$classId = 1;
        this.f$0 = function0;
        this.f$1 = function02;
        this.f$2 = function03;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Object obj3 = this.f$2;
        Function0 function0 = this.f$0;
        Object obj4 = this.f$1;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags decide whether this group may be skipped.
                // For example, 2 gives (2 & 3) == 2, so parameters count as unchanged, and the
                // composer may skip. A value of 0 or 1 forces execution.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A column holding a faint divider above the option buttons
                    boolean local = ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    VerticalArrangement top = Arrangements.top;
                    // Top arrangement with start alignment stacks the children downward from the
                    // top edge, aligned to the start side.
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash identifies this node's position in the composition.
                    // It is written onto the node further down.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is created only while inserting, that is on first composition. On
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each of these setters runs only when inserting or when the remembered value
                    // differs. An unchanged measure policy, locals, key hash or modifier is
                    // therefore not reapplied on recomposition.
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Unlike the guarded setters, this deactivated-node assertion is applied on
                    // every execution of this branch.
                    composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                    m0_2.h(null, 0.0F, Color.b(0.1F, MaterialTheme.INSTANCE.getColorScheme(composer, 6).o), composer, 0, 3);
                    BookShareComposables.OptionButtons(function0, (Function0) obj4, (Function0) obj3, composer, 0);
                    // Must pair with startReusableNode above. Without it, the composer's node
                    // nesting would stay open for everything emitted afterwards.
                    composer.endNode();
                } else {
                    // Skipping leaves the previously emitted column and its children as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Passes changed flags built by updateChangedFlags(1), the same value the
                // ShareBookPage branch uses. The incoming flag argument is not consulted here.
                BookShareComposables.OptionButtons(function0, (Function0) obj4, (Function0) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj2).intValue();
                BookShareComposables.ShareBookPage((String) obj4, function0, (ShareBookViewModel) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
