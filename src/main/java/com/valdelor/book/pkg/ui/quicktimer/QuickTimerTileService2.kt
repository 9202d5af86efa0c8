/*
 * Quick Settings tile service bound to slot 2 of the config.
 */
package com.valdelor.book.pkg.ui.quicktimer

class QuickTimerTileService2 : BaseQuickTimerTileService(2)
