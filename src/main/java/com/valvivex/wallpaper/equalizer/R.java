package com.valvivex.wallpaper.equalizer;

public final class R {
    public static final class array {
        public static final int speed_names=0x7f060000;
        public static final int speed_values=0x7f060001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int appbrain=0x7f020000;
        public static final int appbrain2=0x7f020001;
        public static final int exit=0x7f020002;
        public static final int exit2=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int icon2=0x7f020005;
        public static final int main_bg=0x7f020006;
        public static final int more=0x7f020007;
        public static final int more2=0x7f020008;
        public static final int no=0x7f020009;
        public static final int no2=0x7f02000a;
        public static final int push_icon=0x7f02000b;
        public static final int rate=0x7f02000c;
        public static final int rate2=0x7f02000d;
        public static final int run=0x7f02000e;
        public static final int run2=0x7f02000f;
        public static final int screen=0x7f020010;
        public static final int tutorial=0x7f020011;
        public static final int tutorial2=0x7f020012;
        public static final int tutorial_bg=0x7f020013;
        public static final int yes=0x7f020014;
        public static final int yes2=0x7f020015;
    }
    public static final class id {
        public static final int dialogmainexit_kerdes=0x7f080003;
        public static final int dialogmainexit_no=0x7f080005;
        public static final int dialogmainexit_yes=0x7f080004;
        public static final int donate=0x7f080006;
        public static final int imageView=0x7f080000;
        public static final int mainexit=0x7f08000b;
        public static final int mainmore=0x7f08000a;
        public static final int mainrate=0x7f080009;
        public static final int mainrun=0x7f080008;
        public static final int maintutorial=0x7f080007;
        public static final int relativeLayout1=0x7f080002;
        public static final int textView=0x7f080001;
        public static final int widget_button=0x7f08000c;
    }
    public static final class layout {
        public static final int airpush_notify=0x7f030000;
        public static final int dialogmain_exit=0x7f030001;
        public static final int mainactivity=0x7f030002;
        public static final int patternwallpaper=0x7f030003;
        public static final int splashscreen=0x7f030004;
        public static final int tutorialactivity=0x7f030005;
        public static final int widget=0x7f030006;
    }
    public static final class raw {
        public static final int equalizer=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int preference_speed_title=0x7f070006;
        public static final int settings_title=0x7f070005;
        public static final int wallpaper_description=0x7f070004;
        public static final int wallpaper_pattern=0x7f070001;
        public static final int wallpaper_settings=0x7f070003;
        public static final int wallpaper_settings_summary=0x7f070002;
    }
    public static final class styleable {
        public static final int Gallery1_android_galleryItemBackground=0;
        public static final int[] Gallery1={
            0x0101004c
        };
    }
    public static final class xml {
        public static final int hello_widget_provider=0x7f040000;
        public static final int livewallpaper=0x7f040001;
        public static final int livewallpaper_settings=0x7f040002;
    }
}
