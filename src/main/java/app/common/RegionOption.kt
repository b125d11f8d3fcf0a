package app.common

/** A region choice of the shop editor's region chips: the app's regions, by their server key. */
typealias RegionOption = app.dice.Region
