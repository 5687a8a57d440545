/*
 * Collects the app's preference storages into one list of VersionedPreferenceStorage. Each storage
 * arrives as its own constructor parameter. The init block copies all of them, in parameter order,
 * into the read-only storages property, which is the only state the class keeps.
 */
package app.prefs.migration

/**
 * Every parameter type must be a subtype of VersionedPreferenceStorage, because all of them go
 * into a List of that type. Adding a storage means adding both a new parameter here and an entry
 * in the init list.
 */
class AppStorages(activeConciergeListStorage: ActiveConciergeListMigration, articleStorage: ArticleDataMigration, auIdInfoStorage: AuIdDataMigration, conciergeCoachMarkStorage: ConciergeCoachMarkMigration, draftQuestionStorage: DraftQuestionMigration, installReferrerStorage: NoOpPreferenceMigrationAlt, latestDisplayedArticleVideoTabDateStorage: LatestDisplayedArticleVideoTabDateMigration, latestDisplayedChildBirthdayAddPopupDateStorage: LatestDisplayedChildBirthdayPopupDateMigration, latestDisplayedDateFirstQuestionGuideStorage: LatestDisplayedFirstQuestionGuidePopupDateMigration, latestDisplayedDefaultNicknameEditPopupDateStorage: LatestDisplayedDefaultNicknameEditPopupDateMigration, mailMagazineStorage: MailMagazineMigration, navigationGestureStorage: NavigationGestureMigration, otokuStorage: OtokuActionHistoryMigration, pointRewardActionsStorage: PointRewardActionsMigration, purchaseStorage: PurchaseDataMigration, pushNotificationStorage: PushPrePermissionMigration, searchCoachMarkStorage: SearchLatestQuestionAppealMigration, suicidePreventionPromotionStorage: SuicidePreventionHeaderMigration, userActionHistoryStorage: UserActionDataStore, userLinkedAccountsStorage: UserLinkedAccountsStorage, userStorage: UserDataMigration, dayNightStorage: NoOpPreferenceMigration) {
    val storages: List<VersionedPreferenceStorage>

    init {
        // The list keeps the parameter order and ends with dayNightStorage, so any loop over
        // storages visits them in this order. An instance passed for two parameters would appear
        // twice.
        this.storages =
            listOf<VersionedPreferenceStorage>(
            activeConciergeListStorage,
            articleStorage,
            auIdInfoStorage,
            conciergeCoachMarkStorage,
            draftQuestionStorage,
            installReferrerStorage,
            latestDisplayedArticleVideoTabDateStorage,
            latestDisplayedChildBirthdayAddPopupDateStorage,
            latestDisplayedDateFirstQuestionGuideStorage,
            latestDisplayedDefaultNicknameEditPopupDateStorage,
            mailMagazineStorage,
            navigationGestureStorage,
            otokuStorage,
            pointRewardActionsStorage,
            purchaseStorage,
            pushNotificationStorage,
            searchCoachMarkStorage,
            suicidePreventionPromotionStorage,
            userActionHistoryStorage,
            userLinkedAccountsStorage,
            userStorage,
            dayNightStorage
        )
    }
}
