package app.settings;

import android.content.Context;

import androidx.lifecycle.K_2;
import androidx.lifecycle.Q_2;

import app.flow.MappedFlow;
import app.prefs.AppDataStores;

import f3.Intrinsics;

import s3.P_2;
import s3.V_2;
import s3.Y_2;

public final class SettingsViewModel extends Q_2 {
    public final Context appContext;
    public final P_2 settings;

    public SettingsViewModel(Context context) {
        Intrinsics.f(context, "context");
        this.appContext = context;
        s3.h_2 data = ((b1.h_2)((R4.a_2) AppDataStores.getAppDataStore2(context)).c).getData();
        // 127 has bits 1 and 2 set, so the initial state shows sync and voice on until the store
        // emits.
        SettingsState settingsState = new SettingsState(127, false, false);
        this.settings = V_2.p(new MappedFlow(data, 1), K_2.i(this), Y_2.a(2, 5000L), settingsState);
    }
}
