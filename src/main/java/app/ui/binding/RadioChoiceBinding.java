/*
 * Holds a title, a subtitle, a divider and eight radio buttons split over two RadioGroups, all
 * handed to the constructor. Unlike the other bindings here it has no bind or inflate, so the
 * caller must find every view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioChoiceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Typed as plain View, so any kind of view can serve as the divider.
   */
  public final View divider;

  public final AppCompatRadioButton radioOne;

  public final AppCompatRadioButton radioTwo;

  public final AppCompatRadioButton radioThree;

  public final AppCompatRadioButton radioFour;

  public final AppCompatRadioButton radioFive;

  public final AppCompatRadioButton radioSix;

  public final AppCompatRadioButton radioSeven;

  public final AppCompatRadioButton radioEight;

  /**
   * The layout decides which buttons belong to which group. A RadioGroup makes its buttons
   * exclusive only within itself, so each of the two groups can have its own checked button.
   */
  public final RadioGroup groupOne;

  public final RadioGroup groupTwo;

  /**
   * Every reference is stored as passed, with no null check.
   */
  public RadioChoiceBinding(
      ConstraintLayout root,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      View divider,
      AppCompatRadioButton radioOne,
      AppCompatRadioButton radioTwo,
      AppCompatRadioButton radioThree,
      AppCompatRadioButton radioFour,
      AppCompatRadioButton radioFive,
      AppCompatRadioButton radioSix,
      AppCompatRadioButton radioSeven,
      AppCompatRadioButton radioEight,
      RadioGroup groupOne,
      RadioGroup groupTwo) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
