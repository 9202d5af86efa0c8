/*
 * Binds the heat map widget layout: a FrameLayout root that also serves as frame, plus one inner
 * FrameLayout found by the id innerFrame. inflate creates the root unattached, adds it to the
 * parent only on request, and ends in bind. bind is the only place the binding is built.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHeatMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    /**
     * Looked up below the root by the id innerFrame; here it must be a FrameLayout, unlike the
     * graph layout's LinearLayout with the same id.
     */
    @NonNull
    public final FrameLayout innerFrame;

    private WidgetHeatMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
            @NonNull FrameLayout innerFrame) {
        this.rootView = rootView;
        this.frame = frame;
        this.innerFrame = innerFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHeatMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_heat_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetHeatMapBinding bind(@NonNull View rootView) {
        // A missing required child falls through to the exception below.
        int id;
        missingId: {
            // The root is cast before the lookup, so a wrong root type throws ClassCastException
            // before innerFrame is checked.
            FrameLayout frame = (FrameLayout) rootView;

            id = R.id.innerFrame;
            FrameLayout innerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerFrame == null) {
                break missingId;
            }

            // Reached only when innerFrame was found; frame and rootView refer to the same object.
            return new WidgetHeatMapBinding((FrameLayout) rootView, frame, innerFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
