/*
 * Shows an integer score as a row of digit images followed by a line image, all inside the
 * widget_score_view layout that is inflated into this view. The constructor reads the score and
 * icon type from XML attributes, and both the constructor and setScore call updateScoreIcons. That
 * method splits the score into its decimal characters and loads one named image per digit.
 * iconType 1 looks images up among mipmap resources and any other value among drawable resources,
 * so both sets need the same names.
 */
package com.torletia.student.widget;


import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.torletia.student.R;

public class ScoreView extends LinearLayoutCompat {
    public View rootView;
    public int score;
    public int iconType;

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute index 1 is the initial score and index 0 the icon type, both defaulting to 0;
        // the array is recycled right after reading, as TypedArray requires.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);

        score = typedArray.getInt(1, 0);
        iconType = typedArray.getInt(0, 0);

        typedArray.recycle();

        // The layout is inflated without a parent and then added, so rootView is the single child
        // and every findViewById below searches inside it.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_score_view, null);
        addView(rootView);
        updateScoreIcons();
    }

    public int getScore() {
        return score;
    }

    /**
     * Resolves a resource by name at run time; getIdentifier returns 0 when no resource has that
     * name.
     */
    public final int getIconId(String name) {
        Resources resources = getContext().getResources();
        return (iconType == 1) ? resources.getIdentifier(name, "mipmap", getContext().getPackageName()) :
                resources.getIdentifier(name, "drawable", getContext().getPackageName());
    }

    public final void setViewVisible(int viewId, boolean visiable) {
        this.rootView.findViewById(viewId).setVisibility(visiable ? VISIBLE : INVISIBLE);
    }

    public final void setImageViewResource(int imageViewId, int drawableId) {
        ImageView imageView = this.rootView.findViewById(imageViewId);
        imageView.setImageResource(drawableId);

    }

    public void setScore(int score) {
        this.score = score;
        updateScoreIcons();
    }

    /**
     * For 307 the characters "3", "0" and "7" load icon_3_s, icon_0_s and icon_7_s into iv_bai,
     * iv_shi and iv_ge; for 7 only iv_ge stays visible. Unused digit views become INVISIBLE, so
     * they keep their space in the row. A score of four or more characters matches no branch and
     * leaves the digit views as they were.
     */
    public final void updateScoreIcons() {
        char[] charArray = String.valueOf(score).toCharArray();
        if (charArray.length == 3) {
            setViewVisible(R.id.iv_bai, true);
            setViewVisible(R.id.iv_shi, true);
            setViewVisible(R.id.iv_ge, true);
            String hundreds = String.valueOf(charArray[0]);
            String tens = String.valueOf(charArray[1]);
            String single = String.valueOf(charArray[2]);
            setImageViewResource(R.id.iv_bai, getIconId("icon_" + hundreds + "_s"));
            setImageViewResource(R.id.iv_shi, getIconId("icon_" + tens + "_s"));
            setImageViewResource(R.id.iv_ge, getIconId("icon_" + single + "_s"));
        } else if (charArray.length == 2) {
            setViewVisible(R.id.iv_bai, false);
            setViewVisible(R.id.iv_shi, true);
            setViewVisible(R.id.iv_ge, true);
            String tens = String.valueOf(charArray[0]);
            String single = String.valueOf(charArray[1]);

            setImageViewResource(R.id.iv_shi, getIconId("icon_" + tens + "_s"));
            setImageViewResource(R.id.iv_ge, getIconId("icon_" + single + "_s"));
        } else if (charArray.length == 1) {
            setViewVisible(R.id.iv_bai, false);
            setViewVisible(R.id.iv_shi, false);
            setViewVisible(R.id.iv_ge, true);
            String single = "icon_" + score + "_s";

            setImageViewResource(R.id.iv_ge, getIconId(single));
        }

        // The line image is set again on every update, so it follows the current iconType.
        ImageView imgFenLine = this.rootView.findViewById(R.id.img_fen_line);
        imgFenLine.setImageResource(iconType == 1 ? R.mipmap.fen_line : R.drawable.fen_line);
    }
}
