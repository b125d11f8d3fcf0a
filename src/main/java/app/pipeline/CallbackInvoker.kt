/*
 * A single Function1 that picks its behaviour from the opcode fixed at construction. The payload
 * is bound when the instance is built, the argument arrives at each call, and each branch casts
 * both to the types it expects, so a mismatched pair fails with ClassCastException. Opcodes 1 and
 * 4 pass named entries to E5.a_2.a, 2 and 3 format one element line, 6 builds an opcode-7 instance
 * that does the drawing, and 8 to 10 return updated copies of form or list state. Opcodes 0 and 5
 * change a field on the payload, and any other opcode calls the payload as a two-argument
 * function.
 */
package app.pipeline

import B5.d_2
import B5.e_2
import G5.Y_2
import G5.k0_2
import G5.l0_2
import androidx.compose.ui.graphics.Color as v_2
import androidx.compose.ui.graphics.Path
import decor.DecorLayout
import decor.DecorSpec
import java.io.IOException
import listing.ItemListState
import listing.ListItem
import listing.ListingForm
import app.cart.ui.g5_2
import app.cart.ui.p0
import tm.market.data.UnitOption
import tm.market.data.UploadResponse
import B5.e
import C5.a
import C5.c
import E5.b
import E5.e
import E5.f
import G5.a
import G5.b
import G5.c_3
import G5.i
import N0.K
import N0.a
import N0.f
import Q0.a
import S0.l0
import decor.layers
import h3.U
import listing.copyWith
import listing.id
import listing.imageUrls
import listing.items

class CallbackInvoker(val opcode: Int, val payload: Any?) : Function1<Any?, Any?> {

    constructor(target: e_2, waiter: d_2) : this(0, target)

    override fun invoke(arg: Any?): Any? {
        when (opcode) {
            0 -> {
                payload as e_2
                // The argument is only type-checked: null passes, and any non-null value that is
                // not a Throwable fails the cast.
                arg as Throwable?
                payload.e(null)
                return Unit
            }
            1 -> {
                payload as C5.e_2
                arg as E5.a_2
                E5.a_2.a(arg, "type", k0_2.b)
                // The value entry gets a descriptor named "kotlinx.serialization.Polymorphic<" +
                // payload.a.c() + ">" with an empty element array.
                E5.a_2.a(arg, "value", p0.c("kotlinx.serialization.Polymorphic<" + payload.a.c() + ">", E5.k_2.b, emptyArray<E5.g_2>()))
                return Unit
            }
            2 -> {
                payload as E5.h_2
                val index = arg as Int
                // Builds "name: text" for one index, e.g. index 1 with e[1] = "id" gives "id: "
                // followed by f[1].b(); an index outside either array throws.
                return "${payload.e[index]}: ${payload.f[index].b()}"
            }
            3 -> {
                payload as Y_2
                val index = arg as Int
                return "${payload.e[index]}: ${payload.i(index).b()}"
            }
            4 -> {
                payload as l0_2
                arg as E5.a_2
                // Entries are added in the order first, second, third, each with the descriptor of
                // the matching payload field.
                E5.a_2.a(arg, "first", payload.a.descriptor)
                E5.a_2.a(arg, "second", payload.b.descriptor)
                E5.a_2.a(arg, "third", payload.c_3.descriptor)
                return Unit
            }
            5 -> {
                payload as h3.e_2
                // The argument must be null or an IOException and is not read; only the U flag is
                // raised.
                arg as IOException?
                payload.U = true
                return Unit
            }
            6 -> {
                payload as DecorSpec
                arg as N0.c_2
                // Drawing is deferred: the opcode-7 invoker bound to this layout is wrapped in
                // H0.c_2 and handed to arg.a.
                val layout = DecorLayout(payload, g5_2.b(0L, arg.K.f()))
                val drawBehind = CallbackInvoker(7, layout)
                return arg.a(H0.c_2(drawBehind, 1))
            }
            7 -> {
                payload as DecorLayout
                arg as S0.d_2
                val layers = payload.layers
                val size = layers.size
                for (index in 0 until size) {
                    val layer = layers[index] as Pair<*, *>
                    // Each layer must be a Pair of Path and v_2; any other element type fails the
                    // cast.
                    S0.d_2.l0(arg, layer.first as Path, (layer.second as v_2).a, 0.0f, null, 60)
                }
                return Unit
            }
            8 -> {
                payload as UploadResponse
                arg as ListingForm
                // Only imageUrls gets a value, the old list with payload.url appended last; the
                // same URL uploaded twice appears twice.
                return ListingForm.copyWith(arg, null, null, null, null, null, null, null, arg.imageUrls + payload.url, null, null, null, 3967)
            }
            9 -> {
                payload as UnitOption
                arg as ListingForm
                return ListingForm.copyWith(arg, null, null, null, null, null, null, null, null, null, null, payload.key, 2047)
            }
            10 -> {
                payload as ListItem
                arg as ItemListState
                // Every item whose id equals payload.id is dropped, duplicates included; if none
                // match, the items keep their content and the two flags are still passed as false.
                return ItemListState.copyWith(arg, null, null, null, false, false,
                    arg.items.filter { (it as ListItem).id != payload.id }, null, null, null, 3839)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = payload as Function2<Any?, Any?, Any?>
                val value = arg as Long
                // The argument must be a boxed Long, so an Int fails the cast; "shop_review" is
                // always passed first.
                callback.invoke("shop_review", value)
                return Unit
            }
        }
    }
}
