// The product list's filter under the names SearchResultsSection reads it by: its label is the query, its value the sort key.
package app.home

import app.search.ListFilter

val ListFilter.label: String get() = query
val ListFilter.value: String? get() = sort
