/*
 * Caches the shader made for the last set of bounds, so repeated draws with the same bounds reuse
 * it and any new bounds replace it.
 */
package app.gradient

import android.graphics.LinearGradient
import android.graphics.Shader
import com.patrykandpatrick.vico.views.cartesian.o_2

public abstract class GradientShaderCache : ShaderSource {
  public val shaderCache = HashMap<String, Shader>(1)

  public abstract fun createShader(
    context: o_2,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
  ): LinearGradient

  public open fun key(left: Float, top: Float, right: Float, bottom: Float): String =
    "$left,$top,$right,$bottom"

  final override fun getShader(
    context: o_2,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
  ): Shader {
    // Keys are the bounds as text, e.g. 0.0,0.0,10.0,50.0, and subclasses may add to them.
    val key = key(left, top, right, bottom)
    var shader = shaderCache[key]

    if (shader == null) {
      shader = createShader(context, left, top, right, bottom)
      // Only the most recently created shader is kept.
      shaderCache.clear()
      shaderCache[key] = shader
    }

    return shader
  }
}
