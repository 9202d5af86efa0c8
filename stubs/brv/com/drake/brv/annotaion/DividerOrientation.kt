// Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion): where DefaultDecoration draws
// its dividers: between rows (HORIZONTAL), between columns (VERTICAL) or both (GRID).
package com.drake.brv.annotaion

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
