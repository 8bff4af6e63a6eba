/*
 * Opens the Gallery34667_Content activity for the tapped grid position, passed as the
 * "index_position" extra. The class is looked up by name, and if the lookup fails the click does
 * nothing.
 */
package com.mivorio.dev266299.app336065;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	final Gallery34667 gallery;

	GalleryItemClickListener(Gallery34667 gallery) {
		super();
		this.gallery = gallery;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Class<?> cls = null;
		try {
			cls = Class.forName("com.mivorio.dev266299.app336065.Gallery34667_Content");

			Intent show = new Intent(gallery, cls);
			// CLEAR_TOP reuses an existing instance of the activity in the task and finishes the
			// activities above it.
			show.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			show.putExtra("index_position", position);
			gallery.startActivity(show);
		} catch (ClassNotFoundException e) {
			// not a big deal
		}
	}
}
