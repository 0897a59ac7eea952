@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package accessibility

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope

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
suspend fun  PlatformTextInputModifierNode.establishTextInputSession(block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing {
    // The owner and layout-node lookups below need an attached node.
    if(!(this as Modifier.Node).node.isAttached) throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    val owner = requireOwner()
    // If the composition already provides a session value, this throws ClassCastException.
    if (requireLayoutNode().compositionLocalMap.get(LocalTextInputSession) != null) throw ClassCastException()
    owner.startTextInputSession(block)
}

/**
 * Starts the session on the owner itself.
 */
suspend fun  Owner.startTextInputSession(block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing {
    (this as Owner).textInputSession(block)
}
