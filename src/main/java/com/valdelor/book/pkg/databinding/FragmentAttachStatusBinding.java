/*
 * Binds fragment_attach_status, a sheet with a title, a confirm text view and five
 * SettingSelectableRow views for statuses, grouped by a ConstraintLayout Layer. bind reuses the
 * root as clContainer and looks up the other eight children in alphabetical order, throwing on the
 * first one that is absent. The binding holds only references; it does not handle which row is
 * selected or how a row maps to a status value.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingSelectableRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAttachStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A Layer is a ConstraintLayout helper that applies transforms such as translation, rotation and
   * scale to the views it references. Moving it affects the referenced rows together, and the
   * layout defines which rows those are.
   */
  @NonNull
  public final Layer layerStatus;

  /**
   * The five status rows share one type and differ only by id. The field names mirror those ids,
   * so status_abort becomes statusAbort.
   */
  @NonNull
  public final SettingSelectableRow statusAbort;

  @NonNull
  public final SettingSelectableRow statusFinished;

  @NonNull
  public final SettingSelectableRow statusNextTimeMust;

  @NonNull
  public final SettingSelectableRow statusReading;

  @NonNull
  public final SettingSelectableRow statusWant;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAttachStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout clContainer,
      @NonNull Layer layerStatus, @NonNull SettingSelectableRow statusAbort,
      @NonNull SettingSelectableRow statusFinished, @NonNull SettingSelectableRow statusNextTimeMust,
      @NonNull SettingSelectableRow statusReading, @NonNull SettingSelectableRow statusWant,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.layerStatus = layerStatus;
    this.statusAbort = statusAbort;
    this.statusFinished = statusFinished;
    this.statusNextTimeMust = statusNextTimeMust;
    this.statusReading = statusReading;
    this.statusWant = statusWant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attach_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachStatusBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Eight lookups run here, starting with btn_confirm and ending with tv_title. A layout missing
    // several of them reports only the first missing one in this order.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches below it. No null check
      // follows because rootView is non-null.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.layer_status;
      Layer layerStatus = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layerStatus == null) {
        break missingId;
      }

      id = R.id.status_abort;
      SettingSelectableRow statusAbort = (SettingSelectableRow) ViewBindings.findChildViewById(rootView, id);
      if (statusAbort == null) {
        break missingId;
      }

      id = R.id.status_finished;
      SettingSelectableRow statusFinished = (SettingSelectableRow) ViewBindings.findChildViewById(rootView, id);
      if (statusFinished == null) {
        break missingId;
      }

      id = R.id.status_next_time_must;
      SettingSelectableRow statusNextTimeMust = (SettingSelectableRow) ViewBindings.findChildViewById(rootView, id);
      if (statusNextTimeMust == null) {
        break missingId;
      }

      id = R.id.status_reading;
      SettingSelectableRow statusReading = (SettingSelectableRow) ViewBindings.findChildViewById(rootView, id);
      if (statusReading == null) {
        break missingId;
      }

      id = R.id.status_want;
      SettingSelectableRow statusWant = (SettingSelectableRow) ViewBindings.findChildViewById(rootView, id);
      if (statusWant == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ten arguments follow declaration order. Because every status row has the same type,
      // swapping two of them would compile and quietly bind the wrong row.
      return new FragmentAttachStatusBinding((ConstraintLayout) rootView, btnConfirm, clContainer,
          layerStatus, statusAbort, statusFinished, statusNextTimeMust, statusReading, statusWant,
          tvTitle);
    }
    // With the layer missing, for instance, the message becomes "Missing required view with ID:
    // com.valdelor.book.pkg:id/layer_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
