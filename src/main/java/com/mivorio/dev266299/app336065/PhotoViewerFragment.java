package com.mivorio.dev266299.app336065;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the viewer: the photo, zoomable, with its title and caption in a sliding panel.
 */
public class PhotoViewerFragment extends Fragment implements View.OnClickListener {
	SlidingPanel panel;
	private PagerImageController controller;
	/** Whether this is the pager's current page. */
	private boolean shown = false;

	static PhotoViewerFragment newInstance(String path, String title, String caption,
			boolean infoVisible, int maxZoom) {
		final PhotoViewerFragment fragment = new PhotoViewerFragment();
		final Bundle args = new Bundle();
		args.putString("path", path);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("infoVisible", infoVisible);
		args.putInt("maxZoom", maxZoom);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final String path = args.getString("path");
		final View view = inflater.inflate(R.layout.photo_viewer, container, false);
		final PhotoPagerImageView imageView = (PhotoPagerImageView) view.findViewById(R.id.photo);
		imageView.maxZoom = args.getInt("maxZoom");
		imageView.setOnClickListener(this);
		((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
		((TextView) view.findViewById(R.id.caption)).setText(args.getString("caption"));
		panel = (SlidingPanel) view.findViewById(R.id.info_panel);
		panel.setOpen(args.getBoolean("infoVisible"), false);

		// The tag tells PhotoBitmapCallback that the view still waits for this photo.
		imageView.setTag(path);
		final BitmapDrawable drawable = ((Gallery34667_Content) getActivity()).imageLoader.load(path,
				new PhotoBitmapCallback(imageView, path));
		if (drawable != null) {
			imageView.setImageBitmapReset(drawable.getBitmap());
			imageView.setTag(null);
		}

		controller = new PagerImageController((PhotoViewPager) container);
		controller.setImageView(imageView);
		if (shown) {
			controller.showImage();
		}
		return view;
	}

	/**
	 * The pager makes the menu of its current page visible: that page's image is the one on screen.
	 */
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		shown = menuVisible;
		if (controller != null) {
			if (shown) {
				controller.showImage();
			} else {
				controller.hideImage();
			}
		}
	}

	/** A single tap on the photo. */
	@Override
	public void onClick(View view) {
		((Gallery34667_Content) getActivity()).toggleInfo();
	}
}
