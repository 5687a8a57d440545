/*
 * Lists premium plans and gives each a product id through getId. FT7 and FT30 return fixed
 * strings. The other two return a lateinit property that must be assigned before getId is called.
 */
package app.model3

enum class PremiumPlan {
    FT7 {
        override fun getId(): String {
            return "com.mivalin.meldevel.one_month_premium.trial_seven"
        }
    },
    FT30 {
        override fun getId(): String {
            return "com.mivalin.meldevel.one_month_premium"
        }
    },
    SPECIAL_OFFER_ONE_MONTH_200 {
        override fun getId(): String {
            return this.specialOfferId
        }
    },
    ITEM_BY_CONTENT_ID {
        override fun getId(): String {
            return this.itemIdByContentId
        }
    };

    /**
     * Enum entries are single shared instances, so these values are shared app-wide; reading one
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemIdByContentId: String
    lateinit var specialOfferId: String

    abstract fun getId(): String
}
