/*
 * Performs the share-book-list screen's actions for the given activity, chosen by kind. Kind 0
 * finishes the activity. Kind 1 captures the container layout as a bitmap and saves it to the
 * album. Any other kind captures and saves the same way, then starts a share intent with the saved
 * image. Kind 1 and the default differ only in what follows a successful or failed save.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.helper.ViewBitmapHelper;

import com.valdelor.book.pkg.extension.ShowToastKt;

public final class ShareBookListAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public ShareBookListAction(ShareBookListActivity shareBookListActivity, int i) {
        kind = i;
        this.activity = shareBookListActivity;
    }

    public final ShareBookListActivity activity;

    @Override
    public final Object invoke() {
        int i = kind;
        ShareBookListActivity activity = this.activity;
        switch (i) {
            case 0:
                ShareBookListActivity.Companion companion = ShareBookListActivity.Companion;
                // Kind 0 closes the screen without capturing anything.
                activity.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                ShareBookListActivity.Companion companion2 = ShareBookListActivity.Companion;
                ViewBitmapHelper viewBitmapHelper = ViewBitmapHelper.INSTANCE;
                // The bitmap is taken from the binding's clContainer as it looks at the moment of
                // the call.
                ConstraintLayout constraintLayout = activity.getBinding().clContainer;
                viewBitmapHelper.getClass();
                Bitmap bitmap = ViewBitmapHelper.captureView(constraintLayout);
                // A null capture ends the action quietly, with no toast.
                if (bitmap != null) {
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    // The toast appears only when save2Album returns a file. A failed save shows
                    // nothing on this path, unlike the default kind.
                    if (com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
                        ShowToastKt.showToast("已保存至相册");
                }
                return kotlin.Unit.INSTANCE;
            default:
                ShareBookListActivity.Companion companion3 = ShareBookListActivity.Companion;
                ViewBitmapHelper viewBitmapHelper2 = ViewBitmapHelper.INSTANCE;
                ConstraintLayout constraintLayout2 = activity.getBinding().clContainer;
                viewBitmapHelper2.getClass();
                Bitmap bitmap2 = ViewBitmapHelper.captureView(constraintLayout2);
                if (bitmap2 != null) {
                    Bitmap.CompressFormat format2 = Bitmap.CompressFormat.PNG;
                    java.io.File file2 = com.blankj.utilcode.util.ImageUtils.save2Album(bitmap2, android.graphics.Bitmap.CompressFormat.PNG);
                    // A failed save shows a toast. Otherwise the saved file is put in a share
                    // intent that this activity starts.
                    if (file2 == null) ShowToastKt.showToast("分享失败");
                    else activity.startActivity(com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent("分享书单", file2));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
