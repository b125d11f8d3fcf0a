// The app's services under the name the sign-in form reads the server setting by (environment.current.baseUrl).
package app.settings

typealias SettingsStore = app.network.AppContainer
