/*
 * Presses row buttons on the list screen and checks where the word ends up, both in the tabs and
 * in the database. Each test opens a new screen over the bundled words through WordListTest's
 * helpers, so row 0 of tab 0 is "abandon".
 */
package com.galdaro.ralnenex.proencet6;

import static com.galdaro.ralnenex.proencet6.WordListTest.list;
import static com.galdaro.ralnenex.proencet6.WordListTest.open;
import static com.galdaro.ralnenex.proencet6.WordListTest.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.galdaro.ralnenex.proencet6.config.ConfigSettings;
import com.galdaro.ralnenex.proencet6.util.SoundPlayer;
import com.galdaro.ralnenex.proencet6.word.WordItem;
import com.galdaro.ralnenex.proencet6.word.WordItemTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MarkWordTest {

	private static WordItemTag row(ProEnCET6ListActivity activity, int tab, int index) {
		// Idling first lets the ListView lay out its rows after the latest reload; otherwise
		// getChildAt could return a stale or missing row.
		ShadowLooper.idleMainLooper();
		return (WordItemTag) list(activity, tab).getChildAt(index).getTag();
	}

	@Test
	public void knowMovesTheWordToTheKnownTabAndBack() {
		ProEnCET6ListActivity activity = open();
		row(activity, 0, 0).knowButton.performClick();
		assertFalse(words(activity, 0).contains("abandon"));
		assertEquals("[abandon]", words(activity, 1).toString());
		assertEquals("abandon", activity.wordDbUtil.getKnownWords().get(0).getWord());

		// Switching to tab 1 makes currentTab 1, because onClick looks up a row's position in the
		// current tab's adapter.
		activity.tabs[1].performClick();
		row(activity, 1, 0).knowButton.performClick();
		assertTrue(words(activity, 0).contains("abandon"));
		assertTrue(words(activity, 1).isEmpty());
	}

	@Test
	public void favourPutsTheWordInTheFavouriteTabAndFlipsTheLabel() {
		ProEnCET6ListActivity activity = open();
		WordItemTag tag = row(activity, 0, 0);
		// The favour button's label follows the word's state: the favour text before the click and
		// the unfavour text after it.
		assertEquals(activity.getString(R.string.action_word_list_favor), tag.favorButton.getText().toString());
		tag.favorButton.performClick();
		assertEquals("[abandon]", words(activity, 2).toString());
		assertEquals(activity.getString(R.string.action_word_list_unfavor),
				row(activity, 0, 0).favorButton.getText().toString());
	}

	@Test
	public void markingPlaysTheSoundOnlyWhenEnabled() {
		ProEnCET6ListActivity activity = open();
		// Reads SoundPlayer's private soundPool so the Robolectric shadow can report whether
		// R.raw.mark was played.
		SoundPool pool = ReflectionHelpers.getField(SoundPlayer.getInstance(activity), "soundPool");
		// Setting the field directly is enough, because onClick reads ConfigSettings on each tap.
		ConfigSettings.getInstance(activity).soundEnabled = false;
		row(activity, 0, 0).knowButton.performClick();
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.mark));
		ConfigSettings.getInstance(activity).soundEnabled = true;
		row(activity, 0, 0).knowButton.performClick();
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.mark));
	}

	@Test
	public void updateOfAnItemInNoRowIsFalse() {
		// No row has id 9999, so update reports false.
		assertFalse(open().wordDbUtil.update(new WordItem(9999, "zeal", "n. 热情")));
	}
}
