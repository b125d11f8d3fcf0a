/*
 * Holds one serializable set of form settings: on/off flags for inputs, brand and image
 * requirement levels, unit options with a default unit, hints and field lists.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Every property but key has a default, so decoded input may leave any of them out and the default
 * is used.
 */
@Serializable
data class FormProfile(
    val key: String,
    val brand: String = "optional",
    val images: String = "required",
    val barcode: Boolean = true,
    val cost: Boolean = true,
    val stock: Boolean = true,
    val expiry: Boolean = false,
    val moq: Boolean = true,
    val wholesale: Boolean = true,
    val priceFrom: Boolean = false,
    val units: List<UnitOption> = emptyList(),
    val defaultUnit: String = "pcs",
    val titleHint: String = "",
    val descHint: String? = null,
    val attrs: List<FormField> = emptyList(),
    val axes: List<FormField> = emptyList()
)
