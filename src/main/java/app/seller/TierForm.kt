/*
 * Immutable text fields for one wholesale tier; other code matches tiers by key.
 */
package app.seller

data class TierForm(val key: Long, val minQty: String, val price: String)
