/*
 * Password strength levels from Empty to Strong, scored 0 through 4.
 */
package app.forms;

public enum PasswordStrength {
    Empty(0),
    Weak(1),
    Fair(2),
    Good(3),
    Strong(4);

    public static final PasswordStrengthRater rater = new PasswordStrengthRater();
    public final int score;

    PasswordStrength(int score) {
        this.score = score;
    }
}
