/*
 * Builds ten ComposableLambda singletons for the settings screen, once, when the class is
 * initialized. Each wraps one SettingsScreenLambda constant (titles, spacers, a divider and a
 * footer) together with its own integer key, and the flag false is passed to
 * composableLambdaInstance each time. Callers read these static fields, so every composition
 * shares the same lambda objects instead of allocating new ones.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    /**
     * Each field is assigned exactly once in the static block below; a new field needs both a
     * declaration here and a matching assignment there, or the class will not compile.
     */
    public static final ComposableLambda syncTitleLambda;
    public static final ComposableLambda syncSpacerLambda;
    public static final ComposableLambda voiceTitleLambda;
    public static final ComposableLambda voiceSpacerLambda;
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda accountTitleLambda;
    public static final ComposableLambda accountSpacerLambda;
    public static final ComposableLambda aboutTitleLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda footerSpacerLambda;

    static {
        SettingsScreenLambda lambda = SettingsScreenLambda.syncTitle;
        // The second argument, false, is the tracked flag of composableLambdaInstance; it is false
        // for every entry here.
        syncTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1962393499, false, lambda);

        SettingsScreenLambda lambda2 = SettingsScreenLambda.syncSpacer;
        syncSpacerLambda = ComposableLambdaKt.composableLambdaInstance(1288913292, false, lambda2);

        SettingsScreenLambda lambda3 = SettingsScreenLambda.voiceTitle;
        voiceTitleLambda = ComposableLambdaKt.composableLambdaInstance(400875755, false, lambda3);

        SettingsScreenLambda lambda4 = SettingsScreenLambda.voiceSpacer;
        voiceSpacerLambda = ComposableLambdaKt.composableLambdaInstance(-1375199319, false, lambda4);

        SettingsScreenLambda lambda5 = SettingsScreenLambda.divider;
        // The divider is the only entry that is not part of a title, spacer or footer pairing.
        dividerLambda = ComposableLambdaKt.composableLambdaInstance(2031730440, false, lambda5);

        SettingsScreenLambda lambda6 = SettingsScreenLambda.accountTitle;
        accountTitleLambda = ComposableLambdaKt.composableLambdaInstance(1143692903, false, lambda6);

        SettingsScreenLambda lambda7 = SettingsScreenLambda.accountSpacer;
        accountSpacerLambda = ComposableLambdaKt.composableLambdaInstance(-668810164, false, lambda7);

        SettingsScreenLambda lambda8 = SettingsScreenLambda.aboutTitle;
        aboutTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1556847701, false, lambda8);

        SettingsScreenLambda lambda9 = SettingsScreenLambda.footer;
        footerLambda = ComposableLambdaKt.composableLambdaInstance(1850082058, false, lambda9);

        SettingsScreenLambda lambda10 = SettingsScreenLambda.footerSpacer;
        // The last assignment; once this line runs, every field of the class is set.
        footerSpacerLambda = ComposableLambdaKt.composableLambdaInstance(962044521, false, lambda10);
    }
}
