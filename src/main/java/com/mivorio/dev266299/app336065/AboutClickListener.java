/*
 * Click listener that opens a fixed developer page by starting an ACTION_VIEW intent for it from
 * the context given at construction.
 */
package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer page that the about dialog links to.
 */
final class AboutClickListener implements View.OnClickListener {

	/**
	 * Package-visible so tests can compare the started intent's data string with it.
	 */
	static final String DEVELOPER_PAGE = "http://www.mivorio.example/profiles/appmaker";

	final Context context;

	AboutClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER_PAGE)));
	}
}
