package com.valdelor.panda

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver

/** The host's media store (the photo album and other apps' shared files), answering an app as Android's does. */
object MediaStoreSteps {

    /**
     * Robolectric's media store, except that an image inserted with the wildcard image type (as utilcode's
     * ImageUtils.save2Album inserts one) is typed by its file name, as Android's MediaProvider does, where the
     * host's copy refuses it.
     */
    private class AndroidMediaStore(private val store: ContentProvider) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = store.query(uri, p, s, a, o)
        override fun getType(uri: Uri) = store.getType(uri)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = store.insert(uri, values?.apply {
            if (getAsString(MediaStore.MediaColumns.MIME_TYPE)?.endsWith("/*") == true) {
                val extension = getAsString(MediaStore.MediaColumns.DISPLAY_NAME).substringAfterLast('.').lowercase()
                put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
            }
        })
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = store.delete(uri, s, a)
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = store.update(uri, v, s, a)
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = store.openFile(uri, mode)
    }

    /** Puts [AndroidMediaStore] in the place of the host's media store. */
    fun install() = ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
        AndroidMediaStore(ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).apply {
            attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        })

    /** A file [name] of another app, kept in the media store's downloads; its content URI, as that app shares it. */
    fun add(name: String, bytes: ByteArray): Uri {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = resolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/")
        })!!
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        return uri
    }

    /** The images that apps saved to the album, each as its bytes. */
    fun album(): List<ByteArray> {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uris = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0)) else null }.toList()
        }
        return uris.map { uri -> resolver.openInputStream(uri)!!.use { it.readBytes() } }
    }
}
