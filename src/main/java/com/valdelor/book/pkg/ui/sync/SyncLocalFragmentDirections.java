/*
 * Gives the local sync page its single navigation action, which leads to the sync log page and
 * carries no arguments.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valdelor.book.pkg.R;

/**
 * The navigation actions that leave the local sync page.
 */
public class SyncLocalFragmentDirections {
  /**
   * Private, so the class is used only through its static method.
   */
  private SyncLocalFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSyncLocalFragmentToSyncLogFragment() {
    return new ActionOnlyNavDirections(R.id.action_syncLocalFragment_to_syncLogFragment);
  }
}
