/*
 * Creates a view model from a numeric kind: kind 0 yields DefaultViewModel, 1 a StateViewModel
 * built with true, 2 throws, and any other kind is built by ViewModelCreator. The KClass overload
 * turns the class into a Java class and passes it to the Class-with-extras overload, which drops
 * the extras and calls the one-argument create.
 */
package app.viewmodel.factory

import androidx.lifecycle.UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.l7Kl1QHhNUhlP
import app.dispatch.holder.CreationExtras
import kotlin.reflect.KClass
import state.StateViewModel
import viewmodelsupport.ClassMapping
import app.clean.intent.ViewModelCreator

// One factory class serves several kinds of view model, selected by kind
open class ViewModelFactory(val kind: Int) :UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh_2 {
  companion object {
    @JvmField
    var instance: ViewModelFactory? = null
  }
  override fun create(modelClass: Class<*>): ViewModel {
    return when (kind) {
      0 -> {
        DefaultViewModel()
      }
      1 -> {
        StateViewModel(true)
      }
      2 -> {
        throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
      }
      else -> {
        // Only this branch uses modelClass; the other kinds ignore which class was requested.
        ViewModelCreator.createViewModel(modelClass)
      }
    }
  }
  /**
   * Final, so subclasses cannot change this routing.
   */
  final override fun create(modelClass: KClass<*>, extras: CreationExtras): ViewModel {
    return when (kind) {
      0 -> {
        create(ClassMapping.toJava(modelClass), extras)
      }
      1 -> {
        create(ClassMapping.toJava(modelClass), extras)
      }
      2 -> {
        l7Kl1QHhNUhlP()
      }
      else -> {
        create(ClassMapping.toJava(modelClass), extras)
      }
    }
  }
  /**
   * Extras are never read; every kind ends in the one-argument create.
   */
  override fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel  {
    return when (kind) {
      0 -> {
        create(modelClass)
      }
      1 -> {
        create(modelClass)
      }
      2 -> {
        // For kind 2 this call throws UnsupportedOperationException, so the following line is not
        // reached.
        create(modelClass)
        null!!
      }
      else -> {
        create(modelClass)
      }
    }
  }
}
