package app.chat.ui;

import D2.N_2;
import D2.NavBackStackEntry;
import D2.NavDestination;
import D2.d0_2;

import E2.x_2;
import E2.y_2;

import H5.JsonConsumer;

import U4.Unit;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.D_2;

import app.network.AppContainer;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

import app.dice.ErrorMessages;

import java.util.Arrays;
import java.util.List;

import app.productdetail.DeferredAction;

import app.cart.ui.X6;
import app.cart.ui.u0_2;

import q6.AppColors;

import t0.r3_2;

import tm.market.data.Session;
import tm.market.data.User;

import x0.L_2;
import x0.O0_2;
import x0.P_2;
import x0.V_2;
import x0.v0_2;

/**
 * Mode 0 builds the navigation host, side effects and scaffold; mode 1 wraps a new mode-0 instance
 * in AppColors.
 */
public final class AppContent implements Function2 {
    public final int mode;
    public final ErrorMessages navigation;
    public final V_2 sessionState;
    public final boolean isPreview;
    public final AppContainer viewModel;

    /**
     * This argument order selects mode 0.
     */
    public AppContent(AppContainer appContainer, V_2 sessionState, boolean isPreview, ErrorMessages navigation) {
        this.mode = 0;
        this.viewModel = appContainer;
        this.sessionState = sessionState;
        this.isPreview = isPreview;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int myNum = mode;
        Unit unit = Unit.INSTANCE;
        V_2 session = this.sessionState;
        AppContainer appContainer = this.viewModel;
        boolean isPreview = this.isPreview;
        switch (myNum) {
            case 0: {
                x0.p_2 composerImpl = (x0.p_2) composer;
                // When the low two bits of changed equal 2 and composerImpl.B() is true,
                // composerImpl.O() runs instead and nothing else is composed.
                if ((((Number) changed).intValue() & 3) == 2 && composerImpl.B()) {
                    composerImpl.O();
                    return unit;
                }
                List tabs = MainTabs.tabs;
                String lang = ((Session) session.getValue()).getLang();
                String baseUrl = ((Session) session.getValue()).getBaseUrl();
                v0_2 reader = composerImpl.F;
                int groupStart = reader.g;
                // joinedKey combines lang and baseUrl and is passed with the group start below.
                // When x0.d_2.H returns null, a new L_2 of the pair is used.
                Object currentSlot = groupStart < reader.h ? reader.j(reader.b, groupStart) : null;
                Object joinedKey = x0.d_2.H(currentSlot, lang, baseUrl);
                if (joinedKey == null) {
                    joinedKey = new L_2(lang, baseUrl);
                }
                composerImpl.S(-685010208, joinedKey);
                d0_2[] navigators = new d0_2[0];
                O0_2 localContext = AndroidCompositionLocals_androidKt.b;
                Context context = (Context) composerImpl.k(localContext);
                Object[] navigatorsCopy = Arrays.copyOf(navigators, 0);
                y_2 restorer = new y_2(context, 0);
                a3.l_2 defaultSaver = G0.n_2.a;
                a3.l_2 saver = new a3.l_2(x_2.K, 2, restorer);
                boolean contextChanged = composerImpl.h(context);
                Object controllerFactory = composerImpl.K();
                P_2 empty = x0.l_2.a;
                // The controller factory is rebuilt only when the Context changes or the slot is
                // still empty.
                if (contextChanged || controllerFactory == empty) {
                    controllerFactory = new B1.b_2(3, context);
                    composerImpl.e0(controllerFactory);
                }
                N_2 navController = (N_2) p4.v0_2.c(navigatorsCopy, saver, (Function0) controllerFactory, composerImpl, 0, 4);
                // Each U group must be closed by p(false) before the next one opens; keep the
                // pairs matched.
                composerImpl.U(-685019804);
                boolean controllerChanged = composerImpl.f(navController);
                Object routerSlot = composerImpl.K();
                // A new nav controller always gets a new AppRouter, and the router is reused
                // otherwise.
                if (controllerChanged || routerSlot == empty) {
                    routerSlot = new AppRouter(navController);
                    composerImpl.e0(routerSlot);
                }
                AppRouter router = (AppRouter) routerSlot;
                composerImpl.p(false);
                V_2 bottomBarState = u0_2.a(appContainer.bottomBarFlow, composerImpl);
                V_2 bottomBarExtraState = u0_2.a(appContainer.bottomBarExtraFlow, composerImpl);
                String token = ((Session) session.getValue()).getToken();
                composerImpl.U(-685010349);
                boolean containerChanged = composerImpl.h(appContainer);
                Object tokenSlot = composerImpl.K();
                // The effect object is cached and rebuilt only when appContainer changes; token is
                // passed alongside it.
                if (containerChanged || tokenSlot == empty) {
                    tokenSlot = new TokenFetcher(appContainer, null);
                    composerImpl.e0(tokenSlot);
                }
                Function2 tokenEffect = (Function2) tokenSlot;
                composerImpl.p(false);
                x0.d_2.f(tokenEffect, token, composerImpl);
                V_2 linkState = u0_2.a(appContainer.pendingLink, composerImpl);
                String link = (String) linkState.getValue();
                composerImpl.U(-684998657);
                // Uses | rather than || so every change check runs on each pass, even after one
                // reports a change.
                boolean linkChanged = composerImpl.f(linkState) | composerImpl.h(appContainer) | composerImpl.h(router);
                Object linkSlot = composerImpl.K();
                if (linkChanged || linkSlot == empty) {
                    linkSlot = new ProductLoginCheck(appContainer, router, linkState, null);
                    composerImpl.e0(linkSlot);
                }
                Function2 linkEffect = (Function2) linkSlot;
                composerImpl.p(false);
                x0.d_2.f(linkEffect, link, composerImpl);
                Context notifyContext = (Context) composerImpl.k(localContext);
                g.a_2 permissionContract = new g.a_2(3);
                composerImpl.U(-684975513);
                Object resultSlot = composerImpl.K();
                // onResult has no inputs, so it is created once and kept for the life of the slot.
                if (resultSlot == empty) {
                    resultSlot = new JsonConsumer(7);
                    composerImpl.e0(resultSlot);
                }
                Function1 onResult = (Function1) resultSlot;
                composerImpl.p(false);
                d.f_2 permissionLauncher = X6.a(permissionContract, onResult, composerImpl, 48);
                User user = ((Session) session.getValue()).getUser();
                // userId is null when logged out.
                Long userId = user != null ? Long.valueOf(user.getId()) : null;
                composerImpl.U(-684972823);
                boolean notifyChanged = composerImpl.h(notifyContext) | composerImpl.f(session) | composerImpl.h(permissionLauncher);
                Object notifySlot = composerImpl.K();
                if (notifyChanged || notifySlot == empty) {
                    notifySlot = new NotificationSetup(notifyContext, permissionLauncher, session, null);
                    composerImpl.e0(notifySlot);
                }
                Function2 notifyEffect = (Function2) notifySlot;
                composerImpl.p(false);
                x0.d_2.f(notifyEffect, userId, composerImpl);
                // route stays null until the back stack has an entry with a destination.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) x0.d_2.v(navController.D, null, null, composerImpl, 48, 2).getValue();
                NavDestination destination = backStackEntry != null ? backStackEntry.L : null;
                String route = destination != null ? destination.Q : null;
                View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
                // Not run in layout edit mode, where the view-based action is skipped entirely.
                if (!view.isInEditMode()) {
                    composerImpl.U(-684929039);
                    boolean viewChanged = composerImpl.h(view) | composerImpl.g(isPreview) | composerImpl.f(route);
                    Object viewSlot = composerImpl.K();
                    if (viewChanged || viewSlot == empty) {
                        viewSlot = new DeferredAction(view, isPreview, route);
                        composerImpl.e0(viewSlot);
                    }
                    Function0 viewEffect = (Function0) viewSlot;
                    composerImpl.p(false);
                    x0.d_2.h(viewEffect, composerImpl);
                }
                D_2 contentInsets = new D_2();
                r3_2.a(null, null, F0.g_2.b(662809767, new ScreenContent2(route, router, bottomBarState, bottomBarExtraState, this.navigation, 0), composerImpl), null, null, 0, 0L, 0L, contentInsets, F0.g_2.b(-2083136995, new MarketScreenLambda(navController, appContainer, router, 0), composerImpl), composerImpl, 805306752, 251);
                composerImpl.p(false);
                return unit;
            }
            default: {
                x0.p_2 composerImpl = (x0.p_2) composer;
                // Mode 1 composes unless the same skip condition as mode 0 holds, and it builds a
                // new mode-0 AppContent on each pass.
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl.B()) {
                    AppColors.a(isPreview, F0.g_2.b(1435159193, new AppContent(appContainer, session, isPreview, this.navigation), composerImpl), composerImpl, 48);
                    return unit;
                }
                composerImpl.O();
                return unit;
            }
        }
    }

    /**
     * Only the argument order differs from the mode-0 constructor, and that order alone selects
     * mode 1.
     */
    public AppContent(boolean isPreview, AppContainer appContainer, V_2 sessionState, ErrorMessages navigation) {
        this.mode = 1;
        this.isPreview = isPreview;
        this.viewModel = appContainer;
        this.sessionState = sessionState;
        this.navigation = navigation;
    }
}
