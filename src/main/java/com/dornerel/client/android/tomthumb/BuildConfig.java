package com.dornerel.client.android.tomthumb;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
