package accessibility

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import input.SessionBlock
import input.TextInputNode
import modifier.ModifierNode
import nodes.NodeOwner
import nodes.requireLayoutNode
import nodes.requireOwner

/**
 * Read from the node's layout node when a text input session is established; only an
 * unset (null) value is accepted.
 */
val LocalTextInputSession: ProvidableCompositionLocal<Any?> =
    staticCompositionLocalOf {
        null
    }

/**
 * Establishes a text input session for this node and runs [block] inside it; never returns normally.
 */
suspend fun  TextInputNode.establishTextInputSession(block: SessionBlock): Nothing {
    // The owner and layout-node lookups below need an attached node.
    if(!(this as ModifierNode).node.isAttached) throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    val owner = requireOwner(this)
    // If the composition already provides a session value, this throws ClassCastException.
    if (requireLayoutNode(this).localMap.get(LocalTextInputSession) != null) throw ClassCastException()
    owner.startTextInputSession(block)
}

/**
 * The owner must implement TextInputHost, or the cast throws ClassCastException.
 */
suspend fun  NodeOwner.startTextInputSession(block: SessionBlock): Nothing {
    (this as TextInputHost).textInputSession(block)
}
