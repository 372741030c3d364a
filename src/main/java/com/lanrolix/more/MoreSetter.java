/*
 * Plain holder filled field by field: name, link, icon address and description as strings, and the
 * decoded icon bitmap, which stays null until setBitmap is called.
 */
package com.lanrolix.more;

import android.graphics.Bitmap;

/**
 * One entry of the more-apps feed.
 */
public class MoreSetter {
	private String name, link, icon, desc;
	private Bitmap bitmap;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
