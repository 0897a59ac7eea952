package ui

/** Shows a short message to the user. */
fun interface ToastPresenter {
    fun show(message: String)
}
