package event

/**
 * What the one-month campaign screen reports to its view model: the screen shown, the page's
 * message or error, the subscribe/restore requests and their navigations done.
 */
interface PremiumSubscribeOneMonthCampaignEvent
