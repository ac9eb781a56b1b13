/*
 * Keeps the list activity's current tab in step with the pager: on each page selection it stores
 * the new index on the activity, then has the activity refresh its tabs.
 */
package com.galdaro.ralnenex.proencet6;

import android.support.v4.view.ViewPager;

public class ViewPagerListener implements ViewPager.OnPageChangeListener {
	
	final ProEnCET6ListActivity activity;
	
	public ViewPagerListener(ProEnCET6ListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		activity.currentTab = index;
		activity.refreshTabs();
	}
}
