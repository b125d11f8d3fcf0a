// Library names layer: R8's names in package l = androidx.appcompat.widget. DropDownListView (`l.T_2`) is package-private
// in appcompat: written here with the members that app/runtime/TaskRunner.kt uses; Toolbar's menu view and the menu
// view's presenter are private fields, read through reflection.
package l

import android.content.Context
import android.widget.ListView
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import libnames.callDeclared
import libnames.declaredField

/** DropDownListView: `V` = its pending hover-resolving runnable; drawableStateChanged() refreshes its selector. */
open class T_2(context: Context) : ListView(context) {
    @JvmField var V: Runnable? = null

    public override fun drawableStateChanged() = super.drawableStateChanged()
}

/** ActionMenuPresenter (package-private in appcompat), known by its base class. */
typealias j_2 = BaseMenuPresenter

/** `toolbar.K` = its menu view; `menuView.f0` = the menu view's presenter; `presenter.k()` = showOverflowMenu(). */
val Toolbar.K: ActionMenuView? get() = declaredField(this, Toolbar::class.java, "mMenuView")
val ActionMenuView.f0: j_2? get() = declaredField(this, ActionMenuView::class.java, "mPresenter")
fun j_2.k(): Boolean = callDeclared(this, javaClass, "showOverflowMenu", arrayOf()) as Boolean

/** `l.H0_2`: a CameraX image reader proxy (ImageReaderProxy, A.e0_2) merged into package l. */
open class H0_2 : A.e0_2
