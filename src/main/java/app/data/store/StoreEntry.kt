package app.data.store

/** A stored entry: listed as a row (title over content) and put into a prompt as "### title". */
class StoreEntry(@JvmField val id: String, @JvmField val title: String, @JvmField val content: String)
