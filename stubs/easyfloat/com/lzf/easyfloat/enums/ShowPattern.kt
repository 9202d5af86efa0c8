// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums, princekin-f/EasyFloat): where a
// float window shows: only in its activity, always, only in the background or in the foreground.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
