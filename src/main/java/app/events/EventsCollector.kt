package app.events

/** The collector that shows each ApiException of a flow as a snackbar (CollectEventsLambda's name for it). */
typealias EventsCollector = app.productdetail.ApiErrorHandler
