/*
 * Binds the three image controls of the activity_tts_read layout, named next, play and previous.
 * inflate loads the layout and passes its root to bind, which requires all three to be present
 * before constructing the binding.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTtsReadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivNext;

  public final AppCompatImageView ivPlay;

  public final AppCompatImageView ivPre;

  private ActivityTtsReadBinding(ConstraintLayout rootView,
      AppCompatImageView ivNext, AppCompatImageView ivPlay,
      AppCompatImageView ivPre) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTtsReadBinding inflate(LayoutInflater inflater) {
    // No parent means the root gets no generated layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityTtsReadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tts_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order decides which id is reported when several are missing: with play and previous both
   * absent, only iv_play appears in the message.
   */
  public static ActivityTtsReadBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_next;
      AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityTtsReadBinding((ConstraintLayout) rootView, ivNext, ivPlay, ivPre);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
