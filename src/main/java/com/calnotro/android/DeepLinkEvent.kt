package com.calnotro.android

/** A deep link waiting for the app: [VerifyTokenEvent] or [ResetTokenEvent]. */
abstract class DeepLinkEvent
