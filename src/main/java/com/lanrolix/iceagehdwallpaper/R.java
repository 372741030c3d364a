package com.lanrolix.iceagehdwallpaper;

/** Automatically generated file. DO NOT MODIFY
 * 
 * This file contains references to all application resources.
 */
public final class R {
    public static final class anim {
        public static final int disappear=0x7f040000;
        public static final int grow_from_bottom=0x7f040001;
        public static final int grow_from_bottomleft_to_topright=0x7f040002;
        public static final int grow_from_bottomright_to_topleft=0x7f040003;
        public static final int grow_from_top=0x7f040004;
        public static final int grow_from_topleft_to_bottomright=0x7f040005;
        public static final int grow_from_topright_to_bottomleft=0x7f040006;
        public static final int pump_bottom=0x7f040007;
        public static final int pump_top=0x7f040008;
        public static final int rail=0x7f040009;
        public static final int shrink_from_bottom=0x7f04000a;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000b;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000c;
        public static final int shrink_from_top=0x7f04000d;
        public static final int shrink_from_topleft_to_bottomright=0x7f04000e;
        public static final int shrink_from_topright_to_bottomleft=0x7f04000f;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        public static final int audio=0x7f050014;
        public static final int black=0x7f050004;
        public static final int blue=0x7f050008;
        public static final int blue_light=0x7f05002a;
        public static final int blue_olympic=0x7f050029;
        public static final int blue_search=0x7f050031;
        public static final int bluefont=0x7f050025;
        public static final int blueheader=0x7f050024;
        public static final int bluewhite=0x7f05000d;
        public static final int brown_search=0x7f050030;
        public static final int button_over=0x7f050021;
        public static final int contactbg=0x7f050010;
        public static final int contacts=0x7f05001c;
        public static final int credits=0x7f050020;
        public static final int dark_gray=0x7f050041;
        public static final int dark_red=0x7f050042;
        public static final int dark_yellow=0x7f050043;
        public static final int datecolor=0x7f050011;
        public static final int days_olympic=0x7f050028;
        public static final int default_circle_indicator_fill_color=0x7f05003b;
        public static final int default_circle_indicator_stroke_color=0x7f05003c;
        public static final int default_title_indicator_footer_color=0x7f05003d;
        public static final int default_title_indicator_selected_color=0x7f05003e;
        public static final int default_title_indicator_text_color=0x7f05003f;
        public static final int defaultcolor=0x7f050022;
        public static final int files=0x7f050016;
        public static final int gray_search=0x7f050032;
        public static final int green=0x7f05000b;
        public static final int green_olympic=0x7f05002d;
        public static final int green_search=0x7f05002f;
        public static final int greenfont=0x7f050026;
        public static final int grey=0x7f050009;
        public static final int help=0x7f050019;
        public static final int iconfonts=0x7f05000f;
        public static final int images=0x7f050013;
        public static final int light_blue=0x7f050006;
        public static final int light_green=0x7f050040;
        public static final int lighter_blue=0x7f050007;
        public static final int lock=0x7f050018;
        public static final int messages=0x7f050012;
        public static final int more=0x7f05001b;
        public static final int notes=0x7f050017;
        public static final int orange=0x7f05000a;
        public static final int playerlistbg=0x7f050027;
        public static final int purchasecreditcolor=0x7f050023;
        public static final int purple=0x7f050044;
        public static final int red=0x7f050005;
        public static final int red_olympic=0x7f05002e;
        public static final int settings=0x7f05001d;
        public static final int share=0x7f05001a;
        public static final int superOff=0x7f05001e;
        public static final int superOn=0x7f05001f;
        public static final int tabDark=0x7f050001;
        public static final int tabMedium=0x7f050000;
        public static final int tabTransparent=0x7f050002;
        public static final int tabfocused=0x7f05000c;
        public static final int transparent=0x7f05000e;
        public static final int video=0x7f050015;
        public static final int vpi__background_holo_dark=0x7f050033;
        public static final int vpi__background_holo_light=0x7f050034;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f050037;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f050038;
        public static final int vpi__bright_foreground_holo_dark=0x7f050035;
        public static final int vpi__bright_foreground_holo_light=0x7f050036;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f050039;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f05003a;
        public static final int white=0x7f050003;
        public static final int yellow_olympic=0x7f05002b;
        public static final int yellow_olympic_second=0x7f05002c;
    }
    public static final class dimen {
        public static final int button_height=0x7f060005;
        public static final int button_text_top_padding=0x7f06000b;
        public static final int button_textsize=0x7f060004;
        public static final int button_top_margin=0x7f060015;
        public static final int button_width=0x7f060003;
        public static final int dialog_button_height=0x7f060011;
        public static final int dialog_header_height=0x7f060012;
        public static final int dialog_header_textsize=0x7f060010;
        public static final int dialog_height=0x7f06000f;
        public static final int galleryheight=0x7f06000e;
        public static final int main_button_height=0x7f060007;
        public static final int main_button_margin_top=0x7f06000c;
        public static final int main_button_textsize=0x7f060008;
        public static final int main_button_width=0x7f060006;
        public static final int main_margin_top=0x7f06000a;
        public static final int main_title_textsize=0x7f060009;
        public static final int padding_large=0x7f060002;
        public static final int padding_medium=0x7f060001;
        public static final int padding_small=0x7f060000;
        public static final int surface_height=0x7f060014;
        public static final int title_height=0x7f06000d;
        public static final int wallpaper_button_text_top_padding=0x7f060013;
    }
    public static final class drawable {
        public static final int action_item_btn=0x7f020000;
        public static final int action_item_selected=0x7f020001;
        public static final int addphoto=0x7f020002;
        public static final int addphoto_hover=0x7f020003;
        public static final int all_btn_change=0x7f020004;
        public static final int appicon=0x7f020005;
        public static final int arrow_down=0x7f020006;
        public static final int arrow_up=0x7f020007;
        public static final int backbtn=0x7f020008;
        public static final int backclick=0x7f020009;
        public static final int background=0x7f02000a;
        public static final int backgroundsss=0x7f02000b;
        public static final int bluetooth=0x7f02000c;
        public static final int bottomother=0x7f02000d;
        public static final int btn=0x7f02000e;
        public static final int btn_change=0x7f02000f;
        public static final int btn_check_facebook=0x7f020010;
        public static final int disappear=0x7f020011;
        public static final int download=0x7f020012;
        public static final int email=0x7f020013;
        public static final int facebook=0x7f020014;
        public static final int facebook_icon=0x7f020015;
        public static final int fakebtn=0x7f020016;
        public static final int focused=0x7f020058;
        public static final int gmail=0x7f020017;
        public static final int gmaill=0x7f020018;
        public static final int gplus=0x7f020019;
        public static final int headeraft=0x7f02001a;
        public static final int homebtn=0x7f02001b;
        public static final int homehvr=0x7f02001c;
        public static final int ic_facebook_off=0x7f02001d;
        public static final int ic_facebook_on=0x7f02001e;
        public static final int ic_launcher=0x7f02001f;
        public static final int ice1=0x7f020020;
        public static final int ice10=0x7f020021;
        public static final int ice11=0x7f020022;
        public static final int ice12=0x7f020023;
        public static final int ice13=0x7f020024;
        public static final int ice14=0x7f020025;
        public static final int ice15=0x7f020026;
        public static final int ice16=0x7f020027;
        public static final int ice17=0x7f020028;
        public static final int ice18=0x7f020029;
        public static final int ice19=0x7f02002a;
        public static final int ice2=0x7f02002b;
        public static final int ice20=0x7f02002c;
        public static final int ice21=0x7f02002d;
        public static final int ice3=0x7f02002e;
        public static final int ice4=0x7f02002f;
        public static final int ice5=0x7f020030;
        public static final int ice6=0x7f020031;
        public static final int ice7=0x7f020032;
        public static final int ice8=0x7f020033;
        public static final int ice9=0x7f020034;
        public static final int icon=0x7f020035;
        public static final int menu_cancel=0x7f020036;
        public static final int menu_down_arrow=0x7f020037;
        public static final int menu_eraser=0x7f020038;
        public static final int menu_info=0x7f020039;
        public static final int menu_ok=0x7f02003a;
        public static final int menu_search=0x7f02003b;
        public static final int menu_up_arrow=0x7f02003c;
        public static final int message=0x7f02003d;
        public static final int more_aboutus=0x7f02003e;
        public static final int more_donateus=0x7f02003f;
        public static final int more_feedback=0x7f020040;
        public static final int more_instruction=0x7f020041;
        public static final int more_oherapp=0x7f020042;
        public static final int more_rateus=0x7f020043;
        public static final int more_share=0x7f020044;
        public static final int pbackbtn=0x7f020045;
        public static final int pfakebtn=0x7f020046;
        public static final int phomebtn=0x7f020047;
        public static final int popup=0x7f020048;
        public static final int pump_bottom=0x7f020049;
        public static final int pump_top=0x7f02004a;
        public static final int qrcode=0x7f02004b;
        public static final int qrlarge=0x7f02004c;
        public static final int qrsmall=0x7f02004d;
        public static final int selected=0x7f020059;
        public static final int sms=0x7f02004e;
        public static final int twitter=0x7f02004f;
        public static final int twitter_big=0x7f020050;
        public static final int twitter_check=0x7f020051;
        public static final int twitter_check_off=0x7f020052;
        public static final int twitter_check_on=0x7f020053;
        public static final int twitter_icon=0x7f020054;
        public static final int wheel_bg=0x7f020055;
        public static final int wheel_val=0x7f020056;
        public static final int yudizlogo=0x7f020057;
    }
    public static final class id {
        public static final int Gallery01=0x7f070034;
        public static final int ImageView01=0x7f070033;
        public static final int More=0x7f070002;
        public static final int ScrollView01=0x7f070000;
        public static final int aboutlayout=0x7f070011;
        public static final int adView1=0x7f070005;
        public static final int ad_linear_top=0x7f07000b;
        public static final int button_cancel=0x7f07001f;
        public static final int button_set=0x7f07001e;
        public static final int cb_facebook=0x7f070007;
        public static final int drg=0x7f07001d;
        public static final int facebookpostbtn=0x7f070008;
        public static final int feedbacklayout=0x7f070012;
        public static final int imageView1=0x7f070017;
        public static final int linearLayout=0x7f070022;
        public static final int linearLayout_about=0x7f07002b;
        public static final int linearLayout_apps=0x7f07002e;
        public static final int linearLayout_instruction=0x7f070024;
        public static final int linearLayout_rate=0x7f070029;
        public static final int linearLayout_share=0x7f070026;
        public static final int linearLayout_suggestion=0x7f070030;
        public static final int linear_custom=0x7f07001a;
        public static final int linear_header=0x7f070020;
        public static final int listView1=0x7f070016;
        public static final int ll2=0x7f070035;
        public static final int login=0x7f070004;
        public static final int more=0x7f070037;
        public static final int more_image_icon=0x7f070013;
        public static final int more_txt_desc=0x7f070015;
        public static final int more_txt_title=0x7f070014;
        public static final int moreapps=0x7f070010;
        public static final int morelayoutset=0x7f07000d;
        public static final int morescrview=0x7f07000c;
        public static final int permanent_r_btn=0x7f070018;
        public static final int random_r_btn=0x7f070019;
        public static final int ratelayout=0x7f07000f;
        public static final int registerLinkText=0x7f070003;
        public static final int relativeLayout1=0x7f070032;
        public static final int relativeLayout_01=0x7f070023;
        public static final int relativeLayout_02=0x7f070028;
        public static final int relativeLayout_03=0x7f07002d;
        public static final int revieew=0x7f070006;
        public static final int review=0x7f070009;
        public static final int share_button=0x7f07000a;
        public static final int sharelayout=0x7f07000e;
        public static final int textView1=0x7f07001b;
        public static final int textView_about=0x7f07002c;
        public static final int textView_apps=0x7f07002f;
        public static final int textView_header=0x7f070021;
        public static final int textView_instruction=0x7f070025;
        public static final int textView_rate=0x7f07002a;
        public static final int textView_share=0x7f070027;
        public static final int textView_suggestion=0x7f070031;
        public static final int titleheaderlayout=0x7f070001;
        public static final int twitterCheck=0x7f070038;
        public static final int twitterpostbtn=0x7f070039;
        public static final int wallpaper=0x7f070036;
        public static final int wheeldate=0x7f07001c;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int admobxmlbottom=0x7f030001;
        public static final int facebookpost=0x7f030002;
        public static final int g_plus_share=0x7f030003;
        public static final int main=0x7f030004;
        public static final int more=0x7f030005;
        public static final int moreapp_inflator=0x7f030006;
        public static final int moreapps=0x7f030007;
        public static final int qrcode=0x7f030008;
        public static final int random_dialog=0x7f030009;
        public static final int share=0x7f03000a;
        public static final int splash=0x7f03000b;
        public static final int test=0x7f03000c;
        public static final int twitterpost=0x7f03000d;
    }
    public static final class string {
        public static final int Moretxt=0x7f0a0002;
        public static final int appDescription=0x7f0a000c;
        public static final int app_name=0x7f0a0001;
        public static final int appiconLink=0x7f0a000d;
        public static final int appmarketLink=0x7f0a000a;
        public static final int btnEmailSend=0x7f0a0006;
        public static final int cmpemail=0x7f0a0007;
        public static final int facebookAppId=0x7f0a000b;
        public static final int feedbacktxt=0x7f0a0008;
        public static final int hello=0x7f0a0000;
        public static final int lblEmailBody=0x7f0a0005;
        public static final int lblEmailSubject=0x7f0a0004;
        public static final int lblEmailTo=0x7f0a0003;
        public static final int more_icon=0x7f0a0012;
        public static final int register=0x7f0a0009;
        public static final int twitterConsumerKey=0x7f0a0010;
        public static final int twitterSecretKey=0x7f0a0011;
        public static final int yudizappsDescription=0x7f0a000f;
        public static final int yudiziconLink=0x7f0a000e;
    }
    public static final class style {
        /**  @style declaration for popwindows animations 
 */
        public static final int Animations=0x7f090000;
        /**  Animation used by PopDownMenu 
 */
        public static final int Animations_PopDownMenu=0x7f090001;
        public static final int Animations_PopDownMenu_Center=0x7f090002;
        public static final int Animations_PopDownMenu_Left=0x7f090003;
        public static final int Animations_PopDownMenu_Reflect=0x7f090005;
        public static final int Animations_PopDownMenu_Right=0x7f090004;
        /**  Animation used by PopUpMenu 
 */
        public static final int Animations_PopUpMenu=0x7f090006;
        public static final int Animations_PopUpMenu_Center=0x7f090007;
        public static final int Animations_PopUpMenu_Left=0x7f090008;
        public static final int Animations_PopUpMenu_Reflect=0x7f09000a;
        public static final int Animations_PopUpMenu_Right=0x7f090009;
    }
    public static final class styleable {
        /** Attributes that can be used with a Gallery1.
           @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1={
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #Gallery1} array.
  @attr name android:galleryItemBackground 
         */
        public static final int Gallery1_android_galleryItemBackground=0;
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.lanrolix.iceagehdwallpaper.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
  */
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        /**
          <p>This symbol is the offset where the {@link com.lanrolix.iceagehdwallpaper.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
  */
        public static final int com_admob_android_ads_AdView_keywords=3;
        /**
          <p>This symbol is the offset where the {@link com.lanrolix.iceagehdwallpaper.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
  */
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        /**
          <p>This symbol is the offset where the {@link com.lanrolix.iceagehdwallpaper.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
  */
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        /**
          <p>This symbol is the offset where the {@link com.lanrolix.iceagehdwallpaper.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
  */
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
    };
}
