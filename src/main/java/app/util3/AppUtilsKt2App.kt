/*
 * Small helpers in the AppUtilsKt2 multifile class. They test which progress kind a nullable
 * ProgressType is and give the unit shown after a progress number. They also map image strings and
 * ReadApp values to their stored forms, pack key-value pairs into a Bundle by runtime type and
 * fetch the started Koin.
 */
@file:JvmName("AppUtilsKt2")
@file:JvmMultifileClass

package app.util3

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import app.data.table.ReadAppTable
import com.valdelor.panda.shared.domain.read.ReadApp
import com.valdelor.panda.shared.domain.types.ProgressType
import image.toThumbnailUrl
import java.io.Serializable
import util.helper.PathHelper

/**
 * A null receiver is allowed and equals no constant, so this test and the two below return false
 * for null.
 */
fun ProgressType?.isChapter(): Boolean {
    return this == ProgressType.CHAPTER || this == ProgressType.CHAPTER_NO_TIME
}

fun ProgressType?.isNoTime(): Boolean {
    return this == ProgressType.PERCENT_NO_TIME || this == ProgressType.PAGE_NO_TIME ||
        this == ProgressType.CHAPTER_NO_TIME
}

fun ProgressType?.isPercentOrPage(): Boolean {
    return this == ProgressType.PERCENT || this == ProgressType.PAGE || this == ProgressType.PERCENT_NO_TIME ||
        this == ProgressType.PAGE_NO_TIME
}

/**
 * The when is exhaustive over the enum. NONE and the chapter kinds show no unit, the page kinds
 * get a one-character suffix followed by a space, and the percent kinds get a bare sign.
 */
fun ProgressType.unitSuffix(): String = when (this) {
    ProgressType.NONE, ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> ""
    ProgressType.PAGE_NO_TIME, ProgressType.PAGE -> "\u9875 "
    ProgressType.PERCENT_NO_TIME, ProgressType.PERCENT -> "%"
}

/**
 * An empty string stays empty. A value starting with "http" (case-sensitive, so "https" matches
 * too) goes through toThumbnailUrl; anything else is resolved by PathHelper as a local image.
 */
val String.imgPath
    get() = if (isEmpty()) "" else if (startsWith("http", false)) toThumbnailUrl() else PathHelper.getImagePath(this)

/**
 * The seven ReadApp fields are passed by position, so their order must match the ReadAppTable
 * constructor.
 */
val ReadApp.appInfo
    get() = ReadAppTable(
        bookId, name, pkg, launcher, createTime, updateTime, syncTime
    )

/**
 * Each value is stored by the first branch its runtime type matches, so order matters: Bundle
 * comes before Parcelable, and arrays come before Serializable.
 */
fun toBundle(vararg pair: Pair<String, *>) = Bundle(pair.size).apply {
    for ((key, value) in pair) {
        when (value) {
            null -> putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            // References
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // Only the array's declared component class is checked, never its elements. An
                // Array<String> goes to putStringArray, but an Array<Any> holding only strings
                // matches no branch and throws.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence so that string arrays use the String
                    // array form.
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Components that match none of the types above but are Serializable, such as
                    // Integer in Array<Int>, store the whole array as one Serializable value.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }

            // We must check this after Array<*> as all arrays are serializable.
            is Serializable -> putSerializable(key, value)

            is IBinder -> putBinder(key, value)
            is Size -> putSize(key, value)
            is SizeF -> putSizeF(key, value)

            else -> {
                // An unsupported type fails at once, and the message names both the class and the
                // key.
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}

/**
 * Returns the started Koin, or throws IllegalStateException when none has been started.
 */
fun getKoinInstance(): org.koin.core.Koin {
    return org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
}
