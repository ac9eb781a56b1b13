/*
 * Shows words as list rows, each with a word, its meaning and two action buttons, and also serves
 * as the list's scroll listener. While the list is dragged or flung, getView fills rows with
 * placeholder content and skips the real binding. Once scrolling stops, the visible rows that were
 * left as placeholders are bound to their words. Row widgets are cached in a WordItemTag, whose
 * position field records the row index.
 */
package com.galdaro.ralnenex.proencet6.word;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.galdaro.ralnenex.proencet6.R;

import java.util.List;

public class WordListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

	private Context context;
	public List<WordItem> words;
	private LayoutInflater inflater;
	private View.OnClickListener clickListener;
	private Drawable favorDrawable;
	private Drawable knowDrawable;
	private Drawable unfavorDrawable;
	private Drawable unknowDrawable;
	private String favorText;
	private String unfavorText;
	private String knowText;
	private String unknowText;
	/**
	 * True while the list is scrolling. Only onScrollStateChanged sets it, and getView reads it.
	 */
	private boolean loading = false;

	/**
	 * The drawables and texts are loaded once here so that getView only picks between them.
	 * clickListener is attached to both buttons of every row.
	 */
	public WordListAdapter(Context context, List<WordItem> words,
			View.OnClickListener clickListener) {
		this.context = context;
		this.words = words;
		this.clickListener = clickListener;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		favorDrawable = context.getResources().getDrawable(R.drawable.list_item_action_favor);
		knowDrawable = context.getResources().getDrawable(R.drawable.list_item_action_know);
		unfavorDrawable = context.getResources().getDrawable(R.drawable.list_item_action_unfavor);
		unknowDrawable = context.getResources().getDrawable(R.drawable.list_item_action_unknow);
		favorText = context.getString(R.string.action_word_list_favor);
		knowText = context.getString(R.string.action_word_list_know);
		unfavorText = context.getString(R.string.action_word_list_unfavor);
		unknowText = context.getString(R.string.action_word_list_unknow);
	}

	@Override
	public final int getCount() {
		return words.size();
	}

	@Override
	public final Object getItem(int position) {
		return words.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		WordItemTag tag;
		WordItem item = words.get(position);
		// A new row is inflated and its widgets are looked up once; a recycled row reuses its
		// cached tag.
		if (view == null) {
			view = inflater.inflate(R.layout.word_list_item,
					null);
			tag = new WordItemTag();
			tag.wordName = view.findViewById(R.id.word_name);
			tag.wordMean = view.findViewById(R.id.word_mean);
			tag.favorButton = view.findViewById(R.id.button_word_list_favor);
			
			tag.favorButton.setOnClickListener(clickListener);

			tag.knowButton = view.findViewById(R.id.button_word_list_know);
			tag.knowButton.setOnClickListener(clickListener);
			view.setTag(tag);
		} else {
			tag = (WordItemTag) view.getTag();
		}
		// Updated on every bind, because a recycled row may now show a different word.
		tag.position = position;
		if (!loading) {
			// Appending an empty string turns a null word into the text "null" rather than an
			// empty view.
			tag.wordName.setText(item.getWord()+"");
			tag.wordMean.setText(item.getMeaning());
			// The icon shows the current state while the text names the opposite action. With
			// favorite 1 the row gets the favor icon and the unfavor text; with favorite 0 it gets
			// the unfavor icon and the favor text.
			Drawable favor = item.getFavorite() == 1 ? favorDrawable : unfavorDrawable;
			String favorTxt = item.getFavorite() == 0 ? favorText : unfavorText;
			tag.favorButton.setCompoundDrawablesWithIntrinsicBounds(null, favor, null, null);
			tag.favorButton.setText(favorTxt);
			Drawable know = item.getKnown() == 1 ? knowDrawable : unknowDrawable;
			String knowTxt = item.getKnown() == 0 ? knowText : unknowText;
			tag.knowButton.setCompoundDrawablesWithIntrinsicBounds(null, know, null, null);
			tag.knowButton.setText(knowTxt);
			// A null tag marks the row as fully bound, so the idle pass skips it.
			tag.wordName.setTag(null);
		} else {
			// Placeholder content while scrolling; marked so it gets filled in once scrolling stops
			tag.wordName.setText("loading");
			tag.wordMean.setText("......");
			tag.favorButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			tag.favorButton.setText(null);
			tag.knowButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			tag.knowButton.setText(null);
			tag.wordName.setTag(this);
		}
		return view;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// Cleared first so that rows bound by getView from now on get real content.
			loading = false;
			int firstVisiblePosition = view.getFirstVisiblePosition();
			int itemCount = view.getChildCount();
			WordItemTag tag;
			// Child i shows adapter position firstVisiblePosition + i. For example, with position
			// 20 at the top, the third child (i = 2) shows item 22.
			for (int i = 0; i < itemCount; i++) {
				tag = (WordItemTag) view.getChildAt(i).getTag();
				
				// Rows that are already fully bound are left as they are.
				if(tag.wordName.getTag() == null){
					continue;
				}
				WordItem item = words.get(firstVisiblePosition + i );
				// Same binding as in getView, but the placeholder mark on wordName stays set, so
				// this row is bound again on each later idle pass until getView rebinds it.
				tag.wordName.setText(item.getWord()+"");
				tag.wordMean.setText(item.getMeaning());
				
				Drawable favor = item.getFavorite() == 1 ? favorDrawable : unfavorDrawable;
				String favorTxt = item.getFavorite() == 0 ? favorText : unfavorText;
				tag.favorButton.setCompoundDrawablesWithIntrinsicBounds(null, favor, null, null);
				tag.favorButton.setText(favorTxt);
				
				Drawable know = item.getKnown() == 1 ? knowDrawable : unknowDrawable;
				String knowTxt = item.getKnown() == 0 ? knowText : unknowText;
				tag.knowButton.setCompoundDrawablesWithIntrinsicBounds(null, know, null, null);
				tag.knowButton.setText(knowTxt);
			}
			break;
		// Dragging and flinging both switch getView to placeholders, while rows already on screen
		// keep their content.
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			loading = true;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			loading = true;
			break;
		default:
			break;
		}
	}

}
