/*
 * Maps a view and its current values, given a host, to a ViewValues result.
 */
package app.transition;

import viewdata.ViewValues;

import android.view.View;

public interface ViewValueMapper {

    ViewValues mapValues(View view, ViewValues values, ContextHost host);
}
