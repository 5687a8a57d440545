package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

// コンシェルジュの概要
data class Concierge(
    val id: Int,

    // タブのポジション
    @SerializedName("tab_position") val tabPosition: Int,

    // タブの色
    @SerializedName("tab_color") val tabColor: String,

    // タブの名前
    @SerializedName("tab_name") val tabName: String,

    // 企業・団体の名前
    @SerializedName("sponsor_name") val sponsorName: String,

    // 企業・団体のロゴ画像のURL
    @SerializedName("logo_image_url") val logoImageUrl: String,

    // コンシェルジュの概要
    val description: String,

    // コンシェルジュの概要に使う画像URL
    @SerializedName("description_image_url") val descriptionImageUrl: String?,

    // コンシェルジュの詳細リンクURL
    @SerializedName("detail_link_url") val detailLinkUrl: String,

    // コンシェルジュの詳細へのリンクのラベル
    @SerializedName("detail_link_label") val detailLinkLabel: String,

    // 成果のリンクURL
    @SerializedName("conversion_link_url") val conversionLinkUrl: String,

    // 成果へのリンクのラベル
    @SerializedName("conversion_link_label") val conversionLinkLabel: String,

    // 成果へのリンクのタイトル
    @SerializedName("conversion_link_title") val conversionLinkTitle: String,

    // 成果へのリンクの概要
    @SerializedName("conversion_link_description") val conversionLinkDescription: String,

    // コンシェルジュの掲示開始日時
    @SerializedName("start_datetime") val startDatetime: Date,

    // コンシェルジュの掲示終了日時
    @SerializedName("end_datetime") val endDatetime: Date,

    // 質問受付の終了日時
    @SerializedName("question_close_datetime") val questionCloseDatetime: Date,

    // 質問送信ボタンの色
    @SerializedName("question_button_color") val questionButtonColor: String,

    // 質問送信ボタンのラベル
    @SerializedName("question_button_label") val questionButtonLabel: String,

    // 質問投稿時の案内文
    @SerializedName("question_post_description") val questionPostDescription: String,

    // 質問投稿時のテキストプレースホルダー
    @SerializedName("question_post_placeholder") val questionPostPlaceholder: String,

    // コンシェルジュに紐付く広告
    val ads: List<Ad>
)
