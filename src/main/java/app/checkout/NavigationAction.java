/*
 * A no-argument click handler whose kind picks one navigation on the shared AppRouter. The choices
 * are a route name through navigateTo, a direct nav.navigate to search or checkout, a seller move
 * with a type string, the seller product screen, or going back.
 */
package app.checkout;

import app.chat.ui.AppRouter;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<kotlin.Unit> {
    public final int kind;
    public final AppRouter navigator;

    public NavigationAction(AppRouter appRouter, int kind) {
        this.kind = kind;
        this.navigator = appRouter;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Several kinds share a target: 0 and 6 open catalog, and 1 and 2 open search. Kinds 10,
        // 11 and 13 all go back, 8 and 14 both start offline_sale, and 9 plus every kind above 14
        // start purchase.
        switch (this.kind) {
            case 0:
                this.navigator.navigateTo("catalog");
                break;
            case 1:
                // Search and checkout navigate on the navigator's nav directly, not through navigateTo.
                this.navigator.nav.navigate("search", null, null);
                break;
            case 2:
                this.navigator.nav.navigate("search", null, null);
                break;
            case 3:
                this.navigator.nav.navigate("checkout", null, null);
                break;
            case 4:
                this.navigator.navigateTo("home");
                break;
            case 5:
                this.navigator.navigateTo("cart");
                break;
            case 6:
                this.navigator.navigateTo("catalog");
                break;
            case 7:
                this.navigator.navigateTo("messages");
                break;
            case 8:
                this.navigator.navigateToSellerMove("offline_sale", null);
                break;
            case 9:
                this.navigator.navigateToSellerMove("purchase", null);
                break;
            case 10:
                this.navigator.navigateBack();
                break;
            case 11:
                this.navigator.navigateBack();
                break;
            case 12:
                this.navigator.navigateToSellerProduct(null);
                break;
            case 13:
                this.navigator.navigateBack();
                break;
            case 14:
                this.navigator.navigateToSellerMove("offline_sale", null);
                break;
            default:
                this.navigator.navigateToSellerMove("purchase", null);
                break;
        }
        return U4.z_2.a;
    }
}
