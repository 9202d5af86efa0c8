/*
 * Turns a clicked item into a navigation call. The index fixed at construction picks which route
 * is built and what type the argument is cast to, so each instance serves one list. Free text such
 * as the keyword, cookie and author is URL-encoded first, while ids, star values and enum names
 * are inserted as they are. An argument of the wrong type fails with ClassCastException.
 */
package com.valdelor.book.pkg.base

import androidx.navigation.NavHostController
import app.booksource.BookSourceWithBooks
import com.valdelor.book.pkg.ui.sync.toAppPage
import com.valdelor.panda.shared.domain.book.AuthorWithBooks
import com.valdelor.panda.shared.domain.review.ReviewWithBooks
import com.valdelor.panda.shared.domain.status.ReadStatusWithBooks
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import grouplist.GroupListItem
import synctype.SyncTypeItem as SyncMeta
import navigation.navigateTo
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class DataRouteHandler(navController: NavHostController, index: Int) : (Any) -> Unit {
    private val index = index
    private val navController = navController
    override fun invoke(it: Any) {
        val navController = navController
        when (index) {
            0 -> {
                val widgetConfig = it as WidgetConfig
                val widgetId = widgetConfig.widgetId
                // Widget types other than these three do nothing.
                when (widgetConfig.widgetType) {
                    WidgetType.NOTE -> navController.navigate("WIDGET_CONFIG_NOTE?widgetId=$widgetId")
                    WidgetType.RECORD_GLANCE -> navController.navigate("WIDGET_CONFIG_RECORD?widgetId=$widgetId")
                    WidgetType.REVIEW_GLANCE -> navController.navigate("WIDGET_CONFIG_REVIEW?widgetId=$widgetId")
                    else -> Unit
                }
            }

            // The keyword is URL-encoded so spaces, '&' or '?' cannot break the query, e.g. "a b"
            // becomes "a%20b", which navigation decodes once.
            1 -> navController.navigate(
                "SEARCH_REMOTE?keyword=" + URLEncoder.encode(it as String, StandardCharsets.UTF_8.toString()).replace("+", "%20")
            )

            // The cookie is encoded the same way as the search keyword, with "+" replaced by
            // "%20".
            2 -> navController.navigate(
                "WECHAT_IMPORT_FILTER?cookie=" + URLEncoder.encode(it as String, StandardCharsets.UTF_8.toString()).replace("+", "%20")
            )

            // The string is appended unencoded as the path segment of the route.
            3 -> navController.navigate("CHAPTER_EDIT_PAGE/" + it as String)
            4 -> {
                val tag = it as TagWithNoteInfo
                // A favourite entry opens NOTE_FAVORITE whatever its tag. Otherwise the route is
                // used only when both the tag and its id are non-null, and nothing happens when
                // either is null.
                if (tag.isFavorite) {
                    navController.navigate("NOTE_FAVORITE")
                } else {
                    val tag2 = tag.tag
                    if (tag2 != null) {
                        val str = tag2.id
                        if (str != null) {
                            navController.navigate("TAG_NOTE?tagId=$str")
                        }
                    }
                }
            }

            5 -> {
                val it2 = it as GroupListItem
                // The item's data must be ReviewWithBooks, and its star is appended as is; for
                // example, star 4 gives "STAR_BOOKS?star=4".
                navController.navigate("STAR_BOOKS?star=" + (it2.data as ReviewWithBooks).star)
            }

            6 -> {
                val it3 = it as GroupListItem
                // The route carries the status enum's name, not its ordinal.
                navController.navigate(
                    "STATUS_BOOKS?status=" + (it3.data as ReadStatusWithBooks).status.name)
            }

            7 -> {
                val it4 = it as TagWithBook
                navController.navigate("TAG_BOOKS?tagId=${it4.tag.id}")
            }

            // toAppPage maps the sync item's type to an AppPages value, which navigateTo opens.
            8 -> navController.navigateTo(toAppPage((it as SyncMeta).type))
            9 -> {
                val it5 = it as GroupListItem
                navController.navigate(
                    "AUTHOR_BOOKS?author=" + URLEncoder.encode((it5.data as AuthorWithBooks).author, StandardCharsets.UTF_8.toString()).replace("+", "%20"))
            }

            else -> {
                // Every index other than 0 to 9 lands here, and the data must be
                // BookSourceWithBooks; the source name goes into the query unencoded.
                val it6 = it as GroupListItem
                navController.navigate(
                    "SOURCE_BOOKS?source=" + (it6.data as BookSourceWithBooks).source.name)
            }
        }
    }
}
