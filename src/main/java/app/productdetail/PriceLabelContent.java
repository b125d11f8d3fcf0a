package app.productdetail;

import app.dice.ErrorMessages;

import app.home.ui.FavoriteBorderIcons;
import app.home.ui.FavoriteIcons;
import app.home.ui.PromoteIcons;

import app.theme.AppColors;

import t0.T1_2;
import t0.n0_2;
import t0.p0;

import tm.market.data.ProductDetail;

/** Icon content for the promote (0) and favorite (1) actions of a product. */
public final class PriceLabelContent implements h5.e_2 {

    public final int caseIndex;
    public final ErrorMessages strings;
    public final ProductDetail productDetail;

    /**
     * Argument order selects the action. ProductDetail first gives caseIndex 1 (favorite), and
     * ErrorMessages first gives 0 (promote), so swapping arguments silently switches the icon.
     */
    public PriceLabelContent(ProductDetail productDetail, ErrorMessages strings) {
        caseIndex = 1;
        this.productDetail = productDetail;
        this.strings = strings;
    }

    public PriceLabelContent(ErrorMessages strings, ProductDetail productDetail) {
        caseIndex = 0;
        this.strings = strings;
        this.productDetail = productDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                x0.p_2 composer = (x0.p_2) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                U4.z_2 unit = U4.z_2.a;
                if (intValue == 2 && composer.B()) {
                    composer.O();
                } else {
                    W0.f_2 icon = PromoteIcons.getIcon();
                    String promote = this.strings.promote;
                    long promoColor;
                    // Promote tint applies only when getPromotedUntil() is non-null; otherwise the
                    // q color from composer.k(p0.a) is used.
                    if (this.productDetail.getPromotedUntil() != null) {
                        // The two branches call composer.U with different keys, and
                        // composer.p(false) follows either one.
                        composer.U(-1133554239);
                        promoColor = AppColors.promoColor(composer);
                    } else {
                        composer.U(-1133553051);
                        promoColor = ((n0_2) composer.k(p0.a)).q;
                    }
                    composer.p(false);
                    T1_2.b(icon, promote, null, promoColor, composer, 0 /* 0x0 */, 4);
                }
                return unit;
            }
            default: {
                x0.p_2 composer = (x0.p_2) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                U4.z_2 unit = U4.z_2.a;
                if (intValue == 2 && composer.B()) {
                    composer.O();
                } else {
                    // isFavorite() is read twice, once for the icon and once for the tint, so both
                    // follow the same value only if it does not change between reads.
                    W0.f_2 icon = this.productDetail.isFavorite() ? FavoriteIcons.getIcon() : FavoriteBorderIcons.getIcon();
                    String favorites = this.strings.favorites;
                    long iconTint;
                    // A single key is used for both outcomes here, unlike the promote case.
                    composer.U(-1133506239);
                    if (this.productDetail.isFavorite()) {
                        iconTint = AppColors.favoriteColor;
                    } else {
                        iconTint = ((n0_2) composer.k(p0.a)).q;
                    }
                    composer.p(false);
                    T1_2.b(icon, favorites, null, iconTint, composer, 0 /* 0x0 */, 4);
                }
                return unit;
            }
        }
    }
}
