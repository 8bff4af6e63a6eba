package com.mivorio.dev266299.app336065;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The photo viewer: pages through all photos, starting at the intent's index_position. The action
 * bar shows the photo's title and offers to share it or set it as wallpaper.
 */
public class Gallery34667_Content extends SherlockFragmentActivity implements ShareAvailability {
	/** Whether the pages show their info panel; a tap on a photo flips it. */
	boolean infoVisible = true;
	/** The pages' maximum zoom. */
	int maxZoom;
	/** Set while a wallpaper that this screen handed on has not been reported set. */
	boolean wallpaperRequested = false;
	/** Loads the pages' photos. */
	ImageLoader imageLoader;
	private ContentWallpaperReceiver wallpaperReceiver = null;
	private ContentPagerAdapter adapter;
	private PhotoViewPager pager;
	private ShareActionProvider shareProvider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Before super.onCreate, which may restore pages that load their photos.
		imageLoader = ImageLoader.create(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		if (savedInstanceState != null) {
			infoVisible = savedInstanceState.getBoolean("infoVisible", true);
		}
		maxZoom = getResources().getInteger(R.integer.max_zoom);
		ActivityUtils.configureActionBar(getSupportActionBar(), true);
		shareProvider = new ShareActionProvider(this);
		shareProvider.shareAvailability = this;
		adapter = new ContentPagerAdapter(this, getSupportFragmentManager());
		pager = (PhotoViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPhoto(position);
			}
		});
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		showPhoto(pager.getCurrentItem());

		final InterstitialAdBase ad = AdManager.nextAd();
		if (ad != null) {
			ad.tryShow(this);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("infoVisible", infoVisible);
	}

	@Override
	protected void onDestroy() {
		unregisterWallpaperReceiver();
		super.onDestroy();
	}

	private void showPhoto(int position) {
		final Resources r = getResources();
		final String title = r.getStringArray(R.array.Gallery34667_photo_titles)[position];
		ActivityUtils.setActionBarTitle(getSupportActionBar(), title);
		shareProvider.shareData = title + "\n" + r.getStringArray(R.array.Gallery34667_photo_captions)[position];
	}

	/**
	 * Opens or closes the info panel on every live page.
	 */
	void toggleInfo() {
		infoVisible = !infoVisible;
		for (int i = 0, count = adapter.getCount(); i < count; i++) {
			final PhotoViewerFragment page = (PhotoViewerFragment) adapter.getCachedFragment(i);
			if (page != null && page.panel != null) {
				page.panel.setOpen(infoVisible, true);
			}
		}
	}

	/** Sharing is possible while a photo is shown. */
	@Override
	public boolean isAvailable() {
		return adapter != null && adapter.getCount() > 0;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.content, menu);
		menu.findItem(R.id.share).setActionProvider(shareProvider);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.share).setVisible(new ShareProviderVisibility(shareProvider).isVisible());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.set_wallpaper) {
			setWallpaper(pager.getCurrentItem());
			return true;
		}
		return ActivityUtils.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return id == 0 ? AboutDialog.createAboutDialog(this) : super.onCreateDialog(id);
	}

	private void setWallpaper(int position) {
		if (wallpaperReceiver == null) {
			wallpaperReceiver = new ContentWallpaperReceiver(this);
			registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
		}
		wallpaperRequested = ActivityUtils.setWallpaper(this, position);
	}

	void unregisterWallpaperReceiver() {
		if (wallpaperReceiver != null) {
			unregisterReceiver(wallpaperReceiver);
			wallpaperReceiver = null;
		}
		wallpaperRequested = false;
	}
}
