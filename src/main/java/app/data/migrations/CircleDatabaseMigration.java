/*
 * Applies one of four fixed batches of SQLite schema statements to a Room database connection. The
 * batch is chosen by the step number given at construction, not by the start and end versions.
 * Steps 0 and 1 only create tables, indexes and a view. Step 2 and every other number rework the
 * circle views around schema changes, dropping each view before creating it again. Room calls
 * migrate with the open connection, and each statement runs in order through SQLite.execSQL.
 */
package app.data.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class CircleDatabaseMigration extends Migration {
    /**
     * Selects the SQL batch in migrate: 0, 1 and 2 have their own cases, and any other value,
     * negative ones included, runs the default case.
     */
    public final int migrationStep;

    public CircleDatabaseMigration(final int startVersion, final int endVersion, final int step) {
        super(startVersion, endVersion);
        this.migrationStep = step;
    }

    @Override
    public final void migrate(final SQLiteConnection connection) {
        switch (migrationStep) {
            case 0:
                // word is the primary key, so the history holds at most one row per word; IF NOT
                // EXISTS leaves an existing table as it is.
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `search_history` (`word` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`word`))");
                break;
            case 1:
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `circles` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT, `member_count` INTEGER NOT NULL, `is_joined` INTEGER NOT NULL, `created` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // With foreign keys enforced, deleting a circles row also deletes its chat
                // messages, and the two tables created after this one cascade the same way; every
                // parent_message_* column is nullable, so a message without a parent stores NULL
                // in each.
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `circle_chat` (`message_id` TEXT NOT NULL, `content` TEXT NOT NULL, `content_type` INTEGER NOT NULL, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `deleted_type` INTEGER, `circle_id` INTEGER NOT NULL, `parent_message_message_id` TEXT, `parent_message_content_type` INTEGER, `parent_message_content` TEXT, `parent_message_deleted_type` INTEGER, `parent_message_author_id` INTEGER, `parent_message_author_name` TEXT, `parent_message_author_description` TEXT, `parent_message_author_image` TEXT, `parent_message_author_image_url` TEXT, `parent_message_author_created` INTEGER, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_description` TEXT NOT NULL, `author_image` TEXT NOT NULL, `author_image_url` TEXT NOT NULL, `author_created` INTEGER NOT NULL, PRIMARY KEY(`message_id`), FOREIGN KEY(`circle_id`) REFERENCES `circles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the foreign key column so that the rows for one circle can be found
                // without scanning the whole chat table.
                SQLite.execSQL(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_circle_chat_circle_id` ON `circle_chat` (`circle_id`)");
                // circle_id is both the primary key and the foreign key, so each circle has at
                // most one additional-info row.
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `circle_additional_info` (`latest_message_datetime` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `reply_unread_count` INTEGER NOT NULL, `circle_id` INTEGER NOT NULL, PRIMARY KEY(`circle_id`), FOREIGN KEY(`circle_id`) REFERENCES `circles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `circle_sort_index` (`sort_index` INTEGER NOT NULL, `sort_circle_id` INTEGER NOT NULL, PRIMARY KEY(`sort_circle_id`), FOREIGN KEY(`sort_circle_id`) REFERENCES `circles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The LEFT JOINs keep circles that have no additional-info or sort-index row, with
                // NULL in those joined columns.
                SQLite.execSQL(
                        connection,
                        "CREATE VIEW `circles_with_additional_info` AS SELECT * FROM circles AS c LEFT JOIN circle_additional_info AS i ON c.id = i.circle_id LEFT JOIN circle_sort_index AS s ON c.id = s.sort_circle_id");
                break;
            case 2:
                // DROP VIEW has no IF EXISTS, so a view named circles must already exist here or
                // the statement throws and the migration fails.
                SQLite.execSQL(
                        connection,
                        "DROP VIEW circles");
                // The new thread_id column is nullable with a NULL default, so existing messages
                // read NULL.
                SQLite.execSQL(
                        connection,
                        "ALTER TABLE `circle_chat_messages` ADD COLUMN `thread_id` TEXT DEFAULT NULL");
                // Rows are keyed by thread_info_id, which the circle_chat_thread_root view matches
                // to a message's message_id; each row cascades away with its circle_entities row.
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `circle_chat_thread_info` (`thread_info_id` TEXT NOT NULL, `message_count` INTEGER NOT NULL, `is_posted` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `latest_posted_at` INTEGER NOT NULL, `thread_circle_id` INTEGER NOT NULL, PRIMARY KEY(`thread_info_id`), FOREIGN KEY(`thread_circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_circle_chat_thread_info_thread_circle_id` ON `circle_chat_thread_info` (`thread_circle_id`)");
                // Recreates circles as a view over circle_entities, using the same joins step 1
                // used for circles_with_additional_info.
                SQLite.execSQL(
                        connection,
                        "CREATE VIEW `circles` AS SELECT * FROM circle_entities AS c LEFT JOIN circle_additional_info AS i ON c.id = i.circle_id LEFT JOIN circle_sort_index AS s ON c.id = s.sort_circle_id");
                SQLite.execSQL(
                        connection,
                        "CREATE VIEW `circle_chat_thread_root` AS SELECT * FROM circle_chat_messages AS chat LEFT JOIN circle_chat_thread_info AS info ON chat.message_id = info.thread_info_id");
                break;
            default:
                // Both views are dropped before circle_entities is altered and are then created
                // again with the same SELECT text as in step 2.
                SQLite.execSQL(
                        connection,
                        "DROP VIEW circles");
                SQLite.execSQL(
                        connection,
                        "DROP VIEW circle_chat_thread_root");
                // Existing circles get NULL for notification_enabled, since the column is nullable
                // with a NULL default.
                SQLite.execSQL(
                        connection,
                        "ALTER TABLE `circle_entities` ADD COLUMN `notification_enabled` INTEGER DEFAULT NULL");
                SQLite.execSQL(
                        connection,
                        "CREATE VIEW `circles` AS SELECT * FROM circle_entities AS c LEFT JOIN circle_additional_info AS i ON c.id = i.circle_id LEFT JOIN circle_sort_index AS s ON c.id = s.sort_circle_id");
                SQLite.execSQL(
                        connection,
                        "CREATE VIEW `circle_chat_thread_root` AS SELECT * FROM circle_chat_messages AS chat LEFT JOIN circle_chat_thread_info AS info ON chat.message_id = info.thread_info_id");
                break;
        }
    }
}
