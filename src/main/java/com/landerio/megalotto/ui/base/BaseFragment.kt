/*
 * Base for fragments whose view is a ViewBinding created by the subclass through inflateBinding.
 * The binding exists only between onCreateView and onDestroyView, and the getter throws outside
 * that window.
 */
package com.landerio.megalotto.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    protected val binding: VB
        get() = _binding 
            ?: throw IllegalStateException("Binding accessed after onDestroyView")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }



    override fun onDestroyView() {
        // Clearing the binding before super.onDestroyView means binding throws from this point on,
        // including in any subclass override that calls super first.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Implementation needs to provide the specific ViewBinding for the fragment
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB
}
