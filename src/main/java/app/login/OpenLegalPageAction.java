/*
 * Click action that opens a localized legal page through MainScreens.openLocalizedUrl and picks
 * the path by index: 0 opens the privacy page, and any other value opens the terms page. The
 * context, base url and ErrorMessages are captured at construction and passed on unchanged.
 */
package app.login;

import android.content.Context;

import app.dice.ErrorMessages;
import app.functions.Producer;
import app.home.ui.MainScreens;
import core.EffectDispatcher;

public final class OpenLegalPageAction implements Producer {
    public final int index;
    public final Context context;
    public final String url;
    public final ErrorMessages navigator;

    public OpenLegalPageAction(Context context, String url, ErrorMessages navigator, int index) {
        this.index = index;
        this.context = context;
        this.url = url;
        this.navigator = navigator;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                ErrorMessages navigator = this.navigator;
                MainScreens.openLocalizedUrl(this.context, this.url, navigator, "/privacy");
                break;

            // Every index other than 0, including negatives, takes this terms branch.
            default:
                navigator = this.navigator;
                MainScreens.openLocalizedUrl(this.context, this.url, navigator, "/terms");
                break;
        }
        return EffectDispatcher.INSTANCE;
    }
}
