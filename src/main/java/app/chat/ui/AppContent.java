/*
 * Composes the app's root screen as a Compose lambda with two modes chosen by the constructor.
 * Mode 1 wraps a new mode-0 instance in AppColors.a with isPreview, so the theme surrounds all
 * content. Mode 0 reads the Session from sessionState and opens a movable group keyed on its
 * language and base URL. Inside that group it builds a NavHostController and remembers an
 * AppRouter for it. It then hands the token, pending-link and user-id side effects to x0.d_2.f,
 * each with its own key. Finally it lays out the screen through r3_2.a, passing ScreenContent2 and
 * MarketScreenLambda as content.
 */
package app.chat.ui;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import E2.x_2;
import E2.y_2;

import H5.JsonConsumer;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import app.network.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dice.ErrorMessages;

import java.util.Arrays;
import java.util.List;

import app.productdetail.DeferredAction;

import app.cart.ui.X6;
import app.cart.ui.u0_2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import q6.AppColors;

import t0.r3_2;

import tm.market.data.Session;
import tm.market.data.User;


public final class AppContent implements Function2 {
    /**
     * Set by whichever constructor runs: 0 composes the screen itself, 1 wraps a mode-0 instance
     * in AppColors.
     */
    public final int mode;
    /**
     * Passed unchanged to ScreenContent2 in mode 0 and to the inner AppContent in mode 1.
     */
    public final ErrorMessages navigation;
    /**
     * Read with getValue at each use, so every access sees the Session current at that point of
     * composition.
     */
    public final State sessionState;
    public final boolean isPreview;
    public final AppContainer viewModel;

    /**
     * Mode-0 constructor; the parameter order, with AppContainer first, is what tells it apart
     * from the mode-1 constructor.
     */
    public AppContent(AppContainer appContainer, State sessionState, boolean isPreview, ErrorMessages navigation) {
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
        State session = this.sessionState;
        AppContainer appContainer = this.viewModel;
        boolean isPreview = this.isPreview;
        // Both branches start with the same skip test; mode 1 only adds the theme around a new
        // mode-0 lambda.
        switch (myNum) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                // When the low two bits of changed equal 2 and composerImpl.getSkipping() is true,
                // composerImpl.skipToGroupEnd() runs instead and nothing else is composed.
                if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                List tabs = MainTabs.tabs;
                String lang = ((Session) session.getValue()).getLang();
                String baseUrl = ((Session) session.getValue()).getBaseUrl();
                // key(lang, baseUrl): a new language or server builds a new nav controller.
                Object joinedKey = composerImpl.joinKey(lang, baseUrl);
                composerImpl.startMovableGroup(-685010208, joinedKey);
                // No extra navigators are supplied; the empty array is copied before being passed
                // on.
                Navigator[] navigators = new Navigator[0];
                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context = (Context) composerImpl.consume(localContext);
                Object[] navigatorsCopy = Arrays.copyOf(navigators, 0);
                y_2 restorer = new y_2(context, 0);
                Saver defaultSaver = SaverKt.autoSaver();
                // Saver built from x_2.K as the save function and y_2 over the current Context as
                // the restore function.
                Saver saver = androidx.compose.runtime.saveable.SaverKt.Saver(x_2.K, restorer);
                // The factory is rebuilt when a different Context instance arrives, or when the
                // slot still holds the x0.l_2.a marker of a never-filled slot.
                boolean contextChanged = composerImpl.changedInstance(context);
                Object controllerFactory = composerImpl.rememberedValue();
                Object empty = x0.l_2.a;
                if (contextChanged || controllerFactory == empty) {
                    controllerFactory = new B1.b_2(3, context);
                    composerImpl.updateRememberedValue(controllerFactory);
                }
                // The result of p4.v0_2.c is cast to NavHostController and used both by the router
                // and by the back-stack read further down.
                NavHostController navController = (NavHostController) p4.v0_2.c(navigatorsCopy, saver, (Function0) controllerFactory, composerImpl, 0, 4);
                composerImpl.startReplaceGroup(-685019804);
                boolean controllerChanged = composerImpl.changed(navController);
                Object routerSlot = composerImpl.rememberedValue();
                // The router is tied to one controller. A new controller, as when a language
                // change rebuilds the group, gets a new router, and every remembered lambda keyed
                // on router follows.
                if (controllerChanged || routerSlot == empty) {
                    routerSlot = new AppRouter(navController);
                    composerImpl.updateRememberedValue(routerSlot);
                }
                AppRouter router = (AppRouter) routerSlot;
                composerImpl.endReplaceGroup();
                // Both bottom-bar flows become State through u0_2.a and are handed to
                // ScreenContent2.
                State bottomBarState = u0_2.a(appContainer.bottomBarFlow, composerImpl);
                State bottomBarExtraState = u0_2.a(appContainer.bottomBarExtraFlow, composerImpl);
                String token = ((Session) session.getValue()).getToken();
                composerImpl.startReplaceGroup(-685010349);
                boolean containerChanged = composerImpl.changedInstance(appContainer);
                Object tokenSlot = composerImpl.rememberedValue();
                // TokenFetcher is recreated only for a different AppContainer; the token string
                // goes to x0.d_2.f as the effect key.
                if (containerChanged || tokenSlot == empty) {
                    tokenSlot = new TokenFetcher(appContainer, null);
                    composerImpl.updateRememberedValue(tokenSlot);
                }
                Function2 tokenEffect = (Function2) tokenSlot;
                composerImpl.endReplaceGroup();
                x0.d_2.f(tokenEffect, token, composerImpl);
                State linkState = u0_2.a(appContainer.pendingLink, composerImpl);
                String link = (String) linkState.getValue();
                composerImpl.startReplaceGroup(-684998657);
                // The non-short-circuit | makes sure changed is called for all three inputs on
                // every pass, keeping each comparison slot in step.
                boolean linkChanged = composerImpl.changed(linkState) | composerImpl.changedInstance(appContainer) | composerImpl.changedInstance(router);
                Object linkSlot = composerImpl.rememberedValue();
                if (linkChanged || linkSlot == empty) {
                    linkSlot = new ProductLoginCheck(appContainer, router, linkState, null);
                    composerImpl.updateRememberedValue(linkSlot);
                }
                Function2 linkEffect = (Function2) linkSlot;
                composerImpl.endReplaceGroup();
                // ProductLoginCheck sets pendingLink to null after reading it, so a later
                // composition sees link as null, and for null it does nothing.
                x0.d_2.f(linkEffect, link, composerImpl);
                Context notifyContext = (Context) composerImpl.consume(localContext);
                ActivityResultContract permissionContract = new ActivityResultContracts.RequestPermission();
                composerImpl.startReplaceGroup(-684975513);
                Object resultSlot = composerImpl.rememberedValue();
                // Remembered with no key, so the result callback JsonConsumer(7) is created once
                // for the life of this group.
                if (resultSlot == empty) {
                    resultSlot = new JsonConsumer(7);
                    composerImpl.updateRememberedValue(resultSlot);
                }
                Function1 onResult = (Function1) resultSlot;
                composerImpl.endReplaceGroup();
                // X6.a pairs the RequestPermission contract with onResult; the launcher is passed
                // to NotificationSetup, which launches it.
                ManagedActivityResultLauncher permissionLauncher = X6.a(permissionContract, onResult, composerImpl, 48);
                User user = ((Session) session.getValue()).getUser();
                // A missing user gives null rather than an id; for example, after logout userId
                // becomes null and the key for NotificationSetup changes.
                Long userId = user != null ? Long.valueOf(user.getId()) : null;
                composerImpl.startReplaceGroup(-684972823);
                boolean notifyChanged = composerImpl.changedInstance(notifyContext) | composerImpl.changed(session) | composerImpl.changedInstance(permissionLauncher);
                Object notifySlot = composerImpl.rememberedValue();
                if (notifyChanged || notifySlot == empty) {
                    notifySlot = new NotificationSetup(notifyContext, permissionLauncher, session, null);
                    composerImpl.updateRememberedValue(notifySlot);
                }
                Function2 notifyEffect = (Function2) notifySlot;
                composerImpl.endReplaceGroup();
                x0.d_2.f(notifyEffect, userId, composerImpl);
                NavBackStackEntry backStackEntry = (NavBackStackEntry) x0.d_2.v(navController.getCurrentBackStackEntryFlow(), null, null, composerImpl, 48, 2).getValue();
                NavDestination destination = backStackEntry != null ? backStackEntry.getDestination() : null;
                // route stays null while there is no back-stack entry or destination yet.
                String route = destination != null ? destination.getRoute() : null;
                View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
                // isInEditMode is true inside layout tooling, where DeferredAction is never
                // created.
                if (!view.isInEditMode()) {
                    composerImpl.startReplaceGroup(-684929039);
                    // Rebuilt whenever the view, isPreview or route changes, so navigating to a
                    // new route yields a new DeferredAction for x0.d_2.h.
                    boolean viewChanged = composerImpl.changedInstance(view) | composerImpl.changed(isPreview) | composerImpl.changed(route);
                    Object viewSlot = composerImpl.rememberedValue();
                    if (viewChanged || viewSlot == empty) {
                        viewSlot = new DeferredAction(view, isPreview, route);
                        composerImpl.updateRememberedValue(viewSlot);
                    }
                    Function0 viewEffect = (Function0) viewSlot;
                    composerImpl.endReplaceGroup();
                    x0.d_2.h(viewEffect, composerImpl);
                }
                WindowInsets contentInsets = new b0.D_2();
                // ScreenContent2 gets the route, router, bottom-bar states and navigation.
                // MarketScreenLambda gets the controller, container and router. contentInsets is
                // passed alongside them.
                r3_2.a(null, null, F0.g_2.b(662809767, new ScreenContent2(route, router, bottomBarState, bottomBarExtraState, this.navigation, 0), composerImpl), null, null, 0, 0L, 0L, contentInsets, F0.g_2.b(-2083136995, new MarketScreenLambda(navController, appContainer, router, 0), composerImpl), composerImpl, 805306752, 251);
                // Closes the movable group opened before the controller was built; mode 0 has no
                // other return after that point, so the group is always closed.
                composerImpl.endMovableGroup();
                return unit;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                // The mode-0 skip test inverted: composition goes ahead unless the low two bits
                // equal 2 and the composer is skipping.
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    // Builds a mode-0 AppContent from the same fields and wraps it with F0.g_2.b
                    // before AppColors.a applies isPreview.
                    AppColors.a(isPreview, F0.g_2.b(1435159193, new AppContent(appContainer, session, isPreview, this.navigation), composerImpl), composerImpl, 48);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Mode-1 constructor, chosen by the leading boolean; its invoke applies AppColors around a
     * mode-0 instance.
     */
    public AppContent(boolean isPreview, AppContainer appContainer, State sessionState, ErrorMessages navigation) {
        this.mode = 1;
        this.isPreview = isPreview;
        this.viewModel = appContainer;
        this.sessionState = sessionState;
        this.navigation = navigation;
    }
}
