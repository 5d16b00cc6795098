package com.landerio.megalotto

import com.landerio.megalotto.ui.activity.AppUpdateActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.MaintenanceActivity
import com.landerio.megalotto.ui.activity.SignInActivity
import com.landerio.megalotto.ui.activity.SplashActivity
import org.junit.Test

class LaunchTest : AppTest() {

    @Test
    fun withoutSessionAndBackendGoesToSignIn() {
        backend.shutdown()
        launch(SplashActivity::class.java)
        nextStarted(SignInActivity::class.java)
    }

    @Test
    fun withoutSessionGoesToSignIn() {
        launch(SplashActivity::class.java)
        nextStarted(SignInActivity::class.java)
    }
}
