/*
 * Holds the root and seven child views of the fragment_random_review_config layout: two sliders
 * with their text views, a drag handle, a SettingItem row and a nested ConstraintLayout. An
 * instance comes from inflate, which builds the tree and hands it to bind, or from bind on a tree
 * that already exists. The constructor is private, so every instance has passed bind's checks and
 * all its fields are non-null.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.slider.Slider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRandomReviewConfigBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFontSetting;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final SettingItem itemBackground;

  @NonNull
  public final Slider sliderFontLineHeight;

  @NonNull
  public final Slider sliderFontSize;

  @NonNull
  public final AppCompatTextView tvTextLineHeight;

  @NonNull
  public final AppCompatTextView tvTextSize;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private FragmentRandomReviewConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFontSetting, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull SettingItem itemBackground, @NonNull Slider sliderFontLineHeight,
      @NonNull Slider sliderFontSize, @NonNull AppCompatTextView tvTextLineHeight,
      @NonNull AppCompatTextView tvTextSize) {
    this.rootView = rootView;
    this.clFontSetting = clFontSetting;
    this.dragHandle = dragHandle;
    this.itemBackground = itemBackground;
    this.sliderFontLineHeight = sliderFontLineHeight;
    this.sliderFontSize = sliderFontSize;
    this.tvTextLineHeight = tvTextLineHeight;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout parameters from the XML and the view
   * stays detached.
   */
  @NonNull
  public static FragmentRandomReviewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomReviewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // addView below does the attaching. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_random_review_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children under rootView in a fixed order and stops at the first one
   * missing. rootView must be a ConstraintLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static FragmentRandomReviewConfigBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cl_font_setting;
      // A view with this id but another type fails the cast with ClassCastException and never
      // reaches the null check.
      ConstraintLayout clFontSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFontSetting == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.item_background;
      SettingItem itemBackground = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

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

      return new FragmentRandomReviewConfigBinding((ConstraintLayout) rootView, clFontSetting,
          dragHandle, itemBackground, sliderFontLineHeight, sliderFontSize, tvTextLineHeight,
          tvTextSize);
    }
    // getResourceName gives a readable name of the form package:id/name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
