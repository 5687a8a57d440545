package app.datetime

import android.annotation.SuppressLint
import android.content.Context
import com.mivalin.meldevel.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * 日時フォーマット関連のユーティリティクラス
 * ThreeTenBPをベースにjava.text.SimpleDateFormatとのハイブリッド対応
 */
object DateFormats {

    // --- ThreeTenBPベースのフォーマッター ---

    // 日本標準時のタイムゾーン
    val tokyoZone: ZoneId = ZoneId.of("Asia/Tokyo")

    /**
     * 指定された日時を任意のパターンでフォーマットする。
     * @param date フォーマット対象の日時。
     * @param pattern フォーマットパターン (例: "yyyy/M/d(E)")。
     * @param zone 表示するタイムゾーン。
     * @return フォーマットされた日時文字列。
     * @throws IllegalArgumentException パターンが無効な場合にスローされる。
     */
    fun formatInZone(date: Date, pattern: String, zone: ZoneId): String {
        // Date holds epoch milliseconds, so the same instant is kept and only the zone decides the
        // wall-clock fields shown.
        val instant = Instant.ofEpochMilli(date.time)
        // Locale.JAPANESE fixes text fields such as "(E)" to Japanese weekday names whatever the
        // device locale is; an invalid pattern throws IllegalArgumentException here.
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.JAPANESE)
        return formatter.format(ZonedDateTime.ofInstant(instant, zone))
    }

    /**
     * Dateオブジェクトを指定されたパターンとシステムデフォルトのタイムゾーンでフォーマットする。
     * @param date フォーマット対象の日時。
     * @param pattern フォーマットパターン (例: "yyyy/M/d(E)")。
     * @return フォーマットされた日時文字列。
     */
    fun formatInSystemZone(pattern: String, date: Date): String {
        return formatInZone(date, pattern, ZoneId.systemDefault())
    }

    // --- java.text.SimpleDateFormatベースのフォーマッター ---

    /**
     * Date オブジェクトを日本語形式（例: 2024年07月09日）にフォーマットします。
     * 現在のロケール (Locale.getDefault()) と日本語パターンを使用します。
     * @param date フォーマット対象の日時。
     * @return フォーマットされた日時文字列 (例: "2024年07月09日")。
     */
    @SuppressLint("SimpleDateFormat")
    fun formatJapanese(date: Date): String {
        // A new SimpleDateFormat is built on every call because instances are not thread-safe; it
        // formats in the default time zone.
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Date オブジェクトを ISO 8601 形式（例: 2024-07-09）にフォーマットします。
     * 現在のロケール (Locale.getDefault()) とISOパターンを使用します。
     * @param date フォーマット対象の日時。
     * @return フォーマットされた日時文字列 (例: "2024-07-09")。
     */
    @SuppressLint("SimpleDateFormat")
    fun formatIso(date: Date): String {
        // Locale.getDefault() affects only the digits and symbols here, since the pattern has no
        // text fields.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 指定された日時を現在時刻からの経過時間（相対的な時間）で表現します。
     *
     * 例: 「30秒前」「15分前」「5時間前」「1月15日」など。
     *
     * @param context リソースへのアクセスに必要な Context。
     * @param date フォーマット対象の日時。
     * @return フォーマットされた相対時間文字列。
     */
    fun formatRelative(context: Context, date: Date): String {
        // Both times are cut to whole seconds, so sub-second parts never affect the bucket.
        val dateSeconds = Instant.ofEpochMilli(date.time)
            .epochSecond

        val nowSeconds = Instant.now()
            .epochSecond

        with(context) {
            // Integer division truncates, e.g. 7,500 s gives 7500 / 3600 = 2 hours and 150 s gives
            // 2 minutes.
            val diff = nowSeconds - dateSeconds
            return when {
                diff < 60L -> "${diff}${getString(R.string.seconds_ago)}" // 60秒以内
                diff < 3600L -> "${diff / 60}${getString(R.string.minutes_ago)}" // 1時間以内
                diff < 86400L -> "${diff / 3600}${getString(R.string.hours_ago)}" // 24時間以内
                else -> {
                    // "uuuu" is the calendar year, and both years are taken in the system zone; a
                    // differing year selects the format with the year.
                    val year = formatInSystemZone("uuuu", date).toInt()
                    if (formatInSystemZone("uuuu", Date()).toInt() != year) {
                        formatInSystemZone(
                            getString(R.string.ymd_format),
                            date
                        )
                    }
                    else {
                        formatInSystemZone(
                            getString(R.string.md_format),
                            date
                        )
                    }
                }
            }
        }
    }

}
