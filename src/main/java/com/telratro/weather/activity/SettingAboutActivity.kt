/*
 * About screen: the app-name view is filled from the app_name string resource. The version view
 * shows this package's versionName, read from the PackageManager on each create.
 */
package com.telratro.weather.activity

import android.os.Bundle
import android.widget.TextView
import com.taixinyuan.tianqi.R

/**
 * 关于我们：应用图标、名称和版本号
 */
class SettingAboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_about)
        findViewById<TextView>(R.id.tv_app_name).setText(R.string.app_name)
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_version).text = "版本 $versionName"
    }
}
