/*
 * Describes one settings row by resource id, title, preference key and default boolean; the three
 * constructors differ only in which of these they set.
 */
package com.elmeren.keyboardledtheme.common.models;

public class SettingItem {
	private int idResource;
	/**
	 * Every constructor replaces this empty default, so a null title argument is stored as null.
	 */
	private String title = "";
	private String keySharepreference;
	/**
	 * True unless the four-argument constructor or setDefaultValue sets it otherwise.
	 */
	private boolean defaultValue = true;

	public SettingItem(int idResource, String title,String keySharepreference) {
		this.idResource = idResource;
		this.title = title;
		this.keySharepreference = keySharepreference;
	}

	public SettingItem(int idResource, String title,String keySharepreference, boolean defaultValue) {
		this.idResource = idResource;
		this.title = title;
		this.keySharepreference = keySharepreference;
		this.defaultValue = defaultValue;
	}

	/**
	 * Leaves keySharepreference null, so a row built here has no preference key.
	 */
	public SettingItem(int idResource, String title) {
		this.idResource = idResource;
		this.title = title;
	}

	public int getIdResource() {
		return idResource;
	}

	public String getKeySharepreference() {
		return keySharepreference;
	}

	public String getTitle() {
		return title;
	}

	public boolean isDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(boolean defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setIdResource(int idResource) {
		this.idResource = idResource;
	}

	public void setKeySharepreference(String keySharepreference) {
		this.keySharepreference = keySharepreference;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
