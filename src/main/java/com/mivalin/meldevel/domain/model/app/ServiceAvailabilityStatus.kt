/*
 * Models whether the service can be used as a sealed set of parcelable states: Unknown, Available,
 * or Unavailable with a Cause, which is itself a sealed set of singleton objects. Each object
 * writes one int marker, and its matching creator in this package reads and drops that marker
 * before returning the same object, so writer and reader must stay in step. Unavailable nests its
 * cause with writeParcelable, and UnavailableCreator reads it back with readParcelable, which
 * picks the cause's creator from the class name stored ahead of it.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable

sealed class ServiceAvailabilityStatus : Parcelable {
    data object Unknown : ServiceAvailabilityStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = UnknownCreator()

        override fun describeContents(): Int = 0

        // Objects carry no state; a single marker is written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Available : ServiceAvailabilityStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<Available> = AvailableCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The only state that carries data. Its whole content is the nested cause.
     */
    data class Unavailable(val cause: Cause) : ServiceAvailabilityStatus() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the cause's class name before its marker, so
            // UnavailableCreator can tell which of the four causes to rebuild.
            dest.writeParcelable(cause, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unavailable> = UnavailableCreator()
        }

        /**
         * Sealed so every cause is one of the four objects below, each with its own
         * marker-skipping creator.
         */
        sealed class Cause : Parcelable {
            data object ForceUpdateApp : Cause() {
                @JvmField
                val CREATOR: Parcelable.Creator<ForceUpdateApp> = ForceUpdateAppCreator()

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }

            data object UnansweredPersonalDataToThirdPartyConsent : Cause() {
                @JvmField
                val CREATOR: Parcelable.Creator<UnansweredPersonalDataToThirdPartyConsent> = UnansweredPersonalDataToThirdPartyConsentCreator()

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }

            data object UserSuspended : Cause() {
                @JvmField
                val CREATOR: Parcelable.Creator<UserSuspended> = UserSuspendedCreator()

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }

            /**
             * アプリでログインしていない状態。
             */
            data object NotLoggedIn : Cause() {
                @JvmField
                val CREATOR: Parcelable.Creator<NotLoggedIn> = NotLoggedInCreator()

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }
        }
    }
}
