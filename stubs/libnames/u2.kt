// Library names layer: R8's names in package u2 = androidx.fragment.app. The members read here are private or
// package-private in the fragment library, reached through reflection.
package u2

import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import libnames.callDeclared
import libnames.declaredField

typealias j_2 = DialogFragment
typealias m_2 = Fragment
typealias y_2 = FragmentManager

/** `dialogFragment.D0` = its dismiss listener; `.L0` = its dialog. */
val DialogFragment.D0: DialogInterface.OnDismissListener get() = declaredField(this, DialogFragment::class.java, "mOnDismissListener")
val DialogFragment.L0: Dialog? get() = declaredField(this, DialogFragment::class.java, "mDialog")

/** `fragment.q0` = its animation info (null until needed); `fragment.l()` = ensureAnimationInfo(). */
val Fragment.q0: Any? get() = declaredField(this, Fragment::class.java, "mAnimationInfo")
fun Fragment.l(): Any = callDeclared(this, Fragment::class.java, "ensureAnimationInfo", arrayOf())!!

/** `manager.y(allowStateLoss)` = execPendingActions(allowStateLoss). */
fun FragmentManager.y(allowStateLoss: Boolean): Boolean =
    callDeclared(this, FragmentManager::class.java, "execPendingActions", arrayOf(Boolean::class.javaPrimitiveType!!), allowStateLoss) as Boolean
