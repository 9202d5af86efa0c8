/*
 * Captures llContainer from the fragment's binding as a bitmap and saves it to the album as a PNG.
 * In mode 0 the user is then told it was saved. In the other modes the saved image is handed to a
 * share chooser. The user is read from singleViewModel.userFlow on each click, so VIP status is
 * checked at the moment of the tap.
 */
package com.valdelor.book.pkg.ui.book.record

import android.content.Intent
import android.graphics.Bitmap

import com.valdelor.book.pkg.databinding.CellBookReadDurationAndSpeedBinding
import com.blankj.utilcode.util.ImageUtils
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.panda.shared.domain.user.User

import com.valdelor.book.pkg.extension.showToast
import account.isVip

class RecordShareAction(
    private val fragment: BookReadDurationAndSpeedFragment,
    private val mode: Int,
) : () -> Unit {
    // mode 0 保存到相册，其余为分享图片；非会员跳转到会员页
    override fun invoke() {

        when (this.mode) {

            // binding!! throws if the fragment's binding is null. If view2Bitmap returns null, the
            // let block is skipped and nothing happens.
            0 -> if (isVip(fragment.singleViewModel.userFlow.value as User?)) {
                ImageUtils.view2Bitmap(
                    (fragment.binding!! as CellBookReadDurationAndSpeedBinding).llContainer)?.let { bitmap ->
                    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG

                    // The toast only appears when save2Album returns a result; a failed save shows
                    // nothing.
                    if (com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
                        showToast("已保存至相册")
                }
            } else {
                // With no context, nothing happens at all.
                fragment.context?.let { context ->
                    context.startActivity(
                        Intent(
                            context,
                            VipActivity::class.java,
                        )
                    )
                }
            }


            else -> if (isVip(fragment.singleViewModel.userFlow.value as User?)) {
                // The share intent carries the "分享书籍" text and the saved album image. If saving
                // returns null, return@let shows "分享失败" instead, and no activity is started.
                ImageUtils.view2Bitmap(
                    (fragment.binding!! as CellBookReadDurationAndSpeedBinding).llContainer
                )?.let { bitmap ->
                    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
                    // The share intent is started through the fragment, while the VIP page is
                    // started through the fragment's context.
                    fragment.startActivity(
                        com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent(
                            "分享书籍", com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return@let showToast("分享失败")
                        )
                    )
                }
            } else {
                fragment.context?.let { context ->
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
