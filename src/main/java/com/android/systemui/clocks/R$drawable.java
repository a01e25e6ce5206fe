/*
 * Declares one integer Android drawable resource ID as a compile-time constant.
 */
package com.android.systemui.clocks;

public abstract class R$drawable {
  public static final int placeholder_thumbnail = 2131165336;
}
