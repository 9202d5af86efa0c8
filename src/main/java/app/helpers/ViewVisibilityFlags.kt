package app.helpers

import android.view.View
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.evdavex.mojito.entension.setVisibilityByFlagInvisible

/**
 * Property form of [setVisibilityByFlag]: true shows the view, false makes it gone.
 */
var View.visibilityByFlag: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibilityByFlag(value)

/**
 * Property form of [setVisibilityByFlagInvisible]: true shows the view, false hides it and keeps
 * its space.
 */
var View.visibilityByFlagInvisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibilityByFlagInvisible(value)
