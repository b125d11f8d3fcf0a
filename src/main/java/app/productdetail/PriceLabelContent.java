/*
 * Supplies icon content for one of two product actions. caseIndex 0 shows PromoteIcons with
 * strings.promote, tinted by whether the product is promoted. caseIndex 1 shows FavoriteIcons or
 * FavoriteBorderIcons with strings.favorites, tinted by isFavorite(). Both cases read
 * productDetail at each call. Both skip all drawing when the low two bits of obj2 equal 2 and the
 * composer is skipping.
 */
package app.productdetail;

import app.dice.ErrorMessages;

import app.home.ui.FavoriteBorderIcons;
import app.home.ui.FavoriteIcons;
import app.home.ui.PromoteIcons;

import app.theme.AppColors;

import t0.T1_2;
import t0.T0Kt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import t0.p0;

import tm.market.data.ProductDetail;

/** Icon content for the promote (0) and favorite (1) actions of a product. */
public final class PriceLabelContent implements Function2<Object, Object, Object> {

    /**
     * Only the constructors set it, to 0 or 1, and argument order alone decides which constructor
     * runs.
     */
    public final int caseIndex;
    public final ErrorMessages strings;
    public final ProductDetail productDetail;

    /**
     * Putting ProductDetail first selects the favorite case (1).
     */
    public PriceLabelContent(ProductDetail productDetail, ErrorMessages strings) {
        caseIndex = 1;
        this.productDetail = productDetail;
        this.strings = strings;
    }

    /**
     * Putting ErrorMessages first selects the promote case (0). Swapping the arguments at a call
     * site switches which icon is drawn.
     */
    public PriceLabelContent(ErrorMessages strings, ProductDetail productDetail) {
        caseIndex = 0;
        this.strings = strings;
        this.productDetail = productDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only the low two bits count. For example, 6 & 3 = 2 lets a skipping composer
                // skip, while 5 & 3 = 1 always draws.
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = PromoteIcons.getIcon();
                    String promote = this.strings.promote;
                    long promoColor;
                    // A non-null getPromotedUntil() is the only promotion test. Any non-null value
                    // gives AppColors.promoColor, and null gives the scheme color from T0Kt.getQ.
                    if (this.productDetail.getPromotedUntil() != null) {
                        // Each branch opens its own replace group with a distinct key. The single
                        // endReplaceGroup below closes whichever group was opened.
                        composer.startReplaceGroup(-1133554239);
                        promoColor = AppColors.promoColor(composer);
                    } else {
                        composer.startReplaceGroup(-1133553051);
                        promoColor = T0Kt.getQ((ColorScheme) composer.consume(p0.a));
                    }
                    composer.endReplaceGroup();
                    T1_2.b(icon, promote, null, promoColor, composer, 0 /* 0x0 */, 4);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                kotlin.Unit unit = U4.z_2.a;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // isFavorite() is called here and again for the tint, so the icon and its
                    // color follow the same product state.
                    ImageVector icon = this.productDetail.isFavorite() ? FavoriteIcons.getIcon() : FavoriteBorderIcons.getIcon();
                    String favorites = this.strings.favorites;
                    long iconTint;
                    // Unlike the promote case, one replace group wraps both tint branches here and
                    // is closed after the if.
                    composer.startReplaceGroup(-1133506239);
                    if (this.productDetail.isFavorite()) {
                        iconTint = AppColors.favoriteColor;
                    } else {
                        // A product that is not a favorite uses T0Kt.getQ of the ColorScheme
                        // consumed at p0.a. The promote case uses the same color when the product
                        // is not promoted.
                        iconTint = T0Kt.getQ((ColorScheme) composer.consume(p0.a));
                    }
                    composer.endReplaceGroup();
                    T1_2.b(icon, favorites, null, iconTint, composer, 0 /* 0x0 */, 4);
                }
                return unit;
            }
        }
    }
}
