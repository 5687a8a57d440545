/*
 * Models a city as a prefecture, a string code and a two-part name, each part with its own parcel
 * writing. Construction derives FirstCity and SecondCity, which pair the prefecture and code with
 * one half of the name and expose that half as filter text. Every writeToParcel here writes the
 * prefecture's enum constant name, then the code string, then the name strings, and the matching
 * creators must read them back in that order.
 */
package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable
import filter.Filterable

data class City(
    val prefecture: Prefecture,
    val code: Code,
    val name: Name
) : Parcelable {
  val firstCity = FirstCity(prefecture, code, name.first)
  val secondCity = SecondCity(prefecture, code, name.second)

  /**
   * Returns empty for the Invalid prefecture, the prefecture name alone when both name parts are
   * empty, otherwise prefecture name, a space and the joined name; e.g. Hokkaido with Name("A",
   * "B") gives "北海道 AB".
   */
  fun getDisplayName(): String {
    if (prefecture.isInvalid) return ""
    val cityName: String = name.getJoinedName()
    return if (cityName.isEmpty()) prefecture.prefectureName.value else "${prefecture.prefectureName.value} $cityName"
  }

  data class Code(val value: String) : Parcelable {
    companion object {
      @JvmField
      val CREATOR =
      CityCodeCreator()

      val EMPTY by lazy { Code("") }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(value)
    }
  }

  data class Name(val first: String, val second: String) : Parcelable {

    fun getJoinedName(): String {
      return first + second
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(first)
      dest.writeString(second)
    }

    companion object {
      @JvmField
      val CREATOR = CityNameCreator()

      val EMPTY by lazy { Name("", "") }
    }
  }

  data class FirstCity(
      val prefecture: Prefecture,
      val code: Code,
      val name: String
  ) : Parcelable, Filterable {
    override val filterText: String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Writes the enum constant name, not the display prefectureName.
      dest.writeString(prefecture.name)
      code.writeToParcel(dest, flags)
      dest.writeString(name)
    }

    companion object {
      @JvmField
      val CREATOR = FirstCityCreator()
    }
  }

  data class SecondCity(
      val prefecture: Prefecture,
      val code: Code,
      val name: String
  ) : Parcelable, Filterable {
    override val filterText: String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(prefecture.name)
      code.writeToParcel(dest, flags)
      dest.writeString(name)
    }

    companion object {
      @JvmField
      val CREATOR = SecondCityCreator()
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(prefecture.name)
    code.writeToParcel(dest, flags)
    name.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField
    val CREATOR = CityCreator()

    /**
     * Placeholder city whose display name is empty because its prefecture is Invalid.
     */
    val EMPTY by lazy { City(Prefecture.Invalid, Code.EMPTY, Name.EMPTY) }
  }
}
