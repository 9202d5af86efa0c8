/*
 * Compose version of the text input page. It reads the same three extras as TextInputActivity and
 * hands them to TextInputPage, with null text and hint turned into empty strings. Completion goes
 * through TextInputActivityCallback, the back button answers RESULT_CANCELED and closes, and the
 * system back key does nothing.
 */
package com.valdelor.book.pkg.ui.input

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeActivity

/**
 * 文本输入 Compose Activity
 * 使用 Jetpack Compose 实现文本输入功能
 */
class TextInputComposeActivity : BaseComposeActivity() {

    var textContent: String? = null
    var textHint: String? = null
    var bookId: String? = null

    override fun checkArguments(bundle: Bundle?, savedInstanceState: Bundle?): Boolean {
        textContent = bundle?.getString("text_content", "")
        textHint = bundle?.getString("text_hint", "")
        // Unlike text and hint, bookId stays null when absent and is passed on unchanged.
        bookId = bundle?.getString("book_id")
        return true
    }

    @Composable
    override fun Content() {
        TextInputPage(
            bookId = bookId,
            textContent = textContent ?: "",
            title = textHint ?: "",
            // 通过 ActivityResult 返回结果
            onComplete = TextInputActivityCallback(this),
            onBackClick = {
                setResult(RESULT_CANCELED)
                finish()
            },
        )
    }

    // 禁用返回键，只能通过页面按钮退出
    override fun onBackPressed() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
