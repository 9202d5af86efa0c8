/*
 * Quick Settings tile service bound to slot 1 of the config.
 */
package com.valdelor.book.pkg.ui.quicktimer

class QuickTimerTileService1 : BaseQuickTimerTileService(1)
