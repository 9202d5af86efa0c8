/*
 * Wraps the loading layout, whose only bound view is its RelativeLayout root, exposed both through
 * getRoot() and as rlContainer. inflate creates the root unattached, attaches it on request, and
 * hands it to bind. bind needs no id lookups.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView; there are no child fields, so this is the only handle besides
     * getRoot().
     */
    @NonNull
    public final RelativeLayout rlContainer;

    private WidgetLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path, so this null test and the cast below
        // are the only checks.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        RelativeLayout rlContainer = (RelativeLayout) rootView;

        return new WidgetLoadingBinding((RelativeLayout) rootView, rlContainer);
    }
}
