/*
 * Runs a three-leg OAuth sign-in. authorize fetches a request token on a new thread, the main
 * thread shows its authorization page in a WebView dialog, and the redirect to the callback
 * address is caught there and its verifier traded for an access token on another thread. The token
 * is then stored and the listener is told the screen name; any failure on either thread reaches
 * onError with the exception's message. setListener must come before authorize, since the posted
 * callbacks call the listener without checking it.
 */
package twitter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * The app's Twitter client. The access token, its secret and the screen name are kept in the app's
 * SharedPreferences, so a sign-in outlives the screen that made it. Listener calls always come on
 * the main thread.
 */
public class TwitterApp {
	private static final String CALLBACK_URL = "twitterapp://connect";
	private static final String PREFS = "twitter";
	private static final String TOKEN = "access_token";
	private static final String SECRET = "access_token_secret";
	private static final String USERNAME = "user_name";

	private final Activity activity;
	private final SharedPreferences prefs;
	private final Twitter twitter;
	/**
	 * Bound to the main looper so the worker threads can post dialog and listener work back to it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private TwDialogListener listener;

	public interface TwDialogListener {
		void onComplete(String value);

		void onError(String value);
	}

	public TwitterApp(Activity activity, String consumerKey, String secretKey) {
		this.activity = activity;
		prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer(consumerKey, secretKey);
		// Presence of the token key alone counts as signed in; the secret falls back to an empty
		// string if it is missing.
		if (hasAccessToken()) {
			twitter.setOAuthAccessToken(new AccessToken(prefs.getString(TOKEN, ""), prefs.getString(SECRET, "")));
		}
	}

	public void setListener(TwDialogListener listener) {
		this.listener = listener;
	}

	public boolean hasAccessToken() {
		return prefs.contains(TOKEN);
	}

	public String getUsername() {
		return prefs.getString(USERNAME, "");
	}

	/**
	 * Makes the network call on the calling thread, so callers keep it off the main thread; errors
	 * pass straight through.
	 */
	public void updateStatus(String status) throws Exception {
		twitter.updateStatus(status);
	}

	public void resetAccessToken() {
		// Clears the whole twitter preference file, screen name included, so hasAccessToken turns
		// false.
		prefs.edit().clear().commit();
		twitter.setOAuthAccessToken(null);
	}

	/**
	 * Gets a request token off the main thread, then shows the authorization page in a dialog.
	 */
	public void authorize() {
		new Thread() {
			@Override
			public void run() {
				try {
					final RequestToken requestToken = twitter.getOAuthRequestToken(CALLBACK_URL);
					handler.post(new Runnable() {
						@Override
						public void run() {
							showDialog(requestToken);
						}
					});
				} catch (Exception e) {
					fail(e);
				}
			}
		}.start();
	}

	private void showDialog(final RequestToken requestToken) {
		final Dialog dialog = new Dialog(activity);
		WebView webView = new WebView(activity);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Other pages load in the WebView as usual; only the callback address is taken
				// over.
				if (!url.startsWith(CALLBACK_URL)) {
					return false;
				}
				dialog.dismiss();
				getAccessToken(requestToken, Uri.parse(url).getQueryParameter("oauth_verifier"));
				return true;
			}
		});
		webView.loadUrl(requestToken.getAuthorizationURL());
		dialog.setContentView(webView);
		dialog.show();
	}

	/**
	 * Trades the verifier for an access token off the main thread and stores it.
	 */
	private void getAccessToken(final RequestToken requestToken, final String verifier) {
		new Thread() {
			@Override
			public void run() {
				try {
					final AccessToken token = twitter.getOAuthAccessToken(requestToken, verifier);
					// commit writes synchronously, which is acceptable on this worker thread, and
					// the token is stored before onComplete is posted.
					prefs.edit().putString(TOKEN, token.getToken()).putString(SECRET, token.getTokenSecret())
							.putString(USERNAME, token.getScreenName()).commit();
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.onComplete(token.getScreenName());
						}
					});
				} catch (Exception e) {
					fail(e);
				}
			}
		}.start();
	}

	private void fail(final Exception e) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onError(e.getMessage());
			}
		});
	}
}
