/*
 * Draws one day's slice of a multi-day temperature chart: a day point and a night point, each with
 * its °C label. It also draws half-segments that reach the midpoints toward the previous and next
 * days, so views placed side by side form continuous lines. setWeatherData stores the
 * temperatures, labels and range, and onMeasure derives the drawable height and the
 * pixels-per-degree scale. onDraw then maps each temperature to a y value with the same formula
 * that calcPoints applies to the neighbours.
 */
package com.telratro.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.huxt.R
import com.huxt.commonapi.bean.response.WeatherOfDay15

class TempChart : View {

    constructor(context: Context?) : this(context, null) {}
    constructor(context: Context?, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = SizeUtils.sp2px(12f).toFloat()
        textPaint.color = (resources.getColor(R.color.white))

        // This is the full line height of the label font, and onMeasure subtracts it twice to
        // leave label room above the highest point and below the lowest.
        textHeight = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top).toInt()

        val strokeWidth: Int = SizeUtils.dp2px(2f)

        nightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        nightPaint.setStrokeWidth(strokeWidth.toFloat())
        nightPaint.strokeCap = Paint.Cap.SQUARE
        nightPaint.color = Color.parseColor("#05CAFF")

        dayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dayPaint.setStrokeWidth(strokeWidth.toFloat())
        dayPaint.strokeCap =  Paint.Cap.SQUARE
        dayPaint.color = Color.parseColor("#FF8080")

        pointRadius = SizeUtils.dp2px(3f).toFloat()

    }

    private var textPaint: Paint
    private var padding = SizeUtils.dp2px(8f)
    private var textHeight = 0
    private var tempRange = 0
    private var chartHeight: Int = 0
    private var nightPaint: Paint
    private var dayPaint: Paint
    private var pixelsPerDegree = 0f
    private var labelWidth = 0
    private var dayLabelWidth = 0
    private var measuredHeight2 = 0F
    private var halfWidth = 0f

    private var maxTemp = 0
    private var nightTemp: Int = 0
    private var dayTemp: Int = 0
    private var prevDay: WeatherOfDay15.WeatherDay? = null
    private var nextDay: WeatherOfDay15.WeatherDay? = null
    private var pointRadius: Float = 0f

    private var nightLabel: String  = ""
    private var dayLabel: String  = ""


    /**
     * Maps a neighbouring day to y values with this view's scale and returns the day y first and
     * the night y second. A higher temperature gives a smaller y.
     */
    private fun calcPoints(nextDay: WeatherOfDay15.WeatherDay): Pair<Int, Int> {

        val dayPointY =
            (padding + ((maxTemp - nextDay.day_air_temperature.toInt()) * pixelsPerDegree) + textHeight).toInt()

        val nightPointY =
            (padding + ((maxTemp - nextDay.night_air_temperature.toInt()) * pixelsPerDegree) + textHeight).toInt()

        return Pair(dayPointY, nightPointY)
    }

    /**
     * Lines between adjacent views meet only if every view gets the same minTemp, maxTemp and
     * height, because each view computes the shared midpoint with its own scale.
     */
    fun setWeatherData(minTemp: Int, maxTemp: Int, prevDay :WeatherOfDay15.WeatherDay?, day:  WeatherOfDay15.WeatherDay, nextDay :WeatherOfDay15.WeatherDay?) {
        this.maxTemp = maxTemp
        this.nightTemp = day.night_air_temperature.toInt()
        this.dayTemp = day.day_air_temperature.toInt()
        this.prevDay = prevDay
        this.nextDay = nextDay
        this.nightLabel = "${nightTemp}°C"
        this.dayLabel = "${dayTemp}°C"

        // Each label is centred using its own width.
        this.labelWidth =  textPaint.measureText(nightLabel).toInt()
        this.dayLabelWidth = textPaint.measureText(dayLabel).toInt()
        this.tempRange = maxTemp - minTemp
        if (chartHeight != 0) {
            // Example: a chartHeight of 200 and a range of 10 degrees give 20 px per degree, and
            // equal min and max give 200.
            this.pixelsPerDegree =  chartHeight / tempRange.coerceAtLeast(1).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(halfWidth, 0f)
        // Example: padding 24, textHeight 40, scale 20 and maxTemp 30 put 25°C at 24 + 5 × 20 + 40
        // = 164, maxTemp at 64 and 20°C at 264.
        val dayPointY =
            (padding + ((maxTemp - dayTemp) * pixelsPerDegree) + textHeight).toInt()

        val nightPointY =
            (padding + ((maxTemp - nightTemp) * pixelsPerDegree) + textHeight).toInt()

        canvas.drawCircle(0f, dayPointY.toFloat(), pointRadius, dayPaint )
        canvas.drawCircle(0f, nightPointY.toFloat(), pointRadius, nightPaint)

        // The day label's baseline is raised above its point by twice the font's bottom extent,
        // while the night label's baseline is one text height below its point.
        canvas.drawText(
            dayLabel, -(dayLabelWidth / 2).toFloat(),
            dayPointY - textPaint.fontMetrics.bottom * 2, textPaint
        )
        canvas.drawText(
            nightLabel, -(labelWidth / 2).toFloat(),
            (nightPointY + textHeight).toFloat(), textPaint
        )

        val prevDay = prevDay
        val nextDay = nextDay
        // After the translate, x=0 is the view's centre, so each half-segment runs from an edge to
        // the point. It starts halfway in y between the two days, where the neighbouring view ends
        // its matching half. Example: a previous day at y 164 and this day at 64 meet at 114 on
        // the left edge.
        if (prevDay != null) {
            val start = calcPoints(prevDay)
            canvas.drawLine(-halfWidth, (start.first + dayPointY) / 2f, 0f, dayPointY.toFloat(), dayPaint)
            canvas.drawLine(-halfWidth, (start.second + nightPointY) / 2f, 0f,
                nightPointY.toFloat(), nightPaint)
        }

        if (nextDay != null) {
            val end = calcPoints(nextDay)
            canvas.drawLine(0f, dayPointY.toFloat(), halfWidth, (end.first + dayPointY) / 2f, dayPaint)
            canvas.drawLine(0f, nightPointY.toFloat(), halfWidth, (end.second + nightPointY) / 2f, nightPaint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        halfWidth = measuredWidth / 2F
        measuredHeight2 = measuredHeight.toFloat()
        // Example: a measured height of 328 with padding 24 and textHeight 40 leaves 328 − 48 − 80
        // = 200 px for the temperature range.
        this.chartHeight = (measuredHeight2 - padding * 2 - textHeight * 2).toInt()
        this.pixelsPerDegree = chartHeight / tempRange.coerceAtLeast(1).toFloat()

    }
}
