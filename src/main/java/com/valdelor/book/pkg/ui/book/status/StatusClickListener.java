/*
 * One click-listener type serves every button of BookStatusAddFragment, and the action code fixed
 * at construction selects what a click does. Codes 0 and 3 to 6 store a reading status on the
 * fragment and refresh the status tabs. Codes 1 and 2 step the fragment's read count down or up.
 * Code 7 passes status, time and count to addListener, then calls z(). All other codes pass a
 * confirmation title and message with a ReadStatusSaveAction to o5.f_2.U. Every branch changes
 * fragment fields directly, so the fragment's status, number and time are the state shared across
 * these listeners.
 */
package com.valdelor.book.pkg.ui.book.status;

import android.view.View;

import com.valdelor.panda.shared.domain.status.ReadStatus;

public final class StatusClickListener implements View.OnClickListener {
    public final int action;
    public final BookStatusAddFragment fragment;

    public StatusClickListener(BookStatusAddFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookStatusAddFragment target;
        BookStatusAddFragment.Companion companion;
        ReadStatus.Status status;
        jk.o_2 listener;
        switch (action) {
            case 0:
                target = this.fragment;
                companion = BookStatusAddFragment.Companion;
                status = ReadStatus.Status.WANT;
                // The status is stored on the fragment first and the tabs are refreshed after;
                // codes 3 to 6 repeat this with READING, FINISHED, NEXT_TIME and ABORTED.
                target.status = status;
                target.updateStatusTabs();
                return;
            case 1:
                target = this.fragment;
                // The count stops at 1: from 2, a click gives 1, while at 1 nothing changes and
                // updateReadNumber is not called.
                if (target.number > 1) {
                    target.number--;
                    target.updateReadNumber();
                }

                return;
            case 2:
                target = this.fragment;
                // No upper limit is applied, so repeated clicks keep raising the count.
                target.number++;
                target.updateReadNumber();
                return;
            case 3:
                target = this.fragment;
                companion = BookStatusAddFragment.Companion;
                status = ReadStatus.Status.READING;
                target.status = status;
                target.updateStatusTabs();
                return;
            case 4:
                target = this.fragment;
                companion = BookStatusAddFragment.Companion;
                status = ReadStatus.Status.FINISHED;
                target.status = status;
                target.updateStatusTabs();
                return;
            case 5:
                target = this.fragment;
                companion = BookStatusAddFragment.Companion;
                status = ReadStatus.Status.NEXT_TIME;
                target.status = status;
                target.updateStatusTabs();
                return;
            case 6:
                target = this.fragment;
                companion = BookStatusAddFragment.Companion;
                status = ReadStatus.Status.ABORTED;
                target.status = status;
                target.updateStatusTabs();
                return;
            case 7:
                target = this.fragment;
                listener = target.addListener;
                // If no addListener is set, the values are not delivered, but z() still runs.
                if (listener != null) {
                    listener.invoke(target.status, target.time, target.number);
                }

                target.z();
                return;
            // Every code above 7, and any negative code, lands here.
            default:
                target = this.fragment;
                companion = BookStatusAddFragment.Companion;
                o5.f_2.U("提示", "删除操作不可撤销，确认要删除该状态吗？", null, null, null, new ReadStatusSaveAction(target, 0), 28);
                return;
        }
    }
}
