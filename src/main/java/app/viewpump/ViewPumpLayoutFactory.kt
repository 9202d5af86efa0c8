/*
 * A LayoutInflater.Factory2 that hands every view creation to ViewPump as an InflateRequest. The
 * compat factory, wrapped in ViewModelHolder with 25, is the request's fallback. The view returned
 * is whatever the ViewPump result holds, which may be null.
 */
package app.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder

import io.github.inflationx.viewpump.InflateRequest
import io.github.inflationx.viewpump.ViewPump

open class ViewPumpLayoutFactory(compatFactory: LayoutInflater.Factory2, viewPump: ViewPump) : LayoutInflater.Factory2 {
    private val viewPump: ViewPump = viewPump
    private val compatFactory: ViewModelHolder = ViewModelHolder(compatFactory, 25)

    /**
     * Being final, this funnels parentless calls into the parent-aware overload, so subclasses
     * change behaviour by overriding only that one.
     */
    final override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return onCreateView(null, name, context, attrs)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val request = InflateRequest(name, context, attrs, parent, compatFactory)
        return viewPump.inflate(request).view
    }
}
