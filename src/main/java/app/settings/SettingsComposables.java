package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the settings screen's composable lambdas as singletons, each created once when this class
 * loads.
 */
public abstract class SettingsComposables {
    public static final ComposableLambda settingsHeaderLambda;
    public static final ComposableLambda syncItemLambda;
    public static final ComposableLambda voiceItemLambda;
    public static final ComposableLambda settingsRowLambda;
    public static final ComposableLambda proSectionLambda;
    public static final ComposableLambda accountSectionLambda;
    public static final ComposableLambda versionLambda;
    public static final ComposableLambda settingsScreenLambda;
    public static final ComposableLambda settingsFooterLambda;
    public static final ComposableLambda settingsContentLambda;

    static {
        // Each SettingsScreenLambda constant is read while this class initializes, so it must
        // already exist then. Each wrapper gets its own fixed key, which must stay distinct and
        // stable across builds. Tracking is off because the wrapped block never changes.
        SettingsScreenLambda lambda = SettingsScreenLambda.settingsHeader;
        settingsHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1962393499, false, lambda);

        SettingsScreenLambda lambda2 = SettingsScreenLambda.syncItem;
        syncItemLambda = ComposableLambdaKt.composableLambdaInstance(1288913292, false, lambda2);

        SettingsScreenLambda lambda3 = SettingsScreenLambda.voiceItem;
        voiceItemLambda = ComposableLambdaKt.composableLambdaInstance(400875755, false, lambda3);

        SettingsScreenLambda lambda4 = SettingsScreenLambda.settingsRow;
        settingsRowLambda = ComposableLambdaKt.composableLambdaInstance(-1375199319, false, lambda4);

        SettingsScreenLambda lambda5 = SettingsScreenLambda.proSection;
        proSectionLambda = ComposableLambdaKt.composableLambdaInstance(2031730440, false, lambda5);

        SettingsScreenLambda lambda6 = SettingsScreenLambda.accountSection;
        accountSectionLambda = ComposableLambdaKt.composableLambdaInstance(1143692903, false, lambda6);

        SettingsScreenLambda lambda7 = SettingsScreenLambda.version;
        versionLambda = ComposableLambdaKt.composableLambdaInstance(-668810164, false, lambda7);

        SettingsScreenLambda lambda8 = SettingsScreenLambda.settingsScreen;
        settingsScreenLambda = ComposableLambdaKt.composableLambdaInstance(-1556847701, false, lambda8);

        SettingsScreenLambda lambda9 = SettingsScreenLambda.settingsFooter;
        settingsFooterLambda = ComposableLambdaKt.composableLambdaInstance(1850082058, false, lambda9);

        SettingsScreenLambda lambda10 = SettingsScreenLambda.settingsContent;
        settingsContentLambda = ComposableLambdaKt.composableLambdaInstance(962044521, false, lambda10);
    }
}
