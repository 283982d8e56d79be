/*
 * Lists the training projects recorded for one training, using the shared list fragment base for
 * loading and display. newInstance packs the store and training ids into the arguments,
 * onCreateView copies them into fields, and onViewCreated sets the title and divider before
 * calling refresh(). makeList builds the list from trainingId, and every row uses the same holder
 * type. A tap casts the row to TrainingProject, starts the project screen for storeId and logs the
 * selection, while onResume sends page and list-view analytics.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.TrainingProject
import com.melretor.rocky.model.list.TrainingArchiveHistoryList
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class TrainingArchiveHistoryFragment: ListFragmentBase<FragmentRecyclerViewAppbarBinding, TrainingArchiveHistoryList>() {
    companion object {
        @JvmStatic
        fun newInstance(storeId: Int, trainingId: Int): TrainingArchiveHistoryFragment {
            val args = Bundle()
            args.putInt("storeId", storeId)
            args.putInt("trainingId", trainingId)

            val fragment = TrainingArchiveHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 until onCreateView reads the arguments; Bundle.getInt also yields 0 when the key is
     * absent.
     */
    var trainingId = 0

    var storeId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.training_archive_history_title)

        // Separator line
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))

        // By this point onCreateView has already copied trainingId and storeId from the arguments,
        // which makeList and onItemClick rely on.
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        arguments?.let {
            trainingId = it.getInt("trainingId")
            storeId = it.getInt("storeId")
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        FA.trackPage(activity, "トレーニング完登リスト")

        // For trainingId 7 this gives training_achieves_7.
        val itemListName = "training_achieves_" + trainingId
        FA.trackViewItemList(activity, itemListName)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout() : SwipeRefreshLayout? {
        return binding.refreshLayout
    }

    override fun makeList(savedInstanceState: Bundle?): TrainingArchiveHistoryList {
        // Uses trainingId, which is still 0 if the arguments were never read.
        return TrainingArchiveHistoryList(trainingId)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.TrainingArchiveHistory
    }

    override fun onItemClick(position: Int, view: View) {
        val item = items[position]

        val project = item as TrainingProject
        val projectId = project.project_id
        val activity = activity
        // The project screen is only started while the fragment has an activity; the analytics
        // event below is sent either way.
        activity?.let {
            it.startActivity(ProjectUtil.intent(it, storeId, project))
        }
        // For project_id 12 the item name is project_12.
        val itemName = String.format("project_%d", projectId)
        FA.trackSelectContent(activity, "training_achieve", itemName)
    }
}
