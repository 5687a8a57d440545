/*
 * Pairs one prefecture's name with its list of parenting support service menus, and offers a
 * shared EMPTY value that has no menus.
 */
package com.mivalin.meldevel.domain.model.region

/**
 * 都道府県別 子育て支援サービス情報
 */
data class ParentingSupportServiceInfo(
    val prefecture: Prefecture.Name,
    val menus: List<Parenting.SupportService.Menu>,
) {
    /**
     * Prints the menu list wrapped as Menus(value=...).
     */
    override fun toString(): String = "ParentingSupportServiceInfo(prefecture=$prefecture, menus=Menus(value=$menus))"

    companion object {
        val EMPTY = ParentingSupportServiceInfo(
            prefecture = Prefecture.Name(""),
            menus = emptyList(),
        )
    }
}
