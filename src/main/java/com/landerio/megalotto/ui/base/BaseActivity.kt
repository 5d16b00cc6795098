/*
 * Base for activities that builds its screen from a ViewBinding supplied by the subclass through
 * inflateBinding. The stored locale wraps the base context first. In onCreate the stored theme
 * sets the app-wide night mode before super.onCreate, then the binding is inflated and set as
 * content. The system bar colours and icon contrast are then applied through open hooks that
 * subclasses may override. The binding is released in onDestroy.
 */
package com.landerio.megalotto.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.landerio.megalotto.R
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.utils.LocaleHelper

/**
 * Applies the stored locale and theme, inflates the ViewBinding and styles the system bars.
 * Handles common lifecycle and UI logic.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Subclasses may assign this directly; it is null before inflation in onCreate and again after
     * onDestroy.
     */
    protected var _binding: VB? = null
    /**
     * Throws on any access outside the window from inflation in onCreate to onDestroy.
     */
    protected val binding: VB
        get() = _binding 
            ?: throw IllegalStateException("Binding accessed before initialization")


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Get stored theme mode
        val pMng = PreferenceManager.getInstance(this)
        val theme = pMng.themeMode

        // Only a stored value of 1 selects dark mode; any other value, such as 0 or 2, falls back
        // to light mode.
        val newMode = if (theme == 1) AppCompatDelegate.MODE_NIGHT_YES
                      else AppCompatDelegate.MODE_NIGHT_NO

        // Apply only if needed
        if (AppCompatDelegate.getDefaultNightMode() != newMode) {
            // Done before super.onCreate so the delegate creates this activity in the chosen mode;
            // skipping equal values avoids resetting a mode already in force.
            AppCompatDelegate.setDefaultNightMode(newMode)
        }
        
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView reads its root, so subclass code after
        // super.onCreate can use binding.
        _binding = inflateBinding(getLayoutInflater())
        setContentView(binding.root)

        applySystemBars()
    }

    /**
     * The flags assigned here replace the decor view's whole systemUiVisibility, so any flag set
     * earlier is cleared.
     */
    private fun applySystemBars() {
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorRes())
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColorRes())

        var flags = 0

        if (useLightStatusBar()) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, so older devices keep the
        // default navigation icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (useLightNavigationBar()) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        window.decorView.systemUiVisibility = flags
    }

    protected open fun statusBarColorRes(): Int =
        R.color.toolbar_surface

    protected open fun navigationBarColorRes(): Int =
        R.color.bg

    /**
     * Dark icons are requested whenever the default mode is anything but MODE_NIGHT_YES, including
     * follow-system modes.
     */
    protected open fun useLightStatusBar(): Boolean =
        AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES

    protected open fun useLightNavigationBar(): Boolean =
        AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES
    
    /**
     * Implementation needs to provide the specific ViewBinding for the activity
     */
    abstract fun inflateBinding(inflater: LayoutInflater): VB

    override fun onDestroy() {
        super.onDestroy()
        // Release binding to avoid memory leaks
        _binding = null
    }

    /**
     * Hides the soft keyboard using the focused view's window token, or the root's as fallback
     */
    protected fun hideKeyboard() {

        // Falls back to the root view's token when nothing has focus; with neither, or with no
        // input service, it returns without doing anything.
        val token: IBinder = currentFocus?.windowToken
            ?: _binding?.root?.windowToken
            ?: return

        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return

        imm.hideSoftInputFromWindow(
            token,
            0
        )
    }
}
