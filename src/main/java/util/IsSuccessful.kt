package util

import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.proto.PandaNoDataResponse

fun PandaResponse<*>?.isSuccessful(): Boolean {
    return this != null && code == 200
}

fun PandaNoDataResponse?.isSuccessfulNoData(): Boolean {
    // A null response counts as failure, and only 200 counts as success, not other 2xx codes.
    return this != null && code == 200
}

/** The same check, read as a property by the user and VIP view models. */
@get:JvmName("isSuccessfulValue")
val PandaResponse<*>?.isSuccessful: Boolean get() = isSuccessful()

@get:JvmName("isSuccessfulNoDataValue")
val PandaNoDataResponse?.isSuccessfulNoData: Boolean get() = isSuccessfulNoData()
