/*
 * Runs a Quick Settings tile for one numbered quick timer slot. Whenever the tile starts
 * listening, it refreshes the tile's label, subtitle, description and state from the slot's bound
 * book and the current reading info. A click opens the reading timer for the bound book. If no
 * book loads, the click clears a binding that names a missing book and opens the tile setup page.
 * All work runs in one main-thread scope that onDestroy cancels.
 */
package com.valdelor.book.pkg.ui.quicktimer

import android.content.Intent
import android.os.Bundle
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.CommonComposeActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * slotIndex selects which saved slot this tile reads, clears and labels; each subclass fixes it.
 */
abstract class BaseQuickTimerTileService(
    val slotIndex: Int,
) : TileService() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later clicks and
     * refreshes still run.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * This runs each time the tile becomes visible, so the tile is rebuilt from stored data on
     * every showing.
     */
    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            updateTile()
        }
    }

    override fun onClick() {
        super.onClick()
        scope.launch {
            // The stored id is read apart from loadBoundBook so a stale binding (id set, book
            // gone) can be told from an empty slot.
            val config = QuickTimerTileHelper.manager.getQuickTimerConfig()
            val boundBookId = config.slot(slotIndex).bookId
            val boundBook = QuickTimerTileHelper.loadBoundBook(slotIndex)
            if (boundBook != null) {
                val intent = Intent(
                    this@BaseQuickTimerTileService,
                    if (AppUtils.isAppDebug()) {
                        ReadingTimerComposeActivity::class.java
                    } else {
                        ReadingTimerActivity::class.java
                    },
                ).apply {
                    putExtras(
                        Bundle().apply {
                            putString("book_id", boundBook.id)
                        },
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                launchUnlocked(intent)
            } else {
                // Only a non-empty id counts as stale; an empty slot skips the clear and the
                // toast.
                if (boundBookId.isNotEmpty()) {
                    QuickTimerTileHelper.clearSlotInBackground(this@BaseQuickTimerTileService, slotIndex)
                    android.widget.Toast.makeText(
                        this@BaseQuickTimerTileService,
                        "绑定书籍不存在，请重新选择",
                        android.widget.Toast
                            .LENGTH_SHORT,
                    ).show()
                }
                // Both the empty case and the stale case end on the tiles page, where the user can
                // bind a book.
                val intent = Intent(
                    this@BaseQuickTimerTileService,
                    CommonComposeActivity::class.java,
                ).apply {
                    putExtra("page", AppPages.QUICK_TIMER_TILES)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                launchUnlocked(intent)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun launchUnlocked(intent: Intent) {
        // A service has no task of its own, so the flag is set again here for any intent passed
        // in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val start = {
            startActivityAndCollapse(intent)
        }
        // When the device is locked, start runs only after unlockAndRun succeeds; otherwise the
        // activity starts at once and the panel collapses.
        if (isLocked) {
            unlockAndRun(start)
        } else {
            start()
        }
    }

    private suspend fun updateTile() {
        val boundBook = QuickTimerTileHelper.loadBoundBook(slotIndex)
        // qsTile can be null when the tile is not bound, so the refresh stops there.
        val tile = qsTile ?: return
        tile.label = QuickTimerTileHelper.getTileLabel(slotIndex)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Subtitle, description and state all use the same three-way choice. With no book the
            // tile shows the unbound text. When the reading info's bookId equals the bound id, it
            // shows the timing text. Otherwise it shows the book name.
            tile.subtitle = when {
                boundBook == null -> "未绑定"
                QuickTimerTileHelper.manager.getReadingInfo()?.bookId == boundBook.id -> "计时中"
                else -> boundBook.name
            }
        }

        tile.icon = android.graphics.drawable.Icon.createWithResource(
            this,
            R.drawable.ic_timer_black_24dp,
        )
        tile.contentDescription = buildString {
            append(QuickTimerTileHelper.getTileLabel(slotIndex))
            append("，")
            append(
                when {
                    boundBook == null -> "未绑定"
                    QuickTimerTileHelper.manager.getReadingInfo()?.bookId == boundBook.id -> "计时中"
                    else -> boundBook.name
                },
            )
        }
        // The tile is active only while the bound book is the one being timed.
        tile.state = when {
            boundBook == null -> Tile.STATE_INACTIVE
            QuickTimerTileHelper.manager.getReadingInfo()?.bookId == boundBook.id -> Tile.STATE_ACTIVE
            else -> Tile.STATE_INACTIVE
        }
        // None of the changes above appear until this push.
        tile.updateTile()
    }
}
