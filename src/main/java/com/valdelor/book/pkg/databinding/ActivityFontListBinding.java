/*
 * Binds the activity_font_list layout. inflate builds the view tree and passes its root to bind,
 * which looks up eleven required views by id: a nested settings layout, two image buttons, a note
 * view, a list, two sliders, a toolbar and three text views. bind stores them with the root in a
 * new instance. Lookups run in a fixed order, and the first one that fails aborts bind with a
 * NullPointerException naming its id, so a returned binding never holds a null view.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.note.BasicNoteView;

import androidx.viewbinding.ViewBindings;

public final class ActivityFontListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root; it is a separate view from rootView even though
   * both share a type.
   */
  @NonNull
  public final ConstraintLayout clFontSetting;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BasicNoteView noteView;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final Slider sliderFontLineHeight;

  @NonNull
  public final Slider sliderFontSize;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTextLineHeight;

  @NonNull
  public final AppCompatTextView tvTextSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order matches both the field order and bind's lookup order. Swapping two
   * arguments of the same type, such as the sliders or the text views, would still compile but
   * bind the wrong views.
   */
  private ActivityFontListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFontSetting, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull BasicNoteView noteView,
      @NonNull RecyclerView rvFonts, @NonNull Slider sliderFontLineHeight,
      @NonNull Slider sliderFontSize, @NonNull LinearLayout toolbar,
      @NonNull AppCompatTextView tvTextLineHeight, @NonNull AppCompatTextView tvTextSize,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clFontSetting = clFontSetting;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.noteView = noteView;
    this.rvFonts = rvFonts;
    this.sliderFontLineHeight = sliderFontLineHeight;
    this.sliderFontSize = sliderFontSize;
    this.toolbar = toolbar;
    this.tvTextLineHeight = tvTextLineHeight;
    this.tvTextSize = tvTextSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the value given to bind. Passing a parent only lends
    // layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.activity_font_list, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the id it just tried. The error
    // after the block reports that id, which is the first missing view in this order.
    missingId: {
      id = R.id.cl_font_setting;
      ConstraintLayout clFontSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFontSetting == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.note_view;
      BasicNoteView noteView = (BasicNoteView) ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      // Both sliders have the same type, so only their ids tell them apart; an id mix-up here
      // would pass the cast unnoticed.
      id = R.id.slider_font_line_height;
      Slider sliderFontLineHeight = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderFontLineHeight == null) {
        break missingId;
      }

      id = R.id.slider_font_size;
      Slider sliderFontSize = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderFontSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three text views are likewise told apart only by id.
      id = R.id.tv_text_line_height;
      AppCompatTextView tvTextLineHeight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextLineHeight == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      AppCompatTextView tvTextSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eleven lookups succeed. It throws
      // ClassCastException if the layout root is of another type.
      return new ActivityFontListBinding((ConstraintLayout) rootView, clFontSetting, ivAdd, ivBack,
          noteView, rvFonts, sliderFontLineHeight, sliderFontSize, toolbar, tvTextLineHeight,
          tvTextSize, tvTitle);
    }
    // For example, if tv_text_size is absent, the message ends in id/tv_text_size and no binding
    // is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
