package com.mivalin.meldevel.entity

/**
 * アップロード画像.
 *
 * @property width
 *           幅.
 * @property height
 *           高さ.
 * @property name
 *           ファイル名.
 * @property url
 *           画像URL.
 */
data class UploadImage(val width: Int,
                       val height: Int,
                       val name: String,
                       val url: String
)
