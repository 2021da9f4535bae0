/*
 * Displays two temperature labels: one built from SmLakeApplication.currentCity with a degree
 * suffix, and the battery temperature read from the sticky battery broadcast. updateTemperature
 * fills both once the view exists, and because it is public it can be called again later.
 */
package com.telratro.weather.activity.fragment

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telratro.weather.SmLakeApplication
import com.telratro.weather.activity.base.BaseFragment
import com.telratro.weather.databinding.FragmentTempBinding
import com.taixinyuan.tianqi.R

class TempFragment : BaseFragment() {
    lateinit var binding: FragmentTempBinding
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentTempBinding>(layoutInflater, R.layout.fragment_temp, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        this.updateTemperature()
    }

    // Battery temperature is reported in tenths of a degree
    private fun getTemperatureText(context: Context): String {
        // Registering a null receiver returns the last sticky BATTERY_CHANGED intent without
        // subscribing; a missing intent or extra gives 0, so a reading of 305 shows as 30.5°C and
        // no reading shows as 0.0°C.
        return ((context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))?.getIntExtra("temperature", 0)
            ?: 0).toFloat() / 10).toString() + "°C"
    }

    fun updateTemperature() {
        // Failures stop the update and are only printed; examples are a call before onCreateView
        // has set binding, or a call while detached, when requireActivity throws.
        try {
            binding.temp.text = "${SmLakeApplication.currentCity}°C"
            binding.cpuTemp.text = this.getTemperatureText(this.requireActivity())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
