/*
 * Models a step-by-step diagnosis flow as an immutable Parcelable value. It holds the scenario
 * being run, the scene now shown and the scenes already finished. Each step is a subtype of the
 * sealed Scene and carries a Condition. Scenes that collect input also carry their own AnswerState
 * enum and the data gathered so far. Updates are made by copying: helpers such as withAnswer,
 * withPregnancyStatus and withChildSex return a new scene, so callers must keep the returned
 * value.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.annotation.SuppressLint
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.child.ChildBirthdayFactory
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.domain.model.tutorial.DiagnosisScenario
import kotlinx.parcelize.Parcelize

/**
 * The class itself keeps no link between currentScene and completedScenes; the code that advances
 * the flow decides what goes in each.
 */
@Parcelize
data class Diagnosis(
    val scenario: DiagnosisScenario,
    val currentScene: Scene,
    val completedScenes: List<Scene>
) : Parcelable {
    sealed class Scene : Parcelable {
        abstract val condition: Condition
        /**
         * True only when condition is Complete. Finish always reports true because it fixes its
         * condition to Complete.
         */
        val isComplete: Boolean get() = condition == Condition.Complete

        /**
         * Both bases add no members. T is the scene's own type and A is its AnswerState enum, so
         * the type alone tells scenes that take an answer apart from scenes that only show
         * something.
         */
        abstract class Answerable<T : Scene, A> : Scene()
        abstract class Unanswerable<T : Scene> : Scene()

        @Parcelize
        data class SelectInterestTopic(
            override val condition: Condition,
            val answeredStatus: AnswerState,
            val selectedInterestTopics: Topics
        ) : Answerable<SelectInterestTopic, SelectInterestTopic.AnswerState>() {
            /**
             * A fresh scene starts Ready and Unanswered, with an empty Topics as the
             * initial selection.
             */
            constructor(): this(Condition.Ready, AnswerState.Unanswered, Topics(emptyList()))

            @Parcelize
            enum class AnswerState : Parcelable {
                Unanswered, Answered, Skipped
            }
        }

        @Parcelize
        data class ConfirmRegion(
            override val condition: Condition,
            val answeredStatus: AnswerState,
            val selectedRegion: Region
        ) : Answerable<ConfirmRegion, ConfirmRegion.AnswerState>() {
            /**
             * The region has no default, so callers must pass one. The condition is always Ready.
             * For example, ConfirmRegion(region = r) yields Ready, Unanswered, r.
             */
            constructor(
                state: AnswerState = AnswerState.Unanswered,
                region: Region
            ) : this(Condition.Ready, state, region)

            @Parcelize
            enum class AnswerState : Parcelable {
                Unanswered, Yes, Research
            }
        }

        @Parcelize
        data class SearchRegion(
            override val condition: Condition,
            val answeredStatus: AnswerState,
            val selectedRegion: Region
        ) : Answerable<SearchRegion, SearchRegion.AnswerState>() {
            /**
             * Both arguments have defaults, so SearchRegion() starts Unanswered with Region.lazyDefault
             * as the region.
             */
            constructor(
                state: AnswerState = AnswerState.Unanswered,
                region: Region = Region.lazyDefault.value
            ) : this(Condition.Ready, state, region)

            @Parcelize
            enum class AnswerState : Parcelable {
                Unanswered, Selected, Error, Skip
            }

            /**
             * Only answeredStatus changes; condition and selectedRegion carry over. For example,
             * setting Error on a Ready scene leaves it Ready, with the same region.
             */
            fun withAnswer(answeredStatus: AnswerState): SearchRegion =
                copy(answeredStatus = answeredStatus)
        }

        @Parcelize
        data class SearchRegionError(
            override val condition: Condition
        ) : Unanswerable<SearchRegionError>() {
            /**
             * An error scene has no answer state, so its only starting value is Ready.
             */
            constructor() : this(Condition.Ready)
        }

        @Parcelize
        data class UserStatus(
            override val condition: Condition,
            val answeredStatus: AnswerState,
            val questions: Questions
        ) : Answerable<UserStatus, UserStatus.AnswerState>() {
            /**
             * Both questions start Unselected, so a fresh scene records no choice for either.
             */
            constructor() : this(
                Condition.Ready,
                AnswerState.Unanswered,
                Questions(
                    Questions.PregnancyQuestion(Questions.PregnancyQuestion.PregnancyStatus.Unselected),
                    Questions.HasChildQuestion(Questions.HasChildQuestion.HasChildStatus.Unselected)
                )
            )

            @SuppressLint("ParcelCreator")
            @Parcelize
            enum class AnswerState : Parcelable {
                Unanswered, Answered
            }

            /**
             * Copies Questions with a new PregnancyQuestion, so the has-child answer is kept.
             * answeredStatus and condition are not touched, so a scene stays Unanswered until a
             * caller changes that separately.
             */
            fun withPregnancyStatus(state: Questions.PregnancyQuestion.PregnancyStatus): UserStatus =
                copy(
                    questions = questions.copy(
                        pregnancyQuestion = Questions.PregnancyQuestion(state)
                    )
                )

            /**
             * Mirrors withPregnancyStatus: the pregnancy answer is kept, and answeredStatus is
             * left as it was.
             */
            fun withHasChildStatus(state: Questions.HasChildQuestion.HasChildStatus): UserStatus =
                copy(
                    questions = questions.copy(
                        hasChildQuestion = Questions.HasChildQuestion(state)
                    )
                )

            @Parcelize
            data class Questions(
                val pregnancyQuestion: PregnancyQuestion,
                val hasChildQuestion: HasChildQuestion
            ) : Parcelable {
                @SuppressLint("ParcelCreator")
                @Parcelize
                data class PregnancyQuestion(
                    val status: PregnancyStatus
                ) : Parcelable {
                    enum class PregnancyStatus {
                        Unselected, Yes, No, Desirous
                    }
                }

                @SuppressLint("ParcelCreator")
                @Parcelize
                data class HasChildQuestion(
                    val status: HasChildStatus
                ) : Parcelable {
                    enum class HasChildStatus {
                        Unselected, Yes, No
                    }
                }
            }
        }

        @Parcelize
        data class ChildDataGuidance(
            override val condition: Condition
        ) : Unanswerable<ChildDataGuidance>() {
            constructor() : this(Condition.Ready)
        }

        /**
         * The no-argument constructor calls ChildBirthdayFactory.unknownBirthday() twice, once for
         * the birthday and once to choose the age. The age is Child.Age.Born when that birthday
         * reports isBorn, and Child.Age.Unborn otherwise. The placeholder child has id 0, with
         * Invalid born status and sex.
         */
        @Parcelize
        data class ChildData(
            override val condition: Condition,
            val answeredStatus: AnswerState,
            val children: Children
        ) : Answerable<ChildData, ChildData.AnswerState>() {
            // 未入力の子ども1人分を初期値とする
            constructor() : this(
                Condition.Ready,
                AnswerState.Unanswered,
                Children(
                    listOf(
                        Child(
                            id = Child.Id(0),
                            birthday = ChildBirthdayFactory.unknownBirthday(),
                            age = ChildBirthdayFactory.unknownBirthday().let { birthday ->
                                if (birthday.isBorn) Child.Age.Born(birthday)
                                else Child.Age.Unborn(birthday)
                            },
                            bornStatus = Child.BornStatus.Invalid,
                            sex = Sex.Invalid
                        )
                    )
                )
            )

            @Parcelize
            enum class AnswerState : Parcelable {
                Unanswered, Answered, Skipped
            }

            /**
             * 指定した子ども情報の性別を変更する
             */
            fun withChildSex(currentChild: Child, sex: Sex): ChildData {
                val updated = currentChild.copy(sex = sex)
                return copy(children = children.replace(updated))
            }
        }

        @Parcelize
        data object Finish : Unanswerable<Finish>() {
            override val condition: Condition = Condition.Complete
        }
    }

    /**
     * isComplete reads this value. The scenes' secondary constructors start with Ready, while
     * Finish is fixed at Complete.
     */
    enum class Condition {
        Ready, Complete
    }
}
