/*
 * Lets the user request a cash-out of their balance. onCreate wires the view model observers and
 * then loads the wallet, the cash-out config and the method list. The config sets the limits, the
 * currency symbol and the enabled flag. The method list builds chips, and checking a chip loads
 * that method's fields, which are rendered as text inputs and kept in dynamicFields by key. On a
 * withdraw tap, validate checks the amount and the fields, then the amount, the method id and each
 * field's text go to createCashout as multipart parts.
 */
package com.landerio.megalotto.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.CashoutFieldModel
import com.landerio.megalotto.data.model.CashoutMethodModel
import com.landerio.megalotto.databinding.ActivityCashoutBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.CashoutViewModel
import com.landerio.megalotto.utils.CurrencyHelper

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CashoutActivity : BaseActivity<ActivityCashoutBinding>() {

    private lateinit var viewModel: CashoutViewModel
    private lateinit var pref: PreferenceManager

    /**
     * Keyed by each field's fieldKey and rebuilt on every methodDetails result. HashMap iteration
     * order is unspecified, so the order of the sent parts and which empty field is flagged first
     * need not follow the on-screen order.
     */
    private val dynamicFields = HashMap<String, TextInputEditText>()

    private var selectedMethod: CashoutMethodModel? = null

    /**
     * These limits and the enabled flag are defaults that apply only until a non-null
     * cashoutConfig arrives.
     */
    private var cashoutMin = 100
    private var cashoutMax = 50000
    private var cashoutEnabled = true
    /**
     * The symbol is shared by all formatting here; it is set from preferences in initManagers and
     * then by whichever of the wallet or config observers runs last.
     */
    private var currencySymbol = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityCashoutBinding {
        return ActivityCashoutBinding.inflate(inflater)
    }

    /**
     * The quick-amount chips built here use the preference symbol and are rebuilt when the config
     * arrives with its own symbol.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        setupListeners()
        observeViewModel()

        setupQuickAmounts()

        loadData()
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
        currencySymbol = CurrencyHelper.getUserCurrencySymbol(pref)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[CashoutViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)

        binding.layoutToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupViews() {
        clearErrors()
    }

    private fun setupListeners() {
        binding.btnWithdraw.setOnClickListener {
            hideKeyboard()
            // selectedMethod is not checked by validate. The button can only be enabled when
            // methodsAvailable is true, and setupMethods sets that only for a non-empty list, from
            // which it then selects a method.
            if (!validate()) return@setOnClickListener

            // The field text is sent trimmed, as validate checked it.
            val amountBody =
                binding.etAmount.text.toString().trim()
                    .toRequestBody("text/plain".toMediaType())

            val methodId =
                selectedMethod!!.id.toString()
                    .toRequestBody("text/plain".toMediaType())

            val parts = mutableListOf<MultipartBody.Part>()

            // Each part is a plain form field named by its key, and its text is sent untrimmed,
            // although validate only checked the trimmed value.
            dynamicFields.forEach { (key, field) ->
                parts.add(
                    MultipartBody.Part.createFormData(
                        key,
                        field.text.toString()
                    )
                )
            }
            viewModel.createCashout(amountBody, methodId, parts)
        }
    }

    private fun observeViewModel() {

        viewModel.loading.observe(this) { loading ->
            updateWithdrawButton(loading == true)
            binding.btnWithdraw.text =
                if (loading == true) getString(R.string.processing)
                else getString(R.string.cash_out)
        }

        viewModel.success.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            // RESULT_OK tells the calling screen that a cash-out was created before this screen
            // closes.
            setResult(RESULT_OK)
            finish()
        }

        viewModel.error.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.wallet.observe(this) { wallet ->
            currencySymbol = wallet.currencySymbol ?: CurrencyHelper.getSymbol(pref)
            binding.tvBalance.text = formatCurrency(wallet.cashOutBalance)
        }

        viewModel.cashoutConfig.observe(this) { config ->
            if (config == null) return@observe

            cashoutMin = config.cashoutMin
            cashoutMax = config.cashoutMax
            currencySymbol = config.userCurrencySymbol
                ?.takeIf { it.isNotBlank() }
                ?: CurrencyHelper.getUserCurrencySymbol(pref)

            // Only the value 1 enables cash-out; 0, 2 or any other value disables the button and
            // shows the disabled error on the amount field.
            cashoutEnabled = config.cashoutEnabled == 1

            if (!cashoutEnabled) {
                binding.layoutAmount.error = getString(R.string.cashout_disabled)
            }

            updateWithdrawButton()

            binding.tvMinLimit.text =
                CurrencyHelper.formatCurrency(cashoutMin.toDouble(), currencySymbol)

            binding.tvMaxLimit.text =
                CurrencyHelper.formatCurrency(cashoutMax.toDouble(), currencySymbol)

            binding.tvProcessing.text =
                getString(R.string.processing_hours, config.processingHours)

            // The chips are rebuilt so that their labels use the symbol just taken from the
            // config.
            setupQuickAmounts()
        }

        viewModel.methods.observe(this) { methods ->
            setupMethods(methods)
        }

        viewModel.methodDetails.observe(this) { response ->
            if (response == null) return@observe
            // Each result replaces all earlier inputs, so text typed for a previous method is
            // dropped.
            renderDynamicFields(response.fields)
        }
    }

    private fun loadData() {
        viewModel.loadWallet()
        viewModel.loadCashoutConfig()
        viewModel.loadCashoutMethods()
    }

    private fun setupQuickAmounts() {

        binding.chipGroupAmount.removeAllViews()

        // These amounts are fixed and not filtered by the config limits; with a minimum of 200,
        // tapping the 100 chip fills a value that validate then rejects.
        val amounts = listOf(100, 500, 1000, 2000, 5000)

        amounts.forEach { amount ->

            val chip = Chip(this)

            chip.text =
                CurrencyHelper.formatCurrency(amount.toDouble(), currencySymbol)

            chip.isCheckable = false
            chip.chipBackgroundColor =
                getColorStateList(R.color.chip_selector)

            chip.setOnClickListener {
                // The amount is written as plain integer text, for example "500", which is what
                // validate parses.
                binding.etAmount.setText(amount.toString())
            }

            binding.chipGroupAmount.addView(chip)
        }
    }

    private var methodsAvailable = false

    private fun setupMethods(methods: List<CashoutMethodModel>) {
        binding.chipGroupMethods.removeAllViews()
        // Resetting to null here is what lets addMethodChip check only the first chip it adds.
        selectedMethod = null
        methodsAvailable = methods.isNotEmpty()

        if (methods.isEmpty()) {
            Toast.makeText(this, getString(R.string.no_cashout_method_available), Toast.LENGTH_SHORT).show()
            updateWithdrawButton()
            return
        }

        updateWithdrawButton()

        methods.forEach { method ->
            addMethodChip(method)
        }

        // The first method is set again after the loop, and its details are requested here as well
        // as from the first chip's listener.
        if (methods.isNotEmpty()) {
            selectedMethod = methods.first()
            viewModel.loadMethodDetails(methods.first().id)
        }
    }

    private fun addMethodChip(method: CashoutMethodModel) {

        val chip = Chip(this)

        chip.text = method.methodName
        chip.isCheckable = true
        chip.isClickable = true

        chip.chipBackgroundColor =
            getColorStateList(R.color.chip_selector)

        chip.setTextColor(getColorStateList(R.color.chip_text_selector))

        chip.chipStrokeWidth = 0f
        chip.textSize = 14f

        // The listener is attached before the chip may be checked below, so checking it in code
        // also runs this block.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedMethod = method
                viewModel.loadMethodDetails(method.id)
            }
        }

        binding.chipGroupMethods.addView(chip)

        // Only the first chip after a reset sees null here. Checking it sets selectedMethod
        // through the listener, so every later chip stays unchecked.
        if (selectedMethod == null) {
            chip.isChecked = true
        }
    }

    private fun renderDynamicFields(fields: List<CashoutFieldModel>) {

        binding.layoutDynamicFields.removeAllViews()
        dynamicFields.clear()

        if (fields.isEmpty()) {
            return
        }

        fields.forEach { field ->

            val fieldView = layoutInflater.inflate(
                R.layout.layout_cashout_dynamic_field,
                binding.layoutDynamicFields,
                false
            )

            val layoutField = fieldView as TextInputLayout
            val editText = layoutField.editText as TextInputEditText

            // A placeholder that is null or blank, such as "  ", falls back to the field's name.
            layoutField.hint = field.placeholder?.takeIf { it.isNotBlank() } ?: field.fieldName

            // Type matching ignores case, so "Number" gives a numeric keyboard; any unknown type
            // gets plain text input.
            when (field.fieldType.lowercase()) {

                "number" ->
                    editText.inputType = InputType.TYPE_CLASS_NUMBER

                "email" ->
                    editText.inputType =
                        InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                else ->
                    editText.inputType = InputType.TYPE_CLASS_TEXT
            }
            // With a null maxLength no length filter is set, and the input keeps its default
            // filters.
            field.maxLength?.let {
                editText.filters = arrayOf(InputFilter.LengthFilter(it))
            }

            binding.layoutDynamicFields.addView(layoutField)

            // If two fields share a key, the later one replaces the earlier in the map. The
            // earlier input stays on screen but is neither validated nor sent.
            dynamicFields[field.fieldKey] = editText
        }
    }

    private fun validate(): Boolean {

        // Checks run in a fixed order (empty, unparsable, below minimum, above maximum, empty
        // dynamic field) and stop at the first failure, leaving one error shown.
        val amount = binding.etAmount.text?.toString()?.trim() ?: ""

        if (amount.isEmpty()) {
            binding.layoutAmount.error = getString(R.string.enter_amount)
            return false
        }

        // A fractional amount is checked as it is: "150.75" is above a maximum of 150.
        // Text that does not parse, such as "abc", gets the same error as an empty field.
        val value = amount.toDoubleOrNull()
            ?: run {
                binding.layoutAmount.error =
                    getString(R.string.enter_amount)
                return false
            }

        // With cashoutMin 100, an amount of "99.5" fails here and the minimum message shows 100.
        if (value < cashoutMin) {
            binding.layoutAmount.error =
                getString(R.string.minimum_amount, cashoutMin)
            return false
        }

        if (value > cashoutMax) {
            binding.layoutAmount.error =
                getString(R.string.maximum_amount, cashoutMax)
            return false
        }

        // Only the first empty field found gets "Required" and focus; any other empty fields are
        // left unmarked until the next tap.
        dynamicFields.forEach { (_, field) ->

            val fieldValue = field.text?.toString()?.trim()

            if (fieldValue.isNullOrEmpty()) {
                field.error = "Required"
                field.requestFocus()
                return false
            }
        }

        return true
    }

    private fun clearErrors() {
        binding.layoutAmount.error = null
    }

    private fun updateWithdrawButton(loading: Boolean = false) {
        // Config and method updates call this with loading left at false, so they set the button
        // from the two flags alone.
        binding.btnWithdraw.isEnabled =
            !loading && cashoutEnabled && methodsAvailable
    }

    private fun formatCurrency(amount: Number): String {
        // The amount is formatted with the symbol current at call time, so a balance shown before
        // the config arrives keeps its earlier symbol.
        return CurrencyHelper.formatCurrency(amount.toDouble(), currencySymbol)
    }
}
