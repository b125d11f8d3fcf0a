/*
 * Supplies composable slot content chosen by caseIndex. Most cases pass one field of strings to
 * E4_2.b, while cases 7, 18, 25 and 27 pass an ImageVector and a string to T1_2.b. Each case first
 * checks the low two bits of obj2 together with composer.getSkipping(), and calls skipToGroupEnd
 * instead of emitting anything when both say to skip. caseIndex is fixed at construction, so one
 * instance always fills the same slot. The text itself is read from strings at each call.
 */
package app.productdetail;

import app.dice.ErrorMessages;

import app.home.ui.BarcodeIcons;
import app.home.ui.ClearIcons;
import app.home.ui.EditIcons;
import app.home.ui.EventIcons;

import app.theme.AppColors;

import t0.E4_2;
import t0.T1_2;
import t0.T0Kt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import t0.p0;

/** Inlined composable-slot lambda. */
public final class ScreenContentLambda implements Function2<Object, Object, Object> {

    /**
     * Values 0 to 28 each pick a specific slot. Every other value, including negatives, falls to
     * the default branch, which shows strings.shopName.
     */
    public final int caseIndex;
    public final ErrorMessages strings;

    /**
     * Nothing checks the range of caseIndex, so a value outside 0 to 28 shows shopName rather than
     * failing.
     */
    public ScreenContentLambda(ErrorMessages strings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.strings = strings;
    }

    /**
     * obj must be the Composer and obj2 a Number, or the casts throw ClassCastException. Every
     * branch returns the value held in unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Masking keeps only the low two bits. For example, 6 & 3 = 2 and 7 & 3 = 3, and
                // only the result 2 lets a skipping composer skip.
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                // Because || short-circuits, composer.getSkipping() is consulted only when the masked value
                // is 2. The values 0, 1 and 3 always draw.
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.withPhotos, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    // Taken only when the masked value is 2 and the composer reports skipping.
                    // Nothing is emitted and the composer moves past this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.searchByPhoto with the same trailing arguments as case 0, so only the
            // field read differs.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.searchByPhoto, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.filters. Case 5 makes an identical call, so indices 2 and 5 render the
            // same text.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.filters, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.priceFrom. Case 4 follows with strings.priceTo through the same call
            // shape.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.priceFrom, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.priceTo; only the field read differs from case 3.
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.priceTo, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same call as case 2, reading strings.filters, so a caller gets identical output from
            // either index.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.filters, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.searchProducts with the shared E4_2.b argument list.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.searchProducts, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes ClearIcons.getIcon() and strings.clear to T1_2.b, together with a Modifier
            // built from Modifier.Companion and 18 and the color from
            // AppColors.iconTint(composer). Its trailing ints differ from the other icon cases.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    T1_2.b(ClearIcons.getIcon(), this.strings.clear, androidx.compose.foundation.layout.d_2.o(androidx.compose.ui.Modifier.Companion, 18), AppColors.iconTint(composer), composer, 384 /* 0x180 */, 0 /* 0x0 */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.writeReview. Case 9 follows with strings.reviewPrompt.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.writeReview, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.reviewPrompt through the shared call.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.reviewPrompt, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.cancelOrderConfirm through the shared call.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.cancelOrderConfirm, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.smsMatchHint. It is the only text case that passes a modifier, the
            // value of a_2.k with Modifier.Companion and 12. It also passes a color, T0Kt.getD of
            // the ColorScheme consumed at p0.a, and its trailing ints differ from the other text
            // cases.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.smsMatchHint, androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier.Companion, 12), T0Kt.getD((ColorScheme) composer.consume(p0.a)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064 /* 0x1fff8 */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.emailLabel. Cases 12 to 17 read emailLabel, phone, password,
            // currentPassword, newPassword and passwordMinLength in that order.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.emailLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.phone through the shared call.
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.phone, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.password. Cases 15 and 16 read the current and new password fields.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.password, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.currentPassword through the shared call.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.currentPassword, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.newPassword through the shared call.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.newPassword, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.passwordMinLength through the shared call.
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.passwordMinLength, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes EditIcons.getIcon() with strings.changeName and the
            // AppColors.iconTint(composer) color to T1_2.b. Case 19 shows the same string as text
            // instead.
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    ImageVector icon = EditIcons.getIcon();
                    String changeName = this.strings.changeName;
                    T1_2.b(icon, changeName, null, AppColors.iconTint(composer), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Text form of strings.changeName, drawn through E4_2.b rather than with the icon from
            // case 18.
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.changeName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.name through the shared call.
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.deleteAccount. Case 22 follows with strings.deleteAccountWarning.
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.deleteAccount, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.deleteAccountWarning through the shared call.
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.deleteAccountWarning, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.reviewsTab through the shared call.
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.reviewsTab, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.chooseProduct through the shared call.
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.chooseProduct, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes BarcodeIcons.getIcon() and strings.scanBarcode to T1_2.b with a null third
            // argument and 0L as the color. Its last int is 12, where case 18 passes 4.
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    T1_2.b(BarcodeIcons.getIcon(), this.strings.scanBarcode, null, 0L, composer, 0 /* 0x0 */, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Text form of strings.expiryDate. Case 27 pairs the same string with the event icon.
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.expiryDate, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reads the static EventIcons.icon, so once it is set, every instance and every call
            // share one ImageVector.
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    ImageVector icon = EventIcons.icon;
                    // Builds the outlined event icon once and caches it.
                    if (icon == null) {
                        // The path calls below run in sequence, and their order determines the
                        // result, so they must stay in this order.
                        W0.e_2 builder = new W0.e_2("Outlined.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = W0.H_2.a;
                        androidx.compose.ui.graphics.Brush fill = Q0.Q0Kt.V_2(Q0.v_2.b);
                        W0.g_2 path = new W0.g_2(0);
                        path.h(19.0F, 4.0F);
                        path.e(-1.0F);
                        path.f(18.0F, 2.0F);
                        path.e(-2.0F);
                        path.m(2.0F);
                        path.f(8.0F, 4.0F);
                        path.f(8.0F, 2.0F);
                        path.f(6.0F, 2.0F);
                        path.m(2.0F);
                        path.f(5.0F, 4.0F);
                        path.c(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.f(3.0F, 20.0F);
                        path.c(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.e(14.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.f(21.0F, 6.0F);
                        path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.a();
                        path.h(19.0F, 20.0F);
                        path.f(5.0F, 20.0F);
                        path.f(5.0F, 10.0F);
                        path.e(14.0F);
                        path.m(10.0F);
                        path.a();
                        path.h(19.0F, 8.0F);
                        path.f(5.0F, 8.0F);
                        path.f(5.0F, 6.0F);
                        path.e(14.0F);
                        path.m(2.0F);
                        path.a();
                        path.h(12.0F, 13.0F);
                        path.e(5.0F);
                        path.m(5.0F);
                        path.e(-5.0F);
                        path.a();
                        // Hands path.a and fill to builder; builder.b() on the next line then
                        // returns the ImageVector.
                        W0.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        // Storing the icon makes the null check above fail on later calls, so the
                        // path is built only while EventIcons.icon is still null.
                        EventIcons.icon = icon;
                    }
                    String expiryDate = this.strings.expiryDate;
                    // Passes 0L as the color and 12 as the last int, as case 25 does.
                    T1_2.b(icon, expiryDate, null, 0L, composer, 0 /* 0x0 */, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows strings.note through the shared call.
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.note, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for 29 and any value outside 0 to 28, showing strings.shopName.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue != 2 || !composer.getSkipping()) {
                    E4_2.b(this.strings.shopName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070 /* 0x1fffe */);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
