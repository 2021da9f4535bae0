/*
 * Settings page whose logout and delete-account rows appear only for a logged-in user, while
 * revoking the agreement is always offered. Row visibility is computed in refreshLoginState at
 * creation and again whenever an EvtUserInfo is posted on RxBus, such as after LoginActivity saves
 * a new login. The three rows hand their work to DialogUtils and AccountHelper.
 */
package com.telratro.weather.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.common.helper.AccountHelper

import com.telratro.weather.databinding.ActivitySettingsBinding
import com.telratro.weather.utils.DialogUtils
import com.telratro.weather.utils.StatusBarUtils2
import com.huxt.commonapi.bean.response.UserInfoHelper
import com.huxt.commonapi.evt.EvtUserInfo
import com.huxt.commonapi.evt.RxBus
import com.taixinyuan.tianqi.R

class SettingsActivity : BaseActivity() {
    lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils2.setStatusBarLightMode(this, true)
        StatusBarUtils2.setStatusBarLightModeM(this, false)
        window.statusBarColor = Color.TRANSPARENT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        initView()
        refreshLoginState()
        // The subscription is handed to addDisposable from BaseActivity; it re-runs
        // refreshLoginState for each posted EvtUserInfo.
        addDisposable(RxBus.getInstance().toObserverable(EvtUserInfo::class.java).subscribe { evt: EvtUserInfo -> onUserInfoChanged(evt) })
    }

    private fun onUserInfoChanged(evt: EvtUserInfo) {
        refreshLoginState()
    }

    private fun initView() {
        refreshLoginState()
        binding.undoLayout.setOnClickListener { v: View? -> onRevokeAgreementClick(v) }
        binding.logoutLayout.setOnClickListener { v: View? -> onLogoutClick(v) }
        binding.deleteLayout.setOnClickListener { v: View? -> onDeleteAccountClick(v) }
    }

    private fun refreshLoginState() {
        val userInfo = UserInfoHelper.getInstance().userInfo
        // A missing user object counts the same as a logged-out one, so both account rows are
        // hidden.
        if (userInfo == null || !userInfo.isLogin) {
            binding.logoutLayout.visibility = View.GONE
            binding.deleteLayout.visibility = View.GONE
        } else {
            binding.logoutLayout.visibility = View.VISIBLE
            binding.deleteLayout.visibility = View.VISIBLE
        }
    }

    private fun onRevokeAgreementClick(v: View?) {
        DialogUtils.showRevokeAgreementDialog(this)
    }

    private fun onLogoutClick(v: View?) {
        AccountHelper.logout(this)
    }

    private fun onDeleteAccountClick(v: View?) {
        AccountHelper.deleteAccount(this)
    }
}
