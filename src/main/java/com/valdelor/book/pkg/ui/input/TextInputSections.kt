/*
 * Holds the context, scope, launchers and state the image-source sheet needs, so its composables
 * take no parameters. The camera card goes through cameraClick with the pending-URI and text
 * state. The album card launches the album launcher, and that launcher handles the picked Uri
 * where it was registered. bottomSheetContent wraps both cards in an AppSection.
 */
package com.valdelor.book.pkg.ui.input

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import kotlinx.coroutines.CoroutineScope

/**
 * 选择图片来源（拍照或相册）的底部弹窗内容
 */
class TextInputSections(
    private val context: Context,
    private val scope: CoroutineScope,
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val albumLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val pendingImageUri: MutableState<String?>,
    private val text: MutableState<String>
) {
    /**
     * Shows two cards, camera first and then album, and keeps no state of its own.
     */
    @Composable
    fun appVariantContent() {
        SettingsItemCard(
            title = "拍照",
            onClick = {
                cameraClick(
                    context = context,
                    pendingImageUri = pendingImageUri,
                    scope = scope,
                    cameraLauncher = cameraLauncher,
                    text = text
                )
            }
        )
        
        SettingsItemCard(
            title = "从相册选择",
            onClick = {
                albumLauncher.launch("image/*")
            }
        )
    }

    /**
     * Provides the same cards inside a section layout for use as the sheet body.
     */
    @Composable
    fun bottomSheetContent() {
        AppSection {
            appVariantContent()
        }
    }
}
