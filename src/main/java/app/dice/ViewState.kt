package app.dice

/** What a screen shows while it loads: [LoadingState], [LoadedState] with the data, or [ErrorResult]. */
sealed interface LoadState {
    companion object {
        @JvmField val INITIAL: ViewState<Nothing> = LoadingState
    }
}

sealed interface ViewState<out T> : LoadState

/** The loading state; callers also name it EmptyItemsState, Initial, InitialState and UiState.INITIAL. */
object LoadingState : EmptyItemsState

sealed interface EmptyItemsState : ViewState<Nothing> {
    companion object {
        @JvmField val INSTANCE: EmptyItemsState = LoadingState
    }
}

/** Loaded data; callers read it as data, items, value or detail. */
data class LoadedState<out T>(val data: T) : ViewState<T> {
    val items: T get() = data
    val value: T get() = data
    @JvmField val detail: T = data
}

typealias Loaded = LoadedState<*>
typealias ErrorState = ErrorResult
typealias Initial = LoadingState

class InitialState private constructor() {
    companion object {
        @JvmField val INSTANCE: ViewState<Nothing> = LoadingState
    }
}

object UiState {
    @JvmField val INITIAL: ViewState<Nothing> = LoadingState
}

object CartDefaults {
    @JvmField val EMPTY: ViewState<Nothing> = LoadingState
}

class DetailUiState private constructor() {
    class Loading private constructor() {
        companion object {
            @JvmField val INSTANCE: ViewState<Nothing> = LoadingState
        }
    }
}
