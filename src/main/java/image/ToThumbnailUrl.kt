/*
 * Rewrites a cover URL to a smaller size: douban covers to their /m/ path, others from /s_ to
 * /t9_.
 */
package image

import android.net.Uri

fun String.toThumbnailUrl(): String {
    if (contains("doubanio.com", false)) {
        val fallback = this + "?imageView2/2/q/80/w/200/h/300/format/webp/sharpen/1&timeZone=Asia/Shanghai"
        val host = Uri.parse(this).host
        if (!host.isNullOrEmpty()) {
            return replace("/l/", "/m/").replace("/s/", "/m/")
        }
        return fallback
    }
    return replace("/s_", "/t9_")
}
