/*
 * Renders two stateless rows for the home screen. The first is a status line that shows a spinner
 * while loading and an icon otherwise, with an optional action button. The second is a selectable
 * category tile whose icon, tint and localized description all come from one category id. Loading
 * state, messages, selection and the callbacks all come from the caller, and a tile reports clicks
 * through onSelect instead of changing itself.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.ui.CartStyles
import app.cart.ui.categoryIcon
import app.dice.ErrorMessages
import app.theme.AppColors
import app.home.ui.k4_2

/**
 * Passing null for actionLabel removes the button entirely, so onAction can only fire when a label
 * is given.
 */
@Composable
private fun LocationStatusRow(
    loading: Boolean,
    message: String,
    actionLabel: String?,
    onAction: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Icon(k4_2.a(), null, modifier = Modifier.size(20.dp), tint = AppColors.TextSecondary)
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the message all the width left over by the icon and the button, so a
        // long message wraps onto more lines instead of pushing the button out of the row.
        Text(message, modifier = Modifier.weight(1f).padding(vertical = 8.dp), fontSize = CartStyles.sp(13))
        if (actionLabel != null) {
            TextButton(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/* ---------- category ---------- */

@Composable
private fun CategoryTile(
    id: String,
    selected: Boolean,
    strings: ErrorMessages,
    onSelect: (String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Category id -> icon key; unknown ids fall back to "devices"
        val iconKey = when (id) {
            "service" -> "service"
            "grocery" -> "grocery"
            "cafe" -> "restaurant"
            else -> "devices"
        }
        // The icon tint is the only visual cue besides the checkbox: orange when selected, the
        // inactive icon color otherwise.
        Icon(categoryIcon(iconKey), null, tint = if (selected) AppColors.OrangeFire else AppColors.IconInactive)
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(strings.categoryName(id), fontWeight = FontWeight.SemiBold)
            // Each branch passes the same description in four languages, always in the order
            // Turkmen, Russian, English, Turkish. The else branch catches every id that the icon
            // mapping sends to "devices", so an unknown id gets both the fallback icon and the
            // general-goods text.
            val text = when (id) {
                "service" -> strings.localized("Abatlaýyş, gözellik, ussalar, okuw. Müşderi ýazýar ýa-da jaň edýär","Ремонт, красота, мастера, обучение. Клиент пишет или звонит","Repairs, beauty, craftsmen, lessons. Customers message or call","Tamir, güzellik, ustalar, eğitim. Müşteri yazar veya arar")
                "grocery" -> strings.localized("Gök önüm, et, süýt, çörek we beýleki azyk","Овощи, мясо, молочное, хлеб и другие продукты","Vegetables, meat, dairy, bread and other groceries","Sebze, et, süt ürünleri, ekmek ve diğer gıdalar")
                "cafe" -> strings.localized("Menýu: tagamlar, içgiler. Eltip bermek ýa-da alyp gitmek","Меню: блюда и напитки. Доставка или самовывоз","Menu: dishes and drinks. Delivery or pickup","Menü: yemekler ve içecekler. Teslimat veya gel-al")
                else -> strings.localized("Egin-eşik, tehnika, öý üçin we beýleki harytlar","Одежда, техника, товары для дома и другое","Clothing, electronics, home goods and more","Giyim, elektronik, ev ürünleri ve daha fazlası")
            }
            Text(text, color = AppColors.TextTertiary, fontSize = CartStyles.sp(13))
        }
        // The new checked value is ignored. Checking and unchecking both call onSelect(id), so
        // whether a tile can be deselected is up to the caller. Only the checkbox reacts to taps,
        // not the whole row.
        Checkbox(checked = selected, onCheckedChange = { onSelect(id) })
    }
}
