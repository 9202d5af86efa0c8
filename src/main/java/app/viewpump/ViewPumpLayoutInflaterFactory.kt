/*
 * The same ViewPump routing for the older single-method LayoutInflater.Factory. That interface
 * supplies no parent, so each request carries null, and the compat factory is wrapped in
 * DelegatingHost with 8.
 */
package app.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import app.adapter.DelegatingHost

import io.github.inflationx.viewpump.InflateRequest
import io.github.inflationx.viewpump.ViewPump

class ViewPumpLayoutInflaterFactory(
    compatFactory: LayoutInflater.Factory, viewPump: ViewPump
) : LayoutInflater.Factory {
    private val viewPump: ViewPump = viewPump

    private val compatFactory: DelegatingHost = DelegatingHost(compatFactory, 8)

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val viewPumpRequest = InflateRequest(name, context, attrs, null, compatFactory)
        return viewPump.inflate(viewPumpRequest).view
    }
}
