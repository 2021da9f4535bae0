// Stand-in for RxLife's entry class (the RxLife library is not served): as(owner) gives the
// converter that binds an Observable to the owner's lifecycle.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
