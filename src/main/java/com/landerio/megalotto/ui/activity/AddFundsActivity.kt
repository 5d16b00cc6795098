/*
 * Lets the user pick a payment gateway, enter an amount and start a deposit, which the view model
 * then records. onCreate wires the views and listeners, registers the LiveData observers, then
 * starts three loads. The methods observer builds one checkable chip per gateway and checks the
 * first one. Each chip's listener copies that gateway's settings into the activity's mutable
 * fields, which the deposit button then validates against and branches on: Razorpay goes through
 * its SDK callbacks, the listed hosted gateways open a checkout URL carrying a generated
 * reference, and "offline" opens another screen. A successful deposit sets RESULT_OK and finishes.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityAddFundsBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.AddFundsViewModel
import com.landerio.megalotto.utils.CurrencyHelper
import com.landerio.megalotto.utils.PaymentHelper
import com.razorpay.PaymentResultListener

/**
 * Implements PaymentResultListener so that the Razorpay checkout started from the deposit button
 * reports its result back to this activity.
 */
class AddFundsActivity : BaseActivity<ActivityAddFundsBinding>(), PaymentResultListener {

    private lateinit var viewModel: AddFundsViewModel
    private lateinit var pref: PreferenceManager

    /**
     * The fields through gatewayCurrencyCode describe the selected gateway; only the chip checked
     * listener overwrites them, so they keep these defaults until a chip is checked.
     */
    private var gatewayId = 0
    private var gatewayName = ""
    private var providerCode = ""
    private var gatewayPublicKey = ""
    private var checkoutUrl = ""
    private var gatewayInstructions = ""
    private var gatewayCurrencyCode: String? = null

    /**
     * Bounds used by both validate and the quick-amount filter; each gateway selection resets
     * them, falling back to 10 and 100000.
     */
    private var minAmount = 10
    private var maxAmount = 100000
    private var quickAmountPresets = listOf<Int>()
    private var currencySymbol = ""
    private var hasPaymentGateway = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityAddFundsBinding =
        ActivityAddFundsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        setupToolbar()

        setupViews()
        setupListeners()
        // Runs here with the default bounds and no presets, and again every time a gateway chip is
        // checked.
        setupQuickAmounts()

        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
        currencySymbol = CurrencyHelper.getUserCurrencySymbol(pref)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[AddFundsViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupViews() {
        binding.layoutAmount.error = null
    }

    private fun setupListeners() {
        binding.btnDeposit.setOnClickListener {
            hideKeyboard()
            val amount = binding.etAmount.text.toString().trim()
            if (!validate(amount)) return@setOnClickListener

            // A blank provider code falls back to the gateway name, lowercased; for example a name
            // "PayPal" with an empty code gives "paypal".
            val code = providerCode.ifBlank { gatewayName }.lowercase()
            when (code) {
                "razorpay" -> PaymentHelper.startRazorPay(this, amount, gatewayCurrencyCode, gatewayPublicKey)
                "paypal", "paystack", "flutterwave", "stripe", "sslcommerz", "aamarpay",
                "cashfree", "bkash", "nagad", "rocket", "phonepe", "paytm" -> {
                    // The reference is generated once so that the same value goes into the
                    // checkout URL and into createDeposit.
                    val paymentReference = buildHostedPaymentReference()
                    val opened = PaymentHelper.openHostedCheckout(
                        this,
                        buildHostedCheckoutUrl(checkoutUrl, amount, paymentReference)
                    )
                    // The deposit is recorded only when PaymentHelper reports that the checkout
                    // was opened; otherwise nothing further happens.
                    if (opened) {
                        Toast.makeText(
                            this,
                            gatewayInstructions.ifBlank { getString(R.string.payment_verify_after_checkout) },
                            Toast.LENGTH_LONG
                        ).show()
                        viewModel.createDeposit(amount, gatewayId, paymentReference)
                    }
                }
                "offline" -> startActivity(Intent(this, OfflineAddFundsActivity::class.java).apply {
                    // Passes the validated amount string to the offline screen; the separate
                    // offline button below sends no amount.
                    putExtra("amount", amount)
                })
                else -> Toast.makeText(this, getString(R.string.gateway_coming_soon, gatewayName), Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnOfflineDeposit.setOnClickListener {
            hideKeyboard()
            startActivity(Intent(this, OfflineAddFundsActivity::class.java))
        }
    }

    private fun setupQuickAmounts() {
        binding.groupQuickAmount.removeAllViews()
        // Example: with no presets, min 10 and max 1000, the list [10, 500, 1000, 2000] is
        // filtered to 10, 500, 1000; distinct drops a repeat when min is itself 500.
        val amounts = (quickAmountPresets.ifEmpty {
            listOf(minAmount, 500, 1000, 2000)
        }).distinct().filter { it <= maxAmount && it >= minAmount }

        amounts.forEach { amount ->
            val chip = Chip(this, null, com.google.android.material.R.style.Widget_Material3_Chip_Assist).apply {
                text = CurrencyHelper.formatCurrency(amount.toDouble(), currencySymbol)
                isCheckable = false
                chipStrokeWidth = 1f
                setChipStrokeColor(getColorStateList(R.color.divider))
                setChipBackgroundColor(getColorStateList(R.color.card))
                setTextColor(getColor(R.color.text_primary))
                setEnsureMinTouchTargetSize(false)
                setOnClickListener {
                    binding.etAmount.setText(amount.toString())
                    // Moves the cursor to the end of the inserted amount.
                    binding.etAmount.setSelection(binding.etAmount.text?.length ?: 0)
                }
            }
            binding.groupQuickAmount.addView(chip)
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) {
            // While loading, the button is disabled even when a gateway is available.
            updateDepositButton(isLoading = it == true)
            binding.btnDeposit.text = getString(if (it == true) R.string.processing else R.string.add_funds)
        }

        viewModel.success.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            // RESULT_OK tells the calling screen that a deposit was created.
            setResult(RESULT_OK)
            finish()
        }

        viewModel.error.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.wallet.observe(this) {
            // Whichever of the wallet or the gateway selection sets currencySymbol last wins;
            // existing quick-amount chips are not rebuilt here.
            currencySymbol = it.currencySymbol ?: CurrencyHelper.getSymbol(pref)
            binding.tvBalance.text = formatCurrency(it.totalWallet)
        }

        viewModel.methods.observe(this) { methods ->
            binding.chipGroupPayment.removeAllViews()
            // An empty list disables the deposit button but leaves the previously selected gateway
            // fields as they were.
            hasPaymentGateway = methods.isNotEmpty()
            updateDepositButton()

            if (methods.isEmpty()) {
                binding.tvAlert.text = getString(R.string.no_payment_gateway_available)
                return@observe
            }

            binding.tvAlert.text = ""
            methods.forEach { method ->
                Chip(this).apply {
                    text = method.gatewayName ?: getString(R.string.payment_gateway)
                    isCheckable = true
                    isClickable = true
                    setChipBackgroundColor(getColorStateList(R.color.chip_selector))
                    setTextColor(getColorStateList(R.color.chip_text_selector))
                    chipStrokeWidth = 0f
                    textSize = 14f
                    // Only the checked transition updates state; unchecking a chip leaves the last
                    // selected gateway's values in place.
                    setOnCheckedChangeListener { _, checked ->
                        if (checked) {
                            gatewayId = method.id ?: 0
                            gatewayName = method.gatewayName ?: ""
                            providerCode = method.providerCode ?: gatewayName
                            gatewayPublicKey = method.publicKey ?: ""
                            checkoutUrl = method.checkoutUrl ?: ""
                            gatewayInstructions = method.instructions ?: ""
                            gatewayCurrencyCode = method.currencyCode ?: CurrencyHelper.getUserCurrencyCode(pref)
                            currencySymbol = method.currencySymbol ?: CurrencyHelper.getUserCurrencySymbol(pref)
                            // Limits arrive as strings; a value such as "500.00" fails toIntOrNull
                            // and falls back to 10.
                            minAmount = method.minAmount?.toIntOrNull() ?: 10
                            maxAmount = method.maxAmount?.toIntOrNull() ?: 100000
                            quickAmountPresets = method.amountPresets.orEmpty()
                            setupQuickAmounts()
                            updateDepositButton()
                        }
                    }
                }.also { binding.chipGroupPayment.addView(it) }
            }

            (binding.chipGroupPayment.getChildAt(0) as? Chip)?.isChecked = true
        }

        // Hides the offline deposit button when there are no offline methods.
        viewModel.offlineMethods.observe(this) { methods ->
            binding.btnOfflineDeposit.visibility = if (methods.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun loadData() {
        viewModel.loadWallet()
        viewModel.loadAddFundsMethods()
        viewModel.loadOfflineMethods()
    }

    /**
     * Checks run in order (empty, not an integer, below min, above max) and the first failure sets
     * the field error; "50.5" fails as invalid rather than being rounded.
     */
    private fun validate(amount: String): Boolean {
        binding.layoutAmount.error = null
        if (amount.isEmpty()) {
            binding.layoutAmount.error = getString(R.string.enter_amount)
            return false
        }
        val amt = amount.toIntOrNull()
        if (amt == null) {
            binding.layoutAmount.error = getString(R.string.invalid_amount)
            return false
        }
        if (amt < minAmount) {
            binding.layoutAmount.error = getString(R.string.minimum_amount, minAmount)
            return false
        }
        if (amt > maxAmount) {
            binding.layoutAmount.error = getString(R.string.maximum_amount, maxAmount)
            return false
        }
        return true
    }

    private fun updateDepositButton(isLoading: Boolean = false) {
        // The button is enabled only when a gateway exists and no request is in flight; otherwise
        // it is dimmed to half opacity.
        binding.btnDeposit.isEnabled = hasPaymentGateway && !isLoading
        binding.btnDeposit.alpha = if (hasPaymentGateway && !isLoading) 1f else 0.5f
    }

    private fun formatCurrency(amount: Number) = CurrencyHelper.formatCurrency(amount.toDouble(), currencySymbol)

    // Reference of the form ML_<gateway code>_<timestamp>, used to match the hosted payment with the deposit
    private fun buildHostedPaymentReference(): String {
        // Non-alphanumeric runs become one underscore and edge underscores are trimmed, so "Cash
        // Free!" becomes "cash_free".
        val code = providerCode.ifBlank { gatewayName }.lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
        return "ML_${code}_${System.currentTimeMillis()}"
    }

    private fun buildHostedCheckoutUrl(base: String, amount: String, reference: String): String {
        // A blank base is returned as is, so an empty URL is handed to openHostedCheckout.
        if (base.isBlank()) return base
        // appendQueryParameter encodes each value and keeps any query the base URL already has;
        // currency is sent empty when no currency code is set.
        return Uri.parse(base).buildUpon()
            .appendQueryParameter("amount", amount)
            .appendQueryParameter("currency", gatewayCurrencyCode.orEmpty())
            .appendQueryParameter("reference", reference)
            .appendQueryParameter("gateway_id", gatewayId.toString())
            .build()
            .toString()
    }

    override fun onPaymentSuccess(paymentId: String?) {
        // Reads the amount field's text as it is when the callback fires, and uses the Razorpay
        // payment id as the reference, or an empty string when it is null.
        val amount = binding.etAmount.text.toString()
        viewModel.createDeposit(amount, gatewayId, paymentId ?: "")
    }

    override fun onPaymentError(code: Int, response: String?) {
        // The error code and response are ignored, and no deposit is created.
        Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show()
    }
}
