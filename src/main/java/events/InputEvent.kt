/*
 * Being sealed, InputEvent lets a when cover all four cases exhaustively; InputEnded is one shared
 * instance, matched by identity.
 */
package events

/** What a voice recognition emits: partial and final text, its end, or an error. */
sealed class InputEvent

class PartialInput(@JvmField val text: String) : InputEvent()

class FinalInput(@JvmField val text: String) : InputEvent()

object InputEnded : InputEvent()

class InputError(@JvmField val message: String) : InputEvent()
