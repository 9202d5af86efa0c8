/*
 * Binds the views of the fragment_bar_color_settings layout to typed fields. inflate turns the
 * layout into a view tree and hands the tree's root to bind. bind can also be called alone on a
 * tree inflated by other code. bind looks up five child views by id and builds an instance holding
 * them, or throws NullPointerException naming the first id it cannot find. A caller therefore gets
 * either a binding with every field set or no binding.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBarColorSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardReadDuration;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvReadDuration;

  @NonNull
  public final AppCompatTextView tvTitleReadDuration;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentBarColorSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardReadDuration, @NonNull RecyclerView rvColors,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvReadDuration,
      @NonNull AppCompatTextView tvTitleReadDuration) {
    this.rootView = rootView;
    this.cardReadDuration = cardReadDuration;
    this.rvColors = rvColors;
    this.toolbar = toolbar;
    this.tvReadDuration = tvReadDuration;
    this.tvTitleReadDuration = tvTitleReadDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarColorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to resolve the root's layout_ attributes against,
    // and the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarColorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is left false. With true, LayoutInflater returns the parent instead of the inflated root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_bar_color_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarColorSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in this order. If both toolbar and tv_read_duration are absent, the message
    // names toolbar, the earlier of the two.
    missingId: {
      id = R.id.card_read_duration;
      CardView cardReadDuration = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardReadDuration == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_read_duration;
      AppCompatTextView tvReadDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadDuration == null) {
        break missingId;
      }

      id = R.id.tv_title_read_duration;
      AppCompatTextView tvTitleReadDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReadDuration == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentBarColorSettingsBinding((LinearLayout) rootView, cardReadDuration,
          rvColors, toolbar, tvReadDuration, tvTitleReadDuration);
    }
    // Turns the numeric id that failed back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
