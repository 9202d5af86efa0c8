/*
 * Binds the reminder-editor layout, whose root is a ConstraintLayout with no children bound by ID,
 * so the binding only exposes that root through getRoot; both inflate overloads inflate the
 * layout, attach it by hand when asked, and pass the root to bind.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReminderEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentReminderEditorBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderEditorBinding bind(@NonNull final View rootView) {
        // With no children to look up, bind checks only for a null root and throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            final var nope = "rootView";
            throw new NullPointerException(nope);
        }

        // A root of any type other than ConstraintLayout throws ClassCastException here.
        return new FragmentReminderEditorBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static FragmentReminderEditorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReminderEditorBinding inflate(@NonNull final LayoutInflater inflater,
                                                        final ViewGroup parent,
                                                        final boolean attachToParent) {
        // The attach flag is never forwarded, because inflate would then return the parent rather
        // than the editor root that bind must cast.
        final var root = inflater.inflate(R.layout.fragment_reminder_editor, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }
}
