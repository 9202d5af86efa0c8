/*
 * Binds the cell_popup_item layout, a LinearLayout root with three looked-up children: LlTemp, an
 * image and a text. inflate builds the tree and passes it to bind, which finds the children in
 * order, casts them and builds the instance, or throws naming the first missing ID.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellPopupItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Bound from the ID _ll_temp; it is a descendant of the root, not the root itself, because the
   * lookup skips rootView.
   */
  public final LinearLayout LlTemp;

  /**
   * Typed as the framework ImageView, so any subclass used in the layout passes the cast in bind.
   */
  public final ImageView ivImage;

  public final TextView tvText;

  private CellPopupItemBinding(LinearLayout rootView, LinearLayout LlTemp,
      ImageView ivImage, TextView tvText) {
    this.rootView = rootView;
    this.LlTemp = LlTemp;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellPopupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellPopupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellPopupItemBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it on the failing one; for example, if
      // _ll_temp and iv_image exist but tv_text does not, the message names tv_text.
      id = R.id._ll_temp;
      LinearLayout LlTemp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LlTemp == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CellPopupItemBinding((LinearLayout) rootView, LlTemp, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
