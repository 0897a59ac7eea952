/*
 * Scores a password and draws the score as a four-segment bar with a caption.
 * PasswordStrengthMeter asks PasswordStrength.rater for a rating on every recomposition. It draws
 * nothing for Empty and otherwise fills segments up to the rating's score.
 */
package app.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rates a password: one point each for 8+ characters, 12+ characters, mixed case, a digit, a symbol. */
class PasswordStrengthRater {
    fun rate(password: String): PasswordStrength {
        // Only a truly empty string is Empty. A single space is not empty and scores one point
        // from the symbol check, so it is Weak.
        if (password.isEmpty()) return PasswordStrength.Empty
        // Example: "Password1" has 9 characters, mixed case and a digit but no symbol. That gives
        // 1+0+1+1+0 = 3 points, so Good.
        val points = listOf(
            password.length >= 8,
            password.length >= 12,
            password.any { it.isUpperCase() } && password.any { it.isLowerCase() },
            password.any { it.isDigit() },
            password.any { !it.isLetterOrDigit() },
        ).count { it }
        // Five checks give 0 to 5 points. Both 0 and 1 are Weak, and both 4 and 5 are Strong.
        return when {
            points <= 1 -> PasswordStrength.Weak
            points == 2 -> PasswordStrength.Fair
            points == 3 -> PasswordStrength.Good
            else -> PasswordStrength.Strong
        }
    }
}

/** Four bars filled up to the password's strength, and its name. Nothing while it is empty. */
@Composable
fun PasswordStrengthMeter(password: String, modifier: Modifier = Modifier) {
    val strength = PasswordStrength.rater.rate(password)
    if (strength == PasswordStrength.Empty) return
    val colors = MaterialTheme.colorScheme
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (level in 1..4) {
                // A score of 2 colors the first two bars primary and the last two outlineVariant.
                val color = if (level <= strength.score) colors.primary else colors.outlineVariant
                // An empty Row serves as a bar; weight(1f) splits the width evenly among the four,
                // minus the 4 dp gaps.
                Row(Modifier.weight(1f).height(4.dp).background(color)) {}
            }
        }
        Text(
            "Strength: ${strength.name}", Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.labelSmall, color = colors.onSurfaceVariant,
        )
    }
}
