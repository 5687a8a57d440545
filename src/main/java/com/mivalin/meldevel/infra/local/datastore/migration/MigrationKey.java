/*
 * A contract for enums that give the string of a stored key through getValue.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

public interface MigrationKey {
    String getValue();
}
