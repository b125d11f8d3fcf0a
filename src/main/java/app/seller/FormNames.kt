// The product form under the names the form bodies of MarketScreenLambda (kind 18, the category
// chooser) use: the view model's actions, the form, the screen state with its category choices.
package app.seller

typealias FormActions = ProductFormViewModel
typealias FormSchema = ProductForm
typealias FormUiState = EditState
typealias FormDefaults = MarketScreens
typealias DateFormats = MarketScreens
typealias ChatRouter = ReportViewModel
