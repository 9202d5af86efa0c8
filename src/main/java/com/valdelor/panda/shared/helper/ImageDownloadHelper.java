/*
 * Suspending helper that hands the download-and-save work to a coroutine block run on
 * Dispatchers.IO through withContext. It returns that block's result, or a suspension marker, to
 * the caller's continuation.
 */
package com.valdelor.panda.shared.helper;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageDownloadHelper {
    public static Object downloadAndSaveImage(String url, String savePath, String fallbackFileName, Continuation continuation) {
        CoroutineDispatcher context = Dispatchers.getDefault();
        // The block receives url, fallbackFileName, savePath in that order, which differs from
        // this method's parameter order.
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new ImageDownloadHelper$downloadAndSaveImage$2(url, fallbackFileName, savePath, null), continuation);
    }
}
