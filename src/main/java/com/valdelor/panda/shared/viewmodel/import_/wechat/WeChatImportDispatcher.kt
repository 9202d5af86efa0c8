/*
 * Runs one of three deferred actions when invoked, chosen by caseId, casting the two untyped
 * arguments to what that case needs: case 0 shows a toast through a WeChatImportViewModel, case 3
 * opens a permission screen for an Activity, and case 13 opens an input stream for a Uri.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.hjq.permissions.XXPermissions

class WeChatImportDispatcher(
    private val caseId: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun invoke(): Any? {
        // Arguments of the wrong type fail with ClassCastException at the cast, and any other
        // caseId throws IllegalArgumentException.
        return when (caseId) {
            0 -> {
                val viewModel = arg1 as WeChatImportViewModel
                val message = arg2 as String
                viewModel.showToast(message.ifEmpty { "导入成功" })
                Unit
            }
            3 -> {
                XXPermissions.startPermissionActivity(arg1 as Activity, arg2 as List<String>)
                Unit
            }
            13 -> {
                val contentResolver = arg1 as Context
                val uri = arg2 as Uri
                contentResolver.getContentResolver().openInputStream(uri)
            }
            else -> throw IllegalArgumentException("WeChatImportDispatcher case $caseId")
        }
    }
}
