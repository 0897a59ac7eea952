/*
 * Supplies composable content for text fields, buttons and settings rows on several screens, all
 * through one Function3 whose slot chooses the branch. Cases 0 and 1 and the default case wrap an
 * inner composable: they first draw a hint when the watched text is empty and then call inner.
 * Case 2 draws an onboarding button label, and cases 3 and 4 each draw one settings row. Each
 * branch has the same shape: read the change flags, skip when nothing changed, otherwise emit,
 * with the work wrapped in trace calls while tracing is on.
 */
package app.notes.editor;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.settings.SettingsState;

import components.SettingsIcons;

import com.calnotro.android.NoOpLambda;

import compose.Bridges;
import compose.NotesBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppColors;

import widgets.SettingsItems;

/**
 * One Function3 body per slot. slot picks which composable content runs, and captured
 * holds what that slot reads: a State for cases 0 to 4, or the password String for the default
 * case.
 */
public final class ScreenSlotContent implements Function3 {
    /**
     * Any value outside 0 to 4 runs the default password branch.
     */
    public final int slot;
    /**
     * Each branch casts this to the type it expects, so pairing a slot with the wrong kind of
     * value fails with a ClassCastException when invoked.
     */
    public final Object captured;

    public ScreenSlotContent(Object captured, int slot) {
        this.slot = slot;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        switch (this.slot) {
            case 0:
                Function2 inner = (Function2) firstArg;
                Composer composer = (Composer) composerArg;
                int i = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                // When the caller gave no change information for inner, it is worked out here: 4
                // if inner differs from the instance seen last time, 2 if it is the same.
                if ((i & 6) == 0) {
                    i |= composer.changedInstance(inner) ? 4 : 2;
                }
                // The branch runs unless the flags say inner is unchanged and the composer can
                // skip; a set lowest flag bit forces it to run.
                if ((i & 19) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-310659501, i, -1, "com.calnotro.android.ui.notes.NoteEditorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NoteEditorScreen.kt:134)");
                    }
                    // The hint sits in its own replace group because it is emitted only
                    // conditionally, so its appearing or disappearing does not disturb the slots
                    // after it.
                    composer.startReplaceGroup(971595503);
                    // Reading the State's value here ties this content to it, so a title change
                    // recomposes it: an empty title shows the 22 sp semibold Untitled hint, and
                    // any other title shows nothing extra.
                    if (((NoteEditorState) ((State) this.captured).getValue()).title.length() == 0) {
                        Bridges.Text("Untitled", null, AppColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NotesBridges.TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 16777209), composer, 390, 1572864, 65530);
                    }
                    composer.endReplaceGroup();
                    // inner is emitted after the hint and receives only the flag bits that
                    // describe it, i & 14.
                    inner.invoke(composer, i & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Body field: same flow as case 0, but the hint is Start writing… in 14 sp monospace
            // and appears only while body is empty.
            case 1:
                Function2 inner2 = (Function2) firstArg;
                Composer composer2 = (Composer) composerArg;
                int i2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(inner2, "inner");
                if ((i2 & 6) == 0) {
                    i2 |= composer2.changedInstance(inner2) ? 4 : 2;
                }
                if ((i2 & 19) != 18 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(121625838, i2, -1, "com.calnotro.android.ui.notes.NoteEditorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NoteEditorScreen.kt:160)");
                    }
                    composer2.startReplaceGroup(971635592);
                    if (((NoteEditorState) ((State) this.captured).getValue()).body.length() == 0) {
                        Bridges.Text("Start writing…", null, AppColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NotesBridges.TextStyle(0L, TextUnitKt.getSp(14), null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, 16777181), composer2, 390, 0, 65530);
                    }
                    composer2.endReplaceGroup();
                    inner2.invoke(composer2, i2 & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Onboarding button label; captured here is a State whose value is a Number page
            // index.
            case 2:
                RowScope buttonScope = (RowScope) firstArg;
                Composer composer3 = (Composer) composerArg;
                int i3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Only the lowest bit and bit 16 matter here, so the label is skipped when nothing
                // is forced and the composer can skip.
                if ((i3 & 17) != 16 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1423422833, i3, -1, "com.calnotro.android.ui.onboarding.OnboardingScreen.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:153)");
                    }
                    // Any index below 2, such as 0 or 1, reads Next →; 2 or higher reads Get
                    // started.
                    String label = ((Number) ((State) this.captured).getValue()).intValue() < 2 ? "Next →" : "Get started";
                    long labelColor = AppColors.buttonColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Typography comes from the LocalTypography composition local, the same source
                    // MaterialTheme.typography reads, and the label uses its labelLarge style.
                    Typography typography = (Typography) composer3.consume(TypographyKt.getLocalTypography());
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    Bridges.Text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getLabelLarge(), composer3, 384, 0, 65530);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Subscription row in settings; captured is a State of SettingsState.
            case 3:
                LazyItemScope item = (LazyItemScope) firstArg;
                Composer composer4 = (Composer) composerArg;
                int i4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i4 & 17) != 16 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2118016467, i4, -1, "com.calnotro.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:69)");
                    }
                    ImageVector upgradeIcon = SettingsIcons.upgradeIcon;
                    String renewsAt = ((SettingsState) ((State) this.captured).getValue()).proRenewsAt;
                    // A non-null proRenewsAt r gives the subtitle renews followed by r; null gives
                    // tap to upgrade.
                    String subtitle = renewsAt != null ? "renews ".concat(renewsAt) : "tap to upgrade";
                    composer4.startReplaceGroup(695227521);
                    Object upgradeClick = composer4.rememberedValue();
                    // The click handler is created on first composition and then reused, since no
                    // key can invalidate it.
                    if (upgradeClick == Composer.Companion.getEmpty()) {
                        upgradeClick = new NoOpLambda();
                        composer4.updateRememberedValue(upgradeClick);
                    }
                    Function0 onUpgrade = (Function0) upgradeClick;
                    composer4.endReplaceGroup();
                    // The row gets the upgrade icon, the fixed title PRO · Annual, the computed
                    // subtitle and the remembered handler.
                    SettingsItems.SettingsItem(upgradeIcon, "PRO · Annual", subtitle, onUpgrade, composer4, 3126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Account row; captured is again a State of SettingsState.
            case 4:
                LazyItemScope item2 = (LazyItemScope) firstArg;
                Composer composer5 = (Composer) composerArg;
                int i5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((i5 & 17) != 16 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(255655366, i5, -1, "com.calnotro.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:112)");
                    }
                    ImageVector accountIcon = SettingsIcons.accountIcon;
                    // The State is read twice, once for the name and once for the email, and the
                    // two are joined with a middle dot into the row title.
                    String accountLine = ((SettingsState) ((State) this.captured).getValue()).accountName + " · " + ((SettingsState) ((State) this.captured).getValue()).accountEmail;
                    composer5.startReplaceGroup(695273375);
                    Object accountClick = composer5.rememberedValue();
                    if (accountClick == Composer.Companion.getEmpty()) {
                        accountClick = new NoOpLambda();
                        composer5.updateRememberedValue(accountClick);
                    }
                    Function0 onAccount = (Function0) accountClick;
                    composer5.endReplaceGroup();
                    // Compared with case 3, title and subtitle swap roles: the computed text is
                    // the title and Manage profile in web is the fixed subtitle.
                    SettingsItems.SettingsItem(accountIcon, accountLine, "Manage profile in web", onAccount, composer5, 3462);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Password field decoration; captured is a plain String rather than a State, so the
            // hint changes only when a new ScreenSlotContent is built with a new String.
            default:
                Function2 inner3 = (Function2) firstArg;
                Composer composer6 = (Composer) composerArg;
                int i6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(inner3, "inner");
                if ((i6 & 6) == 0) {
                    i6 |= composer6.changedInstance(inner3) ? 4 : 2;
                }
                if ((i6 & 19) != 18 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-929679005, i6, -1, "com.calnotro.android.ui.auth.components.PasswordField.<anonymous>.<anonymous>.<anonymous> (PasswordField.kt:98)");
                    }
                    // Box layout node that stacks the placeholder under the field
                    Alignment alignment = Alignment.Companion.getTopStart();
                    Modifier.Companion modifier = Modifier.Companion;
                    // Box measure policy aligned to the top start, with propagateMinConstraints
                    // false so children get no minimum size from the box.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer6, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer6.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer6, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A layout node needs an applier; without one this call fails before any node
                    // is started.
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer6.startReusableNode();
                    // On first insertion a new layout node is created from the constructor; on
                    // later passes the existing node is reused.
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    // The updater sets the measure policy, composition locals, key hash and
                    // modifier on the node.
                    Composer updater = Bridges.constructorImpl(composer6);
                    Bridges.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when the node is new or the stored
                    // value differs, so unchanged passes skip the update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                        Bridges.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Bridges.set(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    composer6.startReplaceGroup(-2048175556);
                    // The eight-bullet hint shows only while the password string is empty.
                    if (((String) this.captured).length() == 0) {
                        Bridges.Text("••••••••", null, AppColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NotesBridges.TextStyle(0L, TextUnitKt.getSp(14), null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, 16777181), composer6, 390, 0, 65530);
                    }
                    composer6.endReplaceGroup();
                    inner3.invoke(composer6, i6 & 14);
                    // Closes the Box node after both the hint and inner have been emitted into it.
                    composer6.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
