package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey

/** FTS virtual table mirroring [Note] for full-text search. */
@Entity(tableName = "notes_fts")
@Fts4(contentEntity = Note::class)
data class NoteFts(
    @PrimaryKey val rowid: Long,
    val title: String,
    val body: String,
)
