/*
 * Shows a pager with one tab and page per day for seven days starting today, and lets the user
 * open IncomingRegisterActivity from the toolbar menu. refresh() builds the dates as yyyy-MM-dd
 * strings, and updateDisplay() hands them to PageAdapter, which creates one IncomingByDateFragment
 * per string. updateDisplay() then parses the same strings back into dates to label each tab. An
 * OK result for REQUEST_CODE runs refresh() again. The adapter and TabLayout are wired in
 * onViewCreated before the first refresh(), which needs binding to exist.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.IncomingRegisterActivity
import com.melretor.rocky.databinding.FragmentTabViewPagerBinding
import com.melretor.rocky.databinding.TabItemIncomingBinding
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.StateList
import com.melretor.rocky.util.tomorrow
import com.melretor.rocky.view.HelpInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IncomingFragment : APIFragmentBase<FragmentTabViewPagerBinding>(), Toolbar.OnMenuItemClickListener {

    val TAG = IncomingFragment::class.java.simpleName
    /**
     * Used by addAction() and onActivityResult() to pick out the register activity's result from
     * any other.
     */
    val REQUEST_CODE = 100

    // ページャ
    private var pageAdapter: PageAdapter? = null

    // 日時一覧
    private var dates: List<String> = emptyList()

    /**
     * Locale.US keeps the digits ASCII on every device locale, as the API's dates are. Formatting
     * and parsing share this instance, so the strings round-trip.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun bind(view: View): FragmentTabViewPagerBinding {
        return FragmentTabViewPagerBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_tab_view_pager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        HelpInfo("help_incoming", getString(R.string.help_incoming)).setup(binding.help)

        // ツールバーを設定
        binding.appBar.toolBar.setTitle(R.string.incoming_title)
        binding.appBar.toolBar.inflateMenu(R.menu.incoming)
        // Menu clicks arrive at onMenuItemClick, which handles only announce_add.
        binding.appBar.toolBar.setOnMenuItemClickListener(this)

        // アダプタを設定
        pageAdapter = PageAdapter(childFragmentManager)
        binding.viewPager.adapter = pageAdapter
        // A TabLayout linked this way rebuilds its own plain tabs when the adapter reports a
        // change, so updateDisplay() adds its custom tabs after notifyDataSetChanged.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from this request refreshes the dates; every other result goes to the
        // base class.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            refresh()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "来店予告")
    }

    // 今日から7日分の日付一覧を作り直す
    internal fun refresh() {
        // The clock is read once, and each later day comes from calling tomorrow() on the previous
        // value. Index 0 is today's string and index 6 is six steps on, so a pager index also
        // counts days from today.
        val now = Date()
        val newDates = ArrayList<String>()
        newDates.add(dateFormat.format(now))
        var day = now.tomorrow()
        newDates.add(dateFormat.format(day))
        day = day.tomorrow()
        newDates.add(dateFormat.format(day))
        day = day.tomorrow()
        newDates.add(dateFormat.format(day))
        day = day.tomorrow()
        newDates.add(dateFormat.format(day))
        day = day.tomorrow()
        newDates.add(dateFormat.format(day))
        day = day.tomorrow()
        newDates.add(dateFormat.format(day))
        // The whole list is swapped before updateDisplay(), which reads dates in full.
        dates = newDates
        updateDisplay()
    }

    // 表示を更新
    fun updateDisplay() {
        binding.tabLayout.visibility = View.VISIBLE
        // If pageAdapter has not been set yet, these safe calls do nothing.
        pageAdapter?.dates = dates
        // Because getItemPosition returns POSITION_NONE, this recreates every page for the new
        // dates.
        pageAdapter?.notifyDataSetChanged()

        val isJa = Lang.isJa()

        // クリア
        binding.tabLayout.removeAllTabs()

        for (i in 0..dates.size - 1) {
            var date: Date?
            try {
                date = dateFormat.parse(dates[i])
            } catch (e: ParseException) {
                // A string that fails to parse gets no tab.
                continue
            }
            val itemViewBinding: TabItemIncomingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.tab_item_incoming, null, false)
            var label1 = itemViewBinding.label1
            // i is the day offset, so in Japanese tabs 0, 1 and 2 get today, tomorrow and
            // day-after-tomorrow labels.
            label1.text = formatDateString(isJa, date, i)
            var label2 = itemViewBinding.label2
            label2.text = formatWeekdayString(isJa, date)

            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(itemViewBinding.root))

            itemViewBinding.label1.setTextColor(StateList.getInstance(context))
            itemViewBinding.label2.setTextColor(StateList.getInstance(context))
        }
    }

    // 来店予告を追加
    fun addAction() {
        // The current page index is also the offset from today, and the register activity receives
        // it as "selected_date_index".
        val selectedIndex = binding.viewPager.currentItem

        val intent = Intent(context, IncomingRegisterActivity::class.java)
        intent.putExtra("selected_date_index", selectedIndex)

        startActivityForResult(intent, REQUEST_CODE)
    }

    // 日付表示文字列を生成
    private fun formatDateString(isJa: Boolean, date: Date?, dateNum: Int): String {
        // Returns an empty label if the fragment is detached or the date could not be parsed.
        val context = context ?: return ""
        date ?: return ""
        // In Japanese, offsets 3 to 6 show only the month here, and formatWeekdayString supplies
        // the day. Other languages get an abbreviated date from DateUtils.
        if (isJa) {
            return when (dateNum) {
                0 -> context.getString(R.string.incoming_today)
                1 -> context.getString(R.string.incoming_tomorrow)
                2 -> context.getString(R.string.incoming_day_after_tomorrow)
                else -> SimpleDateFormat("M月", Locale.JAPAN).format(date)
            }
        }
        return DateUtils.formatDateTime(activity, date.time, DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE)
    }

    // 日付表示文字列(曜日部分)を生成
    private fun formatWeekdayString(isJa: Boolean, date: Date?): String {
        date ?: return ""
        if (isJa) {
            // Yields the day of the month and the short weekday, which together with label1
            // complete the date.
            return SimpleDateFormat("d日(EEE)", Locale.JAPAN).format(date)
        }
        return DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_WEEKDAY)
    }

    // メニューボタンがクリックされたことを検知
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when {
            item?.itemId == R.id.announce_add -> {
                addAction()
                return true
            }
        }
        // Returning false leaves unhandled items to other handlers.
        return false
    }

    // ViewPagerのアダプタ
    class PageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Set by updateDisplay(). getItem indexes it directly, so a position must be below its
         * size.
         */
        var dates: List<String> = emptyList()

        override fun getItem(position: Int): Fragment {
            return IncomingByDateFragment.newInstance(null, dates[position])
        }

        override fun getCount(): Int {
            return dates.size
        }

        /**
         * Makes the pager drop every cached page on each notifyDataSetChanged, so pages always
         * match the current dates.
         */
        override fun getItemPosition(obj: Any): Int {
            // 要求された場合毎回新しいインスタンスを生成する(FragmentStatePagerAdapterはデフォルトではキャッシュする)
            return PagerAdapter.POSITION_NONE
        }
    }
}
