/*
 * Abstract ContentObserver base, built with a null handler, that adds removed and changed
 * callbacks for subclasses.
 */
package app.observer;

import android.database.ContentObserver;

public abstract class ContentChangeObserver extends ContentObserver {

    protected ContentChangeObserver() {
        super(null);
    }

    public abstract void onContentRemoved();

    public abstract void onContentChanged();
}
