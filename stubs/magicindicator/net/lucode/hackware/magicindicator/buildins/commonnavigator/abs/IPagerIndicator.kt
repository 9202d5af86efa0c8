// Stand-in for MagicIndicator's IPagerIndicator (…commonnavigator.abs): the mark under the tabs
// that CommonNavigator moves between the title positions it measured.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.graphics.Rect

interface IPagerIndicator {
    /** The titles' bounds, in the navigator's coordinates. */
    fun onPositionDataProvide(positions: List<Rect>)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}
