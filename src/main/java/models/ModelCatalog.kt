package models

/** One model as the chat's model menu shows it; tier "pro" models are labelled for other plans. */
class ModelInfo(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val tier: String,
    @JvmField val description: String,
    @JvmField val enabled: Boolean,
)

object ModelCatalog {
    @JvmField
    val models = listOf(
        ModelInfo("openai", "GPT-4o", "pro", "OpenAI, through Pulse's server", true),
        ModelInfo("claude", "Claude", "pro", "Anthropic, through Pulse's server", true),
        ModelInfo("gemini", "Gemini", "free", "Google, through Pulse's server", true),
        ModelInfo("local-gemma", "Gemma · on device", "free", "Runs on this device, offline", true),
    )
}

/** The account's cloud-chat usage; the chat screen shows a usage line while it is known. */
class ChatUsage(val usedToday: Long, val limit: Long)
