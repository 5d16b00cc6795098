/*
 * Runs the screen where a user reports an offline deposit by choosing a payment method, entering
 * an amount and transaction reference, and attaching a receipt image. On create it registers
 * observers on the view model and then asks it to load the wallet, the add-funds limits and the
 * offline methods. The observers fill the balance, limit and processing labels and rebuild the
 * method and quick-amount chips. The selected method, the picked image and the currency symbol are
 * kept in fields that those callbacks and the submit handler share. On submit, the inputs are
 * checked in turn and then sent to the view model as multipart parts; a success result closes the
 * screen.
 */
package com.landerio.megalotto.ui.activity

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.OfflinePaymentMethodModel
import com.landerio.megalotto.databinding.ActivityOfflineAddFundsBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.OfflineAddFundsViewModel
import com.landerio.megalotto.utils.CurrencyHelper
import com.landerio.megalotto.utils.FileUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OfflineAddFundsActivity : BaseActivity<ActivityOfflineAddFundsBinding>() {

    private lateinit var viewModel: OfflineAddFundsViewModel
    private lateinit var pref: PreferenceManager
    
    /**
     * Set only by a method chip's checked listener, and reset to null whenever the method chips
     * are rebuilt.
     */
    private var selectedMethod: OfflinePaymentMethodModel? = null
    private var selectedImageUri: Uri? = null
    /**
     * Overwritten by both the wallet and the config observers, so the value from whichever result
     * arrives last is used for later labels and quick-amount chips.
     */
    private var currencySymbol: String = ""

    /**
     * A cancelled pick gives a null uri, so an earlier receipt selection and its preview stay in
     * place.
     */
    private val imagePicker = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            selectedImageUri = it
            binding.ivReceipt.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivReceipt.setImageURI(it)
            binding.tvFileName.text = getString(R.string.receipt_selected)
        }
    }

    companion object {
        private const val MIME_IMAGE = "image/*"
        private const val MIME_TEXT = "text/plain"
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityOfflineAddFundsBinding {
        return ActivityOfflineAddFundsBinding.inflate(inflater)
    }

    /**
     * The amount extra is written after the validation watchers are attached, so filling it also
     * clears any error on the amount field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupToolbar()
        setupValidation()
        // The add-funds screen hands on the amount typed there.
        intent.getStringExtra("amount")?.let { binding.etAmount.setText(it) }
        setupListeners()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
        currencySymbol = CurrencyHelper.getUserCurrencySymbol(pref)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[OfflineAddFundsViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupValidation() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.layoutAmount.error = null
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        binding.etTransactionId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.layoutTransactionId.error = null
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupListeners() {
        binding.cardReceipt.setOnClickListener {
            imagePicker.launch(MIME_IMAGE)
        }

        binding.btnSubmit.setOnClickListener {
            hideKeyboard()
            submitRequest()
        }
    }

    private fun observeViewModel() {
        // While a request is loading the submit button stays disabled and its label changes, so a
        // second tap cannot start another submission.
        viewModel.loading.observe(this) {
            binding.btnSubmit.isEnabled = !it
            binding.btnSubmit.text = if (it) getString(R.string.submitting) else getString(R.string.submit_request)
        }

        viewModel.success.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            // Reports RESULT_OK to whichever activity launched this screen before closing it.
            setResult(RESULT_OK)
            finish()
        }

        viewModel.error.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.wallet.observe(this) { wallet ->
            currencySymbol = wallet.currencySymbol ?: CurrencyHelper.getSymbol(pref)
            binding.tvBalance.text = formatCurrency(wallet.totalWallet)
            setupQuickAmounts()
        }

        viewModel.offlineMethods.observe(this) { methods ->
            setupMethods(methods)
        }

        viewModel.addFundsConfig.observe(this) { config ->
            currencySymbol = config.userCurrencySymbol?.takeIf { it.isNotBlank() } 
                ?: CurrencyHelper.getUserCurrencySymbol(pref)
            binding.tvMinLimit.text = CurrencyHelper.formatCurrency(config.minAmount.toDouble(), currencySymbol)
            binding.tvMaxLimit.text = CurrencyHelper.formatCurrency(config.maxAmount.toDouble(), currencySymbol)
            binding.tvProcessing.text = getString(R.string.processing_hours, config.offlineProcessingHours)
            setupQuickAmounts()
        }
    }

    /**
     * Each load is requested independently, so the wallet, config and methods observers can fire
     * in any order.
     */
    private fun loadData() {
        viewModel.loadWallet()
        viewModel.loadAddFundsConfig()
        viewModel.loadOfflineMethods()
    }

    private fun setupMethods(methods: List<OfflinePaymentMethodModel>) {
        // Clearing selectedMethod first lets the loop below check the first chip it adds. With
        // methods A and B, checking A fires its listener and sets selectedMethod to A, so B is
        // added unchecked. An empty list leaves selectedMethod null.
        binding.chipGroupMethod.removeAllViews()
        selectedMethod = null

        methods.forEach { method ->
            val chip = Chip(this).apply {
                text = method.methodName
                isCheckable = true
                isClickable = true
                chipBackgroundColor = getColorStateList(R.color.chip_selector)
                setTextColor(getColorStateList(R.color.chip_text_selector))
                chipStrokeWidth = 0f
                textSize = 14f
                
                // Only a check is handled; when a chip is unchecked, selectedMethod keeps the
                // method that was last checked.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedMethod = method
                        updatePaymentDetails(method)
                    }
                }
            }
            binding.chipGroupMethod.addView(chip)

            // Select first method by default
            if (selectedMethod == null) {
                chip.isChecked = true
            }
        }
    }

    private fun updatePaymentDetails(method: OfflinePaymentMethodModel) {
        // Null or whitespace-only details are shown as the not-configured message instead of an
        // empty card.
        val details = method.paymentDetails?.trim() ?: ""

        binding.cardPaymentDetails.visibility = View.VISIBLE
        binding.tvPaymentDetails.text = details.ifBlank { getString(R.string.payment_details_not_configured) }
    }

    private fun setupQuickAmounts() {
        binding.chipGroupAmount.removeAllViews()
        // A tap writes the plain number into the amount field, for example 500, and not the
        // formatted chip label, so the text still parses when submitted.
        listOf(100, 500, 1000, 2000, 5000).forEach { amount ->
            val chip = Chip(this).apply {
                text = CurrencyHelper.formatCurrency(amount.toDouble(), currencySymbol)
                isCheckable = false
                chipBackgroundColor = getColorStateList(R.color.chip_selector)

                setOnClickListener {
                    binding.etAmount.setText(amount.toString())
                }
            }
            binding.chipGroupAmount.addView(chip)
        }
    }

    private fun submitRequest() {
        // Checks run in order, and the first one that fails shows its message and stops the
        // submission.
        binding.layoutAmount.error = null
        binding.layoutTransactionId.error = null

        val amountValue = binding.etAmount.text.toString().trim()
        val transactionId = binding.etTransactionId.text.toString().trim()
        val note = binding.etNote.text.toString().trim()

        // Text that does not parse counts as 0.0. "abc", "0" and "-5" are therefore rejected,
        // while "0.5" passes.
        if (amountValue.isEmpty() || (amountValue.toDoubleOrNull() ?: 0.0) <= 0.0) {
            binding.layoutAmount.error = getString(R.string.enter_valid_amount)
            return
        }
        if (transactionId.isEmpty()) {
            binding.layoutTransactionId.error = getString(R.string.enter_transaction_reference)
            return
        }
        if (selectedMethod == null) {
            Toast.makeText(this, "Please select payment method", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedImageUri == null) {
            Toast.makeText(this, getString(R.string.upload_payment_screenshot), Toast.LENGTH_SHORT).show()
            return
        }

        // Any exception from FileUtils.getFile is treated like a missing file and ends in the
        // unable-to-read message.
        val file = try {
            FileUtils.getFile(this, selectedImageUri!!)
        } catch (_: Exception) {
            null
        }

        if (file == null || !file.exists()) {
            Toast.makeText(this, getString(R.string.unable_to_read_image), Toast.LENGTH_SHORT).show()
            return
        }

        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        // The image goes in the form field "screenshot" under the file's own name.
        val imagePart = MultipartBody.Part.createFormData("screenshot", file.name, requestFile)

        // Parts are passed in the order image, amount, method id, transaction id, note. Every text
        // field is sent as text/plain, and the note may be an empty string.
        viewModel.submitOfflineRequest(
            imagePart,
            amountValue.toRequestBody(MIME_TEXT.toMediaType()),
            (selectedMethod?.id ?: 0).toString().toRequestBody(MIME_TEXT.toMediaType()),
            transactionId.toRequestBody(MIME_TEXT.toMediaType()),
            note.toRequestBody(MIME_TEXT.toMediaType())
        )
    }

    /**
     * Converts any Number to a double and formats it with the symbol currently held in
     * currencySymbol.
     */
    private fun formatCurrency(amount: Number): String =
        CurrencyHelper.formatCurrency(amount.toDouble(), currencySymbol)
}
