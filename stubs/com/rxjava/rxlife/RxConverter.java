// Stand-in for RxLife's converter (the RxLife library is not served): turns an Observable into an
// ObservableLife bound to the given LifecycleOwner, for Observable.as(...).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {
    private final LifecycleOwner owner;

    RxConverter(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, owner);
    }
}
