package accessibility;

import java.util.LinkedHashMap;

import nodeinfo.AccessibilityAction;
import nodeinfo.SyncQueueStatement;

import semantics.SemanticsAction;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;

public abstract class AccessibilityScrollActions {
    /**
     * Page actions are offered only for scrollable nodes. Each direction is added only when its
     * action is present in the config, in the order up, down, left, right.
     */
    public static final void addScrollActions(SyncQueueStatement syncQueueStatement, SemanticsNode node) {
        if (NodeUtils.isScrollable(node)) {
            LinkedHashMap config = node.config.props;
            SemanticsAction action = (SemanticsAction) config.get(SemanticsProperties.pageUp);
            if (action != null) {
                // Maps the semantics action onto the platform page action id, with no label.
                syncQueueStatement.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageUp, action.action, null));
            }
            SemanticsAction action2 = (SemanticsAction) config.get(SemanticsProperties.pageDown);
            if (action2 != null) {
                syncQueueStatement.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageDown, action2.action, null));
            }
            SemanticsAction action3 = (SemanticsAction) config.get(SemanticsProperties.pageLeft);
            if (action3 != null) {
                syncQueueStatement.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageLeft, action3.action, null));
            }
            SemanticsAction action4 = (SemanticsAction) config.get(SemanticsProperties.pageRight);
            if (action4 != null) {
                syncQueueStatement.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageRight, action4.action, null));
            }
        }
    }
}
