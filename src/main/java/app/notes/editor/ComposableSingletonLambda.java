package app.notes.editor;

import I.J0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import w.Q_2;

/**
 * One class serves five composable bodies, with index choosing the case. Each constant's index
 * must match its branch in invoke.
 */
public final class ComposableSingletonLambda implements e3.e_2 {
    public static final ComposableSingletonLambda DELETE_LABEL = new ComposableSingletonLambda(0);
    public static final ComposableSingletonLambda CANCEL_LABEL = new ComposableSingletonLambda(1);
    public static final ComposableSingletonLambda PINNED_HEADER = new ComposableSingletonLambda(2);
    public static final ComposableSingletonLambda RECENT_HEADER = new ComposableSingletonLambda(3);
    public static final ComposableSingletonLambda NOTES_LIST_SPACER = new ComposableSingletonLambda(4);
    public final int index;

    public ComposableSingletonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke( Object scope, Object composerArg, Object changedArg) {
        // Cases 0 and 1 are TextButton labels. Cases 2, 3 and default are list item content.
        switch (this.index) {
            case 0:
                Q_2 receiver = (Q_2) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                f3.l_2.f(receiver, "$this$TextButton");
                // When the change flags report nothing new and the composer is skipping, the body
                // is not re-run. The group is skipped instead.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals the key deleteLabelLambda is registered with in
                        // NoteEditorComposables. Change both together.
                        ComposerKt.traceEventStart(-1821499119, changed, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NoteEditorScreenKt.lambda-5.<anonymous> (NoteEditorScreen.kt:266)");
                    }
                    // Differs from the Cancel label in passing AppColors.deleteColor instead of
                    // 0L, and in its trailing flag values.
                    J0_2.b("Delete", null, theme.AppColors.deleteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return R2.o_2.a;
            case 1:
                Q_2 receiver2 = (Q_2) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                f3.l_2.f(receiver2, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals cancelLabelLambda's key in NoteEditorComposables.
                        ComposerKt.traceEventStart(-1251227313, changed2, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NoteEditorScreenKt.lambda-6.<anonymous> (NoteEditorScreen.kt:269)");
                    }
                    J0_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return R2.o_2.a;
            case 2:
                x.c_2 receiver3 = (x.c_2) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                f3.l_2.f(receiver3, "$this$item");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals pinnedHeaderLambda's key in NotesListComposables.
                        ComposerKt.traceEventStart(625869654, changed3, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-1.<anonymous> (NotesListScreen.kt:164)");
                    }
                    // The Pinned and Recent headers share sectionHeader and differ only in label.
                    app.ui.NoteWriter.sectionHeader(composer3, 6, "Pinned");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return R2.o_2.a;
            case 3:
                x.c_2 receiver4 = (x.c_2) scope;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                f3.l_2.f(receiver4, "$this$item");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals recentHeaderLambda's key in NotesListComposables.
                        ComposerKt.traceEventStart(630624575, changed4, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-2.<anonymous> (NotesListScreen.kt:175)");
                    }
                    app.ui.NoteWriter.sectionHeader(composer4, 6, "Recent");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return R2.o_2.a;
            // Covers index 4 and any other value, so an unexpected index draws the spacer rather
            // than failing.
            default:
                x.c_2 receiver5 = (x.c_2) scope;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                f3.l_2.f(receiver5, "$this$item");
                if ((changed5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals notesListSpacerLambda's key in
                        // NotesListComposables.
                        ComposerKt.traceEventStart(-1746908207, changed5, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-3.<anonymous> (NotesListScreen.kt:184)");
                    }
                    w.c_2.a(androidx.compose.foundation.layout.c_2.b(L.n_2.a, 80), composer5, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return R2.o_2.a;
        }
    }
}
