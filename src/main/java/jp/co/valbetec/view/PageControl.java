/*
 * Shows one indicator button per page in a centred row, or in a column if the layout was made
 * vertical. Page count and current page come from a Delegate, which setViewPager can build from a
 * ViewPager. updateNumOfViews rebuilds every button from the delegate, sizing and spacing the
 * current one differently. A click on a button passes its stored index to setPosition, which
 * forwards it to the delegate and redraws.
 */
package jp.co.valbetec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.melretor.rocky.R;

// mPageControl.setViewPager(mViewPager);
// でViewPagerとコネクト

public class PageControl extends LinearLayout implements View.OnClickListener {
	/**
	 * The source of page data; with no delegate set, updateNumOfViews and setPosition do nothing.
	 */
	public interface Delegate {
		public int getPageCount(PageControl pageControl);

		public int getCurrentPage(PageControl pageControl);

		public void setCurrentPage(PageControl pageControl, int page);
	}

	/** Delegate to implement to set/get current page etc. **/
	private Delegate delegate;

	/** IndicatorShape to generate **/
	private int mIndicatorShape;
	/**
	 * Left unassigned, so it is 0. setup uses it, which makes circle the shape getIndicatorShape
	 * returns.
	 */
	private static int INDICATOR_SHAPE_CIRCLE;
	private static int INDICATOR_SHAPE_RECTANGLE = 1;

	/** Color of the background when normal **/
	protected int mColorNormalDefault;

	/** Color of the background when pressed **/
	protected int mColorNormalPressed;

	/** Color of the background of the current page **/
	protected int mColorCurrentDefault;

	/** Color of the background of the current page when pressed **/
	protected int mColorCurrentPressed;

	/**
	 * Starts at 3 and is replaced by the delegate's count on every rebuild; setPosition ignores
	 * positions outside 0 to this value minus one.
	 */
	private int mNumOfViews;

	private float mIndicatorSize;
	private float mCurrentIndicatorSize;
	private float mIndicatorDistance;

	private boolean mIndicatorsClickable;
	private boolean mIndicatorsEnabled;

	/**
	 * This constructor runs setup without attributes, so sizes, colours, distance and page count
	 * take their default values.
	 */
	public PageControl(Context context) {
		super(context);
		setup(context, null, 0);
	}

	public PageControl(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		setup(context, attrs, 0);
	}

	public PageControl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(context, attrs, defStyle);
	}

	private void setup(Context context, AttributeSet attrs, int defStyle) {
		// A VERTICAL orientation from XML is kept; anything else becomes horizontal.
		if (getOrientation() != LinearLayout.VERTICAL) {
			setOrientation(LinearLayout.HORIZONTAL);
		}

		setGravity(Gravity.CENTER);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.PageControl, defStyle, 0);

		mNumOfViews = 3;
		delegate = null;
		mIndicatorShape = INDICATOR_SHAPE_CIRCLE;

		mIndicatorsClickable = false;
		mIndicatorsEnabled = false;

		// Each styled value is read by index into R.styleable.PageControl, and each size falls
		// back to 5px when the attribute is absent.
		mIndicatorSize = a.getDimensionPixelSize(4, 5);

		mCurrentIndicatorSize = a.getDimensionPixelSize(3, 5);

		mColorNormalDefault = a.getInteger(1, Color.parseColor("#a0a0a0"));

		// Pressed colours copy the defaults, so pressing changes nothing unless a subclass sets
		// these protected fields.
		mColorNormalPressed = mColorNormalDefault;

		mColorCurrentDefault = a.getInteger(0, Color.parseColor("#808080"));

		mColorCurrentPressed = mColorCurrentDefault;

		mIndicatorDistance = a.getDimensionPixelSize(2, 5);

		a.recycle();
	}

	public void setDelegate(Delegate delegate) {
		this.delegate = delegate;
	}

	public void setPosition(int position) {
		if (position < 0 || position >= mNumOfViews) {
			return;
		}
		// With the delegate built by setViewPager, setCurrentPage is empty, so only the redraw
		// happens.
		if (this.delegate != null) {

			this.delegate.setCurrentPage(this, position);
			invalidate();
		}
	}

	/**
	 * Replaces any earlier delegate. The pager must already have an adapter, because the page
	 * count is read from it at once.
	 */
	public void setViewPager(final ViewPager viewPager) {
		this.delegate = new PageControl.Delegate() {
			@Override
			public int getPageCount(PageControl pageControl) {
				return viewPager.getAdapter().getCount();
			}

			@Override
			public int getCurrentPage(PageControl pageControl) {
				return viewPager.getCurrentItem();
			}

			@Override
			public void setCurrentPage(PageControl pageControl, int page) {
			}
		};

		updateNumOfViews();

		viewPager
				.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						// Each page selection rebuilds every indicator so the highlighted button
						// moves to the new page.
						updateNumOfViews();
						setPosition(position);
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {
					}
				});
	}

	@Override
	public void setClickable(boolean clickable) {
		// The flag is stored so the next rebuild can apply it to newly made buttons.
		mIndicatorsClickable = clickable;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setClickable(clickable);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		mIndicatorsEnabled = enabled;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setEnabled(enabled);
		}
	}

	public void update() {
		updateNumOfViews();
	}

	private void updateNumOfViews() {
		if (this.delegate == null) {
			return;
		}

		mNumOfViews = this.delegate.getPageCount(this);
		// Old buttons are discarded before new ones are made, so the child count always matches
		// the delegate's count.
		this.removeAllViews();

		for (int i = 0; i < mNumOfViews; i++) {
			Button button = new Button(getContext());
			setIndicatorBackground(button, i,
					i == this.delegate.getCurrentPage(this));

			boolean isSelected = i == this.delegate.getCurrentPage(this);
			LayoutParams params;

			if (isSelected) {
				params = new LayoutParams((int) mCurrentIndicatorSize,
						(int) mCurrentIndicatorSize);
			} else {
				params = new LayoutParams((int) mIndicatorSize,
						(int) mIndicatorSize);
			}

			// The selected indicator's extra size is taken from its margins, which keeps centre
			// spacing even. With distance 10, normal 6 and current 8, the selected margin is
			// (10−2)/2=4 and a normal one is 5. Either way the centres are 16px apart.
			float margin = isSelected ? mIndicatorDistance
					- (mCurrentIndicatorSize - mIndicatorSize)
					: mIndicatorDistance;

			// Margins are cut to int, so the default 5 becomes 2 on each side.
			margin /= 2.0;

			if (getOrientation() == LinearLayout.HORIZONTAL) {
				params.leftMargin = (int) margin;
				params.rightMargin = (int) margin;
			} else {
				params.topMargin = (int) margin;
				params.bottomMargin = (int) margin;
			}

			// onClick reads this tag back as the page index.
			button.setTag(new Integer(i));
			button.setOnClickListener(this);

			addView(button, params);
		}

		// Reapplies the stored flags, since new buttons start with the Button defaults.
		setClickable(mIndicatorsClickable);
		setEnabled(mIndicatorsEnabled);

		requestLayout();
	}

	protected void setIndicatorBackground(Button button, int position,
			boolean isCurrentPage) {
		ShapeDrawable def = new ShapeDrawable();

		def.setShape(getIndicatorShape());

		def.getPaint().setColor(
				isCurrentPage ? mColorCurrentDefault : mColorNormalDefault);

		ShapeDrawable pressed = new ShapeDrawable();

		pressed.setShape(getIndicatorShape());

		pressed.getPaint().setColor(
				isCurrentPage ? mColorCurrentPressed : mColorNormalPressed);

		StateListDrawable drawable = new StateListDrawable();

		// StateListDrawable uses the first state that matches, so the pressed entry must come
		// before the not-pressed one.
		drawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
		drawable.addState(new int[] { -android.R.attr.state_pressed }, def);

		button.setBackground(drawable);
	}

	protected Shape getIndicatorShape() {
		if (mIndicatorShape == INDICATOR_SHAPE_RECTANGLE) {
			return new RectShape();
		} else {
			return new OvalShape();
		}
	}

	@Override
	public void onClick(View v) {
		// Only buttons carrying an Integer tag change the page; any other view is ignored.
		if (!(v instanceof Button)) {
			return;
		}

		Button button = (Button) v;

		if (button.getTag() instanceof Integer) {
			setPosition(((Integer) button.getTag()).intValue());
		}
	}
}
