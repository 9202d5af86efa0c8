/*
 * Builds a top-to-bottom linear gradient from a fixed color array and plugs it into
 * GradientShaderCache, which calls key and then createShader; equality and hashing follow the
 * array contents, and toString feeds the cache key.
 */
package app.gradient

import android.graphics.LinearGradient
import android.graphics.Shader
import com.patrykandpatrick.vico.views.cartesian.o_2
import common.IntFormatter
import java.util.Arrays
import java.util.Objects

/**
 * A vertical linear gradient shader based on a list of [colors].
 *
 * @property colors The colors to use in the gradient.
 */
public class ColorsGradientShader(
  public val colors: IntArray,
) : GradientShaderCache() {

  /**
   * Prefixing toString makes the key depend on the colors as well as the bounds, so instances with
   * different colors never share a key.
   */
  override fun key(left: Float, top: Float, right: Float, bottom: Float): String =
      toString() + super.key(left, top, right, bottom)

  /**
   * Start and end points share x = left, so colors change only vertically; CLAMP repeats the end
   * colors outside the bounds.
   */
  override fun createShader(
    context: o_2,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
  ): LinearGradient = LinearGradient(left, top, left, bottom, colors, null, Shader.TileMode.CLAMP)

  override fun equals(other: Any?): Boolean =
      this === other || other is ColorsGradientShader &&
          Arrays.equals(colors, other.colors) &&
          Arrays.equals(
              null as FloatArray?,
              null as FloatArray?,
          )

  override fun hashCode(): Int = Objects.hash(colors.contentHashCode(), null)

  override fun toString(): String {
    val formatter = IntFormatter(14)
    return "LinearGradientShader(" +
        "colors=${colors.joinToString(separator = ", ", prefix = "[", postfix = "]") { formatter.invoke(it) as CharSequence }}, " +
        "positions=${null}, isHorizontal=false)"
  }
}
