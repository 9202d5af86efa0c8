/*
 * Narrows ViewPumpLayoutFactory so that each request's fallback is a BackportInflaterFactory built
 * from the given inflater, not the base class's wrapper. The base's parentless entry is final and
 * forwards here with a null parent, so both entry points go through this override.
 */
package app.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import io.github.inflationx.viewpump.InflateRequest
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.internal.a_2

class ViewPumpFactory2(
    compatFactory: LayoutInflater.Factory2, viewPump: ViewPump, inflater: a_2
) : ViewPumpLayoutFactory(compatFactory, viewPump) {
    /**
     * The base class keeps its ViewPump private, so this class holds its own reference to the same
     * instance.
     */
    private val viewPump2: ViewPump = viewPump

    private val compatFactory2 = BackportInflaterFactory(compatFactory, inflater)

    override fun onCreateView(
        parent: View?, name: String, context: Context, attrs: AttributeSet
    ): View? {
        val viewPumpRequest = InflateRequest(name, context, attrs, parent, compatFactory2)
        return viewPump2.inflate(viewPumpRequest).view
    }
}
