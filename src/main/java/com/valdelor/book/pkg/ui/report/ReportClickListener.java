/*
 * Click listener whose action picks both the job and the target's type. Action 0 opens the report
 * configuration dialog from a BaseReportFragment. Action 1 opens the book screen for a
 * BookReadRecordGroup. Any other value dismisses a BottomSheetDialog.
 */
package com.valdelor.book.pkg.ui.report;

import android.view.View;

import com.valdelor.book.pkg.ui.book.BookActivity;
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ReportClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        List list;
        switch (this.action) {
            case 0:
                BaseReportFragment fragment = (BaseReportFragment) this.target;
                List<BookReadRecordGroup> list2 = (List) fragment.getViewModel().getDayRecordGroups().getValue();
                if (list2 != null) {
                    // Capacity equals the group list's size because it is a collection, so 3
                    // groups give a list of 3 books in group order. A null value gives an empty
                    // list instead, so the dialog still opens.
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (BookReadRecordGroup bookReadRecordGroup : list2) {
                        list.add(bookReadRecordGroup.getBook());
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
                // Shown on the child fragment manager under a fixed tag, with the same view model
                // passed through.
                new ReportConfigFragment(list, fragment.getViewModel()).show(fragment.getChildFragmentManager(), "ReportConfigFragment");
                return;
            case 1:
                BookReadRecordGroup group = (BookReadRecordGroup) this.target;
                BookActivity.Companion.getClass();
                BookActivity.Companion.start(group.getBook().getId());
                return;
            default:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
