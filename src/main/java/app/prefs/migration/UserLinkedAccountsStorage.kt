package app.prefs.migration

/**
 * The linked-account (Google, au) status in its own file: no older file holds it, so, like the day-night file, its
 * migrate and clear touch nothing.
 */
typealias UserLinkedAccountsStorage = NoOpPreferenceMigration
