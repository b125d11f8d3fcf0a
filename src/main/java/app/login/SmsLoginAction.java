/*
 * Click action for a pending SMS login that calls LoginViewModel.dismissPendingLogin with the
 * captured login. It passes false when index is 0 and true for any other index, so the index picks
 * between the two outcomes for the same pending login.
 */
package app.login;

import tm.market.data.PendingSmsLogin;

import app.functions.Producer;
import core.EffectDispatcher;

public final class SmsLoginAction implements Producer {
    public final int index;
    public final LoginViewModel handler;
    public final PendingSmsLogin login;

    public SmsLoginAction(LoginViewModel handler, PendingSmsLogin login, int index) {
        this.index = index;
        this.handler = handler;
        this.login = login;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                this.handler.dismissPendingLogin(this.login, false);
                break;
            default:
                this.handler.dismissPendingLogin(this.login, true);
                break;
        }
        return EffectDispatcher.INSTANCE;
    }
}
