/*
 * Registers one shared SyncManager with Koin, built with no arguments and reused for every lookup.
 */
package com.valdelor.book.pkg.app

import com.valdelor.book.pkg.domain.sync.SyncManager
import org.koin.dsl.module

val coreModule = module {
    single { SyncManager() }
}
