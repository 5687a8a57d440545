package app.designsystem

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import colortoken.forMode
import com.mivalin.meldevel.ui.compose.isDarkTheme
import daynight.DayNightStatus

/**
 * CompositionLocal として公開される拡張カラーのキャリア。
 *
 * [ProvideMamariTheme] で提供する。直接インスタンス化しないこと。
 */
public val LocalMamariColors: ProvidableCompositionLocal<ExtendedColors> =
    staticCompositionLocalOf { error("ExtendedColors not provided") }

/**
 * Material3 のカラースキームと拡張カラーを提供するラッパー。
 *
 * [MamariThemeForMode] から利用される。
 *
 * @param colorScheme Material3 のカラースキーム
 * @param extendedColors 拡張カラー
 * @param content 子 Composable
 */
@Composable
public fun ProvideMamariTheme(
    colorScheme: ColorScheme,
    extendedColors: ExtendedColors,
    content: @Composable () -> Unit,
) {
    // LocalMamariColors has no usable default and throws when read, so any composable reading it
    // must sit inside this provider. Being static, a new ExtendedColors recomposes the whole
    // subtree below.
    CompositionLocalProvider(LocalMamariColors provides extendedColors) {
        // MaterialTheme is nested inside the provider, so content sees both the scheme and the
        // extended colors.
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

/**
 * @param dayNightStatus ダーク/ライトモードを示す Enum
 * @param content Compose Content
 */
@Composable
public fun MamariTheme(
    dayNightStatus: DayNightStatus,
    content: @Composable () -> Unit,
) {
    MamariThemeForMode(darkTheme = dayNightStatus.isDarkTheme(), content = content)
}

/**
 * アプリのテーマ。
 *
 * [MaterialTheme.colorScheme]のデフォルトをオーバーライドする。
 * ダークモードなど、コンポーザブルなコンテンツのテーマ色を取得できる。
 *
 * ```kt
 * Text(
 *     color = MaterialTheme.colorScheme.primary
 * )
 * ```
 *
 * @param darkTheme ダークモード判定フラグ。false の場合ライトモードのカラーを適用
 * @param content テーマに従ったコンテンツ（コンポーザブル）
 */
@Composable
public fun MamariThemeForMode(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Keyed on darkTheme, so the mode is recomputed only when the flag changes. false gives Light.
    val colorMode: ThemeMode = remember(darkTheme) { if (darkTheme) ThemeMode.Dark else ThemeMode.Light }
    // This starts from the enclosing MaterialTheme.colorScheme, so any key not replaced in
    // withColorMode keeps the outer value.
    val colorScheme = MaterialTheme.colorScheme.withColorMode(colorMode)
    // Built anew on every recomposition. Some entries are fixed for both modes. Others reuse
    // another entry's token (textLink with accentPrimaryPale, genderOnGender with
    // categoryOnCategory), so editing that token changes both.
    val extendedColors =
        ExtendedColors(
            surfaceTertiary = SurfaceTertiaryColors.forMode(colorMode),
            surfaceQuaternary = SurfaceQuaternaryColors.forMode(colorMode),
            accentPrimaryPale = AccentPrimaryPaleColors.forMode(colorMode),
            accentSecondaryPale = AccentSecondaryPaleColors.forMode(colorMode),
            stateSuccess = Color(0xFF666666),
            borderFocus = AccentPrimaryDeepColors.forMode(colorMode),
            textOnAccentPrimary = Color.White,
            textLink = AccentPrimaryPaleColors.forMode(colorMode),
            categoryAny = CategoryAnyColors.forMode(colorMode),
            categoryChat = CategoryChatColors.forMode(colorMode),
            categoryChild = CategoryChildColors.forMode(colorMode),
            categoryContraception = CategoryContraception.forMode(colorMode),
            categoryFacility = CategoryFacilities.forMode(colorMode),
            categoryFamily = CategoryFamily.forMode(colorMode),
            categoryFashion = CategoryFashion.forMode(colorMode),
            categoryFood = CategoryFood.forMode(colorMode),
            categoryHealth = CategoryHealth.forMode(colorMode),
            categoryMental = CategoryMentalColors.forMode(colorMode),
            categoryMoney = CategoryMoneyColors.forMode(colorMode),
            categoryPregnancy = CategoryPregnancyColors.forMode(colorMode),
            categoryReport = CategoryReportColors.forMode(colorMode),
            categorySterility = CategorySterilityColors.forMode(colorMode),
            categoryResidence = CategoryResidenceColors.forMode(colorMode),
            categoryTrip = CategoryTripColors.forMode(colorMode),
            categoryWork = CategoryWorkColors.forMode(colorMode),
            categoryOnCategory = OnCategoryColors.forMode(colorMode),
            genderBoy = GenderBoyColors.forMode(colorMode),
            genderGirl = GenderGirlColors.forMode(colorMode),
            genderUnknown = GenderUnknownColors.forMode(colorMode),
            genderOnGender = OnCategoryColors.forMode(colorMode),
            surfaceGreen = Color(0xFFF3CE20),
            surfaceRed = Color(0xFFC1C1C1),
            surfaceYellow = Color(0xFFD79E05),
            surfacePeach = Color(0xFF999999),
            textOnIllustration = Color.White,
            appHeaderBlend =
                when (colorMode) {
                    // The when is an expression and must be exhaustive, so a new ThemeMode value
                    // fails to compile until it is handled here.
                    ThemeMode.Light -> 0f
                    // Dark mode uses half the blend; light uses none.
                    ThemeMode.Dark -> 0.5f
                },
        )
    ProvideMamariTheme(
        colorScheme = colorScheme,
        extendedColors = extendedColors,
        content = content,
    )
}

/**
 * [colorMode] に応じた色で各キーを置き換えた [ColorScheme] を返す。
 *
 * @param colorMode 適用するカラーモード
 */
public fun ColorScheme.withColorMode(colorMode: ThemeMode): ColorScheme =
    copy(
        primary = PrimaryColors.forMode(colorMode),
        onPrimary = OnPrimaryColors.forMode(colorMode),
        primaryContainer = PrimaryContainerColors.forMode(colorMode),
        onPrimaryContainer = OnPrimaryContainerColors.forMode(colorMode),
        inversePrimary = InversePrimary.forMode(colorMode),
        secondary = SecondaryColors.forMode(colorMode),
        onSecondary = OnSecondaryColors.forMode(colorMode),
        secondaryContainer = SecondaryContainerColors.forMode(colorMode),
        onSecondaryContainer = OnSecondaryContainerColors.forMode(colorMode),
        tertiary = TertiaryColors.forMode(colorMode),
        onTertiary = OnTertiaryColors.forMode(colorMode),
        tertiaryContainer = TertiaryContainerColors.forMode(colorMode),
        onTertiaryContainer = OnTertiaryContainerColors.forMode(colorMode),
        background = Background.forMode(colorMode),
        onBackground = OnBackgroundColors.forMode(colorMode),
        surface = SurfaceColors.forMode(colorMode),
        onSurface = OnSurfaceColors.forMode(colorMode),
        surfaceVariant = SurfaceVariantColors.forMode(colorMode),
        onSurfaceVariant = OnSurfaceVariantColors.forMode(colorMode),
        surfaceTint = SurfaceTintColors.forMode(colorMode),
        inverseSurface = InverseSurface.forMode(colorMode),
        inverseOnSurface = InverseOnSurface.forMode(colorMode),
        error = Error.forMode(colorMode),
        onError = OnErrorColors.forMode(colorMode),
        errorContainer = ErrorContainer.forMode(colorMode),
        onErrorContainer = OnErrorContainerColors.forMode(colorMode),
        outline = OutlineColors.forMode(colorMode),
        outlineVariant = OutlineVariantColors.forMode(colorMode),
        scrim = ScrimColors.forMode(colorMode),
        surfaceBright = SurfaceBright.forMode(colorMode),
        surfaceDim = SurfaceDim.forMode(colorMode),
        surfaceContainer = SurfaceContainer.forMode(colorMode),
        surfaceContainerHigh = SurfaceContainerHigh.forMode(colorMode),
        surfaceContainerHighest = SurfaceContainerHighest.forMode(colorMode),
        surfaceContainerLow = SurfaceContainerLow.forMode(colorMode),
        surfaceContainerLowest = SurfaceContainerLowest.forMode(colorMode),
    )

/**
 * オーバーレイ用に不透明度 0.6 にした色を返す。
 */
@Composable
public fun Color.overlay(): Color = copy(alpha = 0.6f)
