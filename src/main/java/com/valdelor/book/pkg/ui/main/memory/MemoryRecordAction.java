/*
 * Acts on the item shown on the pager's current page, found by that index in the list held by
 * itemsState. Code 0 treats the list as ReadRecord items and copies a multi-line summary. Code 1
 * treats it as ReviewWithBook items and copies the star text and review. Any other code opens the
 * book share screen for the review's book uid. The list's element type must match the code, or the
 * element cast fails. An index past the end of the list makes the call do nothing.
 */
package com.valdelor.book.pkg.ui.main.memory;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import app.util3.AppUtilsKt2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.blankj.utilcode.util.ToastUtils;
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.reading.ReadRecord;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.domain.review.ReviewWithBook;
import com.valdelor.panda.shared.helper.TimeUtils;

import java.util.List;

/**
 * Copies the current read record or review, or shares the reviewed book.
 */
public final class MemoryRecordAction implements Function0 {
    public final int action;
    public final PagerState pagerState;
    public final MutableState itemsState;

    public MemoryRecordAction(androidx.compose.foundation.pager.PagerState pagerState, MutableState itemsState, int action) {
        this.action = action;
        this.pagerState = pagerState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                List records = (List) this.itemsState.getValue();
                ReadRecord readRecord = (ReadRecord) kotlin.collections.CollectionsKt.getOrNull(records, pagerState.getCurrentPage());
                if (readRecord != null) {
                    StringBuilder sb = new StringBuilder();
                    Book book = readRecord.getBook();
                    String name;
                    // A missing book and a null name both fall back to the same placeholder name,
                    // so the first line is always present.
                    if (book == null || (name = book.getName()) == null) {
                        name = "未知书籍";
                    }
                    sb.append("📖 " + name + "\n");
                    sb.append("⏰ " + coil3.network.FormatRecordLabelKt.formatRecordLabel(readRecord, " 阅读") + "\n");
                    // The duration line is added only when a progress type is set and isNoTime
                    // returns false for it. A null progress type skips the line.
                    if (readRecord.getProgressType() != null && !AppUtilsKt2.isNoTime(readRecord.getProgressType())) {
                        TimeUtils.INSTANCE.getClass();
                        sb.append("⏱️ " + TimeUtils.INSTANCE.formatDurationText(readRecord.getDuration()) + "\n");
                    }
                    // The remark line has no trailing newline. When the remark is empty, the
                    // copied text ends with the newline of the previous line.
                    if (readRecord.getRemark().length() > 0) {
                        sb.append("📝 " + readRecord.getRemark());
                    }
                    com.blankj.utilcode.util.ClipboardUtils.copyText(sb.toString());
                    ToastUtils.showShort("复制成功");
                }
                return Unit.INSTANCE;
            case 1:
                List reviews = (List) this.itemsState.getValue();
                ReviewWithBook reviewWithBook = (ReviewWithBook) kotlin.collections.CollectionsKt.getOrNull(reviews, pagerState.getCurrentPage());
                // A missing item and a null review both end the call with no copy and no toast.
                Review review = reviewWithBook != null ? reviewWithBook.getReview() : null;
                if (review != null) {
                    StringBuilder sb2 = new StringBuilder();
                    // If both the star text and the review text are empty, an empty string is
                    // still copied and the toast still shows.
                    if (com.patrykandpatrick.vico.views.common.d_2.starText(review.getStar(), "").length() > 0) {
                        sb2.append("⭐ " + com.patrykandpatrick.vico.views.common.d_2.starText(review.getStar(), "") + "\n");
                    }
                    if (review.getReview().length() > 0) {
                        sb2.append("📝 " + review.getReview());
                    }
                    com.blankj.utilcode.util.ClipboardUtils.copyText(sb2.toString());
                    ToastUtils.showShort("复制成功");
                }
                return Unit.INSTANCE;
            // Covers code 2 and any other value.
            default:
                List reviews2 = (List) this.itemsState.getValue();
                ReviewWithBook reviewWithBook2 = (ReviewWithBook) kotlin.collections.CollectionsKt.getOrNull(reviews2, pagerState.getCurrentPage());
                Review review2 = reviewWithBook2 != null ? reviewWithBook2.getReview() : null;
                if (review2 != null) {
                    ShareBookActivity.Companion.getClass();
                    String bookUid = review2.getBookUid();
                    ShareBookActivity.Companion.start(bookUid);
                }
                return Unit.INSTANCE;
        }
    }
}
