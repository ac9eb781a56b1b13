/*
 * Touch listener that dims an ImageButton's drawable to alpha 50 of 255 on press and restores it
 * to 255 on release or cancel.
 */
package com.ralnenex.baseframework.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

// Fades the button's drawable while it is pressed.
final class PressFadeListener implements View.OnTouchListener
{
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The cast requires the listener to be attached only to ImageButtons.
		final ImageButton button = (ImageButton)view;
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
		     button.getDrawable().setAlpha(50);
		     button.invalidate();
		}else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			button.getDrawable().setAlpha(255);
		    button.invalidate();
		}
		// Returning false leaves the event unconsumed, so the button's normal press and click
		// handling still runs.
		return false;
	}

}
