/*
 * Click handler for a candidate linked book. Kind 0 asks the user to confirm switching the book's
 * source, and the dialog's confirm callback is a new instance with kind 1 that applies the switch.
 */
package com.valdelor.book.app.ui.book.info;

import com.elnerel.backend.BackendHelpers;
import com.valdelor.panda.shared.domain.search.LinkBook;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

import app.core.UiHelpersKt;

public final class CardClickListener implements jk.a_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final BookInfoChangeFragment fragment;
    public final LinkBook linkBook;

    public CardClickListener(BookInfoChangeFragment bookInfoChangeFragment, LinkBook linkBook, int i) {
        this.kind = i;
        this.fragment = bookInfoChangeFragment;
        this.linkBook = linkBook;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BookInfoChangeFragment ctx = this.fragment;
        LinkBook linkBook = this.linkBook;
        switch (i) {
            case 0:
                // The message is joined from five pieces: fixed text, the source title, fixed
                // text, the book name, and fixed text. It asks whether to switch chapter updates
                // to that source's copy of the book.
                UiHelpersKt.showConfirmDialog$default(null, BackendHelpers.joinFive("切换书源可以切换章节的更新来源。确定切换书源为", linkBook.getSource().getTitle(), "的《", linkBook.getName(), "》吗？"), null, null, null, new CardClickListener(ctx, linkBook, 1), 29);
                return wj.y_2.a;
            default:
                // Kind 1 gets the view model from the fragment's adapterLazy holder, stores the
                // chosen link book on it, and then calls d on the fragment's navigation object.
                wj.i_2 ctx2 = (wj.i_2) ctx.adapterLazy;
                ((BookInfoViewModel) ctx2.getValue()).setLinkBook(linkBook);
                androidx.navigation.fragment.a_2.a(ctx).d();
                return wj.y_2.a;
        }
    }
}
