// R8 kept the LOLa sign-in SDK's error table in app.errors.ErrorCatalog: entries of the SDK's own error type (R8 name
// kotlinx.coroutines.flow.m2_2; the SDK is neither in the tree nor served). Nothing in the app reads them. Kept here,
// out of the build, as they were.
// sources.txt leaves this file out of the build.
package app.errors

import kotlinx.coroutines.flow.m2_2

internal object ErrorCatalogLibraryInlines {
    @JvmField val ERROR_00_0 = m2_2(0, 1, "00", "", "")
    @JvmField val ERROR_03 = m2_2(3, 1, "00", "", "")
    @JvmField val ERROR_04 = m2_2(4, 1, "00", "", "")
    @JvmField val ERROR_07 = m2_2(7, 1, "01", "", "")
    @JvmField val ERROR_08 = m2_2(8, 1, "01", "", "")
    @JvmField val ERROR_09_01 = m2_2(9, 1, "01", "システムエラーが発生しました。", "01")
    @JvmField val ERROR_09_02 = m2_2(9, 1, "01", "システムエラーが発生しました。", "02")
    @JvmField val ERROR_09_03 = m2_2(9, 1, "01", "システムエラーが発生しました。", "03")
    @JvmField val ERROR_09_04 = m2_2(9, 1, "01", "システムエラーが発生しました。", "04")
    @JvmField val ERROR_09_05 = m2_2(9, 1, "01", "システムエラーが発生しました。", "05")
    @JvmField val ERROR_10 = m2_2(10, 1, "01", "システムエラーが発生しました。", "")
}
