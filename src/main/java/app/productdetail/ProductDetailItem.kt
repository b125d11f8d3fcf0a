/*
 * Builds four lazy-list item bodies for a product detail screen, chosen by kind: a reviews header
 * row, a questions header row, a full-width element labelled by LabelContent, and a shop card
 * framed by dividers. ProductDetailItem is invoked with a list scope, a composer and a changed
 * flag word, and each branch first tests that word before emitting anything. Every branch makes an
 * ActionCallback from the same actions and detail, differing only in its last argument, and keeps
 * it in the composer so that it is remade only when actions or detail change. The shop card nests
 * column and row nodes, each opened by composer.Y() and closed by a later composer.p(true), so
 * openings and closings must stay paired.
 */
package app.productdetail

import androidx.compose.ui.text.font.FontWeight
import app.cart.ui.ActionRow
import app.cart.ui.Avatar
import app.cart.ui.RatingLabel
import app.cart.ui.VerifiedBadge
import app.cart.ui.sp
import app.chat.screen.LabelContent
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.home.ui.shareIcon
import app.theme.AppColors
import b0.o0
import b0.r0
import t0.E4_2
import t0.T1_2
import t0.b2_2
import tm.market.data.ProductDetail
import x0.*
import J0.K

/**
 * kind selects the branch in invoke; 0, 1 and 2 have their own branches, and every other value
 * draws the shop card.
 */
class ProductDetailItem(val actions: AppRouter, val detail: ProductDetail, val strings: ErrorMessages, val kind: Int) :
    Function3<androidx.compose.foundation.lazy.a_2, x0.p_2, Int, Unit> {
    /**
     * Takes strings first and only reorders the arguments into the primary constructor, so both
     * argument orders build the same item.
     */
    constructor(strings: ErrorMessages, detail: ProductDetail, actions: AppRouter, kind: Int) :
            this(actions, detail, strings, kind)

    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        composer: x0.p_2,
        changed: Int
    ) {
        when (this.kind) {
            0 -> {
                // The body is bypassed through composer.O() only when changed masked with 0x11 is
                // exactly 16 and composer.B() returns true; for example changed 0x12 masks to
                // 0x10, which is 16, while 0x13 masks to 0x11 and always runs the body.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Example: strings.reviews "Reviews" with ratingCount 42 gives "Reviews (42)";
                    // with 5 reviews loaded the action label is strings.seeAll, and with 42 loaded
                    // it is null.
                    val title = strings.reviews + " (" + detail.ratingCount + ")"
                    // only offer the action when not all reviews are shown
                    val actionLabel = if (detail.ratingCount > detail.reviews.size) strings.seeAll else null
                    // The keyed composer.U call and the composer.p(false) below bracket the
                    // cached-callback block and must stay paired.
                    composer.U(1045801165)
                    // Uses `or` rather than `||`, so both composer.h calls run even when the first
                    // returns true.
                    val dependenciesChanged = composer.h(actions) or composer.h(detail)
                    var onClick = composer.K()
                    // A new callback is made when a dependency changed or composer.K() returned
                    // the x0.l_2.a object; it is then passed to composer.e0, and later passes
                    // reuse it.
                    if (dependenciesChanged || onClick === x0.l_2.a) {
                        // The last argument 1 separates this callback from the questions (2),
                        // full-width element (3) and shop card (4) callbacks built from the same
                        // actions and detail.
                        onClick = ActionCallback(actions, detail, 1)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    // The cast needs ActionCallback to be a () -> Unit; any other type makes it
                    // throw ClassCastException.
                    ActionRow(title, actionLabel, onClick as () -> Unit, composer, 0, 0)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val title = strings.questions + " (" + detail.questionsCount + ")"
                    // Unlike the reviews header, the action appears whenever any question exists:
                    // questionsCount 0 gives a null label and 3 gives strings.seeAll, with a title
                    // such as "Questions (3)".
                    val actionLabel = if (detail.questionsCount > 0) strings.seeAll else null
                    composer.U(1045828495)
                    val dependenciesChanged = composer.h(actions) or composer.h(detail)
                    var onClick = composer.K()
                    if (dependenciesChanged || onClick === x0.l_2.a) {
                        onClick = ActionCallback(actions, detail, 2)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    ActionRow(title, actionLabel, onClick as () -> Unit, composer, 0, 0)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1045844111)
                    val actionsChanged = composer.h(actions)
                    val dependenciesChanged = actionsChanged or composer.h(detail)
                    var onClick = composer.K()
                    if (dependenciesChanged || onClick === x0.l_2.a) {
                        onClick = ActionCallback(actions, detail, 3)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    // Only onClick carries behaviour here; the visible content is
                    // LabelContent(strings, 25), passed through F0.g_2.b with a fixed key.
                    b2_2.i(
                        onClick as () -> Unit,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.e(J0.n_2.K, 1.0f), 16f, 4f
                        ),
                        false, null, null, null, null,
                        F0.g_2.b(270017417, LabelContent(strings, 25), composer),
                        composer, 805306416, 508
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The card sits between two calls to b2_2.f with the same 8f spacing and
                    // divider color, this one before the card and one after it closes.
                    val dividerColor = AppColors.dividerColor(composer)
                    val spacing = 8f
                    b2_2.f(null, spacing, dividerColor, composer, 48, 1)
                    val modifier = J0.n_2.K
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.U(1045680239)
                    val actionsChanged = composer.h(actions)
                    val dependenciesChanged = actionsChanged or composer.h(detail)
                    var onClick = composer.K()
                    if (dependenciesChanged || onClick === x0.l_2.a) {
                        onClick = ActionCallback(actions, detail, 4)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    // onClick comes from the same cached-callback pattern, with argument 4, and is
                    // attached to the full-width modifier before padding is added.
                    val clickableModifier =
                        androidx.compose.foundation.a_2.f(fullWidth, false, null, null, onClick as () -> Unit, 7)
                    val padding = 16f
                    val cardModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, padding)
                    val verticalArrangement = b0.j_2.c
                    val horizontalAlignment = J0.b_2.W

                    // shop card column
                    val cardPolicy = b0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // Every node below repeats one sequence: read composer.P and composer.m(),
                    // materialize the modifier, call composer.Y(), then composer.l(nodeFactory)
                    // when composer.O is true or composer.h0() otherwise, and then set policy,
                    // locals, hash and modifier in that order.
                    val cardHash = composer.P
                    val cardLocals = composer.m()
                    val cardMaterialized = J0.a_2.c(cardModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.V(setMeasurePolicy, cardPolicy, composer)
                    val setLocals = i1.j_2.e
                    x0.d_2.V(setLocals, cardLocals, composer)
                    val setHash = i1.j_2.g
                    // The hash step runs when composer.O is true or composer.K() differs from
                    // cardHash, and is skipped otherwise.
                    if (composer.O || composer.K() != cardHash) {
                        A.e_2.r(cardHash, composer, cardHash, setHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.V(setModifier, cardMaterialized, composer)

                    // header row: logo, name and location, trailing icon
                    val centerVertically = J0.b_2.U
                    val rowArrangement = b0.j_2.a
                    // The header row holds the 48f avatar, a b0.c_2.b call with the 12f gap, the
                    // name-and-location column and a trailing share icon.
                    val headerPolicy = o0.b(rowArrangement, centerVertically, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerMaterialized = J0.a_2.c(modifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(setMeasurePolicy, headerPolicy, composer)
                    x0.d_2.V(setLocals, headerLocals, composer)
                    if (composer.O || composer.K() != headerHash) {
                        A.e_2.r(headerHash, composer, headerHash, setHash)
                    }
                    x0.d_2.V(setModifier, headerMaterialized, composer)
                    Avatar(detail.shop.logo, detail.shop.name, 48f, null, true, composer, 24960, 8)
                    val gap = 12f
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifier, gap), composer)
                    val rowScope = r0.a
                    // The info column gets factor 1.0 with true as its third argument, while the
                    // name text inside it uses 1.0 with false.
                    val infoModifier = rowScope.b(modifier, 1.0f, true)

                    // name and location column
                    val infoPolicy = b0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val infoHash = composer.P
                    val infoLocals = composer.m()
                    val infoMaterialized = J0.a_2.c(infoModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(setMeasurePolicy, infoPolicy, composer)
                    x0.d_2.V(setLocals, infoLocals, composer)
                    if (composer.O || composer.K() != infoHash) {
                        A.e_2.r(infoHash, composer, infoHash, setHash)
                    }
                    x0.d_2.V(setModifier, infoMaterialized, composer)

                    // name row with optional verified badge
                    val namePolicy = o0.b(rowArrangement, centerVertically, composer, 48)
                    val nameHash = composer.P
                    val nameLocals = composer.m()
                    val nameMaterialized = J0.a_2.c(modifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(setMeasurePolicy, namePolicy, composer)
                    x0.d_2.V(setLocals, nameLocals, composer)
                    if (composer.O || composer.K() != nameHash) {
                        A.e_2.r(nameHash, composer, nameHash, setHash)
                    }
                    x0.d_2.V(setModifier, nameMaterialized, composer)
                    val name = detail.shop.name
                    val nameWeight = FontWeight.Bold
                    E4_2.b(
                        name, rowScope.b(modifier, 1.0f, false), 0L, 0L, nameWeight, 0L, null, null, 0L, 2, false, 1, 0,
                        null, composer, 196608, 3120, 120796
                    )
                    // The keyed group wraps the optional badge, so the matching composer.p(false)
                    // runs whether or not shop.verified is true.
                    composer.U(881937785)
                    if (detail.shop.verified) {
                        b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifier, spacing), composer)
                        VerifiedBadge(0, composer)
                    }
                    composer.p(false)
                    // Closes the name row, so the next text belongs to the info column.
                    composer.p(true)
                    val city = detail.shop.city
                    val since = detail.shop.since
                    // since.take(4) keeps at most its first four characters; a null city or since
                    // drops that part and its separator, so only a city gives just the city and
                    // both null give no text.
                    E4_2.b(
                        listOfNotNull(city, if (since != null) strings.formatSince(since.take(4)) else null)
                            .joinToString(" \u00b7 "),
                        null, AppColors.secondaryTextColor(composer), sp(12), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // Closes the info column, so the icon lands at the end of the header row with
                    // strings.shareProduct passed as its second argument.
                    composer.p(true)
                    T1_2.b(shareIcon(), strings.shareProduct, null, AppColors.secondaryTextColor(composer), composer, 0, 4)
                    // Closes the header row; the 12f call after it and the stats row belong to the
                    // card column.
                    composer.p(true)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, gap), composer)

                    // stats row: rating, response time and response rate
                    val statsPolicy = o0.b(b0.j_2.g(padding), J0.b_2.T, composer, 6)
                    val statsHash = composer.P
                    val statsLocals = composer.m()
                    val statsMaterialized = J0.a_2.c(modifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(setMeasurePolicy, statsPolicy, composer)
                    x0.d_2.V(setLocals, statsLocals, composer)
                    if (composer.O || composer.K() != statsHash) {
                        A.e_2.r(statsHash, composer, statsHash, setHash)
                    }
                    x0.d_2.V(setModifier, statsMaterialized, composer)
                    RatingLabel(detail.shop.rating, null, sp(13), AppColors.ratingColor(composer), FontWeight.Medium, composer, 24960, 2)
                    val responseMinutes = detail.shop.responseMinutes
                    // Response time and response rate are each shown only when their value is
                    // non-null, and each is converted with toInt before formatting.
                    composer.U(-2043458408)
                    if (responseMinutes != null) {
                        val text = strings.formatResponseTime(responseMinutes.toInt())
                        val fontSize = sp(13)
                        E4_2.b(
                            text, null, AppColors.secondaryTextColor(composer), fontSize, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058
                        )
                    }
                    composer.p(false)
                    val responseRate = detail.shop.responseRate
                    composer.U(-2043454600)
                    if (responseRate != null) {
                        val text = strings.formatResponseRate(responseRate.toInt())
                        val fontSize = sp(13)
                        E4_2.b(
                            text, null, AppColors.secondaryTextColor(composer), fontSize, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058
                        )
                    }
                    composer.p(false)
                    // Closes the stats row; the counts text below is the last child of the card
                    // column.
                    composer.p(true)
                    // The products and followers strings are passed with a " · " separator to
                    // A.e_2.n, and the result is shown at size 13.
                    val counts = A.e_2.n(
                        strings.formatProducts(detail.shop.productCount), " \u00b7 ",
                        strings.formatFollowers(detail.shop.followers)
                    )
                    val fontSize = sp(13)
                    E4_2.b(
                        counts, null, AppColors.secondaryTextColor(composer), fontSize, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131058
                    )
                    // Closes the card column, so the final divider is drawn outside and below the
                    // card.
                    composer.p(true)
                    b2_2.f(null, spacing, AppColors.dividerColor(composer), composer, 48, 1)
                }
            }
        }
    }
}
