/*
 * Refreshes the books, then sets loadingFlow to true once that returns.
 */
package com.valdelor.panda.shared.base.app

suspend fun AppBookViewModel.initLoad() {
    this.refreshBooks()
    this.loadingFlow.value = true
}
