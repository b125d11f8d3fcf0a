/*
 * Shared Compose widgets that read colours from LocalAppTheme and texts from LocalAppStrings.
 * LoadStateView picks between LoadingIndicator, ErrorState and the caller's content according to
 * the load state, and EmptyState covers empty results; LoadStateContent, StateContent,
 * ErrorMessage, ActionRow and the one-argument VerifiedIcon are other names for the same widgets.
 * The avatar forms end in the Dp Avatar: the Int overload converts to dp, and ShopLogo maps circle
 * to the opposite of rounded. The rest are small pieces: the top bar, section header, quantity
 * stepper, stars, rating label, status badge and the category icon lookup.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.Checkroom
import androidx.compose.material.icons.outlined.Chair
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.outlined.LocalGroceryStore
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dice.ErrorResult
import app.dice.LoadState
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.ui.theme.LocalAppTheme
import coil.compose.AsyncImage
import tm.market.data.ApiException

/**
 * fillMaxSize centres the spinner in whatever space the caller gives it, with 24 dp kept clear at
 * the edges.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The server's message for [error] in the current language, with a retry button when [onRetry] is given. */
@Composable
fun ErrorState(error: ApiException, onRetry: (() -> Unit)?, modifier: Modifier = Modifier) {
    val strings = LocalAppStrings.current
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The shown text comes from error.code through strings.messageFor, not from the
        // exception's own message.
        Text(strings.messageFor(error.code), textAlign = TextAlign.Center)
        if (onRetry != null) {
            Spacer(Modifier.height(12.dp))
            Button(onClick = onRetry) { Text(strings.retry) }
        }
    }
}

/**
 * Same as ErrorState, but the retry action is required here, so the button always shows.
 */
@Composable
fun ErrorMessage(error: ApiException, onRetry: () -> Unit) = ErrorState(error, onRetry)

@Composable
fun EmptyState(title: String, message: String? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        if (message != null) {
            Spacer(Modifier.height(8.dp))
            Text(message, color = LocalAppTheme.current.textSecondary, textAlign = TextAlign.Center)
        }
        // The button needs both a label and an action; if either is null, only the texts show.
        if (actionLabel != null && onAction != null) {
            Spacer(Modifier.height(16.dp))
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/** Shows [content] with the data of a loaded [state], a spinner while it loads, or the error with retry. */
@Composable
fun LoadStateView(state: LoadState, onRetry: () -> Unit, content: @Composable (Any?) -> Unit) {
    // Anything that is neither loaded nor an error, LoadingState included, gets the spinner. A
    // LoadedState whose data is null still calls content, passing null.
    when (state) {
        is LoadedState<*> -> content(state.data)
        is ErrorResult -> ErrorState(state.error, onRetry)
        else -> LoadingIndicator()
    }
}

@Composable
fun LoadStateContent(state: LoadState, onRetry: () -> Unit, content: @Composable (Any?) -> Unit) =
    LoadStateView(state, onRetry, content)

@Composable
fun StateContent(state: LoadState, onRetry: () -> Unit, content: @Composable (Any?) -> Unit) =
    LoadStateView(state, onRetry, content)

/** A section title with an optional action on its right. */
@Composable
fun SectionHeader(title: String, actionLabel: String? = null, onMore: (() -> Unit)? = null) {
    // weight(1f) on the title pushes the action to the right edge, and the action shows only when
    // it has both a label and a callback.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
        if (actionLabel != null && onMore != null) TextButton(onClick = onMore) { Text(actionLabel) }
    }
}

/**
 * The action text becomes the header's button label, and onClick becomes its callback.
 */
@Composable
fun ActionRow(title: String, action: String?, onClick: () -> Unit) = SectionHeader(title, action, onClick)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(
        title = { Text(title, maxLines = 1) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The auto-mirrored arrow flips to point right in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = LocalAppStrings.current.back)
            }
        },
        actions = actions,
    )
}

/** A quantity with minus and plus buttons, kept between 1 and [max]. */
@Composable
fun QuantityStepper(value: Int, max: Int, onChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The stepper does not store the value: it reports value - 1 or value + 1, and the caller
        // keeps it. With value 1 and max 1 both buttons are off; with value 5 and max 3 only minus
        // works.
        IconButton(onClick = { onChange(value - 1) }, enabled = value > 1) { Icon(Icons.Filled.Remove, contentDescription = "-") }
        Text(value.toString(), fontWeight = FontWeight.Bold)
        IconButton(onClick = { onChange(value + 1) }, enabled = value < max) { Icon(Icons.Filled.Add, contentDescription = "+") }
    }
}

/** [rating] of five as filled and empty stars. */
@Composable
fun RatingStars(rating: Int, size: Dp) {
    val theme = LocalAppTheme.current
    Row {
        // Star i is filled when i ≤ rating. A rating of 3 gives three filled and two outlined
        // stars, 0 or less gives five outlined, and anything above 5 gives five filled.
        for (i in 1..5) {
            val filled = i <= rating
            Icon(
                if (filled) Icons.Filled.Star else Icons.Outlined.StarBorder, contentDescription = null,
                tint = if (filled) theme.rating else theme.textTertiary, modifier = Modifier.size(size),
            )
        }
    }
}

/** A star and the average rating with one decimal. */
@Composable
fun RatingLabel(
    rating: Double,
    modifier: Modifier? = null,
    fontSize: TextUnit = 13.sp,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
) {
    // A null modifier falls back to a plain Modifier.
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Star, contentDescription = null, tint = LocalAppTheme.current.rating, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(2.dp))
        // Rounded to one decimal in the device's default locale, so 4.26 reads 4.3 and the
        // separator may be a comma, unlike formatPrice, which pins Locale.US.
        Text("%.1f".format(rating), fontSize = fontSize, color = color, fontWeight = fontWeight)
    }
}

@Composable
fun VerifiedBadge(modifier: Modifier = Modifier) {
    Icon(Icons.Filled.Verified, contentDescription = null, tint = LocalAppTheme.current.accent, modifier = modifier.size(16.dp))
}

@Composable
fun VerifiedIcon(modifier: Modifier = Modifier) = VerifiedBadge(modifier)

/**
 * This overload draws a shop logo through ShopLogo, not the verified mark; the argument list
 * decides which VerifiedIcon is called.
 */
@Composable
fun VerifiedIcon(logo: String?, name: String, size: Int, modifier: Modifier?, circle: Boolean) =
    ShopLogo(logo, name, size, modifier, circle)

/**
 * A picture in a circle (or rounded square): the image at [avatar] when there is one, else a person
 * icon or the first letter of [emoji]; [editable] adds a camera mark.
 */
@Composable
fun Avatar(
    avatar: String?,
    emoji: String,
    size: Dp = 48.dp,
    modifier: Modifier = Modifier,
    isPerson: Boolean = false,
    editable: Boolean = false,
    rounded: Boolean = false,
) {
    val theme = LocalAppTheme.current
    // RoundedCornerShape with an Int takes a percent, so rounded corners are 16 % of the size,
    // about 7.7 dp at 48 dp.
    val shape = if (rounded) RoundedCornerShape(16) else CircleShape
    // Clipping before the background gives the muted fill the same shape as the picture.
    Box(modifier.size(size).clip(shape).background(theme.surfaceMuted), contentAlignment = Alignment.Center) {
        // An image URL takes precedence; isPerson only matters when there is no image. An empty
        // emoji gives an empty letter.
        when {
            avatar != null -> AsyncImage(avatar, emoji, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            isPerson -> Icon(Icons.Filled.Person, contentDescription = emoji, tint = theme.textSecondary, modifier = Modifier.size(size / 2))
            else -> Text(emoji.take(1).uppercase(), color = theme.textSecondary, fontWeight = FontWeight.Bold)
        }
        // The camera mark sits at the bottom end at a third of the size, 16 dp on a 48 dp avatar,
        // on an accent circle.
        if (editable) {
            Icon(
                Icons.Filled.PhotoCamera, contentDescription = null, tint = theme.onAccent,
                modifier = Modifier.align(Alignment.BottomEnd).size(size / 3).background(theme.accent, CircleShape).padding(3.dp),
            )
        }
    }
}

/**
 * Takes size as a plain number of dp and draws it as the Dp overload.
 */
@Composable
fun Avatar(
    avatar: String?,
    emoji: String,
    size: Int,
    modifier: Modifier = Modifier,
    isPerson: Boolean = false,
    editable: Boolean = false,
    rounded: Boolean = false,
) = Avatar(avatar, emoji, size.dp, modifier, isPerson, editable, rounded)

/**
 * circle false gives a rounded square and true gives a circle. A null modifier becomes Modifier,
 * and name serves as both the fallback letter and the image description.
 */
@Composable
fun ShopLogo(logo: String?, name: String, size: Int, modifier: Modifier? = null, circle: Boolean = false) =
    Avatar(logo, name, size.dp, modifier ?: Modifier, rounded = !circle)

/** An order or product status as a coloured label. */
@Composable
fun StatusBadge(status: String) {
    val theme = LocalAppTheme.current
    // Unknown statuses get the accent colour.
    val color = when (status) {
        "cancelled", "blocked", "rejected", "archived" -> theme.sale
        "delivered", "active", "approved" -> theme.success
        else -> theme.accent
    }
    // The background is the same colour at 15 % opacity, behind the full-colour label from
    // getOrderStatusName.
    Surface(shape = RoundedCornerShape(8.dp), color = color.copy(alpha = 0.15f)) {
        Text(
            LocalAppStrings.current.getOrderStatusName(status), color = color, fontSize = 12.sp,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        )
    }
}

/** The icon of a category by its icon key. */
fun categoryIcon(icon: String?): ImageVector = when {
    // Substring checks run from top to bottom, are case-sensitive, and the first match wins:
    // "home-electronics" contains "electr", so it gets Devices before the home check is reached.
    icon == null -> Icons.Outlined.Category
    "food" in icon || "grocer" in icon -> Icons.Outlined.LocalGroceryStore
    "cloth" in icon || "fashion" in icon -> Icons.Outlined.Checkroom
    "electr" in icon || "phone" in icon -> Icons.Outlined.Devices
    "home" in icon || "furnit" in icon -> Icons.Outlined.Chair
    else -> Icons.Outlined.Category
}

/**
 * Qualified so it calls the common AppLogo rather than itself.
 */
@Composable
fun AppLogo(modifier: Modifier = Modifier) = app.ui.common.AppLogo(modifier)
