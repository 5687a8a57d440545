/*
 * Reads queued events that match a list of conditions, first from the in-memory map of
 * EventDataStore and then from the events table. Each condition is a triple of column, navigator
 * and value. In memory the navigator's matches tests the field's text form. For the database,
 * ColumnDescriptionFormatter builds the selection and the values become bound arguments. Rows read
 * from the database are rebuilt into event objects using the d.b type map and also put into the
 * in-memory map. Later calls can therefore be answered from memory. close ends a transaction on
 * the writable database, so one must already be open.
 */
package karte.cache

import android.database.Cursor
import android.database.sqlite.SQLiteBlobTooBigException
import java.io.Closeable

internal class EventReader() : Closeable {
    fun readEvents(condition: List<Triple<String, ArticleNavigator, String>>): List<io.karte.android.tracking.queue.f> {
        // Cached events that satisfy every condition are returned without touching the database
        val albumLikeFields = EventDataStore.instance.columnTypes
        val collector = LinkedHashMap<Long, io.karte.android.tracking.queue.f>()
        // One failing condition skips to the next cached event; an empty condition list matches
        // every cached event.
        label@ for ((id, album) in albumLikeFields.entries) {
            for ((block, mediaType, execFilter) in condition) {
                if (!mediaType.matches(execFilter, "${album.b[block]}")) {
                    continue@label
                }
            }
            collector[id] = album
        }
        val cached = collector.values.toList()
        // A non-empty result from memory is returned at once, even if the table holds other
        // matching rows that were never cached.
        if (cached.isNotEmpty()) {
            return cached
        }

        // Two conditions become "c1 L1 ? AND c2 L2 ?", and args below supplies the values in the
        // same order as the placeholders.
        val query = condition.joinToString(
            separator = " AND ",
            transform = ColumnDescriptionFormatter
        )
        val args = condition.map { it.third }.toTypedArray()

        dk.b_2.a("Karte.DataStore", "read from db, $query, ${args.joinToString("")}", null)

        val cursor = EventDataStore.instance.dbHelper.readableDatabase.query(
            "events",
            null,
            query,
            args,
            null,
            null,
            "_id ASC"
        )

        val events = mutableListOf<io.karte.android.tracking.queue.f>()

        cursor.use { subCursor ->
            try {
                // Each position is visited in order; rows arrive sorted by ascending _id.
                repeat(subCursor.count) { index ->
                    subCursor.moveToPosition(index)
                    val columnNames = subCursor.columnNames
                    val mapping = columnNames.mapIndexed { idx, col ->
                        if (idx == -1) {
                            col to null
                        } else {
                            // Each column is read with the getter for its registered code; columns
                            // missing from the type map, which may include _id, become null
                            // entries.
                            when ((io.karte.android.tracking.queue.d.b as Map<*, *>)[col] as Int?) {
                                Cursor.FIELD_TYPE_INTEGER -> col to subCursor.getInt(idx)
                                Cursor.FIELD_TYPE_STRING -> col to subCursor.getString(idx)
                                Cursor.FIELD_TYPE_FLOAT -> col to subCursor.getDouble(idx)
                                Cursor.FIELD_TYPE_BLOB -> col to subCursor.getBlob(idx)
                                else -> col to null
                            }
                        }
                    }.toMap()

                    val record = io.karte.android.tracking.queue.f().apply {
                        b.putAll(mapping)
                        // The row id is read separately, so the key stays set even when _id has no
                        // registered type.
                        a = subCursor.getLong(subCursor.getColumnIndex("_id"))
                    }
                    events.add(record)
                    // Caching the record lets a later call with matching conditions return it
                    // without a query.
                    EventDataStore.instance.columnTypes[record.a] = record
                }
            } catch (e: SQLiteBlobTooBigException) {
                dk.b_2.f("Karte.DataStore", "drop table:${"events"}, because too big row and cannot read.")
                EventDataStore.instance.dbHelper.writableDatabase
                    .delete("events", null, null)
            } catch (e: Exception) {
                // Other failures are only logged, and the partial list is returned.
                dk.b_2.b("Karte.DataStore", "Error occurred: ${e.message}", e)
            }
        }

        return events
    }

    /**
     * endTransaction requires a transaction already begun on this database by the caller.
     */
    override fun close() = EventDataStore.instance.dbHelper.writableDatabase.endTransaction()
}
