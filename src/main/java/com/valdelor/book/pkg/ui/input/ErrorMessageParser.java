/*
 * Handles the two image results of TextInputActivity, chosen by classId. Case 0 takes a Boolean
 * result: when it is true and the activity's imageUri is set, the image is copied via
 * saveImageToCache, and the returned path is logged and handed on in a takePictureLauncher
 * coroutine object. Other values take a possibly null Uri and hand its cached path on in a
 * selectImageLauncher coroutine object. In either case a null path from saveImageToCache stops the
 * work.
 */
package com.valdelor.book.pkg.ui.input;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

public final class ErrorMessageParser implements ActivityResultCallback {
    public final int classId;
    public final TextInputActivity activity;

    public ErrorMessageParser(TextInputActivity textInputActivity, int i) {
        this.classId = i;
        this.activity = textInputActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                // Unboxing assumes a non-null Boolean; false leaves everything unchanged.
                if ((Boolean) obj) {
                    TextInputActivity textInputActivity = this.activity;
                    Uri uri = textInputActivity.imageUri;
                    if (uri != null) {
                        String str = textInputActivity.saveImageToCache(uri);
                        Log.d("Ocr", "Image path: " + str);
                        if (str != null) {
                            TextInputActivity textInputActivity2 = this.activity;
                            kotlinx.coroutines.h_2.l(androidx.lifecycle.v_2.c(textInputActivity2), null, null, new TextInputActivity$takePictureLauncher$1$1$1(textInputActivity2, str, null), 3);
                        }
                    }
                    break;
                } else {
                    int i2 = TextInputActivity.DEFAULT_INDEX;
                }
                break;
            default:
                Uri uri2 = (Uri) obj;
                int i3 = TextInputActivity.DEFAULT_INDEX;
                // A null Uri is skipped, so nothing is saved or started.
                if (uri2 != null) {
                    TextInputActivity textInputActivity3 = this.activity;
                    String str2 = textInputActivity3.saveImageToCache(uri2);
                    if (str2 != null) {
                        kotlinx.coroutines.h_2.l(androidx.lifecycle.v_2.c(textInputActivity3), null, null, new TextInputActivity$selectImageLauncher$1$1$1$1(textInputActivity3, str2, null), 3);
                    }
                }
                break;
        }
    }
}
