/*
 * Builds the app's Compose theme by choosing a light or dark ThemeMode and resolving every
 * Material3 color-scheme key and every extended color through the token objects' forMode with that
 * mode. MamariTheme turns a DayNightStatus into a dark flag and passes it to MamariThemeForMode.
 * MamariThemeForMode builds the scheme from the ambient MaterialTheme.colorScheme, builds the
 * ExtendedColors, and hands both to ProvideMamariTheme. ProvideMamariTheme puts the extended
 * colors into LocalMamariColors and wraps the content in MaterialTheme, so children read both from
 * the same mode. Reading MamariExtendedTheme.colors outside that provider reaches the local's
 * default factory, which throws "ExtendedColors not provided".
 */
package app.designsystem

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import colortoken.forMode
import com.mivalin.meldevel.ui.compose.isDarkTheme
import app.config.ThemeMode as DayNightStatus

/**
 * CompositionLocal として公開される拡張カラーのキャリア。
 *
 * [ProvideMamariTheme] で提供する。直接インスタンス化しないこと。
 */
public val LocalMamariColors: ProvidableCompositionLocal<ExtendedColors> =
    staticCompositionLocalOf { error("ExtendedColors not provided") }

/**
 * 現在のテーマの拡張カラー。[MaterialTheme.colorScheme] と同じように読む。
 *
 * ```kt
 * Text(color = MamariExtendedTheme.colors.textLink)
 * ```
 */
public object MamariExtendedTheme {
    /**
     * Resolves to whatever the nearest ProvideMamariTheme put into LocalMamariColors, so a nested
     * theme for one subtree overrides the outer colors there.
     */
    public val colors: ExtendedColors
        @Composable
        @ReadOnlyComposable
        get() = LocalMamariColors.current
}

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
    // LocalMamariColors is a static local, so providing a different value here recomposes the
    // whole content, not only the composables that read the colors.
    CompositionLocalProvider(LocalMamariColors provides extendedColors) {
        // Only colorScheme is passed, so typography and shapes stay those of any enclosing
        // MaterialTheme, or the Material3 defaults when there is none.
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
    // The status is reduced to one boolean, so any status for which isDarkTheme() is false gets
    // the light palette.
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
    // Keyed on darkTheme, so the mode is recomputed only when the flag flips: true gives
    // ThemeMode.Dark and false gives ThemeMode.Light.
    val colorMode: ThemeMode = remember(darkTheme) { if (darkTheme) ThemeMode.Dark else ThemeMode.Light }
    // The scheme is a copy of the ambient scheme. Any ColorScheme key that withColorMode does not
    // set keeps the enclosing theme's value, or the Material3 light default when no theme encloses
    // this one.
    val colorScheme = MaterialTheme.colorScheme.withColorMode(colorMode)
    // Built anew on every recomposition. Some entries are fixed for both modes. Others reuse
    // another entry's token (textLink and surfaceAccentPrimary with accentPrimaryPale, onGender
    // with onCategory, warning with chatError), so editing that token changes both.
    val extendedColors =
        ExtendedColors(
            surfaceTertiary = SurfaceTertiaryColors.instance.forMode(colorMode),
            surfaceQuaternary = SurfaceQuaternaryColors.instance.forMode(colorMode),
            accentPrimaryPale = AccentPrimaryPaleColors.instance.forMode(colorMode),
            surfaceAccentPrimary = AccentPrimaryPaleColors.instance.forMode(colorMode),
            surfaceAccentSecondary = AccentSecondaryPaleColors.instance.forMode(colorMode),
            onSurfaceAccentSecondary = TextPrimary.instance.forMode(colorMode),
            accentSecondaryPale = AccentSecondaryPaleColors.instance.forMode(colorMode),
            accentRose = Color(0xFFE5718A),
            accentMint = Color(0xFF4CC3A5),
            stateSuccess = Color(0xFF666666),
            warning = AlertColors.instance.forMode(colorMode),
            borderFocus = AccentPrimaryDeepColors.instance.forMode(colorMode),
            textOnAccentPrimary = Color.White,
            textLink = AccentPrimaryPaleColors.instance.forMode(colorMode),
            chatError = AlertColors.instance.forMode(colorMode),
            onScrim = Color.White,
            onScrimError = AlertColors.instance.forMode(colorMode),
            categoryAny = CategoryAnyColors.instance.forMode(colorMode),
            categoryChat = CategoryChatColors.instance.forMode(colorMode),
            categoryChild = CategoryChildColors.instance.forMode(colorMode),
            categoryContraception = CategoryContraception.instance.forMode(colorMode),
            categoryFacilities = CategoryFacilities.instance.forMode(colorMode),
            categoryFamily = CategoryFamily.instance.forMode(colorMode),
            categoryFashion = CategoryFashion.instance.forMode(colorMode),
            categoryFood = CategoryFood.instance.forMode(colorMode),
            categoryHealth = CategoryHealth.instance.forMode(colorMode),
            categoryMental = CategoryMentalColors.instance.forMode(colorMode),
            categoryMoney = CategoryMoneyColors.instance.forMode(colorMode),
            categoryPregnancy = CategoryPregnancyColors.instance.forMode(colorMode),
            categoryReport = CategoryReportColors.instance.forMode(colorMode),
            categorySterility = CategorySterilityColors.instance.forMode(colorMode),
            categoryResidence = CategoryResidenceColors.instance.forMode(colorMode),
            categoryTrip = CategoryTripColors.instance.forMode(colorMode),
            categoryWork = CategoryWorkColors.instance.forMode(colorMode),
            onCategory = OnCategoryColors.instance.forMode(colorMode),
            genderBoy = GenderBoyColors.instance.forMode(colorMode),
            genderGirl = GenderGirlColors.instance.forMode(colorMode),
            genderUnknown = GenderUnknownColors.instance.forMode(colorMode),
            onGender = OnCategoryColors.instance.forMode(colorMode),
            productRankingGold = Color(0xFFD4A62A),
            productRankingSilver = Color(0xFFA7A9AC),
            productRankingBronze = Color(0xFFB4764A),
            productRankingDefault = Color(0xFFC1C1C1),
            onProductRanking = Color.White,
            surfaceGreen = Color(0xFFF3CE20),
            surfaceRed = Color(0xFFC1C1C1),
            surfaceYellow = Color(0xFFD79E05),
            surfacePeach = Color(0xFF999999),
            oldCardBackground = SurfaceSecondaryColors.instance.forMode(colorMode),
            textOnIllustration = Color.White,
            imageOverlayAlpha = 0.6f,
            appHeaderBlend =
                when (colorMode) {
                    // The when has no else branch, so adding a ThemeMode value stops this from
                    // compiling until that value gets a blend. Light mode gives 0 here and dark
                    // mode gives 0.5.
                    ThemeMode.Light -> 0f
                    ThemeMode.Dark -> 0.5f
                },
        )
    // The scheme and the extended colors are both derived from the same colorMode above, so
    // children never see a mix of light and dark values.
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
        primary = PrimaryColors.instance.forMode(colorMode),
        onPrimary = OnPrimaryColors.instance.forMode(colorMode),
        primaryContainer = PrimaryContainerColors.instance.forMode(colorMode),
        onPrimaryContainer = OnPrimaryContainerColors.instance.forMode(colorMode),
        inversePrimary = InversePrimary.instance.forMode(colorMode),
        secondary = SecondaryColors.instance.forMode(colorMode),
        onSecondary = OnSecondaryColors.instance.forMode(colorMode),
        secondaryContainer = SecondaryContainerColors.instance.forMode(colorMode),
        onSecondaryContainer = OnSecondaryContainerColors.instance.forMode(colorMode),
        tertiary = TertiaryColors.instance.forMode(colorMode),
        onTertiary = OnTertiaryColors.instance.forMode(colorMode),
        tertiaryContainer = TertiaryContainerColors.instance.forMode(colorMode),
        onTertiaryContainer = OnTertiaryContainerColors.instance.forMode(colorMode),
        background = Background.instance.forMode(colorMode),
        onBackground = OnBackgroundColors.instance.forMode(colorMode),
        surface = SurfaceColors.instance.forMode(colorMode),
        onSurface = OnSurfaceColors.instance.forMode(colorMode),
        surfaceVariant = SurfaceVariantColors.instance.forMode(colorMode),
        onSurfaceVariant = OnSurfaceVariantColors.instance.forMode(colorMode),
        surfaceTint = SurfaceTintColors.instance.forMode(colorMode),
        inverseSurface = InverseSurface.instance.forMode(colorMode),
        inverseOnSurface = InverseOnSurface.instance.forMode(colorMode),
        error = Error.instance.forMode(colorMode),
        onError = OnErrorColors.instance.forMode(colorMode),
        errorContainer = ErrorContainer.instance.forMode(colorMode),
        onErrorContainer = OnErrorContainerColors.instance.forMode(colorMode),
        outline = OutlineColors.instance.forMode(colorMode),
        outlineVariant = OutlineVariantColors.instance.forMode(colorMode),
        scrim = ScrimColors.instance.forMode(colorMode),
        surfaceBright = SurfaceBright.instance.forMode(colorMode),
        surfaceDim = SurfaceDim.instance.forMode(colorMode),
        surfaceContainer = SurfaceContainer.instance.forMode(colorMode),
        surfaceContainerHigh = SurfaceContainerHigh.instance.forMode(colorMode),
        surfaceContainerHighest = SurfaceContainerHighest.instance.forMode(colorMode),
        surfaceContainerLow = SurfaceContainerLow.instance.forMode(colorMode),
        surfaceContainerLowest = SurfaceContainerLowest.instance.forMode(colorMode),
    )

/**
 * オーバーレイ用に不透明度 0.6 にした色を返す。
 */
@Composable
public fun Color.overlay(): Color = copy(alpha = 0.6f)
