/*
 * An immutable value holding the toggles of the settings screen plus fixed account, subscription
 * and build fields. Only sync and voice depend on the constructor, chosen through a bit mask.
 * proAnnual is always false, proRenewsAt is always null, and the account and version strings are
 * constants. equals, hashCode and toString all draw on the same seven fields.
 */
package app.settings;

import compose.AccountBridges;
import compose.SettingsBridges;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsState {
    public final boolean syncEnabled;
    public final boolean voiceEnabled;
    public final boolean proAnnual;
    public final String proRenewsAt;
    public final String accountName;
    public final String accountEmail;
    public final String version;

    /** Bits 1 and 2 of the mask select the default (true) for sync and voice. */
    public SettingsState(int mask, boolean syncEnabled, boolean voiceEnabled) {
        boolean sync;
        boolean voice;
        // Example: mask 127 has bits 1 and 2 set, so both flags become true whatever booleans are
        // passed; with mask 0, the passed values are kept.
        if ((mask & 1) != 0) {
            sync = true;
        } else {
            sync = syncEnabled;
        }
        if ((mask & 2) != 0) {
            voice = true;
        } else {
            voice = voiceEnabled;
        }
        this.syncEnabled = sync;
        this.voiceEnabled = voice;
        // The remaining fields ignore the constructor arguments, so every instance carries the
        // same values for them.
        this.proAnnual = false;
        this.proRenewsAt = null;
        this.accountName = "Mira";
        this.accountEmail = "mira@mail.example";
        this.version = "0.1.0";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        // The three boolean flags are compared first, as a cheap early exit, before the four
        // string comparisons.
        if (this.syncEnabled != settingsState.syncEnabled || this.voiceEnabled != settingsState.voiceEnabled || this.proAnnual != settingsState.proAnnual) {
            return false;
        }
        // Intrinsics.areEqual tolerates null on either side, which matters for proRenewsAt, the
        // one field set to null here.
        if (!Intrinsics.areEqual(this.proRenewsAt, settingsState.proRenewsAt) || !Intrinsics.areEqual(this.accountName, settingsState.accountName) || !Intrinsics.areEqual(this.accountEmail, settingsState.accountEmail) || !Intrinsics.areEqual(this.version, settingsState.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = AccountBridges.hashStep(AccountBridges.hashStep(Boolean.hashCode(this.syncEnabled) * 31, this.voiceEnabled, 31), this.proAnnual, 31);
        // Because proRenewsAt may be null, it contributes 0 to the hash instead of calling
        // hashCode on it.
        String str = this.proRenewsAt;
        // version is dereferenced without a null check; the constructor always sets it to a
        // non-null constant.
        return this.version.hashCode() + AccountBridges.hashStep(AccountBridges.hashStep((hash + (str == null ? 0 : str.hashCode())) * 31, this.accountName, 31), this.accountEmail, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsState(syncEnabled=");
        sb.append(this.syncEnabled);
        sb.append(", voiceEnabled=");
        sb.append(this.voiceEnabled);
        sb.append(", proAnnual=");
        sb.append(this.proAnnual);
        sb.append(", proRenewsAt=");
        sb.append(this.proRenewsAt);
        sb.append(", accountName=");
        sb.append(this.accountName);
        sb.append(", accountEmail=");
        sb.append(this.accountEmail);
        sb.append(", version=");
        // SettingsBridges.toStringTail receives the builder, the version and the closing
        // parenthesis, and produces the final string.
        return SettingsBridges.toStringTail(sb, this.version, ")");
    }
}
