/*
 * Launcher activity: onCreate fills the grid through GalleryAdapter, sends taps to
 * GalleryItemClickListener and registers the grid for a context menu. That menu's set_wallpaper
 * item passes the long-pressed position to ActivityUtils.setWallpaper. Before that call, a
 * WallpaperReceiver for ACTION_WALLPAPER_CHANGED is registered once and kept until
 * unregisterWallpaperReceiver, which onDestroy calls and which also clears wallpaperRequested.
 * Options items and the about dialog (id 0) go through ActivityUtils and AboutDialog.
 */
package com.mivorio.dev266299.app336065;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: a grid of thumbnails. A tap opens the photo in the viewer, a long press offers to
 * set it as wallpaper.
 */
public class Gallery34667 extends SherlockActivity {
	/** Width and height of a grid cell, in pixels. */
	int thumbnailSize;
	/** Set while a wallpaper that this screen handed on has not been reported set. */
	boolean wallpaperRequested = false;
	private WallpaperReceiver wallpaperReceiver = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		// getDimensionPixelSize converts the dimension to whole pixels; the value is kept in a
		// field so grid cells can be sized from it.
		thumbnailSize = getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
		ActivityUtils.configureActionBar(getSupportActionBar(), true);
		ActivityUtils.setActionBarTitle(getSupportActionBar(), getString(R.string.app_name));
		final GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new GalleryAdapter(this, this));
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
		// Without this registration a long press opens no menu, so neither onCreateContextMenu nor
		// the wallpaper item would ever run.
		registerForContextMenu(grid);
	}

	@Override
	protected void onDestroy() {
		unregisterWallpaperReceiver();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.gallery, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// ActivityUtils gets the first pick; only items it does not claim fall through to the
		// superclass.
		return ActivityUtils.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog id 0 is the about dialog; any other id gets the default, which is null for ids
		// the activity does not know.
		return id == 0 ? AboutDialog.createAboutDialog(this) : super.onCreateDialog(id);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		getMenuInflater().inflate(R.menu.wallpaper, menu);
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		if (item.getItemId() == R.id.set_wallpaper) {
			// The grid is the only view registered for a context menu, so the menu info is its
			// AdapterContextMenuInfo and the position is the long-pressed cell.
			setWallpaper(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
			return true;
		}
		return super.onContextItemSelected(item);
	}

	private void setWallpaper(int position) {
		// Registering only once keeps repeated requests from stacking receivers; the same receiver
		// stays until unregisterWallpaperReceiver.
		if (wallpaperReceiver == null) {
			wallpaperReceiver = new WallpaperReceiver(this);
			registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
		}
		// The flag takes whatever ActivityUtils.setWallpaper returns, so a request it did not hand
		// on leaves it false.
		wallpaperRequested = ActivityUtils.setWallpaper(this, position);
	}

	void unregisterWallpaperReceiver() {
		if (wallpaperReceiver != null) {
			unregisterReceiver(wallpaperReceiver);
			wallpaperReceiver = null;
		}
		// Cleared even when no receiver was registered, so after onDestroy no request counts as
		// pending.
		wallpaperRequested = false;
	}
}
