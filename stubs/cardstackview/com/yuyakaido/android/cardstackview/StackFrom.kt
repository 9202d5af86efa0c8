// Stand-in for CardStackView's StackFrom (com.yuyakaido.android.cardstackview): on which side the
// cards under the top one peek out; None stacks them exactly beneath it.
package com.yuyakaido.android.cardstackview

enum class StackFrom {
    None, Top, Bottom
}
