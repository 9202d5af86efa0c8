package com.valdelor.panda.shared.helper;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.n0_2;
import ln.e_2;
import ln.f_2;

public final class ImageDownloadHelper {
    public static Object downloadAndSaveImage(String url, String savePath, String fallbackFileName, Continuation continuation) {
        f_2 context = n0_2.a;
        return BuildersKt.withContext(e_2.c, new ImageDownloadHelper$downloadAndSaveImage$2(url, fallbackFileName, savePath, null), continuation);
    }
}
