package com.mivalin.meldevel.entity

import com.app.model.types.MessageType
import com.google.gson.annotations.SerializedName

/**
 * @param messageType メッセージタイプ
 * @param day スタートからの日数
 * @param displayBirthday 表示用誕生日
 * @param title メッセージタイトル
 * @param body メッセージ本文
 * @param supervisor 監修者
 * @param articleIdList 関連記事ID
 */
data class DailyMessage(
    val id: Int,
    @SerializedName("message_type") val messageType: MessageType,
    val day: Int,
    @SerializedName("display_birthday") val displayBirthday: String,
    val title: String,
    val body: String,
    val supervisor: String?,
    @SerializedName("article_id_list") val articleIdList: List<Int>
)
