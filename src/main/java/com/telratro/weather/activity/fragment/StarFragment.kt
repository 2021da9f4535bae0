/*
 * Shows a horoscope panel and a month calendar with almanac details. The chosen constellation is
 * read from preferences or replaced by RxBus ConstellationHolder events. Each time it is set,
 * refreshConstellationViews redraws the header and requests that constellation's daily fortune,
 * which showFortuneStars renders. Picking a calendar day requests the almanac for that date, and
 * so does the initial load for today; showOldCalendar then fills the result into both the
 * collapsed and expanded layouts. All views go through binding, so setup runs only after
 * onCreateView has inflated it.
 */
package com.telratro.weather.activity.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.telratro.weather.activity.StarChangeActivity
import com.telratro.weather.activity.base.BaseFragment
import com.telratro.weather.databinding.FragmentStarBinding
import com.telratro.weather.event.ConstellationHolder
import com.telratro.weather.model.ConstellationBean
import com.telratro.weather.utils.DateUtils
import com.telratro.weather.utils.PreferenceUtils
import com.google.gson.Gson
import com.huxt.commonapi.api.ApiServiceHelper
import com.huxt.commonapi.bean.response.AlmanacInfo
import com.huxt.commonapi.bean.response.ConstellationResultInfo
import com.huxt.commonapi.evt.RxBus
import com.othershe.calendarview.bean.DateBean
import com.rxjava.rxlife.RxLife
import com.taixinyuan.tianqi.R
import java.util.Calendar
import java.util.HashMap

class StarFragment : BaseFragment() {
    /**
     * Currently chosen constellation; it is null until loadConstellation runs or an RxBus event
     * arrives, and while it is null requestConstellationInfo uses its own default key.
     */
    private var constellation: ConstellationBean? = null
    lateinit var binding: FragmentStarBinding
    /**
     * Last non-null constellation response, stored by showConstellationInfo.
     */
    private var constellationResult: ConstellationResultInfo? = null
    /**
     * Order matters here: the RxBus subscription exists before the first load, and setupCalendar
     * and loadConstellation both write to binding, which onCreateView has already inflated by this
     * callback.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        subscribeConstellationChanges()
        setupCalendar()
        loadConstellation()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentStarBinding>(layoutInflater, R.layout.fragment_star, viewGroup, false)
        return binding.root
    }
    // Switches between the expanded almanac details and the collapsed view
    private fun toggleCalendarView(view: View) {
        // The expanded and collapsed layouts are always shown opposite to each other.
        if (binding.expandedLayout.visibility == View.GONE) {
            binding.expandedLayout.visibility = View.VISIBLE
            binding.collapsedTopLayout.visibility = View.GONE
            binding.collapsedBottomLayout.visibility = View.GONE
            binding.almanacContainer.setBackgroundResource(R.drawable.shape_calendar_more_bg)
            return
        }
        binding.expandedLayout.visibility = View.GONE
        binding.collapsedTopLayout.visibility = View.VISIBLE
        binding.collapsedBottomLayout.visibility = View.VISIBLE
        binding.almanacContainer.setBackgroundResource(R.drawable.calendar_background_b)
    }
    private fun requestConstellationInfo() {
        val infoMap = HashMap<String, String>()
        val constellationName = constellation?.let { it.subName } ?: "baiyang"
        infoMap["star"] = constellationName
        // Only the current day is requested; the tomorrow, week, month and year sections are
        // switched off, which matches showConstellationInfo reading only the day part.
        infoMap["needTomorrow"] = "0"
        infoMap["needWeek"] = "0"
        infoMap["needMonth"] = "0"
        infoMap["needYear"] = "0"
        // RxLife binds the subscription to this fragment's lifecycle; success goes to
        // showConstellationInfo and errors go only to the log.
        ApiServiceHelper.getInstance()
            .getConstellationInfo(infoMap)
            .`as`(RxLife.`as`(this)).subscribe({ it -> showConstellationInfo(it) }, { throwable -> logConstellationError(throwable) })
    }
    private fun showConstellationInfo(constellationResultInfo: ConstellationResultInfo?) {
        // A null response leaves the previous fortune on screen.
        constellationResultInfo?.let {
            constellationResult = it
            showFortuneStars(it.day)
        }
    }
    private fun logConstellationError(throwable: Throwable) {
        Log.d("11111", "getConstellationInfo err=${throwable.message}")
    }
    /**
     * festival is not sent to the server; it is only carried through to showOldCalendar to set the
     * holiday label.
     */
    private fun requestOldCalendar(date: String, festival: String) {
        val map = HashMap<String, String>()
        map["date"] = date
        ApiServiceHelper.getInstance().getOldCalendar(map).`as`(RxLife.`as`(this)).subscribe({ it -> showOldCalendar(festival, it) }, { throwable -> logOldCalendarError(throwable) })
    }
    private fun showOldCalendar(festival: String, almanacInfo: AlmanacInfo?) {
        almanacInfo?.let {
            // Skip the first 7 characters of the lunar date; fall back to the full text
            try {
                binding.tvLunarDate.text = it.nongli.subSequence(7, it.nongli.length)
            } catch (exception: Exception) {
                binding.tvLunarDate.text = it.nongli
            }
            if (TextUtils.isEmpty(festival)) {
                binding.tvHoliday.visibility = View.GONE
            } else {
                binding.tvHoliday.visibility = View.VISIBLE
                binding.tvHoliday.text = festival
            }
            // Square brackets are stripped from list-like fields; a null field stays null and the
            // label is cleared, or here left out before the weekday.
            val suici = it.suici?.replace("[", "")?.replace("]", "")
            binding.tvGanzhiWeek.text = "${suici ?: ""} 星期${it.week}"
            // The yi and ji texts go to both the collapsed summary views and the expanded detail
            // views.
            binding.tvYi.text = it.yi?.replace("[", "")?.replace("]", "")
            binding.tvJi.text = it.ji?.replace("[", "")?.replace("]", "")
            binding.tvStar.text = it.star
            binding.tvChong.text = it.chong
            binding.tvSha.text = it.sha
            binding.tvShengxiao.text = it.shengxiao
            binding.tvYiDetail.text = it.yi?.replace("[", "")?.replace("]", "")
            binding.tvJiDetail.text = it.ji?.replace("[", "")?.replace("]", "")
            binding.tvTaishen.text = it.taishen
            // This is the only field with a placeholder when null; the other labels show empty
            // text.
            binding.tvXiongshen.text = it.xiongshen ?: "无"
            binding.tvCaishen.text = it.caishen
            binding.tvXishen.text = it.xishen
            binding.tvFushen.text = it.fushen
            binding.tvWuxing.text = it.wuxing
            binding.tvJiri.text = it.jiri
            binding.tvZhiri.text = it.zhiri

            binding.tvJishenyiqu.text = it.jishenyiqu
            binding.tvSuici.text = it.suici?.replace("[", "")?.replace("]", "")
        }
    }
    private fun logOldCalendarError(throwable: Throwable) {
        Log.d("11111", "getOldCalendar err=${throwable.message}")
    }
    private fun loadConstellation() {
        // The saved selection is a Gson-serialized ConstellationBean; an empty string skips
        // parsing and leaves the default below to apply.
        val constellationJson = PreferenceUtils.getSelectConstellation(this.activity)
        if (!TextUtils.isEmpty(constellationJson)) {
            constellation = Gson().fromJson(constellationJson, ConstellationBean::class.java)
        }
        if (constellation == null) {
            // Default used when nothing is saved or parsing yields null; its subName matches the
            // fallback key in requestConstellationInfo.
            constellation = ConstellationBean(R.drawable.constellation_b, R.drawable.constellation_bb, "白羊座", "baiyang", "03.21-04.19")
        }
        refreshConstellationViews()
        val todayDate = DateUtils.formatFullDate(System.currentTimeMillis())
        // Today's almanac is requested with an empty festival, so showOldCalendar hides the
        // holiday label on first load.
        requestOldCalendar(todayDate, "")
    }
    private fun showFortuneStars(constellationInfo: ConstellationResultInfo.ConstellationInfo?) {
        if (constellationInfo == null) return
        // Star counts from the response become rating values, e.g. a count of 4 is shown as 4.0.
        binding.ratingSummary.setRating(constellationInfo.summary_star.toFloat())
        binding.ratingLove.setRating(constellationInfo.love_star.toFloat())
        binding.ratingWork.setRating(constellationInfo.work_star.toFloat())
        binding.ratingMoney.setRating(constellationInfo.money_star.toFloat())
        binding.tvGeneral.text = constellationInfo.general_txt
    }
    private fun subscribeConstellationChanges() {
        // Each ConstellationHolder posted on RxBus replaces the selection and issues a fresh
        // fortune request; the subscription is handed to BaseFragment's addDisposable.
        addDisposable(RxBus.getInstance().toObserverable(ConstellationHolder::class.java).subscribe {
            constellation = it.constellation
            refreshConstellationViews()
        })
    }
    private fun refreshConstellationViews() {
        // 0 is passed when no constellation is set, which ImageView treats as no resource, so the
        // image is cleared.
        binding.ivConstellation.setImageResource(constellation?.unSelResId ?: 0)
        binding.tvConstellationName.text = constellation?.name
        binding.tvConstellationDesc.text = constellation?.desc
        // Every refresh makes a new network request, so each RxBus event costs one call.
        requestConstellationInfo()
    }
    private fun setupCalendar() {
        val today = Calendar.getInstance()
        val currentYear = today[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so a raw value of 2 becomes month 3 here; this one-based
        // month goes into the calendar strings and the month label.
        val currentMonth = today[Calendar.MONTH] + 1
        val currentDay = today[Calendar.DAY_OF_MONTH]
        val calendar = binding.calendarView
        // The calendar takes dot-separated, unpadded year.month and year.month.day strings; today
        // is preselected within this fixed range.
        calendar.setStartEndDate("2010.7", "2100.12")
        calendar.setInitDate("$currentYear.$currentMonth")
        calendar.setSingleDate("$currentYear.$currentMonth.$currentDay")
        // init() comes after the range, the initial month and the selected day are set, so it
        // builds with those values.
        calendar.init()
        binding.calendarView.setBackgroundColor(Color.TRANSPARENT)
        binding.tvMonth.text = "$currentMonth 月"
        binding.tvYear.text = currentYear.toString()
        binding.btnPrevMonth.setOnClickListener { onPrevMonthClick(it) }
        binding.btnNextMonth.setOnClickListener { onNextMonthClick(it) }
        binding.btnToday.setOnClickListener { onTodayClick(it) }
        binding.calendarView.setOnPagerChangeListener { date -> onCalendarPagerChanged(date) }
        binding.calendarView.setOnSingleChooseListener { view, date -> onCalendarDateSelected(view, date) }
        binding.btnChangeConstellation.setOnClickListener { openStarChange(it) }
        binding.btnToggleMore.setOnClickListener { toggleCalendarView(it) }
    }
    private fun onPrevMonthClick(view: View) {
        binding.calendarView.lastMonth()
    }
    private fun onNextMonthClick(view: View) {
        binding.calendarView.nextMonth()
    }
    private fun onTodayClick(view: View) {
        binding.calendarView.today()
    }
    private fun onCalendarPagerChanged(date: IntArray) {
        // The pager reports a [year, month] array, so the labels track the page shown.
        binding.tvYear.text = date[0].toString()
        binding.tvMonth.text = "${date[1]} 月"
    }
    private fun onCalendarDateSelected(view: View, date: DateBean) {
        val selectedDate = date.solar
        var festival = date.solarHoliday
        // The label uses the first non-empty of the solar holiday, then the lunar holiday, then the
        // solar term; if all are empty the label is hidden.
        if (TextUtils.isEmpty(festival)) {
            festival = date.lunarHoliday
        }
        if(TextUtils.isEmpty(festival)){
            festival = date.term
        }
        // solar holds year, month and day, joined with hyphens and no padding, so a month of 7 and
        // a day of 5 give a year followed by -7-5.
        val formattedDate = "${selectedDate[0]}-${selectedDate[1]}-${selectedDate[2]}"
        requestOldCalendar(formattedDate, festival)
    }
    private fun openStarChange(view: View) {
        // Only opens the picker screen; this fragment changes its selection solely through the
        // RxBus subscription.
        startActivity(Intent(activity, StarChangeActivity::class.java))
    }
}
