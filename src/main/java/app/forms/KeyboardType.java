/*
 * Four keyboard kinds, forwarded by TextFieldBlock to AuthField.
 */
package app.forms;

public enum KeyboardType {
    Text,
    Email,
    Password,
    Number;
}
