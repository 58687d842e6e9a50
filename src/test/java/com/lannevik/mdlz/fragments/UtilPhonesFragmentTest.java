/*
 * For each of the five phone rows, checks that the shown number matches and that tapping its
 * button starts an ACTION_CALL intent with the matching tel: URI.
 */
package com.lannevik.mdlz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lannevik.mdlz.R;
import com.lannevik.mdlz.activities.MenuActivity;

@RunWith(RobolectricTestRunner.class)
public class UtilPhonesFragmentTest {

	@Test
	public void showsNumbersAndEachButtonCallsItsNumber() {
		MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
		int[] numbers = { R.id.textViewEmergenciasMedicasNum, R.id.textViewDefensaCivilNum,
				R.id.textViewEmergenciasPolicialesNum, R.id.textViewCentroProteccionUrbanaNum,
				R.id.textViewCentroAtencionVecinoNum };
		String[] shown = { "107", "103", "911", "147", "0800-122-5662" };
		int[] buttons = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
				R.id.imageButton4, R.id.imageButton5 };
		// Shown and dialled forms differ only in the last entry, whose dashes are dropped:
		// 0800-122-5662 becomes tel:08001225662.
		String[] dialed = { "tel:107", "tel:103", "tel:911", "tel:147", "tel:08001225662" };
		for (int i = 0; i < 5; i++) {
			assertEquals(shown[i], ((TextView) activity.findViewById(numbers[i])).getText().toString());
			activity.findViewById(buttons[i]).performClick();
			// getNextStartedActivity consumes one recorded intent per call, so each pass reads
			// only the intent from its own click.
			Intent call = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals(dialed[i], call.getDataString());
		}
	}
}
