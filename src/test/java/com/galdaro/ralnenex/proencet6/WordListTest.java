/*
 * Checks the list screen's first load, header switching, empty texts and deferred row filling. It
 * also holds the helpers the other tests import: start and open build a screen, list finds a tab's
 * ListView among the pager's pages, and words reads that list's words in adapter order.
 */
package com.galdaro.ralnenex.proencet6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaro.ralnenex.proencet6.adapter.TabPagerAdapter;
import com.galdaro.ralnenex.proencet6.config.ConfigSettings;
import com.galdaro.ralnenex.proencet6.util.SoundPlayer;
import com.galdaro.ralnenex.proencet6.util.WordDbHelper;
import com.galdaro.ralnenex.proencet6.word.WordItem;
import com.galdaro.ralnenex.proencet6.word.WordItemTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {

	/** Opens the list screen with fresh settings and sound, which are kept in statics between tests. */
	static ActivityController<ProEnCET6ListActivity> start() {
		// Clearing these static instances makes the next getInstance build new ones, so one test's
		// settings or sound state cannot carry into the next.
		ReflectionHelpers.setStaticField(ConfigSettings.class, "instance", null);
		ReflectionHelpers.setStaticField(SoundPlayer.class, "instance", null);
		ActivityController<ProEnCET6ListActivity> controller = Robolectric.buildActivity(ProEnCET6ListActivity.class).setup();
		// Runs work posted during setup so the lists are loaded and laid out before tests read
		// them.
		ShadowLooper.idleMainLooper();
		return controller;
	}

	static ProEnCET6ListActivity open() {
		return start().get();
	}

	static ListView list(ProEnCET6ListActivity activity, int tab) {
		// The page is the FrameLayout built in onCreate, and its child 0 is the ListView; this
		// relies on TabPagerAdapter.views keeping the tab order.
		View page = ((TabPagerAdapter) activity.pager.getAdapter()).views.get(tab);
		return (ListView) ((ViewGroup) page).getChildAt(0);
	}

	static List<String> words(ProEnCET6ListActivity activity, int tab) {
		List<String> words = new ArrayList<String>();
		ListView list = list(activity, tab);
		// Goes through getItemAtPosition for every adapter position, not just the visible rows.
		for (int i = 0; i < list.getCount(); i++) {
			words.add(((WordItem) list.getItemAtPosition(i)).getWord());
		}
		return words;
	}

	@Test
	public void bundledWordsAreListedSorted() {
		ProEnCET6ListActivity activity = open();
		List<String> unknown = words(activity, 0);
		// 36 bundled words, all unknown and in sorted order, with "abandon" first; the other two
		// tabs start empty.
		assertEquals(36, unknown.size());
		List<String> sorted = new ArrayList<String>(unknown);
		Collections.sort(sorted);
		assertEquals(sorted, unknown);
		assertEquals("abandon", unknown.get(0));
		assertTrue(words(activity, 1).isEmpty());
		assertTrue(words(activity, 2).isEmpty());
	}

	@Test
	public void existingDatabaseIsLeftAsItIs() {
		// Creating the database before the screen opens means copyDatabaseIfMissing finds a file
		// and copies nothing, so the list shows only the row inserted here.
		SQLiteDatabase db = new WordDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("wd", "zeal");
		values.put("mn", "n. 热情");
		db.insert("wds", null, values);
		db.close();
		assertEquals(Collections.singletonList("zeal"), words(open(), 0));
	}

	@Test
	public void headerTapShowsItsPageAndMarksIt() {
		ProEnCET6ListActivity activity = open();
		assertTrue(activity.tabs[0].isSelected());
		activity.tabs[2].performClick();
		// Idling lets the page-change listener run; that listener is what updates currentTab and
		// the header marks after setCurrentItem.
		ShadowLooper.idleMainLooper();
		assertEquals(2, activity.pager.getCurrentItem());
		assertEquals(2, activity.currentTab);
		assertTrue(activity.tabs[2].isSelected());
		assertFalse(activity.tabs[0].isSelected());
	}

	@Test
	public void emptyTabShowsItsText() {
		ProEnCET6ListActivity activity = open();
		// The known tab has no words, so its empty text is visible; the unknown tab has words, so
		// its empty view is gone.
		TextView empty = (TextView) list(activity, 1).getEmptyView();
		assertEquals(activity.getString(R.string.empty_known), empty.getText().toString());
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals(View.GONE, list(activity, 0).getEmptyView().getVisibility());
	}

	@Test
	public void rowsBoundWhileFlingingAreFilledWhenIdle() {
		ProEnCET6ListActivity activity = open();
		ListView list = list(activity, 0);
		List<String> words = words(activity, 0);
		// The adapter is fetched from the ListView's private listener field so scroll states can
		// be driven by hand.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		// Jumping to row 20 while flinging makes the list bind new rows, and those show the
		// "loading" placeholder.
		list.setSelection(20);
		ShadowLooper.idleMainLooper();
		TextView lastName = ((WordItemTag) list.getChildAt(list.getChildCount() - 1).getTag()).wordName;
		assertEquals("loading", lastName.getText().toString());
		// Returning to idle fills the rows on screen, so the last visible row now shows its own
		// word.
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(words.get(list.getLastVisiblePosition()), lastName.getText().toString());
	}
}
