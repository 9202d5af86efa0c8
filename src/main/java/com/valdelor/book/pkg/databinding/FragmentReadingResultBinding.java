/*
 * Holds typed references into the reading-result layout, whose root is a ConstraintLayout holding
 * four image views and two text views. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and then hand the root to bind. bind can also be called directly on a view tree
 * that already exists. bind finds every child by resource ID before it builds the object, so a
 * returned binding has no null fields, and any absent view stops construction with an exception.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReadingResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatImageView ivStart;

    @NonNull
    public final AppCompatImageView ivStop;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    private FragmentReadingResultBinding(@NonNull final ConstraintLayout rootView,
                                         @NonNull final AppCompatImageView ivBackground,
                                         @NonNull final AppCompatImageView ivCover,
                                         @NonNull final AppCompatImageView ivStart,
                                         @NonNull final AppCompatImageView ivStop,
                                         @NonNull final AppCompatTextView tvName,
                                         @NonNull final AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.ivStart = ivStart;
        this.ivStop = ivStop;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReadingResultBinding bind(@NonNull final View rootView) {
        final var id = R.id.iv_background;
        // The cast is not checked against the layout, so an ID that belongs to a view of another
        // type throws ClassCastException here instead of the missing-view exception.
        final var ivBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBackground == null) {
            // getResourceName turns the integer ID into its full name of the form
            // package:id/entry, so the message names the layout entry rather than a bare number.
            final var nope = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(nope);
        }

        final var id1 = R.id.iv_cover;
        final var ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id1);
        if (ivCover == null) {
            final var nope1 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1));
            throw new NullPointerException(nope1);
        }

        final var id2 = R.id.iv_start;
        final var ivStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
        if (ivStart == null) {
            final var nope2 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2));
            throw new NullPointerException(nope2);
        }

        final var id3 = R.id.iv_stop;
        final var ivStop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id3);
        if (ivStop == null) {
            final var nope3 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3));
            throw new NullPointerException(nope3);
        }

        final var id4 = R.id.tv_name;
        final var tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id4);
        if (tvName == null) {
            final var nope4 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4));
            throw new NullPointerException(nope4);
        }

        final var id5 = R.id.tv_time;
        final var tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id5);
        if (tvTime == null) {
            final var nope5 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5));
            throw new NullPointerException(nope5);
        }

        // The root is cast last, so a root that is not a ConstraintLayout throws
        // ClassCastException even when all six children were found.
        return new FragmentReadingResultBinding((ConstraintLayout) rootView, ivBackground, ivCover, ivStart, ivStop,
                tvName, tvTime);
    }

    @NonNull
    public static FragmentReadingResultBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the layout root gets no layout params generated from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadingResultBinding inflate(@NonNull final LayoutInflater inflater,
                                                       final ViewGroup parent,
                                                       final boolean attachToParent) {
        // attachToParent is never forwarded, because LayoutInflater.inflate returns the parent
        // rather than the new root when it attaches; passing parent still lets the root's layout
        // params be generated for that parent.
        final var root = inflater.inflate(R.layout.fragment_reading_result, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the inflated view; a true flag with a null
            // parent throws NullPointerException here.
            parent.addView(root);
        }

        // bind runs after any attach, so if a child is absent, the view has already been added to
        // parent by the time the exception is thrown.
        return bind(root);
    }
}
