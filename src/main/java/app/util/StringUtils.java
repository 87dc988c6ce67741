/*
 * Static one-line helpers that build strings by concatenation or StringBuilder appends, plus a few
 * view shortcuts. These cover a dp-based default for a dimension attribute, a numeric wheel
 * adapter, trimmed EditText text and a repeat-click check. Appending helpers change the builder
 * they are given and return its whole contents, not only the appended part.
 */
package app.util;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import app.common.view.ViewIds;
import app.net.model.BaseResponse;
import app.util2.AppUtils;

import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.stream.JsonReader;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    public static String concatLong(String a, long b) { return a + b; }
    public static String concatUri(String a, Uri b) { return a + b; }
    /**
     * Linear mapping: with from 10, scale 2 and to 5, a v of 12 gives (12-10)*2+5 = 9.
     */
    public static float scaleAndShift(float v, float from, float scale, float to) { return (v - from) * scale + to; }
    /**
     * Same mapping with division: v 12, from 10, div 4, to 1 gives 1.5. A div of 0 gives Infinity
     * or NaN rather than an exception.
     */
    public static float divideAndShift(float v, float from, float div, float to) { return (v - from) / div + to; }
    public static String concatFragment(String head, Fragment f, String tail) { return head + f + tail; }
    public static String concat(String a, String b) { return a + b; }
    public static String concat3(String a, String b, String c) { return a + b + c; }
    /**
     * A builder holding "a", with n 3 and c ',', returns "a3,".
     */
    public static String appendIntChar(StringBuilder sb, int n, char c) { sb.append(n); sb.append(c); return sb.toString(); }
    public static String appendIntString(StringBuilder sb, int n, String s) { sb.append(n); sb.append(s); return sb.toString(); }
    public static String appendStringChars(StringBuilder sb, String s, char c1, char c2) { sb.append(s); sb.append(c1); sb.append(c2); return sb.toString(); }
    public static String appendStrings(StringBuilder sb, String s1, String s2) { sb.append(s1); sb.append(s2); return sb.toString(); }
    /**
     * The list is appended through its toString, for example "[1, 2]".
     */
    public static String appendListChar(StringBuilder sb, List<?> list, char c) { sb.append(list); sb.append(c); return sb.toString(); }
    public static String appendPosition(XmlPullParser p, StringBuilder sb, String s) { sb.append(p.getPositionDescription()); sb.append(s); return sb.toString(); }
    public static StringBuilder newBuilder(String s) { return new StringBuilder().append(s); }
    /**
     * The fallback pixel value comes from converting f dp with the view's context, and it is used
     * only when the attribute is absent.
     */
    public static int dimensionPixelOffset(View a, float f, TypedArray ta, int id) { return ta.getDimensionPixelOffset(id, AppUtils.dpToPxAppContext(a.getContext(), f)); }
    public static StringBuilder buildIntString(String a, int n, String b) { return new StringBuilder().append(a).append(n).append(b); }
    public static StringBuilder buildTwoInts(String a, int x, String b, int y, String c) { return new StringBuilder().append(a).append(x).append(b).append(y).append(c); }
    public static StringBuilder buildPair(String a, String b) { return new StringBuilder().append(a).append(b); }
    public static StringBuilder buildTriple(String a, String b, String c) { return new StringBuilder().append(a).append(b).append(c); }
    /**
     * Replaces the wheel's adapter with numeric items from start to end.
     */
    public static void setWheelAdapter(int start, int end, WheelView wv) { wv.setAdapter(new NumericWheelAdapter(start, end)); }
    public static void appendWithChar(StringBuilder sb, String a, char c, String b) { sb.append(a); sb.append(c); sb.append(b); }
    /**
     * The text view shows everything the builder holds after the append, not only s.
     */
    public static void appendToText(StringBuilder sb, String s, TextView tv) { sb.append(s); tv.setText(sb.toString()); }
    public static boolean isRepeatClick(View v) { return ViewIds.isRepeatClick(v.getId()); }
    /**
     * Strips leading and trailing whitespace from the field's current text.
     */
    public static String getTrimmedText(EditText et) { return et.getText().toString().trim(); }
    /**
     * Appends the recycler view, its adapter, its layout manager and its context.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) { sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext()); return sb.toString(); }
    /**
     * getPreviousPath gives the JSON path of the value the reader last consumed.
     */
    public static String appendPreviousPath(JsonReader r, StringBuilder sb) { sb.append(r.getPreviousPath()); return sb.toString(); }
    /**
     * The response's toString lists its code, message and data.
     */
    public static String appendResponse(BaseResponse r, StringBuilder sb) { sb.append(r.toString()); return sb.toString(); }
    public static String concatInt(String prefix, int n) { return prefix + n; }
}
