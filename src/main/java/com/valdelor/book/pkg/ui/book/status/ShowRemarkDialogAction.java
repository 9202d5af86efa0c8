/*
 * Function0 that passes the held status's remark and a hint string to o5.f_2.V. The hint is chosen
 * by whether the status is WANT. It also passes an x_2 built from onSubmit and the status, then
 * returns Unit.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.domain.status.ReadStatusKt;

public final class ShowRemarkDialogAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final ReadStatus status;

    public ShowRemarkDialogAction(ReadStatus readStatus, kotlin.jvm.functions.Function2 onSubmit) {
        this.status = readStatus;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        ReadStatus current = status;
        // isWant picks the text: a WANT status gets the first string, and every other status gets
        // the second.
        o5.f_2.V("", current.getRemark(),
                ReadStatusKt.isWant(current.getStatus()) ? "说说你对本书的阅读期望" : "说说下次一定的原因",
                new androidx.compose.material3.internal.x_2(9, onSubmit, current), 120);
        return kotlin.Unit.INSTANCE;
    }
}
