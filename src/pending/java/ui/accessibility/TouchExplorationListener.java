/*
 * When touch exploration changes, updates the accessibility importance of the host ActionHandler's
 * parent view, but only if its text field exists and takes no input. The parent view is not
 * important for accessibility while exploration is on, and important when it is off. Equality and
 * hash follow the host, so two listeners for the same host count as equal.
 */
package ui.accessibility;

import app.tasks.runnable.ErrorInfo;

import views.ActionScope;

import textinput.ActionHandler;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import java.util.WeakHashMap;

/* While touch exploration is on, a text field that takes no input has its view hidden from accessibility */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener
{
	public final ErrorInfo host;

	public TouchExplorationListener(final ErrorInfo host)
	{
		super();
		this.host = host;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (this ==  o)
			return true;

		if (!(o instanceof TouchExplorationListener))
			return false;

		return this.host.equals(((TouchExplorationListener) o).host);
	}

	@Override
	public final int hashCode()
		{ return this.host.hashCode(); }

	@Override
	public final void onTouchExplorationStateChanged(final boolean enabled)
	{
		final ActionHandler handler = (ActionHandler)this.host.parent;
		final TextView textView = handler.textView;
		// A missing text field, or one that accepts input, leaves the parent view unchanged.
		if (textView == null || textView.getInputType() != InputType.TYPE_NULL)
			return;

		final View parentView = handler.parentView;
		final int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
		final WeakHashMap viewMap = ActionScope.viewMap;
		parentView.setImportantForAccessibility(importance);
	}
}
