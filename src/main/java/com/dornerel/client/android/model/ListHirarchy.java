package com.dornerel.client.android.model;

import android.text.TextUtils;

/**
 * One category of a hierarchy (shopping list, personalized deals, manufacturer coupons): its code,
 * name and offer count. Two categories are the same when their names are.
 */
public class ListHirarchy {
	private int code;
	private String name = "";
	private int count;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ListHirarchy && TextUtils.equals(name, ((ListHirarchy) o).name);
	}

	@Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
