package com.valdelor.book.pkg.ui.book.record

import android.content.Intent
import android.graphics.Bitmap

import com.valdelor.book.pkg.databinding.CellBookReadDurationAndSpeedBinding
import com.valdelor.book.pkg.helper.ShareBitmapUtils
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.panda.shared.domain.user.User

import toast.ToastHelper
import vip.BookUtils

/**
 * Mode 0 saves the container image and any other mode shares it. When isVip is false, both modes
 * open VipActivity instead.
 */
class RecordShareAction(
    private val fragment: BookReadDurationAndSpeedFragment,
    private val mode: Int,
) : () -> Unit {
    // mode 0 保存到相册，其余为分享图片；非会员跳转到会员页
    override fun invoke() {

        when (this.mode) {

            0 -> if (BookUtils.isVip(fragment.viewModel.user.value as User?)) {
                // binding!! throws if the binding is already gone. A null bitmap skips silently,
                // with no toast.
                ShareBitmapUtils.getViewBitmap(
                    (fragment.binding!! as CellBookReadDurationAndSpeedBinding).llContainer)?.let { bitmap ->
                    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG

                    com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG)
                    ToastHelper.show("已保存至相册")
                }
            } else {
                // With no hostContext, nothing happens at all.
                fragment.hostContext?.let { context ->
                    context.startActivity(
                        Intent(
                            context,
                            VipActivity::class.java,
                        )
                    )
                }
            }


            else -> if (BookUtils.isVip(fragment.viewModel.user.value as User?)) {
                ShareBitmapUtils.getViewBitmap(
                    (fragment.binding!! as CellBookReadDurationAndSpeedBinding).llContainer
                )?.let { bitmap ->
                    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
                    // The share intent is started through the fragment, while the VIP page is
                    // started through hostContext.
                    fragment.startActivity(
                        com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent(
                            "分享书籍", com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG)
                        )
                    )
                }
            } else {
                fragment.hostContext?.let { context ->
                    context.startActivity(
                        Intent(
                            context,
                            VipActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
