// Library names layer: R8's names in package androidx.lifecycle (lifecycle-viewmodel).
// Java: androidx.lifecycle.c0_2 -> androidx.lifecycle.ViewModel; androidx.lifecycle.e0_2 -> ViewModelProvider.Factory
//   (its create(Class) was R8's a(Class)); W_2.k(vm) stays.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** `W_2.k(vm)` = `ViewModelKt.getViewModelScope(vm)`. */
object W_2 {
    @JvmStatic fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/**
 * `androidx.lifecycle.B_2` = LiveData as its post-value runnable reads it: `a` = the data lock, `f` = the pending value,
 * `B_2.k` = the "not set" mark, `j(value)` = setValue (members package-private or protected in LiveData).
 */
abstract class B_2 : LiveData<Any?>() {
    val a: Any get() = mDataLock
    var f: Any?
        get() = mPendingData
        set(value) {
            mPendingData = value
        }

    fun j(value: Any?) = setValue(value)

    companion object {
        @JvmField val k: Any = NOT_SET
    }
}
