/*
 * Binds the activity_we_chat_clipboard_import layout, which holds one required
 * FragmentContainerView under nav_host_fragment. inflate loads the layout and passes its root to
 * bind, which returns a binding only when that container is found beneath the root.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWeChatClipboardImportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * R.id.nav_host_fragment is also used by ActivityVipBinding; because the search starts from
   * rootView, each binding picks up the container in its own tree.
   */
  public final FragmentContainerView navHostFragment;

  private ActivityWeChatClipboardImportBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWeChatClipboardImportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWeChatClipboardImportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_we_chat_clipboard_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the cast below only after the container is
   * found, so a missing container is reported first.
   */
  public static ActivityWeChatClipboardImportBinding bind(View rootView) {
    int id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityWeChatClipboardImportBinding((ConstraintLayout) rootView, navHostFragment);
  }
}
