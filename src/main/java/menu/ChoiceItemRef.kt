package menu

import android.view.Menu

/** A toolbar's menu (MenuBuilder) as menu callbacks are told about it. */
class ChoiceItemRef(@JvmField val menu: Menu?)
