/*
 * Binds the graph widget layout: a FrameLayout root, exposed both through getRoot() and as frame,
 * plus an inner LinearLayout and a title TextView. inflate creates the layout unattached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves innerFrame before
 * title, so when both are missing the exception names innerFrame.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetGraphBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout innerFrame;

    @NonNull
    public final TextView title;

    private WidgetGraphBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
            @NonNull LinearLayout innerFrame, @NonNull TextView title) {
        this.rootView = rootView;
        this.frame = frame;
        this.innerFrame = innerFrame;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetGraphBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id falls through to the exception below.
        int id;
        missingId: {
            // frame is the root itself, cast before any lookup, so a root that is not a
            // FrameLayout fails with ClassCastException ahead of the missing-view check.
            FrameLayout frame = (FrameLayout) rootView;

            // The heat map binding binds the same id as a FrameLayout; each binding casts
            // according to its own layout, so the view type behind this id differs from layout to
            // layout.
            id = R.id.innerFrame;
            LinearLayout innerFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerFrame == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached once both lookups succeed; the root is passed twice, as rootView and as
            // frame.
            return new WidgetGraphBinding((FrameLayout) rootView, frame, innerFrame, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
