// Stand-in for MagicIndicator's CommonNavigatorAdapter (…commonnavigator.abs): gives
// CommonNavigator its tab count, a title view per tab and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context): IPagerIndicator?
}
