/*
 * Re-invokes ShareBookScaffold with its seventeen captured arguments, so a restarted composition
 * scope can redraw the scaffold with the same inputs. Those inputs are a book, list, status, long,
 * config, state and boolean, plus ten Function0 callbacks. The two trailing ints carry the
 * original changed-flag words, which are adjusted before the call.
 */
package com.valdelor.book.pkg.ui.share.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.share.BookShareConfig;
import com.valdelor.panda.shared.domain.status.ReadStatus;

import java.util.List;

import app.state.ShareBookState;

import kotlin.Unit;

public final class ShareBookSectionComposable implements Function2 {
    public final Book f$0;
    public final List f$1;
    public final ReadStatus.Status f$2;
    public final long f$3;
    public final BookShareConfig f$4;
    public final ShareBookState f$5;
    public final boolean f$6;
    public final Function0 f$7;
    public final Function0 f$8;
    public final Function0 f$9;
    public final Function0 f$10;
    public final Function0 f$11;
    public final Function0 f$12;
    public final Function0 f$13;
    public final Function0 f$14;
    public final Function0 f$15;
    public final Function0 f$16;
    /**
     * First changed-flags word from the original call. A call with this many parameters spreads
     * its flags over two ints.
     */
    public final int f$17;
    /**
     * Second changed-flags word, covering the parameters the first word does not reach.
     */
    public final int f$18;

    public ShareBookSectionComposable(Book book, List list, ReadStatus.Status status, long j, BookShareConfig bookShareConfig, ShareBookState shareBookState, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, int i, int i2) {
        this.f$0 = book;
        this.f$1 = list;
        this.f$2 = status;
        this.f$3 = j;
        this.f$4 = bookShareConfig;
        this.f$5 = shareBookState;
        this.f$6 = z;
        this.f$7 = function0;
        this.f$8 = function02;
        this.f$9 = function03;
        this.f$10 = function04;
        this.f$11 = function05;
        this.f$12 = function06;
        this.f$13 = function07;
        this.f$14 = function08;
        this.f$15 = function09;
        this.f$16 = function010;
        this.f$17 = i;
        this.f$18 = i2;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        // f$17 is ORed with 1 before updateChangedFlags, so bit 0 of the first word is always set.
        // For example, f$17 = 4 is passed in as 5. f$18 goes through updateChangedFlags without
        // that extra bit.
        BookShareComposables.ShareBookScaffold(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$17 | 1), RecomposeScopeImplKt.updateChangedFlags(this.f$18));
        return Unit.INSTANCE;
    }
}
