/*
 * Fragment base that collects Rx subscriptions in one CompositeDisposable and disposes them all in
 * onDestroy; subclasses register each subscription with addDisposable.
 */
package com.telratro.weather.activity.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment 基类：通过 addDisposable 加入的订阅在页面销毁时释放
 */
public class BaseFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the composite stays disposed, so anything added later through
        // addDisposable is disposed at once.
        disposables.dispose();
    }
}
