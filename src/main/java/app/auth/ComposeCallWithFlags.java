/*
 * Packages one composable call with its arguments so it can be replayed later as a (Composer,
 * Integer) function. The kind chosen at construction decides which screen or component invoke
 * calls and how the untyped slots primary, secondary and extra are cast. Each branch sets bit 0 on
 * the captured change flags, passes them through Compose's updateChangedFlags, and hands the
 * result and the supplied Composer to that composable. The Integer argument is only unboxed or
 * null-checked and is never used.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import authui.AuthScreensKt;
import kotlin.Function;
import kotlin.Unit;
import speech.SpeechRepository;
import search.SearchViewModel;
import app.chat.ChatViewModel;
import search.SearchScreenKt;
import app.common.SharedUtils;
import app.chat.ChatRouteKt;
import banner.LicenseBanner;
import ui.ChatComposables;
import com.calnotro.android.NoOpLambda;

public final class ComposeCallWithFlags implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * These slots mean different things for each kind. In kind 2, primary is the Function0,
     * secondary a Function1 and extra the ChatViewModel. In the default branch, secondary and
     * extra are the two Strings.
     */
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    /**
     * Change flags captured from the original call; invoke ORs in bit 0 before passing them on.
     */
    public final int changedFlags;

    /**
     * General constructor for kinds 0–4. The values stored must match the casts that invoke makes
     * for the chosen kind, or a non-null value of the wrong type makes invoke throw
     * ClassCastException.
     */
    public ComposeCallWithFlags(int changedFlags, int kind, Function secondary, Object primary, Object extra) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Always kind 1, the ErrorBanner call.
     */
    public ComposeCallWithFlags(LicenseBanner banner, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, int changedFlags) {
        this.kind = 1;
        this.extra = banner;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the string-argument form. Kind 5 falls to the default branch, which passes secondary
     * and extra as the two Strings to InfoScreen and then primary as its action.
     */
    public ComposeCallWithFlags(String secondary, String extra, kotlin.jvm.functions.Function0 primary, int changedFlags) {
        this.kind = 5;
        this.secondary = secondary;
        this.extra = extra;
        this.primary = primary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // getClass() here only forces a NullPointerException if the Integer is null;
                    // its value is not read.
                    integer.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    kotlin.jvm.functions.Function0 secondary = (kotlin.jvm.functions.Function0) this.secondary;
                    ForgotViewModel viewModel = (ForgotViewModel) extra;
                    AuthScreensKt.ForgotPasswordScreen((kotlin.jvm.functions.Function0) primary, secondary, viewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ChatComposables.ErrorBanner((LicenseBanner) extra, (kotlin.jvm.functions.Function0) primary, (kotlin.jvm.functions.Function0) this.secondary, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function1 secondary = (Function1) this.secondary;
                    ChatViewModel viewModel = (ChatViewModel) extra;
                    ChatRouteKt.ChatRoute((kotlin.jvm.functions.Function0) primary, secondary, viewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SharedUtils.VoiceInputModal((kotlin.jvm.functions.Function0) primary, (Function1) this.secondary, (SpeechRepository) extra, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    integer.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The search screen, whose field holds the query: primary (the text) is not
                    // passed, and no back action travels with this kind.
                    SearchScreenKt.SearchScreen(new NoOpLambda(), (Function1) this.secondary, (SearchViewModel) extra, composer, updatedFlags, 0);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0–4 lands here, so secondary and extra must hold Strings (or
            // null) for this branch.
            default:
                {
                    integer.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    AuthScreensKt.InfoScreen((String) this.secondary, (String) extra, (kotlin.jvm.functions.Function0) primary, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
