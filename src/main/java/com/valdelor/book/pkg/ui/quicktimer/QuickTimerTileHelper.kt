/*
 * A Koin-injected singleton that reads and writes the quick-timer slot config in KeyValueStore and
 * keeps the three tile services in step with it. Each write, whether a bind or a clear, is
 * followed by requestTileListeningState so the tiles can refresh. loadBoundBook turns a slot into
 * a Book only when one is bound and active. requestAddTile maps the slot to its tile service and
 * asks StatusBarManager to add it, then reports back through TileAddResultCallback. Slots 1 and 2
 * have their own services, and any other number falls to service 3.
 */
package com.valdelor.book.pkg.ui.quicktimer

import android.app.Activity
import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import android.service.quicksettings.TileService
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.KeyValueStore
import com.patrykandpatrick.vico.views.common.isActiveBook
import util.getKoinInstance

/** 阅读计时快捷方式共享帮助类，供 TileService 和 UI 复用。 */
object QuickTimerTileHelper : KoinComponent {
    val manager: KeyValueStore by inject()
    private val bookUseCase: BookUseCase by inject()

    /** 将书籍绑定到指定槽位，并通知挂件刷新 */
    fun bindBook(context: Context, bookId: String, slot: Int) {
        val m = QuickTimerTileHelper.manager
        m.saveQuickTimerConfig(m.getQuickTimerConfig().bindBook(slot, bookId))
        requestTileListeningState(context)
    }

    /** 加载指定槽位绑定的书籍，未绑定或书籍无效时返回 null */
    suspend fun loadBoundBook(slot: Int): Book? {
        val tileConfig = manager.getQuickTimerConfig()
        val bookId = tileConfig.slot(slot).bookId
        // An empty bookId means the slot is unbound, so bookUseCase is never queried.
        if (bookId.isEmpty()) return null
        // A book that is missing or not active also gives null.
        return bookUseCase.getBook(bookId)?.takeIf { PandaUtils.isActive(it) }
    }

    fun requestTileListeningState(context: Context) {
        // Names for all three services are built on every call, whichever slot changed.
        val componentNames = (1..3).map { i ->
            ComponentName(context, when(i) {
                1 -> QuickTimerTileService1::class.java
                2 -> QuickTimerTileService2::class.java
                else -> QuickTimerTileService3::class.java
            })
        }
        // Each request is wrapped in runCatching, so an exception for one service is dropped and
        // the others are still notified.
        componentNames.forEach { componentName ->
            runCatching {
                TileService.requestListeningState(context, componentName)
            }
        }
    }
    /** 请求系统将挂件添加到下拉面板（仅 Android 13+） */
    fun requestAddTile(activity: Activity, slot: Int, callback: (String) -> Unit) {
        // Below API 33 there is no system request, and the callback gets a manual-add hint
        // instead, for example with the label "阅读计时 2" for slot 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            callback("请在系统下拉面板编辑页中手动添加「${getTileLabel(slot)}」")
            return
        }
        val statusBarService = activity.getSystemService(StatusBarManager::class.java)
        // Slot 0 or 4 also lands on service 3.
        val componentName = ComponentName(activity, when(slot) {
            1 -> QuickTimerTileService1::class.java
            2 -> QuickTimerTileService2::class.java
            else -> QuickTimerTileService3::class.java
        })
        val label = getTileLabel(slot)
        val icon = Icon.createWithResource(activity, R.drawable.ic_timer_black_24dp)
        // If getSystemService returns null, no request is made and the callback is never called.
        statusBarService?.requestAddTileService(
            componentName,
            label,
            icon,
            activity.mainExecutor,
            TileAddResultCallback(callback, slot)
        )
    }

    /** 获取槽位对应的显示标签 */
    fun getTileLabel(slot: Int): String = "阅读计时 $slot"

    /** 清空指定槽位的绑定（IO 线程执行），完成后通知挂件刷新 */
    suspend fun clearSlotInBackground(context: Context, slot: Int) {
        // Only the config read-modify-write runs on IO. The tile refresh runs after returning to
        // the caller's dispatcher.
        withContext(Dispatchers.IO) {
            val m = QuickTimerTileHelper.manager
            m.saveQuickTimerConfig(m.getQuickTimerConfig().clear(slot))
        }
        requestTileListeningState(context)
    }

    /**
     * Injected members resolve against the Koin instance that getKoinInstance returns.
     */
    override fun getKoin(): Koin = getKoinInstance()
}

/** Books that a quick-timer slot may time: those neither deleted nor archived (the rule the slot config page applies too). */
private object PandaUtils {
    fun isActive(book: Book): Boolean = isActiveBook(book)
}
