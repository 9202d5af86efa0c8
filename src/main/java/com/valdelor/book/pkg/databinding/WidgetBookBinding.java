/*
 * Binds the book widget layout, whose root is a RelativeLayout, to typed fields for a background
 * image, a book image and a name text. Both inflate overloads create the layout unattached, add it
 * to the parent only when asked, and pass the new root to bind. bind finds the three children by
 * id in a fixed order and throws for the first one missing, naming its resource.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetBookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBook;

    /**
     * This is the same object as rootView; bind takes it by casting the root instead of looking up
     * an id.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvBookName;

    private WidgetBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivBook, @NonNull RelativeLayout rlContainer,
            @NonNull TextView tvBookName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivBook = ivBook;
        this.rlContainer = rlContainer;
        this.tvBookName = tvBookName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller receives an unattached root and must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root rather than parent, so bind always
        // receives the layout's own root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.widget_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetBookBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id falls through to the exception below.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_book;
            ImageView ivBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            // No id lookup is made for the container: the root is cast directly, so a root that is
            // not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tv_book_name;
            TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            // Reached only after ivBg, ivBook and tvBookName were all found; the root fills both
            // the rootView and rlContainer slots.
            return new WidgetBookBinding((RelativeLayout) rootView, ivBg, ivBook, rlContainer,
                    tvBookName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
