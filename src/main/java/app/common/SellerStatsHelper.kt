package app.common

/** The seller rows' language picker (`pick(tk, ru, en, tr)`): the app's strings, which pick by the session's language. */
typealias SellerStatsHelper = app.dice.ErrorMessages
