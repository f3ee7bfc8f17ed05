/*
 * Opens account web pages in a Chrome Custom Tab for an authenticated user. presentUserWebPage
 * requires a cached OAuth access token, then asks IdentityManager for a token through a callback.
 * On success it builds the page URL with the token as a query parameter and launches it; on error
 * it hands the error to UserController's published instance, if one exists. updateUserProfile is
 * presentUserWebPage with the account update path. The method returns null once the callback is
 * registered, so the page opens only when the callback runs.
 */
package com.obvefen.core.identity;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.identity.AccessTokenCallback;
import com.obvefen.api.identity.IdentityManager;
import com.obvefen.core.ObveFenConfig;
import com.obvefen.core.identity.util.OauthWrapper;

public class WebProfileController {
    private static final String updateAccountURL = "/accounts/update";

    public ObveFenError updateUserProfile(final Activity activity) {
        return presentUserWebPage(activity, updateAccountURL);
    }

    public ObveFenError presentUserWebPage(final Activity activity, final String upstreamURL) {
        // Only the presence of a cached access token is checked here; the token actually put into
        // the URL comes from the callback below.
        if (OauthWrapper.OauthToken.getToken() == null || OauthWrapper.OauthToken.getToken().access_token == null) { // No OAuth access token
            return new ObveFenError("Unable to present user profile page, user is not authenticated! Please make sure to authenticate a user first!");
        }
        IdentityManager.getInstance().getAccessTokenWithCallback(new AccessTokenCallback() {
            @Override
            public void onResult(String token, ObveFenError error) {
                if (error != null) {
                    // When no UserController has been built, the error is dropped without any
                    // report.
                    if (UserController.getInstance() != null) {
                        UserController.getInstance().onRequestFailed(error);
                    }
                } else {
                    // The URL takes the form <host>/<prefix>/accounts/update?access_token=<token>,
                    // where host and prefix come from ObveFenConfig.
                    String url = ObveFenConfig.getInstance().getOAuthHostURL() + "/" + ObveFenConfig.getInstance().getPathPrefix() + upstreamURL + "?access_token=" + token;
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(activity, Uri.parse(url));
                }
            }
        });

        return null;
    }
}
