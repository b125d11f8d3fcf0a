package app.main

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The end of one review photo upload (CartListBuilder mode 5, the review's photo picker): the upload no longer counts
 * in [uploading], and the stored URL, when the upload succeeded, joins the review's [images].
 */
class StateCallback(private val uploading: MutableIntState, @Suppress("unused") private val kind: Int, private val images: MutableState<*>) :
    (String?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(url: String?) {
        uploading.intValue = uploading.intValue - 1
        if (url != null) {
            val list = images as MutableState<List<Any>>
            list.value = list.value + url
        }
    }
}
