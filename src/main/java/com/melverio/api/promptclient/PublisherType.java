/*
 * Each constant pairs a listing page, a prompt page and a share prefix. The URL getters append the
 * page to the shared base address, while the prefix is returned unchanged. CURRENT is a mutable
 * static that selects the active constant and starts as the first.
 */
package com.melverio.api.promptclient;

public enum PublisherType {
	Google("more.php", "prompt.php",
			"https://market.android.com/details?id="),
	Amazon("more-amazon.php", "prompt-amazon.php",
			"http://www.amazon.com/gp/mas/dl/android?p=");

	public static final String BASE_URL = "http://moreapps.promptvendor.example/games/";
	public static final String BASE_URL_FOR_IMG = "http://static.promptvendor.example/games/";

	public static PublisherType CURRENT = Google;

	private String _morePage;
	private String _promptPage;
	private String _sharePrefix;

	PublisherType(String morePage, String promptPage, String sharePrefix) {
		_morePage = morePage;
		_promptPage = promptPage;
		_sharePrefix = sharePrefix;
	}

	public String getMoreUrl() {
		return BASE_URL + _morePage;
	}

	public String getPromptUrl() {
		return BASE_URL + _promptPage;
	}

	public String getSharePrefix() {
		return _sharePrefix;
	}
}
