/*
 * Fills a newly created database with five sample notes. Room calls onCreate when the database is
 * first created, after its tables exist, so the seeds are not re-added on later opens.
 * seed-welcome and seed-release both get now for both timestamps. Because of that tie, the
 * updatedAt DESC order in NoteDao.searchWithSnippet does not decide which of the two comes first.
 */
package app.data.store;

import kotlin.collections.CollectionsKt;

import com.calnotro.android.data.model.Note;

import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 Note seeder — inserts the sample notes and their full-text search rows.
 */
public final class SeedNotesCallback extends RoomDatabase.Callback {

    // Inserts each seed note row and its notes_fts entry.
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // One timestamp is taken so every seed is dated from the same instant.
        long now = System.currentTimeMillis();
        // 86400000 ms is one day, so "now - 86400000 * 2" is two days back. The product is int
        // arithmetic: multipliers up to 24 fit, but 25 gives 2160000000 and overflows before
        // widening to long.
        List notes = CollectionsKt.listOf(new Note[]{new Note("seed-welcome", "Welcome to Pulse", "# Welcome to Pulse\n\nThis is your first note. Pulse is a local-first markdown\nnotebook with **backlinks**, voice input, and a local\nAI chat.\n\n## Try it\n\n- Type [[ to link to another note\n- Use the mic button in chat for voice input\n- Search is offline (FTS5) — try a query\n\n> Your notes are yours. No account. No cloud STT.", now, now, true, 0, 3), new Note("seed-standup", "Daily standup — Aug 8", "## Today\n- [x] Ship onboarding\n- [x] Wire up FTS\n- [ ] Sync worker\n- [ ] Model preflight", now - 86400000, now - 86400000, false, 0, 0), new Note("seed-release", "Pulse v3.1 release notes", "# Pulse v3.1\n\n- Backlinks panel on the editor\n- Voice input (Android SpeechRecognizer, no cloud)\n- Sync (PRO): end-to-end encrypted\n- Bug fixes & polish", now, now, false, 0, 12), new Note("seed-pulse-web", "Project: Pulse web (sync preview)", "# Pulse web\n\nStatus: in development.\n\nStack: Astro + React, Svelte islands.\nBackend: Cloudflare Workers.", now - 86400000, now - 86400000 * 2, false, 0, 24), new Note("seed-reading", "Reading list — Q3 2026", "# Reading list\n\n- [ ] \"Designing Data-Intensive Applications\" (re-read)\n- [ ] Papers on local-first sync (Martin Kleppmann)\n- [x] \"Crafting Interpreters\" — finished", now - 86400000 * 3, now - 86400000 * 4, false, 0, 2)});
        // The list is raw, so each element is cast back to Note. An element of another type would
        // throw ClassCastException.
        Iterator iterator = notes.iterator();
        // Five notes give ten execSQL calls, two per note, run in list order.
        while (iterator.hasNext()) {
            // The Note fields are bound positionally, in the order of the column list in the
            // INSERT.
            Note note = (Note) iterator.next();
            // pinned is stored as 1 or 0; readers turn any nonzero value back into true.
            db.execSQL(
                    "INSERT INTO notes(id, title, body, createdAt, updatedAt, pinned, sizeBytes, backlinkCount) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{note.id, note.title, note.body, note.createdAt, note.updatedAt, note.pinned ? 1 : 0, note.sizeBytes, note.backlinkCount});
            // This must follow the notes insert, because the FTS rowid is looked up from notes by
            // id so search hits map back to the same row.
            db.execSQL(
                    "INSERT INTO notes_fts(rowid, title, body) VALUES ((SELECT rowid FROM notes WHERE id = ?), ?, ?)",
                    new Object[]{note.id, note.title, note.body});
        }
    }
}
