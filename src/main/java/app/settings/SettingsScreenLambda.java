package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import widgets.SettingsItems;

/**
 * The settings list's fixed items, one instance per item; kind picks the item.
 * In list order: section titles and the space and lines between the stateful rows.
 */
public final class SettingsScreenLambda implements Function3 {
    public static final SettingsScreenLambda syncTitle = new SettingsScreenLambda(0);
    public static final SettingsScreenLambda syncSpacer = new SettingsScreenLambda(1);
    public static final SettingsScreenLambda voiceTitle = new SettingsScreenLambda(2);
    public static final SettingsScreenLambda voiceSpacer = new SettingsScreenLambda(3);
    public static final SettingsScreenLambda divider = new SettingsScreenLambda(4);
    public static final SettingsScreenLambda accountTitle = new SettingsScreenLambda(5);
    public static final SettingsScreenLambda accountSpacer = new SettingsScreenLambda(6);
    public static final SettingsScreenLambda aboutTitle = new SettingsScreenLambda(7);
    public static final SettingsScreenLambda footer = new SettingsScreenLambda(8);
    public static final SettingsScreenLambda footerSpacer = new SettingsScreenLambda(9);

    public final int kind;

    public SettingsScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                SettingsItems.SettingsSection("Sync", composer, 6);
                break;
            case 2:
                SettingsItems.SettingsSection("Voice", composer, 6);
                break;
            case 4:
                SettingsItems.SettingsDivider(composer, 0);
                break;
            case 5:
                SettingsItems.SettingsSection("Account", composer, 6);
                break;
            case 7:
                SettingsItems.SettingsSection("About", composer, 6);
                break;
            case 8:
                SettingsItems.SettingsFooter("Pulse", composer, 6);
                break;
            default:
                SettingsItems.SettingsSpacer(composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
