/*
 * Renders one of fourteen small Compose UI pieces, chosen by kind, from three untyped values held
 * by the instance. Each call to invoke first casts first, second and third to the types its branch
 * expects, then builds text, buttons, icons or fields from them. Click handlers are built inside
 * remember so one handler object is reused across recompositions, and each is rebuilt only when
 * that branch's listed keys change. The state objects passed in are read during composition, so
 * changing them redraws the piece. Creators must pass values in the slot order the matching branch
 * casts.
 */
package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ViewModelCall
import app.chat.screen.ChatFooter
import app.chat.screen.FormHandler
import app.chat.screen.ViewModelAction
import app.checkout.ActionRunner
import app.checkout.CartViewModel
import app.checkout.ChatTopBar
import app.checkout.FieldLabel
import app.checkout.StateUpdater
import app.common.ChatStrings
import app.dice.LoadedState
import app.dice.ViewState
import app.components.OrderCard
import app.login.ListFactory
import app.login.OrderViewModel
import app.login.ToggleStateAction
import app.notifications.NotificationsLoader
import app.seller.ActionRefAdapter
import app.search.ListFilter
import app.search.SearchFooter
import app.seller.DialogConfirmLabel
import app.seller.ListFilterFooter
import app.seller.VariantForm
import app.checkout.ValueSetter
import app.settings.ThemeController
import app.theme.secondaryTextColor
import t0.s1_2
import tm.market.data.Cart
import tm.market.data.ChatThread
import tm.market.data.NotificationItem
import tm.market.data.OrderItem

/**
 * Composable content shared by several screens; [kind] picks which one is shown,
 * the other properties are the values it works on.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) {
    /**
     * Stores strings as first, themeMode as second and themeController as third with kind 10,
     * which is the slot order the kind 10 branch casts back.
     */
    constructor(
        strings: ChatStrings,
        themeController: ThemeController,
        themeMode: MutableState<String>,
    ) : this(strings, themeMode, themeController, 10)

    /**
     * Each branch casts the slots without checks, so a value of the wrong type for its kind throws
     * ClassCastException during composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 13, negatives included, falls through to the else branch and is
        // read as a variant form.
        when (kind) {
            0 -> {
                val tab = first as Tab
                // Only the cart and messages routes get a count, read from second and third; for
                // example, route cart with a state holding 3 gives a badge showing 3, while any
                // other route gives 0.
                val count = when (tab.route) {
                    "cart" -> (second as State<Int>).value
                    "messages" -> (third as State<Int>).value
                    else -> 0
                }
                // A count of zero or below shows the plain icon with no badge.
                if (count > 0) {
                    BadgedBox(badge = { TabBadge(count, 1) }) { TabIcon(0, tab) }
                } else {
                    Icon(tab.icon, contentDescription = null)
                }
            }
            1 -> {
                val strings = first as ChatStrings
                TopAppBar(
                    title = { ChatTopBar(strings, 2) },
                    actions = {
                        ChatBody(
                            cart = second as Cart,
                            viewModel = third as CartViewModel,
                            strings = strings,
                            kind = 1,
                        )
                    },
                )
            }
            2 -> {
                val viewModel = first as FormHandler
                val state = second as MutableState<*>
                // Only viewModel is a remember key, so a different state passed with the same
                // viewModel keeps the handler built with the first state.
                val onClick = remember(viewModel) {
                    ViewModelAction(viewModel, state, 0)
                }
                TextButton(
                    onClick = onClick::invoke,
                ) { ChatFooter(third as ChatStrings, 0) }
            }
            3 -> {
                val thread = first as ChatThread
                val strings = second as ChatStrings
                val viewModel = third as FormHandler
                Row(
                    Modifier.fillMaxWidth().navigationBarsPadding().padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Outlined.Block, contentDescription = null, tint = secondaryTextColor())
                    Spacer(Modifier.width(8.dp))
                    // blockedByMe picks between the two notices; the weight lets the text take the
                    // width the icon and button leave.
                    Text(
                        if (thread.blockedByMe) strings.blockedByMeNotice else strings.blockedMeNotice,
                        modifier = Modifier.weight(1f),
                        color = secondaryTextColor(),
                    )
                    // The button is shown only when blockedByMe is true; in the other case only
                    // the icon and notice appear.
                    if (thread.blockedByMe) {
                        val onClick = remember(viewModel) {
                            ViewModelCall(8, viewModel)
                        }
                        TextButton(
                            onClick = onClick,
                        ) { ChatFooter(strings, 2) }
                    }
                }
            }
            4 -> {
                val onSubmit = first as (String) -> Unit
                val text = second as MutableState<String>
                // Blank input disables the button; for example, a value of three spaces gives
                // false, and "hi" gives true.
                val enabled = text.value.isNotBlank()
                // Keyed on onSubmit only; text is captured at creation and not compared on later
                // compositions.
                val onClick = remember(onSubmit) {
                    ValueSetter(onSubmit, 7, text)
                }
                TextButton(
                    onClick = onClick,
                    enabled = enabled,
                ) { ChatFooter(third as ChatStrings, 8) }
            }
            5 -> {
                val title = first as String?
                val text = second as MutableState<String>
                val label = third as String
                Column {
                    // A null title drops the title text, but the spacer below is still drawn.
                    if (title != null) {
                        Text(title, color = secondaryTextColor(), maxLines = 4)
                    }
                    Spacer(Modifier.height(8.dp))
                    val fieldValue = text.value
                    // With no keys, this updater is built once for this position and keeps the
                    // text state passed on that first composition.
                    val onValueChange = remember {
                        StateUpdater(6, text)
                    }
                    // The field shows text.value and sends edits through the updater, so text
                    // changes only through that updater.
                    OutlinedTextField(
                        value = fieldValue,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = { FieldLabel(label, 5) },
                        minLines = 3,
                    )
                }
            }
            6 -> {
                val state = second as State<ViewState<*>>
                // Any state that is not a LoadedState gives null here, and no button is shown.
                val notifications = (state.value as? LoadedState<*>)?.items as List<NotificationItem>?
                val unread = notifications != null && notifications.isNotEmpty() && notifications.any { !it.read }
                // The button needs at least one item whose read flag is false; an empty or fully
                // read list shows nothing.
                if (unread) {
                    val loader = first as NotificationsLoader
                    // Remembering the function reference keeps one handler instance for as long as
                    // loader stays the same object.
                    val readAll = remember(loader) {
                        loader::readAll
                    }
                    TextButton(
                        onClick = readAll,
                    ) { ChatFooter(third as ChatStrings, 18) }
                }
            }
            7 -> {
                val filter = second as ListFilter
                val onApply = first as (ListFilter) -> Unit
                // Both onApply and filter are keys, so a new filter object rebuilds the handler
                // with that filter.
                val onClick = remember(onApply, filter) {
                    ValueSetter(onApply, 16, filter)
                }
                TextButton(
                    onClick = onClick,
                ) { SearchFooter(third as ChatStrings, 2) }
            }
            8 -> {
                val strings = first as ChatStrings
                val order = second as OrderItem
                val ratingState = third as MutableState<*>
                Row(
                    Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null shop name becomes an empty string, so the title still renders with
                    // empty quotes.
                    val shopLabel = order.shopName.orEmpty()
                    // Four variants of the title are passed to strings.localize, and its result is
                    // the text shown.
                    val shopTitle = strings.localize(
                        "«$shopLabel» dükanyna baha beriň",
                        "Оцените магазин «$shopLabel»",
                        "Rate the shop “$shopLabel”",
                        "“$shopLabel” mağazasını değerlendirin",
                    )
                    Text(shopTitle, Modifier.weight(1f))
                    // Keyed on order only; ratingState is captured when the handler is first
                    // built.
                    val onClick = remember(order) {
                        ListFactory(order, ratingState, 1)
                    }
                    TextButton(
                        onClick = onClick::invoke,
                    ) { SearchFooter(strings, 10) }
                }
            }
            9 -> {
                val orderViewModel = first as OrderViewModel
                val strings = second as ChatStrings
                val dialogState = third as MutableState<Any?>
                // Keyed on orderViewModel and strings; dialogState is captured at creation and not
                // a key.
                val onClick = remember(orderViewModel, strings) {
                    ActionRunner(
                        orderViewModel,
                        strings,
                        dialogState,
                        9,
                    )
                }
                TextButton(
                    onClick = onClick,
                ) { SearchFooter(strings, 12) }
            }
            10 -> {
                val strings = first as ChatStrings
                val themeController = third as ThemeController
                val themeMode = second as State<String>
                Column(Modifier.padding(vertical = 4.dp)) {
                    // The list order sets the row order, and the first value of each pair is what
                    // themeMode is compared with.
                    val options = listOf(
                        "system" to strings.themeSystem,
                        "light" to strings.themeLight,
                        "dark" to strings.themeDark,
                    )
                    // The list always has three entries, so the remember calls inside the loop
                    // keep stable positions across recompositions.
                    for ((mode, label) in options) {
                        // The row click and the radio click each get their own adapter, built with
                        // the same controller and mode but a different last argument.
                        val onRowClick = remember(themeController, mode) {
                            ActionRefAdapter(themeController, mode, 1)
                        }
                        Row(
                            Modifier.fillMaxWidth()
                                .clickable(onClick = onRowClick)
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // For example, when themeMode holds "dark", only the third row's radio
                            // button is selected.
                            val selected = themeMode.value == mode
                            val onSelect = remember(themeController, mode) {
                                ActionRefAdapter(themeController, mode, 2)
                            }
                            RadioButton(selected = selected, onClick = onSelect)
                            Spacer(Modifier.width(4.dp))
                            Text(label)
                        }
                    }
                }
            }
            11 -> {
                // The three slots are passed straight to ActionRunner, and only componentState is
                // a remember key.
                val componentState = first as s1_2
                val firstState = second as MutableState<*>
                val secondState = third as MutableState<*>
                val onClick = remember(componentState) {
                    ActionRunner(
                        componentState,
                        firstState,
                        secondState,
                        12,
                    )
                }
                TextButton(
                    onClick = onClick,
                ) { DialogConfirmLabel() }
            }
            12 -> {
                val strings = first as ChatStrings
                val titleKey = third as State<String>
                // Reading titleKey.value here means a change to that state recomposes this branch
                // with the new title.
                val title = strings.titleFor(titleKey.value)
                val navigator = second as Navigator
                // The back reference is rebuilt only when a different navigator is passed.
                val onBack = remember(navigator) {
                    navigator::back
                }
                OrderCard(title, onBack)
            }
            13 -> {
                // A null date hides the icon button entirely.
                val selectedDate = first as Long?
                if (selectedDate != null) {
                    val state = second as MutableState<*>
                    // With no keys, this action is built once and keeps the state passed on the
                    // first composition.
                    val onClick = remember {
                        ToggleStateAction(22, state)
                    }
                    IconButton(
                        onClick = onClick::invoke,
                    ) { ListFilterFooter(third as ChatStrings, 4) }
                }
            }
            else -> {
                // Only form is a remember key; state is captured when the handler is first built.
                val form = first as VariantForm
                val state = second as MutableState<*>
                val onClick = remember(form) {
                    ValueSetter(form, 25, state)
                }
                IconButton(
                    onClick = onClick,
                ) { ListFilterFooter(third as ChatStrings, 15) }
            }
        }
    }
}
