/*
 * Deep-link event holding one token. Equality and hash depend only on that token, and toString
 * prints "Verify(token=" followed by the token.
 */
package com.calnotro.android;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyTokenEvent extends DeepLinkEvent {
    public final String token;

    public VerifyTokenEvent(String token) {
        this.token = token;
    }

    public final String toString() {
        return new StringBuilder("Verify(token=").append(this.token).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires this exact type, so a ResetTokenEvent with the same token is never equal.
        if (!(obj instanceof VerifyTokenEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ((VerifyTokenEvent) obj).token)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null token; equal tokens give equal hashes, matching equals.
        return this.token.hashCode();
    }
}
