package app.functions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.chat.ui.AppRouter
import app.home.ProductRowContent

/** The recently viewed row's cards: kind 0 of [ProductRowContent] (140 dp cards that open the product). */
fun LazyListScope.ScreenContentLambda(selected: MutableState<*>, go: AppRouter) = ProductRowContent(selected, go, 0).invoke(this)
