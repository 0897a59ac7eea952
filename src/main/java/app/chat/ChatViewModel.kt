/*
 * Keeps the chat screen's state in one MutableStateFlow, which every action changes by copying it
 * with new values. init starts three coroutines in viewModelScope, so all of them stop when the
 * ViewModel is cleared; the first recombines license and session whenever either changes. send
 * launches the answer as generationJob. Each streamed chunk then passes through appendChunk, which
 * keeps one growing message at the end of the list.
 */
package app.chat

import account.SelectedLicense
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.streamChat
import app.api.usage
import app.auth.AuthSessionManager
import app.state.UserSession
import banner.LicenseBanner
import com.calnotro.android.data.llm.LlamaEngine
import com.calnotro.android.data.model.ChatMessage
import com.calnotro.android.data.model.Conversation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import licensing.License
import models.ChatUsage
import models.ModelCatalog
import org.json.JSONObject
import repository.ChatRepository
import repository.NoteRepository
import session.SyncManager

class ChatViewModel(
    @JvmField val repository: ChatRepository,
    @JvmField val noteRepository: NoteRepository,
    private val llamaEngine: LlamaEngine,
    private val apiClient: ApiClient,
    private val sessionRepository: AuthSessionManager,
    @JvmField val syncManager: SyncManager,
) : ViewModel() {

    /**
     * The state starts with no conversation, no messages, empty input and AiProvider.LOCAL_GEMMA
     * as the model.
     */
    @JvmField
    val uiState = MutableStateFlow(
        ChatUiState(
            null, emptyList<ChatMessage>(), "", AiProvider.LOCAL_GEMMA, true, false, false,
            emptyList<Conversation>(), License(), null, ModelCatalog.models, null, null,
        )
    )

    /** The answer being generated; stop() cancels it. */
    var generationJob: Job? = null

    /**
     * It is built once per view model, so its one-minute cache is shared by every refreshUsage
     * call for this screen.
     */
    val usageRepository = UsageRepository(apiClient, sessionRepository)

    /**
     * This is null until a conversation is chosen, and messages waits for the first non-null id.
     */
    private val activeConversation = MutableStateFlow<String?>(null)
    val conversations = repository.chatStore.flowConversations()

    @OptIn(ExperimentalCoroutinesApi::class)
    val messages = activeConversation.filterNotNull().flatMapLatest { repository.chatStore.flowMessages(it) }

    init {
        @Suppress("UNCHECKED_CAST")
        val withAccount = ModelSelectionMapper(3, null) as suspend (License, UserSession?) -> Pair<License, SelectedLicense?>
        viewModelScope.launch {
            // combine emits only after both the license flow and the session flow have produced a
            // value, then again whenever either one changes.
            combine(syncManager.licenseManager.licenseFlow, sessionRepository.sessionFlow, withAccount).collect(UiStateEmitter(this@ChatViewModel, 1))
        }
        viewModelScope.launch { AwaitBothFlows(this@ChatViewModel)() }
        viewModelScope.launch { SelectLatestConversation(this@ChatViewModel)() }
    }

    /**
     * Conversations are handed to emitter kind 0 before messages go to kind 2, one after the other
     * in the caller's coroutine.
     */
    suspend fun updateScreenState(conversations: List<Conversation>, messages: List<ChatMessage>) {
        UiStateEmitter(this, 0).emit(conversations)
        UiStateEmitter(this, 2).emit(messages)
    }

    /** LoadMessages and ObserveConversations call these on each change; AwaitBothFlows already shows both lists. */
    fun onMessagesChanged() {}

    fun onConversationsChanged() {}

    fun setActiveConversation(id: String) {
        // Setting activeConversation switches the messages flow. uiState gets the same id so the
        // drawer can mark that row as selected.
        activeConversation.value = id
        uiState.update { it.copy(conversationId = id, drawerOpen = false) }
    }

    fun setInput(text: String) = uiState.update { it.copy(input = text) }

    fun switchModel(model: AiProvider) = uiState.update { it.copy(model = model) }

    fun toggleDrawer() = uiState.update { it.copy(drawerOpen = !it.drawerOpen) }

    fun dismissBanner() = uiState.update { it.copy(licenseBanner = null) }

    fun newConversation() {
        viewModelScope.launch { CreateConversation(this@ChatViewModel)() }
    }

    fun deleteConversation(id: String) {
        viewModelScope.launch { DeleteConversation(this@ChatViewModel, id)() }
    }

    /** Deletes every conversation and starts a new one. */
    fun clearHistory() {
        viewModelScope.launch {
            repository.chatStore.deleteAllConversations()
            CreateConversation(this@ChatViewModel)()
        }
    }

    /** Sends the input to the selected model in the active conversation; blank input does nothing. */
    fun send() {
        // state is a single snapshot, so the conversation and model used are those at the moment
        // of the tap, even if the model is switched while the answer streams.
        val state = uiState.value
        // The input is trimmed first, so "  hi  " is sent as "hi" and input made only of spaces
        // counts as empty.
        val query = state.input.trim()
        // Without an active conversation, send returns early and leaves the input as typed.
        val convId = state.conversationId ?: return
        if (query.isEmpty()) return
        // The input is cleared and isGenerating raised before the job starts, so a second tap
        // reads an empty input and returns.
        uiState.update { it.copy(input = "", isGenerating = true) }
        // Until noteQueryRunner starts the answer, stop() cancels the whole send.
        generationJob = viewModelScope.launch { noteQueryRunner(this@ChatViewModel, convId, query, state.model) }
    }

    fun stop() {
        // With no job, only the flag is cleared; cancelling a job that has already finished has no
        // effect.
        generationJob?.cancel()
        uiState.update { it.copy(isGenerating = false) }
    }

    /** Queues a stored message for upload; SyncManager drops it without a session or with sync off. */
    suspend fun queueSync(message: ChatMessage) = syncManager.queueChange(
        "message", message.id,
        JSONObject().put("conversation_id", message.conversationId).put("role", message.role).put("content", message.content).put("created_at", message.createdAt).toString(),
    )

    suspend fun streamProvider(convId: String, pv: AiProvider, systemPrompt: String, query: String, resp: StringBuilder) =
        apiClient.streamChat(sessionRepository.sessionFlow.value?.token, pv.id, convId, systemPrompt, query).collect(ChunkCollector(resp, this, pv.id))

    suspend fun streamGemini(convId: String, systemPrompt: String, query: String, resp: StringBuilder) =
        streamProvider(convId, AiProvider.GEMINI, systemPrompt, query, resp)

    suspend fun streamLocal(systemPrompt: String, query: String, resp: StringBuilder) =
        llamaEngine.generate("$systemPrompt\n$query").collect(ChunkCollector(this, query, resp))

    companion object {
        // This is the reserved id of the in-progress answer; appendChunk removes any message with
        // this id before adding the new one.
        private const val STREAMING = "streaming"

        /** Adds a streamed chunk to the answer and shows the answer so far as the last message. */
        @JvmStatic
        fun appendChunk(vm: ChatViewModel, chunk: String, resp: StringBuilder) {
            // resp holds the whole answer so far, and the message is rebuilt from it each time
            // rather than from the single chunk.
            resp.append(chunk)
            vm.uiState.update { s ->
                val shown = s.messages.filter { (it as ChatMessage).id != STREAMING }
                val now = System.currentTimeMillis()
                // A missing conversation id becomes an empty string. The timestamp is taken fresh
                // for every chunk, and the model field is the provider selected at the time of
                // this update.
                s.copy(messages = shown + ChatMessage(STREAMING, s.conversationId.orEmpty(), "assistant", resp.toString(), s.model.id, now))
            }
        }
    }
}

/** The signed-in account's cloud-chat usage from the backend, asked again once the last answer is a minute old. */
class UsageRepository(private val apiClient: ApiClient, private val sessionRepository: AuthSessionManager) {
    /**
     * Whatever the last fetch returned is kept here, including null, and is returned as is until
     * the next fetch.
     */
    private var usage: ChatUsage? = null
    /**
     * A start value of 0 makes the first call always stale, because the current time is far beyond
     * 60,000 ms.
     */
    private var checkedAt = 0L

    suspend fun refreshIfStale(): ChatUsage? {
        // The comparison is strictly greater. If the last check was at 1,000,000 ms, a call at
        // 1,060,000 returns the cached value, while one at 1,060,001 fetches again.
        if (System.currentTimeMillis() - checkedAt > 60_000) {
            usage = apiClient.usage(sessionRepository.sessionFlow.value?.token)
            // checkedAt moves only after the fetch returns, so a fetch that throws leaves the
            // cache stale and the next call tries again.
            checkedAt = System.currentTimeMillis()
        }
        return usage
    }
}

/** ChatUiState.copy with named fields for the Kotlin callers; history, license and models are kept. */
fun ChatUiState.copy(
    conversationId: String? = this.conversationId,
    messages: List<*> = this.messages,
    input: String = this.input,
    model: AiProvider = this.model,
    isGenerating: Boolean = this.isGenerating,
    drawerOpen: Boolean = this.drawerOpen,
    usage: ChatUsage? = this.usage,
    licenseBanner: LicenseBanner? = this.licenseBanner,
): ChatUiState = ChatUiState.copy(
    this, conversationId, messages, input, model, isGenerating, drawerOpen, null, null, usage, null, licenseBanner, 128 or 256 or 1024,
)
