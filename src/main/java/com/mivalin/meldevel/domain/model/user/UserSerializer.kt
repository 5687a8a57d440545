/*
 * Supplies a placeholder User in which each field holds an empty, false, zero or Invalid value.
 * Each call to invoke builds a new User instance. Only the region is shared: it comes from a
 * Kotlin Lazy, which computes its value on first access and reuses it afterwards.
 */
package com.mivalin.meldevel.domain.model.user

import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.topic.Topics

/**
 * Builds the default user that User.serializer holds: the invalid id and every other field empty
 * or Invalid.
 */
internal object UserSerializer {
    /**
     * The arguments are positional, so their order must match User's constructor. In this default
     * the Configuration flag is false, sleep mode is Off, points are 0 and the birthday is
     * Date.empty.
     */
    operator fun invoke(): User = User(
        UserIdFactory.defaultId(),
        User.Uuid(""),
        User.Created(DateTime.default),
        User.Name.EMPTY,
        User.Description(""),
        User.Icon.EMPTY,
        User.Pregnancy.Invalid,
        User.Interests(Topics(emptyList())),
        User.Configuration(
            false,
            User.Configuration.AutoPlaySetting.Invalid,
            User.Configuration.PersonalDataConsent.Invalid,
            User.Configuration.SleepMode.Off(User.Configuration.SleepMode.SleepModeDisplay.Invalid),
        ),
        User.BillingStatus.Invalid,
        Region.lazyDefault.value,
        MamariPoint(0),
        User.Birthday(Date.empty),
        User.IsMother(false),
        User.Occupation.Invalid,
        Email(""),
        User.PrivateName.EMPTY,
        User.Address.EMPTY,
        User.PhoneNumber.EMPTY,
        User.MarriageState.Invalid,
    )
}
