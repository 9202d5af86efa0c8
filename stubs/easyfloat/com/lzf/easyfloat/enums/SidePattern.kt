// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums): where a dragged float window
// settles; RESULT_HORIZONTAL snaps it to the nearer of the left and right borders.
package com.lzf.easyfloat.enums

enum class SidePattern {
    DEFAULT, RESULT_HORIZONTAL
}
