/*
 * Holds a choice layout made of a title, a description, six radio buttons and a RadioGroup. Each
 * of these is reachable as a field under a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioGroupBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  /**
   * Each of the six buttons is exposed on its own, so callers can set the text or checked state of
   * one option without searching optionGroup by id.
   */
  public final AppCompatRadioButton radioOne;

  public final AppCompatRadioButton radioTwo;

  public final AppCompatRadioButton radioThree;

  public final AppCompatRadioButton radioFour;

  public final AppCompatRadioButton radioFive;

  public final AppCompatRadioButton radioSix;

  public final RadioGroup optionGroup;

  /**
   * Assigns all ten arguments in order. Swapping two radio parameters would silently swap the
   * option each field names.
   */
  public RadioGroupBinding(ConstraintLayout rootLayout,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo,
      AppCompatRadioButton radioThree, AppCompatRadioButton radioFour,
      AppCompatRadioButton radioFive, AppCompatRadioButton radioSix,
      RadioGroup optionGroup) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.optionGroup = optionGroup;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
