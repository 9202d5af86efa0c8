/*
 * Click handler for a reading record row. It opens an options sheet offering edit and share, then
 * hands the chosen option to BookRecordActions together with the record, its progress type and the
 * owning fragment. All three values are captured at construction and read on each click.
 */
package com.valdelor.book.pkg.ui.book.record;

import android.view.View;

import com.valdelor.book.pkg.R$drawable;
import com.valdelor.book.pkg.R$string;
import com.valdelor.book.pkg.widget.options.AppOption;
import com.valdelor.panda.shared.domain.reading.ReadRecord;
import com.valdelor.panda.shared.domain.types.ProgressType;
import com.evdavex.mojito.base.BaseActivity;

import app.helpers.ComposeHelpers;

public final class RecordItemClickListener implements View.OnClickListener {
    public final com.valdelor.book.pkg.ui.book.record.BookRecordFragment fragment;

    public final ProgressType progressType;

    public final com.valdelor.panda.shared.domain.reading.ReadRecord readRecord;


    public RecordItemClickListener(com.valdelor.book.pkg.ui.book.record.BookRecordFragment fragment, ProgressType progressType, com.valdelor.panda.shared.domain.reading.ReadRecord readRecord) {
        super();
        this.fragment = fragment;
        this.progressType = progressType;
        this.readRecord = readRecord;

    }

    @Override
    public final void onClick(View view) {
        BookRecordFragment fragment;
        fragment =this.fragment;
        BaseActivity activity;
        activity = fragment.activity;
        // If the fragment has no activity, the click is ignored and no sheet appears.
        if(activity != null) {
            AppOption edit =new AppOption(R$string.edit, R$drawable.bg_setting_item_all, 158, null, null, false);
            AppOption share =new AppOption(R$string.share, R$drawable.bg_setting_item_all, 222, null, null, false);
            // Edit comes first and share second; the sheet receives them in this order as a list.
            AppOption[] options =new AppOption[]{edit, share};
            // The literal 0 is passed along with the same record and fragment this click belongs
            // to, so the chosen option acts on this row.
            BookRecordActions actions =new BookRecordActions(this.progressType, 0, this.readRecord, fragment);
            ComposeHelpers.showOptionsSheet(activity, kotlin.collections.w_2.i(options), actions);
        }

    }
}
