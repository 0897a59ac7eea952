/*
 * Pairs each chat model with a stable id string and a display label for the menu.
 */
package app.chat

/**
 * The chat models: three cloud providers answered through the app's backend, and the on-device
 * engine. The menu lists them in this order; id matches ModelCatalog's ids.
 */
enum class AiProvider(@JvmField val id: String, @JvmField val label: String) {
    OPENAI("openai", "GPT-4o"),
    CLAUDE("claude", "Claude"),
    GEMINI("gemini", "Gemini"),
    LOCAL_GEMMA("local-gemma", "Gemma · on device"),
}
