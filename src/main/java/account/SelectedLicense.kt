package account

/** The signed-in account as the chat sees it, with the plan its licence gives. */
class SelectedLicense(name: String?, email: String, handle: String, signedIn: Boolean, @JvmField val plan: String, since: Long)
