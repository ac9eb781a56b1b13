/*
 * Shows the word database as three pager pages (unknown, known and favourite), each a ListView
 * inside a FrameLayout fed by its own WordListAdapter. onCreate copies the bundled database if it
 * is missing and builds the pages; onResume then fills all three lists. Index i means the same tab
 * in tabs, adapters and the pager's pages, so all three must keep the order 0 unknown, 1 known, 2
 * favourite. A header tap only moves the pager, while a row button flips a flag on its word, saves
 * it and reloads every tab. currentTab is read here but never written in this class.
 */
package com.galdaro.ralnenex.proencet6;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaro.ralnenex.proencet6.adapter.TabPagerAdapter;
import com.galdaro.ralnenex.proencet6.config.ConfigActivity;
import com.galdaro.ralnenex.proencet6.config.ConfigSettings;
import com.galdaro.ralnenex.proencet6.util.DbFileCopier;
import com.galdaro.ralnenex.proencet6.util.SoundPlayer;
import com.galdaro.ralnenex.proencet6.util.WordDbUtil;
import com.galdaro.ralnenex.proencet6.word.WordItem;
import com.galdaro.ralnenex.proencet6.word.WordItemTag;
import com.galdaro.ralnenex.proencet6.word.WordListAdapter;
import com.ralnenex.baseframework.view.EmptyViews;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Three tabs of words, unknown, known and favourite, each a list page of the pager.
 */
public class ProEnCET6ListActivity extends Activity implements View.OnClickListener {

	/**
	 * Page index from 0 to 2, starting at the pager's first page; onClick uses it to pick which
	 * adapter a row position belongs to, so it must follow the pager.
	 */
	public int currentTab;
	ViewPager pager;
	WordDbUtil wordDbUtil;
	final TextView[] tabs = new TextView[3];
	final WordListAdapter[] adapters = new WordListAdapter[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_word_list);
		// A failed copy is only logged; the database helper is still opened on whatever file
		// exists.
		try {
			DbFileCopier.copyDatabaseIfMissing(this);
		} catch (IOException e) {
			Log.e("ProEnCET6ListActivity", "bundled words not copied", e);
		}
		wordDbUtil = new WordDbUtil(this);
		// Loaded before any row can be tapped, so the mark sound is ready when onClick plays it.
		SoundPlayer.getInstance(getApplicationContext()).load(R.raw.mark, 1);
		int[] tabIds = { R.id.tab_unknown, R.id.tab_known, R.id.tab_favorite };
		int[] emptyTexts = { R.string.empty_unknown, R.string.empty_known, R.string.empty_favorite };
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < 3; i++) {
			tabs[i] = findViewById(tabIds[i]);
			tabs[i].setOnClickListener(this);
			FrameLayout page = new FrameLayout(this);
			ListView list = new ListView(this);
			page.addView(list);
			// Each adapter starts with an empty list; the lists stay empty until onResume calls
			// loadWords.
			adapters[i] = new WordListAdapter(this, new ArrayList<WordItem>(), this);
			list.setAdapter(adapters[i]);
			// The adapter also watches scrolling, which is how rows bound during a fling get
			// filled once the list is idle.
			list.setOnScrollListener(adapters[i]);
			EmptyViews.createEmptyView(this, list, emptyTexts[i]);
			pages.add(page);
		}
		pager = findViewById(R.id.pager);
		pager.setAdapter(new TabPagerAdapter(pages));
		pager.setOnPageChangeListener(new ViewPagerListener(this));
		// currentTab is still 0 here, so only the unknown header is marked.
		refreshTabs();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also on the way back from settings, so a changed order shows at once.
		loadWords();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.menu_settings);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, ConfigActivity.class));
		return true;
	}

	/**
	 * Runs after every mark as well as on resume, so a marked word leaves one tab and shows in
	 * another at once.
	 */
	void loadWords() {
		showWords(0, wordDbUtil.getUnknownWords());
		showWords(1, wordDbUtil.getKnownWords());
		showWords(2, wordDbUtil.getFavoriteWords());
	}

	/**
	 * Only tab 0 honours the random setting; the other tabs are always sorted. The list from the
	 * database is reordered in place and handed to the adapter as it is, so with random off
	 * "abandon" comes first among the bundled words.
	 */
	private void showWords(int tab, List<WordItem> words) {
		if (tab == 0 && ConfigSettings.getInstance(this).randomUnknownEnabled) {
			Collections.shuffle(words);
		} else {
			Collections.sort(words);
		}
		adapters[tab].words = words;
		// Without this the ListView would keep the old row count and contents.
		adapters[tab].notifyDataSetChanged();
	}

	/**
	 * Marks the header of the current tab.
	 */
	public void refreshTabs() {
		// Example: with currentTab 2, header 2 is selected and headers 0 and 1 are cleared.
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setSelected(i == currentTab);
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabs.length; i++) {
			if (v == tabs[i]) {
				pager.setCurrentItem(i);
				return;
			}
		}
		// A row button: the row's tag tells which word of the current tab it shows.
		WordItemTag tag = (WordItemTag) ((View) v.getParent()).getTag();
		WordItem item = adapters[currentTab].words.get(tag.position);
		if (v == tag.knowButton) {
			// 1 minus the flag swaps 0 and 1: 0 becomes 1 and 1 becomes 0.
			item.setKnown((byte) (1 - item.getKnown()));
		} else {
			// Any row button other than the know button is taken as the favourite button.
			item.setFavorite((byte) (1 - item.getFavorite()));
		}
		wordDbUtil.update(item);
		// The item came from the list being replaced; the reload builds new lists from the saved
		// rows.
		loadWords();
		// The setting is read on every tap, so a change made on the settings screen applies
		// without restarting.
		if (ConfigSettings.getInstance(this).soundEnabled) {
			SoundPlayer.getInstance(getApplicationContext()).play(1, 0);
		}
	}

	@Override
	protected void onDestroy() {
		// The database is closed before the activity is torn down.
		wordDbUtil.close();
		super.onDestroy();
	}
}
