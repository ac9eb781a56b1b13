/*
 * Adds a text view with the given string resource beside a list and sets it as the list's empty
 * view, which the list shows when its adapter has no items.
 */
package com.ralnenex.baseframework.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

public class EmptyViews {
	public static TextView createEmptyView(final Context ctx,final ListView list,final int resText) {
		// The list must already have a ViewGroup parent.
		TextView emptyView = new TextView(ctx);
		((ViewGroup) list.getParent()).addView(emptyView);
		emptyView.setText(resText);
		list.setEmptyView(emptyView);
		return emptyView;
	}
}
