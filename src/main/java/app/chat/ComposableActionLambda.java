/*
 * Supplies three small composable bodies behind one Function2 of (Composer, changed flags), with
 * switchId choosing the body and each body reading its own kind of subject. Case 0 draws the chat
 * send button: a size 32 box, filled according to whether the input text is blank, holding an
 * 18-size send icon. Case 1 draws a top-bar action's icon with its content description. Any other
 * id draws the Pin or Unpin label of a note menu entry. Every case first tries to skip, emits
 * trace events only while tracing is on, and returns Unit.
 */
package app.chat;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.calnotro.android.data.model.Note;

import components.TopBarAction;

import compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposableActionLambda implements Function2 {
    public final int switchId;
    /**
     * Cast per case: a String input for 0, a TopBarAction for 1 and a Note otherwise; a subject of
     * the wrong type fails with a ClassCastException when invoked.
     */
    public final Object subject;

    public ComposableActionLambda(Object subject, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags read 2 and the composer reports it
                // may skip, skipToGroupEnd keeps the earlier output and the body is not run.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2109729206, intValue, -1, "com.calnotro.android.ui.chat.Composer.<anonymous>.<anonymous> (ChatScreen.kt:465)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier sized = Bridges.size(modifierCompanion, 32);
                    String input = (String) this.subject;
                    // the send button is only highlighted when there is text to send
                    Modifier background = Bridges.background(sized, !StringsKt.isBlank(input) ? theme.AppColors.primary : theme.AppColors.disabled, RoundedCornerShapeKt.RoundedCornerShape(0));
                    // Centers the icon inside the box; false means the box does not pass its
                    // minimum constraints down to the icon.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, so they can be written into it below.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, background);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier; invalidApplier throws when there is none.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Starts the box node, creating a new one while inserting and reusing the
                    // existing one otherwise. This must happen before the updater writes, and
                    // endNode must close it after the icon has been emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Bridges.constructorImpl(composer);
                    Bridges.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, so a stable node is not rewritten on every pass.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        Bridges.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Bridges.set(updater, materialize, ComposeUiNode.Companion.getSetModifier());
                    ImageVector imageVector = components.AppIcons.send;
                    // The tint uses the same blank test as the background. Input such as three
                    // spaces gives onSurfaceVariant on the disabled fill, and any visible
                    // character gives onPrimary on primary.
                    long tint = !StringsKt.isBlank(input) ? theme.AppColors.onPrimary : theme.AppColors.onSurfaceVariant;
                    Bridges.Icon(imageVector, "Send", Bridges.size(modifierCompanion, 18), tint, composer, 438, 0);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-543968076, intValue, -1, "com.calnotro.android.ui.components.ActionButton.<anonymous>.<anonymous> (TopBar.kt:96)");
                    }
                    TopBarAction topBarAction = (TopBarAction) this.subject;
                    // No modifier is passed, so the icon keeps its default size and is tinted with
                    // onSurface.
                    Bridges.Icon(topBarAction.icon, topBarAction.contentDescription, null, theme.AppColors.onSurface, composer2, 3072, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Reached by every id other than 0 and 1; DropdownMenuContentLambda builds this with
            // id 2 for the note row menu.
            default:
                Composer composer3 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-166518794, intValue, -1, "com.calnotro.android.ui.notes.RowContextMenu.<anonymous>.<anonymous> (NotesListScreen.kt:255)");
                    }
                    // The label follows the note's current pinned flag: a pinned note offers Unpin
                    // and an unpinned one offers Pin.
                    Bridges.Text(((Note) this.subject).pinned ? "Unpin" : "Pin", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
