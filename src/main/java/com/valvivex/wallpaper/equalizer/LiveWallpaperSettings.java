/*
 * Settings screen for the wallpaper. It loads preferences from an XML resource into the same
 * shared-preferences file that LiveWallpaper reads, so a change to the speed reaches the running
 * wallpaper through LiveWallpaper's listener. Four extra preferences open market search pages when
 * tapped. This activity registers its own listener in onCreate and removes it in onDestroy, and
 * its callback does nothing.
 */
package com.valvivex.wallpaper.equalizer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class LiveWallpaperSettings extends PreferenceActivity
	implements SharedPreferences.OnSharedPreferenceChangeListener
{
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The file name must be set before addPreferencesFromResource, so that the inflated
		// preferences save into LiveWallpaper's file rather than the default one.
		getPreferenceManager().setSharedPreferencesName(
			LiveWallpaper.PREFERENCES);
		addPreferencesFromResource(R.xml.livewallpaper_settings);
		getPreferenceManager().getSharedPreferences()
			.registerOnSharedPreferenceChangeListener(this);
		
		// findPreference returns null if the key is absent from the XML, so each of these four
		// keys must exist there or onCreate throws.
		Preference gif = findPreference("gif");
        gif.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                String url = "market://search?q=pub:examplepublisher1";
        		Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse(url));
        		startActivity(i);
                // Returning true marks the click as handled.
                return true;
            }
        });
        
        Preference more = findPreference("more");
        more.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                String url = "market://search?q=pub:examplepublisher2";
        		Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse(url));
        		startActivity(i);
                return true;
            }
        });
        
        Preference puzzle = findPreference("puzzle");
        puzzle.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                String url = "market://search?q=pub:examplepublisher3";
        		Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse(url));
        		startActivity(i);
                return true;
            }
        });
        
        Preference memory = findPreference("memory");
        memory.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                String url = "market://search?q=pub:examplepublisher4";
        		Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse(url));
        		startActivity(i);
                return true;
            }
        });
	}

	/**
	 * Does nothing here; the wallpaper service picks up the new value through its own listener.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
	}

	@Override
	protected void onDestroy() {
		getPreferenceManager().getSharedPreferences()
			.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
}
