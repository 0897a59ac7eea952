/*
 * The target excludes brackets, so "[[a]]" matches with target "a", while "[[]]" and "[[a[b]]" do
 * not match.
 */
package links

/** A `[[target]]` link in a note body; group 1 is the target. */
object WikiLinks {
    val regex = Regex("""\[\[([^\[\]]+)]]""")
}
