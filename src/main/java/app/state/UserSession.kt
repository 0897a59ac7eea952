package app.state

/** The signed-in session as kept in encrypted preferences. */
class UserSession(
    val token: String,
    val userId: String,
    val email: String,
    val encryptionKey: ByteArray,
    val encryptionKeyVersion: Int,
    val lastLoginAt: Long,
)
