package app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import tm.market.data.AndroidLatest

/** "Update" on the update offer: the system opens the new build's download address. */
fun openUpdate(context: Context, latest: AndroidLatest) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The holder of the update offer that renderAppUpdate dismisses it through. */
typealias MainViewModel = app.network.AppContainer
