/*
 * Composable content bodies chosen by $r8$classId, each of which uses the flag f$0 to pick one of
 * two options. Ids 0 to 2 pass one ErrorMessages string to E4_2.b. Any other id passes the
 * ComposableLambda in f$1 to V1_2.a along with a color scheme, AppColors.Color and
 * AppColors.Typography. Every branch does no work when the composer allows skipping, and every
 * branch returns U4.z_2.a.
 */
package app.login;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

import app.dice.ErrorMessages;
import app.theme.AppColors;

import t0.E4_2;
import t0.V1_2;

public final class ContentLambda implements Function2 {
    public final boolean f$0;
    public final int $r8$classId;
    public final Object f$1;

    /**
     * The id comes first, then the object stored as f$1, then the flag stored as f$0.
     */
    public ContentLambda(int i, Object obj, boolean z) {
        this.$r8$classId = i;
        this.f$0 = z;
        this.f$1 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer2 = (Composer) obj;
                // The low two bits of this int, together with getSkipping(), decide whether the
                // body runs; a value of 2 in those bits permits the skip.
                int intValue = ((Number) obj2).intValue();
                ErrorMessages errorMessages = (ErrorMessages) this.f$1;
                // Skip the group when nothing changed and the composer allows skipping
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // When f$0 is true the email code instruction is used, otherwise the SMS one.
                    E4_2.b(this.f$0 ? errorMessages.loginEmailCodeInstruction : errorMessages.loginSmsCodeInstruction, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return U4.z_2.a;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ErrorMessages errorMessages = (ErrorMessages) this.f$1;
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // When f$0 is true changePassword is used, otherwise setPassword.
                    E4_2.b(this.f$0 ? errorMessages.changePassword : errorMessages.setPassword, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return U4.z_2.a;
            }
            case 2: {
                Composer composer22 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ErrorMessages errorMessages = (ErrorMessages) this.f$1;
                if ((intValue & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // When f$0 is true the original-price hint is used, otherwise the
                    // strikethrough hint.
                    E4_2.b(this.f$0 ? errorMessages.viewCartOriginalPriceHint : errorMessages.viewCartStrikethroughHint, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                }
                return U4.z_2.a;
            }
            // Any id other than 0, 1 or 2 ends here, so f$1 must then be an ComposableLambda.
            default: {
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // When f$0 is true the dark scheme is used, otherwise the light scheme;
                    // typography is the same either way.
                    ColorScheme colorScheme = this.f$0 ? AppColors.darkColorScheme : AppColors.lightColorScheme;
                    Typography typography = AppColors.Typography;
                    V1_2.a(colorScheme, AppColors.Color, typography, (ComposableLambda) this.f$1, composer23, 432);
                }
                return U4.z_2.a;
            }
        }
    }
}
