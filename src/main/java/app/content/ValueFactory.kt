/*
 * Turns an integer kind into a default value, building a new object on every invoke call. Because
 * the class is a () -> Any, an instance can go wherever a no-argument producer is expected, and
 * the kind given at construction fixes what it yields. Kinds 4 to 7 assemble HTTPS image URL
 * strings on the CDN host, while the other kinds construct empty, zero or Invalid domain values.
 * Callers receive Any and must cast it to the type that matches their kind.
 */
package app.content

import android.net.Uri
import app.announcement.AnnouncementStatus
import app.announcement.CityAnnouncement
import app.date.empty
import app.datetime.unknownDateTime
import app.defaults.empty
import app.element.DefaultElement
import app.holder.ElementHolder
import app.imagepath.ImagePathSettings
import app.model2.GoogleAccountIdToken
import app.uri.appendPrefix
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.domain.model.region.empty
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.TransferUserByEmailLoginToken
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.empty

// Produces the default value selected by kind.
class ValueFactory(private val kind: Int) : () -> Any {
    /**
     * Each branch returns directly, so the when only dispatches; any kind outside 0 to 28,
     * negatives included, reaches the else branch.
     */
    override fun invoke(): Any {
        when (kind) {
            // Kinds 0 to 3 each wrap a fresh empty list.
            0 -> {
                return Question.Tags(emptyList())
            }

            1 -> {
                return Questions(emptyList())
            }

            // Kind 2 returns the same empty Questions as kind 1, so the two kinds yield equal
            // values.
            2 -> {
                return Questions(emptyList())
            }

            3 -> {
                return FavoriteRequestPayloadSerializer14(emptyList())
            }

            4 -> {
                // Path segments follow call order, so whatever appendPrefix adds for
                // ImagePathSettings.DEFAULT comes before the folder and file name appended below.
                val builder = Uri.Builder().scheme("https").authority("cdn.service.example")
                appendPrefix(builder, ImagePathSettings.DEFAULT)
                // build().toString() turns the builder into the full URL text, so this kind
                // returns a String, not a Uri.
                return builder.appendPath("region").appendPath("famiclecare.7d5acf48.png").build().toString()
            }

            5 -> {
                val builder = Uri.Builder().scheme("https").authority("cdn.service.example")
                appendPrefix(builder, ImagePathSettings.DEFAULT)
                // Kinds 5 and 6 share the mamaripoint/popup folders and differ only in the file
                // name.
                return builder.appendPath("mamaripoint").appendPath("popup")
                    .appendPath("first_time_user_to_add_answer_get_points_android.png").build().toString()
            }

            6 -> {
                val builder = Uri.Builder().scheme("https").authority("cdn.service.example")
                appendPrefix(builder, ImagePathSettings.DEFAULT)
                return builder.appendPath("mamaripoint").appendPath("popup")
                    .appendPath("first_time_user_to_add_question_get_points_android.png").build().toString()
            }

            7 -> {
                val builder = Uri.Builder().scheme("https").authority("cdn.service.example")
                appendPrefix(builder, ImagePathSettings.DEFAULT)
                // Unlike kinds 5 and 6, this banner sits one folder deep, under lottery only.
                return builder.appendPath("lottery").appendPath("show_lottery_top_banner.png").build()
                    .toString()
            }

            8 -> {
                return ElementHolder(DefaultElement, 0)
            }

            9 -> {
                // Kinds 9, 11 and 13 all start from Prefecture.Invalid and the default City.Code
                // read through lazyDefault.value.
                return City(
                    Prefecture.Invalid,
                    City.Code.lazyDefault.value,
                    City.Name.lazyDefault.value
                )
            }

            10 -> {
                return City.Code("")
            }

            11 -> {
                // FirstCity and SecondCity take an empty string as their third argument, where the
                // plain City of kind 9 takes the default City.Name.
                return City.FirstCity(
                    Prefecture.Invalid,
                    City.Code.lazyDefault.value,
                    ""
                )
            }

            12 -> {
                return City.Name("", "")
            }

            13 -> {
                return City.SecondCity(
                    Prefecture.Invalid,
                    City.Code.lazyDefault.value,
                    ""
                )
            }

            14 -> {
                // Kinds 14 to 16 differ only in the AnnouncementStatus passed: EMPTY, UNAVAILABLE
                // or INVALID.
                return CityAnnouncement(
                    AnnouncementStatus.EMPTY
                )
            }

            15 -> {
                return CityAnnouncement(
                    AnnouncementStatus.UNAVAILABLE
                )
            }

            16 -> {
                return CityAnnouncement(
                    AnnouncementStatus.INVALID
                )
            }

            17 -> {
                // The id is -1 here, not 0.
                return Prefecture.Id(-1)
            }

            18 -> {
                // The Region combines the default ZipCode, Prefecture.Invalid and the empty City
                // from City.CREATOR.empty().
                return Region(
                    ZipCode.lazyDefault.value,
                    Prefecture.Invalid,
                    City.CREATOR.empty()
                )
            }

            19 -> {
                return ZipCode("")
            }

            20 -> {
                return Email("")
            }

            21 -> {
                return GoogleAccountIdToken("")
            }

            22 -> {
                return TransferUserByEmailLoginToken("")
            }

            23 -> {
                // Twenty values are passed by position, so their order has to match the User
                // constructor; IsMother starts as false.
                return User(
                    User.Id.CREATOR.empty(),
                    User.Uuid.lazyDescriptor.value,
                    User.Created.lazyDescriptor.value,
                    User.Name.lazyDescriptor.value,
                    User.Description.lazyDescriptor.value,
                    User.Icon.CREATOR.empty(),
                    User.Pregnancy.Invalid,
                    User.Interests.lazyDescriptor.value,
                    User.Configuration.lazyDescriptor.value,
                    User.BillingStatus.Invalid,
                    Region.CREATOR.empty(),
                    MamariPoint.serializerLazy.value,
                    User.Birthday.lazyDescriptor.value,
                    User.IsMother(false),
                    User.Occupation.Invalid,
                    Email.CREATOR.empty(),
                    User.PrivateName.EMPTY,
                    User.Address.EMPTY,
                    User.PhoneNumber.EMPTY,
                    User.MarriageState.Invalid
                )
            }

            24 -> {
                // Kind 24 builds the same User as kind 23, so the two kinds yield equal values.
                return User(
                    User.Id.CREATOR.empty(),
                    User.Uuid.lazyDescriptor.value,
                    User.Created.lazyDescriptor.value,
                    User.Name.lazyDescriptor.value,
                    User.Description.lazyDescriptor.value,
                    User.Icon.CREATOR.empty(),
                    User.Pregnancy.Invalid,
                    User.Interests.lazyDescriptor.value,
                    User.Configuration.lazyDescriptor.value,
                    User.BillingStatus.Invalid,
                    Region.CREATOR.empty(),
                    MamariPoint.serializerLazy.value,
                    User.Birthday.lazyDescriptor.value,
                    User.IsMother(false),
                    User.Occupation.Invalid,
                    Email.CREATOR.empty(),
                    User.PrivateName.EMPTY,
                    User.Address.EMPTY,
                    User.PhoneNumber.EMPTY,
                    User.MarriageState.Invalid
                )
            }

            25 -> {
                return User.Birthday(Date.CREATOR.empty())
            }

            26 -> {
                // The default configuration sets its flag to false, marks autoplay and consent
                // Invalid, and puts sleep mode in Off with an Invalid display.
                return User.Configuration(
                    false,
                    User.Configuration.AutoPlaySetting.Invalid,
                    User.Configuration.PersonalDataConsent.Invalid,
                    User.Configuration.SleepMode.Off(User.Configuration.SleepMode.SleepModeDisplay.Invalid)
                )
            }

            27 -> {
                // The creation time is the DateTime from DateTime.CREATOR.unknownDateTime(), not
                // an empty one.
                return User.Created(DateTime.CREATOR.unknownDateTime())
            }

            28 -> {
                return User.Description("")
            }

            else -> {
                // Fallback for kind 29 and above and for negative kinds: an icon with two empty
                // strings, so any kind still yields a value instead of throwing.
                return User.Icon("", "")
            }
        }
    }
}
