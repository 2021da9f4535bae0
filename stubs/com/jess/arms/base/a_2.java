// Stand-in for MVPArms' App interface (the library is not served): an application that hands out
// the AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

public interface a_2 {

    @NonNull
    com.jess.arms.a.a.a_2 a();
}
