/*
 * Orders focus targets so that those passing n_2.g come first, then by where their layout nodes
 * sit in the tree. Each comparison builds a root-first ancestor path for both layout nodes and
 * compares the first differing pair by their o0() values.
 */
package focus

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.n_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.collection.MutableVector
import layout.findLayoutNode
import java.util.Comparator

object FocusTargetComparator : Comparator<FocusTargetNode> {
    override fun compare(
        targetNode1: FocusTargetNode?,
        targetNode2: FocusTargetNode?,
    ) = compareFocusTargets(targetNode1, targetNode2)

    fun compareFocusTargets(
        targetNode1: FocusTargetNode?,
        targetNode2: FocusTargetNode?,
    ): Int {
        // A null argument throws IllegalArgumentException instead of sorting to either end.
        require(targetNode1 != null) { "compare requires non-null focus targets" }
        require(targetNode2 != null) { "compare requires non-null focus targets" }

        val node1Active = n_2.g(targetNode1)
        val node2Active = n_2.g(targetNode2)
        // Unless both pass n_2.g, a passing target sorts first: (true, false) gives -1 and (false,
        // true) gives 1, while two failing targets compare equal.
        if (!(node1Active && node2Active)) {
            return when {
                node1Active -> -1
                node2Active -> 1
                else -> 0
            }
        }

        val layoutNode1 = targetNode1.findLayoutNode()
        val layoutNode2 = targetNode2.findLayoutNode()
        if (layoutNode1 == layoutNode2) {
            // Both targets belong to the same layout node.
            return 0
        }

        // Otherwise traverse the tree from the root to here.
        val node1Path = layoutNode1.buildAncestorPath()
        val node2Path = layoutNode2.buildAncestorPath()

        // Last index that both paths have; for example, sizes 4 and 6 give 3, so the loop checks
        // indexes 0 through 3.
        val shortestPathLength = minOf(node1Path.size - 1, node2Path.size - 1)

        for (index in 0..shortestPathLength) {
            val nodeA = node1Path.content[index]
            val nodeB = node2Path.content[index]
            if (nodeA != nodeB) {
                // The paths diverge below the common ancestor.
                return (nodeA as LayoutNode).o0().compareTo((nodeB as LayoutNode).o0())
            }
        }
        // Reached only when one path is a prefix of the other, meaning one layout node is an
        // ancestor of the other, because equal nodes already returned 0.
        error("Could not find a common ancestor between the two FocusModifiers.")
    }

    fun LayoutNode.buildAncestorPath(): MutableVector<LayoutNode> {
        // Begins with capacity 16 and size 0, and MutableVector grows when more ancestors are
        // added.
        val path = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
        var node: LayoutNode? = this
        while (node != null) {
            // Inserting at index 0 while climbing through n0() leaves the path ordered root first
            // and the starting node last.
            path.add(0, node)
            node = node.n0()
        }
        return path
    }
}
