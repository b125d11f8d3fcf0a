// Library names layer: R8's names in package W1 = androidx.core.view. `W1.v_2.a` = ViewCompat's accessibility delegate
// field (a private static, set on first use to View's mAccessibilityDelegate field).
package W1

import android.view.View
import androidx.core.view.ViewCompat
import java.lang.reflect.Field

object v_2 {
    val a: Field
        get() = ViewCompat::class.java.getDeclaredField("sAccessibilityDelegateField").apply { isAccessible = true }.get(null) as Field?
            ?: View::class.java.getDeclaredField("mAccessibilityDelegate")
}
