/*
 * Shows the detail screen for one new set: it reads the set id from the arguments, loads the set
 * through the API and fills a header (icon, name, date, place, like state) above a list of grade
 * bar lines followed by one row per project. After each load, `updateProjects` turns the response
 * into `grades` or `stores`, and then `updateDisplay` builds a fresh `Adapter` from them. This
 * order matters because `updateDisplay` only reads those two fields. A like tap sends the toggled
 * state and then calls `refresh` again, so the header shows what the server returns.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.acitvity.UserActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentNewsetDetailBinding
import com.melretor.rocky.model.NewSetProject
import com.melretor.rocky.model.NewSetProjectItems
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.util.StringUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.GradeBarItemsViewHolder
import com.melretor.rocky.view.GradeBarView
import com.melretor.rocky.view.NewsetStoreGradeBarItemsViewHolder
import com.melretor.rocky.view.TitledGradeBarItems
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import com.squareup.picasso.Picasso
import java.util.Locale
import jp.co.valbetec.util.DimenUtil
import jp.co.valbetec.util.Log
import jp.co.valbetec.util.ProgressUtil
import kotlin.jvm.JvmStatic
import rx.functions.Action1

class NewSetDetailFragment: ProjectListAPIFragmentBase<FragmentNewsetDetailBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(newsetId: Int?): NewSetDetailFragment {
            val args = Bundle()
            newsetId?.let { newsetId ->
                args.putInt("newset_id", newsetId)
            }
            return NewSetDetailFragment().apply { arguments = args }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_newset_detail
    override val screenName: String
        get() = "NewSets詳細"
    /**
     * The number of bar slots kept free on the last grade line for the total count. Both update
     * methods compare it with the per-line maximum to decide whether the total needs a line of its
     * own.
     */
    private val kNumberOfTotalCount = 4

    /**
     * Row kinds in the list; `getItemViewType` maps each one to the matching `ViewHolderType`
     * ordinal.
     */
    enum class ViewType {
        GradeList,
        StoreGradeList,
        Project,
    }

    /**
     * A list row. What `obj` holds depends on `type`, and the binding and click code cast it with
     * `as?`, so a payload of the wrong kind becomes null instead of throwing.
     */
    inner class RowObject(
            var type: ViewType = ViewType.Project,
            var obj: Any?,
    )

    /**
     * The items are fixed for the adapter's life; `updateDisplay` replaces the whole adapter
     * instead of changing this list.
     */
    inner class Adapter(val items: List<RowObject>) : RecyclerView.Adapter<ViewHolderBase<*,*>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            // `viewType` is the `ViewHolderType` ordinal returned by `getItemViewType`, so the
            // enum order and this lookup must stay in step.
            val viewHolder = ViewHolderType.getType(viewType).inflate(context, parent)
            viewHolder.itemView.setOnClickListener {
                // The position is read at click time because a holder can be rebound to another
                // row; clicks while the position is `NO_POSITION` are ignored.
                val adapterPosition = viewHolder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition, it)
            }
            return viewHolder
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            val item = items[position]
            // Dispatches on the same ordinals that `getItemViewType` returns. Each holder is cast
            // with `as?`, so a mismatched holder is left unbound instead of crashing.
            when (holder.itemViewType) {
                ViewHolderType.GradeAchieveHistory.ordinal -> {
                    val gradeAchieveHistoryViewHolder = holder as? GradeAchieveHistoryViewHolder
                    gradeAchieveHistoryViewHolder?.apply {
                        setItem(item.obj as? ProjectInterface)
                        // The callbacks are assigned again on every bind, so a recycled holder
                        // always calls back into this fragment.
                        playAction = Action1 { video ->
                            playVideo(video)
                        }
                        textButtonAction = Action1 { viewHolder ->
                            toggleVideo(viewHolder)
                        }
                        imageAction = Action1 { imageUrls ->
                            showImage(imageUrls)
                        }
                        ticklistAction = Action1 { viewHolder ->
                            toggleTicklist(viewHolder)
                        }
                    }
                }
                ViewHolderType.GradeBarItems.ordinal -> {
                    val gradeBarItemsViewHolder = holder as? GradeBarItemsViewHolder
                    gradeBarItemsViewHolder?.setItem(item.obj as? TitledGradeBarItems)
                }
                ViewHolderType.NewsetStoreGradeBarItems.ordinal -> {
                    val newsetStoreGradeBarItemsViewHolder = holder as? NewsetStoreGradeBarItemsViewHolder
                    newsetStoreGradeBarItemsViewHolder?.apply {
                        setItem(item.obj as? TitledGradeBarItems)
                        storeAction = Action1 { store ->
                            showStore(store)
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * For example, a `StoreGradeList` row becomes the `NewsetStoreGradeBarItems` ordinal,
         * which `onCreateViewHolder` then inflates.
         */
        override fun getItemViewType(position: Int): Int {
            return when (items[position].type) {
                ViewType.GradeList -> ViewHolderType.GradeBarItems.ordinal
                ViewType.StoreGradeList -> ViewHolderType.NewsetStoreGradeBarItems.ordinal
                ViewType.Project -> ViewHolderType.GradeAchieveHistory.ordinal
            }
        }

        internal fun onItemClick(position: Int, view: View) {
            val context = view.context?:return
            val row = items[position]
            // Only project rows react to taps; grade bar rows do nothing.
            when (row.type) {
                ViewType.Project -> {
                    val project = row.obj as? NewSetProject
                    showProject(project)
                }
                else -> {
                    // nop
                }
            }
        }
    }

    private var adapter: Adapter? = null

    var newsetId: Int? = null
    private var newSetProjectItems: NewSetProjectItems? = null
    /**
     * Filled by `updateProjects`. After a load, at most one of `grades` and `stores` is non-null,
     * depending on `isUser`; `updateDisplay` reads the one that matches.
     */
    var grades: List<TitledGradeBarItems>? = null
    var stores: List<TitledGradeBarItems>? = null

    override fun bind(view: View): FragmentNewsetDetailBinding = FragmentNewsetDetailBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // `newsetId` is set from the arguments before anything else in this method, and `refresh`
        // below returns early while it is null.
        arguments?.let { args ->
            if (args.containsKey("newset_id")) {
                newsetId = args.getInt("newset_id")
            }
        }

        super.onViewCreated(view, savedInstanceState)

        // An empty adapter holds the list until the first successful load replaces it.
        adapter = Adapter(listOf())

        binding.iconBase.setOnClickListener { onClickCreator(it) }
        // The header starts hidden or blank and is filled only by `updateDisplay` once data
        // exists.
        binding.iconBase.visibility = View.INVISIBLE
        binding.iconBase.isClickable = true

        binding.name.setOnClickListener { onClickCreator(it) }
        binding.name.text = null
        binding.name.isClickable = true

        binding.date.text = null
        binding.areaName.text = null

        binding.likeButton.visibility = View.GONE
        binding.likeButton.isClickable = true
        binding.likeButton.setOnClickListener { onClickLike(it) }

        binding.likesUserButton.visibility = View.GONE
        binding.likesUserButton.isClickable = true
        binding.likesUserButton.setOnClickListener { onClickLikesUser(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Pull-to-refresh is disabled. Loads start from code, and the load callback clears
        // `isRefreshing`.
        binding.refreshLayout.isEnabled = false

        refresh()
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, screenName)
    }

    override fun refresh() {
        // Without an id there is nothing to request.
        val id = newsetId?.toString()?:return
        load({ Api.endpoint().newsetsProjects(id) }) { result ->
            binding.refreshLayout.isRefreshing = false
            result.get(
                    { error -> showAlert(error) },
                    { item ->
                            newSetProjectItems = item
                            // `updateProjects` must run first so that `updateDisplay` sees the new
                            // `grades` or `stores`.
                            updateProjects()
                            updateDisplay()
                    })
        }
        // Runs right away with whatever data was loaded earlier; on the first load it returns at
        // once because `newSetProjectItems` is still null.
        updateDisplay()
    }

    fun updateDisplay() {
        // Nothing is drawn until a load has succeeded.
        val newSetProjectItems = newSetProjectItems?:return

        val rows = ArrayList<RowObject>()
        // Rows are the bar lines followed by the projects. For example, 2 store bar lines and 5
        // projects give 7 rows, with the projects at positions 2 to 6.
        if (newSetProjectItems.isUser) {
            stores?.forEach { items -> rows.add(RowObject(ViewType.StoreGradeList, items)) }
        } else {
            grades?.forEach { items -> rows.add(RowObject(ViewType.GradeList, items)) }
        }
        newSetProjectItems.items.forEach { item -> rows.add(RowObject(ViewType.Project, item)) }

        // A new adapter is built on every call, so bound rows are recreated from `rows`.
        adapter = Adapter(rows)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()

        val image: String? = newSetProjectItems.iconicImage
        // With no image URL the placeholder icon is shown instead.
        if (image != null) {
            Picasso.with(context)
                    .load(image)
                    .into(binding.icon)
            if (image == null) {
                binding.icon.setImageResource(R.mipmap.noimage)
            }
        } else {
            binding.icon.setImageResource(R.mipmap.noimage)
        }

        // User sets get a 19dp corner radius on the icon frame and other sets get 4dp, converted
        // to pixels for this screen.
        val dp = if (newSetProjectItems.isUser) 19f else 4f
        val px = DimenUtil.dip2px(dp, context)
        binding.iconBase.visibility = View.VISIBLE
        binding.iconBase.radius = px.toFloat()
        binding.name.text = newSetProjectItems.iconicName
        newSetProjectItems.last_update_datetime?.let { datetime ->
            binding.date.text = DateUtil.YYYYMMDD(context, datetime)
        } ?: run {
            binding.date.text = null
        }
        binding.areaName.text = newSetProjectItems.place

        // A null `like_flg` counts as not liked.
        if (newSetProjectItems.like_flg ?: false) {
            binding.likeButton.setImageResource(R.mipmap.notification_like_selected)
        } else {
            binding.likeButton.setImageResource(R.mipmap.notification_like)
        }
        binding.likeButton.visibility = View.VISIBLE

        // The count button is shown only when the server sends a count.
        newSetProjectItems.likeCount?.let { likeCount ->
            binding.likesUserButton.text = StringUtil.likeCount(context, likeCount)
            binding.likesUserButton.visibility = View.VISIBLE
        } ?: run {
            binding.likesUserButton.visibility = View.GONE
        }
    }

    /**
     * Sends the opposite of the current like state: "0" when `like_flg` is true, otherwise "1".
     * The progress dialog is dismissed on both outcomes, and success reloads the whole set so the
     * icon and count come from the server.
     */
    fun onClickLike(view: View) {
        val filterId = newsetId?.toString()?:return
        val newSetProjectItems = newSetProjectItems
        val isLiked = newSetProjectItems?.like_flg ?: false
        val dialog = ProgressUtil.show(context)
        load({ Api.endpoint().newsetsSetLike(filterId, if (isLiked) "0" else "1") }) { result ->
            result.get(
                    { error ->
                        dialog.dismiss()
                        showAlert(error)
                    },
                    {
                        dialog.dismiss()
                        refresh()
                    })
        }
    }

    fun onClickLikesUser(view: View) {
        // Opens the reaction user list for this set id; nothing happens while the id is null.
        newsetId?.toString()?.let { id ->
            activity()?.push(ReactionUserListFragment.newInstance(null, id, false))
        }
    }

    /**
     * A tap on the icon or name opens the user page for user sets and the store detail for other
     * sets. A store whose `storeType` or `isOfficialSpray` is null opens nothing.
     */
    fun onClickCreator(view: View) {
        val context = context?:return
        val newSetProjectItems = newSetProjectItems
        if (newSetProjectItems != null) {
            if (newSetProjectItems.isUser) {
                newSetProjectItems.user?.let { user ->
                    startActivity(UserActivity.makeIntent(context, user.user_id, null))
                }
            } else {
                newSetProjectItems.store?.let { store ->
                    val isOfficialSpray = store.storeType?.isOfficialSpray?:return
                    startActivity(StoreDetailActivity.makeIntent(context, store.store_id, isOfficialSpray))
                }
            }
        }
    }

    /**
     * Builds the project intent from the project's store id, which may be null, and does nothing
     * once the fragment has no activity.
     */
    internal fun showProject(project: NewSetProject?) {
        val p = project?:return
        val storeId = p.store?.storeId()
        val activity = activity?:return
        val intent = ProjectUtil.intent(activity, storeId, p)
        activity.startActivity(intent)
    }

    internal fun showStore(newSetProjectItems: NewSetProjectItems?) {
        // Hands the set's store, possibly null, to the `showStore` overload that takes a store.
        showStore(newSetProjectItems?.store)
    }

    internal fun updateProjects() {
        // User sets show per-store bars and other sets show per-type bars; a null set takes the
        // store branch, which then clears both lists.
        if (newSetProjectItems?.isUser == true) {
            updateSprayProjects()
        } else {
            updateStoreProjects()
        }
    }

    internal fun updateStoreProjects() {
        val context = context?:return
        val newSetProjectItems = newSetProjectItems
        if (newSetProjectItems != null) {
            // `maxCount` is how many grade bars fit in the list's current width minus 16dp and
            // 8dp, so the result depends on the list having been laid out.
            val maxCount = GradeBarView.calcLineCount(context, binding.recyclerView.width -
                    (DimenUtil.dip2px(16f, context) + DimenUtil.dip2px(8f, context)).toFloat())

            val gs = ArrayList<TitledGradeBarItems>()

            // Lead bars come first and then Boulder bars. Each type's grades are split into lines
            // of `maxCount`. For example, with `maxCount` 10, 23 grades give lines of 10, 10 and
            // 3, and only the first line carries the type title.
            for (type in listOf(ChallengeType.Lead, ChallengeType.Boulder)) {
                val grades = newSetProjectItems.barGrades(type)
                val chunked = grades.chunked(maxCount)
                chunked.forEachIndexed { i, chunked ->
                    var list = chunked
                    val title = if (i == 0) type.title(context) else ""
                    // A line whose first item is empty loses that item, and the line is still
                    // added even if that leaves it with no items.
                    list.firstOrNull()?.let { firstItem ->
                        if (firstItem.isEmpty) {
                            list = chunked.drop(1)
                        }
                    }
                    gs.add(TitledGradeBarItems(title = title, grades = list))
                }
            }

            if (gs.size > 0) {
                var currentLineCount = 0
                gs[gs.size-1].grades?.size?.let { currentLineCount = it }
                Log.e("newsets", String.format(Locale.US,
                        "store bar max:" + maxCount + ", iemCount:" + currentLineCount))
                // The total count needs room on the last line; otherwise add an empty line for it
                if (currentLineCount + kNumberOfTotalCount > maxCount) {
                    // For example, with `maxCount` 10, a last line of 7 bars needs 7 + 4 = 11 >
                    // 10, so a blank line is added; with 6 bars, 10 is not greater than 10, and
                    // the total shares the line.
                    gs.add(TitledGradeBarItems(null, "", emptyList(), null, false))
                }
                // The total goes on the last line, which is either the last bar line or the blank
                // line added above.
                gs[gs.size-1].totalCount = newSetProjectItems.target_project_count
            }

            // Store sets fill only `grades`, and `stores` is cleared so `updateDisplay` cannot
            // show stale store rows.
            grades = gs
            stores = null
        } else {
            grades = null
            stores = null
        }
    }

    internal fun updateSprayProjects() {
        val context = context?:return
        val newSetProjectItems = newSetProjectItems
        val sprayProjects = newSetProjectItems?.spray_projects
        if (sprayProjects != null) {
            // Keeps 60dp plus 8dp of the width free instead of 16dp plus 8dp, so store lines fit
            // fewer bars than type lines.
            val maxCount = GradeBarView.calcLineCount(context, binding.recyclerView.width -
                    (DimenUtil.dip2px(60f, context) + DimenUtil.dip2px(8f, context)).toFloat())

            val storeGrades = ArrayList<TitledGradeBarItems>()

            // Each spray entry makes its own run of lines. Only the first line gets the store type
            // title and `isDisplayIcon`, and lines left with no items after the leading empty item
            // is dropped are skipped.
            for (spray in sprayProjects) {
                val grades = spray.barGrades()
                grades.chunked(maxCount).forEachIndexed { i, chunked ->
                    var list = chunked
                    val isFirstBar = i == 0
                    var title = ""
                    if (isFirstBar) {
                        spray.store?.storeType?.title(context)?.let { s ->
                            title = s
                        }
                    }
                    list.firstOrNull()?.let { firstItem ->
                        if (firstItem.isEmpty) {
                            list = chunked.drop(1)
                        }
                    }
                    if (list.isNotEmpty()) {
                        storeGrades.add(TitledGradeBarItems(
                                store = spray.store,
                                title = title,
                                grades = list,
                                isDisplayIcon = isFirstBar
                        ))
                    }
                }
            }

            if (storeGrades.size > 0) {
                var currentLineCount = 0
                storeGrades[storeGrades.size-1].grades?.size?.let { currentLineCount = it }
                Log.e("newsets", String.format(Locale.US,
                        "setter bar max:" + maxCount + ", iemCount:" + currentLineCount))
                // The total count needs room on the last line; otherwise add an empty line for it
                if (currentLineCount + kNumberOfTotalCount > maxCount) {
                    storeGrades.add(TitledGradeBarItems(null, "", emptyList(), null, false))
                }
                // A missing target count is shown as 0 here.
                val newsets = this.newSetProjectItems?.target_project_count ?: 0
                storeGrades[storeGrades.size-1].totalCount = newsets
            }

            // User sets fill only `stores`, so `updateDisplay` builds store grade rows.
            this.grades = null
            this.stores = storeGrades
        } else {
            this.grades = null
            this.stores = null
        }
    }
}
