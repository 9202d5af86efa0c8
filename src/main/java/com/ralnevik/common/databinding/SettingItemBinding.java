/*
 * Inflates the setting_item views into a parent supplied by the caller, and binds the parent as
 * the root. The binding exposes seven children: a constraint Barrier, a divider, a right arrow
 * icon, a MaterialSwitch and title, subtitle and content text views. bind looks all seven up in a
 * fixed order and constructs the holder only when every lookup succeeds. The first absent ID ends
 * the sequence with a NullPointerException that carries its resource name.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Although it is a ConstraintLayout helper rather than a visible widget, it is looked up like
   * any other child and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier barrierSuffix;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final MaterialSwitch suffixSwitch;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SettingItemBinding(@NonNull View rootView, @NonNull Barrier barrierSuffix,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView ivArrowRight,
      @NonNull MaterialSwitch suffixSwitch, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrierSuffix = barrierSuffix;
    this.divider = divider;
    this.ivArrowRight = ivArrowRight;
    this.suffixSwitch = suffixSwitch;
    this.tvContent = tvContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the bound root, so a null is refused up front with a NullPointerException
    // whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and the default attach behaviour, the layout's views are added to
    // parent, and the return value is discarded.
    inflater.inflate(R.layout.setting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // The barrier is the first ID checked, so it is the one reported when the whole layout is
      // absent from rootView.
      id = R.id.barrier_suffix;
      Barrier barrierSuffix = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSuffix == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.suffix_switch;
      MaterialSwitch suffixSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (suffixSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView goes in uncast, so a parent of any ViewGroup type works as the root.
      return new SettingItemBinding(rootView, barrierSuffix, divider, ivArrowRight, suffixSwitch,
          tvContent, tvSubtitle, tvTitle);
    }
    // Seven lookups run in order: if the first four succeed and tv_content is absent, id is
    // R.id.tv_content, tv_subtitle and tv_title are never searched, and the message names
    // tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
