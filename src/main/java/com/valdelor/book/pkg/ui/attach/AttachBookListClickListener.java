/*
 * Serves two click handlers of AttachBookListFragment through one View.OnClickListener, chosen by
 * the id given to the constructor. Id 0 starts a coroutine in the fragment's lifecycle scope that
 * runs AttachBookListFragment$initView$3$1. Any other id opens the book-list tag picker, seeded
 * with the view model's currently selected tags.
 */
package com.valdelor.book.pkg.ui.attach;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.valdelor.panda.shared.domain.tag.TagType;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import tags.TagPickerKt;

public final class AttachBookListClickListener implements View.OnClickListener {
    // selects which of the merged listeners this instance runs
    public final int id;
    public final AttachBookListFragment fragment;

    public AttachBookListClickListener(AttachBookListFragment fragment, int id) {

        this.id = id;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View arg0) {

        int id = this.id;
        AttachBookListFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                AttachBookListFragment.Companion companion = AttachBookListFragment.Companion;
                // Launching in the lifecycle scope ties the job to the fragment, so it is
                // cancelled when that lifecycle is destroyed.
                BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new AttachBookListFragment$initView$3$1(fragment, null), 3);
                return;
            }
            default: {
                AttachBookListFragment.Companion companion = AttachBookListFragment.Companion;
                FragmentActivity activity = fragment.hostActivity;
                // With no host activity, the click is ignored and no picker is launched.
                if (activity != null) {
                    // selectedTags is read and cast to List at click time, so the picker starts
                    // from the selection current at that moment.
                    TagPickerKt.launchTagPicker(fragment.tagPickerLauncher, activity, TagType.BOOK_LIST, (List) fragment.getViewModel().selectedTags.getValue());
                }
                return;
            }
        }
    }
}
