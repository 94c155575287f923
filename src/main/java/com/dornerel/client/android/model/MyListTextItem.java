/*
 * Holds one free-text entry. Its two string setters turn null into "", so getText and
 * getTextItemId never return null. isEditable is an integer flag that defaults to 0.
 */
package com.dornerel.client.android.model;

import android.text.TextUtils;

public class MyListTextItem {
	
	/**
	 * categories is static, so getCategory returns the same value for every instance.
	 */
	private static String categories = "Added Items";
	
	public static String getCategory() {
		return categories;
	}

	private String text = "";
	private String textItemId = "";
	

	public void setText (String message)
	{
		text = message;

		if(TextUtils.isEmpty(text))
			text ="";				
	}

	public String getText()
	{
		return text;
	}
	
	public void setTextItemId (String id)
	{
		textItemId = id;

		if(TextUtils.isEmpty(textItemId))
			textItemId ="";				
	}

	public String getTextItemId()
	{
		return textItemId;
	}
	
	private int isEditable = 0 ;
	

	public void setIsEditable (int editable)
	{
		isEditable = editable;
	}

	public int getIsEditable()
	{
		return isEditable;
	}

}
