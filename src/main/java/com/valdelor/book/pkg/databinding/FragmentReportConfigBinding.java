/*
 * Binds the report-configuration layout: a ConstraintLayout root holding a bottom-sheet drag
 * handle, a nested ConstraintLayout, two Buttons inside a MaterialButtonToggleGroup's layout, a
 * text view named as a finish button, a SettingItem and a RecyclerView of books. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, and
 * then pass the root to bind. bind resolves all eight children by ID, in field order, before it
 * builds the object, and throws on the first one that is absent. A returned binding therefore
 * never holds a null view.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReportConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnChart;

    /**
     * Declared as AppCompatTextView rather than Button, so its layout entry must be a text view or
     * a subclass, or the cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView btnFinish;

    @NonNull
    public final Button btnHeatMap;

    /**
     * A nested ConstraintLayout, separate from the root; it is found by its own ID and is not the
     * object returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout clChart;

    /**
     * BottomSheetDragHandleView is the Material component that draws a drag handle for a bottom
     * sheet; it is bound only as a reference.
     */
    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    /**
     * SettingItem comes from the app's own widget package, so the cast relies on the layout
     * declaring that exact class or a subclass.
     */
    @NonNull
    public final SettingItem itemBookVisibility;

    @NonNull
    public final RecyclerView rvBooks;

    @NonNull
    public final MaterialButtonToggleGroup toggleButton;

    private FragmentReportConfigBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final Button btnChart,
                                        @NonNull final AppCompatTextView btnFinish,
                                        @NonNull final Button btnHeatMap,
                                        @NonNull final ConstraintLayout clChart,
                                        @NonNull final BottomSheetDragHandleView dragHandle,
                                        @NonNull final SettingItem itemBookVisibility,
                                        @NonNull final RecyclerView rvBooks,
                                        @NonNull final MaterialButtonToggleGroup toggleButton) {
        this.rootView = rootView;
        this.btnChart = btnChart;
        this.btnFinish = btnFinish;
        this.btnHeatMap = btnHeatMap;
        this.clChart = clChart;
        this.dragHandle = dragHandle;
        this.itemBookVisibility = itemBookVisibility;
        this.rvBooks = rvBooks;
        this.toggleButton = toggleButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportConfigBinding bind(@NonNull final View rootView) {
        final var id = R.id.btn_chart;
        // The cast is not checked against the layout, so an ID on a view of another type throws
        // ClassCastException here instead of the missing-view exception.
        final var btnChart = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnChart == null) {
            // getResourceName gives the full name of the form package:id/entry, so the message
            // identifies which layout entry is missing.
            final var nope = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(nope);
        }

        final var id1 = R.id.btn_finish;
        final var btnFinish = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id1);
        if (btnFinish == null) {
            final var nope1 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1));
            throw new NullPointerException(nope1);
        }

        final var id2 = R.id.btn_heat_map;
        final var btnHeatMap = (Button) ViewBindings.findChildViewById(rootView, id2);
        if (btnHeatMap == null) {
            final var nope2 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2));
            throw new NullPointerException(nope2);
        }

        final var id3 = R.id.cl_chart;
        final var clChart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id3);
        if (clChart == null) {
            final var nope3 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3));
            throw new NullPointerException(nope3);
        }

        final var id4 = R.id.drag_handle;
        final var dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id4);
        if (dragHandle == null) {
            final var nope4 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4));
            throw new NullPointerException(nope4);
        }

        final var id5 = R.id.item_book_visibility;
        final var itemBookVisibility = (SettingItem) ViewBindings.findChildViewById(rootView, id5);
        if (itemBookVisibility == null) {
            final var nope5 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5));
            throw new NullPointerException(nope5);
        }

        final var id6 = R.id.rv_books;
        final var rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id6);
        if (rvBooks == null) {
            final var nope6 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6));
            throw new NullPointerException(nope6);
        }

        // Unlike the other snake_case IDs, this one is camel case in R.id, so renaming it in the
        // layout also means changing this lookup.
        final var id7 = R.id.toggleButton;
        final var toggleButton = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id7);
        if (toggleButton == null) {
            final var nope7 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7));
            throw new NullPointerException(nope7);
        }

        // The root cast comes last, so a root that is not a ConstraintLayout throws
        // ClassCastException only after all eight children were found.
        return new FragmentReportConfigBinding((ConstraintLayout) rootView, btnChart, btnFinish, btnHeatMap, clChart,
                dragHandle, itemBookVisibility, rvBooks, toggleButton);
    }

    @NonNull
    public static FragmentReportConfigBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the root gets no layout params generated from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportConfigBinding inflate(@NonNull final LayoutInflater inflater,
                                                      final ViewGroup parent,
                                                      final boolean attachToParent) {
        // The attach flag is never forwarded, because LayoutInflater.inflate returns the parent
        // instead of the new root when it attaches, and bind must receive the ConstraintLayout
        // root.
        final var root = inflater.inflate(R.layout.fragment_report_config, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        // bind runs after any attach, so a missing child throws only after the view is already in
        // parent.
        return bind(root);
    }
}
