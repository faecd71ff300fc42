/*
 * Looks up a value in IntentConstants for the held context each time it is invoked; switch 0
 * selects PRIMARY and any other value selects SECONDARY.
 */
package app.data

import android.content.Context
import app.support.IntentConstants
import kotlin.jvm.internal.Lambda

class ContextSupplier(val context: Context,switch:Int):Lambda<Any>(0),() -> Any {
    val switchId:Int = switch
    override fun invoke(): Any {
        return when(switchId){
            0->{
                IntentConstants.get(context, NumberDialog.PRIMARY)
            }
            else->{
                IntentConstants.get(context, NumberDialog.SECONDARY)
            }
        }
    }
}
