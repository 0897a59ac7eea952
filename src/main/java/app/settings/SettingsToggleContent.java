/*
 * Renders one lazy-list item of the settings screen as a toggle row. The sync and voice branches
 * differ only in icon, texts, which SettingsState flag they read, and which SettingsViewModel
 * setter the switch calls. Each branch reads the current SettingsState from the State it holds, so
 * the row shows the latest stored flag. It remembers a member reference to the setter, keyed on
 * the view model instance, and passes it to ToggleRows.toggleRow as the change callback, so
 * flipping the switch calls setSync or setVoice.
 */
package app.settings;

import app.common.MemberReference;
import app.icons.AppIcons;
import app.ui.ToggleRows;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

/** Lazy-list item content: kind 0 renders the sync toggle, any other kind the voice toggle. */
public final class SettingsToggleContent implements Function3 {
    public final int kind;
    public final SettingsViewModel viewModel;
    /**
     * On each read, the value of this State is cast to SettingsState; a value of any other type
     * fails with a ClassCastException.
     */
    public final State settingsState;

    public SettingsToggleContent(SettingsViewModel settingsViewModel, State state, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
        this.settingsState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch(this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer)obj2;
                int intValue = ((Number)obj3).intValue();
                // A null item-scope receiver throws here, before any composition work begins.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This bit test on the changed flags, together with getSkipping, lets the composer
                // keep the previous output and return without reading state or emitting the row.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The trace calls come in pairs: traceEventStart here and traceEventEnd below,
                // both guarded by the same check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1229978930, intValue, -1, "com.calnotro.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:60)");
                }
                ImageVector syncIcon = AppIcons.sync;
                boolean syncEnabled = ((SettingsState) this.settingsState.getValue()).syncEnabled;
                // The replace group brackets the remembered slot; startReplaceGroup and
                // endReplaceGroup must stay paired, or the composer's group structure is
                // corrupted.
                composer.startReplaceGroup(695218120);
                SettingsViewModel settingsViewModel = this.viewModel;
                boolean changed = composer.changedInstance(settingsViewModel);
                Object remembered = composer.rememberedValue();
                // A new reference is built only on first composition or when a different view
                // model instance arrives. Otherwise the cached one is reused, so toggleRow
                // receives the same callback object across recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // The reference points at setSync(Z)V, a one-argument boolean method on this
                    // view model, so the switch's new checked value goes straight to it.
                    remembered = new MemberReference(1, settingsViewModel, SettingsViewModel.class, "setSync", "setSync(Z)V", 0, 15);
                    composer.updateRememberedValue(remembered);
                }
                KFunction setSync = (KFunction)remembered;
                composer.endReplaceGroup();
                // The texts are fixed and only the checked flag comes from state; the last
                // argument is a constant set of changed flags.
                ToggleRows.toggleRow(syncIcon, "Sync is on", "3 devices \u00b7 last sync 2m ago", syncEnabled, (Function1) setSync, composer, 438);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here. It mirrors the sync branch but uses its own
            // trace and group keys, so the two rows keep separate remembered slots.
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer)obj2;
                int intValue2 = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-487161782, intValue2, -1, "com.calnotro.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:86)");
                }
                ImageVector voiceIcon = AppIcons.voice;
                boolean voiceEnabled = ((SettingsState) this.settingsState.getValue()).voiceEnabled;
                composer2.startReplaceGroup(695247177);
                SettingsViewModel settingsViewModel2 = this.viewModel;
                boolean changed2 = composer2.changedInstance(settingsViewModel2);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    // Same caching rule as the sync branch, but the reference targets
                    // setVoice(Z)V.
                    remembered2 = new MemberReference(1, settingsViewModel2, SettingsViewModel.class, "setVoice", "setVoice(Z)V", 0, 16);
                    composer2.updateRememberedValue(remembered2);
                }
                KFunction setVoice = (KFunction)remembered2;
                composer2.endReplaceGroup();
                ToggleRows.toggleRow(voiceIcon, "Voice input", "STT \u00b7 local \u00b7 on", voiceEnabled, (Function1) setVoice, composer2, 438);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
