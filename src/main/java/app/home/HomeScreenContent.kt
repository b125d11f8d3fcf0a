/*
 * Draws either the home feed or the search screen from one callable object, chosen by kind, which
 * the two public constructors set to 0 or 1 because the primary constructor is private. Each
 * constructor packs its arguments into the shared untyped fields, and a casts them back, so every
 * field must hold what the constructor for its kind put there, or the casts throw. For kind 0, a
 * passes the refreshing flag, the view model's refresh reference and a HomeListContent body to
 * v0.g_2.a. For kind 1, it lays out one column with the search field, an optional recent-search
 * block and one row per suggestion. Click and change handlers are stored through composer and
 * reused until a change check over their inputs reports true.
 */
package app.home

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction

import b0.h0_2
import b0.o0
import b0.p0
import b0.r0

import common.ComposerStrings

import homeactions.HomeLambda

import kotlin.reflect.KFunction

import libnames.asFunction

import app.chat.ui.AppRouter

import app.home.ui.b4_2
import app.home.ui.z4

import app.network.AppContainer
import search.NavigatorLambda

import searchfield.StateLambda
import searchfield.SubmitSearchAction

import searchhistory.HistoryClickAction
import searchhistory.HistoryRemoveAction
import searchhistory.SearchHistorySingletons
import searchhistory.StringsLabelLambda

import searchtexts.StringsTextLambda

import suggest.SuggestionClickAction

import t0.E4_2
import t0.T1_2
import t0.X2_2
import t0.b2_2

import theme.ThemeColors

import tm.market.data.HomeResponse

import x0.*
import x0.N0_2
import x0.f0_2
import J0.K

/**
 * Shared composable body: kind 0 draws the home feed, kind 1 the search screen.
 * The untyped fields hold different values depending on the kind.
 */
class HomeScreenContent private constructor(
    val kind: Int,
    val viewModelOrFocusRequester: Any,
    val contentStateOrKeyboard: Any,
    val searchController: AppContainer,
    val navigator: AppRouter,
    val searchText: x0.V_2,
    val strings: ComposerStrings,
    val refreshingOrHistory: N0_2,
    val listStateOrSuggestions: Any
) : h5.f_2 {

    /**
     * Search form, kind 1: focusRequester goes to viewModelOrFocusRequester, keyboardController to
     * contentStateOrKeyboard, history to refreshingOrHistory and suggestions to
     * listStateOrSuggestions, which is what the kind-1 branch of a casts them back to.
     */
    constructor(
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController,
        searchController: AppContainer,
        navigator: AppRouter,
        searchText: x0.V_2,
        strings: ComposerStrings,
        history: x0.V_2,
        suggestions: x0.V_2
    ) : this(
        1,
        focusRequester,
        keyboardController,
        searchController,
        navigator,
        searchText,
        strings,
        history,
        suggestions
    )

    /**
     * Home form, kind 0: the argument order differs from the slot order, so contentState lands in
     * the second slot and refreshing in refreshingOrHistory, where a reads it as a Boolean.
     */
    constructor(
        searchController: AppContainer,
        viewModel: HomeViewModel,
        navigator: AppRouter,
        refreshing: x0.N0_2,
        listState: LazyListState,
        searchText: x0.V_2,
        strings: ComposerStrings,
        contentState: x0.N0_2
    ) : this(
        0,
        viewModel,
        contentState,
        searchController,
        navigator,
        searchText,
        strings,
        refreshing,
        listState
    )

    /**
     * Both kinds return Unit. data must be a HomeResponse for kind 0 and an h0_2 for kind 1, and
     * only kind 1 reads flagsArg, which must then be a non-null Number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(data: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Marker compared by identity with composer.K() results; meeting it means no handler is
        // stored yet, so one is built even when every change check is false.
        val empty = x0.l_2.a
        // Any kind other than 0 takes the search branch, but the constructors never set a value
        // other than 0 or 1.
        when (kind) {
            0 -> {
                val response = data as HomeResponse
                val composer = composerArg as x0.p_2
                composer.U(44869037)
                // Combined with the view model and navigator checks through `or` rather than `||`,
                // so every composer.h call runs even after one has returned true.
                val searchControllerChanged = composer.h(searchController)
                val viewModel = viewModelOrFocusRequester as HomeViewModel
                val openSearchNeedsReset = (
                        searchControllerChanged
                                or composer.h(viewModel)
                                or composer.h(navigator)
                        )
                // The stored HomeLambda is kept while none of its three inputs report a change;
                // otherwise a new one is built with the current values and passed to composer.e0,
                // so the handler never keeps a stale controller, view model or router.
                var rememberedLambda = composer.K()
                if (openSearchNeedsReset || rememberedLambda === empty) {
                    rememberedLambda = HomeLambda(searchController, viewModel, navigator, 2)
                    composer.e0(rememberedLambda)
                }
                // The stored value is cast without a check, so this position must only ever hold
                // the HomeLambda built just above.
                val openSearch = rememberedLambda as h5.c_2
                composer.p(false)

                // In kind 0 this slot holds the refreshing flag from the home constructor; reading
                // it as Boolean fails if the search constructor was used.
                val isRefreshing = refreshingOrHistory.value as Boolean
                composer.U(44875113)
                val refreshNeedsReset = composer.h(viewModel)
                var rememberedFunctionRef1 = composer.K()
                if (refreshNeedsReset || rememberedFunctionRef1 === empty) {
                    // A bound reference; keeping it while the view model is unchanged passes the
                    // same object to v0.g_2.a on each call, instead of a new reference every time.
                    rememberedFunctionRef1 = viewModel::refresh
                    composer.e0(rememberedFunctionRef1)
                }
                val refresh = rememberedFunctionRef1 as KFunction<Any?>
                composer.p(false)

                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                val listState = listStateOrSuggestions as LazyListState
                // Comes from the second slot because the home constructor put contentState there,
                // not the keyboard controller.
                val contentState = contentStateOrKeyboard as N0_2
                // HomeListContent receives the decoded response together with openSearch and
                // contentState, so the list body sees the same handler and state that were stored
                // or read above.
                v0.g_2.a(
                    isRefreshing, refresh as h5.a_2, fill, null, null, null,
                    F0.g_2.b(
                        77098765,
                        HomeListContent(
                            listState, response, navigator, searchText, strings,
                            viewModel, searchController, openSearch, contentState
                        ),
                        composer
                    ),
                    composer, 1573248
                )
                // Returning here keeps the kind-0 path from falling into the search branch's
                // composer calls.
                return Unit
            }
            else -> {
                val padding = data as h0_2
                val composer = composerArg as x0.p_2
                // Throws if flagsArg is null or not a Number, so kind 1 always needs a flags
                // argument.
                val flags = (flagsArg as Number).toInt()
                val centerVertically: J0.h_2 = J0.b_2.U
                // Only when bits 1 and 2 are both clear is composer.f(padding) consulted, adding 4
                // or 2. Example: flags 0 with f true gives 4; flags 2 is kept as 2.
                val changedFlags = if ((flags and 6) == 0) {
                    flags or (if (composer.f(padding)) 4 else 2)
                } else {
                    flags
                }
                // Example: flags 18 keeps 18 (18 and 6 is 2), 18 and 0x13 is 18, so if
                // composer.B() is true only composer.O() runs and nothing below is drawn. Flags 4
                // gives 4 and always draws.
                if ((changedFlags and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // This one base modifier is the starting point for every child modifier below;
                    // none is derived from another child's modifier.
                    val modifier = J0.n_2.K
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                    // The same 12f feeds the column arrangement, the spacer beside each icon and
                    // the suggestion row padding, so changing it moves all three together.
                    val spacing = 12f
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(paddedModifier, spacing)
                    val focusRequester = viewModelOrFocusRequester as FocusRequester
                    val keyboardController = contentStateOrKeyboard as SoftwareKeyboardController
                    val suggestions: N0_2 = listStateOrSuggestions as x0.V_2
                    // The policy, hash, locals and materialized modifier are read before
                    // composer.Y(); after the l or h0 branch they are applied in the order f, e,
                    // g, d from i1.j_2, and each row below repeats this sequence.
                    val columnPolicy = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: f0_2 = composer.m()
                    val materializedColumn = J0.a_2.c(columnModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.V(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = i1.j_2.e
                    x0.d_2.V(setLocals, columnLocals, composer)
                    val setHash = i1.j_2.g
                    // The hash setter runs only when composer.O is true or the value from
                    // composer.K() differs from columnHash; the other three setters run on every
                    // call.
                    if (composer.O || composer.K() != columnHash) {
                        A.e_2.r(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.V(setModifier, materializedColumn, composer)

                    val text = searchText.value as String
                    // Takes the full-width modifier and binds focusRequester to it, so the focus
                    // requester stored in the first slot reaches the text field.
                    val fieldModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        focusRequester
                    )
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
                    composer.U(1935087277)
                    // keyboardController is checked with f while the controller and navigator use
                    // h; with `or`, all three checks always run.
                    val searchNeedsReset = (
                            composer.f(keyboardController)
                                    or composer.h(searchController)
                                    or composer.h(navigator)
                            )
                    var rememberedSearch = composer.K()
                    if (searchNeedsReset || rememberedSearch === empty) {
                        // Receives searchText itself rather than the text read above, so it sees
                        // the field's value at submit time, not the value from when it was built.
                        rememberedSearch = SubmitSearchAction(searchText, keyboardController, searchController, navigator)
                        composer.e0(rememberedSearch)
                    }
                    val onSearch = rememberedSearch as h5.c_2
                    composer.p(false)
                    // The stored handler reaches KeyboardActions only through asFunction, so a
                    // handler rebuilt above takes effect in the same call.
                    val keyboardActions = KeyboardActions(onSearch = asFunction(onSearch))
                    composer.U(1935072300)
                    var rememberedChange = composer.K()
                    // There is no change check here: once stored, this StateLambda keeps the
                    // searchText it was first built with, even if this object is later rebuilt
                    // with another one.
                    if (rememberedChange === empty) {
                        rememberedChange = StateLambda(12, searchText)
                        composer.e0(rememberedChange)
                    }
                    val onValueChange = rememberedChange as h5.c_2
                    composer.p(false)
                    // Gets the current text, the stored change handler, the focus-bound modifier,
                    // the search keyboard options and actions, SearchHistorySingletons.fieldIcon,
                    // and two blocks built from strings and navigator.
                    X2_2.a(
                        text, onValueChange, fieldModifier, false, false, null, null,
                        F0.g_2.b(-863990803, StringsTextLambda(strings, 6), composer),
                        SearchHistorySingletons.fieldIcon,
                        F0.g_2.b(760229035, NavigatorLambda(6, navigator), composer),
                        null, null, null, false, null,
                        keyboardOptions, keyboardActions, true, 0, 0, null, null,
                        composer, 918552624, 12779520, 8158328
                    )
                    // Used both for the spacer below the field and for the padding of the header
                    // and of every row.
                    val gap = 4f
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, gap), composer)

                    // Matched by composer.p(false) after the history block, so this pair brackets
                    // the block whether or not its condition holds.
                    composer.U(1935092915)
                    // The history block needs isBlank to hold for the current text and a
                    // non-empty history list. If either fails, only suggestions follow the spacer.
                    if ((searchText.value as String).isBlank() && !(refreshingOrHistory.value as List<*>).isEmpty()) {
                        // Full-width header modifier with padding set from gap and 8f; the last
                        // argument is passed as it stands.
                        val headerModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            gap, 8f, 0.0f, 0.0f, 12
                        )
                        // Each header and row policy is built from b0.j_2.a and centerVertically
                        // with the same flag value, so header and rows lay out alike.
                        val headerPolicy: p0 = o0.b(b0.j_2.a, centerVertically, composer, 48)
                        val headerHash = composer.P
                        val headerLocals: f0_2 = composer.m()
                        val materializedHeader = J0.a_2.c(headerModifier, composer)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(setMeasurePolicy, headerPolicy, composer)
                        x0.d_2.V(setLocals, headerLocals, composer)
                        if (composer.O || composer.K() != headerHash) {
                            A.e_2.r(headerHash, composer, headerHash, setHash)
                        }
                        x0.d_2.V(setModifier, materializedHeader, composer)
                        val title = strings.recentSearches
                        val titleWeight = FontWeight.Bold
                        val rowScope = r0.a
                        // The title is bold and gets rowScope.b with weight 1.0f, which pushes the
                        // clear control to the end of the header.
                        E4_2.b(
                            title, rowScope.b(modifier, 1.0f, true), 0L, 0L, titleWeight, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 196608, 0, 131036
                        )
                        composer.U(-1827269906)
                        // Only searchController is checked, because the stored value is a
                        // reference bound to that controller and nothing else.
                        val clearNeedsReset = composer.h(searchController)
                        var rememberedClear = composer.K()
                        if (clearNeedsReset || rememberedClear === empty) {
                            rememberedClear = searchController::clearSearches
                            composer.e0(rememberedClear)
                        }
                        val clearSearches = rememberedClear as KFunction<Any?>
                        composer.p(false)
                        // The clear reference is cast to h5.a_2 and paired with a label from
                        // StringsLabelLambda(strings, 3).
                        b2_2.l(
                            clearSearches as h5.a_2, null, false, null, null, null,
                            F0.g_2.b(1629651696, StringsLabelLambda(strings, 3), composer),
                            composer, 805306368, 510
                        )
                        // Closes the header row opened by composer.Y() above, before any history
                        // row starts.
                        composer.p(true)

                        // Reads the same slot the condition above tested, as an unchecked
                        // List<String>; a non-String element throws when it is assigned to query.
                        for (query in refreshingOrHistory.value as List<String>) {
                            val itemModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                            composer.U(-1827264269)
                            // Including query means a row whose text changes gets a new click
                            // handler, not the one built for the earlier string.
                            val itemNeedsReset = (
                                    composer.f(query)
                                            or composer.f(keyboardController)
                                            or composer.h(searchController)
                                            or composer.h(navigator)
                                    )
                            var rememberedClick = composer.K()
                            if (itemNeedsReset || rememberedClick === empty) {
                                // Unlike the suggestion handler, this one also gets searchText, so
                                // a history click has access to the field's state.
                                rememberedClick = HistoryClickAction(
                                    query, searchText, keyboardController, searchController, navigator
                                )
                                composer.e0(rememberedClick)
                            }
                            val onClick = rememberedClick as h5.a_2
                            composer.p(false)
                            // The click handler is attached to the full-width modifier before
                            // padding, so the whole row reacts to a tap, not just the text.
                            val rowModifier = androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.a_2.f(itemModifier, false, null, null, onClick, 7),
                                gap, 0.0f, 0.0f, 0.0f, 14
                            )
                            val rowPolicy: p0 = o0.b(b0.j_2.a, centerVertically, composer, 48)
                            val rowHash = composer.P
                            val rowLocals: f0_2 = composer.m()
                            val materializedRow = J0.a_2.c(rowModifier, composer)
                            val rowFactory = i1.j_2.b
                            composer.Y()
                            if (composer.O) {
                                composer.l(rowFactory)
                            } else {
                                composer.h0()
                            }
                            x0.d_2.V(i1.j_2.f, rowPolicy, composer)
                            x0.d_2.V(i1.j_2.e, rowLocals, composer)
                            val rowSetHash = i1.j_2.g
                            if (composer.O || composer.K() != rowHash) {
                                A.e_2.r(rowHash, composer, rowHash, rowSetHash)
                            }
                            x0.d_2.V(i1.j_2.d, materializedRow, composer)
                            // The history icon is built once and cached
                            var historyIcon = b4_2.a
                            // b4_2.a is a shared static slot: the first row that finds it null
                            // builds the vector, and every later row and later call reuses that
                            // value.
                            if (historyIcon == null) {
                                val builder = W0.e_2(
                                    "Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                                )
                                val iconFill = Q0.V_2(Q0.v_2.b)
                                val path = c.k_2.e(13.0f, 3.0f)
                                path.c(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                                path.f(1.0f, 12.0f)
                                path.g(3.89f, 3.89f)
                                path.g(0.07f, 0.14f)
                                path.f(9.0f, 12.0f)
                                path.f(6.0f, 12.0f)
                                path.c(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                                path.k(7.0f, 3.13f, 7.0f, 7.0f)
                                path.k(-3.13f, 7.0f, -7.0f, 7.0f)
                                path.c(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                                path.g(-1.42f, 1.42f)
                                path.b(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                                path.c(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                                path.k(-4.03f, -9.0f, -9.0f, -9.0f)
                                path.a()
                                path.h(12.0f, 8.0f)
                                path.m(5.0f)
                                path.g(4.25f, 2.52f)
                                path.g(0.77f, -1.28f)
                                path.g(-3.52f, -2.09f)
                                path.f(13.5f, 8.0f)
                                path.a()
                                // The path is handed to the builder only after every segment above
                                // has been added, and builder.b() runs after that, so the stored
                                // vector holds all of them.
                                W0.e_2.a(builder, path.a, iconFill)
                                historyIcon = builder.b()
                                b4_2.a = historyIcon
                            }
                            // The tint is read again for each row instead of once for the block.
                            val tint = ThemeColors.iconTint(composer)
                            T1_2.b(
                                historyIcon, null, androidx.compose.foundation.layout.d_2.o(modifier, 18f),
                                tint, composer, 432, 0
                            )
                            b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifier, spacing), composer)
                            // The query text gets the same weight 1.0f as the title, so the remove
                            // control stays at the row's end however long the text is.
                            E4_2.b(
                                query, rowScope.b(modifier, 1.0f, true), 0L, 0L, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, composer, 0, 3120, 120828
                            )
                            composer.U(244636978)
                            // Keyed on the controller and the query only; a handler is reused
                            // across rows only if both are unchanged.
                            val removeNeedsReset = composer.h(searchController) or composer.f(query)
                            var rememberedRemove = composer.K()
                            if (removeNeedsReset || rememberedRemove === empty) {
                                rememberedRemove = HistoryRemoveAction(searchController, query, 0)
                                composer.e0(rememberedRemove)
                            }
                            val onRemove = rememberedRemove as h5.a_2
                            composer.p(false)
                            // The remove control takes the stored HistoryRemoveAction and a label
                            // from StringsTextLambda(strings, 7).
                            b2_2.g(
                                onRemove, null, false, null,
                                F0.g_2.b(-108963650, StringsTextLambda(strings, 7), composer),
                                composer, 196608, 30
                            )
                            // Closes this history row, so each query's row holds exactly its icon,
                            // spacer, text and remove control.
                            composer.p(true)
                        }
                    }
                    // Closes the group opened before the history condition; it runs even when the
                    // block was skipped.
                    composer.p(false)

                    // The suggestion group is always drawn, also under the history block; an empty
                    // list gives no rows but keeps this U and its closing p(false).
                    composer.U(1935134412)
                    for (suggestion in suggestions.value as List<String>) {
                        val itemModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        composer.U(-1827237047)
                        // suggestion is part of the check, so a row whose text changes gets a new
                        // SuggestionClickAction.
                        val suggestionNeedsReset = (
                                composer.f(keyboardController)
                                        or composer.h(searchController)
                                        or composer.h(navigator)
                                        or composer.f(suggestion)
                                )
                        var rememberedClick = composer.K()
                        if (suggestionNeedsReset || rememberedClick === empty) {
                            // Unlike the history handler, this one does not get searchText, only
                            // the suggestion string itself.
                            rememberedClick = SuggestionClickAction(
                                suggestion, keyboardController, searchController, navigator, 3
                            )
                            composer.e0(rememberedClick)
                        }
                        val onClick = rememberedClick as h5.a_2
                        composer.p(false)
                        // Padding here uses a_2.l with gap and spacing, not the a_2.o form used
                        // for history rows.
                        val rowModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.f(itemModifier, false, null, null, onClick, 7),
                            gap, spacing
                        )
                        val rowPolicy: p0 = o0.b(b0.j_2.a, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals: f0_2 = composer.m()
                        val materializedRow = J0.a_2.c(rowModifier, composer)
                        val rowFactory = i1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(rowFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(i1.j_2.f, rowPolicy, composer)
                        x0.d_2.V(i1.j_2.e, rowLocals, composer)
                        val rowSetHash = i1.j_2.g
                        if (composer.O || composer.K() != rowHash) {
                            A.e_2.r(rowHash, composer, rowHash, rowSetHash)
                        }
                        x0.d_2.V(i1.j_2.d, materializedRow, composer)
                        // z4.a() is called once per row here; this code stores nothing for it,
                        // unlike the history icon.
                        val suggestionIcon = z4.a()
                        val tint = ThemeColors.iconTint(composer)
                        T1_2.b(
                            suggestionIcon, null, androidx.compose.foundation.layout.d_2.o(modifier, 18f),
                            tint, composer, 432, 0
                        )
                        b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifier, spacing), composer)
                        // No weight modifier is passed here, unlike the history text, so the text
                        // keeps its own width.
                        E4_2.b(
                            suggestion, null, 0L, 0L, null, 0L, null, null, 0L,
                            2, false, 1, 0, null, composer, 0, 3120, 120830
                        )
                        // Closes the row before the divider, so the divider is placed below the
                        // row inside the column, not inside the row.
                        composer.p(true)
                        // A divider follows every suggestion, including the last one.
                        b2_2.f(null, 0.0f, ThemeColors.dividerColor(composer), composer, 0, 3)
                    }
                    // Closes the suggestion group; the p(true) after it closes the column started
                    // before the search field.
                    composer.p(false)
                    composer.p(true)
                }
                // The search branch also returns Unit, including when composer.O() was the only
                // thing that ran.
                return Unit
            }
        }
    }
}
