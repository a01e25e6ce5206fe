/*
 * Maps dimension resource names to integer Android resource IDs held in static final fields.
 * Fields with an initializer are compile-time constants that javac copies into any code reading
 * them. The rest are blank finals set in the static block, so code reading them fetches the value
 * at run time after the class initializes.
 */
package com.android.systemui.customization.clocks;

public abstract class R$dimen {
  /**
   * Blank final whose value comes from the last statement of the static block.
   */
  public static final int clock_padding_start;
  
  public static final int clock_vertical_digit_buffer = 2131099731;
  
  public static final int date_weather_view_height = 2131099739;
  
  public static final int enhanced_smartspace_height;
  
  public static final int keyguard_clock_line_spacing_scale = 2131099781;
  
  public static final int keyguard_clock_line_spacing_scale_burmese = 2131099782;
  
  public static final int keyguard_large_clock_top_margin;
  
  public static final int keyguard_smartspace_top_offset;
  
  public static final int large_clock_text_size;
  
  public static final int lock_icon_margin_bottom;
  
  public static final int presentation_clock_text_size = 2131099802;
  
  public static final int small_clock_height;
  
  public static final int small_clock_padding_top = 2131099804;
  
  public static final int small_clock_text_size = 2131099805;
  
  public static final int status_view_margin_horizontal = 2131099806;
  
  public static final int weather_clock_smartspace_bottom_margin;
  
  public static final int weather_date_icon_padding;
  
  static {
    // Each blank final must be assigned exactly once here, or the class fails to compile.
    enhanced_smartspace_height = 2131099771;
    keyguard_large_clock_top_margin = 2131099783;
    keyguard_smartspace_top_offset = 2131099784;
    large_clock_text_size = 2131099785;
    lock_icon_margin_bottom = 2131099786;
    small_clock_height = 2131099803;
    weather_clock_smartspace_bottom_margin = 2131099815;
    weather_date_icon_padding = 2131099816;
    // Order of these assignments does not matter, because no field reads another.
    clock_padding_start = 2131099730;
  }
}
