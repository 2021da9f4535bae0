/*
 * Constellation picker: shows twelve entries through ConstellationSelectAdapter with a grid
 * spacing decoration. On confirm it takes the adapter's selected index and saves the chosen entry
 * as Gson JSON, plus the index, to preferences. It then posts the entry on RxBus inside a
 * ConstellationHolder and closes. Because the saved position is an index into this list,
 * reordering the list changes what an already saved position refers to.
 */
package com.telratro.weather.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.huxt.commonapi.evt.RxBus
import com.taixinyuan.tianqi.R
import com.telratro.weather.adapter.ConstellationSelectAdapter
import com.telratro.weather.databinding.StarChangeActivityBinding
import com.telratro.weather.event.ConstellationHolder
import com.telratro.weather.model.ConstellationBean
import com.telratro.weather.utils.GridSpacingItemDecoration
import com.telratro.weather.utils.PreferenceUtils

/**
 * 选择星座：网格中点选一个，确定后保存并通过 RxBus 通知星座页
 */
class StarChangeActivity : BaseActivity() {
    lateinit var binding: StarChangeActivityBinding
    private lateinit var adapter: ConstellationSelectAdapter
    /**
     * Twelve entries in calendar order starting at 03.21. Each carries two drawables, a display
     * name, a key and a month.day range; the first range wraps across the year end.
     */
    private val constellations = listOf(
        ConstellationBean(R.drawable.constellation_b, R.drawable.constellation_bb, "白羊座", "baiyang", "03.21-04.19"),
        ConstellationBean(R.drawable.constellation_jinniu, R.drawable.constellation_jinniub, "金牛座", "jinniu", "04.20-05.20"),
        ConstellationBean(R.drawable.constellation_shuangzi, R.drawable.constellation_shuangzib, "双子座", "shuangzi", "05.21-06.21"),
        ConstellationBean(R.drawable.constellation_juxie, R.drawable.constellation_juxieb, "巨蟹座", "juxie", "06.22-07.22"),
        ConstellationBean(R.drawable.constellation_shizi, R.drawable.constellation_shizib, "狮子座", "shizi", "07.23-08.22"),
        ConstellationBean(R.drawable.constellation_chunv, R.drawable.constellation_chunvb, "处女座", "chunv", "08.23-09.22"),
        ConstellationBean(R.drawable.constellation_tiancheng, R.drawable.constellation_tianchengb, "天秤座", "tiancheng", "09.23-10.23"),
        ConstellationBean(R.drawable.constellation_tianxie, R.drawable.constellation_tianxieb, "天蝎座", "tianxie", "10.24-11.22"),
        ConstellationBean(R.drawable.constellation_sheshou, R.drawable.constellation_sheshoub, "射手座", "sheshou", "11.23-12.21"),
        ConstellationBean(R.drawable.constellation_mojie, R.drawable.constellation_mojieb, "摩羯座", "mojie", "12.22-01.19"),
        ConstellationBean(R.drawable.constellation_shuiping, R.drawable.constellation_shuipingb, "水瓶座", "shuiping", "01.20-02.18"),
        ConstellationBean(R.drawable.constellation_shuangyu, R.drawable.constellation_shuangyub, "双鱼座", "shuangyu", "02.19-03.20")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.star_change_activity)
        adapter = ConstellationSelectAdapter(this)
        adapter.setConstellations(constellations)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 30, true))
        binding.recyclerView.adapter = adapter
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // selectedIndex has to be within 0..11; any other value makes the list lookup throw
        // IndexOutOfBoundsException before anything is saved or posted.
        val position = adapter.selectedIndex
        val constellation = constellations[position]
        // The entry is stored as JSON and its list index separately, and both writes happen before
        // the RxBus post.
        PreferenceUtils.setSelectConstellation(this, Gson().toJson(constellation))
        PreferenceUtils.setSelectPosition(this, position)
        // The event carries the chosen object itself, so a listener learns the choice without
        // reading preferences.
        RxBus.getInstance().post(ConstellationHolder(constellation))
        finish()
    }
}
