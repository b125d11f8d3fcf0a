/*
 * Coroutine body that resets per-user notification state in the "tm_notify" SharedPreferences.
 * When allowed, it also asks for the POST_NOTIFICATIONS runtime permission through the launcher
 * supplied by AppContent. invoke builds a fresh instance through create and runs invokeSuspend
 * directly. The body has no suspension points and returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;

import tm.market.data.Session;
import tm.market.data.User;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotificationSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public final State sessionState;

    public NotificationSetup(Context context, androidx.activity.result.ActivityResultLauncher permissionLauncher, State sessionState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.sessionState = sessionState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation; the captured context,
        // launcher and session state are shared.
        return new NotificationSetup(this.context, this.permissionLauncher, this.sessionState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotificationSetup notificationSetup = (NotificationSetup) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notificationSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U4.a_2.e(result);
        Context context = this.context;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("tm_notify", 0);
        List tabs = MainTabs.tabs;
        User user = ((Session) this.sessionState.getValue()).getUser();
        // No user maps to -1, while an absent "uid" reads as -2. A first run with no user
        // therefore still writes uid -1. Example: stored uid 5, new user 7 gives uid 7, lastId -1,
        // chatUnread 0.
        long id = user != null ? user.getId() : -1L;
        // Reset the stored notification state when the signed-in user changes
        if (sharedPreferences.getLong("uid", -2L) != id) {
            sharedPreferences.edit().putLong("uid", id).putLong("lastId", -1L).putInt("chatUnread", 0).apply();
        }
        // Asks at most once: only when logged in, on API 33 or higher, when the permission is not granted
        // for POST_NOTIFICATIONS and "asked" is not yet set.
        if (((Session) this.sessionState.getValue()).isLoggedIn() && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0 && !sharedPreferences.getBoolean("asked", false)) {
            // The flag is written before launching, so it stays set whatever answer the permission
            // dialog returns.
            sharedPreferences.edit().putBoolean("asked", true).apply();
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
