/*
 * Holds a view taken from an ExpandableWidget, with an enabled flag starting at false and an
 * accessibility importance starting at 0.
 */
package views;

import android.view.View;

import com.google.android.material.expandable.ExpandableWidget;

public final class ViewState {

  public final View view;

  public boolean enabled = false;
  public int importantForAccessibility = 0;

  public ViewState(ExpandableWidget view) {
    // The cast throws ClassCastException if the widget is not also a View.
    this.view = (View) view;
  }
}
