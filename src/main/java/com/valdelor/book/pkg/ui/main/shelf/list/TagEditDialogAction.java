/*
 * Opens an options sheet for a tag when invoked. It builds the sheet content from the tag, four
 * callbacks and three Compose states, then shows it on the stored activity with the tag list as
 * the options. If the activity is null, invoking it does nothing.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import androidx.compose.material3.x0_2;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.valdelor.panda.shared.domain.tag.Tag;

import app.helpers.ComposeHelpers;

import java.util.List;

public final class TagEditDialogAction implements kotlin.jvm.functions.Function0 {

    public final FragmentActivity activity;

    public TagEditDialogAction(FragmentActivity fragmentActivity, List tags, Tag tag, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, MutableState nameState, MutableState selectedState, MutableState visibleState) {
        activity = fragmentActivity;
        this.tags = tags;
        this.tag = tag;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.nameState = nameState;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
    }

    public final List tags;
    public final Tag tag;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final MutableState nameState;
    public final MutableState selectedState;
    public final MutableState visibleState;

    @Override
    public final Object invoke() {
        FragmentActivity fragmentActivity = activity;
        // A null activity skips building the sheet content entirely, and invoke still returns
        // Unit.
        if (fragmentActivity != null) {
            // The three MutableState objects are passed by reference along with the callbacks, in
            // the order tag, callbacks, states.
            x0_2 nextSheetContent = new x0_2(
                    tag, onConfirm, onCancel, onEdit, onDelete, nameState, selectedState, visibleState, 1
            );
            ComposeHelpers.showOptionsSheet(fragmentActivity, tags, nextSheetContent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
