/*
 * Binds the fragment_vip layout, exposing fourteen child views: a back image, a ConstraintLayout
 * under the toolbar id, two RecyclerViews, a LinearLayout and nine AppCompatTextView views.
 * inflate builds the view tree and passes its root to bind. bind looks up all fourteen by id, in
 * alphabetical order of id name, and throws on the first that is absent, so a returned binding has
 * every field set.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnUnlockVip;

  public final AppCompatImageView ivBack;

  public final LinearLayout llProtocol;

  public final RecyclerView rvProFeatures;

  public final RecyclerView rvVipItems;

  /**
   * Unlike the other bindings here, the view under R.id.toolbar is a ConstraintLayout, so only
   * ConstraintLayout methods are available on this field.
   */
  public final ConstraintLayout toolbar;

  public final AppCompatTextView tvInputOneLeafCode;

  public final AppCompatTextView tvPrivacyPolicy;

  public final AppCompatTextView tvRedeemCode;

  public final AppCompatTextView tvTip;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvUserAgreement;

  public final AppCompatTextView tvVipInfo;

  public final AppCompatTextView tvVipPolicy;

  /**
   * Takes the root and the fourteen views in the same order as the lookups in bind, which is its
   * only caller.
   */
  private FragmentVipBinding(ConstraintLayout rootView,
      AppCompatTextView btnUnlockVip, AppCompatImageView ivBack,
      LinearLayout llProtocol, RecyclerView rvProFeatures,
      RecyclerView rvVipItems, ConstraintLayout toolbar,
      AppCompatTextView tvInputOneLeafCode, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvRedeemCode, AppCompatTextView tvTip,
      AppCompatTextView tvTitle, AppCompatTextView tvUserAgreement,
      AppCompatTextView tvVipInfo, AppCompatTextView tvVipPolicy) {
    this.rootView = rootView;
    this.btnUnlockVip = btnUnlockVip;
    this.ivBack = ivBack;
    this.llProtocol = llProtocol;
    this.rvProFeatures = rvProFeatures;
    this.rvVipItems = rvVipItems;
    this.toolbar = toolbar;
    this.tvInputOneLeafCode = tvInputOneLeafCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRedeemCode = tvRedeemCode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVipInfo = tvVipInfo;
    this.tvVipPolicy = tvVipPolicy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root is detached and has no layout params from a
   * container.
   */
  public static FragmentVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the manual addView below runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVipBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With fourteen sequential lookups, the first missing id wins: if tv_tip and tv_title are both
    // absent, id holds R.id.tv_tip when the block is left.
    missingId: {
      id = R.id.btn_unlock_vip;
      AppCompatTextView btnUnlockVip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockVip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      // ll_protocol must be a LinearLayout; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llProtocol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.rv_pro_features;
      RecyclerView rvProFeatures = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProFeatures == null) {
        break missingId;
      }

      id = R.id.rv_vip_items;
      RecyclerView rvVipItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVipItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to ConstraintLayout, matching the field type; a MaterialToolbar under this id
      // would fail the cast.
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_input_one_leaf_code;
      AppCompatTextView tvInputOneLeafCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputOneLeafCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_redeem_code;
      AppCompatTextView tvRedeemCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      AppCompatTextView tvVipInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_policy;
      AppCompatTextView tvVipPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipPolicy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast still requires the
      // layout's top-level view to be a ConstraintLayout.
      return new FragmentVipBinding((ConstraintLayout) rootView, btnUnlockVip, ivBack, llProtocol,
          rvProFeatures, rvVipItems, toolbar, tvInputOneLeafCode, tvPrivacyPolicy, tvRedeemCode,
          tvTip, tvTitle, tvUserAgreement, tvVipInfo, tvVipPolicy);
    }
    // If btn_unlock_vip is the missing one, getResourceName returns a string of the form
    // package:id/btn_unlock_vip, and the NullPointerException message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
