package app.auth2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import authui.AuthScreensKt;
import core.FunctionValue;
import core.VoidResult;
import editing.EditState;
import fields.FieldState;
import forms.FormState;
import input.InputFieldsKt;
import result.ResultHelperKt;
import screens.AuthNavGraphKt;
import startup.StartupScreenKt;

/**
 * Restart body for one of six composables, chosen by kind. primary, secondary and extra are cast
 * to that composable's parameter types, so a mismatched kind throws ClassCastException on invoke.
 */
public final class ComposeCallWithFlags implements functions.ComposableFunction2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final int changedFlags;

    /**
     * Accepts any kind. Kinds 0, 2, 3 and 4 are reachable only through this constructor.
     */
    public ComposeCallWithFlags(int changedFlags, int kind, FunctionValue secondary, Object primary, Object extra) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Always kind 1, the EntryScreen call.
     */
    public ComposeCallWithFlags(StartupScreenKt startup, functions.ComposableFunction0 primary, functions.ComposableFunction0 secondary, int changedFlags) {
        this.kind = 1;
        this.extra = startup;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Always kind 5. The default branch handles it as InfoScreen(secondary, extra, primary).
     */
    public ComposeCallWithFlags(String secondary, String extra, functions.ComposableFunction0 primary, int changedFlags) {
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
        // In each branch the Integer argument is only null-checked, by getClass or intValue. Its
        // value is ignored.
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    integer.getClass();
                    // Setting bit 0 before updateChangedFlags marks the call as forced, so the
                    // restarted composable does not skip. Every branch follows the same rule.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    functions.ComposableFunction0 secondary = (functions.ComposableFunction0) this.secondary;
                    ForgotViewModel viewModel = (ForgotViewModel) extra;
                    AuthScreensKt.ForgotPasswordScreen((functions.ComposableFunction0) primary, secondary, viewModel, composer, updatedFlags);
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    AuthNavGraphKt.EntryScreen((StartupScreenKt) extra, (functions.ComposableFunction0) primary, (functions.ComposableFunction0) this.secondary, composer, updatedFlags);
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function1 secondary = (Function1) this.secondary;
                    FormState formState = (FormState) extra;
                    AuthNavGraphKt.FormScreen((functions.ComposableFunction0) primary, secondary, formState, composer, updatedFlags);
                    return VoidResult.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ResultHelperKt.InputScreen((functions.ComposableFunction0) primary, (Function1) this.secondary, (EditState) extra, composer, updatedFlags);
                    return VoidResult.INSTANCE;
                }
            case 4:
                {
                    integer.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    InputFieldsKt.TextInputField((String) primary, (Function1) this.secondary, (FieldState) extra, composer, updatedFlags);
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    integer.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    AuthScreensKt.InfoScreen((String) this.secondary, (String) extra, (functions.ComposableFunction0) primary, composer, updatedFlags);
                    return VoidResult.INSTANCE;
                }
        }
    }
}
