package com.mivorio.dev266299.app336065;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The share item's provider: its sub-menu lists the apps that take shareData as text.
 */
public final class ShareActionProvider extends ActionProvider {
	final Context context;
	/** The text to share. */
	String shareData;
	ShareAvailability shareAvailability;

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public View onCreateActionView() {
		return null;
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	/**
	 * One item per share target, whose id is the target's index in ShareIntents.
	 */
	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		subMenu.clear();
		final PackageManager pm = context.getPackageManager();
		final ShareItemClickListener listener = new ShareItemClickListener(this);
		final ShareIntents intents = ShareIntents.get(context, shareData);
		for (int i = 0; i < intents.targets.size(); i++) {
			final ResolveInfo target = intents.targets.get(i);
			subMenu.add(0, i, i, target.loadLabel(pm)).setIcon(target.loadIcon(pm))
					.setOnMenuItemClickListener(listener);
		}
	}
}
