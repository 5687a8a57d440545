/*
 * Moves the schema from version 3 to 4. The `circles` table becomes `circle_entities` and a
 * `circle_chat_reactions` table is added. Chat messages move from `circle_chat` into
 * `circle_chat_messages`, and the additional-info and sort-index tables are rebuilt with foreign
 * keys to `circle_entities` that cascade on delete. A view named `circles` then joins the three
 * circle tables back together under the old name. All steps run in the order written on the
 * connection Room passes to migrate.
 */
package com.mivalin.meldevel.infra.local.database;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.data.migrations.NoOpAutoMigrationSpec;

public final class Migration3To4 extends Migration {
    /**
     * Its hook runs once, after every schema change in migrate has finished.
     */
    public final NoOpAutoMigrationSpec postMigrateCallback;

    public Migration3To4() {
        super(3, 4);
        this.postMigrateCallback = new NoOpAutoMigrationSpec();
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // This view is dropped before any table is renamed or rebuilt, and nothing later in this
        // method recreates it.
        SQLite.execSQL(connection, "DROP VIEW circles_with_additional_info");
        // The rename frees the name `circles`, which the view created at the end takes over.
        SQLite.execSQL(connection, "ALTER TABLE `circles` RENAME TO `circle_entities`");
        // SQLite accepts a foreign key to `circle_chat_messages` before a table of that name
        // exists, since the reference is only enforced when rows are written. Deleting a message
        // deletes its reactions.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circle_chat_reactions` (`reactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `value` TEXT NOT NULL, `type` INTEGER NOT NULL, `count` INTEGER NOT NULL, `created` INTEGER NOT NULL, `reaction_author_ids` TEXT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `circle_chat_messages`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_circle_chat_reactions_message_id` ON `circle_chat_reactions` (`message_id`)");
        // SQLite's ALTER TABLE cannot add foreign keys, so each rebuilt table follows the same
        // four steps: create a `_new_` table, copy the rows, drop the old table, then rename the
        // new one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_circle_chat_messages` (`message_id` TEXT NOT NULL, `content` TEXT NOT NULL, `content_type` INTEGER NOT NULL, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `deleted_type` INTEGER, `circle_id` INTEGER NOT NULL, `parent_message_message_id` TEXT, `parent_message_content_type` INTEGER, `parent_message_content` TEXT, `parent_message_deleted_type` INTEGER, `parent_message_author_id` INTEGER, `parent_message_author_name` TEXT, `parent_message_author_description` TEXT, `parent_message_author_image` TEXT, `parent_message_author_image_url` TEXT, `parent_message_author_created` INTEGER, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_description` TEXT NOT NULL, `author_image` TEXT NOT NULL, `author_image_url` TEXT NOT NULL, `author_created` INTEGER NOT NULL, PRIMARY KEY(`message_id`), FOREIGN KEY(`circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The column lists on both sides match one for one by position. A NOT NULL column added to
        // the new table without a source column or a default would make this copy fail.
        SQLite.execSQL(connection, "INSERT INTO `_new_circle_chat_messages` (`message_id`,`content`,`content_type`,`created`,`modified`,`deleted_type`,`circle_id`,`parent_message_message_id`,`parent_message_content_type`,`parent_message_content`,`parent_message_deleted_type`,`parent_message_author_id`,`parent_message_author_name`,`parent_message_author_description`,`parent_message_author_image`,`parent_message_author_image_url`,`parent_message_author_created`,`author_id`,`author_name`,`author_description`,`author_image`,`author_image_url`,`author_created`) SELECT `message_id`,`content`,`content_type`,`created`,`modified`,`deleted_type`,`circle_id`,`parent_message_message_id`,`parent_message_content_type`,`parent_message_content`,`parent_message_deleted_type`,`parent_message_author_id`,`parent_message_author_name`,`parent_message_author_description`,`parent_message_author_image`,`parent_message_author_image_url`,`parent_message_author_created`,`author_id`,`author_name`,`author_description`,`author_image`,`author_image_url`,`author_created` FROM `circle_chat`");
        SQLite.execSQL(connection, "DROP TABLE `circle_chat`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_circle_chat_messages` RENAME TO `circle_chat_messages`");
        // The index is created after the rename, because dropping `circle_chat` also removed its
        // indexes and the new index must name the final table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_circle_chat_messages_circle_id` ON `circle_chat_messages` (`circle_id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_circle_additional_info` (`latest_message_datetime` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `reply_unread_count` INTEGER NOT NULL, `circle_id` INTEGER NOT NULL, PRIMARY KEY(`circle_id`), FOREIGN KEY(`circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "INSERT INTO `_new_circle_additional_info` (`latest_message_datetime`,`unread_count`,`reply_unread_count`,`circle_id`) SELECT `latest_message_datetime`,`unread_count`,`reply_unread_count`,`circle_id` FROM `circle_additional_info`");
        SQLite.execSQL(connection, "DROP TABLE `circle_additional_info`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_circle_additional_info` RENAME TO `circle_additional_info`");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_circle_sort_index` (`sort_index` INTEGER NOT NULL, `sort_circle_id` INTEGER NOT NULL, PRIMARY KEY(`sort_circle_id`), FOREIGN KEY(`sort_circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "INSERT INTO `_new_circle_sort_index` (`sort_index`,`sort_circle_id`) SELECT `sort_index`,`sort_circle_id` FROM `circle_sort_index`");
        SQLite.execSQL(connection, "DROP TABLE `circle_sort_index`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_circle_sort_index` RENAME TO `circle_sort_index`");
        // Each check throws if a copied row points at a circle id missing from `circle_entities`.
        // That fails the migration instead of leaving broken references behind.
        DBUtil.foreignKeyCheck(connection, "circle_chat_messages");
        DBUtil.foreignKeyCheck(connection, "circle_additional_info");
        DBUtil.foreignKeyCheck(connection, "circle_sort_index");
        // The LEFT JOINs keep every circle in the view even when it has no additional-info or
        // sort-index row. The columns from those tables then read as NULL.
        SQLite.execSQL(connection, "CREATE VIEW `circles` AS SELECT * FROM circle_entities AS c LEFT JOIN circle_additional_info AS i ON c.id = i.circle_id LEFT JOIN circle_sort_index AS s ON c.id = s.sort_circle_id");
        this.postMigrateCallback.onPostMigrate(connection);
    }
}
