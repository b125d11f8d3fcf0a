/*
 * Maps a fixed index to one label string from theme and, for indices 16, 17, 28 and the fallback
 * branch, an image placed before it, all passed into calls that also take the composer. Every
 * branch guards its work with the same test on changed and composer.B(), and calls composer.O()
 * instead when that test fails. Index 28 keeps its built image in R3_2.a, which lives outside this
 * class, so only the first render from any instance pays for building it.
 */
package app.seller

import app.dice.ErrorMessages
import app.functions.TriFunction
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.s
import androidx.compose.ui.text.font.FontWeight
import app.cart.ui.f0_2
import app.home.ui.A3_2
import app.home.ui.J3_2
import app.home.ui.R3_2
import t0.E4_2
import t0.T1_2
import t0.n0_2
import t0.p0
import x0.*
import x0.p_2
import t0.w
import J0.K

// Renders the content of a button; index selects which label (and icon) is shown.
class ButtonContentRenderer(
 val theme: ErrorMessages,
 val index: Int,
) : TriFunction<b0.q0, p_2, Int, Unit> {

 /**
  * The index is fixed at construction, so every call on one instance takes the same branch; an
  * index above 28 or below 0 falls to the final else branch and shows theme.following.
  */
 override fun invoke(scope: b0.q0, composer: p_2, changed: Int) {
  // Several indices render the same text: 0 and 1 both use answer, 5 and 20 use save, 2
  // and 23 use recordSale, and 3 and 24 use purchaseLabel. Index 7 and index 10 both use
  // cancelButton, but 10 also passes a third argument.
  when (index) {
   // Indices 0 and 1 make identical calls, so editing one without the other makes them differ.
   0 -> {
    // The body runs when the bits 0x11 of changed are not exactly 16, or when composer.B() returns
    // false; B() is only called if the first test fails. For example, changed = 0x10 gives 0x10
    // and 0x11 = 16, so B() decides, while changed = 0x01 gives 1 and renders without asking B().
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // This is the common call shape: only the first argument varies, with 0 and 0 as the two ints
     // before 131070.
     E4_2.b(
      theme.answer,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     // Reached only when changed masks to 16 and composer.B() is true; nothing from theme is read
     // on this path.
     composer.O()
    }
   }

   1 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.answer,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   // Index 2, like 3, 23, 24, 25 and 26, passes 1 as the twelfth argument and pairs it with 3072
   // as the second trailing int and 122878 as the last; these three values appear together in
   // every such branch, so keep them paired when editing one.
   2 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.recordSale,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      1,
      0,
      null,
      composer,
      0,
      3072,
      122878
     )
    } else {
     composer.O()
    }
   }

   3 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.purchaseLabel,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      1,
      0,
      null,
      composer,
      0,
      3072,
      122878
     )
    } else {
     composer.O()
    }
   }

   4 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // The text is built on each render by appending a fixed suffix, so a downloadExcel of
     // "Export" becomes "Export (.csv)".
     E4_2.b(
      theme.downloadExcel + " (.csv)",
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   5 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.save,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   6 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // Index 6, like index 8, passes f0_2.h(12) as the fourth argument and pairs it with 3072 as
     // the first trailing int and 131062 as the last, which is 8 less than the common 131070.
     E4_2.b(
      theme.chooseProduct,
      null,
      0L,
      f0_2.h(12),
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      3072,
      0,
      131062
     )
    } else {
     composer.O()
    }
   }

   7 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // Index 7 differs from index 10 only in the third argument, which stays 0L here with the
     // common 131070.
     E4_2.b(
      theme.cancelButton,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   8 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.cancelAction,
      null,
      0L,
      f0_2.h(12),
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      3072,
      0,
      131062
     )
    } else {
     composer.O()
    }
   }

   9 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.deliveredStatus,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   10 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // The third argument is read through composer.k(p0.a) on each render and cast to n0_2; if
     // that lookup returns another type, the cast throws ClassCastException. The last int is
     // 131066, which is 4 less than the common value.
     E4_2.b(
      theme.cancelButton,
      null,
      (
       composer.k(p0.a) as
        n0_2
       ).w,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131066
     )
    } else {
     composer.O()
    }
   }

   11 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.confirmAction,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   12 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.sendAction,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   13 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.openShop,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   14 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.textButtonLabel,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   15 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.no,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   // Index 16 makes three calls in sequence: T1_2.b with an image, b0.c_2.b with d_2.s(.., 4),
   // then the label. Indices 17 and 28 and the else branch keep the same order.
   16 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // The image comes from A3_2.a() on each render and is passed with d_2.o(.., 18), 432 and 8;
     // index 28 and the else branch repeat this exact shape.
     T1_2.b(
      A3_2.a(),
      null,
      d_2.o(
       J0.n_2.K,
       18
      ),
      0L,
      composer,
      432,
      8
     )
     b0.c_2.b(
      d_2.s(
       J0.n_2.K,
       4
      ),
      composer
     )
     E4_2.b(
      theme.addTier,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   17 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // Unlike index 16, the third argument is null here and the trailing ints become 48 and 12;
     // keep them paired with that null.
     T1_2.b(
      A3_2.a(),
      null,
      null,
      0L,
      composer,
      48,
      12
     )
     // d_2.s gets 8 here, against 4 in index 16 and the else branch.
     b0.c_2.b(
      d_2.s(
       J0.n_2.K,
       8
      ),
      composer
     )
     E4_2.b(
      theme.addOption,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   18 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.change,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   19 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.keep,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   20 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.save,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   21 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.changePhoto,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   22 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.remove,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   23 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.recordSale,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      1,
      0,
      null,
      composer,
      0,
      3072,
      122878
     )
    } else {
     composer.O()
    }
   }

   24 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.purchaseLabel,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      1,
      0,
      null,
      composer,
      0,
      3072,
      122878
     )
    } else {
     composer.O()
    }
   }

   25 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.reportAccounting,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      1,
      0,
      null,
      composer,
      0,
      3072,
      122878
     )
    } else {
     composer.O()
    }
   }

   26 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.operationsLog,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      1,
      0,
      null,
      composer,
      0,
      3072,
      122878
     )
    } else {
     composer.O()
    }
   }

   27 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     E4_2.b(
      theme.questionsAndReviews,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }

   28 -> {
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // Builds the Outlined.Directions icon once and caches it.
     val imageVector =
      R3_2.a ?: run {
       // Everything inside run executes only while R3_2.a is null; because R3_2.a is stored
       // outside this class, one build serves every ButtonContentRenderer instance.
       val builder = W0.e_2(
            "Outlined.Directions",
            24.0f,
            24.0f,
            24.0f,
            24.0f,
            0L,
            0,
            false,
            96
       )
       val pathFillType = W0.H_2.a
       // solidColor is made from Q0.v_2.b and is used only by the W0.e_2.a call at the end of the
       // block.
       Q0.V_2(Q0.v_2.b).let { solidColor ->
        W0.g_2(0).apply {
         h(22.43f, 10.59f)
         g(-9.01f, -9.01f)
         c(
          -0.75f,
          -0.75f,
          -2.07f,
          -0.76f,
          -2.83f,
          0.0f
         )
         g(-9.0f, 9.0f)
         c(
          -0.78f,
          0.78f,
          -0.78f,
          2.04f,
          0.0f,
          2.82f
         )
         g(9.0f, 9.0f)
         c(
          0.39f,
          0.39f,
          0.9f,
          0.58f,
          1.41f,
          0.58f
         )
         c(
          0.51f,
          0.0f,
          1.02f,
          -0.19f,
          1.41f,
          -0.58f
         )
         g(8.99f, -8.99f)
         c(
          0.79f,
          -0.76f,
          0.8f,
          -2.02f,
          0.03f,
          -2.82f
         )
         a()
         h(12.01f, 20.99f)
         g(-9.0f, -9.0f)
         g(9.0f, -9.0f)
         g(9.0f, 9.0f)
         g(-9.0f, 9.0f)
         a()
         h(8.0f, 11.0f)
         m(4.0f)
         e(2.0f)
         m(-3.0f)
         e(4.0f)
         m(2.5f)
         g(3.5f, -3.5f)
         f(14.0f, 7.5f)
         f(14.0f, 10.0f)
         f(9.0f, 10.0f)
         c(
          -0.55f,
          0.0f,
          -1.0f,
          0.45f,
          -1.0f,
          1.0f
         )
         a()
         // This runs after every call above on the same object and hands its field a, with builder
         // and solidColor, to W0.e_2.a, so any new call belongs before this line.
         W0.e_2.a(builder, this.a, solidColor)
        }
        // also returns the built value, so on the first render imageVector is that value and
        // R3_2.a holds it for later renders.
        builder.b().also { ImageVector ->
         R3_2.a = ImageVector
        }
       }
      }
     // The cached or newly built image is passed with the same d_2.o(.., 18), 432 and 8 as in
     // index 16.
     T1_2.b(
      imageVector,
      null,
      d_2.o(
       J0.n_2.K,
       18
      ),
      0L,
      composer,
      432,
      8
     )
     // d_2.s gets 8 here, as in index 17.
     b0.c_2.b(
      d_2.s(
       J0.n_2.K,
       8
      ),
      composer
     )
     // Only this label passes a fifth argument (FontWeight.Bold). It pairs that argument with 196608 as the
     // first trailing int and 131038 as the mask, which is 131070 minus 32.
     E4_2.b(
      theme.directions,
      null,
      0L,
      0L,
      FontWeight.Bold,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      196608,
      0,
      131038
     )
    } else {
     // Taking this path skips both the R3_2.a check and the build, as in every branch.
     composer.O()
    }
   }

   else -> {
    // Reached for any index outside 0 to 28, negatives included, so an unexpected index shows
    // theme.following instead of failing.
    if ((changed and 0x11) != 16 ||
     !composer.B()
    ) {
     // J3_2.a() supplies the image on each render; apart from the image and the label, the three
     // calls match index 16.
     T1_2.b(
      J3_2.a(),
      null,
      d_2.o(
       J0.n_2.K,
       18
      ),
      0L,
      composer,
      432,
      8
     )
     b0.c_2.b(
      d_2.s(
       J0.n_2.K,
       4
      ),
      composer
     )
     E4_2.b(
      theme.following,
      null,
      0L,
      0L,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      composer,
      0,
      0,
      131070
     )
    } else {
     composer.O()
    }
   }
  }
 }
}
