package app.forms;

import B.h0_2;

import I.J0_2;
import I.K0_2;
import I.L0_2;

import L.n_2;
import L.q_2;

import R2.o_2;

import S.L_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import app.auth2.ActionDelegate;
import app.chat.StringCallbackAction;
import app.icons.AppIcons;
import app.theme.AppColors;

import e3.e_2;

import f3.l_2;

import h0.F_2;

import j0.j_2;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import s0.H_2;

import w.O_2;
import w.P_2;

import x0.s_2;

/**
 * mode decides the field types. Mode 0 takes a String in data and a hint String in callback. Mode
 * 1 takes an ArrayList and a click action, and mode 2 a query String and a Function1. A mismatch
 * throws ClassCastException in invoke.
 */
public final class ContentLambda implements e_2 {

    public final int mode;
    public final Serializable data;
    public final Object callback;

    public ContentLambda(Serializable data, Object callback, int mode) {
        this.mode = mode;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        int mode = this.mode;

        switch (mode) {
            case 0: {

                e3.d_2 inner = (e3.d_2) p;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();

                l_2.f(inner, "inner");
                // When neither bit of 6 is set, the caller did not report whether inner changed,
                // so it is compared here: 4 marks changed and 2 marks unchanged.
                flags = (flags & 6) != 0 ?
                        flags : (flags | (composer.changedInstance(inner) ? 4 : 2));

                // Skips only when the masked bits equal 18: inner unchanged (2), bit 16 set and
                // bit 0 clear. For example, flags 4|16 give 16, so the content is composed.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean trace = ComposerKt.isTraceInProgress();
                    if (trace) {
                        ComposerKt.traceEventStart(-1781484942, flags, -1,
                                "com.calnotro.android.ui.auth.components.AuthField.<anonymous>.<anonymous>.<anonymous> (AuthField.kt:97)");
                    }

                    L.i alignment = L.b_2.y;
                    n_2 companion = n_2.a;
                    F_2 measurePolicy = w.n_2.e(alignment, false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    q_2 modifier = L.a_2.d(composer, companion);
                    j_2.v0.getClass();
                    j0.n_2 constructor = j0.i.b;

                    // The applier is checked before startReusableNode, so no node is opened
                    // without one.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    // startReusableNode must pair with the endNode below. A new node is created
                    // only while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    Composer tempComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(tempComposer, measurePolicy, j0.i.e);
                    Updater.set_impl_2(tempComposer, localMap, j0.i.d);
                    j0.h_2 setKeyHash = j0.i.f;

                    // The key hash is written on first insertion or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (tempComposer.getInserting() || !l_2.a(tempComposer.rememberedValue(), keyHash)) {
                        f3.j_2.u(keyHash, tempComposer, keyHash, setKeyHash);
                    }

                    Updater.set_impl_2(tempComposer, modifier, j0.i.c);
                    // Every path through this replace group reaches endReplaceGroup, so the group
                    // stays balanced whether or not the hint is emitted.
                    composer.startReplaceGroup(-590995120);

                    // The hint held in callback shows only while the text in data is empty; any
                    // character hides it.
                    boolean empty = ((String) this.data).length() == 0;
                    if (empty) {
                        long hintColor = AppColors.hint;
                        H_2 style = new H_2(
                                0L,
                                H3.d_2.K(14),
                                null,
                                s_2.c,
                                0L,
                                0,
                                0L,
                                16777181
                        );

                        J0_2.b(
                                (String) this.callback,
                                null,
                                hintColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                style,
                                composer,
                                384,
                                0,
                                65530
                        );
                    }

                    composer.endReplaceGroup();

                    // inner receives only the bits of its own slot (mask 14) and is emitted after
                    // the hint, inside the same node.
                    inner.invoke(composer, flags & 14);

                    composer.endNode();
                    boolean trace2 = ComposerKt.isTraceInProgress();
                    if (trace2) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return o_2.a;
            }
            case 1: {

                x.c_2 lazyListScope = (x.c_2) p;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                l_2.f(lazyListScope, "$this$item");
                // Mode 1 composes unless the bits under 17 equal 16 and the composer is skipping.
                // For example, changed 17 gives 17, so it composes.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    if (trace) {
                        ComposerKt.traceEventStart(-1064954469, changed, -1,
                                "com.calnotro.android.ui.components.BacklinksBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BacklinksBar.kt:90)");
                    }

                    // The count shown is the size of the list held in data.
                    String label = h0_2.l("See all (", ") \u2192", ((ArrayList) this.data).size());
                    long accent = AppColors.accent;
                    boolean trace3 = ComposerKt.isTraceInProgress();
                    if (trace3) {
                        ComposerKt.traceEventStart(
                                -942794935,
                                0,
                                -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                        );
                    }

                    K0_2 typography = (K0_2) composer.consume(L0_2.a);
                    boolean trace4 = ComposerKt.isTraceInProgress();
                    if (trace4) {
                        ComposerKt.traceEventEnd();
                    }

                    H_2 style = typography.o;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.startReplaceGroup(49896042);
                    e3.a_2 onClick = (e3.a_2) this.callback;
                    // The click delegate is rebuilt only when onClick changed or nothing is
                    // remembered yet. Otherwise the same instance is reused across recompositions.
                    boolean captured = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();

                    if (captured || remembered == Composer.Companion_2.getEmpty()) {
                        remembered = new ActionDelegate(onClick, 10);
                        composer.updateRememberedValue(remembered);
                    }

                    e3.a_2 action = (e3.a_2) remembered;

                    composer.endReplaceGroup();

                    J0_2.b(
                            label,
                            androidx.compose.foundation.layout.b_2.h(
                                    androidx.compose.foundation.a_2.d(
                                            fillWidth,
                                            false,
                                            null,
                                            action,
                                            7
                                    ),
                                    14,
                                    10
                            ),
                            accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer,
                            384,
                            0,
                            65528
                    );

                    boolean trace5 = ComposerKt.isTraceInProgress();
                    if (trace5) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return o_2.a;
            }
            default: {

                x.c_2 columnScope = (x.c_2) p;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                l_2.f(columnScope, "$this$item");

                // Skips when the bits under 17 equal 16 and the composer is skipping. This is the
                // same test as mode 1, written the other way round.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean trace = ComposerKt.isTraceInProgress();
                    if (trace) {
                        ComposerKt.traceEventStart(-465695774, changed, -1,
                                "com.calnotro.android.ui.notes.LinkAutocomplete.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LinkAutocomplete.kt:109)");
                    }

                    n_2 companion = n_2.a;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

                    composer.startReplaceGroup(154157108);
                    Function1 onSelect = (Function1) this.callback;
                    // Both onSelect and query key the remembered action, because
                    // StringCallbackAction is built from both. A new query rebuilds it so it
                    // always holds the current one.
                    boolean changed1 = composer.changed(onSelect);
                    String query = (String) this.data;
                    // The non-short-circuit | makes composer.changed(query) run even when onSelect
                    // changed, so both comparisons are made on every pass.
                    boolean changed2 = changed1 | composer.changed(query);

                    Object remembered = composer.rememberedValue();

                    if (changed2 || remembered == Composer.Companion_2.getEmpty()) {
                        remembered = new StringCallbackAction(1, query, onSelect);
                        composer.updateRememberedValue(remembered);
                    }

                    e3.a_2 row = (e3.a_2) remembered;
                    composer.endReplaceGroup();

                    q_2 background = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.a_2.d(
                                    fillWidth,
                                    false,
                                    null,
                                    row,
                                    7
                            ),
                            AppColors.surface,
                            L_2.a
                    );

                    // shared by the horizontal padding and the icon size
                    float spacing = 12;
                    q_2 padded = androidx.compose.foundation.layout.b_2.h(
                            background,
                            spacing,
                            8
                    );

                    L.h_2 verticalAlignment = L.b_2.r1;
                    P_2 rowGroup = O_2.a(
                            w.j_2.a,
                            verticalAlignment,
                            composer,
                            48
                    );

                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowGroupLocal = composer.getCurrentCompositionLocalMap();
                    q_2 rowModifier = L.a_2.d(composer, padded);
                    j_2.v0.getClass();
                    j0.n_2 constructor = j0.i.b;

                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    // startReusableNode pairs with the endNode after the label. The row node is
                    // created only while inserting.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    Composer tempComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(tempComposer, rowGroup, j0.i.e);
                    Updater.set_impl_2(tempComposer, rowGroupLocal, j0.i.d);
                    j0.h_2 setKeyHash = j0.i.f;

                    if (tempComposer.getInserting() || !l_2.a(tempComposer.rememberedValue(), keyHash)) {
                        f3.j_2.u(keyHash, tempComposer, keyHash, setKeyHash);
                    }

                    Updater.set_impl_2(tempComposer, rowModifier, j0.i.c);
                    Y.d_2 workIcon = AppIcons.addIcon;
                    long accent = AppColors.accent;
                    I.O_2.a(
                            workIcon,
                            null,
                            androidx.compose.foundation.layout.c_2.f(
                                    companion,
                                    spacing
                            ),
                            accent,
                            composer,
                            3510,
                            0
                    );
                    String label = h0_2.m("  Create new note: '", query, "'");

                    boolean trace4 = ComposerKt.isTraceInProgress();
                    if (trace4) {
                        ComposerKt.traceEventStart(
                                -942794935,
                                0,
                                -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                        );
                    }

                    K0_2 typography = (K0_2) composer.consume(L0_2.a);
                    boolean trace6 = ComposerKt.isTraceInProgress();
                    if (trace6) {
                        ComposerKt.traceEventEnd();
                    }

                    J0_2.b(
                            label,
                            null,
                            accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            typography.l,
                            composer,
                            384,
                            0,
                            65530
                    );

                    // Closes the node opened by startReusableNode; it must come after both the
                    // icon and the label.
                    composer.endNode();
                    boolean trace7 = ComposerKt.isTraceInProgress();
                    if (trace7) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return o_2.a;
            }
        }
    }

    /**
     * This constructor always sets mode 2, the row whose label offers to create a note named after
     * the query.
     */
    public ContentLambda(String data, Function1 callback) {
        this.mode = 2;
        this.callback = callback;
        this.data = data;
    }
}
