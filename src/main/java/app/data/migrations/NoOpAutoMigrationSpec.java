/*
 * Adds no behaviour to an auto-migration, because it overrides none of AutoMigrationSpec's hooks.
 */
package app.data.migrations;

import androidx.room.migration.AutoMigrationSpec;

public final class NoOpAutoMigrationSpec implements AutoMigrationSpec {
}
