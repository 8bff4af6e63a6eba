/*
 * Grid adapter for the gallery index, giving one square thumbnail per entry of the index files
 * array, sized by the gallery's thumbnailSize. Each getView tags the thumbnail with its asset path
 * before asking ImageLoader for the image. A drawable returned at once is shown and the tag
 * cleared. Otherwise an ImageLoadTarget applies the image later, but only if the tag still
 * matches, which keeps recycled cells from showing a stale image.
 */
package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class GalleryAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private Context context;
	final Gallery34667 gallery;
	private ImageLoader imageLoader = null;
	
	int indexFilesResId = R.array.Gallery34667_photo_index_files;
	Resources resources;
	String[] indexFiles;
	
	public GalleryAdapter(Gallery34667 g, Context context) {
		super();
		this.gallery = g;
		this.resources = g.getResources();
		this.indexFiles = this.resources.getStringArray(this.indexFilesResId);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoader.create(context);
	}

	@Override
	public final int getCount() {
		return this.indexFiles.length;
	}

	@Override
	public final Object getItem(int position) {
		// Items carry no object; the position is their only identity, as getItemId shows.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		
		// A negative position, or a new view that cannot be inflated, yields null.
		if (position >= 0) {
			if (convertView == null) {
				if (this.inflater != null) {
					view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
				
					if (view != null) {
						GalleryViewHolder holder = new GalleryViewHolder();
				
						holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
						view.setTag(holder);
					}
				}
			}
			else {
				view = convertView;
			}

			if (view != null) {
				final GalleryViewHolder holder = (GalleryViewHolder) view.getTag();
				
				if (holder != null) {
					if (holder.thumbnail != null) {
						{
							final String path = "Gallery34667/gallery_336065_266299_34667/" + this.indexFiles[position];
							final ImageLoadTarget target = new ImageLoadTarget(holder.thumbnail, path);
							// Overwriting the tag on a recycled cell makes any still-pending load
							// for its previous path fail the match in ImageLoadTarget, so that
							// result is dropped.
							holder.thumbnail.setTag(path);

							final BitmapDrawable drawable = this.imageLoader.load(path, target);
							if (drawable != null) {
								holder.thumbnail.setImageDrawable(drawable);
								// With the tag cleared, any later callback for this same path is
								// ignored.
								holder.thumbnail.setTag(null);
							}
						}
					}
				}
			}
		}
		
		return view;
	}
}
