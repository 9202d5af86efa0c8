/*
 * Compose-based fragment whose Content composable emits nothing, leaving the screen blank.
 */
package com.valdelor.book.pkg.ui.noteimport.file

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeFragment

class FileSupportFragment : BaseComposeFragment() {
  @Composable
  override fun Content() {
  }
}
