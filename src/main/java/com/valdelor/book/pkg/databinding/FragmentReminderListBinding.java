/*
 * Binds the reminder-list layout: a ConstraintLayout root holding a RecyclerView and a
 * MaterialToolbar. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then call bind. bind resolves both children by ID before it builds
 * the object, so the binding never holds a null view.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReminderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvReminderList;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentReminderListBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final RecyclerView rvReminderList,
                                        @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.rvReminderList = rvReminderList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderListBinding bind(@NonNull final View rootView) {
        final var id = R.id.rv_reminder_list;
        // The list is looked up first; if it is absent, the exception names rv_reminder_list and
        // toolbar is never searched.
        final var rvReminderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvReminderList == null) {
            // getResourceName gives the full name of the form package:id/entry, so the message
            // identifies which layout entry is missing.
            final var nope = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(nope);
        }

        final var id1 = R.id.toolbar;
        // The cast is not checked against the layout, so a toolbar entry of another view type
        // throws ClassCastException rather than the missing-view exception.
        final var toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id1);
        if (toolbar == null) {
            final var nope1 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1));
            throw new NullPointerException(nope1);
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after both
        // children were found.
        return new FragmentReminderListBinding((ConstraintLayout) rootView, rvReminderList, toolbar);
    }

    @NonNull
    public static FragmentReminderListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReminderListBinding inflate(@NonNull final LayoutInflater inflater,
                                                      final ViewGroup parent,
                                                      final boolean attachToParent) {
        // The attach flag is never forwarded, because inflate would then return the parent rather
        // than the list root that bind expects.
        final var root = inflater.inflate(R.layout.fragment_reminder_list, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }
}
