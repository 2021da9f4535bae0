/*
 * Hosts a swipeable pager with one HomeFragment per city. initData builds the pages from the
 * located city followed by the saved comma-separated cities. When both are empty, it uses a
 * default city and saves it. cities mirrors the adapter's page order, so indexOf on it gives the
 * page index used to select or remove a page. EventBus events then select a page (CityFlag),
 * remove one (CityHolder) or append one (CityStatus); the fragment registers in onCreate and
 * unregisters in onDestroy.
 */
package com.telratro.weather.activity.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telratro.weather.activity.CityManagerActivity
import com.telratro.weather.adapter.ShowViewPagerAdapter
import com.telratro.weather.databinding.FragmentWeatherBinding
import com.telratro.weather.event.CityFlag
import com.telratro.weather.event.CityHolder
import com.telratro.weather.event.CityStatus
import com.telratro.weather.utils.PreferenceUtils
import com.taixinyuan.tianqi.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WeatherFragment : Fragment() {
    lateinit var binding: FragmentWeatherBinding
    lateinit var adapter: ShowViewPagerAdapter
    /**
     * City names in page order, kept parallel to the adapter's pages; if a name appears twice,
     * indexOf resolves to the first match.
     */
    private val cities: ArrayList<String> = ArrayList()
    /**
     * Page list handed to the adapter in setupViewPager and filled afterwards by initData.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val defaultCity: String = "北京"

    private fun initData(){
        val city = PreferenceUtils.getLocationCity(context)
        val str = PreferenceUtils.getSaveCities(context)
        // Splitting an empty string yields one empty entry, which the emptiness check below skips.
        val cityArr = str.split(",")
        fragments.clear()
        var isHaveFragment = false
        if (!TextUtils.isEmpty(city)){
            val homeFragment = HomeFragment()
            val bundle = Bundle()
            bundle.putString("city", city)
            homeFragment.arguments =  bundle
            fragments.add(homeFragment)
            cities.add(city)
            isHaveFragment = true
        } else{
            isHaveFragment = false
        }

        // index counts only non-empty saved entries, so "A,,B" gives pages with index 0 and 1; the
        // located-city page gets no index at all.
        var index: Int = 0
        cityArr.forEach {
            if (!TextUtils.isEmpty(it)){
                val homeFragment = HomeFragment()
                val bundle = Bundle()
                bundle.putString("city", it)
                bundle.putInt("index", index++)
                homeFragment.arguments =  bundle
                fragments.add(homeFragment)
                cities.add(it)
                isHaveFragment = true
            }
        }
        if (!isHaveFragment){
            val homeFragment = HomeFragment()
            val bundle = Bundle()
            bundle.putString("city", defaultCity)
            bundle.putInt("index", 0)
            // The default is saved so that later reads of the saved cities include it.
            PreferenceUtils.setSaveCities(context, defaultCity)
            homeFragment.arguments =  bundle
            fragments.add(homeFragment)
            cities.add(defaultCity)
        }
        // adapter must already exist here, which is why onCreateView calls setupViewPager before
        // initData.
        adapter.notifyDataSetChanged()
    }

    private fun setupViewPager() {
        binding.btnManageCity.setOnClickListener { onAddCityClick(it) }
        adapter = ShowViewPagerAdapter(childFragmentManager, fragments, null)
        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        binding.viewpager.offscreenPageLimit = 5
        binding.viewpager.adapter =  adapter
    }

    private fun onAddCityClick(view: View) {
        startActivity(Intent(activity, CityManagerActivity::class.java))
    }

    fun registerEventBus(){
        EventBus.getDefault().register(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The fragment stays registered for its whole lifetime, until onDestroy unregisters it.
        registerEventBus()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentWeatherBinding>(layoutInflater, R.layout.fragment_weather, viewGroup, false)
        setupViewPager()
        initData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventBus(cityFlag: CityFlag){
        // indexOf returns -1 when the city is not in the list.
        val index = cities.indexOf(cityFlag.city)
        binding.viewpager.currentItem = index
        if (cityFlag.isNeedRefresh){
            // Pages are refreshed only when the event asks for it.
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onEventBus(cityHolder: CityHolder){
        // The index is looked up before the name is removed, so it still points at the matching
        // adapter page.
        val index = cities.indexOf(cityHolder.city)
        val city = cityHolder.city
        cities.remove(city) // 移除出cities
        val getItem = adapter.getItem(index)
        adapter.removeFragment(getItem)
        adapter.notifyDataSetChanged()
        // When the last city is gone, the empty placeholder is shown; a CityStatus event hides it
        // again.
        if (cities.size == 0){
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onEventBus(cityStatus: CityStatus){
        val str = PreferenceUtils.getSaveCities(context)
        val cityArr = str.split(",")
        val city = cityStatus.city
        cities.add(city) // 添加到cities
        val homeFragment = HomeFragment()
        val bundle = Bundle()
        bundle.putString("city", city)
        // The new page's index is the count of comma-separated saved entries at event time, e.g.
        // "A,B" gives 2; an empty string counts as one entry.
        bundle.putInt("index", cityArr.size)
        homeFragment.arguments = bundle
        adapter.addFragment(homeFragment)
        adapter.notifyDataSetChanged()
        if (cityStatus.isSelected){
            // A selected new city is posted as a CityFlag without refresh, which this fragment's
            // CityFlag handler uses to move the pager to that city.
            EventBus.getDefault().post(CityFlag(city, false))
        }
        binding.emptyLayout.visibility = View.GONE
    }

}
