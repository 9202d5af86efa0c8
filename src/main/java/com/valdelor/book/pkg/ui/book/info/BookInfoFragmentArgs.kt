/*
 * Holds the book id argument for the book info screen and rebuilds it from a Bundle.
 */
package com.valdelor.book.pkg.ui.book.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookInfoFragmentArgs(val bookId: String) : NavArgs {
    
    companion object {
        
        /**
         * 解析传递的参数
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookInfoFragmentArgs {
            // Set before reading so the bundle can unparcel values with this app's classes.
            bundle.classLoader = BookInfoFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null fail separately, each with
            // IllegalArgumentException.
            if (!bundle.containsKey("bookId")) {
                throw IllegalArgumentException(
                    "Required argument \"bookId\" is missing and does not have an android:defaultValue"
                )
            }
            val bookId = bundle.getString("bookId") ?: throw IllegalArgumentException(
                "Argument \"bookId\" is marked as non-null but was passed a null value."
            )
            return BookInfoFragmentArgs(bookId)
        }
    }
}
