/*
 * Supplies five fixed composable bodies as shared Function3 singletons, and the index given at
 * construction picks which one invoke draws: Delete and Cancel text labels, Pinned and Recent list
 * headers, and a spacer of height 80. invoke receives the receiver scope, the Composer and the
 * changed flags, and every branch takes the same steps: cast the arguments, null-check the
 * receiver, skip when allowed, otherwise trace and emit. The singletons are wrapped as
 * ComposableLambda instances elsewhere in this package, under the same keys their branches pass to
 * traceEventStart.
 */
package app.notes.editor;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletonLambda implements Function3 {
    /**
     * Indices 0 to 4 select the branches of invoke in order; because the constructor is public,
     * any other index falls through to the spacer branch.
     */
    public static final ComposableSingletonLambda DELETE_LABEL = new ComposableSingletonLambda(0);
    public static final ComposableSingletonLambda CANCEL_LABEL = new ComposableSingletonLambda(1);
    public static final ComposableSingletonLambda PINNED_HEADER = new ComposableSingletonLambda(2);
    public static final ComposableSingletonLambda RECENT_HEADER = new ComposableSingletonLambda(3);
    public static final ComposableSingletonLambda NOTES_LIST_SPACER = new ComposableSingletonLambda(4);
    /**
     * Set once in the constructor; it alone decides which body invoke draws and which scope type
     * the first argument must have.
     */
    public final int index;

    public ComposableSingletonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke( Object scope, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                RowScope receiver = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                // The mask 17 keeps bits 0 and 4 of the changed flags. The group is skipped only
                // when bit 4 is set, bit 0 is clear and the composer says it may skip; for example
                // changed 16 can skip, while 17 or 0 always draw.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are each guarded by the same tracing check, so nothing is
                    // spent on tracing while it is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1821499119, changed, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NoteEditorScreenKt.lambda-5.<anonymous> (NoteEditorScreen.kt:266)");
                    }
                    // This is the only label that passes a color, the delete color from the app
                    // theme; the Cancel branch leaves that argument at 0L.
                    Bridges.Text("Delete", null, theme.AppColors.deleteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                RowScope receiver2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver2, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1251227313, changed2, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NoteEditorScreenKt.lambda-6.<anonymous> (NoteEditorScreen.kt:269)");
                    }
                    Bridges.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope receiver3 = (LazyItemScope) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver3, "$this$item");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(625869654, changed3, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-1.<anonymous> (NotesListScreen.kt:164)");
                    }
                    // Both headers go through the same sectionHeader composable and differ only in
                    // their text.
                    ui.NotesListViews.sectionHeader("Pinned", composer3, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope receiver4 = (LazyItemScope) scope;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver4, "$this$item");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(630624575, changed4, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-2.<anonymous> (NotesListScreen.kt:175)");
                    }
                    ui.NotesListViews.sectionHeader("Recent", composer4, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope receiver5 = (LazyItemScope) scope;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver5, "$this$item");
                if ((changed5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1746908207, changed5, -1, "com.calnotro.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-3.<anonymous> (NotesListScreen.kt:184)");
                    }
                    // Emits no content; it only reserves vertical space through a height modifier
                    // of 80.
                    SpacerKt.Spacer(Bridges.height(Modifier.Companion, 80), composer5, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
