/*
 * Maps the $r8$classId fixed at construction to a single ShareBookViewModel toggle, so each share
 * option can be wired as a plain Function0. Ids 0 to 3 toggle author, intro, review and read
 * status. Any other id toggles read time.
 */
package com.valdelor.book.pkg.ui.share.book;

import kotlin.jvm.functions.Function0;

import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel;

import kotlin.Unit;

public final class ShareBookViewModelAction implements Function0 {
    public final int $r8$classId;
    public final ShareBookViewModel f$0;

    public ShareBookViewModelAction(ShareBookViewModel shareBookViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = shareBookViewModel;
    }

    @Override // app.func.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        ShareBookViewModel shareBookViewModel = this.f$0;
        switch (i) {
            case 0:
                shareBookViewModel.toggleShowAuthor();
                return Unit.INSTANCE;
            case 1:
                shareBookViewModel.toggleShowIntro();
                return Unit.INSTANCE;
            case 2:
                shareBookViewModel.toggleShowReview();
                return Unit.INSTANCE;
            case 3:
                shareBookViewModel.toggleShowReadStatus();
                return Unit.INSTANCE;
            // Any id above 3 or below 0 lands here, so an unexpected id toggles read time rather
            // than failing.
            default:
                shareBookViewModel.toggleShowReadTime();
                return Unit.INSTANCE;
        }
    }
}
