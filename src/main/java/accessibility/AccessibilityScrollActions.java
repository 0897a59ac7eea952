/*
 * Copies the page-scroll actions that a Compose semantics node declares onto its
 * AccessibilityNodeInfoCompat, so accessibility services can page through the node. The single
 * static method reads the node's own unmerged configuration and looks up each page action. For
 * every action it finds, it adds a platform action that pairs the matching android.R.id page id
 * with the semantics action's label.
 */
package accessibility;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityScrollActions {
    /**
     * Page actions are offered only for enabled nodes. Each direction is added only when its
     * action is present in the config, in the order up, down, left, right.
     */
    public static final void addScrollActions(AccessibilityNodeInfoCompat info, SemanticsNode node) {
        // The Disabled check reads the unmerged config, so only the node's own properties count
        // and none merged from its children do.
        if (!node.getUnmergedConfig$ui_release().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
            // getOrNull yields null when the key is absent, and that is how a direction the node
            // lacks is skipped; the config is fetched once and reused for all four lookups.
            AccessibilityAction action = (AccessibilityAction) SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getPageUp());
            if (action != null) {
                // The Compose action's label is carried over, so any custom label set on the
                // semantics action is what the service sees, while the platform id ties it to the
                // standard page-up action.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, action.getLabel()));
            }
            AccessibilityAction action2 = (AccessibilityAction) SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getPageDown());
            if (action2 != null) {
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, action2.getLabel()));
            }
            AccessibilityAction action3 = (AccessibilityAction) SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getPageLeft());
            if (action3 != null) {
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, action3.getLabel()));
            }
            AccessibilityAction action4 = (AccessibilityAction) SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getPageRight());
            if (action4 != null) {
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, action4.getLabel()));
            }
        }
    }
}
