package app.designsystem;

import androidx.compose.ui.graphics.Color;

/**
 * 拡張色。
 */
public final class ExtendedColors {

    /**
     * Each color field holds a Compose Color in its packed long form. Equality, hashing and text
     * therefore go through Color's static helpers, not through Object methods on a wrapper.
     */
    public final long surfaceTertiary;

    /**
     * All fields are final and set only in the constructor, so an instance never changes once
     * built and can be shared between readers.
     */
    public final long surfaceQuaternary;

    /**
     * 高強調表面（プライマリ・アクセント・サーフェス）
     */
    public final long surfaceAccentPrimary;

    /**
     * 強調表面（セカンダリ・アクセント・サーフェス）
     */
    public final long surfaceAccentSecondary;

    /**
     * 強調表面上
     */
    public final long onSurfaceAccentSecondary;

    /**
     * The constructor, equals, hashCode and toString all list the fields in this same order, which
     * makes a missed field easy to spot.
     */
    public final long chatError;

    /**
     * スクリム上
     */
    public final long onScrim;

    /**
     * スクリム上エラー
     */
    public final long onScrimError;

    /**
     * カテゴリ（ANY）
     */
    public final long categoryAny;

    /**
     * カテゴリ（CHAT）
     */
    public final long categoryChat;

    /**
     * カテゴリ（CHILD）
     */
    public final long categoryChild;

    /**
     * カテゴリ（CONTRACEPTION）
     */
    public final long categoryContraception;

    /**
     * カテゴリ（FACILITIES）
     */
    public final long categoryFacilities;

    /**
     * カテゴリ（FAMILY）
     */
    public final long categoryFamily;

    /**
     * カテゴリ（FASHION）
     */
    public final long categoryFashion;

    /**
     * カテゴリ（FOOD）
     */
    public final long categoryFood;

    /**
     * カテゴリ（HEALTH）
     */
    public final long categoryHealth;

    /**
     * カテゴリ（MENTAL）
     */
    public final long categoryMental;

    /**
     * カテゴリ（MONEY）
     */
    public final long categoryMoney;

    /**
     * カテゴリ（PREGNANCY）
     */
    public final long categoryPregnancy;

    /**
     * カテゴリ（REPORT）
     */
    public final long categoryReport;

    /**
     * カテゴリ（STERILITY）
     */
    public final long categorySterility;

    /**
     * カテゴリ（RESIDENCE）
     */
    public final long categoryResidence;

    /** カテゴリ（TRIP） */
    public final long categoryTrip;

    /** カテゴリ（WORK） */
    public final long categoryWork;

    /**
     * カテゴリ上
     */
    public final long onCategory;

    /**
     * 性別（男の子）
     */
    public final long genderBoy;

    /**
     * 性別（女の子）
     */
    public final long genderGirl;

    /**
     * 性別（不明）
     */
    public final long genderUnknown;

    /**
     * 性別上
     */
    public final long onGender;

    /**
     * ランキング（金）
     */
    public final long productRankingGold;

    /**
     * ランキング（銀）
     */
    public final long productRankingSilver;

    /**
     * ランキング（銅）
     */
    public final long productRankingBronze;

    /**
     * ランキング（デフォルト）
     */
    public final long productRankingDefault;

    /**
     * ランキング上
     */
    public final long onProductRanking;

    /**
     * 画像上レイヤーのアルファ値
     */
    public final float imageOverlayAlpha;

    /**
     * 拡張色。
     */
    public ExtendedColors(
            long surfaceTertiary,
            long surfaceQuaternary,
            long surfaceAccentPrimary,
            long surfaceAccentSecondary,
            long onSurfaceAccentSecondary,

            long chatError,

            long onScrim,
            long onScrimError,

            long categoryAny,
            long categoryChat,
            long categoryChild,
            long categoryContraception,
            long categoryFacilities,
            long categoryFamily,
            long categoryFashion,
            long categoryFood,
            long categoryHealth,
            long categoryMental,
            long categoryMoney,
            long categoryPregnancy,
            long categoryReport,
            long categorySterility,
            long categoryResidence,
            long categoryTrip,
            long categoryWork,
            long onCategory,
            long genderBoy,
            long genderGirl,
            long genderUnknown,
            long onGender,
            long productRankingGold,
            long productRankingSilver,
            long productRankingBronze,
            long productRankingDefault,

            long onProductRanking,

            float imageOverlayAlpha) {

        // Arguments are copied as given with no checks. Any long is accepted as a color, and an
        // alpha such as 1.5f or NaN is stored unchanged.
        this.surfaceTertiary = surfaceTertiary;
        this.surfaceQuaternary = surfaceQuaternary;
        this.surfaceAccentPrimary = surfaceAccentPrimary;
        this.surfaceAccentSecondary = surfaceAccentSecondary;
        this.onSurfaceAccentSecondary = onSurfaceAccentSecondary;

        this.chatError = chatError;

        this.onScrim = onScrim;
        this.onScrimError = onScrimError;

        this.categoryAny = categoryAny;
        this.categoryChat = categoryChat;
        this.categoryChild = categoryChild;
        this.categoryContraception = categoryContraception;
        this.categoryFacilities = categoryFacilities;
        this.categoryFamily = categoryFamily;
        this.categoryFashion = categoryFashion;
        this.categoryFood = categoryFood;
        this.categoryHealth = categoryHealth;
        this.categoryMental = categoryMental;
        this.categoryMoney = categoryMoney;
        this.categoryPregnancy = categoryPregnancy;
        this.categoryReport = categoryReport;
        this.categorySterility = categorySterility;
        this.categoryResidence = categoryResidence;
        this.categoryTrip = categoryTrip;
        this.categoryWork = categoryWork;
        this.onCategory = onCategory;

        this.genderBoy = genderBoy;
        this.genderGirl = genderGirl;
        this.genderUnknown = genderUnknown;
        this.onGender = onGender;

        this.productRankingGold = productRankingGold;
        this.productRankingSilver = productRankingSilver;
        this.productRankingBronze = productRankingBronze;
        this.productRankingDefault = productRankingDefault;
        this.onProductRanking = onProductRanking;

        // imageOverlayAlpha is the only non-color value. It is compared and hashed as a float, not
        // through the Color helpers.
        this.imageOverlayAlpha = imageOverlayAlpha;
    }

    /**
     * Two instances are equal only when all 35 colors and the alpha match. A field added here must
     * also go into hashCode and toString, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object other) {

        // The same reference is equal at once, so no fields are read.
        if (this == other) {
            return true;
        }

        // A null argument or one of another type fails the instanceof test and returns false. The
        // class is final, so no subclass can make the check lopsided.
        if (!(other instanceof ExtendedColors that)) {
            return false;
        }

        // Each check returns at the first field that differs. The order of the checks affects
        // speed only, never the result.
        if (!Color.equals_impl0(this.surfaceTertiary, that.surfaceTertiary)) {
            return false;
        }

        if (!Color.equals_impl0(this.surfaceQuaternary, that.surfaceQuaternary)) {
            return false;
        }

        if (!Color.equals_impl0(this.surfaceAccentPrimary, that.surfaceAccentPrimary)) {
            return false;
        }

        if (!Color.equals_impl0(this.surfaceAccentSecondary, that.surfaceAccentSecondary)) {
            return false;
        }

        if (!Color.equals_impl0(this.onSurfaceAccentSecondary, that.onSurfaceAccentSecondary)) {
            return false;
        }

        if (!Color.equals_impl0(this.chatError, that.chatError)) {
            return false;
        }

        if (!Color.equals_impl0(this.onScrim, that.onScrim)) {
            return false;
        }

        if (!Color.equals_impl0(this.onScrimError, that.onScrimError)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryAny, that.categoryAny)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryChat, that.categoryChat)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryChild, that.categoryChild)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryContraception, that.categoryContraception)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryFacilities, that.categoryFacilities)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryFamily, that.categoryFamily)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryFashion, that.categoryFashion)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryFood, that.categoryFood)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryHealth, that.categoryHealth)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryMental, that.categoryMental)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryMoney, that.categoryMoney)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryPregnancy, that.categoryPregnancy)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryReport, that.categoryReport)) {
            return false;
        }

        if (!Color.equals_impl0(this.categorySterility, that.categorySterility)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryResidence, that.categoryResidence)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryTrip, that.categoryTrip)) {
            return false;
        }

        if (!Color.equals_impl0(this.categoryWork, that.categoryWork)) {
            return false;
        }

        if (!Color.equals_impl0(this.onCategory, that.onCategory)) {
            return false;
        }

        // The gender group follows the category group, keeping the constructor order.
        if (!Color.equals_impl0(this.genderBoy, that.genderBoy)) {
            return false;
        }

        if (!Color.equals_impl0(this.genderGirl, that.genderGirl)) {
            return false;
        }

        if (!Color.equals_impl0(this.genderUnknown, that.genderUnknown)) {
            return false;
        }

        if (!Color.equals_impl0(this.onGender, that.onGender)) {
            return false;
        }

        if (!Color.equals_impl0(this.productRankingGold, that.productRankingGold)) {
            return false;
        }

        if (!Color.equals_impl0(this.productRankingSilver, that.productRankingSilver)) {
            return false;
        }

        if (!Color.equals_impl0(this.productRankingBronze, that.productRankingBronze)) {
            return false;
        }

        if (!Color.equals_impl0(this.productRankingDefault, that.productRankingDefault)) {
            return false;
        }

        if (!Color.equals_impl0(this.onProductRanking, that.onProductRanking)) {
            return false;
        }

        // Float.compare is used rather than == so that equals agrees with Float.hashCode. NaN
        // equals NaN, while 0.0f and -0.0f count as different.
        return Float.compare(this.imageOverlayAlpha, that.imageOverlayAlpha) == 0;
    }

    @Override
    public int hashCode() {

        // This is the usual 31-based fold, in the same field order as equals. Int overflow wraps
        // silently, which is harmless for a hash. With two fields, the result is 31 *
        // h(surfaceTertiary) + h(surfaceQuaternary).
        int result = Color.hashCode_impl(this.surfaceTertiary);
        result = 31 * result + Color.hashCode_impl(this.surfaceQuaternary);
        result = 31 * result + Color.hashCode_impl(this.surfaceAccentPrimary);
        result = 31 * result + Color.hashCode_impl(this.surfaceAccentSecondary);
        result = 31 * result + Color.hashCode_impl(this.onSurfaceAccentSecondary);
        result = 31 * result + Color.hashCode_impl(this.chatError);
        result = 31 * result + Color.hashCode_impl(this.onScrim);
        result = 31 * result + Color.hashCode_impl(this.onScrimError);
        result = 31 * result + Color.hashCode_impl(this.categoryAny);
        result = 31 * result + Color.hashCode_impl(this.categoryChat);
        result = 31 * result + Color.hashCode_impl(this.categoryChild);
        result = 31 * result + Color.hashCode_impl(this.categoryContraception);
        result = 31 * result + Color.hashCode_impl(this.categoryFacilities);
        result = 31 * result + Color.hashCode_impl(this.categoryFamily);
        result = 31 * result + Color.hashCode_impl(this.categoryFashion);
        result = 31 * result + Color.hashCode_impl(this.categoryFood);
        result = 31 * result + Color.hashCode_impl(this.categoryHealth);
        result = 31 * result + Color.hashCode_impl(this.categoryMental);
        result = 31 * result + Color.hashCode_impl(this.categoryMoney);
        result = 31 * result + Color.hashCode_impl(this.categoryPregnancy);
        result = 31 * result + Color.hashCode_impl(this.categoryReport);
        result = 31 * result + Color.hashCode_impl(this.categorySterility);
        result = 31 * result + Color.hashCode_impl(this.categoryResidence);
        result = 31 * result + Color.hashCode_impl(this.categoryTrip);
        result = 31 * result + Color.hashCode_impl(this.categoryWork);
        result = 31 * result + Color.hashCode_impl(this.onCategory);
        result = 31 * result + Color.hashCode_impl(this.genderBoy);
        result = 31 * result + Color.hashCode_impl(this.genderGirl);
        result = 31 * result + Color.hashCode_impl(this.genderUnknown);
        result = 31 * result + Color.hashCode_impl(this.onGender);
        result = 31 * result + Color.hashCode_impl(this.productRankingGold);
        result = 31 * result + Color.hashCode_impl(this.productRankingSilver);
        result = 31 * result + Color.hashCode_impl(this.productRankingBronze);
        result = 31 * result + Color.hashCode_impl(this.productRankingDefault);
        result = 31 * result + Color.hashCode_impl(this.onProductRanking);
        // Float.hashCode works on the float's bit pattern, matching the Float.compare test in
        // equals. Swapping it for a cast to int would merge alphas such as 0.3f and 0.6f.
        result = 31 * result + Float.hashCode(this.imageOverlayAlpha);

        return result;
    }

    /**
     * Each color is first rendered through Color's helper, because the fields are raw longs and
     * concatenating them directly would print bare numbers.
     */
    @Override
    public String toString() {

        final String s0 = Color.toString_impl(this.surfaceTertiary);
        final String s1 = Color.toString_impl(this.surfaceQuaternary);
        final String s2 = Color.toString_impl(this.surfaceAccentPrimary);
        final String s3 = Color.toString_impl(this.surfaceAccentSecondary);
        final String s4 = Color.toString_impl(this.onSurfaceAccentSecondary);
        final String s5 = Color.toString_impl(this.chatError);
        final String s6 = Color.toString_impl(this.onScrim);
        final String s7 = Color.toString_impl(this.onScrimError);
        final String s8 = Color.toString_impl(this.categoryAny);
        final String s9 = Color.toString_impl(this.categoryChat);
        final String s10 = Color.toString_impl(this.categoryChild);
        final String s11 = Color.toString_impl(this.categoryContraception);
        final String s12 = Color.toString_impl(this.categoryFacilities);
        final String s13 = Color.toString_impl(this.categoryFamily);
        final String s14 = Color.toString_impl(this.categoryFashion);
        final String s15 = Color.toString_impl(this.categoryFood);
        final String s16 = Color.toString_impl(this.categoryHealth);
        final String s17= Color.toString_impl(this.categoryMental);
        final String s18= Color.toString_impl(this.categoryMoney);
        final String s19= Color.toString_impl(this.categoryPregnancy);
        final String s20= Color.toString_impl(this.categoryReport);
        final String s21= Color.toString_impl(this.categorySterility);
        final String s22= Color.toString_impl(this.categoryResidence);
        final String s23= Color.toString_impl(this.categoryTrip);
        final String s24= Color.toString_impl(this.categoryWork);
        final String s25= Color.toString_impl(this.onCategory);
        final String s26 = Color.toString_impl(this.genderBoy);
        final String s27 = Color.toString_impl(this.genderGirl);
        final String s28 = Color.toString_impl(this.genderUnknown);
        final String s29 = Color.toString_impl(this.onGender);
        final String s30 = Color.toString_impl(this.productRankingGold);
        final String s31 = Color.toString_impl(this.productRankingSilver);
        final String s32 = Color.toString_impl(this.productRankingBronze);
        final String s33 = Color.toString_impl(this.productRankingDefault);
        final String s34 = Color.toString_impl(this.onProductRanking);

        // The labels follow the constructor order, and the alpha is appended as a plain float.
        return "AcmeExtendedColors(" +
                "surfaceTertiary=" + s0 +
                ", surfaceQuaternary=" + s1 +
                ", surfaceAccentPrimary=" + s2 +
                ", surfaceAccentSecondary=" + s3 +
                ", onSurfaceAccentSecondary=" + s4 +
                ", chatError=" + s5 +
                ", onScrim=" + s6 +
                ", onScrimError=" + s7 +
                ", categoryAny=" + s8 +
                ", categoryChat=" + s9 +
                ", categoryChild=" + s10 +
                ", categoryContraception=" + s11 +
                ", categoryFacilities=" + s12 +
                ", categoryFamily=" + s13 +
                ", categoryFashion=" + s14 +
                ", categoryFood=" + s15 +
                ", categoryHealth=" + s16 +
                ", categoryMental=" + s17 +
                ", categoryMoney=" + s18 +
                ", categoryPregnancy=" + s19 +
                ", categoryReport=" + s20 +
                ", categorySterility=" + s21 +
                ", categoryResidence=" + s22 +
                ", categoryTrip=" + s23 +
                ", categoryWork=" + s24 +
                ", onCategory=" + s25 +
                ", genderBoy=" + s26 +
                ", genderGirl=" + s27 +
                ", genderUnknown=" + s28 +
                ", onGender=" + s29+
                ", productRankingGold=" + s30 +
                ", productRankingSilver=" + s31 +
                ", productRankingBronze=" + s32 +
                ", productRankingDefault=" + s33 +
                ", onProductRanking=" + s34 +
                ", imageOverlayAlpha=" +
                this.imageOverlayAlpha +
                ")";

    }
}
