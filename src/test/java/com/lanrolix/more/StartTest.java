/*
 * Resolves the launcher activity from the manifest and starts it. It checks the words the screen
 * shows, in layout order, and which screens its two entries start.
 */
package com.lanrolix.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telriria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher would: the activity comes from the manifest's MAIN/LAUNCHER
 * entry. It prints the words its screen shows, so it is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsMoreScreenWhoseEntriesOpenShareAndMoreApps() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
		// Limiting the query to this package keeps other launchers out, and exactly one must
		// match.
		assertEquals(1, launchers.size());
		// The class is loaded by the name the manifest declares, so the test starts whatever
		// activity the launcher entry names.
		Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, main).setup().get();

		List<String> words = new ArrayList<String>();
		collectWords(activity.getWindow().getDecorView(), words);
		// Printed before the asserts, so the output shows the screen even when a check fails.
		System.out.println("The launcher " + launcher.getSimpleName() + " shows: " + words);
		assertEquals(MoreActivity.class, launcher);
		assertEquals(List.of(activity.getString(R.string.app_name), "Share", "More Apps"), words);

		activity.findViewById(R.id.sharelayout).performClick();
		assertEquals(Share.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.moreapps).performClick();
		assertEquals(MoreApps.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Collects shown text depth-first in child order; a TextView is not descended into.
	 */
	private static void collectWords(View view, List<String> words) {
		// isShown also requires every ancestor to be visible, so text under a hidden group is left
		// out.
		if (view instanceof TextView && view.isShown()) {
			words.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectWords(((ViewGroup) view).getChildAt(i), words);
			}
		}
	}
}
