/*
 * Shows a four-digit PIN entry screen for one store. The typed code lives in the single text field
 * `number`, and four boxes mirror it one character each, with a red border on the box where the
 * next digit goes. Every text change redraws the boxes. Once the code reaches four characters,
 * check sends it with the store id to the pin-check endpoint. On success it records special
 * challenge mode for the store and finishes the host activity with RESULT_OK; on failure it
 * alerts, clears the code and redraws.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentSpecialChallengeModeBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.util.FA

import java.util.Locale

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ProgressUtil

class SpecialChallengeModeFragment: APIFragmentBase<FragmentSpecialChallengeModeBinding>() {
    var storeId = 0

    /**
     * Looked up from StoreCache on each access using the current realm and storeId, so it can be
     * null when the cache has no such store.
     */
    val store: Store?
        get() = StoreCache[realm, storeId]

    /**
     * Rebuilt from the binding on every access; list order fixes each box's position, 0 to 3.
     */
    private val editTexts: List<EditText>
        get() {
            val number1 = binding.number1
            val number2 = binding.number2
            val number3 = binding.number3
            val number4 = binding.number4

            return listOf(number1, number2, number3, number4)
        }

    private val code: String
        get() = binding.number.text.toString()

    /**
     * Equals the count of typed characters, so it is the index of the next box; for example "12"
     * gives 2 and highlights number3, while "1234" gives 4 and highlights none.
     */
    private val currentIndex: Int
        get() = code.length

    override fun bind(view: View): FragmentSpecialChallengeModeBinding {
        return FragmentSpecialChallengeModeBinding.bind(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // storeId stays 0 when the fragment was created without arguments.
        arguments?.let {
            storeId = it.getInt("storeId")
        }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding.appBar.toolBar.title = getString(R.string.special_challenge_title)

        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateDisplay()

                // The check runs only when the length is exactly 4, so a longer code never
                // triggers it.
                if (code.length == 4) check()
            }
        })
        // Initial draw so the first box is highlighted before any input.
        updateDisplay()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_special_challenge_mode
    }

    override fun onResume() {
        super.onResume()

        val store = this.store
        // The page is tracked only when the store is found in the cache.
        if (store != null) {
            val custId = String.format(Locale.US, "%s:%s", store.store_id, store.store_name)

            FA.trackPage(activity, "\u7279\u4f8b\u30c1\u30e3\u30ec\u30f3\u30b8\u30e2\u30fc\u30c9")
        }
    }

    private fun updateDisplay() {
        // Skips drawing when the fragment has no context.
        val context = context ?: return

        for (editText in editTexts) {
            val index = editTexts.indexOf(editText)
            if (index == currentIndex) {
                editText.background = context.getDrawable(R.drawable.button_bg_border_red)
            } else {
                editText.background = context.getDrawable(R.drawable.button_bg_border_white)
            }

            // Each box shows the character at its own index, or is emptied past the end of the
            // code.
            if (index < code.length) {
                editText.setText(code[index].toString())
            } else {
                editText.text = null
            }
        }
    }

    // Verifies the entered 4-digit pin for the store
    private fun check() {
        val context = getContext() ?: return

        // The progress dialog is dismissed first in the callback, whatever the result.
        val dialog = ProgressUtil.show(context)
        load({ Api.endpoint().storeCheckPin(storeId.toString(), code) }, { result ->
            dialog.dismiss()
            result.get({ e ->
                AlertUtil.show(ActivityOrFragment(this@SpecialChallengeModeFragment), e)
                // Clearing the field also fires the watcher, which redraws with an empty code.
                binding.number.setText(null)
                updateDisplay()
            }, {
                // The mode is stored for this store before the activity closes.
                SpecialChallengeMode.set(realm, storeId)

                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            })
        })
    }

    inner class EditTextWatcher(val index: Int): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int): SpecialChallengeModeFragment {
            val args = Bundle()
            // Uses the same "storeId" key that onCreateView reads back.
            args.putInt("storeId", storeId)
            val fragment = SpecialChallengeModeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
