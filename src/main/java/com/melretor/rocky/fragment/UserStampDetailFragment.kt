/*
 * Shows one user's stamp card and the prizes for its gym. onViewCreated reads the UserStamp from
 * the fragment arguments, creates a StampProductList for the stamp's gym and calls refresh. When
 * the list's result arrives, updateDisplay turns the stamp count and that result into a flat list
 * of RowObject rows: a grid of stamp rows, an optional conditions section and an optional prize
 * section. The inner Adapter maps each row's ViewType to a ViewHolderType ordinal and binds the
 * row's obj to the matching holder. Stamp angles come from a Random seeded with a value kept in
 * preferences, so the same stamps get the same angles on every visit.
 */
package com.melretor.rocky.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ImagesActivity
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.ImageItem
import com.melretor.rocky.model.StampInfo
import com.melretor.rocky.model.StampProduct
import com.melretor.rocky.model.UserStamp
import com.melretor.rocky.model.list.StampProductList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.StampProductViewHolder
import com.melretor.rocky.view.StampViewHolder
import com.melretor.rocky.view.TextSectionViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import java.util.Date
import java.util.Random
import jp.co.valbetec.util.PreferenceUtil
import kotlin.math.ceil
import rx.functions.Action1
import rx.functions.Func0

class UserStampDetailFragment: APIFragmentBase<FragmentRecyclerViewAppbarBinding>() {
    private var adapter: Adapter? = null
    private var stamp: UserStamp? = null
    private var list: StampProductList? = null

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.appBar.toolBar.setTitle(R.string.stamp_detail_title)
        this.arguments?.let { arguments ->
            this.stamp = arguments.getSerializable("stamp") as UserStamp
        }

        // The "stamp" argument must be present; newInstance(null) leaves it out, and this !! then
        // throws.
        val gymId = this.stamp!!.gymId()

        this.list = StampProductList(gymId, null)

        // An empty adapter is attached first so the RecyclerView has one before updateDisplay
        // swaps in the populated adapter.
        this.adapter = Adapter(emptyList())
        this.binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        this.binding.recyclerView.adapter = this.adapter
        this.binding.refreshLayout.isEnabled = false

        this.refresh()
    }

    override fun getLayout(): Int {
       return R.layout.fragment_recycler_view_appbar
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "スタンプ詳細")
    }

    /**
     * A stored value of 0 counts as unset, so the first read stores the current time in
     * milliseconds and later reads return that same value.
     */
    val seed: Long
        get() {
            var seed = PreferenceUtil.get(this.context).getLong("seed", 0)
            if (seed == 0L) {
                seed = Date().time
                PreferenceUtil.get(this.context).edit().putLong("seed", seed).apply()
            }

            return seed
        }

    /**
     * If list.refresh() returns null, nothing happens. Otherwise its result goes to load, and get
     * routes an error to showAlert and success to updateDisplay. notifyDataSetChanged runs right
     * after load is called, on the adapter that is current at that moment.
     */
    fun refresh() {
        this.list!!.refresh()?.let {
            this.load(
                Func0 { it }
            ) {
                it.get(
                    Action1 { error -> this.showAlert(error) },
                    Action1 {
                        this.updateDisplay()
                    }
                )
            }

            this.adapter!!.notifyDataSetChanged()
        }
    }

    fun updateDisplay() {
        val list = this.list

        val data = list?.lastResult
        val stampCount = this.stamp?.stamp ?: 0
        val items = ArrayList<RowObject>()

        // スタンプアイコン
        val page = ceil(stampCount.toDouble() / 5.0).toInt()

        // 保存済みシードによる乱数（押されたスタンプごとに0〜360の値）
        val seed = this.seed
        // The same seed replays the same float sequence, so each filled slot keeps its angle
        // between visits.
        val random = Random(seed)

        // There are at least 5 rows, and otherwise one more row than the filled rows. With 12
        // stamps, page = ceil(2.4) = 3, so 5 rows give 25 slots. With 27 stamps, page = 6, so 7
        // rows give 35 slots. The loop variable shadows the outer page.
        for (page in 0 until (if (page < 5) 5 else page + 1)) {
            val stamps = ArrayList<StampInfo>()
            for (i in 1..5) {
                val n = page * 5 + i
                // nextFloat is drawn only for filled slots and in slot order. Slot k therefore
                // always gets the k-th draw in [0, 360), and reordering these calls would shift
                // every later angle.
                val t: Float? = if (n <= stampCount) random.nextFloat() * 360.0f else null
                // Only the fifth slot of each row gets n (5, 10, 15, ...); the other slots get
                // null.
                val stamp = StampInfo(this.stamp?.stamp_icon, if (i == 5) n else null, t)

                stamps.add(stamp)
            }

            items.add(
                RowObject(
                    ViewType.Stamp,
                    stamps
                )
            )
        }

        // 条件
        data?.stamp_get_desc.let { desc ->
            if (desc != null && !TextUtils.isEmpty(desc)) {
                // The header and the text are added together, and only when the description is
                // non-empty.
                items.add(
                    RowObject(
                        ViewType.TextSection,
                        getString(R.string.stamp_detail_section_conditions)
                    )
                )
                items.add(
                    RowObject(
                        ViewType.Text,
                        desc
                    )
                )
            }
        }

        // 景品
        data?.products.let { products ->
            if (products != null) {
                // The prize header appears only when there is at least one product; each product
                // then gets its own row.
                if (!products.isEmpty()) {
                    items.add(
                        RowObject(
                            ViewType.TextSection,
                            getString(R.string.stamp_detail_section_prize)
                        )
                    )
                }

                for (product in products) {
                    items.add(
                        RowObject(
                            ViewType.StampProduct,
                            product
                        )
                    )
                }
            }
        }

        // Adapter's items is a read-only list, so a new adapter is built and attached instead of
        // changing the old one.
        this.adapter = Adapter(items)
        this.binding.recyclerView.adapter = this.adapter
        this.binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun onClickProduct(product: StampProduct?) {

    }

    /**
     * Builds a one-element ImageItem list from the product and passes it to ImagesActivity under
     * the "items" extra; putParcelableArrayListExtra requires ImageItem to be Parcelable.
     */
    fun onClickImage(product: StampProduct) {
        val items = ArrayList<ImageItem>()

        items.add(
            ImageItem(
                product.product_name,
                product.desc,
                product.image
            )
        )

        val intent = Intent(this.context, ImagesActivity::class.java)
        intent.putParcelableArrayListExtra("items", items)

        startActivity(intent)
        FA.trackPage(activity, "スタンプ詳細/賞品画像")
    }

    enum class ViewType {
        Stamp,
        TextSection,
        StampProduct,
        Text
    }

    /**
     * The type of obj follows type: Stamp rows hold List<StampInfo>, TextSection and Text rows
     * hold String, and StampProduct rows hold StampProduct.
     */
    inner class RowObject @JvmOverloads constructor(var type: ViewType, var obj: Any? = null)

    inner class Adapter(val items: kotlin.collections.List<RowObject>): RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            // viewType is the ViewHolderType ordinal returned by getItemViewType below.
            return ViewHolderType.getType(viewType).inflate(this@UserStampDetailFragment.context, parent)
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            val row = this.items[position]

            // Binding branches on the holder's class. Text rows, and any other holder, fall
            // through to the unchecked cast in the last branch.
            if (holder is StampViewHolder) {
                @Suppress("UNCHECKED_CAST")
                holder.setItem(row.obj as? List<StampInfo>)
            } else if (holder is TextSectionViewHolder) {
                holder.setItem(row.obj as? String)
            } else if (holder is StampProductViewHolder) {
                val product = row.obj as? StampProduct
                holder.setItem(product)

                holder.itemView.setOnClickListener {
                    this@UserStampDetailFragment.onClickProduct(product)
                }
                // The holder passes the product whose image was tapped to onClickImage.
                holder.imageAction =
                    Action1 {
                        this@UserStampDetailFragment.onClickImage(it)
                    }
            } else {
                @Suppress("UNCHECKED_CAST")
                (holder as ViewHolderBase<*, Any?>).setItem(row.obj)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            val row = this.items[position]
            // The when covers every ViewType, so a new ViewType fails to compile until it is
            // mapped here. The ordinals depend on ViewHolderType's declaration order.
            return when (row.type) {
                ViewType.Stamp -> {
                    ViewHolderType.Stamp.ordinal
                }
                ViewType.TextSection -> {
                    ViewHolderType.TextSection.ordinal
                }
                ViewType.Text -> {
                    ViewHolderType.Text.ordinal
                }
                ViewType.StampProduct -> {
                    ViewHolderType.StampProduct.ordinal
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(stamp: UserStamp?): UserStampDetailFragment {
            // A null stamp leaves the bundle without a "stamp" key.
            val args = Bundle()
            stamp?.let {
                args.putSerializable("stamp", it)
            }

            val fragment = UserStampDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
