/*
 * Enumerates the prefectures, each with a numeric Id and a display Name, plus an Invalid entry
 * with Id 0 and an empty name. The display name serves as filter text, and isInvalid compares Id
 * values against Id.INVALID, which only the Invalid entry has. Id and Name are parcelable wrappers
 * that each write a single int or string.
 */
package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable
import filter.Filterable

enum class Prefecture(
    val id: Id,
    val prefectureName: Name
) : Filterable {
  /**
   * Sentinel for no prefecture; City.EMPTY uses it, and City.getDisplayName returns an empty
   * string for it.
   */
  Invalid(Id.INVALID, Name("")),
  Hokkaido(Id(1), Name("北海道")),
  Aomori(Id(2), Name("青森県")),
  Iwate(Id(3), Name("岩手県")),
  Miyagi(Id(4), Name("宮城県")),
  Akita(Id(5), Name("秋田県")),
  Yamagata(Id(6), Name("山形県")),
  Fukushima(Id(7), Name("福島県")),
  Ibaraki(Id(8), Name("茨城県")),
  Tochigi(Id(9), Name("栃木県")),
  Gunma(Id(10), Name("群馬県")),
  Saitama(Id(11), Name("埼玉県")),
  Chiba(Id(12), Name("千葉県")),
  Tokyo(Id(13), Name("東京都")),
  Kanagawa(Id(14), Name("神奈川県")),
  Niigata(Id(15), Name("新潟県")),
  Toyama(Id(16), Name("富山県")),
  Ishikawa(Id(17), Name("石川県")),
  Fukui(Id(18), Name("福井県")),
  Yamanashi(Id(19), Name("山梨県")),
  Nagano(Id(20), Name("長野県")),
  Gifu(Id(21), Name("岐阜県")),
  Shizuoka(Id(22), Name("静岡県")),
  Aichi(Id(23), Name("愛知県")),
  Mie(Id(24), Name("三重県")),
  Siga(Id(25), Name("滋賀県")),
  Kyoto(Id(26), Name("京都府")),
  Osaka(Id(27), Name("大阪府")),
  Hyogo(Id(28), Name("兵庫県")),
  Nara(Id(29), Name("奈良県")),
  Wakayama(Id(30), Name("和歌山県")),
  Tottori(Id(31), Name("鳥取県")),
  Shimane(Id(32), Name("島根県")),
  Okayama(Id(33), Name("岡山県")),
  Hiroshima(Id(34), Name("広島県")),
  Yamaguchi(Id(35), Name("山口県")),
  Tokushima(Id(36), Name("徳島県")),
  Kagawa(Id(37), Name("香川県")),
  Ehime(Id(38), Name("愛媛県")),
  Kochi(Id(39), Name("高知県")),
  Fukuoka(Id(40), Name("福岡県")),
  Saga(Id(41), Name("佐賀県")),
  Nagasaki(Id(42), Name("長崎県")),
  Kumamoto(Id(43), Name("熊本県")),
  Oita(Id(44), Name("大分県")),
  Miyazaki(Id(45), Name("宮崎県")),
  Kagoshima(Id(46), Name("鹿児島県")),
  Okinawa(Id(47), Name("沖縄県")),
  ;

  override val filterText: String get() = prefectureName.value
  val isInvalid get() = id.value == Id.INVALID.value
  val isNotInvalid get() = !isInvalid

  /**
   * Parcels as one int; reading is done by PrefectureIdCreator.
   */
  data class Id(val value: Int) : Parcelable {
    companion object {
      @JvmField val CREATOR = PrefectureIdCreator()

      // Id shared by the Invalid prefecture.
      val INVALID: Id by lazy { Id(0) }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(value)
    }
  }

  /**
   * Parcels as one string holding the display text.
   */
  data class Name(val value: String) : Parcelable {
    companion object {
      @JvmField val CREATOR = PrefectureNameCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(value)
    }
  }

  companion object
}
