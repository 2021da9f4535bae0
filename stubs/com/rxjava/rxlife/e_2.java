// Stand-in for RxLife's converter (the RxLife library is not served): turns an Observable into a
// c_2 bound to the given LifecycleOwner, for Observable.as(...).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public class e_2<T> implements ObservableConverter<T, c_2<T>> {
    private final LifecycleOwner owner;

    private e_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static <T> e_2<T> a(LifecycleOwner owner) {
        return new e_2<>(owner);
    }

    @Override
    public c_2<T> apply(Observable<T> upstream) {
        return new c_2<>(upstream, owner);
    }
}
