/*
 * Quick Settings tile service bound to slot 3 of the config.
 */
package com.valdelor.book.pkg.ui.quicktimer

class QuickTimerTileService3 : BaseQuickTimerTileService(3)
