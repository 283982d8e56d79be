/*
 * Shows one Barcode full-screen: its code drawn as a barcode image, the code text, the user's name
 * and icon. The Barcode arrives as a serialized argument and is read in onViewCreated. While the
 * view exists the window brightness is forced to maximum, and onDestroyView hands brightness back
 * to the system. Tapping the background closes it by popping.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentBarcodePopupBinding
import com.melretor.rocky.model.Barcode
import com.melretor.rocky.model.loadIcon
import com.melretor.rocky.util.BarcodeUtil
import com.melretor.rocky.util.FA
import jp.co.valbetec.fragment.FragmentBase
import jp.co.valbetec.util.DimenUtil

class BarcodePopupFragment : FragmentBase<FragmentBarcodePopupBinding>() {
	companion object {
		@JvmStatic
		fun newInstance(barcode: Barcode): BarcodePopupFragment {
			val args = Bundle()
			args.putSerializable("barcode", barcode)
			val fragment = BarcodePopupFragment()
			fragment.arguments = args
			return fragment
		}
	}

	override fun getLayout(): Int = R.layout.fragment_barcode_popup

	override fun bind(view: View): FragmentBarcodePopupBinding {
		return FragmentBarcodePopupBinding.bind(view)
	}

	/**
	 * Assigned only in onViewCreated from the "barcode" argument, so reading it earlier throws.
	 */
	lateinit var barcode: Barcode

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		arguments?.let {
			barcode = it.getSerializable("barcode") as Barcode
		}

		// A fixed fallback number is encoded when members_code is null, so an image is always
		// drawn. The text below then shows the not-registered string instead of that number.
		val code = barcode.members_code ?: 9999999L
		// The barcode width is 285 dp converted to pixels for the current screen.
		val bitmap = BarcodeUtil.generate(code.toString(), DimenUtil.dip2px(285f, context), 1)
		binding.barcodeImageView.setImageBitmap(bitmap)
		if (barcode.members_code != null) {
			binding.barcodeText.text = code.toString()
		} else {
			binding.barcodeText.setText(R.string.barcode_not_registered)
		}
		binding.userName.text = barcode.name
		context?.let { barcode.loadIcon(it, binding.userIcon) }

		binding.bgView.setOnClickListener { activity()?.pop() }

		// 画面の明るさを最大にする
		activity?.window?.attributes?.let { lp ->
			lp.screenBrightness = 1f
			// Assigning the attributes back to the window is what makes the changed brightness
			// take effect; editing the copy alone does not.
			activity?.window?.attributes = lp
		}
	}

	override fun onDestroyView() {
		activity?.window?.attributes?.let { lp ->
			lp.screenBrightness = -1f
			activity?.window?.attributes = lp
		}
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// Logs the page view on every resume, not only the first.
		FA.trackPage(activity, "バーコード詳細")
	}
}
