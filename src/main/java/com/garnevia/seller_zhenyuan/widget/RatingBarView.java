/*
 * Draws a row of five stars for a float score, choosing a full, half or empty bitmap for each
 * star. The view height, stored in onSizeChanged, centers the stars vertically. The score and the
 * bitmaps come from the setters or from the star_on, star_half and star_off resources.
 */
package com.garnevia.seller_zhenyuan.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garnevia.seller_zhenyuan.R;

public class RatingBarView extends View{

    private int ViewHeight;//view的高度
    private float Num;//评分
    private int Gap;//间隔
    private Bitmap background;//暗的图
    private Bitmap Show;//亮的图
    private Bitmap half;//半颗

    public RatingBarView(Context context){
        super(context);
        this.initView();
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    private void initView() {
        Resources res = getResources();
        // Defaults to one full star.
        this.Num = 1.0f;
        this.Gap = 1;
        background = BitmapFactory.decodeResource(res,R.mipmap.star_off);
        this.Show = BitmapFactory.decodeResource(res,R.mipmap.star_on);
        this.half = BitmapFactory.decodeResource(res,R.mipmap.star_half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();

        int let,top;
        Bitmap choose;
        for (int i = 0; i < 5; i++) {
            // Stars sit side by side, with Gap added once to the whole row: width 20 and Gap 1
            // place them at x 1, 21, 41, 61, 81.
            let = background.getWidth()*i+Gap;
            // Centers every bitmap using the empty star's height; ViewHeight stays 0 until the
            // first onSizeChanged.
            top = (ViewHeight - background.getHeight())/2;

            // The score left for star i picks its bitmap: for 3.5, stars 0–2 get 3.5, 2.5 and 1.5
            // (full), star 3 gets 0.5 (half) and star 4 gets -0.5 (empty).
            if (Num - i >= 0.8) {
                choose = Show;
            }
            else if(Num - i >= 0.3)
            {
                choose = half;
            }else
            {
                choose = background;
            }
            canvas.drawBitmap(choose, let, top, paint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.ViewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public float getNum() {
        return Num;
    }

    /**
     * The stars are redrawn for the new value.
     */
    public void setNum(float num) {
        this.Num = num;
        invalidate();
    }

    public void setBackground(Bitmap background) {
        // Takes a Bitmap, so it overloads rather than overrides View.setBackground; like setShow
        // it does not call invalidate, so the new bitmap shows only on the next redraw.
        this.background = background;
    }

    public void setShow(Bitmap show) {
        this.Show = show;
    }

}
