/*
 * A fallback factory for ViewPump that first asks the wrapped compat Factory2 for a view. When
 * that gives null for a name containing a dot and inflater.a.c is set, it builds the view through
 * the given inflater instead. If inflater.b is set, the inflater is cloned into the requested
 * context when that differs. Otherwise the first element of the inflater's constructor-args array,
 * read by reflection, is swapped to the context for the call and restored afterwards.
 */
package app.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder

import io.github.inflationx.viewpump.internal.a_2

import app.helper.setFieldValueQuietly

class BackportInflaterFactory(compatFactory: LayoutInflater.Factory2, inflater: a_2) : ViewModelHolder(compatFactory, 25) {
    private val inflater: a_2 = inflater

    override fun onCreateView(
        parent: View?, name: String, context: Context, attributeSet: AttributeSet?
    ): View? {
        val compatFactory2 = delegate as LayoutInflater.Factory2
        // A null attribute set is rejected with IllegalStateException before the delegate is
        // called.
        var view: View? = compatFactory2.onCreateView(
            parent, name, context, attributeSet ?: throw IllegalStateException("Should never happen!")
        )

        if (inflater.a.c && view == null && name.indexOf('.') > -1) {
            if (inflater.b) {
                val iCtx = if (context != inflater.context) inflater.cloneInContext(context) else inflater
                view = iCtx.createView(name, null, attributeSet)
            } else {
                val constructorArgsFiled = ReflectionFields.getField(a_2.f)
                val constructorArgs = constructorArgsFiled[inflater] as Array<Any>
                val lastContext = constructorArgs[0]
                // createView builds the view with this array, so the swap makes the view take the
                // requesting context.
                constructorArgs[0] = context
                setFieldValueQuietly(ReflectionFields.getField(a_2.f), inflater, constructorArgs)
                try {
                    view = inflater.createView(name, null, attributeSet)
                } catch (ignored: ClassNotFoundException) {
                } finally {
                    // Restoring in finally keeps later inflations on the original context even
                    // when createView throws.
                    constructorArgs[0] = lastContext
                    setFieldValueQuietly(ReflectionFields.getField(a_2.f), inflater, constructorArgs)
                }
            }
        }

        return view
    }
}
