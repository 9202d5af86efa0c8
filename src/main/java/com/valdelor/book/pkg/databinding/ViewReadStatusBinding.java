/*
 * Binds the view_read_status layout into an existing parent and exposes three Layer helpers and
 * nine AppCompatTextView fields. The fields are named as three sets, read, reading and want, each
 * with a layer, a label, an emoji text and a time text. inflate inflates the layout straight into
 * the given parent and binds against that parent, so getRoot is the caller's ViewGroup. bind looks
 * up all twelve children in a fixed order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReadStatusBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which may also hold views not from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references; each layer here is required and bound like any other child.
   */
  @NonNull
  public final Layer layerRead;

  @NonNull
  public final Layer layerReading;

  @NonNull
  public final Layer layerWant;

  /**
   * The label, emoji and time views of one set are separate fields, so code updating a status must
   * set each of the three.
   */
  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvReadEmoji;

  @NonNull
  public final AppCompatTextView tvReadTime;

  @NonNull
  public final AppCompatTextView tvReading;

  @NonNull
  public final AppCompatTextView tvReadingEmoji;

  @NonNull
  public final AppCompatTextView tvReadingTime;

  @NonNull
  public final AppCompatTextView tvWantRead;

  @NonNull
  public final AppCompatTextView tvWantReadEmoji;

  @NonNull
  public final AppCompatTextView tvWantReadTime;

  /**
   * Reached only from bind once all twelve lookups succeed, so none of the fields is ever null.
   */
  private ViewReadStatusBinding(@NonNull View rootView, @NonNull Layer layerRead,
      @NonNull Layer layerReading, @NonNull Layer layerWant, @NonNull AppCompatTextView tvRead,
      @NonNull AppCompatTextView tvReadEmoji, @NonNull AppCompatTextView tvReadTime,
      @NonNull AppCompatTextView tvReading, @NonNull AppCompatTextView tvReadingEmoji,
      @NonNull AppCompatTextView tvReadingTime, @NonNull AppCompatTextView tvWantRead,
      @NonNull AppCompatTextView tvWantReadEmoji, @NonNull AppCompatTextView tvWantReadTime) {
    this.rootView = rootView;
    this.layerRead = layerRead;
    this.layerReading = layerReading;
    this.layerWant = layerWant;
    this.tvRead = tvRead;
    this.tvReadEmoji = tvReadEmoji;
    this.tvReadTime = tvReadTime;
    this.tvReading = tvReading;
    this.tvReadingEmoji = tvReadingEmoji;
    this.tvReadingTime = tvReadingTime;
    this.tvWantRead = tvWantRead;
    this.tvWantReadEmoji = tvWantReadEmoji;
    this.tvWantReadTime = tvWantReadTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups do not go set by set: all three layers come first, then read, reading and want text
    // views; with layer_want and tv_read both missing, the message names layer_want.
    missingId: {
      id = R.id.layer_read;
      // Each cast throws ClassCastException if the view with that id has a different type.
      Layer layerRead = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layerRead == null) {
        break missingId;
      }

      id = R.id.layer_reading;
      Layer layerReading = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layerReading == null) {
        break missingId;
      }

      id = R.id.layer_want;
      Layer layerWant = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layerWant == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_read_emoji;
      AppCompatTextView tvReadEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadEmoji == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      AppCompatTextView tvReadTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      AppCompatTextView tvReading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tv_reading_emoji;
      AppCompatTextView tvReadingEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadingEmoji == null) {
        break missingId;
      }

      id = R.id.tv_reading_time;
      AppCompatTextView tvReadingTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadingTime == null) {
        break missingId;
      }

      id = R.id.tv_want_read;
      AppCompatTextView tvWantRead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWantRead == null) {
        break missingId;
      }

      id = R.id.tv_want_read_emoji;
      AppCompatTextView tvWantReadEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWantReadEmoji == null) {
        break missingId;
      }

      id = R.id.tv_want_read_time;
      AppCompatTextView tvWantReadTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWantReadTime == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any root view type is accepted.
      return new ViewReadStatusBinding(rootView, layerRead, layerReading, layerWant, tvRead,
          tvReadEmoji, tvReadTime, tvReading, tvReadingEmoji, tvReadingTime, tvWantRead,
          tvWantReadEmoji, tvWantReadTime);
    }
    // getResourceName turns the last id tried into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout's views to parent, which
    // is why bind is then given parent rather than a layout root.
    inflater.inflate(R.layout.view_read_status, parent);
    return bind(parent);
  }
}
