/*
 * Provides zero-argument actions: two start share screens through ActivityUtils with a one-entry
 * Bundle, and one builds a NavDeepLink from a URI pattern. The file-level suppression lets it
 * reach members not otherwise visible to it, such as the builder and NavDeepLink constructor
 * below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.share.books.author.ShareAuthorBooksActivity
import com.valdelor.book.pkg.ui.share.books.tag.ShareTagActivity

/**
 * 分享作者集合。
 */
class ShareAuthorAction(
    private val author: String,
) : () -> Unit {
    override fun invoke() {
        // Each call builds a fresh Bundle holding the author name under the key arg_author.
        ActivityUtils.startActivity(Bundle().apply { putSerializable("arg_author", author) }, ShareAuthorBooksActivity::class.java)
    }
}

/**
 * 用给定字符串构建配置对象。
 */
class SpecBuildAction(
    private val value: String,
) : () -> NavDeepLink {
    override fun invoke(): NavDeepLink {
        val builder = NavDeepLinkDslBuilder()
        // Only uriPattern is set here. action and mimeType keep whatever the builder starts with.
        builder.uriPattern = value
        // Reads all three fields back from the builder, so the link carries only what the builder
        // holds after setting the pattern.
        return NavDeepLink(builder.uriPattern, builder.action, builder.mimeType)
    }
}

/**
 * 分享标签集合。
 */
class ShareTagAction(
    private val tagId: String,
) : () -> Unit {
    /**
     * The tag id is stored under the key book_id.
     */
    override fun invoke(): Unit =
        ActivityUtils.startActivity(Bundle().apply { putString("book_id", tagId) }, ShareTagActivity::class.java)
}
