/*
 * Declares the typed view handle for the logbook detail header. Every view the layout exposes,
 * including five included count-view bindings, is held as a public final field that a subclass
 * fills through the protected constructor. The static inflate methods build a new header from
 * recycler_view_logbook_detail_header, and the bind methods wrap a view already inflated from it.
 * Overloads without a component use the default component from DataBindingUtil.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class RecyclerViewLogbookDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout countBase;

  @NonNull
  public final ViewCountLogbookDetailBinding countView1;

  @NonNull
  public final ViewCountLogbookDetailBinding countView2;

  @NonNull
  public final ViewCountLogbookDetailBinding countView3;

  @NonNull
  public final ViewCountLogbookDetailBinding countView4;

  @NonNull
  public final ViewCountLogbookDetailBinding countView5;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final LinearLayout leftCountBase;

  @NonNull
  public final LinearLayout rightCountBase;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalCountTitle;

  @NonNull
  public final TextView totalCountValue;

  @NonNull
  public final FrameLayout userBase;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Stores every view already found in the inflated tree. _localFieldCount tells the parent class
   * how many observable fields to track, and the implementation passes 5, one per count view.
   */
  protected RecyclerViewLogbookDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, FrameLayout countBase,
      ViewCountLogbookDetailBinding countView1, ViewCountLogbookDetailBinding countView2,
      ViewCountLogbookDetailBinding countView3, ViewCountLogbookDetailBinding countView4,
      ViewCountLogbookDetailBinding countView5, TextView dateText, CardView iconBase,
      LinearLayout leftCountBase, LinearLayout rightCountBase, ImageView storeIcon,
      TextView storeName, TextView totalCountTitle, TextView totalCountValue, FrameLayout userBase,
      ImageView userIcon, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.countBase = countBase;
    this.countView1 = countView1;
    this.countView2 = countView2;
    this.countView3 = countView3;
    this.countView4 = countView4;
    this.countView5 = countView5;
    this.dateText = dateText;
    this.iconBase = iconBase;
    this.leftCountBase = leftCountBase;
    this.rightCountBase = rightCountBase;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.totalCountTitle = totalCountTitle;
    this.totalCountValue = totalCountValue;
    this.userBase = userBase;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Delegates with the default component. When attachToRoot is true the header is added to root,
   * and root may be null for a detached view.
   */
  @NonNull
  public static RecyclerViewLogbookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewLogbookDetailHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_logbook_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewLogbookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewLogbookDetailHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_logbook_detail_header, null, false, component);
  }

  @NonNull
  public static RecyclerViewLogbookDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the implementation class by the layout id.
    return (RecyclerViewLogbookDetailHeaderBinding)bind(component, view, R.layout.recycler_view_logbook_detail_header);
  }
}
