/*
 * Holds the navigation arguments for the chapter-edit screen, which are a single required,
 * non-null book id read from a Bundle.
 */
package com.valdelor.book.pkg.ui.common

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChapterEditFragmentArgs(
    val bookId: String
) : NavArgs {

    companion object {
        /**
         * Lets Java code call this as ChapterEditFragmentArgs.fromBundle(bundle).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChapterEditFragmentArgs {
            // The class loader is set before any read so that values are unparcelled with this
            // class's loader.
            bundle.classLoader = ChapterEditFragmentArgs::class.java.classLoader
            val bookId : String
            // A missing key and a key mapped to null both fail with IllegalArgumentException, so
            // no instance is ever built without an id.
            if (bundle.containsKey("bookId")) {
                val s = bundle.getString("bookId")
                if (s==null){
                    throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.")
                }else {
                    bookId = s
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            return ChapterEditFragmentArgs(bookId)
        }

    }
}
