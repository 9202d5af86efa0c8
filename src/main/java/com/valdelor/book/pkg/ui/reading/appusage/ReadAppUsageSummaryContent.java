/*
 * Composable body of the confirmation summary. Inside one start-aligned column it shows three
 * lines built from the captured values: the book name, the start and end times, and the duration.
 * It then adds one mode-dependent line: in BATCH mode the number of records to be saved
 * separately, taken from records.size(); in any other mode a merged-periods note, shown only when
 * the pending supplement's sourceRecordCount is above 1. The column node is emitted by hand
 * through the composer, so the start, create-or-use and end node calls must stay paired.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.material3.o9_2;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import com.elnerel.backend.BackendHelpers;
import com.valdelor.book.pkg.helper.TimeHelper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadAppUsageSummaryContent implements Function2 {
    public final long duration;
    public final long endTime;
    public final PendingSupplement info;
    public final List records;
    public final long startTime;

    public ReadAppUsageSummaryContent(PendingSupplement pendingSupplement, long startTime, long endTime, long duration, List records) {
        this.info = pendingSupplement;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.records = records;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = (Integer) changedValue;
        // Same skip rule as the other content lambdas: low bits equal to 2 allow skipping, and the
        // else branch calls skipToGroupEnd to keep groups balanced.
        boolean shouldCompose = (changed & 3) != 2;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
            boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            s.c_2 arrangement = s.c_2.a;
            w1.h_2 defaultValue = w1.i_2.b;
            arrangement.getClass();
            s.e_2 verticalArrangement = s.c_2.g(6);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Companion.getClass();
            s.t_2 measurePolicy = s.s_2.a(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            // The key hash, local map and materialized modifier are read before the node starts
            // because the apply steps below store them on the node.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the column node that holds the summary lines.
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and endNode further down closes it in both cases.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each property is applied only when inserting or when it differs from the remembered
            // value, so recomposing with equal values does no node work.
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            // Unlike the guarded steps around it, this apply runs on every pass, handing the node
            // to the deactivated-node check.
            composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            s.v_2 columnScope = s.v_2.a;
            PendingSupplement pendingSupplement = this.info;
            String str = pendingSupplement.bookName;
            int sourceRecordCount = pendingSupplement.sourceRecordCount;
            o9_2.b("书籍：".concat(str), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            TimeHelper.INSTANCE.getClass();
            // The time line joins formatDateTime of both ends with a dash; the next line shows
            // this.duration through formatClock as given, not computed from the two times, so it
            // can be shorter than end minus start.
            o9_2.b(androidx.compose.ui.graphics.vector.e0_2.i("时间：", TimeHelper.formatDateTime(this.startTime), " - ", TimeHelper.formatDateTime(this.endTime)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            o9_2.b(BackendHelpers.appendString("时长：", TimeHelper.formatClock(this.duration)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            // Each branch opens a replace group with its own key, so batch text, merge text and no
            // text count as separate content; every startReplaceGroup is matched by an
            // endReplaceGroup.
            if (pendingSupplement.mode == ReadAppUsageSupplementMode.BATCH) {
                composerImpl.startReplaceGroup(1857035842);
                o9_2.b(a0.a_2.j(this.records.size(), "将补录 ", " 条阅读记录，每个时段单独保存。"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                composerImpl.endReplaceGroup();
            } else {
                // With sourceRecordCount of 0 or 1 an empty group is still opened and closed,
                // keeping the group structure the same shape as the other branches.
                if (sourceRecordCount > 1) {
                    composerImpl.startReplaceGroup(1857161361);
                    o9_2.b("已合并 " + sourceRecordCount + " 个时段，空档不会计入阅读时长。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.startReplaceGroup(1850647796);
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
