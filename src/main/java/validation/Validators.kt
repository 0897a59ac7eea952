package validation

/** The email check the auth forms share. */
object Validators {
    @JvmField
    val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

    @JvmStatic
    fun isValidEmail(email: String): Boolean = emailPattern.matches(email)
}
