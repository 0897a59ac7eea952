package H3

/** A deep link waiting for the app: [com.calnotro.android.VerifyTokenEvent] or [com.calnotro.android.ResetTokenEvent]. */
abstract class VoiceInputState
