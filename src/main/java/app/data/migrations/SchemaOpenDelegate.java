/*
 * Describes to Room how to build, tear down, open and check version 6 of the app's SQLite schema,
 * which has eight data tables, three indexes and two views over circles and chat messages.
 * createAllTables writes the whole schema plus Room's identity row, and dropAllTables removes the
 * data tables and views. onOpen turns on foreign key enforcement and then starts invalidation
 * tracking on the database object held by this class. onValidateSchema rebuilds each expected
 * table and view description in memory, reads the live one from the connection, and reports the
 * first one that differs. The DDL strings in createAllTables and the descriptions in
 * onValidateSchema describe the same schema, so a change to one must be mirrored in the other.
 */
package app.data.migrations;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.mivalin.meldevel.infra.local.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class SchemaOpenDelegate extends RoomOpenDelegate {
  /**
   * The database object whose invalidation tracker onOpen initialises; within this class onOpen is
   * its only use.
   */
  public final AppDatabase_Impl database;

  public SchemaOpenDelegate(final AppDatabase_Impl database) {
    // Passes schema version 6 and two identity hash strings to Room. The first string is the same
    // one that createAllTables writes into room_master_table. Room checks the stored value against
    // these when it opens an existing file, so the literals here and on the INSERT line must
    // change together.
    super(6, "b2fcf7eb47161b36818dd7cd9b7589a3", "4b0f9a4bdaa333ed037beaf15223b60c");
    this.database = database;
  }

  /**
   * circle_entities is created before the four tables whose foreign keys point at it, and
   * circle_chat_messages before circle_chat_reactions, so each referenced table already exists
   * when its children are declared. Both views come after every table they read from.
   */
  @Override
  public void createAllTables(@NonNull final SQLiteConnection connection) {
    // Composite primary key, so a row is unique per (video_id, watch_datetime) pair: one video can
    // have many watch rows as long as the times differ. Validation expects key positions 1 and 2
    // in exactly this order.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sponsored_video_watch_histories` (`video_id` INTEGER NOT NULL, `watch_datetime` INTEGER NOT NULL, `watch_ms` INTEGER NOT NULL, PRIMARY KEY(`video_id`, `watch_datetime`))");
    // word alone is the primary key, so each search term holds at most one row, and a second plain
    // insert of the same word would break the key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_history` (`word` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`word`))");
    // image_url and notification_enabled are the only nullable columns here; id is declared last
    // but is still the sole primary key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circle_entities` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT, `member_count` INTEGER NOT NULL, `is_joined` INTEGER NOT NULL, `notification_enabled` INTEGER, `created` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // circle_id is both primary key and foreign key, so a circle has at most one row here.
    // Deleting the circle removes that row through ON DELETE CASCADE, which only fires once onOpen
    // has enabled foreign keys.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circle_additional_info` (`latest_message_datetime` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `reply_unread_count` INTEGER NOT NULL, `circle_id` INTEGER NOT NULL, PRIMARY KEY(`circle_id`), FOREIGN KEY(`circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Same one-to-one shape as circle_additional_info, but the key column is named sort_circle_id.
    // Because of that, the circles view's SELECT * does not produce a second column called
    // circle_id.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circle_sort_index` (`sort_index` INTEGER NOT NULL, `sort_circle_id` INTEGER NOT NULL, PRIMARY KEY(`sort_circle_id`), FOREIGN KEY(`sort_circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Each message belongs to exactly one circle and is deleted with it by cascade. All
    // parent_message_* columns are nullable, so a message without a parent stores nulls there,
    // while every author_* column is NOT NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circle_chat_messages` (`message_id` TEXT NOT NULL, `thread_id` TEXT, `content` TEXT NOT NULL, `content_type` INTEGER NOT NULL, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `deleted_type` INTEGER, `circle_id` INTEGER NOT NULL, `parent_message_message_id` TEXT, `parent_message_content_type` INTEGER, `parent_message_content` TEXT, `parent_message_deleted_type` INTEGER, `parent_message_author_id` INTEGER, `parent_message_author_name` TEXT, `parent_message_author_description` TEXT, `parent_message_author_image` TEXT, `parent_message_author_image_url` TEXT, `parent_message_author_created` INTEGER, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_description` TEXT NOT NULL, `author_image` TEXT NOT NULL, `author_image_url` TEXT NOT NULL, `author_created` INTEGER NOT NULL, PRIMARY KEY(`message_id`), FOREIGN KEY(`circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Non-unique index on the foreign key column, so lookups and cascade deletes by circle_id can
    // use it. Validation expects this exact name, column and ASC order.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_circle_chat_messages_circle_id` ON `circle_chat_messages` (`circle_id`)");
    // AUTOINCREMENT makes SQLite hand out ever-increasing reactionId values that are never reused
    // after a delete. Reactions cascade away when their message row goes, and that also happens
    // when the message's circle is deleted.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circle_chat_reactions` (`reactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `value` TEXT NOT NULL, `type` INTEGER NOT NULL, `count` INTEGER NOT NULL, `created` INTEGER NOT NULL, `reaction_author_ids` TEXT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `circle_chat_messages`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_circle_chat_reactions_message_id` ON `circle_chat_reactions` (`message_id`)");
    // thread_info_id is TEXT like message_id, and circle_chat_thread_root joins the two on
    // equality, so a thread info row is keyed by the id of its root message.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circle_chat_thread_info` (`thread_info_id` TEXT NOT NULL, `message_count` INTEGER NOT NULL, `is_posted` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `latest_posted_at` INTEGER NOT NULL, `thread_circle_id` INTEGER NOT NULL, PRIMARY KEY(`thread_info_id`), FOREIGN KEY(`thread_circle_id`) REFERENCES `circle_entities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_circle_chat_thread_info_thread_circle_id` ON `circle_chat_thread_info` (`thread_circle_id`)");
    // The LEFT JOINs keep every circle even when it has no additional info or sort index row;
    // those columns then come back null. Unlike the tables, the views use CREATE VIEW without IF
    // NOT EXISTS, so this method expects them to be absent. onValidateSchema compares this exact
    // SQL text.
    SQLite.execSQL(connection, "CREATE VIEW `circles` AS SELECT * FROM circle_entities AS c LEFT JOIN circle_additional_info AS i ON c.id = i.circle_id LEFT JOIN circle_sort_index AS s ON c.id = s.sort_circle_id");
    // Returns one row per chat message. The thread info columns are filled only when some
    // thread_info_id equals the message's message_id, and are null otherwise.
    SQLite.execSQL(connection, "CREATE VIEW `circle_chat_thread_root` AS SELECT * FROM circle_chat_messages AS chat LEFT JOIN circle_chat_thread_info AS info ON chat.message_id = info.thread_info_id");
    // Room's bookkeeping table; dropAllTables leaves it in place.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id 42 with INSERT OR REPLACE rewrites the same row on every call instead of adding
    // another. The hash written must equal the identity hash given to the constructor.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2fcf7eb47161b36818dd7cd9b7589a3')");
  }

  /**
   * Drops the eight data tables and both views but not room_master_table; SQLite drops each
   * table's indexes along with the table. IF EXISTS lets this run on a partly built schema without
   * failing on objects that are absent.
   */
  @Override
  public void dropAllTables(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sponsored_video_watch_histories`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_history`");
    // circle_entities goes before its child tables. With foreign keys on, the implicit delete that
    // SQLite performs during DROP TABLE can cascade into those children, and from
    // circle_chat_messages into reactions, just before they are dropped themselves.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `circle_entities`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `circle_additional_info`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `circle_sort_index`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `circle_chat_messages`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `circle_chat_reactions`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `circle_chat_thread_info`");
    // Views are dropped after the tables they select from; SQLite lets a view outlive its tables
    // until it is dropped here.
    SQLite.execSQL(connection, "DROP VIEW IF EXISTS `circles`");
    SQLite.execSQL(connection, "DROP VIEW IF EXISTS `circle_chat_thread_root`");
  }

  /**
   * Left empty, so no rows are seeded when the database is first created.
   */
  @Override
  public void onCreate(@NonNull final SQLiteConnection connection) {
  }

  @Override
  public void onOpen(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
    // Hands the already-configured connection to the database's invalidation tracker, after
    // foreign keys are switched on.
    database.initInvalidationTracker(connection);
  }

  @Override
  public void onPreMigrate(@NonNull final SQLiteConnection connection) {
    // Removes any FTS sync triggers from the connection before migration steps run.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  /**
   * Left empty, so nothing runs after migrations complete.
   */
  @Override
  public void onPostMigrate(@NonNull final SQLiteConnection connection) {
  }

  /**
   * Checks the tables in a fixed order, then the views. A failed result carrying the expected and
   * found descriptions is returned at the first mismatch, so later objects are not checked. For
   * example, a live search_history whose updated column lacked NOT NULL would fail on the second
   * table and stop there, leaving circle_entities and everything after it unchecked.
   */
  @Override
  @NonNull
  public RoomOpenDelegate.ValidationResult onValidateSchema(
      @NonNull final SQLiteConnection connection) {
    // Column arguments are name, declared type, NOT NULL flag, position within the primary key (0
    // when not part of it), default value and origin. The map's initial capacity matches the
    // column count.
    final HashMap<String, TableInfo.Column> _columnsSponsoredVideoWatchHistories = new HashMap<String, TableInfo.Column>(3);
    // Key positions 1 and 2 mirror PRIMARY KEY(`video_id`, `watch_datetime`), so swapping the
    // order in the DDL would make validation fail.
    _columnsSponsoredVideoWatchHistories.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSponsoredVideoWatchHistories.put("watch_datetime", new TableInfo.Column("watch_datetime", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    // watch_ms has position 0 because it is not part of the key.
    _columnsSponsoredVideoWatchHistories.put("watch_ms", new TableInfo.Column("watch_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Empty sets, because this table declares no foreign keys or indices.
    final HashSet<TableInfo.ForeignKey> _foreignKeysSponsoredVideoWatchHistories = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSponsoredVideoWatchHistories = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSponsoredVideoWatchHistories = new TableInfo("sponsored_video_watch_histories", _columnsSponsoredVideoWatchHistories, _foreignKeysSponsoredVideoWatchHistories, _indicesSponsoredVideoWatchHistories);
    // Reads the live table's columns, foreign keys and indices through the given connection.
    final TableInfo _existingSponsoredVideoWatchHistories = TableInfo.read(connection, "sponsored_video_watch_histories");
    // equals compares the whole description, so a single differing type, nullability or key
    // position is enough to fail.
    if (!_infoSponsoredVideoWatchHistories.equals(_existingSponsoredVideoWatchHistories)) {
      // The message names the table and its mapped class and prints both descriptions for
      // diagnosis; returning here skips every later check.
      return new RoomOpenDelegate.ValidationResult(false, "sponsored_video_watch_histories(com.mivalin.meldevel.infra.local.resource.SponsoredVideoWatchHistoryResource).\n"
              + " Expected:\n" + _infoSponsoredVideoWatchHistories + "\n"
              + " Found:\n" + _existingSponsoredVideoWatchHistories);
    }
    final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
    // word has key position 1, and updated has 0, matching PRIMARY KEY(`word`).
    _columnsSearchHistory.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearchHistory.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
    final TableInfo _existingSearchHistory = TableInfo.read(connection, "search_history");
    if (!_infoSearchHistory.equals(_existingSearchHistory)) {
      return new RoomOpenDelegate.ValidationResult(false, "search_history(com.mivalin.meldevel.infra.local.resource.SearchHistoryResource).\n"
              + " Expected:\n" + _infoSearchHistory + "\n"
              + " Found:\n" + _existingSearchHistory);
    }
    final HashMap<String, TableInfo.Column> _columnsCircleEntities = new HashMap<String, TableInfo.Column>(8);
    _columnsCircleEntities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleEntities.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The false flags here and on notification_enabled line up with the two columns declared
    // without NOT NULL in createAllTables.
    _columnsCircleEntities.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleEntities.put("member_count", new TableInfo.Column("member_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleEntities.put("is_joined", new TableInfo.Column("is_joined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleEntities.put("notification_enabled", new TableInfo.Column("notification_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleEntities.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // id has key position 1 although it is the last column, matching PRIMARY KEY(`id`).
    _columnsCircleEntities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCircleEntities = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCircleEntities = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCircleEntities = new TableInfo("circle_entities", _columnsCircleEntities, _foreignKeysCircleEntities, _indicesCircleEntities);
    final TableInfo _existingCircleEntities = TableInfo.read(connection, "circle_entities");
    if (!_infoCircleEntities.equals(_existingCircleEntities)) {
      return new RoomOpenDelegate.ValidationResult(false, "circle_entities(com.mivalin.meldevel.domain.model.circle.CircleEntity).\n"
              + " Expected:\n" + _infoCircleEntities + "\n"
              + " Found:\n" + _existingCircleEntities);
    }
    final HashMap<String, TableInfo.Column> _columnsCircleAdditionalInfo = new HashMap<String, TableInfo.Column>(4);
    _columnsCircleAdditionalInfo.put("latest_message_datetime", new TableInfo.Column("latest_message_datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleAdditionalInfo.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleAdditionalInfo.put("reply_unread_count", new TableInfo.Column("reply_unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleAdditionalInfo.put("circle_id", new TableInfo.Column("circle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCircleAdditionalInfo = new HashSet<TableInfo.ForeignKey>(1);
    // ForeignKey arguments are referenced table, on-delete action, on-update action, local columns
    // and referenced columns. CASCADE and NO ACTION mirror ON DELETE CASCADE and ON UPDATE NO
    // ACTION in the DDL.
    _foreignKeysCircleAdditionalInfo.add(new TableInfo.ForeignKey("circle_entities", "CASCADE", "NO ACTION", Arrays.asList("circle_id"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesCircleAdditionalInfo = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCircleAdditionalInfo = new TableInfo("circle_additional_info", _columnsCircleAdditionalInfo, _foreignKeysCircleAdditionalInfo, _indicesCircleAdditionalInfo);
    final TableInfo _existingCircleAdditionalInfo = TableInfo.read(connection, "circle_additional_info");
    if (!_infoCircleAdditionalInfo.equals(_existingCircleAdditionalInfo)) {
      return new RoomOpenDelegate.ValidationResult(false, "circle_additional_info(com.mivalin.meldevel.domain.model.circle.CircleAdditionalInfo).\n"
              + " Expected:\n" + _infoCircleAdditionalInfo + "\n"
              + " Found:\n" + _existingCircleAdditionalInfo);
    }
    final HashMap<String, TableInfo.Column> _columnsCircleSortIndex = new HashMap<String, TableInfo.Column>(2);
    _columnsCircleSortIndex.put("sort_index", new TableInfo.Column("sort_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCircleSortIndex.put("sort_circle_id", new TableInfo.Column("sort_circle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCircleSortIndex = new HashSet<TableInfo.ForeignKey>(1);
    // Maps sort_circle_id to circle_entities.id, with the same actions as the other circle
    // children.
    _foreignKeysCircleSortIndex.add(new TableInfo.ForeignKey("circle_entities", "CASCADE", "NO ACTION", Arrays.asList("sort_circle_id"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesCircleSortIndex = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCircleSortIndex = new TableInfo("circle_sort_index", _columnsCircleSortIndex, _foreignKeysCircleSortIndex, _indicesCircleSortIndex);
    final TableInfo _existingCircleSortIndex = TableInfo.read(connection, "circle_sort_index");
    if (!_infoCircleSortIndex.equals(_existingCircleSortIndex)) {
      return new RoomOpenDelegate.ValidationResult(false, "circle_sort_index(com.mivalin.meldevel.domain.model.circle.CircleSortIndex).\n"
              + " Expected:\n" + _infoCircleSortIndex + "\n"
              + " Found:\n" + _existingCircleSortIndex);
    }
    // The BelroTra locals describe the circle_chat_messages table; the capacity of 24 matches its
    // 24 columns.
    final HashMap<String, TableInfo.Column> _columnsBelroTraMessages = new HashMap<String, TableInfo.Column>(24);
    _columnsBelroTraMessages.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("thread_id", new TableInfo.Column("thread_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("deleted_type", new TableInfo.Column("deleted_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // circle_id is NOT NULL but has key position 0, since message_id alone is the key.
    _columnsBelroTraMessages.put("circle_id", new TableInfo.Column("circle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Every parent_message_* entry has the NOT NULL flag false, matching the nullable columns in
    // the DDL.
    _columnsBelroTraMessages.put("parent_message_message_id", new TableInfo.Column("parent_message_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_content_type", new TableInfo.Column("parent_message_content_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_content", new TableInfo.Column("parent_message_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_deleted_type", new TableInfo.Column("parent_message_deleted_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_author_id", new TableInfo.Column("parent_message_author_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_author_name", new TableInfo.Column("parent_message_author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_author_description", new TableInfo.Column("parent_message_author_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_author_image", new TableInfo.Column("parent_message_author_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_author_image_url", new TableInfo.Column("parent_message_author_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("parent_message_author_created", new TableInfo.Column("parent_message_author_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Every author_* entry has the NOT NULL flag true, unlike the parent_message_* entries above.
    _columnsBelroTraMessages.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("author_description", new TableInfo.Column("author_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("author_image", new TableInfo.Column("author_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("author_image_url", new TableInfo.Column("author_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraMessages.put("author_created", new TableInfo.Column("author_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBelroTraMessages = new HashSet<TableInfo.ForeignKey>(1);
    _foreignKeysBelroTraMessages.add(new TableInfo.ForeignKey("circle_entities", "CASCADE", "NO ACTION", Arrays.asList("circle_id"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesBelroTraMessages = new HashSet<TableInfo.Index>(1);
    // Index arguments are name, unique flag, columns and sort orders. false and ASC match the
    // plain CREATE INDEX in createAllTables.
    _indicesBelroTraMessages.add(new TableInfo.Index("index_circle_chat_messages_circle_id", false, Arrays.asList("circle_id"), Arrays.asList("ASC")));
    final TableInfo _infoBelroTraMessages = new TableInfo("circle_chat_messages", _columnsBelroTraMessages, _foreignKeysBelroTraMessages, _indicesBelroTraMessages);
    final TableInfo _existingBelroTraMessages = TableInfo.read(connection, "circle_chat_messages");
    if (!_infoBelroTraMessages.equals(_existingBelroTraMessages)) {
      return new RoomOpenDelegate.ValidationResult(false, "circle_chat_messages(com.mivalin.meldevel.domain.model.circle.BelroTraEntity).\n"
              + " Expected:\n" + _infoBelroTraMessages + "\n"
              + " Found:\n" + _existingBelroTraMessages);
    }
    final HashMap<String, TableInfo.Column> _columnsBelroTraReactions = new HashMap<String, TableInfo.Column>(7);
    // Key position 1 and NOT NULL match INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL; the Column
    // constructor has no argument for AUTOINCREMENT.
    _columnsBelroTraReactions.put("reactionId", new TableInfo.Column("reactionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraReactions.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraReactions.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraReactions.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraReactions.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraReactions.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraReactions.put("reaction_author_ids", new TableInfo.Column("reaction_author_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBelroTraReactions = new HashSet<TableInfo.ForeignKey>(1);
    // This foreign key references circle_chat_messages.message_id, not circle_entities, so
    // reactions cascade from messages.
    _foreignKeysBelroTraReactions.add(new TableInfo.ForeignKey("circle_chat_messages", "CASCADE", "NO ACTION", Arrays.asList("message_id"), Arrays.asList("message_id")));
    final HashSet<TableInfo.Index> _indicesBelroTraReactions = new HashSet<TableInfo.Index>(1);
    _indicesBelroTraReactions.add(new TableInfo.Index("index_circle_chat_reactions_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
    final TableInfo _infoBelroTraReactions = new TableInfo("circle_chat_reactions", _columnsBelroTraReactions, _foreignKeysBelroTraReactions, _indicesBelroTraReactions);
    final TableInfo _existingBelroTraReactions = TableInfo.read(connection, "circle_chat_reactions");
    if (!_infoBelroTraReactions.equals(_existingBelroTraReactions)) {
      return new RoomOpenDelegate.ValidationResult(false, "circle_chat_reactions(com.mivalin.meldevel.domain.model.circle.BelroTraReaction).\n"
              + " Expected:\n" + _infoBelroTraReactions + "\n"
              + " Found:\n" + _existingBelroTraReactions);
    }
    final HashMap<String, TableInfo.Column> _columnsBelroTraThreadInfo = new HashMap<String, TableInfo.Column>(6);
    // thread_info_id is the only key column, at position 1.
    _columnsBelroTraThreadInfo.put("thread_info_id", new TableInfo.Column("thread_info_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraThreadInfo.put("message_count", new TableInfo.Column("message_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraThreadInfo.put("is_posted", new TableInfo.Column("is_posted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraThreadInfo.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraThreadInfo.put("latest_posted_at", new TableInfo.Column("latest_posted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBelroTraThreadInfo.put("thread_circle_id", new TableInfo.Column("thread_circle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBelroTraThreadInfo = new HashSet<TableInfo.ForeignKey>(1);
    // thread_circle_id references circle_entities.id with the same cascade rules as the other
    // circle children.
    _foreignKeysBelroTraThreadInfo.add(new TableInfo.ForeignKey("circle_entities", "CASCADE", "NO ACTION", Arrays.asList("thread_circle_id"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesBelroTraThreadInfo = new HashSet<TableInfo.Index>(1);
    // Expected to match the index created on thread_circle_id in createAllTables.
    _indicesBelroTraThreadInfo.add(new TableInfo.Index("index_circle_chat_thread_info_thread_circle_id", false, Arrays.asList("thread_circle_id"), Arrays.asList("ASC")));
    final TableInfo _infoBelroTraThreadInfo = new TableInfo("circle_chat_thread_info", _columnsBelroTraThreadInfo, _foreignKeysBelroTraThreadInfo, _indicesBelroTraThreadInfo);
    final TableInfo _existingBelroTraThreadInfo = TableInfo.read(connection, "circle_chat_thread_info");
    if (!_infoBelroTraThreadInfo.equals(_existingBelroTraThreadInfo)) {
      return new RoomOpenDelegate.ValidationResult(false, "circle_chat_thread_info(com.mivalin.meldevel.domain.model.circle.BelroTraThreadInfo).\n"
              + " Expected:\n" + _infoBelroTraThreadInfo + "\n"
              + " Found:\n" + _existingBelroTraThreadInfo);
    }
    // ViewInfo holds the view name and its full CREATE VIEW text, and the comparison is done on
    // that SQL text. It must therefore match the statement in createAllTables exactly.
    final ViewInfo _infoCircles = new ViewInfo("circles", "CREATE VIEW `circles` AS SELECT * FROM circle_entities AS c LEFT JOIN circle_additional_info AS i ON c.id = i.circle_id LEFT JOIN circle_sort_index AS s ON c.id = s.sort_circle_id");
    // Reads the view's stored definition through the connection.
    final ViewInfo _existingCircles = ViewInfo.read(connection, "circles");
    if (!_infoCircles.equals(_existingCircles)) {
      return new RoomOpenDelegate.ValidationResult(false, "circles(com.mivalin.meldevel.domain.model.circle.Circle).\n"
              + " Expected:\n" + _infoCircles + "\n"
              + " Found:\n" + _existingCircles);
    }
    // Same check for the thread root view; its text must also match createAllTables exactly.
    final ViewInfo _infoBelroTraThreadRoot = new ViewInfo("circle_chat_thread_root", "CREATE VIEW `circle_chat_thread_root` AS SELECT * FROM circle_chat_messages AS chat LEFT JOIN circle_chat_thread_info AS info ON chat.message_id = info.thread_info_id");
    final ViewInfo _existingBelroTraThreadRoot = ViewInfo.read(connection, "circle_chat_thread_root");
    if (!_infoBelroTraThreadRoot.equals(_existingBelroTraThreadRoot)) {
      return new RoomOpenDelegate.ValidationResult(false, "circle_chat_thread_root(com.mivalin.meldevel.domain.model.circle.BelroTraThreadRoot).\n"
              + " Expected:\n" + _infoBelroTraThreadRoot + "\n"
              + " Found:\n" + _existingBelroTraThreadRoot);
    }
    // Reached only when all eight tables and both views matched; the null message means there is
    // no error to report.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
