/*
 * Adapts one callback to two kinds of input, chosen by constructor argument order. (callback,
 * flag) builds mode 0, which ignores the Offset's position and calls back with the negation of
 * flag, so a switch showing true reports false. (flag, callback) builds mode 1, which maps an
 * integer index to a ProgressType.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.ui.geometry.Offset;

import com.valdelor.panda.shared.domain.types.ProgressType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchStateHandler implements Function1 {
    public final int mode;
    public final boolean flag;
    public final Function1 callback;

    public SwitchStateHandler(Function1 callback, boolean flag) {
        this.mode = 0;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                Offset offset = (Offset) arg;
                this.callback.invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) arg).intValue();
                // With flag true, indexes 0 to 5 give CHAPTER, PAGE, PERCENT, CHAPTER_NO_TIME,
                // PAGE_NO_TIME and PERCENT_NO_TIME; with flag false, only 0 to 2 map, to CHAPTER,
                // PAGE and PERCENT. Any other index, negatives included, gives NONE; index 3
                // yields NONE with flag false but CHAPTER_NO_TIME with flag true.
                this.callback.invoke(this.flag ? intValue != 0 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? ProgressType.NONE : ProgressType.PERCENT_NO_TIME : ProgressType.PAGE_NO_TIME : ProgressType.CHAPTER_NO_TIME : ProgressType.PERCENT : ProgressType.PAGE : ProgressType.CHAPTER : intValue != 0 ? intValue != 1 ? intValue != 2 ? ProgressType.NONE : ProgressType.PERCENT : ProgressType.PAGE : ProgressType.CHAPTER);
                return Unit.INSTANCE;
        }
    }

    public SwitchStateHandler(boolean flag, Function1 callback) {
        this.mode = 1;
        this.flag = flag;
        this.callback = callback;
    }
}
