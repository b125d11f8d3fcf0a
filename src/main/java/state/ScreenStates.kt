// App values that screens.LoginUiState reads under the package name state.
package state

/** The marketplace's dates are Ashgabat time. */
object DateSettings {
    @JvmField val timeZone: java.util.TimeZone = app.seller.ashgabatZone
}

/** A two-label button's state: [alternate] shows its second label (the shop's follow button: "following"). */
data class ToggleState(@JvmField val alternate: Boolean)
