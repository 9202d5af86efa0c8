package app.coil

import android.content.res.Configuration
import coil3.c0
import coil3.request.Options
import app.coil.c_2

/**
 * Keys `android.resource` URIs together with the night mode bits of the current UI mode.
 */
class ResourceKeyer : c_2 {
    /**
     * The night mode bits keep light and dark renderings of one resource under separate keys.
     * Other schemes get null.
     */
    override fun a(data: Any, options: Options): String? {
        val uri = data as c0

        // Handle it if this is a resource.
        if (uri.c == "android.resource") {
            // The key is the URI followed by the night mode bits of the UI mode.
            return "$uri:${options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        }

        return null
    }
}
