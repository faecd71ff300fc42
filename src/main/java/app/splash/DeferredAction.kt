/*
 * Runs one deferred zero-argument action on a bound receiver, chosen by kind: launching a media or
 * storage request's launcher on new enough platforms, clicking a button, or restarting a file
 * view's loader. Every branch returns Unit. Equality and hashing use the receiver, owner class,
 * member name, signature, flag and halved arity, not kind.
 */
package app.splash

import access.MediaAccessRequest
import access.StorageAccessRequest
import android.os.Build
import app.support.StringDecoder
import com.google.android.material.button.MaterialButton
import com.dramevio.rich.filemanager.custom.FileView
import functions.ResultSupplier
import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/** Function reference bound to [receiver]; [kind] selects the call made by [invoke]. */
class DeferredAction(
    arity: Int,
    @JvmField val kind: Int,
    @JvmField val ownerClass: Class<*>,
    @JvmField val receiver: Any?,
    @JvmField val memberName: String,
    @JvmField val signature: String,
) : ResultSupplier, FunctionBase<Any?>, Serializable {

    @JvmField
    val flag: Boolean = false

    /**
     * Halves the constructor's arity by shifting; for example, 5 becomes 2 and 1 becomes 0.
     */
    @JvmField
    val referenceArity: Int = arity shr 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeferredAction) return false
        return flag == other.flag && referenceArity == other.referenceArity && receiver == other.receiver && ownerClass == other.ownerClass && memberName == other.memberName && signature == other.signature
    }

    /**
     * Always reports zero parameters, matching invoke, whatever arity was passed in.
     */
    override val arity: Int
        get() = 0

    override fun hashCode(): Int {
        var result = (receiver?.hashCode() ?: 0) * 31
        result = ((ownerClass.hashCode() + result) * 31 + memberName.hashCode()) * 31
        result = (result + signature.hashCode()) * 31
        // 1231 and 1237 are the standard Boolean hash codes for true and false, so a false flag
        // adds 1237.
        result = (result + (if (flag) 1231 else 1237)) * 961 + referenceArity
        return result
    }

    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                val request = receiver as MediaAccessRequest
                // Below API 33 nothing is launched, and a null launcher is skipped by the safe
                // call.
                if (Build.VERSION.SDK_INT >= 33) {
                    request.launcher?.launch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                unit
            }
            1 -> {
                (receiver as MaterialButton).performClick()
                unit
            }
            2 -> {
                val view = receiver as FileView
                // The loading flag is cleared before the loader is asked to load again with a null
                // argument.
                view.loading = false
                view.loader.load(null)
                unit
            }
            else -> {
                val request = receiver as StorageAccessRequest
                // Below API 30 this branch does nothing but return Unit.
                if (Build.VERSION.SDK_INT >= 30) {
                    request.launcher?.launch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                unit
            }
        }
    }

    override fun toString(): String = Reflection.renderLambdaToString(this)
}
