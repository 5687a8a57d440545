package com.mivalin.meldevel.infra.local.datastore.migration

/**
 * The legacy-preferences migrations of every DataStore, in the order the DI graph builds them;
 * PreferenceKeyMigration hands store N its own. Store 9 (the user-action record) takes eleven.
 */
class MigrationList(
    val store0Migration: PrefsToProtoMigration,
    val store2Migration: PreferencesMigration.AuIdPreferencesMigration,
    val store9Migration1: PreferencesMigration.AppPreferencesMigration,
    val store9Migration2: PreferencesMigration.ArticleShowedLatestDatePreferencesMigration,
    val store9Migration3: PreferencesMigration.ConciergeCoachMarkPreferencesMigration,
    val store9Migration4: PreferencesMigration.ChildBirthdayAddPopupPreferencesMigration,
    val store9Migration5: PreferencesMigration.QuestionGuidePreferencesMigration,
    val store9Migration6: PreferencesMigration.NicknameEditPopupPreferencesMigration,
    val store9Migration7: PreferencesMigration.NavigationImagePreferencesMigration,
    val store9Migration8: PreferencesMigration.ShowedLatestDatePreferencesMigration,
    val store9Migration9: PreferencesMigration.SearchLatestQuestionAppealPreferencesMigration,
    val store9Migration10: PreferencesMigration.SuicidePreventionHeaderPreferencesMigration,
    val store1Migration: PreferencesMigration.DayNightPreferencesMigration,
    val store4Migration: PreferencesMigration.InstallReferrerPreferencesMigration,
    val store6Migration: PrefsToProtoMigration,
    val store8Migration: PrefsToProtoMigration,
    val store9Migration11: PrefsToProtoMigration,
    val store11Migration: PrefsToProtoMigration,
    val store5Migration: PreferencesMigration.MailMagazinePreferencesMigration,
    val store3Migration: PrefsToProtoMigration,
    val store10Migration: PrefsToProtoMigration,
    val store7Migration: PrefsToProtoMigration,
)
