/*
 * Runs TwitterPost against a local TwitterService started before each test. It covers sign-in then
 * posting, a refused sign-in, a stored token that the service rejects, forgetting a token through
 * the check box, and posting with no network. Its helpers read and write the same preference file
 * and keys that TwitterApp uses, wait with bounded polling, and play the user's part in the
 * sign-in dialog.
 */
package com.lanrolix.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telriria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import standin.TwitterService;

@RunWith(RobolectricTestRunner.class)
public class TwitterPostTest {
	/**
	 * Records the statuses it receives; tests compare counts before and after a post.
	 */
	private TwitterService service;

	@Before
	public void startTwitterService() throws Exception {
		service = TwitterService.start();
	}

	private static TwitterPost open() {
		return Robolectric.buildActivity(TwitterPost.class).setup().get();
	}

	private static void storeToken(String name) {
		// The token was never issued by the service, so posting with it is refused.
		RuntimeEnvironment.getApplication().getSharedPreferences("twitter", Context.MODE_PRIVATE).edit()
				.putString("access_token", "not-issued").putString("access_token_secret", "secret")
				.putString("user_name", name).commit();
	}

	private static boolean tokenStored() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("twitter", Context.MODE_PRIVATE).contains("access_token");
	}

	/**
	 * Polls up to 500 times at 10 ms and fails if the condition never holds. idle false leaves
	 * posted main-thread tasks waiting, for steps that must happen before them.
	 */
	private static void waitFor(BooleanSupplier done, boolean idle) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			if (idle) {
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Depth-first search for the first WebView under the view, returning null if there is none.
	 */
	private static WebView findWebView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			WebView found = findWebView(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Taps post without a token, and plays the user's part in the sign-in dialog: opens the
	 * authorize page on the stand-in and hands its redirect, or a forged one, to the dialog.
	 */
	private static void signIn(TwitterPost activity, boolean forgeVerifier) throws Exception {
		activity.findViewById(R.id.twitterpostbtn).performClick();
		assertEquals("Please Login to Continue....", ShadowToast.getTextOfLatestToast());
		// Idling lets the main looper run the showDialog task posted by the request-token thread.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), true);
		Dialog dialog = ShadowDialog.getLatestDialog();
		WebView webView = findWebView(dialog.getWindow().getDecorView());
		ShadowWebView shadow = shadowOf(webView);
		// The WebView in this environment only records the URL it was asked to load, so the
		// authorize page is fetched directly.
		HttpURLConnection authorize = (HttpURLConnection) new URL(shadow.getLastLoadedUrl()).openConnection();
		// Redirects are not followed, so the 302 and its Location header, the callback address
		// with the verifier, can be read.
		authorize.setInstanceFollowRedirects(false);
		assertEquals(302, authorize.getResponseCode());
		String redirect = authorize.getHeaderField("Location");
		if (forgeVerifier) {
			// Replacing only the verifier keeps the callback address, so the dialog still catches
			// it but the exchange fails.
			redirect = redirect.replaceAll("oauth_verifier=[^&]*", "oauth_verifier=forged");
		}
		// True means the client recognised the callback address and started the token exchange.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, redirect));
	}

	@Test
	public void signInThenTheReviewGoesOutAndTheTokenIsForgotten() throws Exception {
		TwitterPost activity = open();
		((EditText) activity.findViewById(R.id.revieew)).setText("Love these wallpapers");
		// Counted first, so the check below depends only on what this test posts.
		int before = service.statuses().size();
		signIn(activity, false);
		// The main thread runs onComplete alone, so that both statuses reach the stand-in before it
		// hears of the first answer and forgets the token.
		CheckBox check = activity.findViewById(R.id.twitterCheck);
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// Runs main-thread tasks one at a time and sleeps only when none is queued, stopping once
		// the box is checked.
		for (int i = 0; i < 500 && !check.isChecked(); i++) {
			if (main.isIdle()) {
				Thread.sleep(10);
			} else {
				main.runOneTask();
			}
		}
		// The label is two spaces, Twitter, two spaces, then the screen name in parentheses.
		assertEquals("  Twitter  (" + TwitterService.SCREEN_NAME + ")", check.getText().toString());
		waitFor(() -> service.statuses().size() == before + 2, false);
		assertTrue(service.statuses().contains("Love these wallpapers\n" + activity.getString(R.string.app_name) + ":"
				+ activity.getString(R.string.appmarketLink)));
		waitFor(activity::isFinishing, true);
		assertTrue(ShadowToast.showedToast("Posted to Twitter"));
		assertFalse(tokenStored());
	}

	@Test
	public void refusedSignInShowsConnectionFailed() throws Exception {
		TwitterPost activity = open();
		signIn(activity, true);
		waitFor(() -> "Twitter connection failed".equals(ShadowToast.getTextOfLatestToast()), true);
		// A failed exchange stores nothing and leaves the box unchecked.
		assertFalse(tokenStored());
		assertFalse(((CheckBox) activity.findViewById(R.id.twitterCheck)).isChecked());
	}

	@Test
	public void storedTokenChecksTheBoxAndARefusedPostShowsFailed() throws Exception {
		storeToken("alice");
		TwitterPost activity = open();
		CheckBox check = activity.findViewById(R.id.twitterCheck);
		assertTrue(check.isChecked());
		assertEquals("  Twitter  (alice)", check.getText().toString());

		int before = service.statuses().size();
		activity.findViewById(R.id.twitterpostbtn).performClick();
		waitFor(() -> ShadowToast.showedToast("Post to Twitter failed"), true);
		assertEquals(before, service.statuses().size());
	}

	@Test
	public void checkBoxWithTokenAsksAndYesForgetsIt() {
		storeToken("alice");
		TwitterPost activity = open();
		CheckBox check = activity.findViewById(R.id.twitterCheck);
		check.performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Delete current Twitter connection?", shadowOf(dialog).getMessage());
		// Yes clears the stored token; idling runs any queued dialog work before the checks.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(tokenStored());
		assertFalse(check.isChecked());
	}

	@Test
	public void withoutConnectionPostingAsksToCheckInternet() {
		TwitterPost activity = open();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type = 0; type < 2; type++) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					true, NetworkInfo.State.DISCONNECTED));
		}
		activity.findViewById(R.id.twitterpostbtn).performClick();
		assertEquals("Please Check Your Internet!!!!", ShadowToast.getTextOfLatestToast());
		// With both networks down the post stops at the toast, before any sign-in dialog is shown.
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}
}
