/*
 * Checks the three arguments of a page callback against the types expected for its action, and
 * always returns Unit.
 */
package app.filebrowser

import android.content.Context
import callbacks.Page
import androidx.fragment.app.FragmentManager

class ParamNullCheckFunction(val action: Int) : Page {
    // Only checks the argument types and that the required arguments are present
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        when (action) {
            0 -> {
                // Only a may be null; null or a wrong type in b or c throws.
                a as Int?
                b as List<*>
                c as Map<*, *>
            }

            1 -> {
                a as String?
                b as FragmentManager
                c as Context
            }
            else ->  {
                a as Int?
                b as List<*>
                c as Map<*, *>
            }
        }
        return Unit
    }
}
