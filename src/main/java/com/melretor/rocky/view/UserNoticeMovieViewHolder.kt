/*
 * Shows a user notice whose body is a horizontally paged list of movies, with each page as wide as
 * the list. The holder fills header views from its item and rebuilds a MovieAdapter over the
 * item's movies on each updateDisplay call. windowWidth is shared state: the list's measured width
 * is copied into it after the first layout, and the adapter applies it to every movie page at
 * create and bind time. Setting windowWidth reruns updateDisplay, which does nothing until an item
 * is present.
 */
package com.melretor.rocky.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melretor.rocky.databinding.RecyclerViewUserNoticeMovieBinding
import com.melretor.rocky.model.UserNoticeMovie

class UserNoticeMovieViewHolder(itemView: View) : UserNoticeViewHolderBase<RecyclerViewUserNoticeMovieBinding>(itemView) {
    /**
     * Pixel width given to each movie page; it stays 0 until the list is laid out, and pages are
     * resized only when updateDisplay rebuilds the adapter.
     */
    var windowWidth = 0
        set(width) {
            field = width
            updateDisplay()
        }
    /**
     * Starts with a null array, so the list shows zero pages until updateDisplay supplies
     * item.movies.
     */
    private var moviesAdaptor: MovieAdapter = MovieAdapter(null)
    private var pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()

    init {
        binding.nameText.setOnClickListener { onClickMainImage() }
        binding.mainImageView.setOnClickListener { onClickMainImage() }
        binding.likeButton.setOnClickListener { likeAction?.call(item) }
        binding.likesButton.setOnClickListener { reactionAction?.call(item) }

        val context = itemView.context
        if (context != null) {
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.movieRecyclerView.layoutManager = layoutManager
            binding.movieRecyclerView.isFocusable = false
            binding.movieRecyclerView.adapter = moviesAdaptor
            binding.movieRecyclerView.adapter?.notifyDataSetChanged()
            // Take the list width once it is laid out so each movie page fills it
            binding.movieRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes this run once, so later layout passes
                    // don't reset the width or rebuild the adapter.
                    binding.movieRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Assigning through the setter reruns updateDisplay, so the adapter is rebuilt
                    // with the measured width.
                    windowWidth = binding.movieRecyclerView.width
                    updateDisplay()
                }
            })
            // The snap helper settles scrolling on one page at a time, and the page indicator
            // tracks the same list.
            pagerSnapHelper.attachToRecyclerView(binding.movieRecyclerView)
            binding.pageIndicator.attachToRecyclerView(binding.movieRecyclerView)
        }
    }

    override fun bind(itemView: View): RecyclerViewUserNoticeMovieBinding {
        return RecyclerViewUserNoticeMovieBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // Returns before touching any view when no item is bound yet, for example when the width
        // arrives first.
        val item = item ?: return
        val context = itemView.context ?: return

        binding.dateTextView.text = item.getDateString(context)
        UserNoticeViewHelper.updateName(item, binding.nameText)
        UserNoticeViewHelper.updateLikes(item, binding.likesButton)
        UserNoticeViewHelper.updateFavoriteButton(item, binding.likeButton)
        UserNoticeViewHelper.updateUser(item, binding.mainImageView)

        // A new adapter replaces the old one on every call, so the new holders pick up the current
        // width and movie array.
        moviesAdaptor = MovieAdapter(item.movies)
        binding.movieRecyclerView.adapter = moviesAdaptor
        binding.movieRecyclerView.adapter?.notifyDataSetChanged()
    }

    inner class MovieAdapter(private val movies: Array<UserNoticeMovie>?) : RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            // The !! throws if the type yields no holder.
            val holder = ViewHolderType.getType(viewType).inflate(parent.context, parent)!!
            val itemView = holder.itemView
            itemView.layoutParams.width = windowWidth
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            // Holders of any other type are left unbound.
            if (holder !is UserNoticeMovieContentViewHolder) return
            val movie = movies?.get(position)
            holder.item = movie
            holder.binding.rootLayout.layoutParams.width = windowWidth
            // Listeners are reset on every bind, so a recycled page calls back with the movie at
            // its current position.
            holder.binding.subImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    movieAction?.call(movie)
                }
            })
            holder.binding.logoImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    storeAction?.call(movie?.store)
                }
            })
            holder.apply()
        }

        override fun getItemCount(): Int {
            // A null array gives zero pages, so onBindViewHolder is never reached without movies.
            return movies?.size ?: 0
        }

        /**
         * Every position uses the single movie content type.
         */
        override fun getItemViewType(position: Int): Int {
            return ViewHolderType.UserNoticeMovieContent.ordinal
        }
    }
}
