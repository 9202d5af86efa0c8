/*
 * Renders the value side of one settings row: a Box aligned to center-end that holds the current
 * value as 15 sp text, followed by a picker dialog for that setting. The variant fixed at
 * construction picks the setting. Cases 0 to 4 read a long-click or click event from
 * AppSecondarySettings and show LongClickEventDialog. Any other variant reads the main tab from
 * AppSettings and shows MainTabPicker. Every branch shares the showMainTabDialog flag for
 * visibility and passes a remembered TagStateResetAction on it as the dismiss callback. The choice
 * handler is a remembered SettingsChangeHandler on the view model, and invoke runs on each
 * composition with a Composer and changed flags.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;
import app.helper.TextUtil;

import com.valdelor.book.pkg.ui.main.shelf.tag.TagStateResetAction;
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings;
import com.valdelor.panda.shared.domain.settings.AppSettings;
import com.valdelor.panda.shared.domain.settings.MainTab;
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of a click event setting: shows the current value as text and
 * the dialog that lets the user pick a new one. The variant selects which setting is shown.
 */
public final class ClickEventSettingsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 pandaLongClickEvent, 1 bookShelfLongClickEvent, 2
     * noteClickEvent, 3 chartClickEvent, 4 mineClickEvent. Every other value, negative ones
     * included, falls to the main tab branch.
     */
    public final int variant;
    /**
     * Read with getValue during composition, so a change to it recomposes the row. Its value must
     * be an AppSecondarySettings for variants 0 to 4 and an AppSettings for any other variant, or
     * the casts in invoke throw ClassCastException.
     */
    public final State appSettings;
    /**
     * Visibility flag for the dialog, read by every variant and not only the main tab one. It must
     * hold a non-null Boolean, because invoke unboxes it with booleanValue and null would throw
     * NullPointerException.
     */
    public final MutableState showMainTabDialog;
    /**
     * Captured by the SettingsChangeHandler given to the dialog; a different instance on a later
     * composition makes invoke build a new handler.
     */
    public final AppConfigViewModel settingsViewModel;
    /**
     * Handed unchanged to SettingsRowText.rowLabel for the value text in every branch.
     */
    public final long textColor;

    /**
     * Argument order differs from field order: the trailing int becomes variant, and the other
     * values are stored as given, without checks.
     */
    public ClickEventSettingsContent(long textColor, AppConfigViewModel settingsViewModel, State appSettings, MutableState showMainTabDialog, int i) {
        this.variant = i;
        this.textColor = textColor;
        this.settingsViewModel = settingsViewModel;
        this.appSettings = appSettings;
        this.showMainTabDialog = showMainTabDialog;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals once, so every read in the chosen branch uses the same
        // state, flag and view model objects.
        final int i = this.variant;
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        final MutableState showMainTabDialog = this.showMainTabDialog;
        final State appSettings = this.appSettings;
        final AppConfigViewModel settingsViewModel = this.settingsViewModel;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Decides whether the body runs. When the low two bits of changed equal 2 the
                // first argument is false, for example changed = 2, while changed = 0 or 3 gives
                // true; changed & 1 is passed as the second argument. When the composer declines,
                // skipToGroupEnd keeps the previous output.
                if (composable.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean runtimeKey = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    // CenterEnd puts the label and the dialog at the end edge of the Box, centered
                    // vertically.
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Inlined Box layout around the value text
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its two
                    // halves; for example 0x0000000100000002 gives 1 ^ 2 = 3. That int is the
                    // value compared and set on the node below.
                    int keyHash = Long.hashCode(composable.getCompositeKeyHashCode());
                    // Captured here so the node resolves CompositionLocals as they stand at this
                    // point of the tree.
                    CompositionLocalMap localMap = composable.getCurrentCompositionLocalMap();
                    // Resolves any composed elements against this composer. The plain
                    // Modifier.Companion has none, so the Box adds no size or padding of its own.
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composable, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the Box node. Everything emitted until endNode, the label and the
                    // dialog, becomes its child, so endNode must stay after the dialog call.
                    composable.startReusableNode();
                    // On the first composition a new layout node is built from the constructor.
                    // Later compositions reuse the node already held in the slot table.
                    if (composable.getInserting()) {
                        composable.createNode(constructor);
                    } else {
                        composable.useNode();
                    }
                    // Each of these setters compares the remembered slot by equals and calls apply
                    // only when inserting or when the value differs, so an unchanged policy,
                    // locals map, key or modifier causes no node update. Slots are read in a fixed
                    // order, so this sequence must not be reordered or made conditional.
                    if (composable.getInserting() || !java.util.Objects.equals(composable.rememberedValue(), measurePolicy)) { composable.updateRememberedValue(measurePolicy); composable.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composable.getInserting() || !java.util.Objects.equals(composable.rememberedValue(), localMap)) { composable.updateRememberedValue(localMap); composable.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composable.getInserting() || !java.util.Objects.equals(composable.rememberedValue(), Integer.valueOf(keyHash))) { composable.updateRememberedValue(Integer.valueOf(keyHash)); composable.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Applied on every pass without a comparison, so the deactivated-node
                    // assertion runs on the node each time the body executes.
                    composable.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composable.getInserting() || !java.util.Objects.equals(composable.rememberedValue(), materializedModifier)) { composable.updateRememberedValue(materializedModifier); composable.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The label comes from TextUtil.longClickEventLabel on the panda long-click
                    // value. The same getter is read again for the dialog, so label and dialog see
                    // the value current at this composition.
                    String label = TextUtil.longClickEventLabel(((AppSecondarySettings) appSettings.getValue()).getPandaLongClickEvent());
                    // TextUnitKt.getSp packs 15 into a TextUnit long in sp units; every branch
                    // uses this size.
                    long fontSize = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label, this.textColor, fontSize, composable, 0);
                    // Reading the state during composition subscribes this scope, so setting the
                    // flag recomposes the row and shows or hides the dialog.
                    boolean visible = ((Boolean) showMainTabDialog.getValue()).booleanValue();
                    // Remembered values are consumed slot by slot in call order. This read takes
                    // the slot for the dismiss action, and the handler read below takes the next
                    // one.
                    Object remembered = composable.rememberedValue();
                    composerCompanion.getClass();
                    // Marker for a slot that holds no remembered value yet
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Built only while the slot is still empty, so one dismiss action instance is
                    // kept for every later recomposition of this branch.
                    if (remembered == empty) {
                        TagStateResetAction tagStateResetAction = new TagStateResetAction(showMainTabDialog, 27);

                        composable.updateRememberedValue(tagStateResetAction);

                        remembered = tagStateResetAction;
                    }
                    Function0 onDismiss = (Function0) remembered;
                    MainTabLongClickEvent pandaLongClickEvent = ((AppSecondarySettings) appSettings.getValue()).getPandaLongClickEvent();
                    // changedInstance compares the view model by identity with the value in its
                    // own slot and stores the new one. Together with the empty check, this
                    // rebuilds the handler on the first composition or when another instance is
                    // passed.
                    boolean viewModelChanged = composable.changedInstance(settingsViewModel);
                    Object rememberedHandler = composable.rememberedValue();
                    if (viewModelChanged || rememberedHandler == empty) {
                        SettingsChangeHandler settingsChangeHandler = new SettingsChangeHandler(settingsViewModel, 4);

                        composable.updateRememberedValue(settingsChangeHandler);

                        rememberedHandler = settingsChangeHandler;
                    }
                    // The dialog receives the visibility flag, the remembered dismiss action, the
                    // current panda long-click value and the remembered handler, plus the fixed
                    // changed-flags value 48.
                    UiHelpers.LongClickEventDialog(visible, onDismiss, pandaLongClickEvent, (Function1) rememberedHandler, composable, 48);
                    // Closes the Box node opened by startReusableNode, ending its children.
                    composable.endNode();
                } else {
                    composable.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Bookshelf long-click variant: the same Box, label and dialog as case 0, with dismiss
            // number 22 and handler number 3.
            case 1:
                androidx.compose.runtime.Composer composable2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composable2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    boolean runtimeKey2 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.Alignment alignment2 = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment2, false);
                    int keyHash2 = Long.hashCode(composable2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composable2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composable2, modifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composable2.startReusableNode();
                    if (composable2.getInserting()) {
                        composable2.createNode(constructor2);
                    } else {
                        composable2.useNode();
                    }
                    if (composable2.getInserting() || !java.util.Objects.equals(composable2.rememberedValue(), measurePolicy2)) { composable2.updateRememberedValue(measurePolicy2); composable2.apply(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composable2.getInserting() || !java.util.Objects.equals(composable2.rememberedValue(), localMap2)) { composable2.updateRememberedValue(localMap2); composable2.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composable2.getInserting() || !java.util.Objects.equals(composable2.rememberedValue(), Integer.valueOf(keyHash2))) { composable2.updateRememberedValue(Integer.valueOf(keyHash2)); composable2.apply(Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composable2.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composable2.getInserting() || !java.util.Objects.equals(composable2.rememberedValue(), materializedModifier2)) { composable2.updateRememberedValue(materializedModifier2); composable2.apply(materializedModifier2, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope2 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Label and dialog both read getBookShelfLongClickEvent, so the row shows the
                    // value the dialog starts from.
                    String label2 = TextUtil.longClickEventLabel(((AppSecondarySettings) appSettings.getValue()).getBookShelfLongClickEvent());
                    long fontSize2 = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label2, this.textColor, fontSize2, composable2, 0);
                    boolean visible2 = ((Boolean) showMainTabDialog.getValue()).booleanValue();
                    Object remembered2 = composable2.rememberedValue();
                    composerCompanion.getClass();
                    Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered2 == empty2) {
                        TagStateResetAction tagStateResetAction2 = new TagStateResetAction(showMainTabDialog, 22);

                        composable2.updateRememberedValue(tagStateResetAction2);

                        remembered2 = tagStateResetAction2;
                    }
                    Function0 onDismiss2 = (Function0) remembered2;
                    MainTabLongClickEvent bookShelfLongClickEvent = ((AppSecondarySettings) appSettings.getValue()).getBookShelfLongClickEvent();
                    boolean viewModelChanged2 = composable2.changedInstance(settingsViewModel);
                    Object rememberedHandler2 = composable2.rememberedValue();
                    // Rebuilt under the same rule as case 0: first composition, or a different
                    // view model instance.
                    if (viewModelChanged2 || rememberedHandler2 == empty2) {
                        SettingsChangeHandler settingsChangeHandler2 = new SettingsChangeHandler(settingsViewModel, 3);

                        composable2.updateRememberedValue(settingsChangeHandler2);

                        rememberedHandler2 = settingsChangeHandler2;
                    }
                    UiHelpers.LongClickEventDialog(visible2, onDismiss2, bookShelfLongClickEvent, (Function1) rememberedHandler2, composable2, 48);
                    // Closes this branch's Box node after the dialog has been emitted as its
                    // child.
                    composable2.endNode();
                } else {
                    composable2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Note click variant: getNoteClickEvent feeds both label and dialog, with dismiss
            // number 29 and handler number 6.
            case 2:
                androidx.compose.runtime.Composer composable3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composable3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    boolean runtimeKey3 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.Alignment alignment3 = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier3 = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment3, false);
                    int keyHash3 = Long.hashCode(composable3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composable3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composable3, modifier3);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    composable3.startReusableNode();
                    if (composable3.getInserting()) {
                        composable3.createNode(constructor3);
                    } else {
                        composable3.useNode();
                    }
                    if (composable3.getInserting() || !java.util.Objects.equals(composable3.rememberedValue(), measurePolicy3)) { composable3.updateRememberedValue(measurePolicy3); composable3.apply(measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composable3.getInserting() || !java.util.Objects.equals(composable3.rememberedValue(), localMap3)) { composable3.updateRememberedValue(localMap3); composable3.apply(localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composable3.getInserting() || !java.util.Objects.equals(composable3.rememberedValue(), Integer.valueOf(keyHash3))) { composable3.updateRememberedValue(Integer.valueOf(keyHash3)); composable3.apply(Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composable3.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composable3.getInserting() || !java.util.Objects.equals(composable3.rememberedValue(), materializedModifier3)) { composable3.updateRememberedValue(materializedModifier3); composable3.apply(materializedModifier3, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope3 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Uses the same longClickEventLabel formatter as the long-click variants,
                    // because this value is also a MainTabLongClickEvent.
                    String label3 = TextUtil.longClickEventLabel(((AppSecondarySettings) appSettings.getValue()).getNoteClickEvent());
                    long fontSize3 = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label3, this.textColor, fontSize3, composable3, 0);
                    boolean visible3 = ((Boolean) showMainTabDialog.getValue()).booleanValue();
                    Object remembered3 = composable3.rememberedValue();
                    composerCompanion.getClass();
                    Object empty3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered3 == empty3) {
                        TagStateResetAction tagStateResetAction3 = new TagStateResetAction(showMainTabDialog, 29);

                        composable3.updateRememberedValue(tagStateResetAction3);

                        remembered3 = tagStateResetAction3;
                    }
                    Function0 onDismiss3 = (Function0) remembered3;
                    // Read again at dialog time from the same State, matching the value the label
                    // was built from in this pass.
                    MainTabLongClickEvent noteClickEvent = ((AppSecondarySettings) appSettings.getValue()).getNoteClickEvent();
                    boolean viewModelChanged3 = composable3.changedInstance(settingsViewModel);
                    Object rememberedHandler3 = composable3.rememberedValue();
                    if (viewModelChanged3 || rememberedHandler3 == empty3) {
                        SettingsChangeHandler settingsChangeHandler3 = new SettingsChangeHandler(settingsViewModel, 6);

                        composable3.updateRememberedValue(settingsChangeHandler3);

                        rememberedHandler3 = settingsChangeHandler3;
                    }
                    UiHelpers.LongClickEventDialog(visible3, onDismiss3, noteClickEvent, (Function1) rememberedHandler3, composable3, 48);
                    composable3.endNode();
                } else {
                    composable3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Chart click variant: getChartClickEvent feeds both label and dialog, with dismiss
            // number 19 and handler number 1.
            case 3:
                androidx.compose.runtime.Composer composable4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composable4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    boolean runtimeKey4 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.Alignment alignment4 = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier4 = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy4 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment4, false);
                    int keyHash4 = Long.hashCode(composable4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composable4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composable4, modifier4);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor4 = ComposeUiNode.Companion.getConstructor();
                    composable4.startReusableNode();
                    if (composable4.getInserting()) {
                        composable4.createNode(constructor4);
                    } else {
                        composable4.useNode();
                    }
                    if (composable4.getInserting() || !java.util.Objects.equals(composable4.rememberedValue(), measurePolicy4)) { composable4.updateRememberedValue(measurePolicy4); composable4.apply(measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composable4.getInserting() || !java.util.Objects.equals(composable4.rememberedValue(), localMap4)) { composable4.updateRememberedValue(localMap4); composable4.apply(localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composable4.getInserting() || !java.util.Objects.equals(composable4.rememberedValue(), Integer.valueOf(keyHash4))) { composable4.updateRememberedValue(Integer.valueOf(keyHash4)); composable4.apply(Integer.valueOf(keyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composable4.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composable4.getInserting() || !java.util.Objects.equals(composable4.rememberedValue(), materializedModifier4)) { composable4.updateRememberedValue(materializedModifier4); composable4.apply(materializedModifier4, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope4 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    String label4 = TextUtil.longClickEventLabel(((AppSecondarySettings) appSettings.getValue()).getChartClickEvent());
                    long fontSize4 = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label4, this.textColor, fontSize4, composable4, 0);
                    boolean visible4 = ((Boolean) showMainTabDialog.getValue()).booleanValue();
                    Object remembered4 = composable4.rememberedValue();
                    composerCompanion.getClass();
                    Object empty4 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // An empty slot means first composition for this group. Afterwards the stored
                    // action is reused even if showMainTabDialog is replaced.
                    if (remembered4 == empty4) {
                        TagStateResetAction tagStateResetAction4 = new TagStateResetAction(showMainTabDialog, 19);

                        composable4.updateRememberedValue(tagStateResetAction4);

                        remembered4 = tagStateResetAction4;
                    }
                    Function0 onDismiss4 = (Function0) remembered4;
                    // The chart value is re-read for the dialog rather than kept from the label
                    // step.
                    MainTabLongClickEvent chartClickEvent = ((AppSecondarySettings) appSettings.getValue()).getChartClickEvent();
                    boolean viewModelChanged4 = composable4.changedInstance(settingsViewModel);
                    Object rememberedHandler4 = composable4.rememberedValue();
                    if (viewModelChanged4 || rememberedHandler4 == empty4) {
                        SettingsChangeHandler settingsChangeHandler4 = new SettingsChangeHandler(settingsViewModel, 1);

                        composable4.updateRememberedValue(settingsChangeHandler4);

                        rememberedHandler4 = settingsChangeHandler4;
                    }
                    UiHelpers.LongClickEventDialog(visible4, onDismiss4, chartClickEvent, (Function1) rememberedHandler4, composable4, 48);
                    composable4.endNode();
                } else {
                    composable4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mine click variant: getMineClickEvent feeds both label and dialog, with dismiss
            // number 18 and handler number 2.
            case 4:
                androidx.compose.runtime.Composer composable5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composable5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    boolean runtimeKey5 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.Alignment alignment5 = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier5 = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy5 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment5, false);
                    int keyHash5 = Long.hashCode(composable5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composable5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composable5, modifier5);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor5 = ComposeUiNode.Companion.getConstructor();
                    composable5.startReusableNode();
                    if (composable5.getInserting()) {
                        composable5.createNode(constructor5);
                    } else {
                        composable5.useNode();
                    }
                    if (composable5.getInserting() || !java.util.Objects.equals(composable5.rememberedValue(), measurePolicy5)) { composable5.updateRememberedValue(measurePolicy5); composable5.apply(measurePolicy5, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composable5.getInserting() || !java.util.Objects.equals(composable5.rememberedValue(), localMap5)) { composable5.updateRememberedValue(localMap5); composable5.apply(localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composable5.getInserting() || !java.util.Objects.equals(composable5.rememberedValue(), Integer.valueOf(keyHash5))) { composable5.updateRememberedValue(Integer.valueOf(keyHash5)); composable5.apply(Integer.valueOf(keyHash5), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composable5.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composable5.getInserting() || !java.util.Objects.equals(composable5.rememberedValue(), materializedModifier5)) { composable5.updateRememberedValue(materializedModifier5); composable5.apply(materializedModifier5, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope5 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The label is taken from AppSecondarySettings like cases 0 to 3, so the same
                    // State type rule applies.
                    String label5 = TextUtil.longClickEventLabel(((AppSecondarySettings) appSettings.getValue()).getMineClickEvent());
                    long fontSize5 = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label5, this.textColor, fontSize5, composable5, 0);
                    boolean visible5 = ((Boolean) showMainTabDialog.getValue()).booleanValue();
                    Object remembered5 = composable5.rememberedValue();
                    composerCompanion.getClass();
                    Object empty5 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered5 == empty5) {
                        TagStateResetAction tagStateResetAction5 = new TagStateResetAction(showMainTabDialog, 18);

                        composable5.updateRememberedValue(tagStateResetAction5);

                        remembered5 = tagStateResetAction5;
                    }
                    Function0 onDismiss5 = (Function0) remembered5;
                    MainTabLongClickEvent mineClickEvent = ((AppSecondarySettings) appSettings.getValue()).getMineClickEvent();
                    boolean viewModelChanged5 = composable5.changedInstance(settingsViewModel);
                    Object rememberedHandler5 = composable5.rememberedValue();
                    if (viewModelChanged5 || rememberedHandler5 == empty5) {
                        SettingsChangeHandler settingsChangeHandler5 = new SettingsChangeHandler(settingsViewModel, 2);

                        composable5.updateRememberedValue(settingsChangeHandler5);

                        rememberedHandler5 = settingsChangeHandler5;
                    }
                    // Same dialog and fixed flags value 48 as the other event variants, given the
                    // mine click value.
                    UiHelpers.LongClickEventDialog(visible5, onDismiss5, mineClickEvent, (Function1) rememberedHandler5, composable5, 48);
                    composable5.endNode();
                } else {
                    composable5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 to 4, for example 5 or -1, lands in this main tab branch.
            default:
                androidx.compose.runtime.Composer composable6 = (androidx.compose.runtime.Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composable6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    boolean runtimeKey6 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.Alignment alignment6 = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier6 = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy6 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment6, false);
                    int keyHash6 = Long.hashCode(composable6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap6 = composable6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composable6, modifier6);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor6 = ComposeUiNode.Companion.getConstructor();
                    composable6.startReusableNode();
                    if (composable6.getInserting()) {
                        composable6.createNode(constructor6);
                    } else {
                        composable6.useNode();
                    }
                    if (composable6.getInserting() || !java.util.Objects.equals(composable6.rememberedValue(), measurePolicy6)) { composable6.updateRememberedValue(measurePolicy6); composable6.apply(measurePolicy6, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composable6.getInserting() || !java.util.Objects.equals(composable6.rememberedValue(), localMap6)) { composable6.updateRememberedValue(localMap6); composable6.apply(localMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composable6.getInserting() || !java.util.Objects.equals(composable6.rememberedValue(), Integer.valueOf(keyHash6))) { composable6.updateRememberedValue(Integer.valueOf(keyHash6)); composable6.apply(Integer.valueOf(keyHash6), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composable6.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composable6.getInserting() || !java.util.Objects.equals(composable6.rememberedValue(), materializedModifier6)) { composable6.updateRememberedValue(materializedModifier6); composable6.apply(materializedModifier6, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope6 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Here appSettings is cast to AppSettings rather than AppSecondarySettings,
                    // and the label comes from TextUtil.mainTabLabel on the main tab value.
                    String label6 = TextUtil.mainTabLabel(((AppSettings) appSettings.getValue()).getMainTab());
                    long fontSize6 = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label6, this.textColor, fontSize6, composable6, 0);
                    boolean visible6 = ((Boolean) showMainTabDialog.getValue()).booleanValue();
                    Object remembered6 = composable6.rememberedValue();
                    composerCompanion.getClass();
                    Object empty6 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered6 == empty6) {
                        // Remembered once like the other dismiss actions, here with number 28.
                        TagStateResetAction tagStateResetAction6 = new TagStateResetAction(showMainTabDialog, 28);
                        composable6.updateRememberedValue(tagStateResetAction6);
                        remembered6 = tagStateResetAction6;
                    }
                    Function0 onDismiss6 = (Function0) remembered6;
                    MainTab mainTab = ((AppSettings) appSettings.getValue()).getMainTab();
                    boolean viewModelChanged6 = composable6.changedInstance(settingsViewModel);
                    Object rememberedHandler6 = composable6.rememberedValue();
                    if (viewModelChanged6 || rememberedHandler6 == empty6) {
                        // Handler number 5 for the main tab; rebuilt under the same
                        // first-composition or new-instance rule.
                        SettingsChangeHandler settingsChangeHandler6 = new SettingsChangeHandler(settingsViewModel, 5);
                        composable6.updateRememberedValue(settingsChangeHandler6);
                        rememberedHandler6 = settingsChangeHandler6;
                    }
                    // MainTabPicker takes the place of LongClickEventDialog and is given the
                    // MainTab value instead of a MainTabLongClickEvent.
                    UiHelpers.MainTabPicker(visible6, onDismiss6, mainTab, (Function1) rememberedHandler6, composable6, 48);
                    composable6.endNode();
                } else {
                    composable6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
