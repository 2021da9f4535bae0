package com.stx.xhb.xbanner.d;

import androidx.annotation.DrawableRes;

public class b  extends c_2 {

    /**
     * Holds a drawable resource id; a() returns it boxed and never null.
     */
    public b(@DrawableRes int drawableRes) {
        this.a = drawableRes;
    }

    public Integer a() {
        return a;
    }

    @DrawableRes
    private int a;



}
