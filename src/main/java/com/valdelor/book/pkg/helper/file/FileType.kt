/*
 * Lists nine file categories as plain constants with no attached data.
 */
package com.valdelor.book.pkg.helper.file

enum class FileType {
    AUDIO, IMAGE, VIDEO, MEDIA, ANY, CUSTOM, DIR, FONT, TXT;
}
