/*
 * Runs one of three actions on a ShareBookActivity, picked by the $r8$classId fixed at
 * construction. Id 0 opens a ShareBookOptionFragment dialog. Id 1 captures the binding's
 * flContainer as a bitmap and saves it to the album. Any other id captures and saves the same
 * view, then starts a share intent for the saved file. Each branch returns Unit.INSTANCE, so the
 * object can serve as a plain Function0 callback.
 */
package com.valdelor.book.pkg.ui.share.book;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.valdelor.book.pkg.databinding.ActivityShareBookBinding;
import com.valdelor.book.pkg.helper.ViewBitmapHelper;

import kotlin.jvm.functions.Function0;
import com.valdelor.book.pkg.extension.ShowToastKt;

import kotlin.Unit;

public final class ShareBookActivityAction implements Function0 {
    /**
     * Selects the branch in invoke. Every value other than 0 and 1, including negatives, falls to
     * the share branch.
     */
    public final int $r8$classId;
    public final ShareBookActivity f$0;

    public ShareBookActivityAction(ShareBookActivity shareBookActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = shareBookActivity;
    }

    @Override // app.func.Function0
    public final Object invoke() {
        Bitmap bitmap;
        int i = this.$r8$classId;
        ShareBookActivity shareBookActivity = this.f$0;
        switch (i) {
            case 0:
                // The tag string lets the fragment manager find this dialog later by name.
                new ShareBookOptionFragment().show(shareBookActivity.getSupportFragmentManager(), "ShareBookOptionFragment");
                return Unit.INSTANCE;
            case 1:
                ViewBitmapHelper viewBitmapHelper = ViewBitmapHelper.INSTANCE;
                FrameLayout flContainer = ((ActivityShareBookBinding) shareBookActivity.getBinding()).flContainer;
                viewBitmapHelper.getClass();
                // captureView can return null. Both capture branches then do nothing, with no
                // toast and no intent.
                bitmap = viewBitmapHelper.captureView(flContainer);
                if (bitmap != null) {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                    // save2Album yields the saved file or null. The toast appears only for a
                    // non-null file, so a failed save in this branch shows nothing.
                    if (ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
                        ShowToastKt.showToast("已保存至相册");
                }
                return Unit.INSTANCE;
            default:
                ViewBitmapHelper viewBitmapHelper2 = ViewBitmapHelper.INSTANCE;
                FrameLayout flContainer2 = ((ActivityShareBookBinding) shareBookActivity.getBinding()).flContainer;
                viewBitmapHelper2.getClass();
                bitmap = viewBitmapHelper2.captureView(flContainer2);
                if (bitmap != null) {
                    Bitmap.CompressFormat compressFormat2 = Bitmap.CompressFormat.PNG;
                    // Starts the share intent that getShareTextImageIntent builds from the saved file and the fixed
                    // title text.
                    java.io.File file = ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG);
                    // Unlike the save-only branch, a failed save here shows a failure toast
                    // instead of staying silent.
                    if (file == null) ShowToastKt.showToast("分享失败");
                    else shareBookActivity.startActivity(IntentUtils.getShareTextImageIntent("分享书籍", file));
                }
                return Unit.INSTANCE;
        }
    }
}
