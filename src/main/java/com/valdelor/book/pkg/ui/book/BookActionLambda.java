/*
 * Runs one of several book-screen actions chosen by an integer id; the objects the action needs
 * come in two untyped slots. Each call to invoke switches on the id, casts the two slots to the
 * types that branch expects, does the work, and returns Unit. The branches cover a progress dialog
 * or record screen, a status sheet, copying the book name to the clipboard with its span styles, a
 * page route, and ordered pairs of callbacks.
 */
package com.valdelor.book.pkg.ui.book;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valdelor.book.pkg.extension.book.BookViewsKt;
import com.valdelor.book.pkg.ui.book.status.BookStatusAddFragment;
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordActivity;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.progress.SelectProgressInfo;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel;
import com.evdavex.mojito.base.BaseActivity;

import helper.ContextHolderHelper;
import holder.ContextHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import util.ProgressTypes;

/**
 * One instance stands for one deferred action, so id and the two slots must match the branch's
 * casts, or invoke throws ClassCastException.
 */
public final class BookActionLambda implements Function0 {
    /**
     * Picks the branch in invoke; ids 0 to 5 have their own branches, and 6 or any other value
     * falls to the default branch.
     */
    public final int id;
    /**
     * Untyped inputs whose meaning depends on id, for example the Progress and BookFragment for id
     * 0.
     */
    public final Object first;
    public final Object second;

    public BookActionLambda(int i, Object first, Object second) {
        this.id = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers get no result beyond the side effects.
        switch (this.id) {
            case 0:
                {
                    Progress progress = (Progress) this.first;
                    BookFragment fragment = (BookFragment) this.second;
                    // Record-type progress opens the record activity for the current book, and the
                    // selection dialog is built only for the other types.
                    if (ProgressTypes.isRecordType(progress.getProgressType())) {
                        String bookId = fragment.getViewModel().getBookId();
                        ReadingProgressRecordActivity.Companion.start(bookId);
                    } else {
                        // The dialog data holds the progress type, total, current value and
                        // chapter id, plus the chapter list read from the view model's state flow
                        // as it stands now.
                        SelectProgressInfo info = new SelectProgressInfo(progress.getProgressType(),
                                progress.getTotalProgress(), progress.getCurrentProgress(),
                                progress.getCurrentChapterId(),
                                (List) ((kotlinx.coroutines.flow.MutableStateFlow) fragment.getViewModel().chapters.state)
                                        .getValue());
                        BaseActivity activity = fragment.activity;
                        // With no activity attached the dialog is skipped, and the branch still
                        // returns Unit.
                        if (activity != null) {
                            // The three callbacks are BookFragmentAction instances on the same
                            // fragment with ids 5, 6 and 7.
                            BookViewsKt.showSelectProgressDialog(activity, info, new BookFragmentAction(fragment, 5),
                                    new BookFragmentAction(fragment, 6), new BookFragmentAction(fragment, 7));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FragmentActivity activity = (FragmentActivity) this.first;
                    BookDetailStatusViewModel viewModel = (BookDetailStatusViewModel) this.second;
                    // A null activity or fragment manager skips the sheet, so nothing happens.
                    if (activity != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        if (manager != null) {
                            // The status view model reaches the sheet only through the
                            // BookStatusCallback built with id 1.
                            BookStatusAddFragment.Companion.show(BookStatusAddFragment.Companion, manager, null,
                                    new BookStatusCallback(viewModel, 1), null, 10);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    State bookState = (State) this.first;
                    androidx.compose.ui.platform.i1_2 clipboard = (androidx.compose.ui.platform.i1_2) this.second;
                    Book value = (Book) bookState.getValue();
                    // Nothing is copied when the state holds no Book or the book has no name.
                    if (value != null) {
                        String name = value.getName();
                        CharSequence text = name;
                        if (text != null) {
                            g1.j_2 annotated = new g1.j_2(name);
                            ClipboardManager manager = ((androidx.compose.ui.platform.m_2) clipboard).a;
                            List spans = annotated.c;
                            // A null span list counts as empty; then text stays the plain name and
                            // no Annotation spans are added.
                            if (!(spans == null ? EmptyList.INSTANCE : spans).isEmpty()) {
                                // Each span style is written into a parcel and attached as a Base64 annotation
                                SpannableString string = new SpannableString(text);
                                // One encoder is reused for every span, and its parcel is replaced
                                // on each pass.
                                androidx.compose.ui.platform.p1_2 encoder = new androidx.compose.ui.platform.p1_2();
                                if (spans == null) {
                                    spans = EmptyList.INSTANCE;
                                }
                                // Each loop pass turns one span range into one Annotation covering
                                // the same start and end.
                                int size = spans.size();
                                for (int i = 0; i < size; i++) {
                                    g1.h_2 range = (g1.h_2) spans.get(i);
                                    g1.l0_2 style = (g1.l0_2) range.a;
                                    int start = range.b;
                                    int end = range.c;
                                    // Recycling the previous parcel and obtaining a fresh one
                                    // keeps each annotation to the fields of its own span.
                                    encoder.a.recycle();
                                    encoder.a = Parcel.obtain();
                                    q1.e0_2 foreground = style.a;
                                    long background = style.l;
                                    long letterSpacing = style.h;
                                    long fontSize = style.b;
                                    long color = foreground.b();
                                    long unspecifiedColor = androidx.compose.ui.graphics.Color.j;
                                    // Each field is written only when it differs from its sentinel
                                    // or is non-null; tag numbers 1 to 12 go in before the values.
                                    if (!androidx.compose.ui.graphics.Color.c(color, unspecifiedColor)) {
                                        encoder.a((byte) 1);
                                        encoder.d(style.a.b());
                                    }
                                    long unspecifiedUnit = w1.w_2.d;
                                    if (!w1.w_2.a(fontSize, unspecifiedUnit)) {
                                        encoder.a((byte) 2);
                                        encoder.c(fontSize);
                                    }
                                    k1.r_2 weight = style.c;
                                    // Declared inside the loop, so each span starts again at 3.
                                    int synthesisCode = 3;
                                    if (weight != null) {
                                        encoder.a((byte) 3);
                                        int weightValue = weight.a;
                                        encoder.a.writeInt(weightValue);
                                    }
                                    k1.n_2 fontStyle = style.d;
                                    if (fontStyle != null) {
                                        int styleValue = fontStyle.a;
                                        encoder.a((byte) 4);
                                        // Writes 1 only when the style value is nonzero and equals
                                        // k1.n_2.c; for example a value of 0 writes 0.
                                        encoder.a(styleValue == 0 || styleValue != k1.n_2.c ? (byte) 0 : (byte) 1);
                                    }
                                    k1.p_2 synthesis = style.e;
                                    if (synthesis != null) {
                                        int synthesisValue = synthesis.a;
                                        encoder.a((byte) 5);
                                        // Maps the synthesis value: 0 gives 0, k1.n_2-style
                                        // constant e gives 1, c gives 2, d keeps 3, and any other
                                        // value gives 0.
                                        if (synthesisValue != 0) {
                                            if (synthesisValue == k1.p_2.e) {
                                                synthesisCode = 1;
                                            } else if (synthesisValue == k1.p_2.c) {
                                                synthesisCode = 2;
                                            } else if (synthesisValue != k1.p_2.d) {
                                                synthesisCode = 0;
                                            }
                                        } else {
                                            synthesisCode = 0;
                                        }
                                        encoder.a((byte) synthesisCode);
                                    }
                                    String featureSettings = style.g;
                                    if (featureSettings != null) {
                                        encoder.a((byte) 6);
                                        encoder.a.writeString(featureSettings);
                                    }
                                    // Letter spacing is checked against the same unit sentinel as
                                    // font size.
                                    if (!w1.w_2.a(letterSpacing, unspecifiedUnit)) {
                                        encoder.a((byte) 7);
                                        encoder.c(letterSpacing);
                                    }
                                    q1.b_2 baselineShift = style.i;
                                    if (baselineShift != null) {
                                        float shiftValue = baselineShift.a;
                                        encoder.a((byte) 8);
                                        encoder.b(shiftValue);
                                    }
                                    q1.f0_2 transform = style.j;
                                    if (transform != null) {
                                        encoder.a((byte) 9);
                                        encoder.b(transform.a);
                                        encoder.b(transform.b);
                                    }
                                    // Background is checked against the same colour sentinel as
                                    // the foreground.
                                    if (!androidx.compose.ui.graphics.Color.c(background, unspecifiedColor)) {
                                        encoder.a((byte) 10);
                                        encoder.d(background);
                                    }
                                    q1.z_2 decoration = style.m;
                                    if (decoration != null) {
                                        encoder.a((byte) 11);
                                        int decorationValue = decoration.a;
                                        encoder.a.writeInt(decorationValue);
                                    }
                                    androidx.compose.ui.graphics.e2_2 shadow = style.n;
                                    if (shadow != null) {
                                        encoder.a((byte) 12);
                                        encoder.d(shadow.a);
                                        long offset = shadow.b;
                                        // The offset packs two floats into one long: the upper 32
                                        // bits become the first float and the lower 32 the second,
                                        // so 0x3F80000040000000 gives 1.0f then 2.0f.
                                        encoder.b(Float.intBitsToFloat((int) (offset >> 32)));
                                        encoder.b(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                                        encoder.b(shadow.c);
                                    }
                                    // Flag 0 is Base64.DEFAULT and span flag 33 is
                                    // SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow
                                    // when text is typed at either end.
                                    string.setSpan(new Annotation("androidx.compose.text.SpanStyle",
                                            Base64.encodeToString(encoder.a.marshall(), 0)), start, end, 33);
                                }
                                // The clip then carries the styled SpannableString rather than the
                                // raw name.
                                text = string;
                            }
                            // The clip replaces whatever the system clipboard held, and the toast
                            // confirms it afterwards.
                            manager.setPrimaryClip(ClipData.newPlainText("plain text", text));
                            ToastUtils.showShort("\u5df2\u590d\u5236\u4e66\u540d");
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // Builds the route by appending the book id, so id 42 gives
                // BOOK_READ_DURATION_AND_SPEED_PAGE/42, and passes it with the first slot.
                a4.k0_2.c((a4.e1_2) this.first,
                        "BOOK_READ_DURATION_AND_SPEED_PAGE/"
                        .concat(((BookDetailViewModel) this.second).getBookId()));
                return Unit.INSTANCE;
            case 4:
                {
                    Function0 firstAction = (Function0) this.first;
                    Function0 secondAction = (Function0) this.second;
                    // The first callback always runs before the second, and an exception in the
                    // first stops the second.
                    firstAction.invoke();
                    secondAction.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function0 action = (Function0) this.first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
                    // The state becomes true only after the action returns normally.
                    action.invoke();
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 action = (Function0) this.first;
                    ContextHolder contextHolder = (ContextHolder) this.second;
                    action.invoke();
                    // The holder is updated after the action, so the action still sees the holder
                    // as it was before.
                    ContextHolderHelper.update(contextHolder, "", 0.0F);
                    return Unit.INSTANCE;
                }
        }
    }
}
