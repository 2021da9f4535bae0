/*
 * Draws a 290-degree gauge arc with a centered title and subtitle, and animates a progress arc
 * over it. The constructor reads the styled attributes and builds the paints, onSizeChanged
 * centers the arc bounds in the view, and onDraw paints the background arc, then the text, then
 * the progress arc. setProgress turns a value into a sweep angle and starts animators, and each
 * frame updates currentAngle and redraws.
 */
package com.telratro.weather.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.taixinyuan.tianqi.R;

/**
 * 基本的半弧进度条，可重复使用到不同的地方
 */
public class SemicircleProgressView extends View {
    /**
     * Arc diameter in pixels (default 100dp), fixed independently of the measured view size.
     */
    private int circleSize;
    private int strokeWidth;
    private int progressColor;
    private int backgroundColor;
    private int subTitleColor;
    private int titleColor;

    private int titleTextSize;
    private int subTitleTextSize;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint subTitlePaint;
    private Paint titlePaint;
    private int diameter;
    private RectF backgroundArcRect;
    private RectF progressArcRect;
    private int currentValue = 0;
    private int maxValue = 40;
    private int radius;
    private int viewWidth;
    private int viewHeight;

    private Matrix matrix;
    private Paint fillPaint;
    private float[] position;
    private float[] tangent;
    /**
     * Sweep of the progress arc drawn now; it starts at 0, so nothing is drawn before setProgress
     * animates it, and targetAngle starts at the full 290.
     */
    private float currentAngle = 0;
    private float targetAngle = 290;

    private String title = "";
    private String subTitle = "";

    public SemicircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemicircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void drawTitles(Canvas canvas) {
        titlePaint.setTextSize(titleTextSize);
        // The x coordinate is the center because both text paints use Align.CENTER; the title
        // baseline sits 10dp above the vertical center and the subtitle 10dp below it.
        canvas.drawText(title, viewWidth / 2, viewHeight / 2 - dpToPx(10), titlePaint);
        subTitlePaint.setTextSize(subTitleTextSize);
        canvas.drawText(subTitle, (viewWidth) / 2, viewHeight / 2 + dpToPx(10), subTitlePaint);
    }

    private void drawBackgroundArc(Canvas canvas) {
        // Angles run clockwise from three o'clock, so starting at 125 and sweeping 290 ends at
        // 415, which is 55 degrees. This leaves a 70-degree gap centered at the bottom.
        canvas.drawArc(backgroundArcRect, 125, 290, false, backgroundPaint);
    }

    private void drawProgressArc(Canvas canvas) {
        // The path is rebuilt on every draw from currentAngle, so the drawn sweep follows the
        // animation.
        Path path = new Path();
        path.addArc(progressArcRect, 125, currentAngle);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // Using the full path length makes getPosTan write the arc's end point and direction into
        // position and tangent.
        float length = pathMeasure.getLength() * 1;
        //获取当前位置的坐标以及趋势
        pathMeasure.getPosTan(length, position, tangent);

        matrix.reset();

        canvas.drawPath(path, progressPaint);
    }

    private void initAttributes(AttributeSet attr) {
        // Each attribute falls back to a default when unset; for example, the stroke width
        // defaults to 3dp and the title size to 20sp.
        TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.SemicircleProgressView);
        circleSize = typedArray.getDimensionPixelSize(R.styleable.SemicircleProgressView_semicircleSize, dpToPx(100));
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.SemicircleProgressView_semicirclestrokeWidth, dpToPx(3));
        backgroundColor = typedArray.getColor(R.styleable.SemicircleProgressView_semicirclebackgroundColor, getResources().getColor(android.R.color.darker_gray));
        progressColor = typedArray.getColor(R.styleable.SemicircleProgressView_semicircleprogressColor, getResources().getColor(android.R.color.holo_orange_dark));
        titleColor = typedArray.getColor(R.styleable.SemicircleProgressView_semicircletitleColor, getResources().getColor(android.R.color.holo_orange_dark));
        subTitleColor = typedArray.getColor(R.styleable.SemicircleProgressView_semicirclesubTitleColor, getResources().getColor(android.R.color.darker_gray));
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.SemicircleProgressView_semicircletitleSize, spToPx(20));
        subTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.SemicircleProgressView_semicirclesubTitleSize, spToPx(17));

        title = typedArray.getString(R.styleable.SemicircleProgressView_semicircletitleText);
        subTitle = typedArray.getString(R.styleable.SemicircleProgressView_semicirclesubTitleText);
        // Recycled after the last read; the values are already held in fields.
        typedArray.recycle();
        // getString yields null for an unset attribute; replacing it with an empty string keeps
        // drawText from being handed null.
        if (TextUtils.isEmpty(title)){
            title = "";
        }
        if (TextUtils.isEmpty(subTitle)){
            subTitle="";
        }
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // Set after setColor because setColor also sets alpha; 90 out of 255 dims the background
        // track.
        backgroundPaint.setAlpha(90);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(titleColor);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        subTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTitlePaint.setColor(subTitleColor);
        subTitlePaint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps stretch each arc end by half the stroke width beyond its nominal angle.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        position = new float[2];
        tangent = new float[2];
        matrix = new Matrix();
    }

    /**
     * Turns a measure spec into a size: EXACTLY uses the spec, UNSPECIFIED uses the default, and
     * AT_MOST takes the smaller one. For example, AT_MOST 300 with a default of 0 gives 0.
     */
    private int measureSize(int measureSpec, int defaultSize) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        int result;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.EXACTLY:
            default:
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * dp转px
     */
    public int dpToPx(int dp) {
        // Rounds to the nearest pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (int) (dp * (getResources().getDisplayMetrics().density) + 0.5f);
    }


    public String getSubTile() {
        return subTitle;
    }

    /**
     * Only stores the text; it appears on the next redraw, such as an animation frame.
     */
    public void setSubTile(String subTile) {
        this.subTitle = subTile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Negative progress is ignored. The sweep scales 290 degrees by progress/max, so 20 of 40
     * gives 145 degrees, and progress above max sweeps past the background arc. The division is
     * done in float, so max 0 yields Infinity, or NaN when progress is also 0.
     */
    public void setProgress(int progress, int max) {
        if (progress >= 0) {
            maxValue = progress;
            String text = progress + "/" + max;
            targetAngle = ((float) progress / max) * 290;
            startAnimations();
        }
    }

    /**
     * sp转px
     */
    public int spToPx(float sp) {
        return (int) (sp * (getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public void startAnimations() {
        // Starts from the angle currently drawn, so a later call continues from there instead of
        // from zero.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentAngle, targetAngle);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (float) animation.getAnimatedValue();
                // Schedules onDraw for each animation frame, so the arc grows over the 3000 ms.
                postInvalidate();
            }
        });
        valueAnimator.start();

        // Runs the integer value linearly over the same 3000 ms as the angle, from currentValue to
        // the maxValue set by setProgress.
        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(currentValue, maxValue);
        valueAnimator1.setDuration(3000);
        valueAnimator1.setInterpolator(new LinearInterpolator());
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        valueAnimator1.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order sets stacking: the progress arc is painted last, so it covers the background track
        // and any text it overlaps.
        drawBackgroundArc(canvas);
        drawTitles(canvas);
        drawProgressArc(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults come from the suggested minimum size, so with wrap_content and no minimum or
        // background the view measures 0.
        int minWidth = getSuggestedMinimumWidth();
        int minHeight = getSuggestedMinimumHeight();
        minWidth = measureSize(widthMeasureSpec, minWidth);
        minHeight = measureSize(heightMeasureSpec, minHeight);
        setMeasuredDimension(minWidth, minHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Both rects are the same square of side circleSize centered in the view; for example, a
        // 400x300 view with circleSize 200 gives (100, 50, 300, 250).
        diameter = circleSize;
        radius = circleSize / 2;
        backgroundArcRect = new RectF(viewWidth / 2 - radius, viewHeight / 2 - radius,
                viewWidth / 2 + radius, viewHeight / 2 + radius);
        progressArcRect = new RectF(viewWidth / 2 - radius, viewHeight / 2 - radius,
                viewWidth / 2 + radius, viewHeight / 2 + radius);
    }
}
