package app.data.store

/** A note row with its tags as one comma-separated string. */
class NoteSummary(
    val id: String,
    val title: String,
    val body: String,
    val updatedAt: Long,
    val pinned: Boolean,
    val sizeBytes: Int,
    val tagsCsv: String?,
)
