/*
 * Immutable icon URL, title and link for one recommended entry.
 */
package com.melverio.api.promptclient.prompt;

public class RecommendEntry {

	public final String iconUrl;
	
	public final String title;
	
	public final String link;
	
	public RecommendEntry(String iconUrl, String title, String link){
		this.iconUrl = iconUrl;
		this.title = title;
		this.link = link;
	}
}
