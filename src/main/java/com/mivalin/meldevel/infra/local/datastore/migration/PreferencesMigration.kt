/*
 * Moves values from legacy SharedPreferences into typed DataStore resources, with one nested
 * subclass for each group of keys. Each subclass passes its context, preferences file name and key
 * set up to SharedPreferencesMigration and implements three steps. migratePreferences reads raw
 * values from a SharedPreferencesView into a small value holder, migrateData copies that holder
 * into a copy of the target resource, and shouldMigrate returns the resource with the same fields
 * reset to empty-state values. The casts tie the steps together: migrateData needs the holder made
 * by the same subclass's migratePreferences and the matching resource type, or it throws
 * ClassCastException. Epoch-millisecond longs become a DateTime or a boolean, and zero or a
 * negative value counts as unset.
 */
package com.mivalin.meldevel.infra.local.datastore.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import com.mivalin.meldevel.infra.local.datastore.EmptyDataStoreState
import com.mivalin.meldevel.infra.local.datastore.InstallReferrerDefaults
import com.mivalin.meldevel.infra.local.datastore.NullStateHolder
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import model.datetime.DateTime
import preferences.getBooleanByKey
import preferences.getLongByKey
import preferences.getStringByKey
import app.resource.AppSettingsResource
import app.resource.AuIdResource
import app.resource.InstallReferrerResource
import app.resource.MailMagazineResource
import app.resource.UserActionResource

/**
 * Because the class is sealed, every migration type is one of the nested classes below, so a when
 * over PreferencesMigration can be exhaustive. Each nested class takes the same three constructor
 * arguments and differs only in its keys and target resource.
 */
sealed class PreferencesMigration(
    context: Context,
    sharedPreferencesName: String,
    keysToMigrate: Set<MigrationKey>
) : SharedPreferencesMigration(context, sharedPreferencesName, keysToMigrate) {

    /**
     * Moves the stored token expiry timestamp into AuIdResource.auIdTokenExpireDateTime. Unlike
     * the UserActionResource migrations, its reset value comes from NullStateHolder rather than
     * EmptyDataStoreState.
     */
    class AuIdPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            AuIdTokenExpireValues(
                getLongByKey(view, AuIdTokenExpireKey.AU_ID_TOKEN_EXPIRE)
            )

        /**
         * A positive timestamp is read as epoch milliseconds and converted through
         * DateTimeResourceConverter to a zoned DateTime. Zero or any negative value stores null,
         * so 1700000000000 becomes a DateTime while 0 clears the expiry.
         */
        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (timestamp) = (currentData as AuIdTokenExpireValues)
            return (updateData as AuIdResource).copy(
                auIdTokenExpireDateTime =
                if (timestamp > 0) DateTime(DateTimeResourceConverter(EpochMillis(timestamp)).toZonedDateTime()) else null
            )
        }

        /**
         * Only the expiry field is replaced; copy keeps every other AuIdResource field as it was.
         */
        override fun shouldMigrate(currentData: Any): Any =
            (currentData as AuIdResource).copy(
                auIdTokenExpireDateTime = NullStateHolder.nullState.auIdTokenExpireDateTime
            )
    }

    /**
     * Carries the concierge coach-mark flag into UserActionResource.isLookedConciergeCoachMark.
     */
    class ConciergeCoachMarkPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            ConciergeCoachMarkValues(
                getBooleanByKey(view, ConciergeCoachMarkKey.IS_SHOWED_CONCIERGE_COACH_MARK)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (value) = currentData as ConciergeCoachMarkValues
            // The if works as a logical OR: a true already in the record is kept, and otherwise
            // the preference value is used. A record of true with a preference of false gives
            // true, and false with true also gives true, so migration can set this flag but never
            // clear it.
            return (updateData as UserActionResource).copy(
                isLookedConciergeCoachMark = if (updateData.isLookedConciergeCoachMark) true else value
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                isLookedConciergeCoachMark = EmptyDataStoreState.isLookedConciergeCoachMark
            )
        }
    }

    /**
     * Converts the stored header-closed timestamp into
     * UserActionResource.closedSuicidePreventionHeader.
     */
    class SuicidePreventionHeaderPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            SuicidePreventionHeaderValues(
                getLongByKey(view, SuicidePreventionHeaderKey.SUICIDE_PREVENTION_HEADER_CLOSED_DATE_RAW)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (value) = currentData as SuicidePreventionHeaderValues
            // Only a positive millisecond value becomes a DateTime. Anything else overwrites the
            // field with null, whatever the record held before.
            return (updateData as UserActionResource).copy(
                closedSuicidePreventionHeader = if (value > 0) DateTime(
                    DateTimeResourceConverter(EpochMillis(value)).toZonedDateTime()
                ) else null
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                closedSuicidePreventionHeader = EmptyDataStoreState.closedSuicidePreventionHeader
            )
        }
    }

    /**
     * Both migrateData and shouldMigrate return the UserActionResource unchanged, but their casts
     * still throw if any other type arrives.
     */
    class SearchLatestQuestionAppealPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            SearchLatestQuestionAppealValues(
                getBooleanByKey(view, SearchLatestQuestionAppealKey.IS_SHOWED_SEARCH_LATEST_QUESTION_APPEAL_RAW),
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            // UserActionResource holds no search-appeal flag, so the record stays as it is.
            return updateData as UserActionResource
        }

        override fun shouldMigrate(currentData: Any): Any {
            return currentData as UserActionResource
        }
    }

    /**
     * Stores the LATEST_SHOWED_DATE timestamp as
     * UserActionResource.latestLookedPartnerCampaignTab, converting it only when it is positive
     * and storing null otherwise.
     */
    class ShowedLatestDatePreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            ShowedLatestDateValues(
                getLongByKey(view, LatestShowedDateKey.LATEST_SHOWED_DATE)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (timestamp) = (currentData as ShowedLatestDateValues)
            return (updateData as UserActionResource).copy(
                latestLookedPartnerCampaignTab = if (timestamp > 0) DateTime(DateTimeResourceConverter(EpochMillis(timestamp)).toZonedDateTime()) else null
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                latestLookedPartnerCampaignTab = EmptyDataStoreState.latestLookedPartnerCampaignTab
            )
        }
    }

    /**
     * Moves the NAVIGATION_IMAGE_TAPPED flag into isLookedZoomableImageNavigation, using the same
     * keep-true merge as the concierge coach mark.
     */
    class NavigationImagePreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            NavigationImagePrefValues(
                getBooleanByKey(view, NavigationPrefKey.NAVIGATION_IMAGE_TAPPED)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (value) = currentData as NavigationImagePrefValues
            return (updateData as UserActionResource).copy(
                isLookedZoomableImageNavigation = if (updateData.isLookedZoomableImageNavigation) true else value
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                isLookedZoomableImageNavigation = EmptyDataStoreState.isLookedZoomableImageNavigation
            )
        }
    }

    /**
     * Unlike the coach-mark flags, migrateData overwrites didSubscribeMailMagazine with the
     * preference value outright, so a stored false replaces a true already in
     * MailMagazineResource. shouldMigrate resets the field to the literal false rather than to an
     * EmptyDataStoreState value.
     */
    class MailMagazinePreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            MailMagazinePrefValues(
                getBooleanByKey(view, MailMagazinePrefKey.DID_SUBSCRIBE_MAIL_MAGAZINE)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (isMagazineSubscribed) = currentData as MailMagazinePrefValues
            return (updateData as MailMagazineResource).copy(
                didSubscribeMailMagazine = isMagazineSubscribed
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as MailMagazineResource).copy(
                didSubscribeMailMagazine = false
            )
        }
    }

    /**
     * Turns the last popup display timestamp into a boolean, where any positive value means the
     * popup was seen.
     */
    class QuestionGuidePreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            FirstQuestionGuidePopupPrefValues(
                getLongByKey(view, QuestionGuidePrefKey.LATEST_DISPLAYED_FIRST_QUESTION_GUIDE_POPUP_DATE_RAW)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (timestamp) = currentData as FirstQuestionGuidePopupPrefValues
            // The result replaces the record's flag directly, so a timestamp of 0 sets it to false
            // even if it was true.
            return (updateData as UserActionResource).copy(
                isLookedFirstQuestionGuidePopup = timestamp > 0
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                isLookedFirstQuestionGuidePopup = EmptyDataStoreState.isLookedFirstQuestionGuidePopup
            )
        }
    }

    class DayNightPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        /**
         * Reads the raw int straight from the view with a default of 0 instead of using the
         * preferences helpers. A missing key therefore migrates as 0, the same value that
         * shouldMigrate writes back.
         */
        override fun migratePreferences(view: SharedPreferencesView): Any =
            DayNightStatusValues(
                view.getInt(DayNightStatusKey.DAY_NIGHT_STATUS.value, 0)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (dayNightStatus) = currentData as DayNightStatusValues
            return (updateData as AppSettingsResource).copy(
                dayNightStatus = dayNightStatus
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as AppSettingsResource).copy(
                dayNightStatus = 0
            )
        }
    }

    class InstallReferrerPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        /**
         * Inside run, the bare utmSource, utmMedium, utmCampaign and deepLink are the fields of
         * PrefValues.EMPTY, so each missing key falls back to the empty referrer value. The !!
         * throws NullPointerException if getStringByKey still returns null.
         */
        override fun migratePreferences(view: SharedPreferencesView): Any =
            PrefValues.EMPTY.run {
                PrefValues(
                    getStringByKey(view, UtmKey.UTM_SOURCE, defaultValue = utmSource)!!,
                    getStringByKey(view, UtmKey.UTM_MEDIUM, defaultValue = utmMedium)!!,
                    getStringByKey(view, UtmKey.UTM_CAMPAIGN, defaultValue = utmCampaign)!!,
                    getStringByKey(view, UtmKey.DEEP_LINK, defaultValue = deepLink)!!
                )
            }

        override fun migrateData(currentData: Any, updateData: Any): Any {
            // The destructuring is positional and follows the constructor order used above:
            // source, medium, campaign, then deep link. Reordering the PrefValues parameters would
            // silently swap these fields.
            val (utmSource, utmMedium, utmCampaign, deepLink) = currentData as PrefValues
            return (updateData as InstallReferrerResource).copy(
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                deepLink = deepLink
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            currentData as InstallReferrerResource
            // Reset to the empty install referrer values
            return InstallReferrerDefaults.emptyReferrer.run {
                // Builds a new resource instead of copying, with every field taken from
                // InstallReferrerDefaults.
                InstallReferrerResource(
                    utmSource = utmSource,
                    utmMedium = utmMedium,
                    utmCampaign = utmCampaign,
                    deepLink = deepLink
                )
            }
        }
    }

    /**
     * Stores ARTICLE_SHOWED_LATEST_DATE as latestLookedArticleTab, using the same positive-only
     * DateTime conversion as the partner campaign tab.
     */
    class ArticleShowedLatestDatePreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            ArticleShowedLatestDateValues(
                getLongByKey(view, ArticleShowedLatestDateKey.ARTICLE_SHOWED_LATEST_DATE)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (timestamp) = (currentData as ArticleShowedLatestDateValues)
            return (updateData as UserActionResource).copy(
                latestLookedArticleTab = if (timestamp > 0) DateTime(DateTimeResourceConverter(EpochMillis(timestamp)).toZonedDateTime()) else null
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                latestLookedArticleTab = EmptyDataStoreState.latestLookedArticleTab
            )
        }
    }

    /**
     * Migrates the coach-mark and tooltip flags, the linked-account popup timestamp and the shown
     * question ids together in one pass.
     */
    class AppPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        /**
         * Calling run on AppPrefValues.DEFAULT makes its fields the default for each key. The
         * constructor arguments are positional, so their order has to match AppPrefValues, and the
         * trailing 0 fills an eleventh parameter that migrateData does not destructure.
         */
        override fun migratePreferences(view: SharedPreferencesView): Any =
            AppPrefValues.DEFAULT.run {
                // The history ids are stored as one comma-separated string, and any piece that is
                // not an integer is dropped, so "12,abc,7" becomes [12, 7].
                AppPrefValues(
                    getLongByKey(view, CoachMarkPrefKey.SHOWED_LINKED_ACCOUNT_PROMOTION_POPUP_TIMESTAMP, defaultValue = showedLinkedAccountPromotionPopupTimestamp),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_CAN_FAVORITE_TO_ARTICLE_TOOLTIP, defaultValue = isLookedCanFavoriteToArticleTooltip),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_CATEGORY_ANALOGY_TOOLTIP, defaultValue = isLookedSybeLiaTooltip),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_CAN_FAVORITE_TO_QUESTION_TOOLTIP, defaultValue = isLookedCanFavoriteToQuestionTooltip),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_COACH_MARK_QUESTION, defaultValue = isLookedCoachMarkQuestion),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_COACH_MARK_CATEGORY, defaultValue = isLookedCoachMarkCategory),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_COACH_MARK_SEARCH_FILTER, defaultValue = isLookedCoachMarkSearchFilter),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_COACH_MARK_BOTTOM_NAV, defaultValue = isLookedCoachMarkBottomNav),
                    getBooleanByKey(view, CoachMarkPrefKey.IS_LOOKED_COACH_MARK_SCROLLABLE_VIDEO, defaultValue = isLookedCoachMarkScrollableVideo),
                    ArrayList(getStringByKey(view, CoachMarkPrefKey.SHOWN_QUESTION_HISTORY_IDS, defaultValue = "")!!.split(",").mapNotNull { it.toIntOrNull() }),
                    0
                )
            }

        override fun migrateData(currentData: Any, updateData: Any): Any {
            // The destructuring takes the first ten components of AppPrefValues by position, so
            // position decides which value lands in which local, not the local names.
            val (
                showedLinkedAccountPromotionTimestamp,
                isLookedCanFavoriteToArticleTooltip,
                isLookedSybeLiaTooltip,
                isLookedCanFavoriteToQuestionTooltip,
                isLookedCoachMarkQuestion,
                isLookedCoachMarkCategory,
                isLookedCoachMarkSearchFilter,
                isLookedCoachMarkBottomNav,
                isLookedScrollableVideoCoachMark,
                shownQuestionHistoryIds
            ) = currentData as AppPrefValues

            // Inside run, destructured locals such as isLookedCanFavoriteToArticleTooltip shadow
            // the UserActionResource properties of the same name. The record's current values must
            // therefore be read through updateData explicitly.
            return (updateData as UserActionResource).run {
                // Each flag keeps a true already stored and otherwise takes the preference value.
                // The linked-account popup counts as seen when its timestamp is positive.
                // lookedQuestionIds keeps an existing non-empty list and otherwise uses the
                // preference ids as strings, so [12, 7] becomes ["12", "7"].
                copy(
                    isLookedCanFavoriteToArticleTooltip = if (updateData.isLookedCanFavoriteToArticleTooltip) true else isLookedCanFavoriteToArticleTooltip,
                    isLookedSybeLiaTooltip = if (updateData.isLookedSybeLiaTooltip) true else isLookedSybeLiaTooltip,
                    isLookedCanFavoriteToQuestionTooltip = if (updateData.isLookedCanFavoriteToQuestionTooltip) true else isLookedCanFavoriteToQuestionTooltip,
                    isLookedQuestionCoachMark = if (updateData.isLookedQuestionCoachMark) true else isLookedCoachMarkQuestion,
                    isLookedCategoryCoachMark = if (updateData.isLookedCategoryCoachMark) true else isLookedCoachMarkCategory,
                    isLookedSearchFilterCoachMark = if (updateData.isLookedSearchFilterCoachMark) true else isLookedCoachMarkSearchFilter,
                    isLookedBottomNavCoachMark = if (updateData.isLookedBottomNavCoachMark) true else isLookedCoachMarkBottomNav,
                    isLookedScrollableVideoCoachMark = if (updateData.isLookedScrollableVideoCoachMark) true else isLookedScrollableVideoCoachMark,
                    isLookedLinkedAccountPromotionPopup = if (updateData.isLookedLinkedAccountPromotionPopup) true else showedLinkedAccountPromotionTimestamp > 0,
                    lookedQuestionIds = updateData.lookedQuestionIds.takeIf { it.isNotEmpty() } ?: shownQuestionHistoryIds.map { it.toString() }
                )
            }
        }

        /**
         * Resets only the fields migrateData fills from preferences.
         */
        override fun shouldMigrate(currentData: Any): Any = (currentData as UserActionResource).run {
            copy(
                isLookedCanFavoriteToArticleTooltip = EmptyDataStoreState.isLookedCanFavoriteToArticleTooltip,
                isLookedSybeLiaTooltip = EmptyDataStoreState.isLookedSybeLiaTooltip,
                isLookedCanFavoriteToQuestionTooltip = EmptyDataStoreState.isLookedCanFavoriteToQuestionTooltip,
                isLookedQuestionCoachMark = EmptyDataStoreState.isLookedQuestionCoachMark,
                isLookedCategoryCoachMark = EmptyDataStoreState.isLookedCategoryCoachMark,
                isLookedSearchFilterCoachMark = EmptyDataStoreState.isLookedSearchFilterCoachMark,
                isLookedBottomNavCoachMark = EmptyDataStoreState.isLookedBottomNavCoachMark,
                isLookedScrollableVideoCoachMark = EmptyDataStoreState.isLookedScrollableVideoCoachMark,
                isLookedLinkedAccountPromotionPopup = EmptyDataStoreState.isLookedLinkedAccountPromotionPopup,
                lookedQuestionIds = EmptyDataStoreState.lookedQuestionIds
            )
        }
    }

    /**
     * As in the question-guide migration, a positive last-display timestamp sets
     * isLookedChildBirthdayAddPopup to true, and 0 or less sets it to false, replacing the stored
     * flag.
     */
    class ChildBirthdayAddPopupPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            ChildBirthdayAddPopupValues(
                getLongByKey(view, ChildBirthdayAddPopupKey.LATEST_DISPLAYED_CHILD_BIRTHDAY_ADD_POPUP_DATE_RAW)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (timestamp) = currentData as ChildBirthdayAddPopupValues
            return (updateData as UserActionResource).copy(
                isLookedChildBirthdayAddPopup = timestamp > 0
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                isLookedChildBirthdayAddPopup = EmptyDataStoreState.isLookedChildBirthdayAddPopup
            )
        }
    }

    /**
     * Uses the same timestamp-to-boolean rule for the default nickname edit popup: a positive
     * value means seen, and it replaces isLookedDefaultNicknameEditPopup without merging.
     */
    class NicknameEditPopupPreferencesMigration(
        context: Context,
        sharedPreferencesName: String,
        keysToMigrate: Set<MigrationKey>
    ) : PreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate
    ) {
        override fun migratePreferences(view: SharedPreferencesView): Any =
            NicknameEditPopupPrefValues(
                getLongByKey(view, NicknameEditPrefKey.LATEST_DISPLAYED_DEFAULT_NICKNAME_EDIT_POPUP_DATE_RAW)
            )

        override fun migrateData(currentData: Any, updateData: Any): Any {
            val (timestamp) = currentData as NicknameEditPopupPrefValues
            return (updateData as UserActionResource).copy(
                isLookedDefaultNicknameEditPopup = timestamp > 0
            )
        }

        override fun shouldMigrate(currentData: Any): Any {
            return (currentData as UserActionResource).copy(
                isLookedDefaultNicknameEditPopup = EmptyDataStoreState.isLookedDefaultNicknameEditPopup
            )
        }
    }
}
