/*
 * Renders the trailing part of one settings row as a Compose lambda: a Box aligned CenterEnd that
 * holds the setting's current value as faded 15sp text, followed by a selection menu whose
 * visibility follows enabledState. The kind fixed at construction picks which setting is read from
 * settingsState and which menu is shown. Kinds 0, 1 and 3 read AppSettings, while kind 2 and every
 * other value read AppSecondarySettings. Dismiss and select callbacks are kept in the
 * composition's slot table so recompositions reuse them, and the select handler is rebuilt only
 * when the viewModel instance changes.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;
import app.helper.TextUtil;
import compose.lowered.LoweredMaterial;

import com.valdelor.panda.shared.domain.settings.AppSecondarySettings;
import com.valdelor.panda.shared.domain.settings.AppSettings;
import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab;
import com.valdelor.panda.shared.domain.settings.HomeBottom;
import com.valdelor.panda.shared.domain.settings.NoteStyle;
import com.valdelor.panda.shared.domain.settings.SignType;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

/**
 * Trailing content of a settings row: shows the current value of one setting
 * and hosts the dialog used to change it. {@code kind} selects the setting.
 */
public final class SettingsItemContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 reads getBookShelfDefaultTab, 1 reads getBookListStyle, 2
     * reads the sign type, 3 reads getHomeBottom, and any other value reads getNoteStyle.
     */
    public final int kind;
    public final AppConfigViewModel viewModel;
    /**
     * Must hold an AppSettings for kinds 0, 1 and 3 and an AppSecondarySettings for all other
     * kinds; the casts in invoke throw ClassCastException on a mismatch.
     */
    public final State settingsState;
    /**
     * Holds a Boolean read as the menu's visible flag, and a null value would throw on unboxing.
     * This same instance is captured by the remembered dismiss action on first composition.
     */
    public final MutableState enabledState;

    public SettingsItemContent(AppConfigViewModel viewModel, State settingsState, MutableState enabledState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        MutableState enabledState = this.enabledState;
        State settingsState = this.settingsState;
        AppConfigViewModel viewModel = this.viewModel;
        // Because kind never changes for one instance, that instance always takes the same branch.
        // This keeps the sequence of slots it reads and writes identical from one composition to
        // the next.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                // Compose changed-flag test: when the low two bits equal 2, the caller reports
                // nothing changed and shouldCompose is false. For example, changed 2 gives 2&3=2
                // and false, while changed 3 gives 3, true, and a forceFlag of 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // shouldExecute returns false only when the group may be skipped; the else branch
                // then keeps the previous output instead of emitting the Box again.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Box measure policy with CenterEnd alignment. The false argument stops the
                    // parent's minimum constraints from reaching the child, so the text keeps its
                    // own size and sits at the end, centred vertically.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // The 64-bit composite key is folded into an int because the node's setter
                    // takes an int.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer; with the
                    // empty Modifier the node gets no extra behaviour.
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the layout node. The endNode call at the end of this branch must close
                    // it, and everything emitted in between becomes the Box's content.
                    composerImpl.startReusableNode();
                    // Inserting is true when this group is composed for the first time, so a new
                    // ComposeUiNode is built from the factory; otherwise the existing node is
                    // reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each updater writes into the node only when inserting or when the value kept
                    // in its slot differs, so unchanged properties are not pushed again on
                    // recomposition. Their order fixes slot positions and must stay the same
                    // across compositions.
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    // Composition locals are pushed to the node so that reads inside it, such as
                    // the theme colour scheme, resolve against this position in the tree.
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Runs on every pass, unlike the keyed updaters around it, and hands the node
                    // to the deactivated-node assertion supplied by ComposeUiNode.
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // Maps the current default tab to display text. Reading settingsState here
                    // subscribes this composition to it, so a changed setting recomposes the row
                    // with the new label.
                    String label = TextUtil.bookShelfDefaultTabLabel(((AppSettings) settingsState.getValue()).getBookShelfDefaultTab());
                    long fontSize = TextUnitKt.getSp(15);
                    // Colour is the theme's onSurface at 0.55 alpha and size is 15sp. The trailing
                    // 0 passes no changed flags to rowLabel.
                    SettingsRowText.rowLabel(label, LoweredMaterial.withAlpha(0.55F, LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), fontSize, composerImpl, 0);
                    // Re-read on each composition, so flipping enabledState opens or closes the
                    // menu through recomposition.
                    boolean showDialog = (Boolean) enabledState.getValue();
                    // This slot is compared with Composer.Empty by identity. Only the first
                    // composition finds it empty, builds the dismiss action around enabledState
                    // and stores it; later passes get that stored instance back.
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedDismiss == empty) {
                        // Never rebuilt afterwards, even if a different enabledState instance were
                        // supplied later, because the check looks only at emptiness.
                        rememberedDismiss = new ToggleStateAction(enabledState, 2);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                    // Read again for the menu's current selection; it comes from the same state
                    // value as the label above.
                    BookShelfDefaultTab bookShelfDefaultTab = ((AppSettings) settingsState.getValue()).getBookShelfDefaultTab();
                    // changedInstance stores the viewModel in its own slot and reports true when
                    // the instance differs by identity from the previous composition. As a result,
                    // the select handler is rebuilt on first composition or whenever the viewModel
                    // is replaced.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedSelect == empty) {
                        rememberedSelect = new SettingsChangeHandler(viewModel, 10);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    // The menu receives the visibility flag, the remembered dismiss action, the
                    // current tab and the remembered select handler; the trailing integer is its
                    // changed-flags argument.
                    com.patrykandpatrick.vico.views.common.d_2.BookShelfDefaultTabMenu(showDialog, onDismiss, bookShelfDefaultTab, (kotlin.jvm.functions.Function1) rememberedSelect,
                            composerImpl, 48);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's node stack unbalanced.
                    composerImpl.endNode();
                } else {
                    // Skipped pass: the Box, label and menu emitted last time are kept unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Book list style row: same Box, label styling and remembering scheme as kind 0, with
            // values taken from getBookListStyle on AppSettings.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // The label text comes from TextUtil's book-list-style mapping of the current
                    // AppSettings value.
                    String label = TextUtil.bookListStyleLabel(((AppSettings) settingsState.getValue()).getBookListStyle());
                    long fontSize = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label, LoweredMaterial.withAlpha(0.55F, LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), fontSize, composerImpl, 0);
                    boolean showDialog = (Boolean) enabledState.getValue();
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedDismiss == empty) {
                        // Built only on first composition and reused after that; its integer
                        // argument differs from the other branches, and the instance is bound to
                        // the same enabledState.
                        rememberedDismiss = new ToggleStateAction(enabledState, 12);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                    // Current style passed to the menu so the selected entry matches the label
                    // shown beside it.
                    BookListStyle bookListStyle = ((AppSettings) settingsState.getValue()).getBookListStyle();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedSelect == empty) {
                        // Rebuilt only when the viewModel instance changes, following the same
                        // changedInstance rule as kind 0.
                        rememberedSelect = new SettingsChangeHandler(viewModel, 7);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    com.patrykandpatrick.vico.views.common.d_2.BookListStyleMenu(showDialog, onDismiss, bookListStyle, (kotlin.jvm.functions.Function1) rememberedSelect,
                            composerImpl, 48);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Sign type row; here settingsState must hold AppSecondarySettings, and the value is
            // reached through getSignInfo().
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // Unlike the other branches, the label is the sign type's own getType() string
                    // rather than a TextUtil mapping, so that string is shown exactly as it is.
                    String type = ((AppSecondarySettings) settingsState.getValue()).getSignInfo().getType().getType();
                    long fontSize = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(type, LoweredMaterial.withAlpha(0.55F, LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), fontSize, composerImpl, 0);
                    boolean showDialog = (Boolean) enabledState.getValue();
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedDismiss == empty) {
                        // First-composition dismiss action for the sign type menu, again bound to
                        // enabledState.
                        rememberedDismiss = new ToggleStateAction(enabledState, 0);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                    // The SignType object itself, not its string, is given to the menu as the
                    // current selection.
                    SignType signType = ((AppSecondarySettings) settingsState.getValue()).getSignInfo().getType();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedSelect == empty) {
                        // Recreated with the viewModel when the instance changes; otherwise the
                        // stored handler is reused.
                        rememberedSelect = new SettingsChangeHandler(viewModel, 9);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    com.patrykandpatrick.vico.views.common.d_2.SignTypeMenu(showDialog, onDismiss, signType, (kotlin.jvm.functions.Function1) rememberedSelect, composerImpl, 48);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Home bottom bar row, reading getHomeBottom from AppSettings.
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // Display text comes from TextUtil's home-bottom mapping; reading
                    // settingsState subscribes this row to later changes.
                    String label = TextUtil.homeBottomLabel(((AppSettings) settingsState.getValue()).getHomeBottom());
                    long fontSize = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label, LoweredMaterial.withAlpha(0.55F, LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), fontSize, composerImpl, 0);
                    boolean showDialog = (Boolean) enabledState.getValue();
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedDismiss == empty) {
                        // Stored once, the first time this group is composed, and read back from
                        // the same slot position on every later pass.
                        rememberedDismiss = new ToggleStateAction(enabledState, 11);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                    HomeBottom homeBottom = ((AppSettings) settingsState.getValue()).getHomeBottom();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedSelect == empty) {
                        // Keyed on the viewModel instance, so the select handler is recreated only
                        // when the viewModel is swapped.
                        rememberedSelect = new SettingsChangeHandler(viewModel, 15);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    // Same argument order as the other menus: visibility, dismiss action, current
                    // value, select handler and changed flags.
                    com.patrykandpatrick.vico.views.common.d_2.HomeBottomMenu(showDialog, onDismiss, homeBottom, (kotlin.jvm.functions.Function1) rememberedSelect, composerImpl, 48);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 3, negative values included, and shows the note
            // style read from AppSecondarySettings.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // Display text comes from TextUtil's note-style mapping of the
                    // AppSecondarySettings value.
                    String label = TextUtil.noteStyleLabel(((AppSecondarySettings) settingsState.getValue()).getNoteStyle());
                    long fontSize = TextUnitKt.getSp(15);
                    SettingsRowText.rowLabel(label, LoweredMaterial.withAlpha(0.55F, LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), fontSize, composerImpl, 0);
                    boolean showDialog = (Boolean) enabledState.getValue();
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedDismiss == empty) {
                        // Remembered dismiss action for the note style menu, created on the first
                        // pass only.
                        rememberedDismiss = new ToggleStateAction(enabledState, 8);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                    NoteStyle noteStyle = ((AppSecondarySettings) settingsState.getValue()).getNoteStyle();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedSelect == empty) {
                        // Rebuilt when the viewModel instance changes or the slot is still empty.
                        rememberedSelect = new SettingsChangeHandler(viewModel, 14);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    com.patrykandpatrick.vico.views.common.d_2.NoteStyleMenu(showDialog, onDismiss, noteStyle, (kotlin.jvm.functions.Function1) rememberedSelect, composerImpl, 48);
                    // Closes the Box node for the note style row, matching the startReusableNode
                    // call above.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Returned whether the group was composed or skipped.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
