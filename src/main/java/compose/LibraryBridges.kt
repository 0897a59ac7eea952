@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.platform.invertTo

/** Java-callable names for the value-class (mangled) library functions that TransformCache and SignerHelper call. */
object LibraryBridges {
    /** `Matrix()`: a new 4×4 identity matrix's values. */
    @JvmStatic
    fun newMatrix(): FloatArray = Matrix().values

    /** `Matrix.setFrom(android.graphics.Matrix)`. */
    @JvmStatic
    fun setMatrixFrom(values: FloatArray, matrix: android.graphics.Matrix) = Matrix(values).setFrom(matrix)

    /** Compose UI's internal `Matrix.invertTo(Matrix)`. */
    @JvmStatic
    fun invertMatrixTo(values: FloatArray, inverted: FloatArray): Boolean =
        Matrix(values).invertTo(Matrix(inverted))

    /** Compose UI's internal `DelegatableNode.requireCoordinator(NodeKind)` for the kind bit [kind]. */
    @JvmStatic
    fun requireCoordinator(node: DelegatableNode, kind: Int): LayoutCoordinates =
        node.requireCoordinator(NodeKind<Any>(kind))
}
