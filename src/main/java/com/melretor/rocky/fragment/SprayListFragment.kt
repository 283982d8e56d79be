package com.melretor.rocky.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.SelectSetterActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentSprayListBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.StoreGradeArea
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.SortType
import com.melretor.rocky.model.enums.SprayGenre
import com.melretor.rocky.model.items.StoreGradeItems
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import com.squareup.picasso.Picasso

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.ChoiceDialogInterface
import jp.co.valbetec.util.DividerItemDecoration
import jp.co.valbetec.util.MultiChoiceDialogFragment
import jp.co.valbetec.util.SingleChoiceDialogFragment
import rx.functions.Action1

/**
 * Shows the sprays of one store grade, loaded by refreshData, and lets the user narrow them with
 * area, genre, setter and sort filters. The four filter fields below hold the chosen state.
 * updateDisplay copies them into the adapter, whose setters each rebuild filteredItems, so the
 * rows on screen always come from the adapter's filteredItems.
 */
class SprayListFragment : ProjectListAPIFragmentBase<FragmentSprayListBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Both ids stay as strings as read from the arguments. storeId is parsed with toInt wherever a
     * number is needed, so a non-numeric value would throw a NumberFormatException at those
     * points.
     */
    private var gradeCode: String? = null
    private var storeId: String? = null
    /**
     * Offsets from RequestCodeBase keep these four codes distinct. The result handlers dispatch on
     * them and pass any other code to super.
     */
    private val REQUEST_BASE: Int = RequestCodeBase
    private val REQUEST_SORT: Int = REQUEST_BASE + 1
    private val REQUEST_AREA: Int = REQUEST_BASE + 2
    private val REQUEST_GENRE: Int = REQUEST_BASE + 3
    /**
     * The setter picker is an activity, so this code is matched in onActivityResult rather than in
     * the choice dialog callback.
     */
    private val REQUEST_SETTTER: Int = REQUEST_BASE + 10

    private lateinit var adapter: SprayListAdapter
    /**
     * This default is used when no arguments are set. It decides whether the area button row is
     * shown and how onResume computes insideStore.
     */
    private var challengeType: ChallengeType = ChallengeType.StoreSpray
    override fun bind(view: View): FragmentSprayListBinding {
        return FragmentSprayListBinding.bind(view)
    }
    override fun getLayout(): Int = R.layout.fragment_spray_list

    override val screenName: String
        get() = "スプレイ課題一覧"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These fields are filled before super.onViewCreated runs, so base-class code run by that
        // call already sees storeId, gradeCode and challengeType.
        arguments?.let {
            storeId = it.getString("store_id")
            gradeCode = it.getString("grade_code")
            // A missing code reads as 0 and is passed to ChallengeType.type unchanged.
            it.getInt("challenge_type_code", 0).let {
                challengeType = ChallengeType.type(it)
            }
        }
        super.onViewCreated(view, savedInstanceState)

        adapter = SprayListAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                R.drawable.divider
            )
        )

        binding.refreshLayout.setOnRefreshListener(this)
        // The listener is attached, but the layout starts disabled, so the swipe gesture does
        // nothing unless something enables it. Reloading goes through refresh() instead.
        binding.refreshLayout.isEnabled = false
        // The title stays blank until updateDisplay sets the grade name from loaded data.
        binding.title.text = ""

        binding.areaButton.setOnClickListener { onClickArea() }
        binding.genreButton.setOnClickListener { onClickGenre() }
        binding.searchButton.setOnClickListener { onClickUser() }
        binding.sortButton.setOnClickListener { onClickSort() }
        // The button starts disabled because every filter starts at its default. updateDisplay
        // enables it once any filter differs.
        binding.cancelButton.isEnabled = false
        binding.cancelButton.setOnClickListener{ onCancelClick() }
        // Area filtering is offered only for StoreSpray. For every other challenge type the whole
        // area button row is hidden.
        binding.areaButtonBase.visibility = when(challengeType) {
            ChallengeType.StoreSpray -> View.VISIBLE
            else -> View.GONE
        }

        refreshData()
    }

    /**
     * The store is looked up through StoreCache with the current realm on each access. It is null
     * when storeId is null or the cache has no entry.
     */
    val store: Store?
        get() = StoreCache.get(realm, storeId?.toInt())

    override val inStoreId: Int?
        get() = storeId?.toInt()

    override fun onResume() {
        super.onResume()
        // This is recomputed on every resume, so a change to special mode or to the store's
        // in-store flag is picked up. For example, OfficialBoard gives insideStore true;
        // StoreSpray with special mode off and no cached store gives false.
        isSpecialMode = SpecialChallengeMode.isEnabled(realm, storeId?.toInt())
        insideStore = when(challengeType) {
            ChallengeType.OfficialBoard,
            ChallengeType.OfficialBoardMini -> true
            else -> isSpecialMode || (store?.isInStore ?: false)
        }
    }

    /**
     * This does nothing if the fragment is detached or no store id was given. Otherwise it starts
     * the intent that ProjectUtil builds for the clicked item.
     */
    fun onItemClick(sender: View, item: ProjectInterface) {
        val context = context ?: return
        val storeId = storeId ?: return
        startActivity(ProjectUtil.intent(context, storeId.toInt(), item))
    }

    /**
     * Resets all four filters to the values that updateDisplay treats as unfiltered, which also
     * disables this button again.
     */
    fun onCancelClick() {
        genreFilters = listOf()
        sortFilter = SortType.MostRecent
        areaFilters = listOf()
        setterUserFilter = listOf()
        updateDisplay()
    }

    override fun updateSafeArea(top: Int) {
        super.updateSafeArea(top)
        // topAnchor is sized to the top inset, with its height set to top and its margin set to
        // zero. The cast requires the view to sit in an AppBarLayout, and reassigning layoutParams
        // makes the view lay out again.
        binding.topAnchor.layoutParams.let {
            (it as AppBarLayout.LayoutParams).apply {
                topMargin = 0
                height = top
            }
            binding.topAnchor.layoutParams = it
        }
    }

    /**
     * Searches the full loaded list, not filteredItems, so an active filter never hides a project
     * from this lookup.
     */
    override fun getProjectItem(projectId: Int?): ProjectInterface? {
        return storeGradeItems?.items?.find { it.project_id == projectId }
    }

    /**
     * Reload hook for the base class. It fetches from the API again instead of only refiltering.
     */
    override fun refresh() {
        refreshData()
    }


    private var storeGradeItems: StoreGradeItems? = null

    var areas: List<StoreGradeArea> = listOf()
    
    private var genreFilters: List<SprayGenre> = listOf()
    private var sortFilter: SortType = SortType.MostRecent
    private var areaFilters: List<StoreGradeArea> = listOf()
    private var setterUserFilter: List<Int> = listOf()

    override fun onRefresh() {
    }

    internal fun onClickArea() {
        // Areas come from the items, so one area appears once per item that has it. Before
        // loading, or with no areas, the list is empty and no dialog opens. Example: item areas 2,
        // 1, 2 sort to 1, 2, 2, and distinctBy below keeps 1 and 2.
        areas = storeGradeItems?.items?.mapNotNull{ it.getArea() }?.sortedBy { it.areaId } ?: listOf()
        if (areas.isEmpty()) {
            return
        }
        val title = getString(R.string.filter_area_title)
        val areas = areas.distinctBy { it.areaId }
        // The current areaFilters are the preselection. The handler casts the returned items back
        // to StoreGradeArea, so the choices passed here must be those objects.
        MultiChoiceDialogFragment.show(ActivityOrFragment(this), title, areas, areaFilters, REQUEST_AREA)
    }

    internal fun onClickGenre() {
        val context = context ?: return
        val title = getString(R.string.filter_genre_title)
        // The current selection is mapped with the same choiceItem call as the choices, so the
        // dialog can match the two.
        val items = SprayGenre.listWhenSearch.map { it.choiceItem(context) }
        val selected = genreFilters.map { it.choiceItem(context) }
        MultiChoiceDialogFragment.show(ActivityOrFragment(this), title, items, selected, REQUEST_GENRE)
    }
    
    internal fun onClickUser() {
        val context = context ?: return
        // Setters are collected from the loaded sprays, deduplicated by user_id and ordered
        // highest id first. Items without a setter user add nothing.
        val users = storeGradeItems?.items?.mapNotNull { it.spray?.setter_user?.user }?.distinctBy { it.user_id }?.sortedByDescending { it.user_id } ?: listOf()
        // Only one setter is filtered at a time. Its id, or null when there is none, is the
        // picker's current choice.
        val selected = setterUserFilter.firstOrNull()

        startActivityForResult(SelectSetterActivity.makeIntent(context, users, selected), REQUEST_SETTTER)
    }

    internal fun onClickSort() {
        val context = context ?: return
        val title = getString(R.string.filter_sort_title)
        val items = SortType.list.map { it.choiceItem(context) }
        // The single-choice dialog gets a one-element selection that holds the current sort.
        val selected = listOf(sortFilter).map { it.choiceItem(context) }
        SingleChoiceDialogFragment.show(ActivityOrFragment(this), title, items, selected, REQUEST_SORT)
    }

    override fun onChoiceDialogSucceeded(requestCode: Int, selectedItems: List<ChoiceDialogInterface>, params: Bundle?) {
        if (requestCode == REQUEST_SORT) {
            // An empty selection falls back to MostRecent, the unfiltered sort.
            sortFilter = selectedItems.map{ (it.itemId)}.map{ SortType.from(it) }.firstOrNull() ?: SortType.MostRecent
            updateDisplay()
            return
        }
        else if (requestCode == REQUEST_GENRE) {
            // The genre list is replaced as a whole, so an empty selection turns genre filtering
            // off.
            genreFilters = selectedItems.map{ it.itemId }.map{ SprayGenre.from(it) }
            updateDisplay()
            return
        }
        else if (requestCode == REQUEST_AREA) {
            areaFilters = selectedItems.map{ it -> it as StoreGradeArea }
            updateDisplay()
            return
        }
        // Request codes not handled above go to the base class.
        super.onChoiceDialogSucceeded(requestCode, selectedItems, params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SETTTER) {
            // A cancelled picker or an empty result leaves the current setter filter unchanged.
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            if (data == null) {
                return
            }
            // A missing extra reads as 0. Any id of 0 or less clears the setter filter instead of
            // filtering by it.
            val selectedUserId = data.getIntExtra("selected_user_id", 0)
            setterUserFilter = if (selectedUserId > 0) { listOf(selectedUserId) } else { listOf() }
            updateDisplay()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    internal fun refreshData() {
        // load runs the storeGrade request. Its result either shows an alert on failure or stores
        // the items and redraws, so the filters stay in place across reloads.
        load(
            { Api.endpoint().storeGrade(null, storeId, gradeCode) },
            { it.get(
                { showAlert(it) },
                 {
                     storeGradeItems = it
                     updateDisplay()
                 }
            ) }
        )
    }

    internal fun updateDisplay() {
        // When the fragment is detached, nothing in the views or the adapter changes.
        val context = context ?: return

        if (areaFilters.isNotEmpty()) {
            // Example: the selected areas "A" and "B" show as "A, B", and the button is
            // highlighted.
            binding.areaButton.text = areaFilters.map { it.areaName }.joinToString(", ")
            binding.areaButton.isSelected = true
        } else {
            binding.areaButton.setText(R.string.filter_area_all)
            binding.areaButton.isSelected = false
        }
        binding.genreButton.isSelected = genreFilters.isNotEmpty()
        // MostRecent counts as no sort filter, so only the other sort types highlight the button.
        binding.sortButton.isSelected = sortFilter != SortType.MostRecent
        binding.searchButton.isSelected = setterUserFilter.isNotEmpty()

        if (genreFilters.isEmpty() && sortFilter == SortType.MostRecent && areaFilters.isEmpty() && setterUserFilter.isEmpty()) {
            binding.cancelButton.isEnabled = false
        }
        else {
            binding.cancelButton.isEnabled = true
        }

        // An empty or missing icon URL falls back to the placeholder, which is also shown before
        // any data loads.
        storeGradeItems?.store?.store_icon?.takeIf { it.isNotEmpty() }?.let {
            Picasso.with(context).load(it).into(binding.iconImageView)
        } ?: run {
            Picasso.with(context).load(R.mipmap.noimage).into(binding.iconImageView)
        }

        binding.title.text = storeGradeItems?.displayGradeName(context)
        // Each adapter setter below reruns updateFilteredItems, so this block filters and sorts
        // five times. notifyDataSetChanged then redraws every row.
        adapter.items = storeGradeItems?.items ?: listOf()
        adapter.sortFilter = sortFilter
        adapter.areaFilters = areaFilters.map { it.areaId }
        adapter.genreFilters = genreFilters
        adapter.setterFilters = setterUserFilter
        adapter.notifyDataSetChanged()
    }

    /**
     * Keeps the unfiltered items and the filter values. filteredItems is derived from them, and
     * row positions index into it.
     */
    inner class SprayListAdapter: RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        var items: List<StoreGrade> = listOf()
            set(value) {
                field = value
                updateFilteredItems()
            }
        var genreFilters: List<SprayGenre> = listOf()
            set(value) {
                field = value
                updateFilteredItems()
            }
        var setterFilters: List<Int> = listOf()
            set(value) {
                field = value
                updateFilteredItems()
            }

        var areaFilters: List<Int> = listOf()
            set(value) {
                field = value
                updateFilteredItems()
            }

        var sortFilter: SortType = SortType.MostRecent
            set(value) {
                field = value
                updateFilteredItems()
            }
        /**
         * This is the list the adapter counts and binds. updateFilteredItems rebuilds it whenever
         * an input changes.
         */
        var filteredItems: List<StoreGrade> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            val holder = ViewHolderType.getType(viewType).inflate(context, parent)
            holder.itemView.setOnClickListener {
                // The position is read at click time. A negative value, which can occur while the
                // list is changing, makes the click do nothing.
                val position = holder.adapterPosition
                if (position >= 0) {
                    onItemClick(it, filteredItems[position])
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            // Every position reports the GradeAchieveHistory view type, so each holder comes from
            // that same ViewHolderType entry and is bound with a StoreGrade.
            @Suppress("UNCHECKED_CAST")
            (holder as ViewHolderBase<*, StoreGrade>).setItem(filteredItems[position])

            if (holder is GradeAchieveHistoryViewHolder) {
                // The actions are reassigned on each bind, so a recycled holder always calls into
                // this fragment. insideStore is copied at bind time and is not updated afterwards.
                holder.imageAction = Action1 { showImage(it) }
                holder.insideStore = insideStore
                holder.playAction = Action1 { playVideo(it) }
                holder.textButtonAction = Action1 { toggleVideo(it) }
                holder.ticklistAction = Action1 { toggleTicklist(it) }
                holder.gradeAction = Action1 { onClickGrade(it) }
            }
        }

        override fun getItemCount(): Int {
            return filteredItems.size
        }

        override fun getItemViewType(position: Int): Int {
            return ViewHolderType.GradeAchieveHistory.ordinal
        }

        internal fun updateFilteredItems() {
            var filtered = items.toList()
            // ExcludeMySends works as a flag rather than a genre. It removes cleared items and is
            // then dropped from the genre matching below.
            if (genreFilters.contains(SprayGenre.ExcludeMySends)) {
                filtered = filtered.filter { !it.isClear() }
            }

            val filtering = genreFilters.filter { it != SprayGenre.ExcludeMySends }
            if (filtering.isNotEmpty()) {
                filtered = filtered.filter {
                    val filteredGenres = it.spray?.genres?.map { it.genre_code }
                    // An item passes when it has no genre list, an empty one, or only genres among
                    // those selected. Example: with filters {A, B}, genres [A] pass, [A, C] fail
                    // and [] pass.
                    filteredGenres == null || (filteredGenres.isEmpty() || filtering.map { it.rawValue }.containsAll(filteredGenres))
                }
            }

            if (areaFilters.isNotEmpty()) {
                // Items are matched on area_id against the selected area ids.
                filtered = filtered.filter { areaFilters.contains(it.area_id) }
            }

            if (setterFilters.isNotEmpty()) {
                // Items without a known setter are kept
                filtered = filtered.filter { it.spray?.setter_user?.user?.userId()?.let { setterFilters.contains(it) } ?: true }
            }

            // Missing creation dates compare as DateUtil.zero() in every sort below.
            fun zerodate() = DateUtil.zero()

            filteredItems = when (sortFilter) {
                SortType.MostRecent -> {
                    // Newest first, because b is compared against a.
                    filtered.sortedWith(Comparator { a, b ->
                        (b.createdDate() ?: zerodate()).compareTo(a.createdDate() ?: zerodate())
                    })
                }
                SortType.MostRepeat -> {
                    // Most clears first, with a missing count taken as 0 and ties broken newest
                    // first. Example: counts 3 and 5 put the 5 first, and two items with 0 clears
                    // are ordered by date.
                    filtered.sortedWith(Comparator { a, b ->
                        val aCount = a.clearUserCount() ?: 0
                        val bCount = b.clearUserCount() ?: 0

                        return@Comparator if (aCount == bCount) {
                            (b.createdDate() ?: zerodate()).compareTo(a.createdDate() ?: zerodate())
                        }
                        else {
                            bCount.compareTo(aCount)
                        }
                    })
                }
                SortType.LeastRepeats -> {
                    // Fewest clears first, with ties broken newest first, the same as in
                    // MostRepeat.
                    filtered.sortedWith(Comparator { a, b ->
                        val aCount = a.clearUserCount() ?: 0
                        val bCount = b.clearUserCount() ?: 0

                        return@Comparator if (aCount == bCount) {
                            (b.createdDate() ?: zerodate()).compareTo(a.createdDate() ?: zerodate())
                        }
                        else {
                            aCount.compareTo(bCount)
                        }
                    })
                }
                SortType.MostPast -> {
                    // Oldest first, because a is compared against b.
                    filtered.sortedWith(Comparator { a, b ->
                        (a.createdDate() ?: zerodate()).compareTo(b.createdDate() ?: zerodate())
                    })
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId: String, gradeCode: Int, challengeType: ChallengeType): SprayListFragment {
            val args = Bundle().apply {
                putString("store_id", storeId)
                putString("grade_code", gradeCode.toString())
                putInt("challenge_type_code", challengeType.rawValue)
            }
            return SprayListFragment().apply {
                arguments = args
            }
        }
    }
}
