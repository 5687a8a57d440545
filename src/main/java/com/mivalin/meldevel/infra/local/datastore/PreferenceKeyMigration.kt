/*
 * Turns a store index into the DataMigration list for that store, drawing every entry from one
 * shared MigrationList and wrapping it with dataMigrationsOf; the Context argument is accepted but
 * never read.
 */
package com.mivalin.meldevel.infra.local.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import com.mivalin.meldevel.infra.local.datastore.migration.MigrationList
import migrations.dataMigrationsOf

internal class PreferenceKeyMigration(
  val migration: MigrationList,
  val index: Int,
) : (Context) -> List<DataMigration<Any>> {
  // Each index selects the migrations of one data store.
  override fun invoke(context: Context): List<DataMigration<Any>> = when (index) {
    0 -> dataMigrationsOf(listOf(migration.store0Migration))
    1 -> dataMigrationsOf(listOf(migration.store1Migration))
    2 -> dataMigrationsOf(listOf(migration.store2Migration))
    3 -> dataMigrationsOf(listOf(migration.store3Migration))
    4 -> dataMigrationsOf(listOf(migration.store4Migration))
    5 -> dataMigrationsOf(listOf(migration.store5Migration))
    6 -> dataMigrationsOf(listOf(migration.store6Migration))
    7 -> dataMigrationsOf(listOf(migration.store7Migration))
    8 -> dataMigrationsOf(listOf(migration.store8Migration))
    9 -> dataMigrationsOf(
      listOf(
        migration.store9Migration1,
        migration.store9Migration2,
        migration.store9Migration3,
        migration.store9Migration4,
        migration.store9Migration5,
        migration.store9Migration6,
        migration.store9Migration7,
        migration.store9Migration8,
        migration.store9Migration9,
        migration.store9Migration10,
        migration.store9Migration11,
      )
    )
    // Index 10 is the last explicit case; any other value, such as 11, 12 or -1, reaches the else
    // branch and gets store11Migration instead of failing.
    10 -> dataMigrationsOf(listOf(migration.store10Migration))
    else -> dataMigrationsOf(listOf(migration.store11Migration))
  }
}
