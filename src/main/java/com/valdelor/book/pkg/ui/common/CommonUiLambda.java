/*
 * Provides the bodies of many small composable content slots through one Function2 class. The
 * classId set at construction picks which body invoke runs. Most bodies read a change mask from
 * the second argument, pass it to the composer's shouldExecute gate, and then either emit their
 * content or skip to the group end. The content ranges from plain text labels and drawable images
 * to a remembered icon button, a transparent top bar and themed icons. Cases 16 and 17 instead
 * build a centred box layout node by hand and put styled text inside it. Case 28 and every id
 * without its own label call a top-level screen composable directly.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.compose.view.SettingsActions;
import com.valdelor.book.pkg.ui.demo.DemoComposables;
import com.valdelor.book.pkg.ui.export.ExportComposables;
import com.valdelor.book.pkg.ui.main.home.HomeBottomComposables;
import com.valdelor.book.pkg.ui.main.home.HomeCalendarPanelKt;
import com.valdelor.book.pkg.ui.main.home.HomeComposables;
import com.valdelor.book.pkg.ui.main.home.HomeContentKt;

import androidx.compose.foundation.layout.SizeKt;
import compose.lowered.LoweredMaterial;
import app.ui.util.AppUtilsKt;

// Composable lambda bodies shared by several screens; classId selects which one runs.
public final class CommonUiLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once by a constructor and read only by the switch in invoke, so one instance always runs
     * the same body. Any value that matches no case label goes to the default branch, for example
     * 14, 18, 19, 24 or a negative number.
     */
    public final int classId;

    /**
     * The first argument is cast to the composer type and the second is unboxed as an Integer
     * change mask; every branch returns kotlin.Unit.INSTANCE. A second argument that is null or not an Integer
     * makes the unboxing throw. Case 28 and the default are the exceptions, because they never
     * touch it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance holds no state other than classId. Anything that must persist between
        // compositions is stored in the composer's slots, as case 22 does.
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException if the first argument is not a Composer, and
                // it does so before the mask is read.
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                PreviewComposables previewComposables = PreviewComposables.INSTANCE;
                // Only the low two bits matter. For changed 2, (2 & 3) == 2, so shouldCompose is
                // false and forced is false. For changed 3 both are true. For changed 0,
                // shouldCompose is true and forced is false. A value of 6 behaves exactly like 2.
                boolean shouldCompose = (changed & 3) != 2;
                boolean forced = (changed & 1) == 1;
                // Output is emitted only when shouldExecute returns true; otherwise the else branch runs and
                // nothing is drawn for this call. The same gate is repeated in every case that
                // reads the mask.
                if (composerImpl.shouldExecute(shouldCompose, forced ? 1 : 0)) {
                    // The label is a string literal, and no argument of invoke reaches it, so
                    // every compose pass emits identical text.
                    LoweredMaterial.PlainText("目录", composerImpl, 6);
                } else {
                    // skipToGroupEnd leaves the content emitted for this group by an earlier pass
                    // in place rather than clearing it.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables2 = PreviewComposables.INSTANCE;
                boolean shouldCompose2 = (changed2 & 3) != 2;
                boolean forced2 = (changed2 & 1) == 1;
                // Cases 1 through 13 share the same gate and differ only in the literal or
                // drawable they emit.
                if (composerImpl2.shouldExecute(shouldCompose2, forced2 ? 1 : 0)) {
                    // Case 5 emits this same literal, so editing the text here does not change
                    // case 5.
                    LoweredMaterial.PlainText("编辑", composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables3 = PreviewComposables.INSTANCE;
                boolean shouldCompose3 = (changed3 & 3) != 2;
                boolean forced3 = (changed3 & 1) == 1;
                if (composerImpl3.shouldExecute(shouldCompose3, forced3 ? 1 : 0)) {
                    // Cases 2 and 6, 3 and 7, and 4 and 8 are identical pairs in the same way, so
                    // each id must be edited on its own.
                    LoweredMaterial.PlainText("在后面添加一级章节", composerImpl3, 6);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composerImpl4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables4 = PreviewComposables.INSTANCE;
                boolean shouldCompose4 = (changed4 & 3) != 2;
                boolean forced4 = (changed4 & 1) == 1;
                if (composerImpl4.shouldExecute(shouldCompose4, forced4 ? 1 : 0)) {
                    LoweredMaterial.PlainText("在后面添加二级章节", composerImpl4, 6);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composerImpl5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables5 = PreviewComposables.INSTANCE;
                boolean shouldCompose5 = (changed5 & 3) != 2;
                boolean forced5 = (changed5 & 1) == 1;
                if (composerImpl5.shouldExecute(shouldCompose5, forced5 ? 1 : 0)) {
                    LoweredMaterial.PlainText("删除", composerImpl5, 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composerImpl6 = (androidx.compose.runtime.Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables6 = PreviewComposables.INSTANCE;
                boolean shouldCompose6 = (changed6 & 3) != 2;
                boolean forced6 = (changed6 & 1) == 1;
                if (composerImpl6.shouldExecute(shouldCompose6, forced6 ? 1 : 0)) {
                    LoweredMaterial.PlainText("编辑", composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composerImpl7 = (androidx.compose.runtime.Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables7 = PreviewComposables.INSTANCE;
                boolean shouldCompose7 = (changed7 & 3) != 2;
                boolean forced7 = (changed7 & 1) == 1;
                if (composerImpl7.shouldExecute(shouldCompose7, forced7 ? 1 : 0)) {
                    LoweredMaterial.PlainText("在后面添加一级章节", composerImpl7, 6);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composerImpl8 = (androidx.compose.runtime.Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables8 = PreviewComposables.INSTANCE;
                boolean shouldCompose8 = (changed8 & 3) != 2;
                boolean forced8 = (changed8 & 1) == 1;
                if (composerImpl8.shouldExecute(shouldCompose8, forced8 ? 1 : 0)) {
                    LoweredMaterial.PlainText("在后面添加二级章节", composerImpl8, 6);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composerImpl9 = (androidx.compose.runtime.Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables9 = PreviewComposables.INSTANCE;
                boolean shouldCompose9 = (changed9 & 3) != 2;
                boolean forced9 = (changed9 & 1) == 1;
                if (composerImpl9.shouldExecute(shouldCompose9, forced9 ? 1 : 0)) {
                    LoweredMaterial.PlainText("删除", composerImpl9, 6);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composerImpl10 = (androidx.compose.runtime.Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables10 = PreviewComposables.INSTANCE;
                boolean shouldCompose10 = (changed10 & 3) != 2;
                boolean forced10 = (changed10 & 1) == 1;
                if (composerImpl10.shouldExecute(shouldCompose10, forced10 ? 1 : 0)) {
                    // painterResource is itself a composable call made with this composer, so it
                    // runs only on the compose path. The null second argument leaves the image
                    // without a content description. Case 21 emits this exact image.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composerImpl10, 0), null, null, null, null, 0.0f, null, composerImpl10, 56, 124);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composerImpl11 = (androidx.compose.runtime.Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables11 = PreviewComposables.INSTANCE;
                boolean shouldCompose11 = (changed11 & 3) != 2;
                boolean forced11 = (changed11 & 1) == 1;
                if (composerImpl11.shouldExecute(shouldCompose11, forced11 ? 1 : 0)) {
                    // Same Image call as case 9; only the drawable resource differs.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_more_menu, composerImpl11, 0), null, null, null, null, 0.0f, null, composerImpl11, 56, 124);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composerImpl12 = (androidx.compose.runtime.Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables12 = PreviewComposables.INSTANCE;
                boolean shouldCompose12 = (changed12 & 3) != 2;
                boolean forced12 = (changed12 & 1) == 1;
                if (composerImpl12.shouldExecute(shouldCompose12, forced12 ? 1 : 0)) {
                    // In cases 11 to 13, the asterisks inside the labels are literal characters;
                    // this code fills nothing into them.
                    LoweredMaterial.PlainText("添加章节-末尾处", composerImpl12, 6);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composerImpl13 = (androidx.compose.runtime.Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables13 = PreviewComposables.INSTANCE;
                boolean shouldCompose13 = (changed13 & 3) != 2;
                boolean forced13 = (changed13 & 1) == 1;
                if (composerImpl13.shouldExecute(shouldCompose13, forced13 ? 1 : 0)) {
                    LoweredMaterial.PlainText("添加范围章节(第*章)-末尾处", composerImpl13, 6);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composerImpl14 = (androidx.compose.runtime.Composer) obj;
                int changed14 = ((Integer) obj2).intValue();
                PreviewComposables previewComposables14 = PreviewComposables.INSTANCE;
                boolean shouldCompose14 = (changed14 & 3) != 2;
                boolean forced14 = (changed14 & 1) == 1;
                if (composerImpl14.shouldExecute(shouldCompose14, forced14 ? 1 : 0)) {
                    LoweredMaterial.PlainText("添加章节前缀 第*章", composerImpl14, 6);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // There is no case 14, so classId 14 reaches the default branch and composes
            // HomeContent.
            case 15:
                androidx.compose.runtime.Composer composerImpl16 = (androidx.compose.runtime.Composer) obj;
                int changed16 = ((Integer) obj2).intValue();
                DemoComposables demoComposables2 = DemoComposables.INSTANCE;
                boolean shouldCompose16 = (changed16 & 3) != 2;
                boolean forced16 = (changed16 & 1) == 1;
                if (composerImpl16.shouldExecute(shouldCompose16, forced16 ? 1 : 0)) {
                    // The slot content comes from the static DemoComposables.lambda14, so it
                    // is the same object on every composition.
                    MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) DemoComposables.lambda14, composerImpl16, 3072, 7);
                } else {
                    // Case 15 skips the whole MaterialTheme call, so its content lambda is not
                    // invoked on this pass.
                    composerImpl16.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.compose.runtime.Composer composerImpl17 = (androidx.compose.runtime.Composer) obj;
                int changed17 = ((Integer) obj2).intValue();
                DemoComposables demoComposables3 = DemoComposables.INSTANCE;
                boolean shouldCompose17 = (changed17 & 3) != 2;
                boolean forced17 = (changed17 & 1) == 1;
                if (composerImpl17.shouldExecute(shouldCompose17, forced17 ? 1 : 0)) {
                    // Cases 16 and 17 build one layout node in a fixed order. They open it with
                    // the fill modifier and choose the creation path, then set the measure policy,
                    // locals, key and materialized modifier. Next they emit a single text child
                    // and close the node with endNode(). Any extra child has to be added between the
                    // text call and endNode().
                    androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The box policy centres its child, and its second argument, false, means the
                    // box's minimum constraints are not propagated to the text.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    // The composite key is the composer's composite key hash folded from 64 to 32 bits by
                    // Long.hashCode, which computes (int)(v ^ (v >>> 32)). For example,
                    // 0x1_0000_0002L gives 1 ^ 0x1_0000_0002, truncated to 3.
                    int compositeKey = Long.hashCode(composerImpl17.getCompositeKeyHashCode());
                    // The locals are read before the node is opened, so the node receives the
                    // composition locals in effect at this position.
                    CompositionLocalMap localMap = composerImpl17.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifier elements against this
                    // composer. The node stores this result, not fillModifier itself.
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl17, fillModifier);
                    // createNode below calls this factory only on the inserting path.
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl17.startReusableNode();
                    // Only the inserting path builds a node through the factory; the other calls useNode
                    // instead. The setters below run on both paths, so they have to stay after
                    // this branch.
                    if (composerImpl17.getInserting()) {
                        composerImpl17.createNode(nodeFactory);
                    } else {
                        // useNode takes the node already present at this position from the
                        // previous composition instead of building a new one.
                        composerImpl17.useNode();
                    }
                    // Each guarded setter line follows one rule. On insert, or when the slot's
                    // remembered value differs by Objects.equals, it stores the new value and
                    // queues the node setter; otherwise nothing is queued. For example, a
                    // recomposition that yields an equal measure policy queues no setter call.
                    if (composerImpl17.getInserting() || !java.util.Objects.equals(composerImpl17.rememberedValue(), measurePolicy)) { composerImpl17.updateRememberedValue(measurePolicy); composerImpl17.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl17.getInserting() || !java.util.Objects.equals(composerImpl17.rememberedValue(), localMap)) { composerImpl17.updateRememberedValue(localMap); composerImpl17.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    // compositeKey is boxed so it can be compared with the remembered Object. Two
                    // equal ints box to equal Integers, so an unchanged key queues no update.
                    if (composerImpl17.getInserting() || !java.util.Objects.equals(composerImpl17.rememberedValue(), Integer.valueOf(compositeKey))) { composerImpl17.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl17.apply(Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // This apply has no remembered-value check, so it is queued on every compose
                    // pass and runs the deactivated-node assertion against the node.
                    composerImpl17.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    // The modifier is the last node property set, after the assertion and before
                    // any child is emitted.
                    if (composerImpl17.getInserting() || !java.util.Objects.equals(composerImpl17.rememberedValue(), materialized)) { composerImpl17.updateRememberedValue(materialized); composerImpl17.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The text colour is White at 0.8f alpha, whereas case
                    // 17 passes White unchanged.
                    long textColor = LoweredMaterial.withAlpha(0.8f, LoweredMaterial.white());
                    // getSp packs 12 into a TextUnit long, and that long is passed on unchanged as
                    // the font size.
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    // Unlike the label cases, this call passes an explicit colour, size and the
                    // W500 font weight; case 17 passes W700 in that position.
                    LoweredMaterial.styledText("Stripe Press", textColor, fontSize, androidx.compose.ui.text.font.FontWeight.Companion.getW500(), composerImpl17, 0);
                    // This ends the node sequence begun at startReusableNode(). It runs only on the compose path,
                    // never in the else branch, so the two calls always come in pairs.
                    composerImpl17.endNode();
                } else {
                    // When skipped, neither startReusableNode nor endNode runs, so the node keeps
                    // what the last compose pass set.
                    composerImpl17.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.Composer composerImpl18 = (androidx.compose.runtime.Composer) obj;
                int changed18 = ((Integer) obj2).intValue();
                DemoComposables demoComposables4 = DemoComposables.INSTANCE;
                boolean shouldCompose18 = (changed18 & 3) != 2;
                boolean forced18 = (changed18 & 1) == 1;
                if (composerImpl18.shouldExecute(shouldCompose18, forced18 ? 1 : 0)) {
                    androidx.compose.ui.Modifier fillModifier2 = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    // Case 17 repeats case 16's node sequence step for step. Only the text,
                    // colour, size and weight differ, so any change to the layout or node setup
                    // must be made in both cases.
                    int compositeKey2 = Long.hashCode(composerImpl18.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl18.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl18, fillModifier2);
                    kotlin.jvm.functions.Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl18.startReusableNode();
                    if (composerImpl18.getInserting()) {
                        composerImpl18.createNode(nodeFactory2);
                    } else {
                        composerImpl18.useNode();
                    }
                    if (composerImpl18.getInserting() || !java.util.Objects.equals(composerImpl18.rememberedValue(), measurePolicy2)) { composerImpl18.updateRememberedValue(measurePolicy2); composerImpl18.apply(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl18.getInserting() || !java.util.Objects.equals(composerImpl18.rememberedValue(), localMap2)) { composerImpl18.updateRememberedValue(localMap2); composerImpl18.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl18.getInserting() || !java.util.Objects.equals(composerImpl18.rememberedValue(), Integer.valueOf(compositeKey2))) { composerImpl18.updateRememberedValue(Integer.valueOf(compositeKey2)); composerImpl18.apply(Integer.valueOf(compositeKey2), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    composerImpl18.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl18.getInserting() || !java.util.Objects.equals(composerImpl18.rememberedValue(), materialized2)) { composerImpl18.updateRememberedValue(materialized2); composerImpl18.apply(materialized2, ComposeUiNode.Companion.getSetModifier()); }
                    long textColor2 = LoweredMaterial.white();
                    // This is 32 sp, against 12 sp in case 16. The newline inside the literal
                    // splits the text across two lines.
                    long fontSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(32);
                    LoweredMaterial.styledText("Stripe\nPress", textColor2, fontSize2, androidx.compose.ui.text.font.FontWeight.Companion.getW700(), composerImpl18, 0);
                    // This endNode must stay after styledText so that the text is emitted as the
                    // box's child rather than as its sibling.
                    composerImpl18.endNode();
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Ids 18 and 19 have no case of their own and reach the default branch.
            case 20:
                androidx.compose.runtime.Composer composerImpl20 = (androidx.compose.runtime.Composer) obj;
                int changed20 = ((Integer) obj2).intValue();
                ExportComposables exportComposables2 = ExportComposables.INSTANCE;
                boolean shouldCompose20 = (changed20 & 3) != 2;
                boolean forced20 = (changed20 & 1) == 1;
                if (composerImpl20.shouldExecute(shouldCompose20, forced20 ? 1 : 0)) {
                    // Cases 20 to 23 read ExportComposables.INSTANCE, but the label here is still
                    // a fixed literal.
                    LoweredMaterial.PlainText("导出为Excel", composerImpl20, 6);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composerImpl21 = (androidx.compose.runtime.Composer) obj;
                int changed21 = ((Integer) obj2).intValue();
                ExportComposables exportComposables3 = ExportComposables.INSTANCE;
                boolean shouldCompose21 = (changed21 & 3) != 2;
                boolean forced21 = (changed21 & 1) == 1;
                if (composerImpl21.shouldExecute(shouldCompose21, forced21 ? 1 : 0)) {
                    // Identical to case 9, including the drawable and the null description.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composerImpl21, 0), null, null, null, null, 0.0f, null, composerImpl21, 56, 124);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.Composer composerImpl22 = (androidx.compose.runtime.Composer) obj;
                int changed22 = ((Integer) obj2).intValue();
                ExportComposables exportComposables4 = ExportComposables.INSTANCE;
                boolean shouldCompose22 = (changed22 & 3) != 2;
                boolean forced22 = (changed22 & 1) == 1;
                if (composerImpl22.shouldExecute(shouldCompose22, forced22 ? 1 : 0)) {
                    // rememberedValue reads the slot at the composer's current position. That
                    // makes this read, the update below it, and the IconButton call an order that
                    // must be kept.
                    Object objP = composerImpl22.rememberedValue();
                    // create and remember the click handler on first composition
                    if (objP == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objP = new SettingsActions(24);
                        // On later compositions the stored object is found in the slot and reused.
                        // IconButton therefore receives the same onClick instance each time, and
                        // the constructor runs only when the slot is empty.
                        composerImpl22.updateRememberedValue(objP);
                    }
                    // The icon content is the static ExportComposables.lambda21. Apart from that,
                    // only the remembered handler comes from this case.
                    IconButtonKt.IconButton((kotlin.jvm.functions.Function0) objP, null, false, null, null, null, (kotlin.jvm.functions.Function2) ExportComposables.lambda21, composerImpl22, 1572870, 62);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.Composer composerImpl23 = (androidx.compose.runtime.Composer) obj;
                int changed23 = ((Integer) obj2).intValue();
                ExportComposables exportComposables5 = ExportComposables.INSTANCE;
                boolean shouldCompose23 = (changed23 & 3) != 2;
                boolean forced23 = (changed23 & 1) == 1;
                if (composerImpl23.shouldExecute(shouldCompose23, forced23 ? 1 : 0)) {
                    androidx.compose.runtime.internal.ComposableLambda titleContent = ExportComposables.lambda20;
                    androidx.compose.runtime.internal.ComposableLambda navigationContent = ExportComposables.lambda22;
                    // This starts from the default colour set and replaces only the first colour
                    // with Transparent. The other four colour arguments are passed as 0L.
                    // The title and navigation slots are read from static fields, so the bar
                    // receives the same lambda objects on each composition.
                    LoweredMaterial.TransparentTopAppBar((kotlin.jvm.functions.Function2) titleContent, (kotlin.jvm.functions.Function2) navigationContent, composerImpl23, 0);
                } else {
                    // On a skip, the top bar and both slot lambdas are left as last composed.
                    composerImpl23.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Id 24 has no case and falls through to the default branch.
            case 25:
                androidx.compose.runtime.Composer composerImpl24 = (androidx.compose.runtime.Composer) obj;
                int changed24 = ((Integer) obj2).intValue();
                HomeComposables homeComposables = HomeComposables.INSTANCE;
                boolean shouldCompose24 = (changed24 & 3) != 2;
                boolean forced24 = (changed24 & 1) == 1;
                if (composerImpl24.shouldExecute(shouldCompose24, forced24 ? 1 : 0)) {
                    // The painter is loaded inside the gate, so a skipped pass neither loads the
                    // drawable nor reads the colour scheme.
                    Painter painterH = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_arrow_left, composerImpl24, 0);
                    // The icon tint is read from the onSurface colour of the MaterialTheme colour scheme rather
                    // than fixed, and case 26 takes its tint the same way.
                    LoweredMaterial.tintedIcon(painterH, "上一张", LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl24, 6)), composerImpl24, 0);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.compose.runtime.Composer composerImpl25 = (androidx.compose.runtime.Composer) obj;
                int changed25 = ((Integer) obj2).intValue();
                HomeComposables homeComposables2 = HomeComposables.INSTANCE;
                boolean shouldCompose25 = (changed25 & 3) != 2;
                boolean forced25 = (changed25 & 1) == 1;
                if (composerImpl25.shouldExecute(shouldCompose25, forced25 ? 1 : 0)) {
                    Painter painterH2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composerImpl25, 0);
                    // Same as case 25 except for the right-arrow drawable and its description
                    // string.
                    LoweredMaterial.tintedIcon(painterH2, "下一张", LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl25, 6)), composerImpl25, 0);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.compose.runtime.Composer composerImpl26 = (androidx.compose.runtime.Composer) obj;
                int changed26 = ((Integer) obj2).intValue();
                HomeBottomComposables homeBottomComposables = HomeBottomComposables.INSTANCE;
                boolean shouldCompose26 = (changed26 & 3) != 2;
                boolean forced26 = (changed26 & 1) == 1;
                if (composerImpl26.shouldExecute(shouldCompose26, forced26 ? 1 : 0)) {
                    // The settings icon passes 0L as its tint, unlike cases 25 and 26, which read
                    // theirs from MaterialTheme.
                    LoweredMaterial.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_setting, composerImpl26, 0), "正在阅读配置", composerImpl26, 0);
                } else {
                    // Case 27 keeps the same gate and skip handling as the image and label cases.
                    composerImpl26.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                // The composer is passed straight through. The changed value is computed from the
                // constant 1 by updateChangedFlags instead of being taken from obj2, so neither
                // the shouldExecute gate nor the caller's mask applies here.
                HomeCalendarPanelKt.HomeCalendarPanel((androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                // Every id without its own case arrives here, including 14, 18, 19 and 24. A new
                // body therefore needs its own case label ahead of default, or it will compose
                // HomeContent.
                HomeContentKt.HomeContent((androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    // the first argument is not used
    public CommonUiLambda(int i, int i2) {
        // Only i2 becomes the id, so two instances built with different first arguments and the
        // same i2 run the same body.
        this.classId = i2;
    }

    public CommonUiLambda(int i) {
        // The single-argument form stores its argument directly as the id, which becomes the
        // instance's only state.
        this.classId = i;
    }
}
