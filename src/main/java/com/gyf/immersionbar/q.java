package com.gyf.immersionbar;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 为Activity获取绑定的Fragment，若无则生成
 */
class q implements Handler.Callback {

    private String a = g_2.class.getName();

    /**
     * FragmentManager管理创建的 p
     */
    private final Map<FragmentManager, p> c = new HashMap<>();
    /**
     * 初始化的androidx的Fragment
     */
    private final Map<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment> d =
            new HashMap<>();
    private Handler b_3;

    private static class b {
        private static final q a = new q();
    }

    private q() {
        b_3 = new Handler(Looper.getMainLooper(), this);
    }

    static q e() {
        return q.b.a;
    }

    /**
     * Throws a NullPointerException carrying the given message when arg is null.
     */
    private static <T> void a(@Nullable T arg, @NonNull String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
    }

    public g_2 b(Activity activity) {
        a(activity, "activity is null");
        // The tag includes the activity's identity hash, so each activity gets its own fragment
        // and finds it again by tag.
        String key = a + System.identityHashCode(activity);
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            SupportRequestManagerFragment supportFragment = f(fragmentActivity.getSupportFragmentManager(), key);
            return supportFragment.f(activity);
        }
        p fragment = c(activity.getFragmentManager(), key);
        return fragment.a(activity);
    }

    private p c(FragmentManager fragmentManager, String tag) {
        return d(fragmentManager, tag, false);
    }

    private SupportRequestManagerFragment f(androidx.fragment.app.FragmentManager fragmentManager,
                                            String tag) {
        return g(fragmentManager, tag, false);
    }

    private SupportRequestManagerFragment g(androidx.fragment.app.FragmentManager fragmentManager,
                                            String tag, boolean isToRemove) {
        // findFragmentByTag misses a fragment whose add has been committed but not yet executed.
        // The map covers that window, so a second call in between does not add a duplicate
        // fragment.
        SupportRequestManagerFragment current = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (current == null) {
            current = d.get(fragmentManager);
            if (current == null) {
                if (isToRemove) {
                    return null;
                }
                current = new SupportRequestManagerFragment();
                d.put(fragmentManager, current);
                fragmentManager.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // Posted to the main looper after the commit; once it runs, the fragment can be
                // found by tag. The map entry is then dropped, so the manager is held only until
                // then.
                b_3.obtainMessage(2, fragmentManager).sendToTarget();
            }
        }

        if (isToRemove) {
            fragmentManager.beginTransaction().remove(current).commitAllowingStateLoss();
            return null;
        } else {
            return current;
        }
    }

    private p d(FragmentManager fragmentManager,
                String tag, boolean isToRemove) {
        // Same lookup order as the androidx version: tag first, then the pending map.
        p current = (p) fragmentManager.findFragmentByTag(tag);
        if (current == null) {
            current = c.get(fragmentManager);
            if (current == null) {
                if (isToRemove) {
                    return null;
                }
                current = new p();
                c.put(fragmentManager, current);
                fragmentManager.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // Message 1 clears the pending entry for an android.app manager once its commit
                // has run.
                b_3.obtainMessage(1, fragmentManager).sendToTarget();
            }
        }
        if (isToRemove) {
            fragmentManager.beginTransaction().remove(current).commitAllowingStateLoss();
            return null;
        } else {
            return current;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = true;
        // 1: android.app 的 FragmentManager，2: androidx 的 FragmentManager
        switch (msg.what) {
            case 1:
                c.remove((FragmentManager) msg.obj);
                break;
            case 2:
                d.remove((androidx.fragment.app.FragmentManager) msg.obj);
                break;
            default:
                // Unknown message codes are reported as unhandled.
                handled = false;
                break;
        }
        return handled;
    }
}
