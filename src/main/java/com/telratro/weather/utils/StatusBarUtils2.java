/*
 * Status-bar helpers that choose a mechanism by API level. On Lollipop and above they change
 * decor-view system UI flags or the window's status bar colour. On KitKat they work with
 * translucent window flags or paint the first content child. They also read the system status bar
 * height and toggle dark status bar icons on Marshmallow and above. On versions below KitKat the
 * mode and colour methods do nothing.
 */
package com.telratro.weather.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils2 {

  /**
   * Translucent black, used on KitKat when the colour argument is -1.
   */
  private static final int DEFAULT_STATUS_BAR_COLOR = Color.parseColor("#20000000");

  public static void setStatusBarLightMode(Activity activity, boolean dark) {
    // The dark argument is passed unchanged as setStatusBarMode's light flag.
    setStatusBarMode(activity, dark, false);
  }

  public static void setStatusBarMode(Activity activity, boolean light, boolean immersived) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      View decor = activity.getWindow().getDecorView();
      int systemUiVisibility = decor.getSystemUiVisibility();
      if (light) {
        // When light is true, content is laid out under the status bar, and also under the
        // navigation bar when immersived. When false, those same flags are removed. Other bits are
        // left as they were.
        systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (immersived) {
          systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
      } else {
        systemUiVisibility &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (immersived) {
          systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
      }
      decor.setSystemUiVisibility(systemUiVisibility);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Window window = activity.getWindow();
      WindowManager.LayoutParams localLayoutParams = window.getAttributes();
      // The KitKat branch works on the window's translucent status and navigation flags instead of
      // system UI flags.
      if (light) {
        localLayoutParams.flags |= (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (immersived) {
          localLayoutParams.flags |= (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
      } else {
        localLayoutParams.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (immersived) {
          localLayoutParams.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
      }
    }
  }

  public static int getStatusBarHeight(Context context) {
    Resources resources = context.getResources();
    // Looks up the framework's status_bar_height dimension by name and returns 0 if it is not
    // found.
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    return (resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0);
  }

  /**
   * set status bar to LIGHT/DARK mode
   *
   * @param activity context
   * @param isLight true for light, false for dark
   */
  public static void setStatusBarLightModeM(Activity activity, boolean isLight) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decorView = activity.getWindow().getDecorView();
      // The light status bar flag gives dark icons. Only M and above have it, so older versions
      // are left unchanged.
      int sysUiFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      if (isLight) {
        //set status bar to LIGHT mode (dark icons)
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | sysUiFlag);
      } else {
        //set status bar to DARK mode
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~sysUiFlag);
      }
    }
  }

  /**
   * 设置状态栏颜色，-1 表示使用默认颜色
   *
   * @param activity 当前
   * @param color 设定的颜色
   */
  @TargetApi(21)
  public static void setStatusBarColor2(Activity activity, int color) {
    int version = Build.VERSION.SDK_INT;
    if (version >= Build.VERSION_CODES.LOLLIPOP) {
      // 0xFFFFFFFF is the int -1. On Lollipop and above it keeps the current colour; on KitKat it
      // selects the default colour.
      if (color != 0xFFFFFFFF) {
        activity.getWindow().setStatusBarColor(color);
      }
    } else if (version >= Build.VERSION_CODES.KITKAT) {
      int defaultColor = DEFAULT_STATUS_BAR_COLOR;
      // Despite its name, this is the content frame. Its first child is painted only when its
      // measured height equals the status bar height.
      ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
      int mColor = color == 0xFFFFFFFF ? defaultColor : color;
      View fitsChild = decorView.getChildAt(0);
      if (fitsChild != null) {
        if (fitsChild.getMeasuredHeight() == getStatusBarHeight(activity)) {
          fitsChild.setBackgroundColor(mColor);
        }
      }
    }
  }
}
