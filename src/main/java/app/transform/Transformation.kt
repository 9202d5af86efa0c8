/*
 * Derives Coil's cacheKey property, equality, hash and string form from one cacheKey() string, so
 * transformations with the same key are treated as interchangeable.
 */
package app.transform

import coil3.size.Size
import android.graphics.Bitmap

abstract class Transformation : coil3.transform.Transformation() {
    abstract override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap

    abstract fun cacheKey(): String

    override val cacheKey: String get() = cacheKey()

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality holds across any two subclasses whose keys match, not only within one class.
        if (other !is Transformation) return false
        return cacheKey() == other.cacheKey()
    }

    final override fun hashCode() = cacheKey().hashCode()

    final override fun toString(): String {
        return "${this::class.simpleName}(cacheKey=${cacheKey()})"
    }
}
