/*
 * Layout modifier node that measures its child through a_2.a, passing the measure scope, the
 * stored line, before and after values, the child and the incoming constraints.
 */
package app.layout

import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class AlignmentPaddingNode(
  alignmentLine: AlignmentLine,
  before: Float,
  after: Float
) : Modifier.Node(), LayoutModifierNode {
  /**
   * Mutable so the node can be updated in place; each measure pass reads the current values.
   */
  var line = alignmentLine
  var before = before
  var after = after

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    return a_2.a(
      this,
      line,
      before,
      after,
      measurable,
      constraints
    )
  }
}
