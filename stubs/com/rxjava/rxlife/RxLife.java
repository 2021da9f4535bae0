// Stand-in for RxLife's entry class (the RxLife library is not served): a(owner) gives the
// converter that binds an Observable to the owner's lifecycle.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public class RxLife {

    public static <T> e_2<T> a(LifecycleOwner owner) {
        return e_2.a(owner);
    }
}
