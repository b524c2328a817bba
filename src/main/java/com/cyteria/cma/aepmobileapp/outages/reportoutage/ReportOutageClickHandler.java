/*
 * Base click listener for report-outage screens. Each click first runs the subclass's handleClick
 * and then hides the soft keyboard for the clicked view.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.utils.UiUtils;

/**
 * Handles clicks on various fields in the Outage Reporting
 *
 */
public abstract class ReportOutageClickHandler implements View.OnClickListener
{

	/**
	 * The fragment passed in at construction, available to subclasses inside handleClick.
	 */
	protected Fragment sourceFragment;

	protected ReportOutageClickHandler(Fragment source)
	{
		sourceFragment = source;
	}

	/**
	 * Keyboard hiding runs after handleClick, so it still happens even when handleClick navigates
	 * away, unless handleClick throws.
	 */
	@Override
	public void onClick(View v)
	{
		handleClick();
		UiUtils.hideSoftKeyboard(v);
	}

	protected abstract void handleClick();

}
