// Stand-in for CardStackView's Duration (com.yuyakaido.android.cardstackview): how long a
// programmatic swipe or rewind animates, in milliseconds.
package com.yuyakaido.android.cardstackview

enum class Duration(val duration: Int) {
    Fast(100), Normal(200), Slow(500)
}
