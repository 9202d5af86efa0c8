package com.valdelor.book.pkg.ui.main.shelf.list;

import androidx.compose.material3.x0_2;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.valdelor.panda.shared.domain.tag.Tag;

import app.helpers.ComposeHelpers;

import java.util.List;

/**
 * Opens an options sheet over the captured activity, listing the tags, with the content built from
 * the tag, the four callbacks and the three states.
 */
public final class TagEditDialogAction implements jk.a_2 {

    public final FragmentActivity activity;

    public TagEditDialogAction(FragmentActivity fragmentActivity, List tags, Tag tag, jk.a_2 onConfirm, jk.a_2 onCancel, jk.a_2 onEdit, jk.a_2 onDelete, MutableState nameState, MutableState selectedState, MutableState visibleState) {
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
    public final jk.a_2 onConfirm;
    public final jk.a_2 onCancel;
    public final jk.a_2 onEdit;
    public final jk.a_2 onDelete;
    public final MutableState nameState;
    public final MutableState selectedState;
    public final MutableState visibleState;

    @Override
    public final Object invoke() {
        FragmentActivity fragmentActivity = activity;
        // With a null activity nothing is shown and none of the callbacks is wired.
        if (fragmentActivity != null) {
            // A new content object is built on every invoke. It shares the captured state holders,
            // and the tag fixed at construction.
            x0_2 nextSheetContent = new x0_2(
                    tag, onConfirm, onCancel, onEdit, onDelete, nameState, selectedState, visibleState, 1
            );
            ComposeHelpers.showOptionsSheet(fragmentActivity, tags, nextSheetContent);
        }
        return wj.y_2.a;
    }
}
