package app.coil

import coil3.c0
import coil3.request.i_2
import coil3.request.Options
import com.elnerel.backend.UiHelpers
import dp.a0_2
import app.coil.c_2

/**
 * Keys file URIs, except those pointing into `android_asset`, with the URI followed by a value
 * read from the file's metadata, when the request options enable it.
 *
 * @see ResourceKeyer
 */
class FileKeyer : c_2 {

    override fun a(data: Any, options: Options): String? {
        // The data is a URI.
        val uri = data as c0

        // Handle it if this URI is a file URI with a path.
        if ((uri.c == null || uri.c == "file") && uri.e != null) {

            // Only file-scheme URIs into android_asset are skipped; a scheme-less URI passes this
            // check. The option flag must also be true.
            if ((uri.c != "file" || UiHelpers.pathSegments(uri).firstOrNull() != "android_asset")
                && a8.b_2.F(options, i_2.c) as Boolean
            ) {
                val path = UiHelpers.filePath(uri)
                if (path != null) {
                    // The value read from the metadata is part of the key, so a change to it
                    // produces a new key.
                    val fileLength = options.f.V(a0_2.a(path, false)).f

                    return "${uri}-$fileLength"
                }
            }
        }

        return null
    }
}
