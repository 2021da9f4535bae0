/*
 * Shows the weather page for the one city named in the fragment arguments, drawing first from the
 * shared in-memory cache or from JSON saved in preferences and then from the network. onCreateView
 * reads the arguments, wires the views and the two forecast adapters, then runs initData. That
 * method either renders a cached bean or restores saved data and asks for fresh area weather. An
 * area result is cached and drawn, then starts the 24-hour and 15-day requests, whose results fill
 * the adapters and, on the location-city page, are saved back to preferences. A location read
 * requests GPS weather to update the stored location city and posts city events, and
 * reverse-geocodes the address label.
 */
package com.telratro.weather.activity.fragment

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.telratro.weather.SmLakeApplication
import com.telratro.weather.event.CityFlag
import com.telratro.weather.event.CityStatus
import com.telratro.weather.activity.CityManagerActivity
import com.telratro.weather.activity.WeatherMoreActivity
import com.telratro.weather.adapter.Forecast15dAdapter
import com.telratro.weather.adapter.Hour24Adapter
import com.telratro.weather.databinding.FragmentHomeBinding
import com.telratro.weather.utils.DateUtils
import com.telratro.weather.utils.PreferenceUtils
import com.telratro.weather.utils.WeatherIconUtils
import com.blankj.utilcode.util.StringUtils
import com.desmond.citypicker.tools.LocationManager
import com.google.gson.Gson
import com.huxt.commonapi.api.ApiServiceHelper
import com.huxt.commonapi.bean.response.WeatherOFGpsBean
import com.huxt.commonapi.bean.response.WeatherOFHour24
import com.huxt.commonapi.bean.response.WeatherOfDay15
import com.huxt.permission.PermissionCheck
import com.rxjava.rxlife.RxLife
import com.taixinyuan.tianqi.R

import io.reactivex.functions.Consumer

import java.io.IOException
import java.util.Locale

import org.greenrobot.eventbus.EventBus

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every method that touches a view, including the network callbacks,
     * reads it after that point.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * City from the "city" argument, or empty when absent. It is the cache key in initData, the
     * request key in fetchAreaWeather, and is compared with the stored location city to decide
     * what gets persisted.
     */
    private var city: String = ""
    /**
     * Read from the "index" argument, default 0. It only matters when no location city is stored:
     * then index 0 is the page allowed to set SmLakeApplication.currentCity.
     */
    private var cityIndex = 0
    /**
     * Last position from locateAndLoad; it stays null until a read succeeds.
     */
    private var location: Location? = null
    /**
     * Refilled in place by showHourForecast with clear and addAll; this instance, handed to
     * Hour24Adapter in setupViews, is never replaced.
     */
    private var mHour24List = ArrayList<WeatherOFHour24.WeatherHour>()
    lateinit var mHour24Adapter: Hour24Adapter
    /**
     * Refilled in place by showDayForecast, like mHour24List, and given to Forecast15dAdapter in
     * setupViews.
     */
    private var mDay15List = ArrayList<WeatherOfDay15.WeatherDay>()
    lateinit var mDay15Adapter: Forecast15dAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the root is returned to the framework, which attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        // Order matters: initData reads city set by readArguments, and can call showHourForecast
        // or showDayForecast, which use the lateinit adapters created in setupViews.
        readArguments()
        setupViews()
        initData()
        return binding.getRoot()
    }

    private fun setupViews() {

        binding.locationView.setOnClickListener {
            // Acts only when both fine and coarse location are missing. If either is already held,
            // the tap does nothing, since initData has already started a location read in that
            // case.
            if (PermissionCheck.lacksPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                && PermissionCheck.lacksPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // No permission request is made while the host activity is finishing or destroyed.
                if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                } else {
                    // Asks for the permission group named by the string through the utilcode
                    // PermissionUtils request flow; the callback below runs once the user answers.
                    val requestPermission = com.blankj.utilcode.util.PermissionUtils.permission("LOCATION")
                    requestPermission
                        .callback(object : com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
                            // A denial can be partial. If fine or coarse was still granted, the
                            // location read goes ahead anyway.
                            override fun onDenied() {
                                if (PermissionCheck.lacksPermission(
                                        activity,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                    && PermissionCheck.lacksPermission(
                                        activity,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                ) {
                                } else {
                                    locateAndLoad()
                                }
                            }

                            override fun onGranted() {
                                locateAndLoad()
                            }
                        })

                    requestPermission.request()
                }
            }
        }
        binding.cityManageView.setOnClickListener {
            val intent = Intent(activity, CityManagerActivity::class.java)
            startActivity(intent)
        }

        // Only a change to checked acts; the two handlers switch between the horizontal chart list
        // and the row container that showDayForecast fills.
        binding.day15ChartButton.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.day15RecyclerView.visibility = View.VISIBLE
                binding.day15ListLayout.visibility = View.GONE
            }
        }
        binding.day15ListButton.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.day15RecyclerView.visibility = View.GONE
                binding.day15ListLayout.visibility = View.VISIBLE
            }
        }
        binding.moreWeatherView.setOnClickListener {
            // Availability is judged by the cache entry for the stored location city, not this
            // page's city, and that same location city is passed to WeatherMoreActivity.
            val city = PreferenceUtils.getLocationCity(activity)
            val realtimeWeatherBean = SmLakeApplication.cityWeatherCache[city]
            if (realtimeWeatherBean != null) {
                val intent = Intent(activity, WeatherMoreActivity::class.java)
                intent.putExtra("city", city)
                startActivity(intent)
            } else {
                Toast.makeText(activity, "未获取到更新数据", Toast.LENGTH_SHORT).show()
            }
        }

        // Pull-to-refresh repeats the area request; fetchAreaWeather clears the spinner on both
        // success and error.
        binding.refreshLayout.setOnRefreshListener {
            fetchAreaWeather()
        }
        // Both forecast lists scroll horizontally. The adapters must exist before any forecast
        // result arrives.
        mHour24Adapter = Hour24Adapter(requireContext(), mHour24List)
        binding.hour24RecyclerView.setAdapter(mHour24Adapter)
        binding.hour24RecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        mDay15Adapter = Forecast15dAdapter(requireContext(), mDay15List)
        binding.day15RecyclerView.setAdapter(mDay15Adapter)
        binding.day15RecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL, false
            )
        )
    }

    private fun initData() {
        // On a cache hit the page is drawn at once and only the two forecasts are requested. On a
        // miss, the location-city page restores saved JSON first, then every page requests area
        // weather.
        val locationCity = PreferenceUtils.getLocationCity(activity)

        // Keyed by the argument city. The cache is filled under cityInfo.c5 of each result, so a
        // hit needs those two strings to match.
        val weatherOFGpsBean = SmLakeApplication.cityWeatherCache[city]
        if (weatherOFGpsBean != null) {
            Log.d("11111222", "weatherOFGpsBean is not null")
            updateWeatherViews(weatherOFGpsBean)
            // Picks the lower of the two values. Example: now.temperature "28" and
            // f1.day_air_temperature "25" give 28 > 25, so "25". toInt throws on text that is not
            // an integer.
            val tempMax =
                if (weatherOFGpsBean.now.temperature.toInt() > weatherOFGpsBean.f1.day_air_temperature.toInt()) {
                    weatherOFGpsBean.f1.day_air_temperature
                } else {
                    weatherOFGpsBean.now.temperature
                }
            // currentCity is set by the location-city page, or by the index-0 page when no
            // location city is stored. Other pages leave it alone.
            if (city == locationCity) {
                SmLakeApplication.currentCity = tempMax
            } else if (locationCity.isNullOrEmpty() && cityIndex == 0) {
                SmLakeApplication.currentCity = tempMax
            }
            // Both forecast requests take cityInfo.c5 and cityInfo.c1 from the cached bean, not
            // the argument city.
            fetchHourForecast(tempMax, weatherOFGpsBean.cityInfo.c5, weatherOFGpsBean.cityInfo.c1)
            fetchDayForecast(weatherOFGpsBean.cityInfo.c5, weatherOFGpsBean.cityInfo.c1)
        } else {
            // Saved data only exists for the location city, because the fetch methods write
            // preferences only on that page.
            if (city == locationCity) {
                val nowBean = PreferenceUtils.getLocationCityNowWeather(activity)
                if (!TextUtils.isEmpty(nowBean)) {
                    val weatherOFGpsBean =
                        Gson().fromJson(nowBean, WeatherOFGpsBean::class.java)
                    updateWeatherViews(weatherOFGpsBean)
                    val tempMax =
                        if (weatherOFGpsBean.now.temperature.toInt() > weatherOFGpsBean.f1.day_air_temperature.toInt()) {
                            weatherOFGpsBean.f1.day_air_temperature
                        } else {
                            weatherOFGpsBean.now.temperature
                        }
                    SmLakeApplication.currentCity = tempMax
                    // Restored data is put in the shared cache so the "more weather" button and
                    // later pages can find it.
                    SmLakeApplication.cityWeatherCache[weatherOFGpsBean.cityInfo.c5] =
                        weatherOFGpsBean
                }

                val hour24Data = PreferenceUtils.getLocationCity24HoursWeather(activity)
                if (!TextUtils.isEmpty(hour24Data)) {
                    val hourResponse = Gson().fromJson(hour24Data, WeatherOFHour24::class.java)
                    val hourList = hourResponse.hourList
                    showHourForecast(hourList)
                }
                val day15Data = PreferenceUtils.getLocationCityDay15Weather(activity)
                if (!TextUtils.isEmpty(day15Data)) {
                    val dayResponse = Gson().fromJson(day15Data, WeatherOfDay15::class.java)
                    showDayForecast(dayResponse)
                }
            }

            // Runs even after a restore, so saved data is shown first and then replaced by the
            // network result.
            fetchAreaWeather()

            // Unlike the tap handler, holding either permission is enough to start a location read
            // here.
            if (!PermissionCheck.lacksPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                || !PermissionCheck.lacksPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                locateAndLoad()
            }
        }
    }

    /**
     * Updates the chart adapter and rebuilds the list rows from the same response. An empty
     * dayList clears both and stops before any range is computed.
     */
    private fun showDayForecast(dayResponse: WeatherOfDay15) {
        val days = dayResponse.dayList
        mDay15List.clear()
        mDay15List.addAll(days)
        mDay15Adapter.notifyDataSetChanged()
        // Rows of an earlier load are removed, so each call shows one set of day rows.
        binding.day15Container.removeAllViews()
        if (mDay15List.isEmpty()) return
        // 计算温度范围用于自定义图
        var minTemp = mDay15List[0].night_air_temperature.toInt()
        var maxTemp = mDay15List[0].day_air_temperature.toInt()
        // The range spans the lowest night and highest day temperature. Example: days 30/20 and
        // 27/18 give minTemp 18 and maxTemp 30.
        for (day in mDay15List) {
            minTemp = kotlin.math.min(day.night_air_temperature.toInt(), minTemp)
            maxTemp = kotlin.math.max(day.day_air_temperature.toInt(), maxTemp)
        }
        // The adapter gets the range before it redraws, so every column is scaled to the same
        // bounds.
        mDay15Adapter.setChartRange(minTemp, maxTemp)

        // One inflated row per day, showing weekday label, date, icon and day/night temperatures
        // in "day/night℃" form.
        for (day in days) {
            val view = View.inflate(activity, R.layout.day15_item, null)
            val weekView = view.findViewById<TextView>(R.id.weekView)
            val dateView = view.findViewById<TextView>(R.id.dateView)
            val weatherIconView = view.findViewById<ImageView>(R.id.weatherIconView)
            val tempView = view.findViewById<TextView>(R.id.tempView)

            weekView.text = DateUtils.getWeekdayLabel(day.daytime)
            weatherIconView.setImageResource(WeatherIconUtils.getWeatherIconRes(day.day_weather_code))
            dateView.text = DateUtils.formatMonthDayFromString(day.daytime)
            tempView.text = "${day.day_air_temperature}/${day.night_air_temperature}℃"

            // The row whose weekday label is 今天 gets the highlight colour and an icon at alpha 127
            // of 255, about half opaque.
            if ("今天" == DateUtils.getWeekdayLabel(day.daytime)) {
                weekView.setTextColor(resources.getColor(R.color.today_text_color))
                dateView.setTextColor(resources.getColor(R.color.today_text_color))
                tempView.setTextColor(resources.getColor(R.color.today_text_color))
                weatherIconView.setAlpha(127)
            }
            binding.day15Container.addView(view)
        }
    }

    /**
     * Checked in order: a title containing 优 wins over 良. Anything else, including an empty title,
     * gets the third background.
     */
    private fun setAirLevelBackground(air: TextView, title: String) {
        if (title.contains("优")) {
            air.setBackgroundResource(R.drawable.shape_air_excellent_bg)
        } else if (title.contains("良")) {
            air.setBackgroundResource(R.drawable.shape_air_good_bg)
        } else {
            air.setBackgroundResource(R.drawable.shape_air_bad_bg)
        }
    }

    /**
     * Without arguments both fields keep their defaults, "" and 0.
     */
    private fun readArguments() {
        val arguments = arguments
        if (null != arguments) {
            city = arguments.getString("city", "")
            cityIndex = arguments.getInt("index", 0)
        }
    }

    private fun locateAndLoad() {
        val locationManager = LocationManager(activity)
        // The fragment is set before the location is read. Location is read synchronously, not
        // through a callback.
        locationManager.setFragment(this)
        location = locationManager.location
        // A null location ends here with no request and no address change.
        if (location != null) {
            fetchGpsWeather(location!!)
            resolveAddress(location!!)
        }
    }

    /**
     * Builds the address label from the first geocoder result. The label is left unchanged when
     * there is no result or an IOException occurs.
     */
    private fun resolveAddress(location: Location) {
        val longitude: Double = location.longitude
        val latitude: Double = location.latitude
        try {
            val geocoder = Geocoder(activity, Locale.getDefault())
            // Asks for at most one result.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses.size > 0) {
                val address: Address? = addresses.get(0)
                if (address == null) {
                    return
                }
                val addressText = StringBuilder()
                val country = address.getAddressLine(0)
                val adminArea = address.getAddressLine(1)
                val district = address.getAddressLine(2)
                if (!country.contains("中国")) {
                    addressText.append(country)
                }
                // Lines 1 and 2 are appended only when they are not empty.
                if (!StringUtils.isEmpty(adminArea)) {
                    addressText.append(adminArea)
                }
                if (!StringUtils.isEmpty(district)) {
                    addressText.append(district)
                }
                binding.addressView.setText(addressText)
            }

        } catch (e: IOException) {
            // Geocoder failures are only printed, and the address view keeps its earlier text.
            e.printStackTrace()
        }
    }

    /**
     * Coordinates are sent as strings, longitude first. The result is neither cached nor drawn; it
     * only updates the stored location city and posts events. The subscription is bound to this
     * fragment through RxLife.
     */
    private fun fetchGpsWeather(location: Location) {
        ApiServiceHelper.getInstance().getWeatherOfGps(
            location.longitude.toString(),
            location.latitude.toString()
        )
            .`as`(RxLife.`as`(this))
            .subscribe(Consumer { weatherOFGpsBean ->
                if (null == weatherOFGpsBean) return@Consumer
                // A change is acted on only for a non-empty cityInfo.c5 that differs from the
                // stored location city, so repeat reads of the same city post nothing.
                val city = PreferenceUtils.getLocationCity(activity)
                if (!TextUtils.isEmpty(weatherOFGpsBean.cityInfo.c5)) {
                    if (city != weatherOFGpsBean.cityInfo.c5) {
                        PreferenceUtils.setLocationCity(activity, weatherOFGpsBean.cityInfo.c5)
                        Log.v("11111222", "getWeatherOfGps city change")
                        val saveCities = PreferenceUtils.getSaveCities(activity)
                        // Example: saved "A,B,C" and a new location city "B" give saved "A,C" and
                        // a CityFlag("B", true) post.
                        val savedCityNames = saveCities.split(",")
                        // When the new located city was also a saved city, that entry is removed from
                        // the comma list. CityFlag is posted in that case, and CityStatus otherwise.
                        if (!TextUtils.isEmpty(saveCities) && savedCityNames.contains(weatherOFGpsBean.cityInfo.c5)) {
                            PreferenceUtils.setSaveCities(
                                activity,
                                savedCityNames.filter { it != weatherOFGpsBean.cityInfo.c5 }.joinToString(",")
                            )
                            EventBus.getDefault().post(CityFlag(weatherOFGpsBean.cityInfo.c5, true))
                        } else {
                            EventBus.getDefault().post(CityStatus(weatherOFGpsBean.cityInfo.c5, true))
                        }
                    }

                }
                Log.v("11111222", "getWeatherOfGps " + weatherOFGpsBean.cityInfo.c5)
            }, Consumer<Throwable> { throwable ->
                Log.d("11111", "getWeatherOfGps err=" + throwable.message)
            }
            )
    }

    /**
     * Requests weather for the argument city. A result is cached, drawn, starts both forecast
     * requests, and may update the saved data and currentCity.
     */
    private fun fetchAreaWeather() {
        ApiServiceHelper.getInstance().getWeatherOfArea(city)
            .`as`(RxLife.`as`(this))
            .subscribe(Consumer { weatherOFGpsBean ->
                if (null != weatherOFGpsBean) {
                    // Keyed by cityInfo.c5 of the response, which initData then looks up by the
                    // argument city.
                    SmLakeApplication.cityWeatherCache[weatherOFGpsBean.cityInfo.c5] = weatherOFGpsBean
                    updateWeatherViews(weatherOFGpsBean)
                    val tempMax =
                        if (weatherOFGpsBean.now.temperature.toInt() > weatherOFGpsBean.f1.day_air_temperature.toInt()) {
                            weatherOFGpsBean.f1.day_air_temperature
                        } else {
                            weatherOFGpsBean.now.temperature
                        }
                    fetchHourForecast(tempMax, weatherOFGpsBean.cityInfo.c5, weatherOFGpsBean.cityInfo.c1)
                    fetchDayForecast(weatherOFGpsBean.cityInfo.c5, weatherOFGpsBean.cityInfo.c1)
                    val locationCity = PreferenceUtils.getLocationCity(activity)
                    val saveCities = PreferenceUtils.getSaveCities(context)
                    val cityArr = saveCities.split(",")
                    // The first branch also persists the bean, which initData restores on a later
                    // cache miss. The third branch allows any page to set currentCity when the
                    // saved list has one entry. Note that splitting an empty string gives one
                    // empty entry, so an empty saved list also counts.
                    if (city == locationCity) {
                        val bean = Gson().toJson(weatherOFGpsBean)
                        PreferenceUtils.setLocationCityNowWeather(activity, bean)
                        SmLakeApplication.currentCity = tempMax
                    } else if (locationCity.isNullOrEmpty() && cityIndex == 0) {
                        SmLakeApplication.currentCity = tempMax
                    } else if (locationCity.isNullOrEmpty() && cityArr.size == 1) {
                        SmLakeApplication.currentCity = tempMax
                    }
                }
                // Runs even for a null bean, so the spinner always stops.
                binding.refreshLayout.setRefreshing(false)
            }, Consumer<Throwable> { throwable ->
                Log.d("11111", "getWeatherOfArea err=" + throwable.message)
                binding.refreshLayout.setRefreshing(false)
            }
            )
    }

    /**
     * The middle argument is always an empty string. Errors are only logged, leaving the earlier
     * forecast on screen.
     */
    private fun fetchDayForecast(city: String, cityCode: String) {
        ApiServiceHelper.getInstance().getWeatherOfDay15(city, "", cityCode)
            .`as`(RxLife.`as`(this))
            .subscribe(Consumer { response ->
                if (response != null) {
                    showDayForecast(response)
                    val locationCity = PreferenceUtils.getLocationCity(activity)
                    // Compares the page's city field, not the parameter of the same name, so only
                    // the location-city page writes preferences.
                    if (this@HomeFragment.city == locationCity) {
                        val bean = Gson().toJson(response)
                        PreferenceUtils.setLocationCityDay15Weather(activity, bean)
                    }
                }
            }, Consumer<Throwable> { throwable ->
                Log.d("11111", "getWeatherOfDay15 err=" + throwable.message)
            }
            )
    }

    /**
     * Fills the header and detail views from one bean; all text fields are set directly from the
     * bean's strings.
     */
    private fun updateWeatherViews(weatherOFGpsBean: WeatherOFGpsBean) {
        binding.cityNameView.setText(weatherOFGpsBean.cityInfo.c5)
        applyWeatherCode(WeatherIconUtils.getWeatherLevel(weatherOFGpsBean.now.weather_code))
        // Same comparison as in initData. The header temperature shows the lower number of
        // now.temperature and f1.day_air_temperature.
        val tempMax =
            if (weatherOFGpsBean.now.temperature.toInt() > weatherOFGpsBean.f1.day_air_temperature.toInt()) {
                weatherOFGpsBean.f1.day_air_temperature
            } else {
                weatherOFGpsBean.now.temperature
            }
        binding.temperatureView.setText(tempMax)
        binding.weatherTextView.setText(weatherOFGpsBean.now.weather)
        binding.humidityView.setText(weatherOFGpsBean.now.sd)
        // Direction and power are joined with no separator.
        binding.windView.setText(weatherOFGpsBean.now.wind_direction + weatherOFGpsBean.now.wind_power)
        binding.updateTimeView.setText(DateUtils.getTodayDateText() + " " + weatherOFGpsBean.now.temperature_time)
        binding.nowWeatherIcon.setImageResource(WeatherIconUtils.getWeatherIconRes(weatherOFGpsBean.now.weather_code))
        binding.precipitationView.setText(weatherOFGpsBean.f1.jiangshui)
        binding.pressureView.setText(weatherOFGpsBean.f1.air_press)
        binding.uvIndexView.setText(weatherOFGpsBean.f1.ziwaixian)

        // Fields of f1 fill the today views, in "night~day℃" order.
        binding.todayTempRangeView.setText(weatherOFGpsBean.f1.night_air_temperature + "~" + weatherOFGpsBean.f1.day_air_temperature + "℃")
        binding.airLevel1.setText(weatherOFGpsBean.f1.index.aqi.title)
        setAirLevelBackground(binding.airLevel1, weatherOFGpsBean.f1.index.aqi.title)
        // DateUtils.isNight picks between the night and day text and icon of f1.
        if (DateUtils.isNight()) {
            binding.todayWeatherView.setText(weatherOFGpsBean.f1.night_weather)
            binding.todayWeatherIcon.setImageResource(WeatherIconUtils.getWeatherIconRes(weatherOFGpsBean.f1.night_weather_code))
        } else {
            binding.todayWeatherView.setText(weatherOFGpsBean.f1.day_weather)
            binding.todayWeatherIcon.setImageResource(WeatherIconUtils.getWeatherIconRes(weatherOFGpsBean.f1.day_weather_code))
        }

        // Fields of f2 fill the tomorrow views, always using its day text and icon.
        binding.tomorrowTempRangeView.setText(weatherOFGpsBean.f2.night_air_temperature + "~" + weatherOFGpsBean.f2.day_air_temperature + "℃")
        binding.tomorrowWeatherView.setText(weatherOFGpsBean.f2.day_weather)
        binding.airLevel2.setText(weatherOFGpsBean.f2.index.aqi.title)
        setAirLevelBackground(binding.airLevel2, weatherOFGpsBean.f2.index.aqi.title)
        binding.tomorrowWeatherIcon.setImageResource(WeatherIconUtils.getWeatherIconRes(weatherOFGpsBean.f2.day_weather_code))

        binding.aqiView.setTitle(weatherOFGpsBean.now.aqiDetail.quality)
        binding.aqiView.setSubTile(weatherOFGpsBean.now.aqi)

        // A blank or non-integer aqi shows an empty gauge. The gauge runs from 0 to 500.
        val progress = weatherOFGpsBean.now.aqi.toIntOrNull() ?: 0
        binding.aqiView.setProgress(progress, 500)
        binding.aqiView.invalidate()

        binding.coView.setText(weatherOFGpsBean.now.aqiDetail.co)
        binding.no2View.setText(weatherOFGpsBean.now.aqiDetail.no2)
        binding.o3View.setText(weatherOFGpsBean.now.aqiDetail.o3)
        binding.pm25View.setText(weatherOFGpsBean.now.aqiDetail.pm2_5)
        binding.so2View.setText(weatherOFGpsBean.now.aqiDetail.so2)

    }


    /**
     * Draws the hour list and, on the location-city page, saves the whole response as JSON for
     * initData to restore.
     */
    private fun fetchHourForecast(temp: String, city: String, cityCode: String) {
        ApiServiceHelper.getInstance().getWeatherOfHour24(city, "", cityCode)
            .`as`(RxLife.`as`(this))
            .subscribe(
                Consumer { response: WeatherOFHour24? ->
                    if (response != null) {
                        val hourList = response.hourList
                        showHourForecast(hourList)
                        val locationCity = PreferenceUtils.getLocationCity(activity)
                        // The page's city field, not the city parameter, decides whether the
                        // response is persisted.
                        if (this@HomeFragment.city == locationCity) {
                            val bean = Gson().toJson(response)
                            PreferenceUtils.setLocationCity24HoursWeather(activity, bean)
                        }
                    }
                },
                Consumer<Throwable> { throwable ->
                    Log.d("11111", "getWeatherOfHour24 err=" + throwable.message)
                }
            )
    }

    private fun applyWeatherCode(weatherTypeId: Int) {
    }


    /**
     * The adapter is notified before the range is set; an empty list leaves the earlier range in
     * place.
     */
    private fun showHourForecast(hourList: List<WeatherOFHour24.WeatherHour>) {
        mHour24List.clear()
        mHour24List.addAll(hourList)
        mHour24Adapter.notifyDataSetChanged()
        // As in the 15-day chart, an empty hour list has no range to draw.
        if (mHour24List.isEmpty()) return
        var minTemp = mHour24List[0].temperature
        var maxTemp = mHour24List[0].temperature
        // Example: hour temperatures 22, 19 and 25 give the range 19 to 25.
        for (weatherHour in mHour24List) {
            minTemp = kotlin.math.min(weatherHour.temperature, minTemp)
            maxTemp = kotlin.math.max(weatherHour.temperature, maxTemp)
        }
        mHour24Adapter.setChartRange(minTemp, maxTemp)
    }

}
