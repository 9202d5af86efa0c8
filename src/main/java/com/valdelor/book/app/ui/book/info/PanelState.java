/*
 * Click handler that opens a progress editor for a book, chosen by kind: an end-chapter picker, a
 * current-progress editor that depends on the progress type, or a start-chapter picker. Each
 * editor reports back through a BookDetailActionHandler bound to the view model. Nothing opens
 * when the activity is null.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import chapter.AppUtils;
import com.valdelor.book.pkg.ui.common.AppNumProgressFragment;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.types.ProgressType;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PanelState implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final FragmentActivity activity;
    /**
     * For kinds 0 and 2 this holds the chapter list, and for kind 1 it holds the Progress.
     */
    public final State primaryState;
    /**
     * This is the mirror of primaryState: the Progress for kinds 0 and 2, and the chapter list for
     * kind 1.
     */
    public final State secondaryState;
    public final BookInfoViewModel viewModel;

    public PanelState(FragmentActivity fragmentActivity, State state, State state2, BookInfoViewModel bookInfoViewModel, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.primaryState = state;
        this.secondaryState = state2;
        this.viewModel = bookInfoViewModel;
    }

    @Override
    public final Object invoke() {
        State state = this.secondaryState;
        int i = this.kind;
        State state2 = this.primaryState;
        FragmentActivity fragmentActivity = this.activity;
        BookInfoViewModel bookInfoViewModel = this.viewModel;
        switch (i) {
            case 0:
                if (fragmentActivity != null) {
                    // The picker starts on the progress's end chapter, and handler kind 11
                    // receives the choice.
                    AppUtils.showChapterSelector(fragmentActivity, (List) state2.getValue(), ((Progress) state.getValue()).getEndChapterId(), new BookDetailActionHandler(bookInfoViewModel, 11));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ProgressType progressType = ((Progress) state2.getValue()).getProgressType();
                // Branches on the ordinal of the progress type. Ordinal 0 opens nothing, 1 and 4
                // open a chapter picker, 2 and 5 open a slider given the current and total
                // progress, and 3 and 6 open a slider given only the current progress. Any other
                // ordinal throws NoWhenBranchMatchedException.
                switch (progressType.ordinal()) {
                    case 0:
                        break;
                    case 1:
                    case 4:
                        if (fragmentActivity != null) {
                            AppUtils.showChapterSelector(fragmentActivity, (List) state.getValue(), ((Progress) state2.getValue()).getCurrentChapterId(), new BookDetailActionHandler(bookInfoViewModel, 12));
                        }
                        break;
                    case 2:
                    case 5:
                        if (fragmentActivity != null) {
                            AppNumProgressFragment.Companion companion = AppNumProgressFragment.Companion;
                            float currentProgress = ((Progress) state2.getValue()).getCurrentProgress();
                            float totalProgress = ((Progress) state2.getValue()).getTotalProgress();
                            companion.getClass();
                            // For example, a current progress of 37 and a total of 120 create the
                            // fragment with (37, 1.0, 120), and handler kind 13 is set as its
                            // confirm listener.
                            AppNumProgressFragment newInstance = AppNumProgressFragment.Companion.newInstance(currentProgress, 1.0f, totalProgress);
                            newInstance.onConfirmListener = new BookDetailActionHandler(bookInfoViewModel, 13);
                            // Both slider variants are shown with the same tag,
                            // "AppSliderFragment".
                            newInstance.w(fragmentActivity.B(), "AppSliderFragment");
                        }
                        break;
                    case 3:
                    case 6:
                        if (fragmentActivity != null) {
                            AppNumProgressFragment newInstanceWithDefaults = AppNumProgressFragment.Companion.newInstanceWithDefaults(AppNumProgressFragment.Companion, ((Progress) state2.getValue()).getCurrentProgress());
                            newInstanceWithDefaults.onConfirmListener = new BookDetailActionHandler(bookInfoViewModel, 14);
                            newInstanceWithDefaults.w(fragmentActivity.B(), "AppSliderFragment");
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (fragmentActivity != null) {
                    // The default kind starts the picker on the start chapter and reports through
                    // handler kind 8.
                    AppUtils.showChapterSelector(fragmentActivity, (List) state2.getValue(), ((Progress) state.getValue()).getStartChapterId(), new BookDetailActionHandler(bookInfoViewModel, 8));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
