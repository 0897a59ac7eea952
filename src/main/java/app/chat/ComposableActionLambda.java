package app.chat;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import com.calnotro.android.data.model.Note;

import components.TopBarAction;

import jvm.Intrinsics;

import material.IconKt;
import material.TextKt;

import stdlib.Unit;

/**
 * Small composable bodies chosen by switchId. 0 draws the send button, and subject is the input
 * text. 1 draws a top bar action icon from a TopBarAction. Any other value draws the Pin/Unpin
 * label from a Note.
 */
public final class ComposableActionLambda implements functions.ComposableFunction2 {
    public final int switchId;
    public final Object subject;

    public ComposableActionLambda(Object obj, int i) {
        this.switchId = i;
        this.subject = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two changed bits equal 2 and skipping is
                // allowed. Trace events are emitted only while a trace is in progress.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2109729206, intValue, -1, "com.calnotro.android.ui.chat.Composer.<anonymous>.<anonymous> (ChatScreen.kt:465)");
                    }
                    ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
                    ui.Modifier sized = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 32);
                    String str = (String) this.subject;
                    // the send button is only highlighted when there is text to send
                    ui.Modifier background = androidx.compose.foundation.a_2.a(sized, !strings.StringsKt.isBlank(str) ? theme.AppColors.primary : theme.AppColors.disabled, shapes.CornerShapes.rounded(0));
                    // Children are centred; false means the box does not pass its minimum
                    // constraints on to them.
                    measure.MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(ui.Alignments.center, false);
                    // The key hash, the locals and the materialized modifier are captured before
                    // the node starts and written into it below.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    ui.Modifier materialize = ui.ComposedModifierKt.materialize(composer, background);
                    node.ComposeUi.Companion.getClass();
                    node.NodeFactory constructor = node.NodeSetters.constructor;
                    // An applier must be present before a layout node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused and only the setters run.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(updater, measurePolicy, node.NodeSetters.setMeasurePolicy);
                    Updater.set_impl_2(updater, currentCompositionLocalMap, node.NodeSetters.setLocalMap);
                    node.CompositeKeySetter setCompositeKeyHash = node.NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not set again.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        jvm.Hashing.updateCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(updater, materialize, node.NodeSetters.setModifier);
                    vector.ImageVector imageVector = components.AppIcons.send;
                    // The tint uses the same blank test as the background: onPrimary when there is
                    // text, onSurfaceVariant otherwise. Whitespace-only input counts as blank.
                    long j = !strings.StringsKt.isBlank(str) ? theme.AppColors.onPrimary : theme.AppColors.onSurfaceVariant;
                    // "Send" is the icon's content description.
                    IconKt.Icon(imageVector, "Send", androidx.compose.foundation.layout.c_2.f(modifierCompanion, 18), j, composer, 438, 0);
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
                    // Action icons are always tinted onSurface; the content description comes from
                    // the action itself.
                    IconKt.Icon(topBarAction.icon, topBarAction.contentDescription, null, theme.AppColors.onSurface, composer2, 3072, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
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
                    // The label flips with the note's pinned flag, so a pinned note offers
                    // "Unpin".
                    TextKt.Text(((Note) this.subject).pinned ? "Unpin" : "Pin", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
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
