package app.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The welcome steps, 0 to 2, with only what ActionHandler calls. Added by the chat area so that
 * ActionHandler.kt compiles; the welcome job still has to keep "onboarding_done_v1" in finish().
 */
class OnboardingViewModel(context: Context) : ViewModel() {
    val step = MutableStateFlow(0)

    fun finish(onDone: () -> Unit) = onDone()
}
