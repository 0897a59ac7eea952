/*
 * Renders one of three pieces of Compose UI when invoked with three arguments, and mode decides
 * how data and callback are read. Mode 0 wraps an inner composable in a top-start Box; when the
 * String data is empty, it first draws the String callback as a monospace hint. Mode 1 is a
 * lazy-list item showing a clickable "See all (N) →" link, where N is the size of an ArrayList
 * data. Every other mode, including the 2 set by the second constructor, is a lazy-list row with
 * an add icon that offers to create a note named after the query in data.
 */
package app.forms;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.auth.ActionDelegate;
import app.chat.StringCallbackAction;
import app.icons.AppIcons;
import theme.AppColors;

import compose.Bridges;
import compose.NotesBridges;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function3 {

    /**
     * 0 selects the Box with hint and 1 the See-all item; every other value, including the 2 from
     * the second constructor, falls to the create-note row.
     */
    public final int mode;
    /**
     * A String in modes 0 and 2 and an ArrayList in mode 1; each branch casts it, so a mismatch
     * throws ClassCastException.
     */
    public final Serializable data;
    /**
     * Holds the hint String in mode 0, a Function0 click handler in mode 1 and a Function1
     * selection handler in the default branch.
     */
    public final Object callback;

    /**
     * mode is stored as given and never checked against the runtime types of data and callback.
     */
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

                Function2 inner = (Function2) p;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();

                Intrinsics.checkNotNullParameter(inner, "inner");
                // If neither bit 2 nor bit 4 already says whether inner changed, the composer is
                // asked: 4 when changedInstance reports a change, 2 otherwise. Example: an
                // incoming 16 with an unchanged inner becomes 18.
                flags = (flags & 6) != 0 ?
                        flags : (flags | (composer.changedInstance(inner) ? 4 : 2));

                // With 18 from the example, 18 & 19 is 18, so a skipping composer jumps to the
                // group end. A 4 (changed inner) or a set lowest bit makes the masked value
                // differ, and the box is composed.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean trace = ComposerKt.isTraceInProgress();
                    if (trace) {
                        ComposerKt.traceEventStart(-1781484942, flags, -1,
                                "com.calnotro.android.ui.auth.components.AuthField.<anonymous>.<anonymous>.<anonymous> (AuthField.kt:97)");
                    }

                    Alignment alignment = Alignment.Companion.getTopStart();
                    Modifier.Companion companion = Modifier.Companion;
                    // Uses a cached Box measure policy for top-start alignment, so both the hint
                    // and inner's content are placed from the top-left corner.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();

                    // A null applier makes invalidApplier run before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    // startReusableNode opens the Box node. It is created with the ComposeUiNode
                    // constructor while inserting and reused otherwise. It stays open until
                    // endNode, so everything emitted in between, inner's output included, becomes
                    // a child of this box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // Node properties are written through tempComposer: measure policy and
                    // composition locals first, then the key hash if needed, then the modifier.
                    Composer tempComposer = Bridges.constructorImpl(composer);
                    Bridges.set(tempComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(tempComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The composite key hash is applied only while inserting or when the
                    // remembered value differs from the current hash, so an unchanged hash is not
                    // written again.
                    if (tempComposer.getInserting() || !Intrinsics.areEqual(tempComposer.rememberedValue(), keyHash)) {
                        Bridges.applyCompositeKeyHash(keyHash, tempComposer, keyHash, setKeyHash);
                    }

                    Bridges.set(tempComposer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The optional hint sits in its own replace group that is opened and closed
                    // whether or not the Text is emitted. This keeps the group structure around
                    // inner the same in both cases.
                    composer.startReplaceGroup(-590995120);

                    // The hint shows only while the field text is empty; a single character, even
                    // a space, hides it.
                    boolean empty = ((String) this.data).length() == 0;
                    if (empty) {
                        long hintColor = AppColors.hint;
                        TextStyle style = NotesBridges.TextStyle(
                                0L,
                                TextUnitKt.getSp(14),
                                null,
                                FontFamily.Companion.getMonospace(),
                                0L,
                                0,
                                0L,
                                16777181
                        );

                        // In this mode callback is the hint string, drawn in AppColors.hint with
                        // the 14 sp monospace style built above.
                        Bridges.Text(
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

                    // flags & 14 keeps only bits 2, 4 and 8 for inner. With flags 18 inner
                    // receives 2, and with 20 it receives 4.
                    inner.invoke(composer, flags & 14);

                    // The Box node is closed only after inner has run. Inner's content is
                    // therefore a later child than the hint, and a Box draws later children above
                    // earlier ones.
                    composer.endNode();
                    boolean trace2 = ComposerKt.isTraceInProgress();
                    if (trace2) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {

                LazyItemScope itemScope = (LazyItemScope) p;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Composes unless changed & 17 equals 16 and the composer is skipping. A changed
                // value of 16 with a skipping composer skips; 17, or a composer that is not
                // skipping, composes.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    if (trace) {
                        ComposerKt.traceEventStart(-1064954469, changed, -1,
                                "com.calnotro.android.ui.components.BacklinksBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BacklinksBar.kt:90)");
                    }

                    // A three-element list gives "See all (3) →", and an empty list still shows
                    // "See all (0) →".
                    String label = "See all (" + ((ArrayList) this.data).size() + ") \u2192";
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

                    // Reads the current typography from the LocalTypography composition local
                    // inside its own trace section; its labelSmall style is used for the link.
                    Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                    boolean trace4 = ComposerKt.isTraceInProgress();
                    if (trace4) {
                        ComposerKt.traceEventEnd();
                    }

                    TextStyle style = typography.getLabelSmall();
                    // Full width, so the click target spans the whole item rather than just the
                    // text.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    composer.startReplaceGroup(49896042);
                    Function0 onClick = (Function0) this.callback;
                    // The click action is remembered. A new ActionDelegate around onClick is built
                    // only when onClick differs from the last composition or nothing is stored
                    // yet, so recompositions with the same handler reuse one instance.
                    boolean captured = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();

                    if (captured || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionDelegate(onClick, 10);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 action = (Function0) remembered;

                    composer.endReplaceGroup();

                    Bridges.Text(
                            label,
                            Bridges.padding(
                                    Bridges.clickable(
                                            fillWidth,
                                            true,
                                            null,
                                            null,
                                            action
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

                return Unit.INSTANCE;
            }
            default: {

                LazyItemScope itemScope = (LazyItemScope) p;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                Intrinsics.checkNotNullParameter(itemScope, "$this$item");

                // Same skip rule as mode 1: the row is skipped only when changed & 17 is 16 and
                // the composer is skipping.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean trace = ComposerKt.isTraceInProgress();
                    if (trace) {
                        ComposerKt.traceEventStart(-465695774, changed, -1,
                                "com.calnotro.android.ui.notes.LinkAutocomplete.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LinkAutocomplete.kt:109)");
                    }

                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

                    composer.startReplaceGroup(154157108);
                    Function1 onSelect = (Function1) this.callback;
                    // The remembered action depends on both onSelect and query, so a different
                    // query or a new handler builds a new StringCallbackAction. Both
                    // composer.changed calls always run because | does not short-circuit.
                    boolean changed1 = composer.changed(onSelect);
                    String query = (String) this.data;
                    boolean changed2 = changed1 | composer.changed(query);

                    Object remembered = composer.rememberedValue();

                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StringCallbackAction(1, query, onSelect);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 row = (Function0) remembered;
                    composer.endReplaceGroup();

                    // The clickable full-width modifier is wrapped by Bridges.background with
                    // AppColors.surface and a rectangle shape. That result is then wrapped by
                    // Bridges.padding with spacing and 8.
                    Modifier background = Bridges.background(
                            Bridges.clickable(
                                    fillWidth,
                                    true,
                                    null,
                                    null,
                                    row
                            ),
                            AppColors.surface,
                            RectangleShapeKt.getRectangleShape()
                    );

                    // shared by the horizontal padding and the icon size
                    float spacing = 12;
                    Modifier padded = Bridges.padding(
                            background,
                            spacing,
                            8
                    );

                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // This Row measure policy places children from the start edge and centers them
                    // vertically, so the icon and label sit on one line.
                    MeasurePolicy rowGroup = RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(),
                            verticalAlignment,
                            composer,
                            48
                    );

                    // The row node goes through the same create-or-reuse and property-setting
                    // steps as the Box in mode 0, with rowModifier carrying the padded clickable
                    // background.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowGroupLocal = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();

                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    Composer tempComposer = Bridges.constructorImpl(composer);
                    Bridges.set(tempComposer, rowGroup, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(tempComposer, rowGroupLocal, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    if (tempComposer.getInserting() || !Intrinsics.areEqual(tempComposer.rememberedValue(), keyHash)) {
                        Bridges.applyCompositeKeyHash(keyHash, tempComposer, keyHash, setKeyHash);
                    }

                    Bridges.set(tempComposer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    ImageVector addIcon = AppIcons.addIcon;
                    long accent = AppColors.accent;
                    // The add icon is sized with spacing (12) and tinted with the accent colour;
                    // null is passed as its content description.
                    Bridges.Icon(
                            addIcon,
                            null,
                            Bridges.size(
                                    companion,
                                    spacing
                            ),
                            accent,
                            composer,
                            3510,
                            0
                    );
                    // Two leading spaces separate the label from the icon: a query of ideas gives
                    // "  Create new note: 'ideas'". The query is inserted as typed, so an empty
                    // query yields empty quotes.
                    String label = "  Create new note: '" + query + "'";

                    boolean trace4 = ComposerKt.isTraceInProgress();
                    if (trace4) {
                        ComposerKt.traceEventStart(
                                -942794935,
                                0,
                                -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                        );
                    }

                    Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                    boolean trace6 = ComposerKt.isTraceInProgress();
                    if (trace6) {
                        ComposerKt.traceEventEnd();
                    }

                    // Styled with bodySmall from the typography just read, in the same accent
                    // colour as the icon.
                    Bridges.Text(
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
                            typography.getBodySmall(),
                            composer,
                            384,
                            0,
                            65530
                    );

                    // Closing the Row node after both the icon and the label makes them its two
                    // children, in that order.
                    composer.endNode();
                    boolean trace7 = ComposerKt.isTraceInProgress();
                    if (trace7) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes mode 2, which reaches the default branch; there data is the query and callback the
     * Function1 selection handler.
     */
    public ContentLambda(String data, Function1 callback) {
        this.mode = 2;
        this.callback = callback;
        this.data = data;
    }
}
