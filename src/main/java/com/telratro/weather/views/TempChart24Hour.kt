/*
 * Draws one hour's slice of an hourly temperature line: a point with its °C label below it. It
 * also draws half-segments toward the midpoints with the previous and next hours, so adjacent
 * views join into one line. setWeatherData stores the temperature, label and range, and onMeasure
 * sets the drawable height and scale. onDraw maps the temperature to y with the same formula that
 * calcPoints applies to the neighbours.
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
import com.huxt.commonapi.bean.response.WeatherOFHour24

class TempChart24Hour : View {

    constructor(context: Context?) : this(context, null) {}
    constructor(context: Context?, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = SizeUtils.sp2px(12f).toFloat()
        textPaint.color = (resources.getColor(R.color.white))

        // Label line height, which onMeasure subtracts twice from the measured height to reserve
        // room for labels.
        textHeight = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top).toInt()

        val strokeWidth: Int = SizeUtils.dp2px(2f)

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.setStrokeWidth(strokeWidth.toFloat())
        linePaint.strokeCap = Paint.Cap.SQUARE
        linePaint.color = Color.parseColor("#05CAFF")

        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        highlightPaint.setStrokeWidth(strokeWidth.toFloat())
        highlightPaint.strokeCap =  Paint.Cap.SQUARE
        highlightPaint.color = Color.parseColor("#FF8080")

        pointRadius = SizeUtils.dp2px(3f).toFloat()

    }

    private var textPaint: Paint
    private var padding = SizeUtils.dp2px(8f)
    private var textHeight = 0
    private var tempRange = 0
    private var chartHeight: Int = 0
    private var linePaint: Paint
    private  var highlightPaint: Paint
    private var pixelsPerDegree = 0f
    private var labelWidth = 0
    private var measuredHeight2 = 0F
    private var halfWidth = 0f

    private var maxTemp = 0
    private var temperature: Int = 0
    private var prevHour: WeatherOFHour24.WeatherHour? = null
    private var nextHour: WeatherOFHour24.WeatherHour? = null
    private var pointRadius: Float = 0f

    private var label: String  = ""


    /**
     * Both entries of the pair come from the same formula, so either one is the neighbour's y, and
     * onDraw reads the second. Example: padding 24, textHeight 40, scale 20 and maxTemp 30 place
     * 27°C at 24 + 60 + 40 = 124.
     */
    private fun calcPoints(nextDay: WeatherOFHour24.WeatherHour):Pair<Int, Int>  {
        val pointY =
            (padding + ((maxTemp - nextDay.temperature) * pixelsPerDegree) + textHeight).toInt()
        val nightPointY =
            (padding + ((maxTemp - nextDay.temperature) * pixelsPerDegree) + textHeight).toInt()
        return Pair(pointY, nightPointY)
    }

    /**
     * Half-segments of adjacent views meet only if each view receives the same minTemp, maxTemp
     * and height, because each midpoint uses the view's own scale.
     */
    fun setWeatherData(minTemp: Int, maxTemp: Int, prevHour :WeatherOFHour24.WeatherHour?, hour:  WeatherOFHour24.WeatherHour, nextHour :WeatherOFHour24.WeatherHour?) {
        this.maxTemp = maxTemp
        this.temperature = hour.temperature
        this.prevHour = prevHour
        this.nextHour = nextHour
        this.label = "${temperature}°C"

        this.labelWidth =  textPaint.measureText(label).toInt()
        this.tempRange = maxTemp - minTemp
        // chartHeight stays 0 until the first measure. The scale is set here only when a size
        // already exists, and otherwise it is set in onMeasure. Equal temperatures count as a
        // range of one degree.
        if (chartHeight != 0) {
            this.pixelsPerDegree = chartHeight / tempRange.coerceAtLeast(1).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves x=0 to the horizontal centre, so the point sits in the middle of the view and the
        // segments run out to ±halfWidth.
        canvas.translate(halfWidth, 0f)

        val pointY =
            (padding + ((maxTemp - temperature) * pixelsPerDegree) + textHeight).toInt()

        canvas.drawCircle(0f, pointY.toFloat(), pointRadius, linePaint )


        // The label's baseline is one text height below the point, inside the space that onMeasure
        // reserves under the lowest temperature.
        canvas.drawText(
            label, -(labelWidth / 2).toFloat(),
            (pointY + textHeight).toFloat(), textPaint
        )


        val prevDay = prevHour
        val nextDay = nextHour
        // Example: a previous hour at y 124 and this hour at 164 give a segment from (−halfWidth,
        // 144) to (0, 164). The previous view ends its right half at the same 144.
        if (prevDay != null) {
            val start = calcPoints(prevDay)
            canvas.drawLine(-halfWidth, (start.second + pointY) / 2f, 0f,
                pointY.toFloat(), linePaint)
        }

        if (nextDay != null) {
            val end = calcPoints(nextDay)
            canvas.drawLine(0f, pointY.toFloat(), halfWidth, (end.second + pointY) / 2f, linePaint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        halfWidth = measuredWidth / 2F
        measuredHeight2 = measuredHeight.toFloat()
        // Example: a measured height of 328 with padding 24 and textHeight 40 leaves 200 px, and a
        // range of 10 degrees then gives 20 px per degree.
        this.chartHeight = (measuredHeight2 - padding * 2 - textHeight * 2).toInt()
        this.pixelsPerDegree = chartHeight / tempRange.coerceAtLeast(1).toFloat()

    }
}
