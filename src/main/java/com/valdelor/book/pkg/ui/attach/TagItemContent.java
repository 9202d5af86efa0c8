/*
 * Composes one tag row by building a Row layout node directly on the composer. It prepares a
 * padded modifier and a start-arranged, vertically centred measure policy, opens a reusable node
 * and pushes its properties. It then emits the tag name and an IconButton as children and closes
 * the node. The button's onClick is a TagClickAction kept in the composer's slots and rebuilt only
 * when onClick or tag changes. The two variant branches share this structure and differ only in
 * the action kind and in which shared lambda draws the button content.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import com.valdelor.panda.shared.domain.tag.Tag;

import app.compose.callbacks.TagClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row with a tag name and a button; the variant selects the callback kind and the button content. */
public final class TagItemContent implements Function2 {
    public final int variant;
    public final Tag tag;
    public final Function1 onClick;

    /**
     * The constructor stores its arguments as given; variant 0 takes the first branch and every
     * other value takes the second.
     */
    public TagItemContent(int variant, Tag tag, Function1 onClick) {
        this.variant = variant;
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        boolean falseValue = false;
        Function1 onClick = this.onClick;
        Tag tag = this.tag;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // When the low two bits of changed are 2, as with 2 or 10, shouldCompose is
                    // false and shouldExecute may skip the whole row through skipToGroupEnd;
                    // values such as 0, 1 or 3 always compose.
                    boolean shouldCompose = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // f fills two of the four padding arguments, so tagRowPadding receives 12,
                        // 8, 4 and 8.
                        float f = 8;
                        androidx.compose.ui.Modifier paddedModifier = TagItemRowPartsKt.tagRowPadding(modifierCompanion, 12, f, 4, f);
                        // The measure policy is computed before the node opens because it is
                        // pushed into the node right after creation or reuse.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                        // Long.hashCode folds the 64-bit key hash into an int by XOR of its two
                        // halves, so a key hash of 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // Materializing resolves any composed modifier elements against this
                        // composer before the result is stored on the node.
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens the node group. createNode runs the constructor
                        // only while inserting, and useNode reuses the existing node on
                        // recomposition. The matching endNode must close the group in both cases.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each property is pushed to the node only on insertion or when it differs
                        // from the value remembered in the next slot. rememberedValue and
                        // updateRememberedValue move through slots in call order, so adding,
                        // removing or reordering these setters shifts which stored value each
                        // comparison reads.
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), rowMeasurePolicy)) { composerImpl.updateRememberedValue(rowMeasurePolicy); composerImpl.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        // Unlike the guarded setters around it, this apply runs on every
                        // composition and invokes the deactivated-node assertion on the node.
                        composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Children are emitted in order, so the name text comes before the button
                        // in the row.
                        String name = tag.getName();
                        TagItemRowPartsKt.tagNameText(name, composerImpl);
                        // The non-short-circuit | makes both changed and changedInstance run every
                        // time. Each one records its argument in the slot table, so || would skip
                        // the second record whenever onClick changed and misalign the later slots.
                        boolean invalid = composerImpl.changed(onClick) | composerImpl.changedInstance(tag);
                        Object remembered = composerImpl.rememberedValue();
                        // The stored callback is reused only when neither input reported a change
                        // and the slot does not hold Composer.Companion.getEmpty(); otherwise a new
                        // TagClickAction is built and stored with updateRememberedValue.
                        cached: {
                            if (!invalid) {
                                if (remembered != Composer.Companion.getEmpty()) {
                                    break cached;
                                }
                            }
                            // Kind 2 pairs with AttachComposables.dialogLambda below; the default
                            // branch pairs kind 3 with the dialog's holder.
                            remembered = new TagClickAction(2, tag, onClick);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // On a reused slot, this cast relies on the earlier composition having
                        // stored a TagClickAction at the same position.
                        Function0 onButtonClick = (Function0) remembered;
                        AttachComposables.INSTANCE.getClass();
                        // The button's content is the shared AttachComposables.dialogLambda, so
                        // every row draws the same content and only the action differs per tag.
                        IconButtonKt.IconButton(onButtonClick, null, false, null, null, null, (Function2) AttachComposables.dialogLambda, composerImpl, 1572864, 62);
                        // endNode closes the node opened by startReusableNode; without it the
                        // composer's node group would stay open.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // This branch mirrors variant 0 line for line apart from TagClickAction kind 3 and the
            // AttachDialogComposables.lambda2 content, so any layout change must be made in both
            // branches to keep them identical.
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        float f = 8;
                        androidx.compose.ui.Modifier paddedModifier = TagItemRowPartsKt.tagRowPadding(modifierCompanion, 12, f, 4, f);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), rowMeasurePolicy)) { composerImpl.updateRememberedValue(rowMeasurePolicy); composerImpl.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        String name = tag.getName();
                        TagItemRowPartsKt.tagNameText(name, composerImpl);
                        boolean invalid = composerImpl.changed(onClick) | composerImpl.changedInstance(tag);
                        Object remembered = composerImpl.rememberedValue();
                        cached: {
                            if (!invalid) {
                                if (remembered != Composer.Companion.getEmpty()) {
                                    break cached;
                                }
                            }
                            remembered = new TagClickAction(3, tag, onClick);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onButtonClick = (Function0) remembered;
                        AttachDialogComposables.INSTANCE.getClass();
                        IconButtonKt.IconButton(onButtonClick, null, false, null, null, null, (Function2) AttachDialogComposables.lambda2, composerImpl, 1572864, 62);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
