package com.valdelor.book.pkg.ui.main.panda.codex

import com.valdelor.panda.shared.viewmodel.main.panda.BambooCodexViewModel

/**
 * Clears the freshly unlocked entry the page shows in its detail sheet, as the page's lowered
 * dismiss action (ResetStateAction's default kind) does.
 */
fun BambooCodexViewModel.dismissSnapshot() {
    mutableSnapshot.value = null
}
