/*
 * Renders a form field's options as filter chips, matched to the current value without regard to
 * case. The two variants differ in how a tap can clear the choice and in whether an unlisted value
 * is shown.
 */
package app.seller

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import tm.market.data.FormField

@Composable
    private fun OptionChipsContent(
        field: FormField,
        selected: String,
        onSelect: (String) -> Unit,
    ) {
        val known = field.options.any { it.equals(selected, ignoreCase = true) }
        field.options.forEach { option ->
            val checked = option.equals(selected, ignoreCase = true)
            // A tap on the checked chip sends an empty string, which clears the choice. With
            // options [S, M] and selected "m", M is checked, and tapping it sends "".
            FilterChip(
                selected = checked,
                onClick = { onSelect(if (checked) "" else option) },
                label = { Text(option) },
            )
        }
        // A value that matches none of the options gets its own selected chip
        if (selected.isNotBlank() && !known) {
            FilterChip(
                selected = true,
                onClick = { onSelect("") },
                label = { Text(selected) },
            )
        }
    }

@Composable
    private fun PlainOptionChipsContent(
        field: FormField,
        selected: String,
        onSelect: (String) -> Unit,
    ) {
        // This variant trims the value before matching, and a tap always sends the option, so the
        // choice is never cleared here.
        field.options.forEach { option ->
            val checked = option.equals(selected.trim(), ignoreCase = true)
            FilterChip(
                selected = checked,
                onClick = { onSelect(option) },
                label = { Text(option) },
            )
        }
    }
