/*
 * Acts as a single two-argument function object whose switchIndex, fixed at construction, picks
 * one of fifteen bodies (indices 0 through 13 plus a catch-all) that run against the composer
 * passed as the first argument. Every body first tests the low two bits of the second argument
 * together with the composer's B result, and either calls O alone or builds its content. Most
 * bodies get a callback from the composer through K, create it around valueState only when K
 * returns the empty marker, and pass it with viewModel text to a t0 helper. valueState is the one
 * piece of state they share, read as String, Boolean or EditState depending on the index.
 */
package app.chat.screen

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import app.checkout.CachedAction
import app.checkout.ValueSetter
import app.dice.ErrorMessages
import app.dice.tokenPattern
import app.login.OrderTextMapper
import app.login.ToggleStateAction
import app.productdetail.ScreenContentLambda
import app.search.SearchContentLambda
import app.seller.ButtonContentRenderer
import app.seller.EditState
import app.seller.MarketScreens
import app.theme.AppColors
import x0.*

class ChatScreenContent(@JvmField val viewModel: ErrorMessages, @JvmField val valueState: x0.V_2, @JvmField val switchIndex: Int) : (Any?, Any?) -> Any {

    // Takes valueState first and viewModel second and forwards them to the primary constructor in
    // its own order, so both argument orders yield an identical object; the differing parameter
    // types keep the two signatures from clashing.
    constructor(valueState: x0.V_2, viewModel: ErrorMessages, switchIndex: Int) : this(viewModel, valueState, switchIndex)

    // Each branch casts composerState to x0.p_2 and paramInt to Number before doing anything else,
    // so other argument types throw ClassCastException; every path ends by returning Unit, which
    // satisfies the Any return type.
    override fun invoke(composerState: Any?, paramInt: Any?): kotlin.Any {
        // Marker the composer returns for a slot that has nothing remembered yet.
        val empty = x0.l_2.a
        // switchIndex is a val, so one instance runs the same branch on every call; any value
        // outside 0 to 13, negatives included, falls to the else branch.
        when (switchIndex) {
            0 -> {
                val composer = composerState as x0.p_2
                // Only the low two bits of paramInt are tested: 6 and 3 gives 2, so if B also
                // returns true the branch calls O and builds nothing; 7 and 3 gives 3, so the
                // content is built and B is never called because of the short-circuit. The same
                // test opens every other branch.
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1692251668)
                    var action = composer.K()
                    // A new CachedAction is built only when K hands back the empty marker;
                    // otherwise the object K returned is used as is, and the cast to () -> Unit
                    // below relies on it being the action stored through e0 here.
                    if (action === empty) {
                        action = CachedAction(5, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    // The action and a content lambda, made by F0.g_2.b from its own integer and
                    // ChatScreenLambda(viewModel, 1), go to t0.b2_2.l; the trailing integers are
                    // passed through unchanged.
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            -1091033463,
                            ChatScreenLambda(viewModel, 1),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val icon = app.home.ui.L2_2.a()
                    val label = viewModel.sendReview
                    val tint: Long
                    // The tint is active only when isBlank returns false for the current text. Each
                    // branch calls U with its own number before reading its color, so the two
                    // paths never share that number.
                    if (!(valueState.value as String).isBlank()) {
                        composer.U(824952830)
                        tint = AppColors.active(composer)
                    } else {
                        composer.U(824953182)
                        tint = AppColors.inactive(composer)
                    }
                    composer.p(false)
                    // With text made only of spaces, such as "  ", isBlank is true, so the
                    // inactive color reaches T1_2.b; with "ok" the active color does.
                    t0.T1_2.b(icon, label, null, tint, composer, 0, 4)
                }
                return Unit
            }
            2 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val pattern = tokenPattern
                    // icon stays nullable because each branch first reads a cached vector from a
                    // static field and builds one only when that field is still null.
                    var icon: ImageVector?
                    if (valueState.value as Boolean) {
                        icon = app.home.ui.W3_2.a
                        if (icon == null) {
                            val imageVectorBuilder = W0.e_2("Outlined.FlashlightOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = W0.H_2.a
                            val fillColor = Q0.v_2.b
                            val fill = Q0.V_2(fillColor)
                            val path = W0.g_2(0)
                            path.h(2.81f, 2.81f)
                            path.f(1.39f, 4.22f)
                            path.f(8.0f, 10.83f)
                            path.l(22.0f)
                            path.e(8.0f)
                            path.m(-3.17f)
                            path.g(3.78f, 3.78f)
                            path.g(1.41f, -1.41f)
                            path.f(2.81f, 2.81f)
                            path.a()
                            path.h(14.0f, 20.0f)
                            path.e(-4.0f)
                            path.m(-7.17f)
                            path.g(4.0f, 4.0f)
                            path.l(20.0f)
                            path.a()
                            W0.e_2.a(imageVectorBuilder, path.a, fill)
                            val fill2 = Q0.V_2(fillColor)
                            val path2 = W0.g_2(0)
                            path2.h(16.0f, 4.0f)
                            path2.g(0.0f, 1.0f)
                            path2.g(-8.17f, 0.0f)
                            path2.g(2.0f, 2.0f)
                            path2.g(6.17f, 0.0f)
                            path2.g(0.0f, 0.39f)
                            path2.g(-2.0f, 3.01f)
                            path2.g(0.0f, 0.77f)
                            path2.g(2.0f, 2.0f)
                            path2.g(0.0f, -2.17f)
                            path2.g(2.0f, -3.0f)
                            path2.g(0.0f, -6.0f)
                            path2.g(-12.0f, 0.0f)
                            path2.g(0.0f, 1.17f)
                            path2.g(0.83f, 0.83f)
                            path2.a()
                            W0.e_2.a(imageVectorBuilder, path2.a, fill2)
                            // The vector returned by the builder's b is stored in the static
                            // app.home.ui.W3_2.a, shared by every instance whatever its viewModel,
                            // so the null check above fails on later calls and this block runs
                            // once.
                            icon = imageVectorBuilder.b()
                            app.home.ui.W3_2.a = icon
                        }
                    } else {
                        icon = app.home.ui.X3_2.a
                        if (icon == null) {
                            // Mirrors the false-value path above: the vector is built only while
                            // app.home.ui.X3_2.a is null and then stored there for all later
                            // calls.
                            val imageVectorBuilder = W0.e_2("Outlined.FlashlightOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = W0.H_2.a
                            val fillColor = Q0.v_2.b
                            val fill = Q0.V_2(fillColor)
                            val path = W0.g_2(0)
                            path.h(18.0f, 2.0f)
                            path.d(6.0f)
                            path.m(6.0f)
                            path.g(2.0f, 3.0f)
                            path.m(11.0f)
                            path.e(8.0f)
                            path.l(11.0f)
                            path.g(2.0f, -3.0f)
                            path.l(2.0f)
                            path.a()
                            path.h(16.0f, 4.0f)
                            path.m(1.0f)
                            path.d(8.0f)
                            path.l(4.0f)
                            path.d(16.0f)
                            path.a()
                            path.h(14.0f, 10.4f)
                            path.l(20.0f)
                            path.e(-4.0f)
                            path.m(-9.61f)
                            path.g(-2.0f, -3.0f)
                            path.l(7.0f)
                            path.e(8.0f)
                            path.m(0.39f)
                            path.f(14.0f, 10.4f)
                            path.a()
                            W0.e_2.a(imageVectorBuilder, path.a, fill)
                            val fill2 = Q0.V_2(fillColor)
                            // The second shape is given as an explicit PathNode list with initial
                            // capacity 32, not through W0.g_2; only four nodes are added to it.
                            val list2 = ArrayList<Any>(32)
                            // Trace: MoveTo(12, 14) then RelativeMoveTo(-1.5, 0) starts at (10.5,
                            // 14); the first arc of radius 1.5 moves +3 to (13.5, 14) and the
                            // second moves -3 back to (10.5, 14), so the two half arcs close a
                            // circle of diameter 3 centered at (12, 14).
                            list2.add(PathNode.MoveTo(12.0f, 14.0f))
                            list2.add(PathNode.RelativeMoveTo(-1.5f, 0.0f))
                            list2.add(
                                PathNode.RelativeArcTo(
                                    1.5f,
                                    1.5f,
                                    0.0f,
                                    true,
                                    true,
                                    3.0f,
                                    0.0f,
                                ),
                            )
                            list2.add(PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
                            W0.e_2.a(imageVectorBuilder, list2, fill2)
                            icon = imageVectorBuilder.b()
                            app.home.ui.X3_2.a = icon
                        }
                    }
                    // Whichever vector was chosen goes to T1_2.b with viewModel's flashlight text;
                    // unlike branch 1, the color is the fixed Q0.v_2.c and does not depend on
                    // valueState.
                    t0.T1_2.b(icon, viewModel.flashlight, null, Q0.v_2.c, composer, 3072, 4)
                }
                return Unit
            }
            3 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-380290259)
                    var action = composer.K()
                    if (action === empty) {
                        // Same pattern as branch 0, but the remembered action is CachedAction(21,
                        // valueState) and the content lambda is SearchContentLambda(viewModel, 0).
                        action = CachedAction(21, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            -129484804,
                            SearchContentLambda(viewModel, 0),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
            4 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The integer passed to U differs from the one in every other branch of
                    // invoke, as do the integers given to F0.g_2.b.
                    composer.U(1423816843)
                    var action = composer.K()
                    if (action === empty) {
                        action = CachedAction(29, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            612125775,
                            SearchContentLambda(viewModel, 5),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
            5 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-953442448)
                    var action = composer.K()
                    if (action === empty) {
                        // From here on several branches remember a ToggleStateAction instead of a
                        // CachedAction; each passes its own first argument together with the same
                        // valueState.
                        action = ToggleStateAction(1, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            1091295191,
                            SearchContentLambda(viewModel, 13),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
            6 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-21295190)
                    var action = composer.K()
                    if (action === empty) {
                        // Same shape as branch 5, differing only in the ToggleStateAction argument
                        // 7, the U integer and SearchContentLambda(viewModel, 22).
                        action = ToggleStateAction(7, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            -2102566905,
                            SearchContentLambda(viewModel, 22),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
            7 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-21374554)
                    var action = composer.K()
                    if (action === empty) {
                        // Same shape again, with ToggleStateAction argument 8 and
                        // SearchContentLambda(viewModel, 25).
                        action = ToggleStateAction(8, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            1164742608,
                            SearchContentLambda(viewModel, 25),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
            8 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The text is read before U is called, so a valueState holding anything other
                    // than a String throws ClassCastException before the composer is touched.
                    val value = valueState.value as String
                    composer.U(-21390017)
                    var setter = composer.K()
                    // A ValueSetter(19, valueState) is created and stored only when K returns the
                    // empty marker; the cast below types the result as a function taking a String.
                    if (setter === empty) {
                        setter = ValueSetter(19, valueState)
                        composer.e0(setter)
                    }
                    composer.p(false)
                    // The current text and its setter are the first two arguments to t0.X2_2.a,
                    // the one content lambda wraps ScreenContentLambda(viewModel, 20), and the
                    // last three integers are passed unchanged.
                    t0.X2_2.a(
                        value,
                        setter as (String) -> Unit,
                        null,
                        false,
                        false,
                        null,
                        F0.g_2.b(1781275568, ScreenContentLambda(viewModel, 20), composer),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572912,
                        12582912,
                        8257468,
                    )
                }
                return Unit
            }
            9 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(235977329)
                    var action = composer.K()
                    if (action === empty) {
                        action = ToggleStateAction(15, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    // Unlike the neighboring branches this one calls t0.b2_2.g, which takes fewer
                    // arguments: the action, three defaults, the content lambda, then the composer
                    // and two integers.
                    t0.b2_2.g(
                        action as () -> Unit, null, false, null, F0.g_2.b(1833538027, ScreenContentLambda(viewModel, 25), composer),
                        composer,
                        196614,
                        30,
                    )
                }
                return Unit
            }
            10 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val zone = MarketScreens.ashgabatZone
                    // The comparison is exact and case-sensitive: "adjust" selects
                    // viewModel.counted, while "Adjust", an empty string or any other text selects
                    // itemQuantity.
                    val localized = if ((valueState.value as String) == "adjust") viewModel.counted else viewModel.itemQuantity
                    // Only the text varies; every other argument to E4_2.b is a fixed value, the
                    // same list used in branches 11 and 13.
                    t0.E4_2.b(localized, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            11 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val zone = MarketScreens.ashgabatZone
                    // As in branch 10, only the exact string "purchase" selects costPricePerPiece;
                    // any other text, including "Purchase", selects salePricePerPiece.
                    val localized = if ((valueState.value as String) == "purchase") viewModel.costPricePerPiece else viewModel.salePricePerPiece
                    t0.E4_2.b(localized, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            12 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1736879540)
                    var action = composer.K()
                    if (action === empty) {
                        // Same remembered-action pattern, here ToggleStateAction(18, valueState)
                        // paired with ButtonContentRenderer(viewModel, 7).
                        action = ToggleStateAction(18, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            1775113962,
                            ButtonContentRenderer(viewModel, 7),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
            13 -> {
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // pendingDrop is read before U, so a valueState holding anything other than an
                    // EditState throws ClassCastException first.
                    val droppedFields = (valueState.value as EditState).pendingDrop
                    composer.U(1083517031)
                    val changed = composer.h(viewModel)
                    var rememberedValue = composer.K()
                    // Here the mapper is rebuilt either when h(viewModel) returns true or when the
                    // slot is empty; the other branches test only for the empty marker.
                    if (changed || rememberedValue === empty) {
                        rememberedValue = OrderTextMapper(viewModel, 2)
                        composer.e0(rememberedValue)
                    }
                    composer.p(false)
                    // The dropped fields are handed to joinToString with ", " and the remembered mapper; the
                    // resulting text2 is appended unchanged to every language variant below.
                    val text2 = droppedFields.joinToString(", ", transform = rememberedValue as (Any?) -> CharSequence)
                    t0.E4_2.b(
                        viewModel.localize(
                            "Täze kategoriýada bu meýdançalar ýok we olar aýrylar: " + text2,
                            "В новой категории нет этих полей, они будут удалены: " + text2,
                            "The new category doesn't have these fields, they will be removed: " + text2,
                            "Yeni kategoride bu alanlar yok, silinecek: " + text2,
                        ),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            else -> {
                // Catch-all branch: any switchIndex not matched above, such as 14 or -1, lands
                // here and remembers ToggleStateAction(21, valueState) paired with
                // ButtonContentRenderer(viewModel, 15).
                val composer = composerState as x0.p_2
                if (((paramInt as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1083535500)
                    var action = composer.K()
                    if (action === empty) {
                        action = ToggleStateAction(21, valueState)
                        composer.e0(action)
                    }
                    composer.p(false)
                    t0.b2_2.l(
                        action as () -> Unit, null, false, null, null, null, F0.g_2.b(
                            923745458,
                            ButtonContentRenderer(viewModel, 15),
                            composer,
                        ),
                        composer,
                        805306374,
                        510,
                    )
                }
                return Unit
            }
        }
    }
}
