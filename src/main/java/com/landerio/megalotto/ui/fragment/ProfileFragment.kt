/*
 * Shows the signed-in user's profile screen: name and email read from PreferenceManager, switches
 * for night mode and notifications, and a menu built from ProfileViewModel. onViewCreated runs its
 * steps in a fixed order. pref, the progress helper and viewModel are created first, because the
 * user fields, the switches and the observers all read them. loadMenu runs last, so its result
 * reaches an observer that is already registered. Menu taps dispatch by ItemType to activities,
 * web pages, a support link or confirmation dialogs, and those dialogs call back into the view
 * model. Its loading, error, success and countries LiveData then drive the progress overlay,
 * toasts, further dialogs, and the sign-out path that clears the task and opens SignInActivity.
 */
package com.landerio.megalotto.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.CountryModel
import com.landerio.megalotto.data.model.ItemType
import com.landerio.megalotto.databinding.FragmentProfileBinding
import com.landerio.megalotto.databinding.ItemProfileMenuBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.activity.ChangePasswordActivity
import com.landerio.megalotto.ui.activity.EditProfileActivity
import com.landerio.megalotto.ui.activity.LanguageActivity
import com.landerio.megalotto.ui.activity.ReferActivity
import com.landerio.megalotto.ui.activity.SignInActivity
import com.landerio.megalotto.ui.activity.WebContentActivity
import com.landerio.megalotto.ui.viewmodel.ProfileViewModel
import com.landerio.megalotto.utils.Constants
import com.landerio.megalotto.utils.ProgressHelper

class ProfileFragment : Fragment() {

    /**
     * Values stored in pref.themeMode. Only THEME_DARK is compared against, so any other stored
     * number leaves the dark switch unchecked.
     */
    companion object {
        const val THEME_LIGHT = 0
        const val THEME_DARK = 1
    }
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * its view hierarchy alive while the fragment itself outlives the view, for example on the
     * back stack.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws a clear message instead of a bare NullPointerException when code touches views
     * outside the view lifecycle, such as a callback firing after onDestroyView.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Binding accessed after onDestroyView")

    /**
     * Late-initialised in onViewCreated, so any use before initManagers and setupViewModel run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProfileViewModel
    private lateinit var pref: PreferenceManager
    private lateinit var progressHelper: ProgressHelper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initManagers()
        setupViewModel()
        setupUser()
        setupSwitches()
        observeMenu()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are bound to viewLifecycleOwner, so they stop before this reference is cleared
        // and the getter would throw.
        _binding = null
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(requireContext())
        progressHelper = ProgressHelper(requireActivity(), false)
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes instead of being recreated with the view.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    private fun setupUser() {
        binding.tvName.text = pref.getString("user_name")
        binding.tvEmail.text = pref.getString("user_email")
        binding.btnEditProfile.setOnClickListener {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        }
    }

    private fun setupSwitches() {
        setupDarkModeSwitch()
        setupNotificationSwitch()
    }

    private fun setupDarkModeSwitch() {

        binding.ivDarkIcon.setImageResource(R.drawable.ic_day_night)
        binding.tvDarkTitle.text = getString(R.string.menu_night_mode)

        // The listener is detached before isChecked is set, so restoring the saved value does not
        // run the handler, which would write pref and change the night mode again.
        binding.switchDark.setOnCheckedChangeListener(null)

        binding.switchDark.isChecked = pref.themeMode == THEME_DARK

        binding.switchDark.setOnCheckedChangeListener { _, isChecked ->

            val mode = if (isChecked) THEME_DARK else THEME_LIGHT

            // Returns early when the stored mode already matches, so repeated events cause no pref
            // write and no global mode change.
            if (pref.themeMode == mode) return@setOnCheckedChangeListener

            pref.themeMode = mode

            // Applies app-wide, and AppCompat recreates started activities. The rebuilt view runs
            // setupDarkModeSwitch again and reads the value just saved in pref.
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    private fun setupNotificationSwitch() {
        binding.ivNotificationIcon.setImageResource(R.drawable.ic_notification)
        binding.tvNotificationTitle.text = getString(R.string.menu_notification)
        // Same detach-then-set order as the dark switch, so loading the saved flag does not echo
        // back into pref.
        binding.switchNotification.setOnCheckedChangeListener(null)
        binding.switchNotification.isChecked = pref.notificationEnabled
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            pref.notificationEnabled = isChecked
        }
    }

    private fun observeMenu() {
        // Each emission rebuilds the menu from scratch. Removing the old rows first keeps a
        // repeated loadMenu from duplicating entries.
        viewModel.menuList.observe(viewLifecycleOwner) { list ->
            binding.layoutMenuContent.removeAllViews()
            for (item in list) {
                // The container is passed so the row gets its layout params, but the row is not
                // attached here; addView below attaches it.
                val itemBinding = ItemProfileMenuBinding.inflate(
                    layoutInflater,
                    binding.layoutMenuContent,
                    false
                )
                itemBinding.ivIcon.setImageResource(item.icon)
                itemBinding.tvTitle.setText(item.title)
                itemBinding.root.setOnClickListener {
                    // A row whose type is null is still shown but ignores taps.
                    item.type?.let(::handleClick)
                }
                binding.layoutMenuContent.addView(itemBinding.root)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) progressHelper.show()
            else progressHelper.hide()
        }

        // The branch is picked by matching text, tested in order: a case-insensitive prefix for
        // country updates, an exact match for logout, then a substring "deleted". So
        // "country_updated_deleted" takes the first branch, and an action matching none of them is
        // ignored.
        viewModel.success.observe(viewLifecycleOwner) { action ->
            when {
                action.startsWith("country_updated", true) -> {
                    // Pipe-separated fields follow the action name; the fifth one is optional
                    val parts = action.split("|")
                    // Fewer than four parts skips saving but still shows the dialog. For example,
                    // "country_updated|A|B|C|2.5" saves A, B, C, 1 and 2.5, while
                    // "country_updated|A|B|C|x" saves 1.0 as the last value.
                    if (parts.size >= 4) {
                        pref.saveCountry(
                            parts[1],
                            parts[2],
                            parts[3],
                            1,
                            parts.getOrNull(4)?.toDoubleOrNull() ?: 1.0
                        )
                    }

                    // Not cancelable, so the only way out is the button that logs out and restarts
                    // at sign-in.
                    MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
                        .setIcon(R.drawable.ic_success)
                        .setTitle(R.string.country_updated)
                        .setMessage(getString(R.string.country_updated_message))
                        .setCancelable(false)
                        .setPositiveButton(R.string.login_again) { _, _ ->
                            pref.logout()
                            val intent = Intent(requireContext(), SignInActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK empties the whole back stack, so
                            // Back cannot return to signed-in screens after pref.logout.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            requireActivity().finish()
                        }
                        .show()
                }

                // Session data is cleared here, only when the view model reports "logout", not
                // when the user confirms the dialog.
                action.equals("logout", true) -> {
                    pref.logout()
                    val intent = Intent(requireContext(), SignInActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    requireActivity().finish()
                }
                action.contains("deleted", true) -> {
                    // The action text itself is shown as the message before the session is
                    // cleared.
                    Toast.makeText(requireContext(), action, Toast.LENGTH_LONG).show()
                    pref.logout()
                    val intent = Intent(requireContext(), SignInActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            if (countries.isEmpty()) return@observe
            // The selected country is removed before labels are built. The index from setItems is
            // therefore looked up in filteredCountries, the same list the labels came from, not in
            // the original list.
            val filteredCountries = countries.filterNot { it.isSelected }
            val labels = filteredCountries
                .map { "${it.countryName} (${it.currencyCode})" }
                .toTypedArray()

            MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
                .setTitle(R.string.choose_new_country)
                .setMessage(R.string.country_change_once_message)
                .setItems(labels) { _, index ->
                    showCountryConfirmation(filteredCountries[index])
                }
                .show()
        }
    }

    private fun loadData() {
        viewModel.loadMenu()
    }

    private fun handleClick(type: ItemType) {
        when (type) {
            ItemType.EDIT_PROFILE ->
                openActivity(EditProfileActivity::class.java)
            ItemType.CHANGE_PASSWORD ->
                openActivity(ChangePasswordActivity::class.java)
            ItemType.REFER ->
                openActivity(ReferActivity::class.java)
            ItemType.SUPPORT ->
                openSupport()
            ItemType.CHANGE_COUNTRY ->
                showDemoDisabled()
            ItemType.LANGUAGE ->
                openActivity(LanguageActivity::class.java)
            // Each web entry passes a fixed key to openWeb. POLICY sends "PRIVACY" rather than its
            // own name.
            ItemType.ABOUT ->
                openWeb("ABOUT")
            ItemType.CONTACT ->
                openWeb("CONTACT")
            ItemType.POLICY ->
                openWeb("PRIVACY")
            ItemType.TERMS ->
                openWeb("TERMS")
            ItemType.DELETE_ACCOUNT ->
                showDemoDisabled()
            ItemType.LOGOUT ->
                showLogoutDialog()
        }
    }

    private fun showCountryDialog() {
        val countryCode = pref.getString("country_code")
        val currencyCode = pref.getString("currency_code")
        val countryChangeCount = pref.getInt("country_change_count", 0)

        if (countryChangeCount > 0) {
            MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
                .setIcon(R.drawable.ic_lock)
                .setTitle(R.string.country_change_unavailable)
                .setMessage(
                    getString(
                        R.string.country_change_unavailable_message,
                        countryCode,
                        currencyCode
                    )
                )
                .setPositiveButton(R.string.got_it, null)
                .show()
            return
        }

        MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
            .setIcon(R.drawable.ic_flag)
            .setTitle(R.string.menu_change_country)
            .setMessage(
                getString(
                    R.string.change_country_message,
                    countryCode,
                    currencyCode
                )
            )
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.continue_action) { _, _ ->
                viewModel.loadCountries()
            }
            .show()
    }

    private fun showDemoDisabled() {
        Toast.makeText(requireContext(), R.string.demo_action_disabled, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only countryCode is sent to updateCountry. The name and currency fields appear only in the
     * confirmation text.
     */
    private fun showCountryConfirmation(country: CountryModel) {
        MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
            .setIcon(R.drawable.ic_flag)
            .setTitle(R.string.menu_change_country)
            .setMessage(
                getString(
                    R.string.change_country_confirm_message,
                    country.countryName,
                    country.currencyCode,
                    country.currencySymbol
                )
            )
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.continue_action) { _, _ ->
                viewModel.updateCountry(country.countryCode)
            }
            .show()
    }

    /**
     * Confirming only asks the view model to log out. The success observer's "logout" branch then
     * clears pref and navigates.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
            .setIcon(R.drawable.ic_logout)
            .setTitle(R.string.logout)
            .setMessage(
                getString(R.string.logout_account_confirmation)
            )
            .setNegativeButton(R.string.stay, null)
            .setPositiveButton(R.string.logout) { _, _ ->
                viewModel.logout()
            }
            .show()
    }

    private fun showDeleteAccountDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
            .setIcon(R.drawable.ic_delete)
            .setTitle(R.string.menu_delete_account)
            .setMessage(
                getString(R.string.delete_account_warning_message)
            )
            .setNegativeButton(R.string.keep_account, null)
            .setPositiveButton(R.string.delete) { _, _ ->
                showFinalDeleteConfirmation()
            }
            .show()
    }

    private fun showFinalDeleteConfirmation() {
        MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialogTheme)
            .setTitle(R.string.final_confirmation)
            .setMessage(
                getString(R.string.final_delete_confirmation_message)
            )
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.yes_delete) { _, _ ->
                viewModel.deleteAccount()
            }
            .show()
    }

    private fun openSupport() {
        // Non-digit characters are stripped, so "+1 555-0100" becomes "15550100". If no digits
        // remain, the support email is opened as a mailto link instead.
        val number = Constants.supportWhatsapp.filter { it.isDigit() }
        
        val uri = if (number.isNotBlank()) {
            Uri.parse("https://wa.me/$number")
        } else {
            Uri.parse("mailto:${Constants.supportEmail}")
        }
        
        startActivity(
            Intent(Intent.ACTION_VIEW, uri)
        )
    }

    private fun openWeb(type: String) {
        val intent = Intent(requireContext(), WebContentActivity::class.java)
        // Carries the key chosen in handleClick under the "type" extra.
        intent.putExtra("type", type)
        startActivity(intent)
    }

    private fun openActivity(activity: Class<*>) {
        // Launches the given activity with no extras, for menu entries that need no arguments.
        startActivity(Intent(requireContext(), activity))
    }

    override fun onResume() {
        super.onResume()
        // Re-reads name and email on every resume, so values written to pref while another
        // activity was on top show on return. On the first resume this repeats what setupUser
        // already set.
        binding.tvName.text =
            pref.getString("user_name")
        binding.tvEmail.text =
            pref.getString("user_email")
    }
}
