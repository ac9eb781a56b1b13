/*
 * View holder that caches one word row's widgets and the row's current list position.
 */
package com.galdaro.ralnenex.proencet6.word;

import android.widget.Button;
import android.widget.TextView;

public class WordItemTag {
	public TextView wordName;
	public TextView wordMean;
	public Button favorButton;
	public Button knowButton;
	public int position;
}
