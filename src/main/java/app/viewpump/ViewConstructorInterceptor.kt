/*
 * Builds views by reflection from a fully qualified class name, for use as ViewPump's last
 * fallback. Reflection failures are printed and turned into null. Any other exception propagates.
 */
package app.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import io.github.inflationx.viewpump.FallbackViewCreator

/**
 * Calls the view's own constructor View(Context context, AttributeSet attrs),
 * or View(Context context) when that one is missing.
 */
class ViewConstructorInterceptor : FallbackViewCreator {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        var view: View?
        try {
            // A name whose class is not a View makes asSubclass throw ClassCastException, which
            // the catch below rethrows.
            val viewClass = Class.forName(name).asSubclass(
                View::class.java
            )
            val constructor: Constructor<out View>
            val args: Array<Any?>
            try {
                constructor = viewClass.getConstructor(*CONTEXT_ATTRS_SIGNATURE)
                args = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                // If this lookup also fails, its NoSuchMethodException reaches the outer catch and
                // the result is null.
                constructor = viewClass.getConstructor(*CONTEXT_SIGNATURE)
                args = arrayOf(context)
            }
            constructor.isAccessible = true
            view = constructor.newInstance(*args)
        } catch (e: Exception) {
            // The five listed reflection failures yield null. Anything else, such as
            // ClassCastException or a SecurityException, is rethrown to the inflater.
            when (e) {
                is ClassNotFoundException -> {
                    e.printStackTrace()
                    view = null
                }
                is NoSuchMethodException -> {
                    e.printStackTrace()
                    view = null
                }
                is IllegalAccessException -> {
                    e.printStackTrace()
                    view = null
                }
                is InstantiationException -> {
                    e.printStackTrace()
                    view = null
                }
                is InvocationTargetException -> {
                    e.printStackTrace()
                    view = null
                }
                else -> throw e
            }
        }
        return view
    }

    companion object {

        /**
         * Both arrays are spread into getConstructor, so their order must match the constructor's
         * parameter order.
         */
        private val CONTEXT_SIGNATURE = arrayOf(Context::class.java)
        private val CONTEXT_ATTRS_SIGNATURE = arrayOf(Context::class.java, AttributeSet::class.java)
    }
}
