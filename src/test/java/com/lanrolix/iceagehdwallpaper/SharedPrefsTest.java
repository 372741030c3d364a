/*
 * Checks SharedPrefs' defaults on a fresh app, that values saved through one instance read back
 * through a new one, and that it still works when the app targets Android N.
 */
package com.lanrolix.iceagehdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

	@Test
	public void gettersGiveDefaultsBeforeAnySave() {
		// Robolectric gives each test a fresh application, so nothing saved in another test shows
		// up here.
		SharedPrefs prefs = new SharedPrefs(RuntimeEnvironment.getApplication());
		assertEquals("", prefs.getTime());
		assertFalse(prefs.getserviceFlag());
		assertFalse(prefs.getRateFlag());
		assertFalse(prefs.getstopThread());
		assertEquals("per", prefs.getBtnChecked());
		assertEquals("5 Sec", prefs.getItemSelected());
		assertFalse(prefs.getPlaying());
		assertFalse(prefs.getFirstTimeEmail());
		assertEquals(1, prefs.getMins());
		assertFalse(prefs.getRandomFunc());
	}

	@Test
	public void whatOneSavesANewOneReadsBackFromPrefsFile() {
		Context context = RuntimeEnvironment.getApplication();
		SharedPrefs saved = new SharedPrefs(context);
		saved.setTime("10:30");
		saved.saveserviceFlag(true);
		saved.saveRateFlag(true);
		saved.stopThread(true);
		saved.saveBtnChecked("random");
		saved.saveItemSelected("10 Sec");
		saved.setPlaying(true);
		saved.saveFirstTimeEMail(true);
		saved.saveMins(7);
		saved.setRandomFunc(true);

		// A second instance reads from storage rather than from the fields of the first.
		SharedPrefs read = new SharedPrefs(context);
		assertEquals("10:30", read.getTime());
		assertTrue(read.getserviceFlag());
		assertTrue(read.getRateFlag());
		assertTrue(read.getstopThread());
		assertEquals("random", read.getBtnChecked());
		assertEquals("10 Sec", read.getItemSelected());
		assertTrue(read.getPlaying());
		assertTrue(read.getFirstTimeEmail());
		assertEquals(7, read.getMins());
		assertTrue(read.getRandomFunc());
		// Reads the raw file: the minutes setting lives under key milli in preference file PREFS,
		// so code reading that file directly sees the same value.
		assertEquals(7, context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getInt("milli", 0));
	}

	@Test
	public void opensItsFileWhereWorldReadableFilesAreRefused() {
		Context context = RuntimeEnvironment.getApplication();
		// From N the platform throws SecurityException for world-readable preference files, so
		// this construction and round trip fail if SharedPrefs asks for that mode.
		context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		new SharedPrefs(context).saveMins(3);
		assertEquals(3, new SharedPrefs(context).getMins());
	}
}
