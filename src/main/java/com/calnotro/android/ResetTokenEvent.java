/*
 * Deep-link event holding one token. Equality and hash depend only on that token, and toString
 * prints "Reset(token=" followed by the token.
 */
package com.calnotro.android;

import kotlin.jvm.internal.Intrinsics;

public final class ResetTokenEvent extends DeepLinkEvent {
    public final String token;

    public ResetTokenEvent(String token) {
        this.token = token;
    }

    public final String toString() {
        return new StringBuilder("Reset(token=").append(this.token).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires this exact type, so a VerifyTokenEvent with the same token is never equal.
        if (!(obj instanceof ResetTokenEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ((ResetTokenEvent) obj).token)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null token; equal tokens give equal hashes, matching equals.
        return this.token.hashCode();
    }
}
