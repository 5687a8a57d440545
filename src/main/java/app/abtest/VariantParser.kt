package app.abtest

import abtest.AbTestVariant

/**
 * A/Bテストのバリアント名文字列を [AbTestVariant] に変換するパーサー。
 */
object VariantParser {
    /**
     * バリアント名文字列から [AbTestVariant] を返す。
     * 未知の文字列の場合は [AbTestVariant.Unknown] を返す。
     *
     * @param variantName バリアント名（グループ名）文字列
     * @return 対応する [AbTestVariant]
     */
    fun fromName(variantName: String): AbTestVariant =
        when (variantName) {
            // Matching is exact and case-sensitive. If two variants ever shared a name, the first
            // branch listed here would win.
            AbTestVariant.ControlGroup.variantName -> AbTestVariant.ControlGroup
            AbTestVariant.VariantA.variantName -> AbTestVariant.VariantA
            AbTestVariant.VariantB.variantName -> AbTestVariant.VariantB
            else -> AbTestVariant.Unknown
        }
}
