package com.valvivex.wallpaper.equalizer;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
