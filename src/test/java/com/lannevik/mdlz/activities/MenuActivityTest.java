/*
 * Drives MenuActivity through its custom action bar view: it checks the starting title and
 * fragment, checks that the menu icon toggles the list both ways, and checks that picking item 1
 * swaps in the YouTube fragment and title and hides the list.
 */
package com.lannevik.mdlz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lannevik.mdlz.R;
import com.lannevik.mdlz.fragments.UtilPhonesFragment;
import com.lannevik.mdlz.fragments.YoutubeFragment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void startsOnPhonesAndMenuSwitchesScreens() {
		// setup() runs the lifecycle through resume, so the first fragment transaction and the
		// action bar's custom view already exist here.
		MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
		View bar = activity.getActionBar().getCustomView();
		assertEquals(activity.getString(R.string.title_fragment_Util_Phones),
				((TextView) bar.findViewById(R.id.textViewTitle)).getText().toString());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof UtilPhonesFragment);

		ListView menu = activity.findViewById(R.id.listViewMenu);
		assertEquals(View.GONE, menu.getVisibility());
		bar.findViewById(R.id.imageViewIconMenu).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		bar.findViewById(R.id.imageViewIconMenu).performClick();
		assertEquals(View.GONE, menu.getVisibility());

		// The menu is opened first, so the GONE check after the item click shows that the click
		// closed it.
		bar.findViewById(R.id.imageViewIconMenu).performClick();
		menu.performItemClick(null, 1, 1);
		// Idling the main looper runs the fragment transaction, which commit only queued, before
		// the container is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, menu.getVisibility());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof YoutubeFragment);
		assertEquals(activity.getString(R.string.title_fragment_Youtube),
				((TextView) activity.getActionBar().getCustomView().findViewById(R.id.textViewTitle))
						.getText().toString());
	}
}
