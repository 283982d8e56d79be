/*
 * Lists the training levels offered at one store and starts training mode for the tapped level.
 * newInstance stores storeId and isSpecialMode in the arguments, onCreateView reads storeId back,
 * and onViewCreated sets the title and divider before calling refresh(). makeList passes storeId
 * to TrainingLevelList as a decimal string. A tap sends the store id and the TrainingLevel object
 * to TrainingModeActivity as extras, then logs the choice.
 */
package com.melretor.rocky.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.TrainingModeActivity
import com.melretor.rocky.databinding.FragmentTrainingListBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.TrainingLevel
import com.melretor.rocky.model.list.TrainingLevelList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.ViewHolderType
import java.util.Locale
import jp.co.valbetec.util.DividerItemDecoration

class TrainingListFragment: ListFragmentBase<FragmentTrainingListBinding, TrainingLevelList>() {
    companion object {
        @JvmStatic
        fun newInstance (storeId: Int, isSpecialMode: Boolean = false): TrainingListFragment {

            val args = Bundle()
            args.putInt("storeId", storeId)
            args.putBoolean("isSpecialMode", isSpecialMode)

            val fragment = TrainingListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var storeId = 0

    /**
     * Looks the store up in StoreCache with the realm on every access, and the result may be null.
     */
    val store: Store?
        get() {
            return StoreCache.get(realm, storeId)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        arguments?.let {
            storeId = it.getInt("storeId")
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.training_level_title)

        // The divider is only added while a context is available.
        context?.let {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(it, R.drawable.divider))
        }

        refresh()
    }

    override fun onResume() {
        super.onResume()

        FA.trackPage(activity, "店舗詳細/YTMレベル")

        // Store 5 is logged as training_levels_5.
        val itemListName = String.format("training_levels_%d", storeId)
        FA.trackViewItemList(activity, itemListName)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_training_list
    }

    override fun bind(view: View): FragmentTrainingListBinding {
        return FragmentTrainingListBinding.bind(view)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout() : SwipeRefreshLayout? {
        return binding.refreshLayout
    }

    override fun makeList(savedInstanceState: Bundle?): TrainingLevelList {
        // Locale.US keeps the digits ASCII whatever the device locale, so 42 always becomes "42".
        val storeId = String.format(Locale.US, "%d", storeId)
        return TrainingLevelList(storeId)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.TrainingLevel
    }

    override fun onItemClick(position: Int, view: View) {
        // The row is read from list.items and cast directly to TrainingLevel.
        val level: TrainingLevel = list.items[position] as TrainingLevel

        // Training mode is started before any analytics, and for every tapped level, even one
        // whose level number is null.
        val intent = Intent(activity, TrainingModeActivity::class.java)
        intent.putExtra("store_id", storeId)
        intent.putExtra("training_level", level)
        startActivity(intent)

        // Only levels with a number are logged: store 5 and level 2 give screen training_5 and
        // item ytm_level_2.
        level.level?.let {
            val screenName = String.format("training_%d", storeId)
            val itemName = String.format("ytm_level_%d", it)
            FA.trackSelectContent(activity, screenName, itemName)
        }
    }
}
