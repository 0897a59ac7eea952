/*
 * A data class, so equality and copy let a publisher emit each licence change as a new value.
 * isActive checks the exact string "pro", so every other tier, "Pro" included, counts as inactive.
 */
package licensing

/** Where a License came from: the backend, the cache (or the free fallback), or no session. */
enum class Schedulers { Online, Offline, Unauth }

/** The account's licence tier ("free", "pro" or "unauth") as LicenseManager publishes it. */
data class License(
    val tier: String = "free",
    val expiresAt: Long = 0L,
    val source: Schedulers = Schedulers.Offline,
    val isRefreshing: Boolean = false,
) {
    fun isActive(): Boolean = tier == "pro"
}
