/*
 * Forwards each line emitted by AppLogger's log flow to the view model through addAppLogLine,
 * suspending while it collects.
 */
package com.valdelor.panda.shared.viewmodel.sync

import logging.AppLogger

private suspend fun SyncViewModel.observeAppLogs() {
    AppLogger.logs.collect { addAppLogLine(it) }
}
