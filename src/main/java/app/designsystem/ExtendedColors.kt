package app.designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * 拡張色。
 *
 * Material3 の [androidx.compose.material3.ColorScheme] にない色を持つ。[MamariThemeForMode] が
 * モードごとに組み立て、[LocalMamariColors] で配る。全フィールドは不変で、equals/hashCode/toString は
 * 全フィールドをこの順に比べる（imageOverlayAlpha と appHeaderBlend は Float として）。
 */
@Immutable
public data class ExtendedColors(
    /** 第三の表面 */
    val surfaceTertiary: Color,
    /** 第四の表面 */
    val surfaceQuaternary: Color,
    /** 高強調表面（プライマリ・アクセント・サーフェス） */
    val surfaceAccentPrimary: Color,
    /** 強調表面（セカンダリ・アクセント・サーフェス） */
    val surfaceAccentSecondary: Color,
    /** 強調表面上 */
    val onSurfaceAccentSecondary: Color,
    /** プライマリ・アクセント（淡） */
    val accentPrimaryPale: Color,
    /** セカンダリ・アクセント（淡） */
    val accentSecondaryPale: Color,
    /** アクセント（ローズ） */
    val accentRose: Color,
    /** アクセント（ミント） */
    val accentMint: Color,
    /** 状態（成功） */
    val stateSuccess: Color,
    /** 警告 */
    val warning: Color,
    /** フォーカス時の枠線 */
    val borderFocus: Color,
    /** プライマリ・アクセント上のテキスト */
    val textOnAccentPrimary: Color,
    /** リンクのテキスト */
    val textLink: Color,
    /** チャットのエラー */
    val chatError: Color,
    /** スクリム上 */
    val onScrim: Color,
    /** スクリム上エラー */
    val onScrimError: Color,
    /** カテゴリ（ANY） */
    val categoryAny: Color,
    /** カテゴリ（CHAT） */
    val categoryChat: Color,
    /** カテゴリ（CHILD） */
    val categoryChild: Color,
    /** カテゴリ（CONTRACEPTION） */
    val categoryContraception: Color,
    /** カテゴリ（FACILITIES） */
    val categoryFacilities: Color,
    /** カテゴリ（FAMILY） */
    val categoryFamily: Color,
    /** カテゴリ（FASHION） */
    val categoryFashion: Color,
    /** カテゴリ（FOOD） */
    val categoryFood: Color,
    /** カテゴリ（HEALTH） */
    val categoryHealth: Color,
    /** カテゴリ（MENTAL） */
    val categoryMental: Color,
    /** カテゴリ（MONEY） */
    val categoryMoney: Color,
    /** カテゴリ（PREGNANCY） */
    val categoryPregnancy: Color,
    /** カテゴリ（REPORT） */
    val categoryReport: Color,
    /** カテゴリ（STERILITY） */
    val categorySterility: Color,
    /** カテゴリ（RESIDENCE） */
    val categoryResidence: Color,
    /** カテゴリ（TRIP） */
    val categoryTrip: Color,
    /** カテゴリ（WORK） */
    val categoryWork: Color,
    /** カテゴリ上 */
    val onCategory: Color,
    /** 性別（男の子） */
    val genderBoy: Color,
    /** 性別（女の子） */
    val genderGirl: Color,
    /** 性別（不明） */
    val genderUnknown: Color,
    /** 性別上 */
    val onGender: Color,
    /** ランキング（金） */
    val productRankingGold: Color,
    /** ランキング（銀） */
    val productRankingSilver: Color,
    /** ランキング（銅） */
    val productRankingBronze: Color,
    /** ランキング（デフォルト） */
    val productRankingDefault: Color,
    /** ランキング上 */
    val onProductRanking: Color,
    /** 表面（緑） */
    val surfaceGreen: Color,
    /** 表面（赤） */
    val surfaceRed: Color,
    /** 表面（黄） */
    val surfaceYellow: Color,
    /** 表面（ピーチ） */
    val surfacePeach: Color,
    /** 旧カードの背景 */
    val oldCardBackground: Color,
    /** イラスト上のテキスト */
    val textOnIllustration: Color,
    /** 画像上レイヤーのアルファ値 */
    val imageOverlayAlpha: Float,
    /** アプリヘッダーのブレンド率 */
    val appHeaderBlend: Float,
)
