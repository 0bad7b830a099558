package com.norterel.English.Conversation.activities;

import android.webkit.WebViewClient;

/**
 * The client every page sets on its WebView, so that links in a lesson open in that WebView and
 * not in the browser; the plain WebViewClient already does that.
 */
public class PageWebViewClient extends WebViewClient {
}
