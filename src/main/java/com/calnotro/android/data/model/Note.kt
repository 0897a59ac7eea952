package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keeps notes_fts in step with this table's title and body.
 */
@Entity(tableName = "notes")
data class Note(
    @PrimaryKey val id: String,
    val title: String,
    val body: String,
    val createdAt: Long,
    val updatedAt: Long,
    val pinned: Boolean,
    val sizeBytes: Int,
    val backlinkCount: Int,
)
