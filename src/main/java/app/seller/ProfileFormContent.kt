/*
 * Renders the product editor for the category profile in use, or only a loader while the state is
 * loading. Every field shows a value read from `form` or `state` and sends each edit to a
 * `viewModel` setter, so the composable keeps no field values of its own. The profile decides
 * which parts appear: the photos heading, the brand field, the attribute inputs and the unit
 * chips. Picking a category runs `ChangeSummaryAction`, which either switches the category through
 * `viewModel.clear` or, when filled values would be lost, stores `pendingCategoryId` and
 * `confirmLoss` in the state; either way it closes the menu.
 */
package app.seller

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.cart.ui.Loader
import app.cart.ui.formScroll
import app.cart.ui.rememberFormScrollState
import app.i18n.Strings
import app.theme.cardContainerColor
import tm.market.data.FormProfile

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileFormContent(
    padding: PaddingValues,
    state: State<EditState>,
    profile: FormProfile?,
    strings: Strings,
    form: ProductForm,
    viewModel: ProductFormViewModel,
    showStock: Boolean,
    photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
    categoryMenuExpanded: MutableState<Boolean>,
    barcodeEnabled: Boolean,
    wholesaleEnabled: Boolean,
    discountEnabled: Boolean,
    currency: String,
    scanTarget: MutableState<Variant?>,
) {
    // While loading, the early return skips the whole form, so nothing from `form` or the profile
    // is read.
    if (state.value.loading) {
        Box(Modifier.padding(padding)) {
            Loader()
        }
        return
    }

    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .formScroll(rememberFormScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // ── Photos ──
        Text(
            text = if (profile?.images == "optional") strings.photosOptional else strings.photos,
            fontWeight = FontWeight.SemiBold,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ProductPhotos(form, photoPicker, viewModel, strings, state)
        }

        // ── Category: read-only field with a click-catching overlay ──
        Box {
            // Categories are id-to-name pairs; the field shows the name whose id equals
            // `form.categoryId`, or empty text when no pair matches, for example before any
            // category is chosen.
            val category = state.value.categories.firstOrNull { it.first == form.categoryId }
            OutlinedTextField(
                value = category?.second ?: "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = { Text(strings.category) },
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            )
            // A box sized to the text field lies over it and takes the taps that open the menu; it
            // carries the category label and the dropdown role for accessibility.
            Box(
                Modifier
                    .matchParentSize()
                    .clickable(role = Role.DropdownList) { categoryMenuExpanded.value = true }
                    .semantics { contentDescription = strings.category }
            )
            // `categoryMenuExpanded` is shared with `ChangeSummaryAction`, which sets it to false
            // after a pick, and dismissing the menu also sets it to false.
            DropdownMenu(
                expanded = categoryMenuExpanded.value,
                onDismissRequest = { categoryMenuExpanded.value = false },
            ) {
                for ((id, name) in state.value.categories) {
                    // Each item gets its own `ChangeSummaryAction` bound to that id. If the
                    // current and new profiles differ and, say, a filled attribute has no key in
                    // the new profile's attrs, that attribute's label goes into `confirmLoss`
                    // instead of the category switching at once.
                    DropdownMenuItem(
                        text = { Text(name) },
                        onClick = ChangeSummaryAction(viewModel, id, categoryMenuExpanded),
                    )
                }
            }
        }

        // The variant list is read once and used for both the section heading and the card loop.
        val variants = form.variants

        // ── Title TextField ──
        val titleHint = profile?.titleHint?.takeIf { it.isNotBlank() }
        // A placeholder is shown only when the profile has a non-blank `titleHint`; a null
        // placeholder shows none.
        OutlinedTextField(
            value = form.title,
            onValueChange = { viewModel.setTitle(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(strings.title) },
            placeholder = titleHint?.let { hint -> { Text(hint) } },
            supportingText = { Text(strings.titleSupport) },
        )

        // ── Brand ──
        if (profile?.brand != "hidden") {
            // The field is left out only when the profile's brand is "hidden"; with no profile it
            // is shown, since null is not "hidden".
            OutlinedTextField(
                value = form.brand,
                onValueChange = { viewModel.setBrand(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { BrandLabel(profile, strings) },
                singleLine = true,
            )
        }

        // ── Description ──
        val descHint = profile?.descHint?.takeIf { it.isNotBlank() }
        OutlinedTextField(
            value = form.description,
            onValueChange = { viewModel.setDescription(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(strings.description) },
            placeholder = descHint?.let { hint -> { Text(hint) } },
            minLines = 3,
        )

        // ── Profile Attribute Fields ──
        if (profile != null && profile.attrs.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(strings.attributes, fontWeight = FontWeight.SemiBold)
            for (field in profile.attrs) {
                // Each attribute shows its stored value, or empty text when the key has no entry,
                // and every change passes the field and its new text to `setAttr`.
                FormFieldInput(field, form.attrValues[field.key].orEmpty()) { v ->
                    viewModel.setAttr(field, v)
                }
            }
        }

        // ── Units ──
        if (profile != null && profile.units.size > 1) {
            // Chips appear only when the profile offers two or more units, so a single unit leaves
            // nothing to choose.
            Text(strings.units, fontWeight = FontWeight.Medium)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                UnitChips(profile, form, viewModel)
            }
        }

        // ── Stock ──
        if (showStock) {
            // Stock is kept as text; the number keyboard only guides input and does not check it.
            OutlinedTextField(
                value = form.stock,
                onValueChange = { viewModel.setStock(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(strings.stock) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }

        Spacer(Modifier.height(8.dp))
        // ── Variants ──
        val sectionTitle = if (variants.size > 1) strings.variants else strings.variant
        // The heading is plural only for two or more variants, so zero or one variant gets the
        // singular label.
        Text(
            text = sectionTitle,
            fontWeight = FontWeight.SemiBold,
        )

        for (variant in variants) {
            // Each variant gets its own card and editor, and all editors share the same feature
            // flags, currency and `scanTarget` state.
            Card(colors = CardDefaults.cardColors(containerColor = cardContainerColor())) {
                ProductFormVariantEditor(
                    form,
                    profile,
                    barcodeEnabled,
                    strings,
                    wholesaleEnabled,
                    variant,
                    viewModel,
                    discountEnabled,
                    currency,
                    scanTarget,
                )
            }
        }
        // The button only calls `addVariant`; the new variant appears as another card once the
        // form state changes.
        OutlinedButton(
            onClick = viewModel::addVariant,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(strings.addVariant)
        }
        Spacer(Modifier.height(24.dp))
    }
}
