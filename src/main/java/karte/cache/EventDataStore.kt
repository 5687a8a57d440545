/*
 * Holds the shared database helper for cached events, a map in memory of events keyed by row id,
 * and the conversion of an event into ContentValues. The database version is the number of
 * registered column sets, so any change in that number makes the helper upgrade. EventReader
 * reaches this store through the companion instance, which must be assigned before any read.
 */
package karte.cache

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.database.Cursor

internal class EventDataStore(context: Context) {
    val dbHelper: EventDatabaseHelper

    init {
        val columnCount = EventDatabaseHelper.registeredColumns.count()
        // SQLiteOpenHelper rejects versions below 1, so at least one column set must be registered
        // before this constructor runs.
        dbHelper = EventDatabaseHelper(context, "krt_cache.db", null, columnCount)
    }

    /**
     * EventReader fills this map with every row it reads from the table, keyed by _id, and
     * searches it before querying the database.
     */
    val columnTypes = LinkedHashMap<Long, io.karte.android.tracking.queue.f>()
    val columnSet = LinkedHashSet<Any>()

    val cursorWindowSize: Int = runCatching {
        val resources: Resources = Resources.getSystem()
        val resourceId: Int = resources.getIdentifier("config_cursorWindowSize", "integer", "android")
        // The platform value is in KB, so a setting of 2048 gives 2,097,152 bytes; if the lookup
        // throws, the value falls back to 1,048,576.
        resources.getInteger(resourceId) * 1024
    }.getOrNull() ?: 1024 * 1024

    fun toContentValues(event: io.karte.android.tracking.queue.f): ContentValues {
        val values = ContentValues()
        val columns = mapOf(
            "visitor_id" to event.f(),
            "original_pv_id" to event.b(),
            "pv_id" to event.c(),
            "event" to event.b["event"] as String,
            "retry" to event.d(),
            "state" to event.b["state"] as Int,
        )
        // Each column is stored according to its registered Cursor.FIELD_TYPE_* code
        for ((key, value) in columns) {
            // Keys missing from the d.b type map give null here and are stored as SQL NULL; a
            // value whose runtime type differs from its registered code makes the cast throw.
            when ((io.karte.android.tracking.queue.d.b as Map<*, *>)[key] as Int?) {
                Cursor.FIELD_TYPE_INTEGER -> values.put(key, value as Int)
                Cursor.FIELD_TYPE_STRING -> values.put(key, value as String)
                Cursor.FIELD_TYPE_FLOAT -> values.put(key, value as Double)
                Cursor.FIELD_TYPE_BLOB -> values.put(key, value as ByteArray)
                else -> values.putNull(key)
            }
        }
        return values
    }

    companion object {
        lateinit var instance: EventDataStore
    }
}
