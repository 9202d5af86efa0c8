/*
 * A Consumer handed to requestAddTileService that turns the system's result code into a message
 * for the callback.
 */
package com.valdelor.book.pkg.ui.quicktimer

import android.app.StatusBarManager
import java.util.function.Consumer

/** 将系统挂件添加结果转换为提示文本并交给回调。 */
class TileAddResultCallback(
    private val callback: (String) -> Unit,
    private val slot: Int
) : Consumer<Int> {
    override fun accept(result: Int) {
        // Any code other than these three gets the generic sent-request text.
        val msg =
            when (result) {
                StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED -> "已添加到下拉面板"
                StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED ->
                    "下拉面板中已有「${QuickTimerTileHelper.getTileLabel(slot)}」"
                StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_NOT_ADDED -> "未添加到下拉面板"
                else -> "添加请求已发送"
            }
        // This runs on the executor that requestAddTile passes in, which is the activity's main
        // executor.
        callback(msg)
    }
}
