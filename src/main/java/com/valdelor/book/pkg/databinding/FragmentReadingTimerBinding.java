/*
 * Holds typed references into the reading-timer layout, whose root is a MotionLayout holding a
 * button Group, a Guideline, eight image views, a Lottie animation view, a LinearLayout toolbar
 * and three text views. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, and then pass the root to bind. bind finds each required child by ID
 * in field order and throws on the first one that is absent, so a constructed binding has no null
 * fields. The root is exposed both by getRoot and by the motionLayout field, and both refer to the
 * same object.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReadingTimerBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final Group groupButtons;

    @NonNull
    public final Guideline guideSixty;

    @NonNull
    public final AppCompatImageView ivAddNote;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatImageView ivDirection;

    @NonNull
    public final AppCompatImageView ivReadDraft;

    @NonNull
    public final AppCompatImageView ivStart;

    @NonNull
    public final AppCompatImageView ivStop;

    @NonNull
    public final LottieAnimationView lavReading;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final AppCompatTextView tvAbortTimer;

    @NonNull
    public final AppCompatTextView tvReadApp;

    @NonNull
    public final AppCompatTextView tvTime;

    private FragmentReadingTimerBinding(@NonNull final MotionLayout rootView,
                                        @NonNull final Group groupButtons,
                                        @NonNull final Guideline guideSixty,
                                        @NonNull final AppCompatImageView ivAddNote,
                                        @NonNull final AppCompatImageView ivBack,
                                        @NonNull final AppCompatImageView ivBackground,
                                        @NonNull final AppCompatImageView ivCover,
                                        @NonNull final AppCompatImageView ivDirection,
                                        @NonNull final AppCompatImageView ivReadDraft,
                                        @NonNull final AppCompatImageView ivStart,
                                        @NonNull final AppCompatImageView ivStop,
                                        @NonNull final LottieAnimationView lavReading,
                                        @NonNull final MotionLayout motionLayout,
                                        @NonNull final LinearLayout toolbar,
                                        @NonNull final AppCompatTextView tvAbortTimer,
                                        @NonNull final AppCompatTextView tvReadApp,
                                        @NonNull final AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.groupButtons = groupButtons;
        this.guideSixty = guideSixty;
        this.ivAddNote = ivAddNote;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.ivDirection = ivDirection;
        this.ivReadDraft = ivReadDraft;
        this.ivStart = ivStart;
        this.ivStop = ivStop;
        this.lavReading = lavReading;
        this.motionLayout = motionLayout;
        this.toolbar = toolbar;
        this.tvAbortTimer = tvAbortTimer;
        this.tvReadApp = tvReadApp;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReadingTimerBinding bind(@NonNull final View rootView) {
        final var id = R.id.group_buttons;
        // The cast is not checked against the layout, so an ID bound to a view of another type
        // throws ClassCastException here, not the missing-view exception.
        final var groupButtons = (Group) ViewBindings.findChildViewById(rootView, id);
        if (groupButtons == null) {
            // getResourceName gives the full name of the form package:id/entry, so the message
            // identifies which layout entry is missing.
            final var nope = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(nope);
        }

        final var id1 = R.id.guide_sixty;
        final var guideSixty = (Guideline) ViewBindings.findChildViewById(rootView, id1);
        if (guideSixty == null) {
            final var nope1 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1));
            throw new NullPointerException(nope1);
        }

        final var id2 = R.id.iv_add_note;
        final var ivAddNote = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
        if (ivAddNote == null) {
            final var nope2 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2));
            throw new NullPointerException(nope2);
        }

        final var id3 = R.id.iv_back;
        final var ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id3);
        if (ivBack == null) {
            final var nope3 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3));
            throw new NullPointerException(nope3);
        }

        final var id4 = R.id.iv_background;
        final var ivBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id4);
        if (ivBackground == null) {
            final var nope4 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4));
            throw new NullPointerException(nope4);
        }

        final var id5 = R.id.iv_cover;
        final var ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id5);
        if (ivCover == null) {
            final var nope5 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5));
            throw new NullPointerException(nope5);
        }

        final var id6 = R.id.iv_direction;
        final var ivDirection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id6);
        if (ivDirection == null) {
            final var nope6 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6));
            throw new NullPointerException(nope6);
        }

        final var id7 = R.id.iv_read_draft;
        final var ivReadDraft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id7);
        if (ivReadDraft == null) {
            final var nope7 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7));
            throw new NullPointerException(nope7);
        }

        final var id8 = R.id.iv_start;
        final var ivStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id8);
        if (ivStart == null) {
            final var nope8 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8));
            throw new NullPointerException(nope8);
        }

        final var id9 = R.id.iv_stop;
        final var ivStop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id9);
        if (ivStop == null) {
            final var nope9 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id9));
            throw new NullPointerException(nope9);
        }

        final var id10 = R.id.lav_reading;
        final var lavReading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id10);
        if (lavReading == null) {
            final var nope10 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id10));
            throw new NullPointerException(nope10);
        }

        // The root cast sits between the lav_reading and toolbar lookups, so a root that is not a
        // MotionLayout throws ClassCastException before toolbar and the three text views are
        // checked.
        final var motionLayout = (MotionLayout) rootView;
        final var id11 = R.id.toolbar;
        final var toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id11);
        if (toolbar == null) {
            final var nope11 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id11));
            throw new NullPointerException(nope11);
        }

        final var id12 = R.id.tv_abort_timer;
        final var tvAbortTimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id12);
        if (tvAbortTimer == null) {
            final var nope12 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id12));
            throw new NullPointerException(nope12);
        }

        final var id13 = R.id.tv_read_app;
        final var tvReadApp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id13);
        if (tvReadApp == null) {
            final var nope13 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id13));
            throw new NullPointerException(nope13);
        }

        final var id14 = R.id.tv_time;
        final var tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id14);
        if (tvTime == null) {
            final var nope14 = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id14));
            throw new NullPointerException(nope14);
        }

        // rootView is cast a second time here; both casts return the same reference, so rootView
        // and motionLayout cannot point at different views.
        return new FragmentReadingTimerBinding((MotionLayout) rootView, groupButtons, guideSixty, ivAddNote, ivBack,
                ivBackground, ivCover, ivDirection, ivReadDraft, ivStart, ivStop, lavReading, motionLayout, toolbar,
                tvAbortTimer, tvReadApp, tvTime);
    }

    @NonNull
    public static FragmentReadingTimerBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the root gets no layout params generated from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadingTimerBinding inflate(@NonNull final LayoutInflater inflater,
                                                      final ViewGroup parent,
                                                      final boolean attachToParent) {
        // The attach flag is never forwarded, because LayoutInflater.inflate returns the parent
        // instead of the new root when it attaches, and bind needs the MotionLayout root.
        final var root = inflater.inflate(R.layout.fragment_reading_timer, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        // Binding happens after any attach, so a missing child throws only after the view is
        // already in parent.
        return bind(root);
    }
}
