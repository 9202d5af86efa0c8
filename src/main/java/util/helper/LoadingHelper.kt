package util.helper

import android.content.Context
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.core.PopupInfo

/**
 * 加载帮助类
 */
object LoadingHelper {

    var loadingView: LoadingPopupView? = null

    fun show(context: Context) {
        // Only one loading popup exists at a time; while it is showing for the same context, later
        // calls do nothing.
        val current = loadingView
        if (current != null && current.isShow && current.context === context) {
            return
        }
        current?.dismiss()
        loadingView = null

        // Back press and outside taps cannot close it; destroyOnDismiss false keeps the view after
        // it is dismissed.
        val popupOptions = PopupInfo().apply {
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
            isLightNavigationBar = 1
            isDestroyOnDismiss = false
        }

        // 转圈样式的加载弹窗, 显示前设置弹窗参数
        val style = LoadingPopupView.Style.Spinner
        loadingView =
            LoadingPopupView(context)
                .apply {
                    this.style = style
                    popupInfo = popupOptions
                    show()
                }
    }
}
