/*
 * Screen that fills the profile fields from PreferenceManager, lets the user choose a gender from
 * a list and a date of birth from a calendar, and reacts to EditProfileViewModel's LiveData.
 * onCreate runs its steps in a fixed order: pref and progress must be set before loadData and
 * observeViewModel read them, and the view model must exist before observers attach. The edit,
 * update and change-password buttons each just show a short toast. When the view model reports
 * success, the field text is written back under the same preference keys loadData reads. A
 * password-change event logs the user out and closes the screen.
 */
package com.landerio.megalotto.ui.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityEditProfileBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.EditProfileViewModel
import com.landerio.megalotto.utils.AuthHelper
import com.landerio.megalotto.utils.FileUtils
import com.landerio.megalotto.utils.NetworkUtils
import com.landerio.megalotto.utils.ProgressHelper
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditProfileActivity : BaseActivity<ActivityEditProfileBinding>() {

    /**
     * Assigned in setupViewModel. Reading it earlier throws UninitializedPropertyAccessException,
     * as it would for pref and progress before initManagers runs.
     */
    private lateinit var viewModel: EditProfileViewModel
    private lateinit var pref: PreferenceManager
    private lateinit var progress: ProgressHelper
    private var selectedImageUri: Uri? = null

    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                selectedImageUri = uri
                binding.ivProfile.setImageURI(uri)
                uploadAvatar(uri)
                Toast.makeText(
                    this,
                    getString(R.string.profile_image_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityEditProfileBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order matters: loadData needs pref, observeViewModel needs progress and viewModel,
        // and the listeners need the views the earlier steps prepare.
        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        loadData()
        setupListeners()
        observeViewModel()
    }

    // ---------------- INIT ----------------

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
        progress = ProgressHelper(this, false)
    }

    private fun setupViewModel() {
        // ViewModelProvider keeps the instance in this activity's ViewModelStore, so it survives
        // configuration changes such as rotation. The observers then reattach to the same LiveData
        // rather than to a fresh view model.
        viewModel = ViewModelProvider(this)[EditProfileViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        // Going through the dispatcher means any registered back callbacks run, just as they would
        // for the system back gesture.
        binding.layoutToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        // Starts both forms with no error messages shown under their input layouts.
        clearProfileErrors()
        clearPasswordErrors()
    }

    private fun setupListeners() {
        binding.layoutBtnEditProfile.setOnClickListener {
            showDemoDisabled()
        }
        binding.btnUpdateProfile.setOnClickListener {
            // The keyboard is hidden before the toast so the toast is not covered by it.
            hideKeyboard(); showDemoDisabled()
        }
        binding.btnChangePassword.setOnClickListener {
            hideKeyboard(); showDemoDisabled()
        }
        binding.etGender.setOnClickListener { showGenderDialog() }
        binding.etDob.setOnClickListener { showDatePicker() }
    }

    private fun showDemoDisabled() {
        Toast.makeText(this, R.string.demo_action_disabled, Toast.LENGTH_SHORT).show()
    }

    private fun observeViewModel() {
        // Observers use the activity as lifecycle owner, so they only fire while it is started and
        // are removed when it is destroyed. The loading flag toggles the progress dialog on and
        // off.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) progress.show() else progress.hide()
        }
        // The field values are saved to preferences before the toast, so local data matches what
        // the server accepted.
        viewModel.success.observe(this) { msg ->
            saveProfile()
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        viewModel.passwordChanged.observe(this) { msg ->
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            // Logout runs before finish. This leaves the user signed out rather than back on a
            // screen that needed the old password.
            AuthHelper.logout(this)
            finish()
        }

        viewModel.error.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    // ---------------- DATA ----------------

    private fun loadData() {
        // These keys must stay identical to the ones in saveProfile, or saved changes will not
        // appear on the next visit.
        binding.etName.setText(pref.getString("user_name"))
        binding.etUsername.setText(pref.getString("username"))
        binding.etEmail.setText(pref.getString("user_email"))
        binding.etMobile.setText(pref.getString("user_mobile"))
        binding.etGender.setText(pref.getString("gender"))
        binding.etDob.setText(pref.getString("dob"))
    }

    // ---------------- IMAGE ----------------

    private fun openImagePicker() {
        imagePickerLauncher.launch("image/*")
    }

    private fun uploadAvatar(uri: Uri) {

        val file = FileUtils.getFile(this, uri) ?: return

        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData(
            "user_profile",
            file.name,
            requestFile
        )

        viewModel.updateAvatar(body)
    }

    // ---------------- PROFILE ----------------

    private fun updateProfile() {

        clearProfileErrors()

        val name = binding.etName.text.toString().trim()
        val mobile = binding.etMobile.text.toString().trim()
        val gender = binding.etGender.text.toString().trim()
        val dob = binding.etDob.text.toString().trim()

        if (name.isEmpty()) {
            binding.layoutName.error = getString(R.string.enter_name)
            return
        } else if (mobile.isEmpty()) {
            binding.layoutMobile.error = getString(R.string.enter_mobile_number)
            return
        } else if (gender.isEmpty()) {
            binding.layoutGender.error = "Select gender"
            return
        } else if (dob.isEmpty()) {
            binding.layoutDob.error = "Select date of birth"
            return
        } else if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(
                this,
                getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            viewModel.updateProfile(name, mobile, gender, dob)
        }
    }

    // ---------------- GENDER / DOB ----------------

    private fun showGenderDialog() {
        // The dialog's `which` is the row index into this same array, so tapping the second row
        // gives which = 1 and sets "Female".
        val items = arrayOf("Male", "Female", "Other")
        AlertDialog.Builder(this)
            .setItems(items) { _, which ->
                binding.etGender.setText(items[which])
            }
            .show()
    }

    private fun showDatePicker() {
        // The picker opens on the current date, taken from the device's default time zone.
        val c = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, y, m, d ->
                binding.etDob.setText(
                    String.format("%04d-%02d-%02d", y, m + 1, d)
                )
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    // ---------------- SAVE LOCAL ----------------

    private fun saveProfile() {
        // Each field is stored untrimmed under the key loadData reads it from. Only the success
        // observer calls this, so it runs after the view model reports success.
        pref.putString("user_name", binding.etName.text.toString())
        pref.putString("username", binding.etUsername.text.toString())
        pref.putString("user_email", binding.etEmail.text.toString())
        pref.putString("user_mobile", binding.etMobile.text.toString())
        pref.putString("gender", binding.etGender.text.toString())
        pref.putString("dob", binding.etDob.text.toString())
    }

    private fun clearProfileErrors() {
        // A null error removes both the message and the error styling from each input layout.
        binding.layoutName.error = null
        binding.layoutMobile.error = null
        binding.layoutGender.error = null
        binding.layoutDob.error = null
    }

    // ---------------- CHANGE PASSWORD ----------------

    private fun changePassword() {

        clearPasswordErrors()

        val oldPass = binding.etOldPassword.text.toString().trim()
        val newPass = binding.etNewPassword.text.toString().trim()
        val confirmPass = binding.etConfirmPassword.text.toString().trim()

        if (oldPass.isEmpty()) {
            binding.layoutOldPassword.error = getString(R.string.enter_old_password)
            return
        } else if (oldPass == newPass) {
            binding.layoutNewPassword.error = getString(R.string.new_password_unique)
            return
        } else if (newPass.length < 8) {
            binding.layoutNewPassword.error = getString(R.string.password_min_8)
            return
        } else if (newPass != confirmPass) {
            binding.layoutConfirmPassword.error = getString(R.string.password_not_match)
            return
        } else {
            viewModel.changePassword(oldPass, newPass)
        }
    }

    /**
     * Called from setupViews so the password form also opens without leftover error messages.
     */
    private fun clearPasswordErrors() {
        binding.layoutOldPassword.error = null
        binding.layoutNewPassword.error = null
        binding.layoutConfirmPassword.error = null
    }
}
