/*
 * Binds the cell_pro_feature layout, a LinearLayout root with three text views. bind takes the
 * root itself as llContainer and looks up tv_feature, tv_feature_normal and tv_feature_pro in that
 * order, building the instance once all three are found or throwing with the first missing ID's
 * resource name.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellProFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root; it comes from a cast of rootView, not from an ID lookup.
   */
  public final LinearLayout llContainer;

  public final AppCompatTextView tvFeature;

  public final AppCompatTextView tvFeatureNormal;

  public final AppCompatTextView tvFeaturePro;

  private CellProFeatureBinding(LinearLayout rootView,
      LinearLayout llContainer, AppCompatTextView tvFeature,
      AppCompatTextView tvFeatureNormal, AppCompatTextView tvFeaturePro) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvFeature = tvFeature;
    this.tvFeatureNormal = tvFeatureNormal;
    this.tvFeaturePro = tvFeaturePro;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellProFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellProFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_pro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellProFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-ID error; it cannot take the
      // break path.
      LinearLayout llContainer = (LinearLayout) rootView;

      // For example, if tv_feature is present and tv_feature_normal is absent, the break leaves id
      // at R.id.tv_feature_normal, and that name appears in the message.
      id = R.id.tv_feature;
      AppCompatTextView tvFeature = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature_normal;
      AppCompatTextView tvFeatureNormal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureNormal == null) {
        break missingId;
      }

      id = R.id.tv_feature_pro;
      AppCompatTextView tvFeaturePro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePro == null) {
        break missingId;
      }

      return new CellProFeatureBinding((LinearLayout) rootView, llContainer, tvFeature,
          tvFeatureNormal, tvFeaturePro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
