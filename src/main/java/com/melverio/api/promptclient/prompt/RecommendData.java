/*
 * Holds one recommendation that parse builds from a server JSON reply and that RecommendPrefs
 * saves and returns. A reply with code 0 fills the fields, and any other code yields an empty
 * instance that isValid rejects.
 */
package com.melverio.api.promptclient.prompt;

import com.melverio.api.promptclient.util.StringUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendData {

	public int id;

	public String iconUrl;

	public String title;

	public String desc;

	public String link;

	/**
	 * the last fetch time
	 */
	public long lastFetchTime;

	/**
	 * optional extra string, read from "es1"
	 */
	public String extraString1;

	/**
	 * optional extra string, read from "es2"
	 */
	public String extraString2;

	/**
	 * package of target app
	 */
	public String targetPackage;

	/**
	 * how often the dialog has been shown
	 */
	public int showCount;

	/**
	 * Id -1 and null strings mark no recommendation; 43200000 ms is 12 hours and 7200000 ms is 2
	 * hours.
	 */
	public RecommendData() {
		this.id = -1;
		// set the last fetch time 10 hours back
		this.lastFetchTime = System.currentTimeMillis()
				- 43200000L + 7200000L;
	}

	public RecommendData(int id, String iconUrl, String title, String desc,
			String link) {
		this.id = id;
		this.iconUrl = iconUrl;
		this.title = title;
		this.desc = desc;
		this.link = link;
		this.lastFetchTime = System.currentTimeMillis();
		this.showCount = 0;
	}

	/**
	 * The id is not checked, only that the four strings are non-empty.
	 */
	public boolean isValid() {
		return !StringUtil.isEmpty(title) && !StringUtil.isEmpty(desc)
				&& !StringUtil.isEmpty(link) && !StringUtil.isEmpty(iconUrl);
	}

	public static RecommendData parse(JSONObject jsonObject)
			throws IOException, JSONException {
		int code = jsonObject.getInt("code");
		RecommendData data;
		if (code == 0) {
			// getInt and getString throw JSONException when a required key is absent, so a partial
			// reply fails instead of producing half-filled data.
			int id = jsonObject.getInt("id");
			String iconUrl = jsonObject.getString("icon");
			String title = jsonObject.getString("title");
			String desc = jsonObject.getString("description");
			String link = jsonObject.getString("link");
			data = new RecommendData(id, iconUrl, title, desc, link);

			// isNull is true for a missing key as well as JSON null, so either case leaves the
			// extra null.
			if (!jsonObject.isNull("es1")) {
				data.extraString1 = jsonObject.getString("es1");
			}
			if (!jsonObject.isNull("es2")) {
				data.extraString2 = jsonObject.getString("es2");
			}
		} else {
			data = new RecommendData();
		}

		return data;
	}
}
