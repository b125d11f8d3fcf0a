/*
 * Serializable wrapper holding a list of form profiles, defaulting to empty.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable data class FormProfiles(val items: List<FormProfile> = emptyList())
