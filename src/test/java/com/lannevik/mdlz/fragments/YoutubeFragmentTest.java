/*
 * Opens the YouTube screen through menu item 1. It checks that the web view loads the channel with
 * JavaScript on while a dialog shows, that its client keeps followed links in the same view, and
 * that a finished page dismisses the dialog.
 */
package com.lannevik.mdlz.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.lannevik.mdlz.R;
import com.lannevik.mdlz.activities.MenuActivity;

@RunWith(RobolectricTestRunner.class)
public class YoutubeFragmentTest {

	@Test
	public void loadsChannelBehindLoadingDialog() {
		MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
		((ListView) activity.findViewById(R.id.listViewMenu)).performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();

		// getLatestDialog returns the most recently shown dialog, which is the one the screen
		// opened while loading.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		WebView webView = activity.findViewById(R.id.webView);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("http://www.youtube.com/user/comunicacionlomas", shadowOf(webView).getLastLoadedUrl());

		WebViewClient client = shadowOf(webView).getWebViewClient();
		// True means the client handled the URL itself, and the next assertion shows it loaded
		// that URL into the same web view.
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.youtube.com/watch?v=1"));
		assertEquals("http://www.youtube.com/watch?v=1", shadowOf(webView).getLastLoadedUrl());
		client.onPageFinished(webView, "http://www.youtube.com/watch?v=1");
		assertFalse(dialog.isShowing());
		// A second finish, with no dialog left to dismiss, must not throw.
		client.onPageFinished(webView, "http://www.youtube.com/watch?v=1");
	}
}
