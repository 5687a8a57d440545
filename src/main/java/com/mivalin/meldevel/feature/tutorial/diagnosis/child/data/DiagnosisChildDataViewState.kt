package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

/**
 * 子ども情報入力画面の表示状態
 *
 * @property resultData 結果データ
 * @property errorMessage エラーメッセージ
 * @property isVisibleProgress 画面のProgress表示/非表示
 * @property itemList リストのアイテムのリスト
 * @property isEnabledNextButton 「次へ」ボタンの活性/非活性
 * @property selectChildBirthdayPickerData 誕生日選択ピッカーのデータ
 */
data class DiagnosisChildDataViewState(
    val resultData: Diagnosis.Scene.ChildData?,
    val errorMessage: String?,
    val isVisibleProgress: Boolean,
    val itemList: List<ListItem>,
    val isEnabledNextButton: Boolean,
    val selectChildBirthdayPickerData: SelectChildBirthdayPickerData?
)
