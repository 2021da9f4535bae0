/*
 * Finds or creates the headless fragment bound to an Activity and returns that fragment's
 * ImmersionBar. AndroidX FragmentActivity hosts get a SupportRequestManagerFragment through the
 * androidx FragmentManager, and other activities get a RequestManagerFragment through the platform
 * one. The add transaction runs asynchronously, so findFragmentByTag cannot see a new fragment at
 * first. Each new fragment is therefore kept in a pending map keyed by its FragmentManager. A
 * message queued on the main looper after the commit removes that entry again.
 */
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
class RequestManagerRetriever implements Handler.Callback {

    /**
     * Prefix of every fragment tag, the ImmersionBar class name; get() appends the activity's
     * identity hash to it.
     */
    private String mTag = ImmersionBar.class.getName();

    /**
     * FragmentManager管理创建的 RequestManagerFragment
     */
    private final Map<FragmentManager, RequestManagerFragment> mPendingFragments = new HashMap<>();
    /**
     * 初始化的androidx的Fragment
     */
    private final Map<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment> mPendingSupportFragments =
            new HashMap<>();
    /**
     * Runs handleMessage on the main looper to clear entries from the pending maps.
     */
    private Handler mHandler;

    /**
     * The holder class is initialized on the first getInstance() call, and JVM class
     * initialization creates INSTANCE exactly once.
     */
    private static class Holder {
        private static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    }

    private RequestManagerRetriever() {
        // Bound to the main looper whatever thread constructs it, so pending-map removals run on
        // the UI thread, where the fragment transactions run.
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    static RequestManagerRetriever getInstance() {
        return RequestManagerRetriever.Holder.INSTANCE;
    }

    /**
     * Throws NullPointerException with the given message when arg is null; otherwise does nothing.
     */
    private static <T> void checkNotNull(@Nullable T arg, @NonNull String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
    }

    public ImmersionBar get(Activity activity) {
        checkNotNull(activity, "activity is null");
        // Identity hash rather than equals/hashCode gives each Activity instance its own tag.
        String key = mTag + System.identityHashCode(activity);
        // The FragmentActivity case is tested first, since such an activity is also a plain
        // Activity but uses the androidx manager.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            SupportRequestManagerFragment supportFragment = getSupportFragment(fragmentActivity.getSupportFragmentManager(), key);
            return supportFragment.get(activity);
        }
        RequestManagerFragment fragment = getFragment(activity.getFragmentManager(), key);
        return fragment.get(activity);
    }

    private RequestManagerFragment getFragment(FragmentManager fragmentManager, String tag) {
        return getFragment(fragmentManager, tag, false);
    }

    private SupportRequestManagerFragment getSupportFragment(androidx.fragment.app.FragmentManager fragmentManager,
                                            String tag) {
        return getSupportFragment(fragmentManager, tag, false);
    }

    /**
     * With isToRemove false, returns the fragment found by tag, else the pending one, else a newly
     * added one; with true, removes the fragment found and returns null, creating nothing when
     * none exists.
     */
    private SupportRequestManagerFragment getSupportFragment(androidx.fragment.app.FragmentManager fragmentManager,
                                            String tag, boolean isToRemove) {
        SupportRequestManagerFragment current = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (current == null) {
            // Without this fallback, a second get() before the add transaction runs would miss the
            // tag and add a duplicate fragment.
            current = mPendingSupportFragments.get(fragmentManager);
            if (current == null) {
                if (isToRemove) {
                    return null;
                }
                current = new SupportRequestManagerFragment();
                mPendingSupportFragments.put(fragmentManager, current);
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                fragmentManager.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // what 2 marks an androidx manager; because this message is queued after the
                // commit, the pending entry stays until the fragment can normally be found by tag.
                mHandler.obtainMessage(2, fragmentManager).sendToTarget();
            }
        }

        if (isToRemove) {
            // Removal is committed asynchronously the same way, and any pending-map entry is left
            // for the queued message to clear.
            fragmentManager.beginTransaction().remove(current).commitAllowingStateLoss();
            return null;
        } else {
            return current;
        }
    }

    /**
     * Same lookup and pending logic as the support version, for platform fragments, using message
     * code 1.
     */
    private RequestManagerFragment getFragment(FragmentManager fragmentManager,
                String tag, boolean isToRemove) {
        RequestManagerFragment current = (RequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (current == null) {
            current = mPendingFragments.get(fragmentManager);
            if (current == null) {
                if (isToRemove) {
                    return null;
                }
                current = new RequestManagerFragment();
                mPendingFragments.put(fragmentManager, current);
                fragmentManager.beginTransaction().add(current, tag).commitAllowingStateLoss();
                mHandler.obtainMessage(1, fragmentManager).sendToTarget();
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
        // Returning false for unknown codes lets the Handler fall through to its own
        // handleMessage.
        boolean handled = true;
        // 1: android.app 的 FragmentManager，2: androidx 的 FragmentManager
        switch (msg.what) {
            case 1:
                mPendingFragments.remove((FragmentManager) msg.obj);
                break;
            case 2:
                mPendingSupportFragments.remove((androidx.fragment.app.FragmentManager) msg.obj);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }
}
