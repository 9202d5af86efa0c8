package com.valdelor.book.pkg.ui.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.ralnevik.common.base.BaseBottomSheetFragment;

public abstract class Hilt_NetworkTestFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetFragment<VB> implements zh.b_2 {
  public volatile wh.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public wh.l_2 contextWrapper;

  public boolean hasHiltContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    wh.l_2 wrapper = contextWrapper;
    // On a repeat attach, the existing wrapper must wrap this same activity. A different one means
    // the fragment outlived its host.
    zh.c_2.a(wrapper == null
            || wh.g_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads can run for a single attach, so this flag limits injection to once.
    if (!injected) {
      injected = true;
      NetworkTestFragment_GeneratedInjector injector = (NetworkTestFragment_GeneratedInjector) f();
      NetworkTestFragment fragment = (NetworkTestFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is null and hasHiltContext is false; otherwise it
    // returns the wrapper, creating it if needed.
    return super.getContext() == null && !hasHiltContext ? null : contextWrapper();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a wh.l_2 context tied to this fragment.
    return inflater.cloneInContext(new wh.l_2(inflater, this));
  }

  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new wh.g_2(this);
        }
      }
    }
    return componentManager.f();
  }

  private wh.l_2 contextWrapper() {
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built once from the first attached context. hasHiltContext is captured at the same moment
    // and never refreshed.
    if (contextWrapper == null) {
      contextWrapper = new wh.l_2(super.getContext(), this);
      hasHiltContext = sh.a_2.a(super.getContext());
    }
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return vh.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
