/*
 * Binds one book list cell: a RelativeLayout root, also exposed as rlContainer, holding an
 * AppCompat image view and two AppCompat text views for the name and type. The three-argument
 * inflate with attachToParent false returns an unattached root whose layout params match parent.
 * bind checks iv_avatar, then tv_book_name, then tv_type, and throws for the first one missing.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetListBookCellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final AppCompatTextView tvBookName;

    @NonNull
    public final AppCompatTextView tvType;

    private WidgetListBookCellBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull RelativeLayout rlContainer,
            @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rlContainer = rlContainer;
        this.tvBookName = tvBookName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetListBookCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetListBookCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the inflater returns the cell root itself; the
        // attachToParent flag is handled by the addView below instead.
        View root = inflater.inflate(R.layout.widget_list_book_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetListBookCellBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id falls through to the exception below.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // The cast requires AppCompatImageView, so a view under this id of a different image
            // class throws ClassCastException here.
            AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The container is the root itself, cast rather than looked up, so it always exists
            // once this line is passed.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            // The book widget layout binds the same id as a plain TextView, while this layout
            // requires the AppCompatTextView subclass.
            id = R.id.tv_book_name;
            AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Every child is non-null at this point; the root fills both the rootView and
            // rlContainer slots.
            return new WidgetListBookCellBinding((RelativeLayout) rootView, ivAvatar, rlContainer,
                    tvBookName, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
