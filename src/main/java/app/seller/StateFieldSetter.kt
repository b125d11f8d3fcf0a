/*
 * Writes one edited value into one field of the edit view model's UI state, with the index
 * choosing the field. Each call replaces the whole state with a copy that differs in that single
 * field.
 */
package app.seller

internal class StateFieldSetter(
    private val stateHolder: EditViewModel,
    private val index: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Index 0 expects a List<String> for kinds, and indexes 1 to 5 set name, description,
        // city, address and logo URL; any other index sets phone. A value of the wrong type throws
        // ClassCastException, and the List cast is unchecked, so element types are not verified
        // here.
        when (index) {
            0 -> {
                val v = value as List<String>
                stateHolder.uiState.value = stateHolder.uiState.value.copy(kinds = v)
            }
            1 -> {
                val v = value as String
                stateHolder.uiState.value = stateHolder.uiState.value.copy(name = v)
            }
            2 -> {
                val v = value as String
                stateHolder.uiState.value = stateHolder.uiState.value.copy(description = v)
            }
            3 -> {
                val v = value as String
                stateHolder.uiState.value = stateHolder.uiState.value.copy(city = v)
            }
            4 -> {
                val v = value as String
                stateHolder.uiState.value = stateHolder.uiState.value.copy(address = v)
            }
            5 -> {
                val v = value as String
                stateHolder.uiState.value = stateHolder.uiState.value.copy(logoUrl = v)
            }
            else -> {
                val v = value as String
                stateHolder.uiState.value = stateHolder.uiState.value.copy(phone = v)
            }
        }
    }
}
