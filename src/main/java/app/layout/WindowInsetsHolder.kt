/*
 * Exposes a set of Insets as Compose WindowInsets, returning each side's stored value without
 * using density or layout direction. The insets are held in snapshot state, so reads made during
 * composition or layout are tracked. Assigning new insets updates those readers.
 */
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets

internal class WindowInsetsHolder(
  insets: Insets,
  private val name: String
) : WindowInsets {

  var insets by mutableStateOf(insets)

  override fun getTop(density: Density): Int = insets.top

  override fun getRight(
    density: Density,
    layoutDirection: LayoutDirection
  ): Int = insets.right

  override fun getBottom(density: Density): Int = insets.bottom
  override fun getLeft(
    density: Density,
    layoutDirection: LayoutDirection
  ): Int = insets.left

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WindowInsetsHolder) return false
    // Equality compares only the insets; two holders with different names can be equal.
    return insets == other.insets
  }

  override fun hashCode() = name.hashCode()

  /**
   * Prints the name followed by the four side values.
   */
  override fun toString(): String =
    "${name}(left=${insets.left}, top=${insets.top}, right=${insets.right}, bottom=${insets.bottom})"
}
