/*
 * Click listener for the book note screen with two behaviors chosen by kind. Kind 0 opens an
 * options sheet for chapter display, and any other kind toggles expansion through the fragment's
 * book detail view model.
 */
package com.valdelor.book.pkg.ui.book.note;

import android.view.View;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.AppOption;
import com.ralnevik.common.base.options.settings.SettingSuffix;
import com.evdavex.mojito.base.BaseActivity;

import sheet.OptionSheets;

public final class NoteClickListener implements View.OnClickListener {
    public final BookNoteFragment fragment;
    public final int kind;

    public NoteClickListener(BookNoteFragment bookNoteFragment, int kind) {
        this.kind = kind;
        this.fragment = bookNoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BookNoteFragment bookNoteFragment = this.fragment;
                BaseActivity baseActivity = bookNoteFragment.activity;
                // The sheet needs the fragment's activity, and when it is null the click does
                // nothing. The three options are show all chapters, show only chapters with notes,
                // and hide chapters. They use top, middle and bottom row backgrounds, and the
                // chosen option is handled by a BookNoteActionHandler of kind 3.
                if (baseActivity != null) {
                    OptionSheets.showOptionsSheet(baseActivity, kotlin.collections.CollectionsKt.listOf(new AppOption[]{new AppOption(R.string.show_chapter_all, "", "", SettingSuffix.CHEVRON, false, R.drawable.bg_setting_item_top, 0, null), new AppOption(R.string.show_chapter_only_note, "", "", SettingSuffix.CHEVRON, false, com.ralnevik.common.R.drawable.bg_setting_item, 0, null), new AppOption(R.string.hide_chapter, "", "", SettingSuffix.CHEVRON, false, R.drawable.bg_setting_item_bottom, 0, null)}), new BookNoteActionHandler(bookNoteFragment, 3));
                    return;
                }
                return;
            default:
                this.fragment.getBookDetailViewModel().toggleExpand();
                return;
        }
    }
}
