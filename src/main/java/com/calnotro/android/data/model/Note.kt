/*
 * Room entity for a note. NoteFts uses it as the content table for full-text search over title and
 * body.
 */
package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes")
data class Note(
    @PrimaryKey @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val pinned: Boolean,
    @JvmField val sizeBytes: Int,
    @JvmField val backlinkCount: Int,
)
