package app.seller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.network.AppContainer
import tm.market.data.ApiException

class ProductFormViewModel(val repository: AppContainer, val productId: Long?) : ViewModel() {
    val uiState = MutableStateFlow(
        EditState(true, ProductForm(), emptyList(), listOf("store"), emptySet(), 0, false, emptyMap(), emptyMap(), null, emptyList())
    )
    val state: MutableStateFlow<EditState> = uiState
    val events = MutableSharedFlow<ApiException>()
    val eventFlow: SharedFlow<ApiException> = events
    var nextId = 100L

    /**
     * Loading starts at construction inside viewModelScope, so it is cancelled when the view model
     * is cleared.
     */
    init { viewModelScope.launch { LoadNearbyContinuation(this@ProductFormViewModel, null).invoke() } }

    fun updateState(f: (ProductForm) -> ProductForm) {
        // Only the form is replaced; every other state field is kept.
        uiState.value = uiState.value.copy(form = f(uiState.value.form))
    }

    fun clearSelection() { uiState.value = uiState.value.copy(error = null, selected = emptyList()) }

    /** The pending category change is made (the category dialog's confirm button). */
    fun confirmCategory() { uiState.value.pendingCategory?.let(::loadProfile) }

    /** The pending category change is dropped (the dialog's dismiss button). */
    fun cancelCategory() = clearSelection()

    /** Sets the category and trims the form to what its profile allows: drops attrs the profile
     *  doesn't define, keeps the unit only if the profile lists it, clears a hidden brand, resets
     *  moq when unsupported, and limits each variant's wholesale, tiers, barcode and axes to the
     *  profile. Also clears the error and the selection. */
    fun loadProfile(catId: Long) {
        // A category maps to a profile key, then to a profile. If either lookup misses, only
        // categoryId changes, plus the error and selection reset below.
        val profile = uiState.value.catProfile[catId]?.let { uiState.value.profiles[it] }
        var f = uiState.value.form.copy(categoryId = catId)
        if (profile != null) {
            // Keep only attrs the profile defines.
            val allowedAttrs = profile.attrs.map { it.key }.toSet()
            f = f.copy(attrs = f.attrs.filterKeys { allowedAttrs.contains(it) })
            // Keep the unit only if it's in the whitelist, else fall back to the profile default.
            val units = profile.units.map { u -> u.key }.toSet()
            // A unit missing from the profile falls back to defaultUnit, and so does a null unit;
            // moq drops to "1" when the profile has no moq.
            f = f.copy(
                unit = f.unit?.takeIf { units.contains(it) } ?: profile.defaultUnit,
                brand = if (profile.brand == "hidden") "" else f.brand,
                moq = if (profile.moq) f.moq else "1",
                variants = f.variants.map { v ->
                    val axes = profile.axes.map { a -> a.key }.toSet()
                    // A variant stays wholesale only if the profile also allows wholesale.
                    v.copy(
                        wholesale = v.wholesale && profile.wholesale,
                        tiers = if (profile.wholesale) v.tiers else emptyList(),
                        barcode = if (profile.barcode) v.barcode else "",
                        attrs = v.attrs.filterKeys { axes.contains(it) }
                    )
                }
            )
        }
        uiState.value = uiState.value.copy(form = f, error = null, selected = emptyList())
    }
}
