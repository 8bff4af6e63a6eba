/*
 * Pages through the photos in the Gallery34667_photo_files resource array, one PhotoViewerFragment
 * per entry. Each fragment is built from that entry's file, title and caption plus the content
 * activity's infoVisible and maxZoom settings. instantiateItem records each page's fragment by
 * position in a weak map, so getCachedFragment can return the live fragment. destroyItem clears
 * that reference, so lookups for the position return null until the page is instantiated again.
 */
package com.mivorio.dev266299.app336065;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ContentPagerAdapter extends FragmentStatePagerAdapter {
	final Gallery34667_Content content;
	/**
	 * Weak references let fragments be collected even though this map holds them; entries are
	 * cleared but never removed.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
	
	public ContentPagerAdapter(Gallery34667_Content content, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.content = content;
	}
	
	public final Fragment getCachedFragment(int position) {
		Fragment fragment = null;
		
		WeakReference<Fragment> r = this.fragmentRefs.get(position);
		if (r != null) {
			fragment = r.get();
		}
		
		return fragment;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);

		WeakReference<Fragment> r = this.fragmentRefs.get(position);
		if (r != null) {
			r.clear();
		}
	}

	@Override
	public final int getCount() {
		// Reads the array on every call; the page count equals the number of photo file names.
		return this.content.getResources().getStringArray(R.array.Gallery34667_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) {
		PhotoViewerFragment fragment = null;
		
		Resources r = this.content.getResources();
		if (r != null) {
			String[] photoFiles = r.getStringArray(R.array.Gallery34667_photo_files);
			String[] photoTitles = r.getStringArray(R.array.Gallery34667_photo_titles);
			String[] photoCaptions = r.getStringArray(R.array.Gallery34667_photo_captions);
			
			// Titles and captions are read at the same position, so both arrays need at least as
			// many entries as the files array, or this throws ArrayIndexOutOfBoundsException.
			if (photoFiles != null && photoTitles != null && photoCaptions != null) {
				fragment = PhotoViewerFragment.newInstance(
						"Gallery34667/gallery_336065_266299_34667/" + photoFiles[position],
						photoTitles[position],
						photoCaptions[position],
						this.content.infoVisible,
						this.content.maxZoom);
			}
		}

		return fragment;
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Object o = super.instantiateItem(container, position);

		if (o != null) {
			// The cast holds because getItem only builds PhotoViewerFragment instances.
			PhotoViewerFragment frag = (PhotoViewerFragment) o;

			WeakReference<Fragment> r = fragmentRefs.get(position);
			if (r != null) {
				r.clear();
			}

			fragmentRefs.put(position, new WeakReference<Fragment>(frag));
		}

		return o;
	}
}
