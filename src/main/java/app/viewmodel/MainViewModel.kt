package app.viewmodel

/** The app-wide holder the settings and photo search screens read (its preferences and session). */
typealias MainViewModel = app.network.AppContainer
