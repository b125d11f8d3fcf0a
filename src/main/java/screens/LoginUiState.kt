/*
 * Renders one of several small pieces of screen content through a single invoke entry point, which
 * a composer calls with itself and a change-flags value. The constructors store two inputs in data
 * and extra, and invoke casts them differently for each kind, so the values given at construction
 * must match what the chosen branch expects. The layout branches emit nodes directly. Each opens a
 * reusable node, creates it or reuses it, writes the measure policy, composition locals, key hash
 * and materialized modifier in that order, emits children, and closes the node with endNode. Click
 * and semantics handlers are kept in the composer's remembered slots, and some of them are rebuilt
 * when the values they capture change.
 */
package screens

import actions.LabelContent
import actions.StateAction
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composables.ComposableLambdas
import composition.NodeUpdater
import design.TabComponents
import design.TextComponents
import design.TypeScaleLocal
import handlers.BoundCallback
import helpers.ComposeHelpers
import images.RemoteImage
import localization.IndexSetter
import localization.LocalizedText
import localization.Strings
import modifierblocks.PlaceholderSemantics
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.ModifierMaterializer
import node.NodeOps
import stack.Arrangements
import stack.BoxPolicies
import stack.ColumnPolicies
import stack.RowPolicies
import stack.Spacers
import state.DateSettings
import state.ShopTabs
import state.ToggleState
import text.TextUtils
import theme.MarketColors
import tm.market.data.ChatMessage
import tm.market.data.ChatProduct
import tm.market.data.ChatThread
import tm.market.data.FormProfile
import tm.market.data.PublicShop
import tm.market.data.Report
import tm.market.data.ShopCard
import tm.market.data.SmsLoginStart
import widgets.MarketTexts
import widgets.MarketUi
import widgets.TextUnits

/**
 * Composable content lambdas; [kind] selects which content is emitted.
 * Each branch skips its work when the composer reports that nothing changed.
 */
class LoginUiState : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 through 12 each have their own branch, and any other
     * value falls to the last branch, which shows the products tab label with a shop's product
     * count.
     */
    @JvmField val kind: Int
    /**
     * Second input to invoke. It is a Strings bundle in most branches, but a one-argument callback
     * for kind 1, an image URL string for kind 3, a MutableState holding the price text for kind
     * 7, and the large value string for kind 12.
     */
    @JvmField val extra: Any?
    @JvmField val data: Any?

    constructor(data: Any?, kind: Int, extra: Any?) {
        // Nothing here checks that data and extra fit kind. A mismatch only shows up as a
        // ClassCastException when invoke reaches the cast in that branch.
        this.kind = kind
        this.data = data
        this.extra = extra
    }

    /**
     * Shortcut for branches whose second input is a Strings bundle. It stores strings in extra, so
     * it builds the same object as the first constructor with the arguments reordered.
     */
    constructor(strings: Strings, data: Any?, kind: Int) {
        this.kind = kind
        this.extra = strings
        this.data = data
    }

    /**
     * Every branch casts composerArg to Composer and changed to Number, and returns Unit. The skip
     * test in each branch keeps only the low two bits of changed. With changed = 2 the masked
     * value is 2, and if the composer also reports skipping, the whole group is skipped and the
     * earlier output stays. With changed = 0 or 1 the masked value is not 2, so the content is
     * emitted.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // These three values are read once so every branch can share them. Composer.Empty is the
        // sentinel that rememberedValue returns for a slot that has never been written, and each
        // remember check below compares against it by identity.
        val rectangle = RectangleShape
        val empty = Composer.Empty
        val modifier = BaseModifier.INSTANCE
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label text comes from invoking the StringOption's label with the Strings
                    // bundle, and is drawn in labelLarge taken from the Typography provided by
                    // TypeScaleLocal.
                    MarketTexts.captionLabel(
                        (data as StringOption).label.invoke(extra as Strings) as String, null,
                        (composer.consume(TypeScaleLocal.current) as Typography).labelLarge, 0L, 0L, null, composer,
                        0, 122
                    )
                }
                return Unit
            }
            1 -> {
                // Chat message: optional product preview, optional image, text and time
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // spacing is used in several places: it is passed to a_2.k for the outer
                    // column and the product row, to d_2.s for the spacer after the thumbnail, and
                    // converted to dp for every rounded corner in this branch.
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
                    val message = data as ChatMessage
                    // extra must be a one-argument function. It is never called here directly; it
                    // is handed, together with the product, to the BoundCallback remembered below.
                    val onProductClick = extra as Function1<Any?, Any?>
                    val top = Arrangements.top
                    val start = Alignments.start
                    val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                    // The key hash and the composition locals are captured before the node is
                    // opened and are then written into the node that this position creates or
                    // reuses.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeOps.factory
                    // Each startReusableNode in this branch is closed by a matching endNode()
                    // further down. The layout nodes nest in the same order as these calls.
                    composer.startReusableNode()
                    // On first composition a new layout node is created from the factory. On later
                    // passes the node already at this position is reused, so its identity stays
                    // stable across recompositions.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val policySetter = NodeOps.setMeasurePolicy
                    NodeUpdater.set(policySetter, columnPolicy, composer)
                    val localsSetter = NodeOps.setLocals
                    NodeUpdater.set(localsSetter, columnLocals, composer)
                    val keyHashSetter = NodeOps.setKeyHash
                    // The key hash is written only when the node is new or the value held in the
                    // slot differs from the current hash. An unchanged position therefore causes
                    // no node update.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter)
                    }
                    val modifierSetter = NodeOps.setModifier
                    NodeUpdater.set(modifierSetter, columnMaterialized, composer)
                    val product: ChatProduct? = message.product
                    // This replace group brackets the optional product preview, so the slot table
                    // keeps a consistent shape whether or not the preview is emitted. It is closed
                    // after the if block on both paths.
                    composer.startReplaceGroup(-626801692)
                    val crop = ContentScale.Crop
                    if (product != null) {
                        val clipped = androidx.compose.foundation.a_2.b(
                            modifier.clip(RoundedCornerShape(spacing.dp)),
                            MarketColors.imageBackground(composer), rectangle
                        )
                        composer.startReplaceGroup(644821012)
                        // Both changed calls always run because the bitwise or does not
                        // short-circuit. Each call reads and records its own slot, so skipping the
                        // second one with || would shift the slots that follow.
                        val invalid = composer.changed(onProductClick) or composer.changed(product)
                        var remembered = composer.rememberedValue()
                        // On the first pass remembered is Empty, so a new BoundCallback is built
                        // and stored. On a later pass with the same callback and product, invalid
                        // is false and the stored instance is reused, so the row receives the same
                        // click object.
                        if (invalid || remembered === empty) {
                            remembered = BoundCallback(onProductClick, 3, product)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Any?>
                        composer.endReplaceGroup()
                        // onClick is passed to a_2.f over the clipped, background-filled modifier,
                        // and that result then goes to a_2.k with spacing. Modifiers apply in
                        // chain order, so reordering these calls changes how they stack.
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(clipped, false, null, null, onClick, 7), spacing
                        )
                        val centerVertically = Alignments.centerVertically
                        // The row centres its children vertically. They are the product thumbnail,
                        // a spacer, and a details column holding the title and the optional price.
                        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(policySetter, rowPolicy, composer)
                        NodeUpdater.set(localsSetter, rowLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter)
                        }
                        NodeUpdater.set(modifierSetter, rowMaterialized, composer)
                        // The thumbnail gets the product title as its second argument. It is
                        // clipped with the same corner radius as the row background and scaled
                        // with Crop.
                        RemoteImage.image(
                            product.image, product.title,
                            androidx.compose.foundation.layout.d_2.o(modifier, 56f).clip(
                                RoundedCornerShape(spacing.dp)
                            ), crop, composer, 1572864
                        )
                        Spacers.spacer(androidx.compose.foundation.layout.d_2.s(modifier, spacing), composer)
                        // The details column gets d_2.s(modifier, 170f). Its children are stacked
                        // from the top and aligned to the start edge.
                        val detailsModifier = androidx.compose.foundation.layout.d_2.s(modifier, 170f)
                        val detailsPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                        val detailsKeyHash = composer.compoundKeyHash
                        val detailsLocals = composer.currentCompositionLocalMap
                        val detailsMaterialized = ModifierMaterializer.materialize(detailsModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(policySetter, detailsPolicy, composer)
                        NodeUpdater.set(localsSetter, detailsLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                            ComposeHelpers.updateKeyHash(detailsKeyHash, composer, detailsKeyHash, keyHashSetter)
                        }
                        NodeUpdater.set(modifierSetter, detailsMaterialized, composer)
                        // The product title is shown at 13 sp, with the remaining styling left to
                        // the fixed arguments passed to TextComponents.text.
                        TextComponents.text(
                            product.title, null, 0L, TextUnits.sp(13), null, 0L, null, null, 0L, 2, false, 2,
                            0, null, composer, 3072, 3120, 120822
                        )
                        val price = product.price
                        // The price text has its own replace group, so a product without a price
                        // still leaves the slot layout aligned. The price is converted with toLong
                        // before formatPrice runs.
                        composer.startReplaceGroup(-1915786256)
                        if (price != null) {
                            val formatted = MarketUi.formatPrice(price.toLong())
                            val bold = FontWeight.Bold
                            TextComponents.text(
                                formatted, null, 0L, TextUnits.sp(14), bold, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 199680, 0, 131030
                            )
                        }
                        composer.endReplaceGroup()
                        // These two endNode calls close the details column and then the product
                        // row, in that order. Dropping or moving either one would nest the
                        // following image and text inside the wrong node.
                        composer.endNode()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    val image = message.image
                    // The attached image is drawn below the product preview in a separate replace
                    // group. It uses d_2.o with 220f, a rounded clip and the image background
                    // colour.
                    composer.startReplaceGroup(-626771735)
                    if (image != null) {
                        RemoteImage.image(
                            image, null,
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.o(modifier, 220f).clip(
                                    RoundedCornerShape(spacing.dp)
                                ), MarketColors.imageBackground(composer), rectangle
                            ), crop, composer, 1572912
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-626761904)
                    // The text block is skipped when TextUtils.isBlank reports the message text as
                    // blank, so a message carrying only a product or an image gets no empty text
                    // line.
                    if (!TextUtils.isBlank(message.text)) {
                        TextComponents.text(
                            message.text, androidx.compose.foundation.layout.a_2.l(modifier, 4f, 2f), 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068
                        )
                    }
                    composer.endReplaceGroup()
                    // The time label is what TextUtils.tail returns for the formatted createdAt
                    // and 5. It is drawn at 10 sp in the muted colour and aligned to the end of
                    // the column through HorizontalAlignElement.
                    val time = TextUtils.tail(MarketUi.formatDateTime(message.createdAt), 5)
                    val mutedColor = MarketColors.mutedText(composer)
                    val timeSize = TextUnits.sp(10)
                    val end = Alignments.end
                    TextComponents.text(
                        time, androidx.compose.foundation.layout.a_2.m(HorizontalAlignElement(end), 4f, 0.0f, 2),
                        mutedColor, timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131056
                    )
                    // Closes the outer column opened at the start of this branch. At this point it
                    // is the only node still open.
                    composer.endNode()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                val strings = extra as Strings
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // When blockedByMe is true the label offers unblockUser, otherwise blockUser,
                    // so the text names the action opposite to the current state.
                    TextComponents.text(
                        if ((data as ChatThread).blockedByMe) strings.unblockUser else strings.blockUser, null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            3 -> {
                // Full-size image on a backdrop; a tap runs the remembered state action
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fill modifier from d_2.c is used twice: once under the black backdrop
                    // and click handler, and once directly for the image.
                    val fill = androidx.compose.foundation.layout.d_2.c
                    val background = androidx.compose.foundation.a_2.b(fill, Color.Black, rectangle)
                    composer.startReplaceGroup(-973536129)
                    val value = data as MutableState<Any?>
                    // The StateAction is remembered with no change keys. It is built once on first
                    // composition and then keeps the MutableState instance that was passed at that
                    // time.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(9, value)
                        composer.updateRememberedValue(remembered)
                    }
                    val onTap = remembered as Function0<Any?>
                    composer.endReplaceGroup()
                    // Tapping anywhere on the backdrop runs onTap, because the click is attached
                    // to the same fill modifier that carries the black background.
                    val clickable = androidx.compose.foundation.a_2.f(background, false, null, null, onTap, 7)
                    val url = extra as String
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(clickable, composer)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, boxPolicy, composer)
                    NodeUpdater.set(NodeOps.setLocals, locals, composer)
                    val keyHashSetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(NodeOps.setModifier, materialized, composer)
                    // The image is scaled with ContentScale.Fit instead of the Crop used in the
                    // chat branch, so the whole picture stays visible on the backdrop.
                    RemoteImage.image(url, null, fill, ContentScale.Fit, composer, 1573296)
                    composer.endNode()
                }
                return Unit
            }
            4 -> {
                // Shop card
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // The start alignment is read before the skip test. Only the badge modifiers
                // further down use it.
                val start = Alignments.start
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val card = data as ShopCard
                    val strings = extra as Strings
                    // The outer box uses the plain base modifier with a top-start policy. It holds
                    // a single column that carries all of the card content.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val policySetter = NodeOps.setMeasurePolicy
                    NodeUpdater.set(policySetter, boxPolicy, composer)
                    val localsSetter = NodeOps.setLocals
                    NodeUpdater.set(localsSetter, boxLocals, composer)
                    val keyHashSetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
                    }
                    val modifierSetter = NodeOps.setModifier
                    NodeUpdater.set(modifierSetter, boxMaterialized, composer)
                    // The column passes the base modifier through d_2.e with 1.0f and then a_2.k
                    // with 12f, and centres its children horizontally.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 12f
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(policySetter, columnPolicy, composer)
                    NodeUpdater.set(localsSetter, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter)
                    }
                    NodeUpdater.set(modifierSetter, columnMaterialized, composer)
                    // Promoted and plain cards each get their own replace group with its own key.
                    // This keeps the slot contents of the two badge variants apart when
                    // card.promoted flips.
                    if (card.promoted) {
                        composer.startReplaceGroup(-418188455)
                        MarketUi.promotedBadge(HorizontalAlignElement(start), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Fully transparent badge as a placeholder
                        composer.startReplaceGroup(-418185540)
                        // A badge with alpha 0 is still measured and placed. Because of that, the
                        // logo and text below start at the same offset on promoted and plain
                        // cards.
                        val transparent = HorizontalAlignElement(start).alpha(0.0f)
                        composer.startReplaceGroup(-418183340)
                        // PlaceholderSemantics is stored once and read back afterwards, so the
                        // same block instance is passed to semantics on every recomposition.
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = PlaceholderSemantics.INSTANCE
                            composer.updateRememberedValue(remembered)
                        }
                        val semanticsBlock = remembered as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        MarketUi.promotedBadge(transparent.semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit), composer, 0)
                        composer.endReplaceGroup()
                    }
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.g(modifier, 4f), composer)
                    MarketUi.shopLogo(card.logo, card.name, 56f, null, true, composer, 24960, 8)
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.g(modifier, 8f), composer)
                    val name = card.name
                    val medium = FontWeight.Medium
                    TextComponents.text(
                        name, null, 0L, TextUnits.sp(14), medium, 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer, 199680, 3120, 120790
                    )
                    // Each side opens a replace group with a different key, and both share the
                    // single endReplaceGroup that follows. A verified shop shows the verified
                    // badge instead of its rating row.
                    if (card.verified) {
                        composer.startReplaceGroup(-418168545)
                        MarketUi.verifiedBadge(0, composer)
                    } else {
                        composer.startReplaceGroup(-418167258)
                        MarketTexts.ratingRow(card.rating, null, 0L, 0L, null, composer, 0, 30)
                    }
                    composer.endReplaceGroup()
                    // The product count text comes from Strings.productsCount and is drawn at 12
                    // sp in the muted colour.
                    val countText = strings.productsCount(card.productCount)
                    val countSize = TextUnits.sp(12)
                    TextComponents.text(
                        countText, null, MarketColors.mutedText(composer), countSize, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // Closes the card column first and then the outer box. Together they balance
                    // the two startReusableNode calls made earlier in this branch.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            5 -> {
                // SMS login instructions: recipient and message text
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padded modifier comes from a_2.k with 16f. The column stacks two label
                    // and value pairs from the top, aligned to the start edge.
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                    val strings = extra as Strings
                    val loginStart = data as SmsLoginStart
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
                    NodeUpdater.set(NodeOps.setLocals, locals, composer)
                    val keyHashSetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(NodeOps.setModifier, materialized, composer)
                    val sendToLabel = strings.smsSendToLabel
                    val mutedColor = MarketColors.mutedText(composer)
                    // The TypeScaleLocal key is read once. Each text consumes it again to pick
                    // bodySmall for the muted labels or bodyLarge for the bold values.
                    val typeScale = TypeScaleLocal.current
                    TextComponents.text(
                        sendToLabel, null, mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(typeScale) as Typography).bodySmall, composer, 0, 0, 65530
                    )
                    // The recipient value smsTo comes straight from the SmsLoginStart, shown bold
                    // beneath its label. An 8 spacer from d_2.g separates it from the message text
                    // pair.
                    val smsTo = loginStart.smsTo
                    val valueStyle = (composer.consume(typeScale) as Typography).bodyLarge
                    val bold = FontWeight.Bold
                    TextComponents.text(
                        smsTo, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer,
                        196608, 0, 65502
                    )
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.g(modifier, 8f), composer)
                    TextComponents.text(
                        strings.smsTextLabel, null, MarketColors.mutedText(composer), 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, (composer.consume(typeScale) as Typography).bodySmall, composer, 0,
                        0, 65530
                    )
                    // The message text from the SmsLoginStart is drawn in bold bodyLarge, matching
                    // the style of the recipient value above it.
                    TextComponents.text(
                        loginStart.smsText, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(typeScale) as Typography).bodyLarge, composer, 196608, 0, 65502
                    )
                    composer.endNode()
                }
                return Unit
            }
            6 -> {
                // Warning about sales without a cost price, in four languages
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val strings = extra as Strings
                    // missingCost is interpolated into each of the four variants handed to
                    // strings.localized. The string that call returns is drawn at 13 sp with a_2.k
                    // and 12f.
                    val missingCost = (data as Report).missingCost
                    TextComponents.text(
                        strings.localized(
                            "$missingCost satuwda gelen bahasy \u00fdok \u2014 girdeji takyk d\u00e4l. Haryt karto\u00e7kasynda gelen bahasyny \u00fdazy\u0148.",
                            "\u0423 $missingCost \u043f\u0440\u043e\u0434\u0430\u0436 \u043d\u0435\u0442 \u0446\u0435\u043d\u044b \u0437\u0430\u043a\u0443\u043f\u043a\u0438 \u2014 \u043f\u0440\u0438\u0431\u044b\u043b\u044c \u043d\u0435\u0442\u043e\u0447\u043d\u0430\u044f. \u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0446\u0435\u043d\u0443 \u0437\u0430\u043a\u0443\u043f\u043a\u0438 \u0432 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0435 \u0442\u043e\u0432\u0430\u0440\u0430.",
                            "$missingCost sales have no cost price \u2014 profit is inaccurate. Enter the cost price in the product card.",
                            "$missingCost sat\u0131\u015fta al\u0131\u015f fiyat\u0131 yok \u2014 k\u00e2r kesin de\u011fil. \u00dcr\u00fcn kart\u0131nda al\u0131\u015f fiyat\u0131n\u0131 girin."
                        ), androidx.compose.foundation.layout.a_2.k(modifier, 12f), 0L, TextUnits.sp(13), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131060
                    )
                }
                return Unit
            }
            7 -> {
                // Total for price times quantity, shown only for more than one item
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // The quantity is cast before the skip test and may be null. A null quantity makes
                // total null, so nothing is shown.
                val quantity = data as Int?
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val priceValue = extra as MutableState<Any?>
                    val timeZone = DateSettings.timeZone
                    // The price text is read from the MutableState on each pass and cast to
                    // String. If parsePrice returns null, total stays null and no text is emitted.
                    val number = MarketUi.parsePrice(priceValue.value as String)
                    val total: Long?
                    if (number != null) {
                        val longValue = number.toLong()
                        total = if (quantity != null) longValue * quantity else null
                    } else {
                        total = null
                    }
                    // For example, if parsePrice gives 1500 and quantity is 3, total is 4500 and
                    // the line shows "= " followed by formatPrice(4500). With quantity 1, total is
                    // 1500 but the greater-than-one test fails, so nothing is drawn.
                    if (total != null && (quantity ?: 0) > 1) {
                        TextComponents.text(
                            "= ${MarketUi.formatPrice(total)}", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                val strings = extra as Strings
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // alternate picks between two labels from the Strings bundle. This text passes
                    // 1 and 3072 where the plain text calls pass 0 and 0.
                    TextComponents.text(
                        if ((data as ToggleState).alternate) strings.altButtonLabel else strings.buttonLabel, null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878
                    )
                }
                return Unit
            }
            9 -> {
                // Brand label, marked with " *" when the profile requires it
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                val strings = extra as Strings
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null profile, or any brand value other than "required", shows the plain
                    // brand label. Only the exact string "required" adds the " *" suffix.
                    val profile = data as FormProfile?
                    TextComponents.text(
                        if (profile?.brand == "required") "${strings.brandLabel} *" else strings.brandLabel,
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            10 -> {
                // Shop tabs; selecting a tab stores its index
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val strings = extra as Strings
                    // The three labels come in a fixed order, so index 0 is the first shop tab, 1
                    // is productsTab and 2 is the last shop tab. These indices are what gets
                    // stored in the selected state.
                    val labels = listOf(strings.firstShopTab, strings.productsTab, strings.lastShopTab)
                    val selected = data as MutableIntState
                    labels.forEachIndexed { index, label ->
                        val tabs = ShopTabs.shared
                        // A tab is selected when the stored index equals its position. For
                        // example, intValue = 1 highlights the products tab and leaves the other
                        // two unselected.
                        val isSelected = selected.intValue == index
                        composer.startReplaceGroup(-2059647997)
                        // Each tab remembers its own setter inside a replace group. The setter is
                        // rebuilt when either the state object or the index changes, and both
                        // changed calls always run because the or does not short-circuit.
                        val invalid = composer.changed(selected) or composer.changed(index)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            // IndexSetter captures this tab's index and the shared
                            // MutableIntState. The same onSelect instance is passed to the tab
                            // until either value changes.
                            remembered = IndexSetter(index, selected, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as Function0<Any?>
                        composer.endReplaceGroup()
                        // The tab content comes from ComposableLambdas.rememberLambda with a fixed
                        // key and a LabelContent that wraps the label.
                        TabComponents.tab(
                            isSelected, onSelect, null, false,
                            ComposableLambdas.rememberLambda(-963323294, LabelContent(label, 21), composer), 0L, 0L,
                            composer, 24576
                        )
                    }
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The LocalizedText is resolved with the language held by the Strings bundle,
                    // and the result is drawn as plain text.
                    TextComponents.text(
                        (data as LocalizedText).resolve((extra as Strings).language), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            12 -> {
                // Caption above a large value
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 12f
                    )
                    // data is the caption and extra is the value. Swapping them at construction
                    // would show the value small and muted and the caption large.
                    val s = data as String
                    val s1 = extra as String
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, columnPolicy, composer)
                    NodeUpdater.set(NodeOps.setLocals, locals, composer)
                    val keyHashSetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(NodeOps.setModifier, materialized, composer)
                    // The caption is drawn muted at 12 sp. The 4 spacer from d_2.g below it
                    // separates it from the value.
                    TextComponents.text(
                        s, null, MarketColors.mutedText(composer), TextUnits.sp(12), null, 0L, null, null, 0L, 0,
                        false, 2, 0, null, composer, 3072, 3072, 122866
                    )
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.g(modifier, 4f), composer)
                    val bold = FontWeight.Bold
                    val valueSize = TextUnits.sp(18)
                    // The value is drawn bold at 18 sp in the accent colour, set apart from the
                    // muted caption above.
                    TextComponents.text(
                        s1, null, MarketColors.accent(composer), valueSize, bold, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 199680, 0, 131026
                    )
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text joins productsTab with the shop's product count in parentheses. For
                    // example, a productCount of 12 gives the products tab label followed by "
                    // (12)".
                    TextComponents.text(
                        "${(extra as Strings).productsTab} (${(data as PublicShop).productCount})", null, 0L, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
        }
    }
}
