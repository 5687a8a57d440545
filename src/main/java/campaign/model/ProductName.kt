/*
 * Wraps a product name string, keeping the default data-class toString.
 */
package campaign.model

data class ProductName(val value: String)
