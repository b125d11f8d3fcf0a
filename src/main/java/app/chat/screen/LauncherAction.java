/*
 * A Producer that launches an activity-result launcher with the input from u7.a(). All four kind
 * branches make the same call, so kind does not change what happens.
 */
package app.chat.screen;

import app.functions.Producer;

import app.cart.ui.u7;

public final class LauncherAction implements Producer {
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    public final int kind;

    public LauncherAction(androidx.activity.compose.ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    /**
     * Each call builds a fresh input through u7.a() and returns U4.z_2.a once launch has been
     * requested.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.launcher.launch(u7.a());
                return U4.z_2.a;
            case 1:
                this.launcher.launch(u7.a());
                return U4.z_2.a;
            case 2:
                this.launcher.launch(u7.a());
                return U4.z_2.a;
            default:
                this.launcher.launch(u7.a());
                return U4.z_2.a;
        }
    }
}
