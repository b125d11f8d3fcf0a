/*
 * Draws one of several market screen fragments, chosen by the integer fixed at construction, and
 * reads that fragment's data from the untyped argument given to invoke. Each branch casts the
 * argument to the type it needs, so callers must pair the switch value with matching data: padding
 * for 0, a list for 2, 4 and every other value outside 0..5, and nothing for 1, 3 and 5. All text
 * comes from the ErrorMessages instance. Clicks go either to AppRouter method references or to
 * NavigationAction objects built from the router and a numeric code.
 */
package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.AppRouter
import app.chat.ui.ShopRow
import app.components.EmptyState
import app.dice.ErrorMessages
import app.lists.ChatRow
import app.lists.OrderRow
import app.theme.iconTintColor
import app.theme.secondaryTextColor

/**
 * Shared content of several market screen slots; [switchId] selects which one is drawn.
 */
class MarketScreenContent(
    val strings: ErrorMessages,
    val viewModel: AppRouter,
    val switchId: Int
) {
    /**
     * This constructor always sets switchId to 1, so instances built with it can only draw the top
     * bar info button.
     */
    constructor(viewModel: AppRouter, strings: ErrorMessages) : this(strings, viewModel, 1)

    @Composable
    operator fun invoke(arg: Any?) {
        // Only 0 through 5 have their own branch; any other value, negatives included, reaches the
        // else branch and must be given a shop list.
        when (switchId) {
            0 -> {
                // The cast is not checked in advance: a null or non-PaddingValues argument throws
                // here before anything is drawn.
                val padding = arg as PaddingValues
                Box(modifier = Modifier.padding(padding)) {
                    EmptyState(
                        title = strings.loginRequiredTitle,
                        actionText = strings.loginButton,
                        onAction = viewModel::login
                    )
                }
            }
            1 -> {
                // Top app bar action
                val onClick = remember(viewModel) { NavigationAction(viewModel, 1) }
                IconButton(onClick = onClick) {
                    Icon(Icons.Outlined.Info, contentDescription = strings.topBarActionDescription)
                }
            }
            2 -> {
                // Only the list itself is cast; elements stay untyped and go to ChatRow as they
                // are, so ChatRow must accept whatever the caller put in the list.
                val chats = arg as List<*>
                // An empty list shows the empty state with no action instead of an empty
                // LazyColumn.
                if (chats.isEmpty()) {
                    EmptyState(title = strings.noChatsTitle, subtitle = strings.noChatsSubtitle)
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(chats) { chat -> ChatRow(chat, viewModel, strings) }
                    }
                }
            }
            3 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Outlined.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = iconTintColor()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = strings.successTitle,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(text = strings.successSubtitle, color = secondaryTextColor())
                    // The same remember pattern gives the success screen's text button a stable
                    // NavigationAction, built with code 4.
                    val onClick = remember(viewModel) { NavigationAction(viewModel, 4) }
                    TextButton(onClick = onClick) {
                        Text(strings.successButton)
                    }
                }
            }
            4 -> {
                val orders = arg as List<*>
                if (orders.isEmpty()) {
                    // This remember sits inside the empty branch, so the action is dropped once
                    // orders arrive and is built again if the list becomes empty later.
                    val onAction = remember(viewModel) { NavigationAction(viewModel, 6) }
                    EmptyState(
                        title = strings.noOrdersTitle,
                        actionText = strings.noOrdersAction,
                        onAction = onAction
                    )
                } else {
                    // The 12dp content padding and 12dp spacing put the same gap around and
                    // between order rows.
                    LazyColumn(
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        items(orders) { order -> OrderRow(order, viewModel, strings) }
                    }
                }
            }
            5 -> {
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(text = strings.sellerPanelTitle, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(text = strings.sellerPanelSubtitle, fontSize = 13.sp)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both buttons in this row use weight 1f with fill set to true, so they
                        // split the width left after the 8dp gap equally; this one holds code 14
                        // and the next holds 15.
                        val onPrimary = remember(viewModel) { NavigationAction(viewModel, 14) }
                        Button(onClick = onPrimary, modifier = Modifier.weight(1f, true)) {
                            Text(strings.sellerPrimaryAction)
                        }
                        val onSecondary = remember(viewModel) { NavigationAction(viewModel, 15) }
                        OutlinedButton(onClick = onSecondary, modifier = Modifier.weight(1f, true)) {
                            Text(strings.sellerSecondaryAction)
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Unlike the row above, these buttons call router methods directly through
                        // method references rather than through a remembered NavigationAction.
                        OutlinedButton(onClick = viewModel::sellerReport, modifier = Modifier.weight(1f, true)) {
                            Text(strings.sellerReportLabel)
                        }
                        OutlinedButton(onClick = viewModel::sellerMoves, modifier = Modifier.weight(1f, true)) {
                            Text(strings.sellerMovesLabel)
                        }
                    }
                }
            }
            else -> {
                // A shop list is cast like the chat and order lists. Each element goes to ShopRow
                // without the strings, and an empty list shows a title-only empty state.
                val shops = arg as List<*>
                if (shops.isEmpty()) {
                    EmptyState(title = strings.noShopsTitle)
                } else {
                    LazyColumn {
                        items(shops) { shop -> ShopRow(shop, viewModel) }
                    }
                }
            }
        }
    }
}
