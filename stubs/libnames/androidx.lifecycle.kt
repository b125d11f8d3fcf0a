// Library names layer: R8's names in package androidx.lifecycle (lifecycle-viewmodel).
// Java: androidx.lifecycle.c0_2 -> androidx.lifecycle.ViewModel; androidx.lifecycle.e0_2 -> ViewModelProvider.Factory
//   (its create(Class) was R8's a(Class)); W_2.k(vm) stays.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** `W_2.k(vm)` = `ViewModelKt.getViewModelScope(vm)`. */
object W_2 {
    @JvmStatic fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
