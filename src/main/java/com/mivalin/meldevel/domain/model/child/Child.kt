/*
 * Models one child as an id, birthday, age, birth status and sex. Every type is parcelable, so a
 * child can be passed in Android Parcels. Children sort by birthday date only. Sentinel values (id
 * 0, an empty birthday, and Invalid age, status and sex) combine into defaultChild for when no
 * real child exists. Age values are computed on each read from the birthday and the current system
 * clock, so two reads can differ once the day changes.
 */
package com.mivalin.meldevel.domain.model.child

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.time.Date
import datetime.EpochMillis
import datetime.DateTimeResourceConverter
import kotlinx.parcelize.Parcelize
import org.threeten.bp.temporal.ChronoUnit

/**
 * 子ども
 */
@Parcelize
data class Child(
    val id: Id,
    val birthday: Birthday,
    val age: Age,
    val bornStatus: BornStatus,
    val sex: Sex,
) : Parcelable, Comparable<Child> {
    // region property
    val isKnown: Boolean get() = !id.isUnknown
    // endregion

    // region method
    override fun compareTo(other: Child): Int {
        // Two different children born on the same date compare as 0 here, even though data class
        // equality treats them as unequal.
        return birthday.date.compareTo(other.birthday.date)
    }
    // endregion

    /** 子どもID
     *
     * @param value 子どもIDの値
     */
    @Parcelize
    data class Id(
        val value: Long,
    ) : Parcelable {
        /**
         * Checks the raw value, so any Id built with 0 counts as unknown, not only the lazy
         * instance; emptyId (-1) is not unknown.
         */
        val isUnknown: Boolean get() = value == unknownId.value.value

        companion object {
            /**
             * Callers must read .value to get the Id; the instance is built on first access and
             * then shared.
             */
            val unknownId: Lazy<Id> = lazy { Id(0L) }
            val emptyId: Lazy<Id> = lazy { Id(-1L) }
        }
    }

    /** 子どもの生年月日
     *
     * @param date 生年月日
     * @param display 生年月日の表示用文字列
     * @param isBorn 生年月日が過ぎていてこの世に生を受けているか
     */
    @Parcelize
    data class Birthday(
        val date: Date,
        val display: String,
        val isBorn: Boolean,
    ) : Parcelable, Comparable<Birthday> {
        companion object {
            // The birthday of a child whose date is not known yet.
            val unknownBirthday: Birthday by lazy { Birthday(Date.empty, "", false) }
        }

        /**
         * Stored as a body property rather than a constructor parameter, so Parcelize does not
         * write it and it is recomputed from isBorn when unparcelled.
         */
        val isUnborn = !isBorn

        /**
         * Matches Child.compareTo, so sorting by child or by birthday gives the same order.
         */
        override fun compareTo(other: Birthday): Int {
            return date.compareTo(other.date)
        }
    }

    // region companion object
    companion object {
        // The child that is not known yet: unknown id and birthday, every status Invalid.
        val defaultChild: Child by lazy {
            Child(Id.unknownId.value, Birthday.unknownBirthday, Age.Invalid, BornStatus.Invalid, Sex.Invalid)
        }
    }
    // endregion

    /** 子どもの年齢 */
    sealed class Age : Parcelable {
        /**
         * In Born and Invalid, -1 in days, months or years means no valid value.
         */
        abstract val birthday: Birthday
        abstract val days: Int
        abstract val months: Int
        abstract val years: Int

        /** この世に生を受けた場合 */
        @Parcelize
        data class Born(
            override val birthday: Birthday,
        ) : Age() {
            /**
             * Returns -1 unless the birthday is flagged born and its date is past or today; a
             * negative daysFromToday result is also clamped to -1.
             */
            override val days: Int
                get() = if (!(birthday.isBorn && birthday.date.isPastOrToday())) {
                    -1
                } else {
                    val ret = birthday.date.daysFromToday().toInt()
                    if (ret < 0) -1 else ret
                }

            /**
             * Counts whole calendar months; for example, a birth on the 31st of January read on
             * the 30th of March gives 1, because the final month is not complete.
             */
            override val months: Int
                get() = if (!(birthday.isBorn && birthday.date.isPastOrToday())) {
                    -1
                } else {
                    val birthDate = birthday.date.toLocalDate()
                    // Today is rebuilt from the current epoch millis on every read, so the result
                    // is never cached.
                    val today = DateTimeResourceConverter(EpochMillis(System.currentTimeMillis())).toLocalDate()
                    val ret = birthDate.until(today, ChronoUnit.MONTHS)
                    ret.toInt().let { if (it < 0) -1 else it }
                }

            /**
             * Counts whole years; for example, a birth on the 15th of June read on the 14th of
             * June three years later gives 2.
             */
            override val years: Int
                get() = if (!(birthday.isBorn && birthday.date.isPastOrToday())) {
                    -1
                } else {
                    val birthDate = birthday.date.toLocalDate()
                    val today = DateTimeResourceConverter(EpochMillis(System.currentTimeMillis())).toLocalDate()
                    val ret = birthDate.until(today, ChronoUnit.YEARS)
                    ret.toInt().let { if (it < 0) -1 else it }
                }
        }

        /**
         * この世にまだ生を受けていない場合
         */
        @Parcelize
        data class Unborn(
            override val birthday: Birthday,
        ) : Age() {
            /**
             * Unlike Born, nothing is clamped, so whatever daysFromToday returns for a future date
             * is passed through unchanged.
             */
            override val days: Int get() = birthday.date.daysFromToday().toInt()
            /**
             * With the birth date after today, until returns a negative count truncated toward
             * zero; for example, a date 2.5 months ahead gives -2.
             */
            override val months: Int get() {
                val birthDate = birthday.date.toLocalDate()
                val today = DateTimeResourceConverter(EpochMillis(System.currentTimeMillis())).toLocalDate()
                val ret = birthDate.until(today, ChronoUnit.MONTHS)
                return ret.toInt()
            }

            /**
             * Any due date less than a full year ahead gives 0, not a negative number.
             */
            override val years: Int get() {
                val birthDate = birthday.date.toLocalDate()
                val today = DateTimeResourceConverter(EpochMillis(System.currentTimeMillis())).toLocalDate()
                val ret = birthDate.until(today, ChronoUnit.YEARS)
                return ret.toInt()
            }
        }

        /** 無効な子どもの年齢。 */
        @Parcelize
        data object Invalid : Age() {
            /**
             * Shares the single unknown birthday, and each count is -1.
             */
            override val birthday: Birthday get() = Birthday.unknownBirthday
            override val days: Int get() = -1
            override val months: Int get() = -1
            override val years: Int get() = -1
        }
    }

    /** 子どもの生まれた経過日時 */
    enum class BornStatus {
        /** 番外 */
        Invalid,

        /** 出生前 */
        Prenatal,

        /** 出生後 */
        Postpartum,

        /** 出産予定日を過ぎても出生が確認されていない状態 */
        OverDueDate;

        /**
         * An empty companion lets other code add extension members callable as
         * BornStatus.something.
         */
        companion object
    }
}
