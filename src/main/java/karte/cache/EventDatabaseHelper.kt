/*
 * Creates and recreates the SQLite events table for the event cache. Column names and SQL types
 * come from the d.b map of Cursor field-type codes and follow an _id integer primary key. onCreate
 * calls createTable once for each registered column set. onUpgrade first drops the events table,
 * so cached rows are lost whenever the version, which is the size of registeredColumns, changes.
 */
package karte.cache

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class EventDatabaseHelper(context: Context, dbName: String, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(context, dbName, factory, version) {

    companion object {
        /**
         * The size of this set becomes the database version in EventDataStore, so adding or
         * removing entries changes the schema version.
         */
        val registeredColumns: LinkedHashSet<FavoriteRequestPayloadSerializer2> = LinkedHashSet()

        fun createTable(db: SQLiteDatabase, fields: FavoriteRequestPayloadSerializer2) {
            // Maps each registered Cursor.FIELD_TYPE_* code to its SQL column type
            val columnList = (io.karte.android.tracking.queue.d.b as Map<*, *>).map { (key, value) ->
                val type = when ((value as Number).toInt()) {
                    Cursor.FIELD_TYPE_NULL -> "NULL"
                    Cursor.FIELD_TYPE_INTEGER -> "INTEGER"
                    Cursor.FIELD_TYPE_FLOAT -> "REAL"
                    Cursor.FIELD_TYPE_STRING -> "TEXT"
                    Cursor.FIELD_TYPE_BLOB -> "BLOB"
                    else -> ""
                }
                (key as String) + "  " + type
            }.joinToString(", ")
            dk.b_2.a("Karte.DataStore", "onCreate, $columnList", null)
            // IF NOT EXISTS makes later calls do nothing once the table exists, even if the column
            // list has changed.
            db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, $columnList)")
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // If registeredColumns is empty, no table is created.
        for (fields in registeredColumns) {
            createTable(db, fields)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        dk.b_2.a("Karte.DataStore", "onUpgrade $oldVersion -> $newVersion", null)
        for (fields in registeredColumns) {
            db.execSQL("DROP TABLE IF EXISTS events")
            createTable(db, fields)
        }
    }
}
