/*
 * Receives a picked year, month and day and hands them to a book info view model as a date,
 * reaching that view model in one of two ways chosen by kind.
 */
package com.valdelor.book.app.ui.book.info;

import com.blankj.utilcode.util.b1_2;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

import picker.OnDateSetListener;

public final class DateSetListener implements OnDateSetListener {
    public final Object target;
    public final int kind;

    public DateSetListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // picker.OnDateSetListener
    public final void onDateSet(int year, int month, int day) {
        // Kind 0 expects target to be a BookInfoFragment and goes through getViewModel6; any other
        // kind casts target to BookInfoViewModel, so a mismatched target throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // The parts are joined with hyphens and no zero padding, and the string goes
                // through b1_2.c before reaching setDate.
                String date = year + "-" + month + "-" + day;
                ((BookInfoFragment) this.target).getViewModel6().setDate(b1_2.c(date));
                return;
            default:
                String date2 = year + "-" + month + "-" + day;
                ((BookInfoViewModel) this.target).setDate(b1_2.c(date2));
                return;
        }
    }
}
