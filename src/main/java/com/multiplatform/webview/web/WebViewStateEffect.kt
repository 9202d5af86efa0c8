package com.multiplatform.webview.web

import androidx.compose.runtime.snapshotFlow

/*
 * Collects snapshots of the [state] into the passed web view.
 */
internal suspend fun WebViewStateEffect(
    state: z_2,
    wv: i_2
) {
    // snapshotFlow skips values equal to the last one, so repeats are not collected.
    snapshotFlow { state }.collect(p_2(wv, 0))
}
