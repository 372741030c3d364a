/*
 * Drives Share's controls by the text they show and checks the intents each one starts. Facebook,
 * Twitter and Google+ open their own screens, QR Code shows a dialog, Mail and SMS start send and
 * view intents, and Back returns to MoreActivity. It also covers FacebookPost and GooglePlus,
 * whose sends pin a package only when the package manager has an activity for it, which install
 * arranges by registering a component with a send filter.
 */
package com.lanrolix.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telriria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	private static Share share() {
		return Robolectric.buildActivity(Share.class).setup().get();
	}

	/** Taps the control of the activity's layout that shows the word. */
	private static void tap(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view must show the word, so renaming or duplicating a label fails here with
		// the word as the message.
		assertEquals(word, 1, found.size());
		// performClick returns true only when a click listener ran.
		assertTrue(word, found.get(0).performClick());
	}

	private static String started(Activity activity) {
		// Taking the next started intent also removes it, so each call sees only what started
		// since the previous one.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Installs an app whose activity takes ACTION_SEND of the given type. */
	private static void install(Activity activity, String packageName, String className, String type) throws Exception {
		ComponentName component = new ComponentName(packageName, className);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, type);
		// Implicit intents passed to startActivity match only filters with the default category,
		// so without it the added app would not resolve.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	@Test
	public void facebookTwitterAndGooglePlusOpenTheirScreensAndGooglePlusFinishesShare() {
		Share activity = share();
		tap(activity, "Facebook");
		assertEquals(FacebookPost.class.getName(), started(activity));
		tap(activity, "Twitter");
		assertEquals(TwitterPost.class.getName(), started(activity));
		assertFalse(activity.isFinishing());
		tap(activity, "Google+");
		assertEquals(GooglePlus.class.getName(), started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void qrCodeDialogShowsAppNameAndQrViewAndOkClosesIt() {
		Share activity = share();
		tap(activity, "QR Code");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertTrue(shadowOf(dialog).getView() instanceof ImageView);
		// The button dismisses through the main looper, so it is idled before the check.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void mailSendsTheMarketLinkAndPrefersGmail() throws Exception {
		Share activity = share();
		tap(activity, "Mail");
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Android - " + activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.appmarketLink), mail.getStringExtra(Intent.EXTRA_TEXT));
		// With no mail app installed the intent names no component, leaving the choice to the
		// system.
		assertNull(mail.getComponent());

		// Both apps take octet-stream sends; Gmail, installed second, is still the one started, so
		// another mail app being present does not win.
		install(activity, "com.other.mail", "com.other.mail.Compose", "application/octet-stream");
		install(activity, "com.google.android.gm", "com.google.android.gm.ComposeActivityGmail", "application/octet-stream");
		tap(activity, "Mail");
		assertEquals("com.google.android.gm.ComposeActivityGmail", started(activity));
	}

	@Test
	public void smsWithTelephonyAndToastWithout() {
		Share activity = share();
		// The SMS control depends on the telephony feature, switched on here and off below.
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		tap(activity, "SMS");
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(activity.getString(R.string.appmarketLink), sms.getStringExtra("sms_body"));

		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
		tap(activity, "SMS");
		// Null means nothing new started, because the earlier call already took the SMS intent.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Sim Card Not Supported!!!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backBringsTheMoreScreenBack() {
		Share activity = share();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
		// Exactly these two flags: an existing MoreActivity is brought to the top and reused
		// instead of stacking a new one.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, more.getFlags());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void facebookPostHandsTheReviewToFacebookOrToTheSystemsChoice() throws Exception {
		FacebookPost activity = Robolectric.buildActivity(FacebookPost.class).setup().get();
		((EditText) activity.findViewById(R.id.review)).setText("Great app");
		activity.findViewById(R.id.facebookpostbtn).performClick();
		Intent post = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, post.getAction());
		assertEquals("text/plain", post.getType());
		assertEquals("Great app\n" + activity.getString(R.string.app_name) + activity.getString(R.string.appmarketLink) + "\n",
				post.getStringExtra(Intent.EXTRA_TEXT));
		// Without Facebook installed, sendTo clears the package so the system chooses.
		assertNull(post.getPackage());

		install(activity, "com.facebook.katana", "com.facebook.katana.Share", "text/plain");
		activity.findViewById(R.id.facebookpostbtn).performClick();
		// Once an activity takes text/plain sends in that package, the package stays set.
		assertEquals("com.facebook.katana", shadowOf(activity).getNextStartedActivity().getPackage());
	}

	@Test
	public void googlePlusHandsTheLinkToGooglePlusOrToTheSystemsChoice() throws Exception {
		GooglePlus activity = Robolectric.buildActivity(GooglePlus.class).setup().get();
		activity.findViewById(R.id.share_button).performClick();
		Intent post = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, post.getAction());
		assertEquals(activity.getString(R.string.app_name) + ":" + activity.getString(R.string.appmarketLink),
				post.getStringExtra(Intent.EXTRA_TEXT));
		assertNull(post.getPackage());

		install(activity, "com.google.android.apps.plus", "com.google.android.apps.plus.Share", "text/plain");
		activity.findViewById(R.id.share_button).performClick();
		assertEquals("com.google.android.apps.plus", shadowOf(activity).getNextStartedActivity().getPackage());
	}
}
