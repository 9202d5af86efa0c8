/*
 * Re-runs ShareCard with the eight values captured at construction: a book, a list, a read status,
 * a long, the share config, a string, the colour result and a Function1 callback. Both $r8$classId
 * branches make the identical call, so the id chosen at construction does not change what happens.
 */
package com.valdelor.book.pkg.ui.share.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.valdelor.book.pkg.extension.book.BookColorResult;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.share.BookShareConfig;
import com.valdelor.panda.shared.domain.status.ReadStatus;

import java.util.List;

import kotlin.Unit;

public final class ShareBookHeaderComposable implements Function2 {
    public final int $r8$classId;
    public final Book f$0;
    public final List f$1;
    public final ReadStatus.Status f$2;
    /**
     * The long passed to ShareCard as its fourth argument.
     */
    public final long f$3;
    public final BookShareConfig f$4;
    public final String f$5;
    public final BookColorResult f$6;
    public final Function1 f$7;

    public ShareBookHeaderComposable(Book book, List list, ReadStatus.Status status, long j, BookShareConfig bookShareConfig, String str, BookColorResult bookColorResult, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = book;
        this.f$1 = list;
        this.f$2 = status;
        this.f$3 = j;
        this.f$4 = bookShareConfig;
        this.f$5 = str;
        this.f$6 = bookColorResult;
        this.f$7 = function1;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // 12582913 is 0xC00001: bit 0 plus bits 22 and 23. It is passed through
                // updateChangedFlags before reaching ShareCard, and the incoming flag value from
                // obj2 plays no part in it.
                BookShareComposables.ShareCard(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj2).intValue();
                BookShareComposables.ShareCard(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
        }
    }
}
