package com.valdelor.panda.shared.helper

import kotlin.coroutines.cancellation.CancellationException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import app.network.HttpClients

/**
 * Downloads an image from the given URL and saves it to local storage.
 *
 * Handles:
 * - Empty or invalid URLs (returns original URL unchanged)
 * - File already exists (returns file path without re-downloading)
 * - Directory creation if it doesn't exist
 * - Network failures (returns original URL unchanged, logs error)
 * - Empty response (returns original URL unchanged, logs error)
 *
 * @return The file name after a successful download, the file path if the file already exists,
 * or the original imageUrl if failed
 */
suspend fun downloadAndSaveImage(
    imageUrl: String,
    fileName: String,
    saveDir: String
): String {
    return try {
        // Any value not starting with "http" is returned unchanged, so an existing local path
        // passes straight through.
        if (imageUrl.isBlank() || !imageUrl.startsWith("http")) {
            ContentChecks.validateContent("Invalid image URL: $imageUrl")
            return imageUrl
        }

        val filePath = "$saveDir/$fileName"

        // An existing file is reused without checking its size or contents.
        if (FileUtils.fileExists(filePath)) {
            ContentChecks.validateContent("Image already exists: $filePath")
            return filePath
        }

        FileUtils.ensureParentDir(filePath)

        ContentChecks.validateContent("Downloading image from: $imageUrl")

        val client = HttpClients.defaultClient
        val response: HttpResponse =
            client.get {
                url(imageUrl)
            }

        val bytes: ByteArray = response.body()
        if (bytes.isEmpty()) {
            ContentChecks.checkContent("Downloaded image is empty: $imageUrl")
            return imageUrl
        }

        FileUtils.writeBytes(bytes, filePath)

        ContentChecks.validateContent("Image saved successfully: [finalFileName]$fileName $filePath")
        // Success returns only the file name, while the existing-file branch returns the full
        // path. Callers get both forms.
        fileName
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Any failure, including a write error, returns the original URL.
        ContentChecks.checkContent("Error downloading image: $imageUrl")
        imageUrl
    }
}
