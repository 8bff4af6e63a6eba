/*
 * Drives the viewer's share menu end to end. A faked package manager offers one text/plain send
 * target, and the menu is created and then prepared in the framework's order. The share item's
 * action provider is expected to list that target and, on click, start it with the shown photo's
 * title and description joined by a newline.
 */
package com.mivorio.dev266299.app336065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.ActionProvider;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void shareListsTheTextTargetsAndSendsTheShownPhotosTextToThePickedOne() throws Exception {
		final Gallery34667_Content content = AppDriver.openPhoto(0).get();
		// The device's part: one app that takes shared text.
		final ResolveInfo notes = new ResolveInfo();
		notes.activityInfo = new ActivityInfo();
		notes.activityInfo.packageName = "org.example.notes";
		notes.activityInfo.name = "org.example.notes.NewNote";
		notes.nonLocalizedLabel = "Notes";
		shadowOf(content.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_SEND).setType("text/plain"), notes);
		// Page 1 is the green square, so its text is what gets shared.
		AppDriver.pager(content).setCurrentItem(1);

		final RoboMenu menu = new RoboMenu(content);
		// The item's visibility is only read after prepare, matching the framework's
		// create-then-prepare order.
		content.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		content.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		final RoboMenuItem share = (RoboMenuItem) menu.findItem(R.id.share);
		assertTrue(share.isVisible());
		final ActionProvider provider = share.getActionProvider();
		assertTrue(provider.hasSubMenu());
		final RoboSubMenu targets = new RoboSubMenu(content);
		// Each resolved target is expected to become one submenu item, so the single registered
		// app gives one entry.
		provider.onPrepareSubMenu(targets);
		assertEquals(1, targets.size());
		assertEquals("Notes", targets.getItem(0).getTitle().toString());

		((RoboMenuItem) targets.getItem(0)).click();
		final Intent sent = shadowOf(content).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("org.example.notes.NewNote", sent.getComponent().getClassName());
		assertEquals("Green square\nA green square on white.", sent.getStringExtra(Intent.EXTRA_TEXT));

		// An item id with no target behind it has no intent.
		assertNull(ShareIntents.get(content, "text").intentForItem(1));
		assertNull(ShareIntents.get(content, "text").intentForItem(-1));
	}
}
