/*
 * Runs the launch screen: it animates the logo, app name and status text, then asks
 * SplashViewModel to load the app config using the stored preferences, connectivity and this
 * build's version code. LiveData observers turn the view model's output into status text or a
 * one-way jump. The jump goes to the main, sign-in, maintenance or app-update screen, and each
 * jump finishes this activity. onCreate keeps a fixed order: managers and the view model are set
 * up before observers are attached and before loadData starts the work.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivitySplashBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.SplashViewModel
import com.landerio.megalotto.utils.NetworkUtils

/**
 * SplashActivity
 *
 * 职责:
 * 1. 展示 Logo 动画
 * 2. 监听 ViewModel 中的状态并更新 UI
 * 3. 收到 ViewModel 的指令后跳转 (Main / Login)
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private lateinit var viewModel: SplashViewModel
    private lateinit var pref: PreferenceManager
    /**
     * Captured once in initManagers and not refreshed, so loadAppConfig sees connectivity as it
     * was at launch.
     */
    private var isConnected: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivitySplashBinding.inflate(inflater)

    override fun statusBarColorRes(): Int  = R.color.primary_variant
    override fun useLightStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupViews()
        setupAnimation()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        // 确保初始化
        pref = PreferenceManager.getInstance(this)
        isConnected = NetworkUtils.isConnected(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
    }

    private fun setupViews() {
        // 初始状态
        binding.tvStatus.alpha = 0f
    }

    private fun setupAnimation() {
        // 入场动画
        binding.ivLogo.apply {
            scaleX = 0.6f
            scaleY = 0.6f
            alpha = 0f
        }

        binding.tvAppName.apply {
            alpha = 0f
            translationY = 40f
        }

        // Timeline from start: the logo grows from 0.6 to full scale and fades in over 0–800 ms,
        // the app name slides up 40 px over 200–800 ms, and the status text fades in over 500–1000
        // ms.
        binding.ivLogo.animate()
            .scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(800)
            .setInterpolator(DecelerateInterpolator())
            .start()

        binding.tvAppName.animate()
            .alpha(1f).translationY(0f)
            .setStartDelay(200).setDuration(600)
            .start()

        // 状态文字淡入
        binding.tvStatus.animate()
            .alpha(1f)
            .setStartDelay(500)
            .setDuration(500)
            .start()
    }

    private fun observeViewModel() {
        // 1. 监听状态文字
        viewModel.getStatus().observe(this) { strRes ->
            binding.tvStatus.text = getString(strRes)
        }

        // 2. 监听跳转指令
        viewModel.navigateToMain().observe(this) {
            // Comparing with true also ignores null and false values without navigating.
            if (it == true) {
                navigateToMain()
                viewModel.clearNavigation()
            }
        }

        viewModel.navigateToLogin().observe(this) {
            if (it == true) {
                navigateToLogin()
                viewModel.clearNavigation()
            }
        }

        // 2.1 监听维护中跳转指令
        viewModel.navigateToMaintenance().observe(this) {
            if (it == true) {
                // Finishing removes the splash from the back stack, so Back from maintenance does
                // not return here.
                startActivity(Intent(this, MaintenanceActivity::class.java))
                finish()
                viewModel.clearNavigation()
            }
        }

        // 3. 监听强制更新配置
        viewModel.getUpdateConfig().observe(this) { config ->
            val intent = Intent(this, AppUpdateActivity::class.java).apply {
                putExtra("LATEST_VERSION", config.latestVersionName)
                putExtra("FORCE_UPDATE", config.forceUpdate)
                putExtra("UPDATE_URL", config.playStoreUrl)
                putExtra("APK_DOWNLOAD_URL", config.apkDownloadUrl)
                putExtra("UPDATE_MESSAGE", config.updateMessage)
            }
            startActivity(intent)
            finish()
        }
    }

    private fun loadData() {
        // 触发 ViewModel 开始工作
        viewModel.loadAppConfig(pref, isConnected, getVersionCode())
    }

    private fun getVersionCode(): Int {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // longVersionCode exists from API 28; toInt keeps only the low 32 bits. On older
                // versions the deprecated int versionCode is read.
                packageInfo.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, version code 1 is reported to the view model.
            1
        }
    }

    private fun navigateToMain() {
        // finish after startActivity so Back from the next screen leaves the app rather than
        // reopening the splash.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun navigateToLogin() {
        startActivity(Intent(this, SignInActivity::class.java))
        finish()
    }
}
