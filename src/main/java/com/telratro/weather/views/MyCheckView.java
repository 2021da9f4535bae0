/*
 * Checkbox that carries an integer position which callers set and read back through setPos and
 * getPos; drawing and measuring are left to AppCompatCheckBox.
 */
package com.telratro.weather.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MyCheckView extends AppCompatCheckBox {
    /**
     * Defaults to 0 until setPos is called.
     */
    int pos;

    public MyCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPos() {
        return pos;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public MyCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
