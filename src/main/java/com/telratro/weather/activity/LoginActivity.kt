/*
 * Lets the user sign in with QQ or WeChat once the agreement box is ticked, then trades the
 * third-party profile for an app account. Each login path checks consent, launches the platform
 * SDK, and on the returned profile updates UserInfoHelper, builds a LoginReq and hands it to
 * requestLogin on the main thread. On a successful server login the account is stored, EvtUserInfo
 * is posted so open screens refresh, and the page closes. Cancel and the two policy links only
 * close the page or open a web page.
 */
package com.telratro.weather.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.telratro.weather.databinding.ActivityLoginBinding
import com.telratro.weather.utils.StatusBarUtils2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.selnovel.common.web.WebViewActivity
import com.huxt.commonapi.api.CommonApiServiceHelper
import com.huxt.commonapi.api.RxObserver
import com.huxt.commonapi.bean.request.LoginReq
import com.huxt.commonapi.bean.response.UserInfo
import com.huxt.commonapi.bean.response.UserInfoHelper
import com.huxt.commonapi.constant.AppConfig
import com.huxt.commonapi.evt.EvtUserInfo
import com.huxt.commonapi.evt.RxBus
import com.rxjava.rxlife.RxLife
import com.selnovel.common.util.AppLogger2
import com.st.tencentutils.QQCallback
import com.st.tencentutils.QQLauncher
import com.st.tencentutils.QQUserInfo
import com.st.wechatutils.WechatCallback
import com.st.wechatutils.WechatLauncher
import com.st.wechatutils.bean.WXUserInfo
import com.taixinyuan.tianqi.R

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    private val tag = "LoginActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils2.setStatusBarLightMode(this, true)
        StatusBarUtils2.setStatusBarLightModeM(this, false)
        // The transparent status bar lets the login layout show beneath it; it is set before the
        // content view is inflated.
        window.statusBarColor = Color.TRANSPARENT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initView()
    }

    private fun initView() {
        binding.qqLoginView.setOnClickListener { v: View? -> onQqLoginClick(v) }
        binding.wechatLoginView.setOnClickListener { v: View? -> onWeChatLoginClick(v) }
        binding.cancelView.setOnClickListener { v: View? -> onCancelClick(v) }
        binding.userAgreementView.setOnClickListener { v: View? -> onUserAgreementClick(v) }
        binding.privacyPolicyView.setOnClickListener { v: View? -> onPrivacyPolicyClick(v) }
    }

    private fun onCancelClick(v: View?) {
        finish()
    }

    private fun onUserAgreementClick(v: View?) {
        WebViewActivity.start(this, "用户协议", "http://www.app-vendor.example/prod/ad-platform/app-agreement/user_agreement.html")
    }

    private fun onPrivacyPolicyClick(v: View?) {
        WebViewActivity.start(this, "隐私政策", AppConfig.PRIVACY_POLICY_URL)
    }

    private fun onQqLoginClick(view: View?) {
        loginWithQQ()
    }

    private fun onWeChatLoginClick(view: View?) {
        loginWithWeChat()
    }

    private fun loginWithQQ() {
        // Both login paths stop here with a toast while the agreement box is unticked, so no SDK
        // call is made before consent.
        if (!binding.agreeCheckBox.isChecked) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策")
            return
        }
        // QQLauncher drives the QQ authorization; only onUserInfo goes on to the server login,
        // while onError just logs the message.
        QQLauncher.launchLogin(this, object : QQCallback {
            override fun onUserInfo(qqUserInfo: QQUserInfo, openId: String) {
                // Logs the whole QQ user info object through GsonUtils.toJson on success.
                AppLogger2.getLogger(tag).i("QQ授权成功，qqUserInfo:" + GsonUtils.toJson(qqUserInfo))
                // Local user info is filled from the QQ profile before the server answers, so it
                // changes even if requestLogin later fails or is skipped.
                UserInfoHelper.getInstance().updateUserInfoFromQQLogin(qqUserInfo)
                val req: LoginReq = LoginReq.createFromQQUserInfo(qqUserInfo, openId)
                // The callback thread is not fixed, so the request is started on the main thread:
                // directly if already there, otherwise through runOnUiThread.
                if (ThreadUtils.isMainThread()) {
                    requestLogin(req)
                } else {
                    this@LoginActivity.runOnUiThread { requestLogin(req) }
                }
            }

            override fun onError(error: Exception) {
                AppLogger2.getLogger(tag).d("QQ授权失败，error:" + error.localizedMessage)
            }
        })
    }

    private fun loginWithWeChat() {
        if (!binding.agreeCheckBox.isChecked) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策")
            return
        }
        // WeChat login goes through the fragment manager; the flow mirrors loginWithQQ except that
        // no openId is passed to the LoginReq.
        WechatLauncher.launchLogin(supportFragmentManager, object : WechatCallback() {
            override fun onError(error: Exception) {
            }

            override fun onUserInfo(wxUserInfo: WXUserInfo) {
                UserInfoHelper.getInstance().updateUserInfoFromWeChatLogin(wxUserInfo)
                val req: LoginReq = LoginReq.createFromWXUserInfo(wxUserInfo)
                if (ThreadUtils.isMainThread()) {
                    requestLogin(req)
                } else {
                    this@LoginActivity.runOnUiThread { requestLogin(req) }
                }
            }
        })
    }

    private fun requestLogin(req: LoginReq) {
        // The SDK callback may arrive after the page was closed; a finishing or destroyed activity
        // sends no request.
        if (isFinishing || isDestroyed) {
            AppLogger2.getLogger(tag).d("登录页面已销毁，不再登录。。。")
            return
        }
        // The request is bound to this activity's lifecycle through RxLife.`as`(this).
        CommonApiServiceHelper.getInstance().login(req).`as`(RxLife.`as`(this)).subscribe(object : RxObserver<UserInfo>(this, true) {
            // The account is saved before EvtUserInfo is posted, so listeners such as
            // SettingsActivity read the new login state; the page then closes and a success toast
            // is shown.
            override fun onSuccess(userInfo: UserInfo) {
                UserInfoHelper.getInstance().saveUserInfo(userInfo, true)
                RxBus.getInstance().post(EvtUserInfo())
                finish()
                ToastUtils.showShort("登录成功")
            }
        })
    }
}
