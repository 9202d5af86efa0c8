/*
 * One click listener class serves many export screen controls, with the variant chosen at
 * construction picking the action. Option toggles, the enabled switch and filter selection go
 * through the fragment's view model. Closing the screen and opening pickers go through the
 * fragment's activity and picker launchers.
 */
package com.valdelor.book.pkg.ui.export;

import android.app.Activity;
import android.view.View;

import app.helper.ReviewUiKt;
import app.launch.ContextHolder;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.tag.TagType;
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel;
import com.evdavex.mojito.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExportClickListener implements View.OnClickListener {
    public final int variant;
    public final ExportMarkdownFragment fragment;

    public ExportClickListener(ExportMarkdownFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ExportMarkdownFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // Cases 0-2 flip a boolean option
                    MutableStateFlow option = fragment.getViewModel().primaryOption;
                    // Reads the value and writes its opposite. A null value in the flow would
                    // throw when unboxed.
                    option.setValue(!(Boolean) option.getValue());
                    return;
                }
            case 1:
                {
                    ExportMarkdownViewModel viewModel = fragment.getViewModel();
                    int stability = ExportMarkdownViewModel.$stable;
                    MutableStateFlow option = viewModel.secondaryOption;
                    option.setValue(!(Boolean) option.getValue());
                    return;
                }
            case 2:
                {
                    ExportMarkdownViewModel viewModel = fragment.getViewModel();
                    int stability = ExportMarkdownViewModel.$stable;
                    MutableStateFlow option = viewModel.tertiaryOption;
                    option.setValue(!(Boolean) option.getValue());
                    return;
                }
            case 3:
                {
                    // Null when the fragment has no activity, and then the click does nothing.
                    Activity activity = fragment.a;
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            case 4:
                {
                    // Opens the book or tag picker for the current filter
                    BaseActivity activity = fragment.a;
                    if (activity != null) {
                        // Only BOOK opens the book picker, and NONE and TAG both fall through to
                        // the tag picker.
                        if (((MutableStateFlow) fragment.getViewModel().filterType.a).getValue() == ExportMarkdownViewModel.FilterType.BOOK) {
                            ContextHolder launcher = fragment.bookPickerLauncher;
                            Iterable books = (Iterable) ((MutableStateFlow) fragment.getViewModel().selectedBooks.a).getValue();
                            // Sized from the selection: the collection's size when it is a
                            // Collection, otherwise 10. For three selected books the list starts
                            // with capacity 3.
                            ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(books, 10));
                            for (Book book : (Iterable<Book>) books) {
                                ids.add(book.getId());
                            }
                            // Passes the ids of the currently selected books rather than the Book
                            // objects.
                            ReviewUiKt.launchBookPicker(launcher, activity, true, ids, 8);
                        } else {
                            // Requests TagType.NOTE and passes the current tag selection list
                            // directly.
                            ReviewUiKt.launchTagPicker(fragment.tagPickerLauncher, activity, TagType.NOTE, (List) ((MutableStateFlow) fragment.getViewModel().selectedTags.a).getValue());
                        }
                    }
                    return;
                }
            // Cases 5 and 6 set the enabled flag to a fixed value rather than toggling it, so
            // repeated clicks change nothing further.
            case 5:
                fragment.getViewModel().setEnabled(true);
                return;
            case 6:
                fragment.getViewModel().setEnabled(false);
                return;
            case 7:
                fragment.getViewModel().setFilterType(ExportMarkdownViewModel.FilterType.NONE);
                return;
            case 8:
                fragment.getViewModel().setFilterType(ExportMarkdownViewModel.FilterType.BOOK);
                return;
            // Any variant above 8, not only 9, selects the TAG filter.
            default:
                fragment.getViewModel().setFilterType(ExportMarkdownViewModel.FilterType.TAG);
                return;
        }
    }
}
