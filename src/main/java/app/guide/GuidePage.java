/*
 * Guide page holding a drawable resource id. getGuidePages builds a new list of the three guide
 * images on each call, and the order of the add calls is the display order.
 */
package app.guide;

import com.torletia.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播页
 **/
public class GuidePage {
    public GuidePage(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public Integer imageRes;

    public static List<GuidePage> getGuidePages() {
        List<GuidePage> guidePageList = new ArrayList<>();
        guidePageList.add(new GuidePage(R.drawable.guide_one));
        guidePageList.add(new GuidePage(R.drawable.guide_two));
        guidePageList.add(new GuidePage(R.drawable.guide_three));
        return guidePageList;
    }
}
