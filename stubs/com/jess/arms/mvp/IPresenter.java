// Stand-in for MVPArms' IPresenter (the library is not served): the presenter type of an MVP screen.
package com.jess.arms.mvp;

/**
 * Empty here, unlike MVPArms, which declares onStart and onDestroy.
 */
public interface IPresenter {
}
