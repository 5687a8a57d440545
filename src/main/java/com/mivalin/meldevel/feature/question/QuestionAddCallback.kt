/*
 * Acts as one function object whose branch is fixed by kind at construction. Most kinds only cast
 * the argument to an expected type and return Unit. A few return a value: the Boolean argument
 * itself, a remote config flag, a subtype test on a content target, or a class reference. A
 * mismatched argument makes the cast throw ClassCastException before anything is returned.
 */
package com.mivalin.meldevel.feature.question

import app.model3.BeginnerMessageSection
import app.model3.ContentTarget
import app.model3.QuestionSectionState
import app.model3.SubmitEvent
import answer.Answer
import announcement.CityAnnouncement
import com.mivalin.meldevel.domain.model.region.Parenting.SupportService.Menu as ConsultationCard
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider
import com.mivalin.meldevel.util.AuIdLoginResult as LoginResult
import com.google.android.gms.ads.admanager.AdManagerAdView
import dorratia.InFeedAd

class QuestionAddCallback(
    private val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Kinds 0 to 28 each have a branch; any other kind expects a User.
        when (kind) {
            0 -> {
                p1 as Throwable
            }
            // Kind 1 returns its argument unchanged, typed as Boolean.
            1 -> return p1 as Boolean
            2 -> {
                p1 as Throwable
            }
            3 -> {
                p1 as Question
            }
            4 -> {
                p1 as Throwable
            }
            5 -> {
                // Null passes this cast because the target type is nullable.
                p1 as LoginResult?
            }
            6 -> {
                // Reads the named external-link flag from the repository's remote config through
                // RemoteConfigValueProvider and returns it cast to Boolean.
                val remoteConfig = (p1 as RemoteConfigRepository).remoteConfig
                return RemoteConfigValueProvider(
                    remoteConfig,
                    "is_enabled_external_url_link_on_question_detail",
                    0
                ).invoke() as Boolean
            }
            // Kinds 7 to 9 each test a nullable content target against one subtype; a null target
            // gives false because is never matches null here.
            7 -> return (p1 as ContentTarget?) is SubmitEvent
            8 -> return (p1 as ContentTarget?) is BeginnerMessageSection
            9 -> return (p1 as ContentTarget?) is QuestionSectionState
            10 -> {
                p1 as AdManagerAdView
            }
            11 -> {
                p1 as AdManagerAdView
            }
            12 -> {
                p1 as AdManagerAdView
            }
            13 -> {
                p1 as AdManagerAdView
            }
            14 -> {
                p1 as AdManagerAdView
            }
            15 -> {
                p1 as AdManagerAdView
            }
            16 -> {
                p1 as InFeedAd
            }
            17 -> {
                p1 as InFeedAd
            }
            18 -> {
                // The Int is only cast, never read, so every value returns the Question class.
                p1 as Int
                return Question::class
            }
            19 -> {
                p1 as CityAnnouncement
            }
            20 -> {
                p1 as ConsultationCard
            }
            21 -> {
                p1 as CityAnnouncement
            }
            22 -> {
                p1 as CityAnnouncement
            }
            23 -> {
                // Any Int maps to the list item class (this package's QuestionListItem).
                p1 as Int
                return QuestionListItem::class
            }
            24 -> {
                p1 as User
            }
            25 -> {
                p1 as String
            }
            26 -> {
                p1 as Answer
            }
            27 -> {
                p1 as Answer
            }
            28 -> {
                p1 as Answer
            }
            else -> {
                p1 as User
            }
        }
        // Every branch without its own return falls through to here, so its result is Unit.
        return Unit
    }
}
