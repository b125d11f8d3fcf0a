/*
 * Draws the bottom action row of the product detail screen inside a composable row node. A shop
 * action item always appears, and a chat item appears only for non-service products. After a
 * spacer, service products get a message button, plus a call button when the shop has a non-blank
 * phone. Other products get add and buy buttons, which are enabled only while stock covers the
 * selected quantity and no add is in progress. Each click handler is remembered in its own replace
 * group and rebuilt when the values it captures change; chat, message, add and buy go through
 * DeferredAction modes 0 to 3.
 */
package app.productdetail

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import app.cart.ui.AppColors
import app.home.ui.ChatIcon
import app.home.ui.ProductComponents
import app.cart.ui.StringUtils
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.functions.BiFunction
import app.functions.Producer
import app.functions.Unit
import app.sections.SectionContent
import app.shared.ContextAction
import helpers.KeyHashUpdater
import layout.Arrangements
import layout.Layouts
import layout.RowPolicies
import layout.RowWeights
import material.ButtonStyles
import material.Buttons
import node.NodeSetters
import runtime.NodeUpdater
import runtime.lambda.LambdaFactory
import tm.market.data.ProductDetail
import tm.market.data.Variant

class ProductDetailContent : BiFunction<Any?, Any?, Any?> {
    val strings: ChatStrings
    val router: AppRouter
    val detail: ProductDetail
    val inStock: Boolean
    val viewModel: ProductDetailViewModel
    val variant: Variant
    val selection: State<*>

    constructor(strings: ChatStrings, router: AppRouter, detail: ProductDetail, inStock: Boolean, viewModel: ProductDetailViewModel, variant: Variant, selection: State<*>) {
        this.strings = strings
        this.router = router
        this.detail = detail
        this.inStock = inStock
        this.viewModel = viewModel
        this.variant = variant
        this.selection = selection
    }

    override operator fun invoke(composer: Any?, used: Any?): Any? {
        val cp = composer as Composer
        // Skips the whole row when the masked flags equal 2 and the composer may skip, and
        // skipToGroupEnd then keeps the previous row.
        if (((used as Number).toInt() and 3) != 2 || !cp.skipping) {
            val modifier = Modifier
            val rowModifier = Layouts.windowInsetsPadding(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f))
            val spacing = 8f
            // The same 8f value is reused for the row padding, the spacers and the button content
            // padding, so changing it changes all of them.
            val padded = androidx.compose.foundation.layout.a_2.l(rowModifier, spacing, spacing)
            // Emit the row node: measure policy, locals, key hash and modifier
            val measurePolicy = RowPolicies.rowPolicy(Arrangements.Start, Alignment.CenterVertically, cp, 48)
            val keyHash = cp.compoundKeyHash
            val locals = cp.currentCompositionLocalMap
            // materialize resolves composed modifier parts against the current composer before the
            // modifier is stored on the node.
            val materialized = cp.materialize(padded)
            val factory = NodeSetters.Constructor
            // The reusable node is created on insert and reused otherwise. The matching endNode()
            // at the bottom closes it.
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(factory)
            } else {
                cp.useNode()
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, measurePolicy, cp)
            NodeUpdater.set(NodeSetters.SetLocals, locals, cp)
            val setKeyHash = NodeSetters.SetKeyHash
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash. Otherwise the existing node keeps its value.
            if (cp.inserting || cp.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, cp, keyHash, setKeyHash)
            }
            NodeUpdater.set(NodeSetters.SetModifier, materialized, cp)

            val shopIcon = Icons.Outlined.Storefront
            val strings = strings
            val shopLabel = strings.shop
            cp.startReplaceGroup(-1133485672)
            val router = router
            val routerChanged = cp.changedInstance(router)
            val detail = detail
            // Both changedInstance calls are evaluated because or does not short-circuit, so the
            // composer reads the same slots on every pass.
            val shopInvalid = routerChanged or cp.changedInstance(detail)
            var onShop = cp.rememberedValue()
            val empty = Composer.Empty
            if (shopInvalid || onShop === empty) {
                onShop = RouterAction(router, detail, 0)
                cp.updateRememberedValue(onShop)
            }
            val shopAction = onShop as Producer<Any?>
            cp.endReplaceGroup()
            ProductComponents.ActionItem(shopIcon, shopLabel, shopAction, cp, 0)

            cp.startReplaceGroup(-1133483869)
            // The chat item is wrapped in an outer replace group, so it appears and disappears as
            // a unit when the product switches between service and non-service.
            val isService = ProductComponents.isServiceProduct(detail)
            // The inStock field is captured under this name and passed as DeferredAction's enabled
            // flag. When it is false, every DeferredAction built here routes to login instead of
            // calling the view model.
            val loggedIn = inStock
            val vm = viewModel
            if (!isService) {
                val chatIcon = ChatIcon.get()
                val chatLabel = strings.messageButton
                cp.startReplaceGroup(-1133481544)
                val chatInvalid = cp.changed(loggedIn) or cp.changedInstance(vm) or cp.changedInstance(router)
                var onChat = cp.rememberedValue()
                if (chatInvalid || onChat === empty) {
                    // In mode 0, DeferredAction hands a NavCallback to startChat when enabled.
                    onChat = DeferredAction(loggedIn, vm, router, 0)
                    cp.updateRememberedValue(onChat)
                }
                val chatAction = onChat as Producer<Any?>
                cp.endReplaceGroup()
                ProductComponents.ActionItem(chatIcon, chatLabel, chatAction, cp, 0)
            }
            cp.endReplaceGroup()
            // The spacer is emitted after the action items whatever the product type.
            Layouts.Spacer(androidx.compose.foundation.layout.d_2.s(modifier, spacing), cp)

            val isServiceProduct = ProductComponents.isServiceProduct(detail)
            val row = RowWeights.INSTANCE
            // The service and non-service layouts use different replace group keys, so the two
            // button sets never share slots.
            if (isServiceProduct) {
                cp.startReplaceGroup(-777993791)
                // The context is read from LocalContext for the call action below, and it is
                // consumed even when the phone turns out blank.
                val context = cp.consume(LocalContext) as Context
                val phone = detail.shop.phone
                cp.startReplaceGroup(-1133465832)
                val messageInvalid = cp.changed(loggedIn) or cp.changedInstance(vm) or cp.changedInstance(router)
                var onMessage = cp.rememberedValue()
                if (messageInvalid || onMessage === empty) {
                    onMessage = DeferredAction(loggedIn, vm, router, 1)
                    cp.updateRememberedValue(onMessage)
                }
                val messageAction = onMessage as Producer<Any?>
                cp.endReplaceGroup()
                val weighted = row.weight(modifier, 1.0f, true)
                val buttonHeight = 48f
                Buttons.button(
                    messageAction, androidx.compose.foundation.layout.d_2.g(weighted, buttonHeight), false, null, null,
                    null, androidx.compose.foundation.layout.a_2.a(spacing, 0.0f, 2),
                    LambdaFactory.create(892635400, SectionContent(strings, 21), cp), cp, 817889280, 380
                )
                // A null or blank phone leaves only the message button in this branch, with no
                // second spacer.
                if (phone != null && !StringUtils.isBlank(phone)) {
                    Layouts.Spacer(androidx.compose.foundation.layout.d_2.s(modifier, spacing), cp)
                    val padding = ButtonDefaults.ContentPadding
                    val border = ButtonStyles.outlinedBorder(AppColors.outline(cp), cp)
                    val callModifier = androidx.compose.foundation.layout.d_2.g(row.weight(modifier, 1.0f, true), buttonHeight)
                    cp.startReplaceGroup(-1133449950)
                    // The call handler is keyed only on context and phone. The other handlers are
                    // keyed on the flag, the view model and the router.
                    val callInvalid = cp.changedInstance(context) or cp.changed(phone)
                    var onCall = cp.rememberedValue()
                    if (callInvalid || onCall === empty) {
                        onCall = ContextAction(context, 14, phone)
                        cp.updateRememberedValue(onCall)
                    }
                    val callAction = onCall as Producer<Any?>
                    cp.endReplaceGroup()
                    Buttons.outlinedButton(
                        callAction, callModifier, false, null, border, null, null, null,
                        LambdaFactory.create(1832190607, SectionContent(strings, 22), cp), cp, 805306368, 492
                    )
                }
                cp.endReplaceGroup()
            } else {
                cp.startReplaceGroup(-776720063)
                val stock = variant.stock
                val selection = selection
                // Example: stock 5 with qty 5 and adding false gives true. A qty of 6, or adding
                // true, gives false, which disables both the add and buy buttons.
                val canBuy = stock >= (selection.value as ProductState).qty && !(selection.value as ProductState).adding
                val weighted = row.weight(modifier, 1.0f, true)
                val buttonHeight = 48f
                val addModifier = androidx.compose.foundation.layout.d_2.g(weighted, buttonHeight)
                val contentPadding = androidx.compose.foundation.layout.a_2.a(spacing, 0.0f, 2)
                cp.startReplaceGroup(-1133430001)
                // The add and buy handlers share the same keys but use modes 2 and 3, so
                // DeferredAction passes different callbacks to addToCart.
                val addInvalid = cp.changed(loggedIn) or cp.changedInstance(vm) or cp.changedInstance(router)
                var onAdd = cp.rememberedValue()
                if (addInvalid || onAdd === empty) {
                    onAdd = DeferredAction(loggedIn, vm, router, 2)
                    cp.updateRememberedValue(onAdd)
                }
                val addAction = onAdd as Producer<Any?>
                cp.endReplaceGroup()
                // The button label comes from OptionsContent mode 0, which shows the in-cart
                // quantity once it is above zero.
                Buttons.button(
                    addAction, addModifier, canBuy, null, null, null, contentPadding,
                    LambdaFactory.create(-1055174561, OptionsContent(strings, selection, 0), cp), cp, 817889280, 376
                )
                Layouts.Spacer(androidx.compose.foundation.layout.d_2.s(modifier, spacing), cp)
                val padding = ButtonDefaults.ContentPadding
                val border = ButtonStyles.outlinedBorder(AppColors.outline(cp), cp)
                val buyModifier = androidx.compose.foundation.layout.d_2.g(row.weight(modifier, 1.0f, true), buttonHeight)
                cp.startReplaceGroup(-1133413409)
                val buyInvalid = cp.changed(loggedIn) or cp.changedInstance(vm) or cp.changedInstance(router)
                var onBuy = cp.rememberedValue()
                if (buyInvalid || onBuy === empty) {
                    onBuy = DeferredAction(loggedIn, vm, router, 3)
                    cp.updateRememberedValue(onBuy)
                }
                val buyAction = onBuy as Producer<Any?>
                cp.endReplaceGroup()
                Buttons.outlinedButton(
                    buyAction, buyModifier, canBuy, null, border, null, null, null,
                    LambdaFactory.create(1553119393, SectionContent(strings, 20), cp), cp, 805306368, 488
                )
                cp.endReplaceGroup()
            }
            // endNode() closes the node opened by startReusableNode rather than a plain group.
            cp.endNode()
        } else {
            cp.skipToGroupEnd()
        }
        return Unit
    }
}
