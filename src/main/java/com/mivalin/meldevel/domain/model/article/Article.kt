/*
 * Models an article as a sealed set of three variants that can each be flattened into an Android
 * Parcel. Each writeToParcel writes its fields in a fixed order and hands nested values to their
 * own writeToParcel. A matching creator class reads the fields back in that same order, so a
 * change to the write order here must be made in the creators as well. The small value types also
 * carry lazily built default instances, which Invalid uses.
 */
package com.mivalin.meldevel.domain.model.article

import android.os.Parcel
import android.os.Parcelable

/**
 * Article declares no CREATOR, and Normal and Sponsored write no leading variant value, so a
 * reader must already know which variant a parcel holds and use that variant's creator.
 */
sealed class Article : Parcelable {
    abstract val id: Id
    abstract val title: Title
    abstract val image: Image

    data object Invalid : Article() {
        /**
         * These lazy defaults are resolved once, so every read of id, title and image on this
         * object returns the same instances.
         */
        val defaultId = Id.defaultIdLazy.value
        val defaultTitle = Title.defaultTitleLazy.value
        val defaultImage = Image.defaultImageLazy.value

        override val id: Id
            get() = defaultId

        override val title: Title
            get() = defaultTitle

        override val image: Image
            get() = defaultImage

        /**
         * Declared in the object itself rather than in a companion; reading it back always yields
         * the single Invalid instance.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Invalid> = InvalidCreator()

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value is never inspected, but InvalidCreator reads exactly one int and discards
            // it, so any change to the writes here must be mirrored there.
            dest.writeInt(1)
        }
    }

    data class Normal(
        override val id: Id,
        override val title: Title,
        override val image: Image,
        val isPremium: Boolean,
    ) : Article() {
        override fun describeContents() = 0

        /**
         * Writes id, title, image, then the flag; NormalCreator reads in this order, and
         * reordering either side shifts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
            title.writeToParcel(dest, flags)
            image.writeToParcel(dest, flags)
            // Stored as 1 or 0; the reader treats any nonzero int as true.
            dest.writeInt(if (isPremium) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Normal> = NormalCreator()
        }
    }

    data class Sponsored(
        override val id: Id,
        override val title: Title,
        override val image: Image,
        val sponsor: Sponsor,
        val author: ArticleAuthor,
    ) : Article() {
        override fun describeContents() = 0

        /**
         * Writes id, title, image, sponsor and author, the order SponsoredCreator mirrors; for
         * example image adds two strings, and author adds an int then a string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
            title.writeToParcel(dest, flags)
            image.writeToParcel(dest, flags)
            sponsor.writeToParcel(dest, flags)
            author.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sponsored> = SponsoredCreator()
        }

        data class Sponsor(val name: Name) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                name.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Sponsor> = SponsorCreator()

                /**
                 * Built on first access, so all callers share one Sponsor instance.
                 */
                val defaultSponsorLazy = lazy { Sponsor(Name.defaultNameLazy.value) }
            }

            data class Name(val value: String) : Parcelable {
                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(value)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Name> = NameCreator()

                    val defaultNameLazy = lazy { Name(value = "記事提供元") }
                }
            }
        }
    }

    data class Id(val value: Long) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Id> = IdCreator()

            val defaultIdLazy = lazy { Id(-1) }
        }
    }

    data class Title(val value: String) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = TitleCreator()

            val defaultTitleLazy = lazy { Title(value = "記事タイトル") }
        }
    }

    data class Image(
        val thumbnailUrl: Url,
        val coverImageUrl: Url,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Thumbnail first, then cover; ImageCreator reads them in this order, so swapping
            // these lines would swap the two URLs on read.
            thumbnailUrl.writeToParcel(dest, flags)
            coverImageUrl.writeToParcel(dest, flags)
        }

        data class Url(val value: String) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(value)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Url> = UrlCreator()

                val defaultUrlLazy = lazy { Url(value = "https://") }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = ImageCreator()

            val defaultImageLazy = lazy { Image(Url(""), Url("")) }
        }
    }
}
