// Library names layer: R8's name g.a_2 = an R8-merged class of androidx.activity.result.contract.ActivityResultContracts;
// its one use left is kind 0, decompiled as `false` = GetMultipleContents.
package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class a_2 private constructor(private val contract: ActivityResultContract<Any?, Any?>) : ActivityResultContract<Any?, Any?>() {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Boolean) :
        this(ActivityResultContracts.GetMultipleContents() as ActivityResultContract<Any?, Any?>)

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)
}
