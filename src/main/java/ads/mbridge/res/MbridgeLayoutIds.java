/*
 * Holds named int ids for banner and video alert-view dimensions. The fields with constant
 * initializers are compile-time constants, so compiling classes copy their values into their own
 * code. The two banner fields are assigned in the static block instead, which makes them not
 * constant expressions; they are read from this class at run time, after it initializes.
 */
package ads.mbridge.res;

public final class MbridgeLayoutIds {
   public static final int mbridge_banner_height;
   public static final int mbridge_video_common_alertview_bg_padding = 2131165462;
   public static final int mbridge_video_common_alertview_button_height = 2131165463;
   public static final int mbridge_video_common_alertview_button_margintop = 2131165464;
   public static final int mbridge_video_common_alertview_button_radius = 2131165465;
   public static final int mbridge_video_common_alertview_button_textsize = 2131165466;
   public static final int mbridge_video_common_alertview_button_width = 2131165467;
   public static final int mbridge_video_common_alertview_content_margintop = 2131165468;
   public static final int mbridge_video_common_alertview_content_size = 2131165469;
   public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165470;
   public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165471;
   public static final int mbridge_video_common_alertview_title_size = 2131165472;
   public static final int mbridge_banner_landscape_width;

   static {
      mbridge_banner_height = 2131165310;
      mbridge_banner_landscape_width = 2131165311;
   }
}
