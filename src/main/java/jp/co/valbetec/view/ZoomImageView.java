/*
 * Shows a bitmap through an image matrix and lets two fingers pinch-zoom it, then eases the scale
 * and translation back inside allowed ranges. setPhotoBitmap copies the photo into a display
 * bitmap. onLayout records the view size, and setInitScaleSize derives the fit scale, which
 * becomes the minimum, with a maximum four times that. A pinch runs initScaleSize, then
 * setScaleSize on each move, then endScaleSize, which starts a Handler-driven AnimationProc that
 * calls calcGravityAnimation every 40 ms until nothing changes. mMatrix, mMatrixValue, mScale,
 * mCenterPoint and the translation limits are state shared by all these steps.
 */
package jp.co.valbetec.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * イメージ拡大、縮小、移動等の処理を行うクラス
 */
public class ZoomImageView extends AppCompatImageView {

    private static final String LOG_TAG = "ZoomImageView";
    private static final boolean LOG_FLG = false;

    /**
     * Matrix handed to setImageMatrix; each gesture step edits it and re-applies it.
     */
    private Matrix mMatrix = new Matrix();

    /**
     * Working copy of mMatrix's nine values: methods fill it with getValues, edit only the scale
     * and translate entries, then write it back with setValues. transPoint reads it, so it must be
     * refreshed before that call.
     */
    protected float[] mMatrixValue = new float[9];

    /**
     * Snapshot of the matrix values taken when a pinch ends.
     */
    private float[] mMatrixValueBK = new float[9];

    /**
     * Translation limits from calcMoveLimit. They form a range when the scaled image overflows the
     * view, and collapse to one centering offset when it fits.
     */
    private float mMaxX = 0.0f;

    private float mMinX = 0.0f;

    private float mMaxY = 0.0f;

    private float mMinY = 0.0f;

    /**
     * Bitmap centre, used as the pivot for the initial fit scaling.
     */
    private PointF mMidPoint = new PointF();

    /**
     * 拡大率
     */
    protected float mScale = 1.0f;

    /**
     * 最小拡大率
     */
    private float mScaleMin = 0.0f;

    /**
     * 最大拡大率
     */
    private float mScaleMax = 1.0f;

    /**
     * Pinch midpoint in unscaled bitmap coordinates. setScaleSize keeps this image point under the
     * fingers, and calcGravityAnimation keeps it fixed while easing the scale.
     */
    private PointF mCenterPoint = new PointF();

    /**
     * 画面の横Dot数
     */
    private float mDevWidth	= -1.0f;

    /**
     * 画面の縦Dot数
     */
    private float mDevHeight = -1.0f;

    /**
     * 編集元画像
     */
    protected Bitmap mPhotoBitmap = null;
    /**
     * View表示画像
     */
    protected Bitmap mViewBitmap = null;

    /**
     * Finger distance divided by the scale at pinch start, so a later distance divided by this
     * gives the new absolute scale.
     */
    private float mFristDistance = 1.0f;

    private float mNowDistance = 1.0f;

    private float mCenterDispX = 0.0f;

    private float mCenterDispY = 0.0f;

    /**
     * Scratch point reused by calcMidPoint to avoid allocating on every touch event.
     */
    private PointF mPoint = new PointF();

    /**
     * Message code that tells mHandler to end the easing animation.
     */
    private final int ANIM_GRAVITY_END = 1000;

    /**
     * Fraction of the remaining gap closed at each easing step.
     */
    private final float ANIM_GRAVITY_BRAKE = 0.6f;

    /**
     * Delay in milliseconds between easing steps.
     */
    private final int ANIM_GRAVITY_INTERVAL = 40;

    /**
     * Set to 100 when easing starts and multiplied by ANIM_GRAVITY_BRAKE on each step.
     */
    private float mAnimationCount = 0.0f;

    /**
     * Pending easing runnable; non-null means an animation is running, and checkGravityAnimation
     * reports exactly that.
     */
    AnimationProc mAnimationProc = null;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so easing
     * steps and the end message run on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ANIM_GRAVITY_END) {
                if (mAnimationProc!=null) {
                    // Clearing the field lets setScroll and endScroll act again once easing has
                    // finished.
                    removeCallbacks(mAnimationProc);
                    mAnimationProc = null;
                }
            }
        }
    };

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
    }

    /**
     * 編集画像設定
     */
    public void setPhotoBitmap(Bitmap baseImg) {
        // 保存されているBitamapを破棄
        if (mPhotoBitmap != null) {
            // The previous photo is recycled, so a caller must not use a bitmap after passing a
            // replacement; a null argument throws at getWidth below.
            mPhotoBitmap.recycle();
        }
        // 編集画像
        mPhotoBitmap = baseImg;

        // 中心位置設定
        mMidPoint.x = mPhotoBitmap.getWidth()  / 2.0f;
        mMidPoint.y = mPhotoBitmap.getHeight() / 2.0f;

        // View表示用Bitmap
        if (mViewBitmap != null) {
            mViewBitmap.recycle();
        }
        // The display bitmap is a separate ARGB_8888 copy of the photo drawn at the origin,
        // recycled and rebuilt on every call.
        mViewBitmap = createClearBitmap();
        compositBitmap(new Canvas(mViewBitmap), getPhotoBitmap());

        // ImageViewに画像設定
        setImageBitmap(mViewBitmap);
    }

    public Bitmap getPhotoBitmap() {
        return mPhotoBitmap;
    }

    /** {@inheritDoc} */
    @Override
    protected void onLayout(
            boolean changed,
            int left,
            int top,
            int right,
            int bottom) {
        // mDevWidth starts at -1, so the first layout always records the size.
        super.onLayout(changed, left, top, right, bottom);
        //画面サイズチェック
        if (mDevWidth != getWidth()
                || mDevHeight != getHeight()) {
            //設定
            setDisplaySize(getWidth(), getHeight());
            // This only refits while mScaleMin is 0, so a later size change keeps the old scale
            // unless resetScaleSize ran first.
            setInitScaleSize();
        }
    }

    /**
     * 表示サイズの設定
     * {@link #onLayout(boolean, int, int, int, int)}参照
     */
    public void setDisplaySize(float devWidth,float devHeight) {
        //表示サイズ設定
        mDevWidth	= devWidth;
        mDevHeight	= devHeight;
    }

    /**
     * 画面にフィットさせた状態かどうかChck
     */
    public boolean isMatchScale() {
        // Exact float equality: true only when the scale was set straight to mScaleMin, by the fit
        // or by the easing snap.
        if (mScaleMin == mScale) {
            return true;
        }
        return false;
    }

    /**
     * 縮小率を初期化する
     */
    public void resetScaleSize() {
        //表示倍率設定
        setScale(1.0f);
        //最小倍率リセット
        mScaleMin = 0.0f;
        //最大倍率リセット
        mScaleMax = 1.0f;
    }

    /**
     * 拡大・縮小時の最小拡大率の設定
     */
    public void setInitScaleSize() {
        //ロードする画像のフィットする拡大率の設定
        if (mPhotoBitmap == null) {
            //イメージファイル異常時
            return;
        }
        // Only computes the fit once, until resetScaleSize sets mScaleMin back to 0.
        if (mScaleMin == 0) {
            float tmpDevW = mDevWidth;
            // Falls back to the view's own size when setDisplaySize gave no positive value.
            if (!(tmpDevW > 0.0f)) {
                //論理幅が設定されていなければ本来の幅
                tmpDevW = getWidth();
            }
            float tmpDevH = mDevHeight;
            if (!(tmpDevH > 0.0f)) {
                //論理高が設定されていなければ本来の高
                tmpDevH = getHeight();
            }
            float rateW = tmpDevW / (float) mPhotoBitmap.getWidth();
            float rateH = tmpDevH / (float) mPhotoBitmap.getHeight();
            // The smaller ratio makes the whole image fit. For example, a 1080x1920 view and a
            // 2000x1000 bitmap give rateW 0.54 and rateH 1.92, so the scale is 0.54.
            if (rateW < rateH) {
                //横を基準にして拡大率を設定
                setScale(rateW);
            } else {
                //縦を基準にして拡大率を設定
                setScale(rateH);
            }
            mScaleMin = mScale;
            mScaleMax = mScaleMin * 4.0f;

            calcMoveLimit();

            // Scaling about the bitmap centre from identity gives a translation of
            // centre*(1-scale), which is then clamped. Example: centre (1000,500) at 0.54 gives
            // (460,230); the limits are x 0..0 and y 690..690, so the image lands at (0,690),
            // centred vertically.
            mMatrix.set(new Matrix());

            mMatrix.postScale(
                    mScale,
                    mScale,
                    mMidPoint.x,
                    mMidPoint.y);

            mMatrix.getValues(mMatrixValue);

            if (mMatrixValue[Matrix.MTRANS_X] < mMinX) {
                mMatrixValue[Matrix.MTRANS_X] = mMinX;
            } else if (mMatrixValue[Matrix.MTRANS_X] > mMaxX) {
                mMatrixValue[Matrix.MTRANS_X] = mMaxX;
            }
            if (mMatrixValue[Matrix.MTRANS_Y] < mMinY) {
                mMatrixValue[Matrix.MTRANS_Y] = mMinY;
            } else if (mMatrixValue[Matrix.MTRANS_Y] > mMaxY) {
                mMatrixValue[Matrix.MTRANS_Y] = mMaxY;
            }
            mMatrix.setValues(mMatrixValue);
            setImageMatrix(mMatrix);
        }
    }

    /**
     * 画像の移動値の限界計算
     */
    public void calcMoveLimit() {
        if (mPhotoBitmap == null) {
            //イメージファイル異常時
            return;
        }
        // Slack between the view and the scaled image along each axis; negative means the image
        // overflows.
        mMaxX = mDevWidth - (mPhotoBitmap.getWidth() * mScale);
        mMaxY = mDevHeight - (mPhotoBitmap.getHeight() * mScale);

        // An overflowing image may move between view-minus-image and 0, so no blank edge shows. A
        // smaller image is pinned at half the slack, centred. Example: view 1080, scaled width
        // 1500 gives a range of -420..0.
        if (mMaxX < 0) {
            mMinX = mMaxX;
            mMaxX = 0;
        } else {
            mMinX = mMaxX = mMaxX / 2;
        }
        if (mMaxY < 0) {
            mMinY = mMaxY;
            mMaxY = 0;
        } else {
            mMinY = mMaxY = mMaxY / 2;
        }
    }

    /**
     * matrixから拡大・縮小を考慮した位置を割り出す
     * mMatrixValueを準備してから計算すること
     */
    public void transPoint(PointF point) {
        // Converts a view point to bitmap coordinates by undoing translation and uniform scale;
        // this matches every matrix these methods build.
        float x = (point.x - mMatrixValue[Matrix.MTRANS_X]) / mScale;
        float y = (point.y - mMatrixValue[Matrix.MTRANS_Y]) / mScale;

        point.x = x;
        point.y = y;
    }

    /**
     * スクロール開始位置の設定
     */
    public void setScroll(float x, float y) {
        //アニメーションチェック
        if (checkGravityAnimation()) {
            return;
        }
        //移動
        mMatrix.postTranslate(x, y);
        setImageMatrix(mMatrix);
    }

    /**
     * スクロール終了処理
     */
    public void endScroll() {
        //アニメーションチェック
        if (checkGravityAnimation()) {
            return;
        }
        startGravityAnimation();
    }

    /**
     * 拡大・縮小開始
     */
    public void initScaleSize(float x,float y) {

        //倍率と位置取得
        //倍率は特に使用していないが情報として取得
        mMatrix.getValues(mMatrixValue);
        //現在の中心点を取得
        mCenterPoint.set(x,y);
        // Storing the midpoint in bitmap coordinates lets later moves keep the same image point
        // under the fingers.
        transPoint(mCenterPoint);
    }

    /**
     * 画像の拡大・縮小ＭＯＶＥ
     */
    public void setScaleSize(float rate,float x,float y) {
        //アニメーション停止
        stopGravityAnimation();
        //表示倍率設定
        setScale(rate);
        //画像移動範囲の計算
        calcMoveLimit();
        //現在のマトリックス取得
        mMatrix.getValues(mMatrixValue);
        //現在の移動量を計算
        //移動量 = 指定位置 - (現在の位置 + 基準点 * 拡大率)
        float dx = x - (mMatrixValue[Matrix.MTRANS_X] + mCenterPoint.x * mScale);
        float dy = y - (mMatrixValue[Matrix.MTRANS_Y] + mCenterPoint.y * mScale);

        // After adding dx, translate equals x minus mCenterPoint.x*mScale, so the anchored image
        // point sits at the finger midpoint. For example, an anchor at 100 with scale 2 and a
        // finger at 500 gives a translate of 300. This is not clamped; the easing corrects it.
        mMatrixValue[Matrix.MTRANS_X] += dx;
        mMatrixValue[Matrix.MTRANS_Y] += dy;
        // Scale is written directly, so rate is an absolute scale, not a factor.
        mMatrixValue[Matrix.MSCALE_X] = mScale;
        mMatrixValue[Matrix.MSCALE_Y] = mScale;
        mMatrix.setValues(mMatrixValue);
        //画像の算出
        setImageMatrix(mMatrix);
    }

    /**
     * 拡大・縮小終了
     */
    public void endScaleSize() {
        //変化時の情報を保存
        mMatrix.getValues(mMatrixValueBK);
        //アニメーション処理
        startGravityAnimation();
    }

    /**
     * 重力計算
     */
    public boolean calcGravityAnimation(float rate) {
        //経過情報を取得
        mMatrix.getValues(mMatrixValue);
        // One easing step moves the scale a fraction rate toward [mScaleMin, mScaleMax] and the
        // translation toward the limits. It returns false once nothing changed, which ends
        // AnimationProc's chain.
        float oldScale = mScale;
        boolean moveFlg = false;
        boolean scaleFlg;
        if (oldScale < mScaleMin) {
            //最小倍率へ近づける
            if (mScaleMin - oldScale < 0.01f) {
                setScale(mScaleMin);
            } else {
                // Example: min 0.5, old 0.3 and rate 0.6 give 0.42.
                mScale = (mScaleMin - oldScale) * rate + oldScale;
                if (mScale > mScaleMax) {
                    setScale(mScaleMax);
                }
            }
            mMatrixValue[Matrix.MSCALE_Y] = mMatrixValue[Matrix.MSCALE_X] = mScale;
            // Limits are recomputed for the new scale before the translation check below uses
            // them.
            calcMoveLimit();
            scaleFlg = true;
        } else if (oldScale > mScaleMax) {
            //最大倍率へ近づける
            if (oldScale - mScaleMax < 0.01f) {
                setScale(mScaleMax);
            } else {
                mScale = oldScale - (oldScale - mScaleMax) * rate;
                if (mScale < mScaleMin) {
                    setScale(mScaleMin);
                }
            }
            mMatrixValue[Matrix.MSCALE_Y] = mMatrixValue[Matrix.MSCALE_X] = mScale;
            calcMoveLimit();
            scaleFlg = true;
        } else {
            scaleFlg = false;
        }

        if (scaleFlg) {
            //倍率変化に合わせて基準点を中心に位置を補正
            float width = mPhotoBitmap.getWidth();
            // Shifting by mCenterPoint times the scale change keeps the anchor fixed on screen.
            // For example, anchor x 200 going from 0.3 to 0.42 gives dx -24.
            float dx = (width * oldScale - width * mScale) * (mCenterPoint.x / width);
            mMatrixValue[Matrix.MTRANS_X] += dx;
            float height = mPhotoBitmap.getHeight();
            float dy = (oldScale * height - height * mScale) * (mCenterPoint.y / height);
            mMatrixValue[Matrix.MTRANS_Y] += dy;
        }
        // Translation eases the same way, snapping when within one pixel. The inner check keeps a
        // step from overshooting past the opposite limit.
        if (mMatrixValue[Matrix.MTRANS_X] < mMinX) {
            if (mMinX - mMatrixValue[Matrix.MTRANS_X] <= 1.0f){
                mMatrixValue[Matrix.MTRANS_X] = mMinX;
            } else {
                mMatrixValue[Matrix.MTRANS_X] += (mMinX - mMatrixValue[Matrix.MTRANS_X]) * rate;
                if (mMatrixValue[Matrix.MTRANS_X] > mMaxX) {
                    mMatrixValue[Matrix.MTRANS_X] = mMaxX;
                }
            }
            moveFlg = true;
        } else if (mMatrixValue[Matrix.MTRANS_X] > mMaxX) {
            if (mMatrixValue[Matrix.MTRANS_X] - mMaxX <= 1.0f){
                mMatrixValue[Matrix.MTRANS_X] = mMaxX;
            } else {
                mMatrixValue[Matrix.MTRANS_X] -= (mMatrixValue[Matrix.MTRANS_X] - mMaxX) * rate;
                if (mMatrixValue[Matrix.MTRANS_X] < mMinX) {
                    mMatrixValue[Matrix.MTRANS_X] = mMinX;
                }
            }
            moveFlg = true;
        }
        if (mMatrixValue[Matrix.MTRANS_Y] < mMinY) {
            if (mMinY - mMatrixValue[Matrix.MTRANS_Y] <= 1.0f) {
                mMatrixValue[Matrix.MTRANS_Y] = mMinY;
            } else {
                mMatrixValue[Matrix.MTRANS_Y] += (mMinY - mMatrixValue[Matrix.MTRANS_Y]) * rate;
                if (mMatrixValue[Matrix.MTRANS_Y] > mMaxY) {
                    mMatrixValue[Matrix.MTRANS_Y] = mMaxY;
                }
            }
            moveFlg = true;
        } else if (mMatrixValue[Matrix.MTRANS_Y] > mMaxY) {
            if (mMatrixValue[Matrix.MTRANS_Y] - mMaxY <= 1.0f) {
                mMatrixValue[Matrix.MTRANS_Y] = mMaxY;
            } else {
                mMatrixValue[Matrix.MTRANS_Y] -= (mMatrixValue[Matrix.MTRANS_Y] - mMaxY) * rate;
                if (mMatrixValue[Matrix.MTRANS_Y] < mMinY) {
                    mMatrixValue[Matrix.MTRANS_Y] = mMinY;
                }
            }
            moveFlg = true;
        }
        //再設定
        if (moveFlg || scaleFlg) {
            mMatrix.setValues(mMatrixValue);
            //画像の算出
            setImageMatrix(mMatrix);
        }
        return moveFlg | scaleFlg;
    }

    /**
     * 指定位置を中心に拡大、または最小倍率に戻す
     */
    public void setScaleZoom(boolean kind,int x,int y) {
        //アニメーション停止
        stopGravityAnimation();
        PointF tmpCenterPoint = new PointF();
        tmpCenterPoint.x = x;
        tmpCenterPoint.y = y;

        // Uses mMatrixValue as last written to find the tapped bitmap point.
        transPoint(tmpCenterPoint);

        float rate;
        // Passing -1 for either coordinate, or kind false, returns to the fit scale. Otherwise the
        // scale becomes an absolute 2.0, kept within the minimum and maximum scale.
        if (kind && x!=-1 && y!=-1) {
            // Clamps 2.0 into [min, max]: min 0.5 and max 2 give 2, while min 3 gives 3.
            rate = Math.max(mScaleMin, Math.min(2.0f, mScaleMax));
        } else {
            rate = mScaleMin;
        }
        //表示倍率設定
        setScale(rate);

        //画像移動範囲の計算
        calcMoveLimit();
        //現在のマトリックス取得
        mMatrix.getValues(mMatrixValue);
        //スケール設定
        //位置 = 指定位置 - 基準点 * 拡大率
        float dx = x - (tmpCenterPoint.x * mScale);
        float dy = y - (tmpCenterPoint.y * mScale);

        // Places the tapped bitmap point back under the tap at the new scale, then clamps. When
        // the image fits the view, min equals max, so the result is exactly centred whatever point
        // was passed.
        mMatrixValue[Matrix.MTRANS_X] = dx;
        mMatrixValue[Matrix.MTRANS_Y] = dy;
        mMatrixValue[Matrix.MSCALE_X] = mScale;
        mMatrixValue[Matrix.MSCALE_Y] = mScale;
        //移動範囲内に収める
        if (mMatrixValue[Matrix.MTRANS_X] < mMinX) {
            mMatrixValue[Matrix.MTRANS_X] = mMinX;
        } else if (mMatrixValue[Matrix.MTRANS_X] > mMaxX) {
            mMatrixValue[Matrix.MTRANS_X] = mMaxX;
        }
        if (mMatrixValue[Matrix.MTRANS_Y] < mMinY) {
            mMatrixValue[Matrix.MTRANS_Y] = mMinY;
        } else if (mMatrixValue[Matrix.MTRANS_Y] > mMaxY) {
            mMatrixValue[Matrix.MTRANS_Y] = mMaxY;
        }
        mMatrix.setValues(mMatrixValue);
        //画像の算出
        setImageMatrix(mMatrix);
    }

    public float getScaleZoom() {
        return mScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only events with exactly two pointers drive zooming; all others do nothing here.
        if (event.getPointerCount() != 1 && event.getPointerCount() == 2) {
            switch(event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    float oldS = getScaleZoom();
                    calcMidPoint(event,mPoint);
                    mCenterDispX = mPoint.x;
                    mCenterDispY = mPoint.y;
                    mNowDistance = calcDistance(event);
                    // Example: scale 0.5 and a distance of 200 give 400, so fingers 300 apart
                    // later mean scale 0.75.
                    mFristDistance = mNowDistance / oldS;
                    //拡大・縮小の開始
                    initScaleSize(mCenterDispX,mCenterDispY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    calcMidPoint(event,mPoint);
                    mCenterDispX = mPoint.x;
                    mCenterDispY = mPoint.y;
                    mNowDistance = calcDistance(event);
                    //拡大・縮小のMOVE
                    setScaleSize(
                            mNowDistance / mFristDistance,
                            mCenterDispX,
                            mCenterDispY);
                    break;
                // Fires when one of two fingers lifts; that event still reports both pointers, so
                // it passes the count check.
                case MotionEvent.ACTION_POINTER_UP:
                    mCenterDispX = 0.0f;
                    mCenterDispY = 0.0f;
                    //拡大・縮小終了処理
                    endScaleSize();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     *  2点間の距離を計算
     */
    private float calcDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Euclidean distance between pointer 0 and pointer 1.
        return (float)Math.sqrt(x*x + y*y);
    }

    /**
     * 2点の中点を計算
     */
    private void calcMidPoint(MotionEvent event, PointF point) {
        float x;
        float y;
        // Smaller coordinate plus half the difference, which equals the average of the two on each
        // axis.
        if (event.getX(0) > event.getX(1)) {
            x = (event.getX(0) - event.getX(1)) / 2.0f + event.getX(1);
        } else {
            x = (event.getX(1) - event.getX(0)) / 2.0f + event.getX(0);
        }

        if (event.getY(0) > event.getY(1)) {
            y = (event.getY(0) - event.getY(1)) / 2.0f + event.getY(1);
        } else {
            y = (event.getY(1) - event.getY(0)) / 2.0f + event.getY(0);
        }
        point.set(x,y);
    }

    private void startGravityAnimation() {
        // Any pending chain is dropped so only one easing chain runs; the first step comes after
        // one interval.
        if (mAnimationProc != null) {
            mHandler.removeCallbacks(mAnimationProc);
            mAnimationProc = null;
        }
        //アニメーションカウント初期化
        mAnimationCount = 100.0f;

        mAnimationProc = new AnimationProc();
        mHandler.postDelayed(mAnimationProc,ANIM_GRAVITY_INTERVAL);
    }

    private void stopGravityAnimation() {
        // Used before manual zoom so the easing does not fight the new matrix.
        if (mAnimationProc != null){
            mHandler.removeCallbacks(mAnimationProc);
            mAnimationProc = null;
        }
    }

    private boolean checkGravityAnimation() {
        if (mAnimationProc != null) {
            return true;
        }
        return false;
    }

    /**
     * Each run does one easing step and reposts itself while calcGravityAnimation reports a
     * change. When it reports none, the end message clears mAnimationProc on the handler's thread.
     */
    private class AnimationProc implements Runnable {
        @Override
        public void run(){

            mAnimationCount *= ANIM_GRAVITY_BRAKE;

            if (!calcGravityAnimation(ANIM_GRAVITY_BRAKE)) {
                mHandler.sendEmptyMessage(ANIM_GRAVITY_END);
            } else {
                mHandler.postDelayed(this,ANIM_GRAVITY_INTERVAL);
            }
        }
    }

    /**
     * Same size as the photo in ARGB_8888; mPhotoBitmap must already be set.
     */
    private Bitmap createClearBitmap() {
        return Bitmap.createBitmap(
                mPhotoBitmap.getWidth(),
                mPhotoBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
    }
    private void compositBitmap(Canvas canvas, Bitmap baseBitmap) {
        // Draws at the origin with no Paint; skipped when either argument is null.
        if (canvas != null && baseBitmap != null) {
            canvas.drawBitmap(baseBitmap, 0, 0, null);
        }
    }

    /**
     * Most scale changes go through this overridable setter, but the easing branches in
     * calcGravityAnimation assign mScale directly.
     */
    protected void setScale(float scale) {
        this.mScale = scale;
    }
}
