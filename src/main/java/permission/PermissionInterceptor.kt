package permission

import com.hjq.permissions.OnPermissionInterceptor

/**
 * The app's interceptor for XXPermissions requests (the cover-image and book-info pages hand it to
 * `interceptor(...)`); it keeps the library's way of launching the request.
 */
class PermissionInterceptor : OnPermissionInterceptor
