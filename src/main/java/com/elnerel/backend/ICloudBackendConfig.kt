/*
 * Serializable iCloud backend settings whose serialized keys are snake_case names set through
 * SerialName.
 */
package com.elnerel.backend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ICloudBackendConfig(
    @SerialName("container_identifier")
    val containerIdentifier: String? = null,
    @SerialName("documents_dir")
    val documentsDir: String = DEFAULT_DOCUMENTS_DIR,
) {
    companion object {
        /**
         * Applies when documents_dir is absent from decoded input; containerIdentifier defaults to
         * null instead.
         */
        const val DEFAULT_DOCUMENTS_DIR = "Documents"
    }
}
