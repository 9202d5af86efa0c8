package gateway

import calvaza.serializer.KeyResult

/** The gateway answered without an error code; [value] is its decoded body. */
class Success<T>(val value: T) : KeyResult()

/** The gateway answered with a nonzero errcode and its message. */
class ApiError(val errcode: Int, val message: String) : KeyResult()

/** The gateway asks for a newer client; [message] is its upgrade notice. */
class UpgradeRequired(val message: String) : KeyResult()

/** The call did not complete (network or decoding failure). */
class NetworkError(val cause: Throwable) : KeyResult()
