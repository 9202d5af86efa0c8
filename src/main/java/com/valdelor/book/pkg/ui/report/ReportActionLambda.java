/*
 * Zero-argument callback whose behavior and target type depend on action. Action 0 sets a Boolean
 * MutableState to true, action 1 sets it to false, and any other value returns a
 * BookReadRecordGroup's percent.
 */
package com.valdelor.book.pkg.ui.report;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportActionLambda implements Function0 {
    public final int action;
    public final Object target;

    public ReportActionLambda(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                MutableState expandedState = (MutableState) this.target;
                Boolean bool = Boolean.TRUE;
                expandedState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                MutableState expandedState2 = (MutableState) this.target;
                Boolean bool2 = Boolean.FALSE;
                expandedState2.setValue(bool2);
                return Unit.INSTANCE;
            // The caller must pass a BookReadRecordGroup for these actions. Any other target fails
            // the cast with a ClassCastException.
            default:
                BookReadRecordGroup bookReadRecordGroup = (BookReadRecordGroup) this.target;
                return bookReadRecordGroup.percent();
        }
    }
}
