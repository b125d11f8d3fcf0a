// The notifications' view model under the package name app.ui.list.ListItemContent imports it by.
package notifications

typealias NotificationsViewModel = app.notifications.NotificationsViewModel
