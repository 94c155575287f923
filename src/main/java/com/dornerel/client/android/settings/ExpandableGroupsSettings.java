package com.dornerel.client.android.settings;

import java.util.HashMap;

public class ExpandableGroupsSettings {

	private static ExpandableGroupsSettings singltone = null;
	/*
	 * group HashMap which says that group is expanded or not. Key is group name
	 * and value is boolean for expand or collapsed.
	 */
	private HashMap<String, Boolean> groupHashMap;

	/**
	 * The map is created together with the instance, so the getters never see a null map.
	 */
	public static ExpandableGroupsSettings GetSingltone() {
		if (singltone == null) {
			singltone = new ExpandableGroupsSettings();
			singltone.groupHashMap = new HashMap<String, Boolean>();

		}
		return singltone;
	}

	/**
	 * A group never stored reads as collapsed.
	 */
	public Boolean getIsExpanded(String name) {
		if (groupHashMap.containsKey(name))
			return groupHashMap.get(name);
		else
			return false;
	}

	public void setIsExpanded(String name, Boolean isExpand) {
		groupHashMap.put(name, isExpand);
	}
	
	/**
	 * Reports only whether the group was ever stored, whatever its stored value.
	 */
	public Boolean getIsExpandedInMyList(String name)
	{
		if (groupHashMap.containsKey(name))
			return true;
		else
			return false;
	}
}
