/*
 * Shows an HTML introduction taken from the fragment arguments inside a WebView, or an empty-state
 * layout when there is none. initView parses the HTML with jsoup, then on a new thread downloads
 * each img at full size with Glide. It compares each image's width with the screen's and gives
 * wider images a full-width style. Finally it loads the edited page back on the UI thread. The
 * view fields it uses are bound in onCreateView and cleared in onDestroyView.
 */
package com.torletia.student.ui.feature.eagle.detail.introduce;

import app.base2.BaseMvpFragment;
import app.util2.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torletia.student.R;

import org.jsoup.nodes.Document;

import java.util.ArrayList;

/**
 * 介绍页面，以网页形式显示介绍内容
 */
public class EagleIntroduceFragment extends BaseMvpFragment {
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * 网页数据
     */
    private String content;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_eagleintroduce;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has returned the root view, because the ids are looked
        // up inside that view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            content = getArguments().getString("introduction");
        }

        if (!AppUtils.isEmptyString(content)){
            //显示网页
            webView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            // Copied into effectively final locals so the background lambda below can capture
            // them.
            Activity context = requireActivity();
            WebView view = webView;

            String unescapedFragment = content;
            // The worker thread edits this parsed document in place, and it is serialized with
            // doc.html() only after every image has been checked.
            Document doc = AppUtils.parseHtml(unescapedFragment);
            ArrayList<org.jsoup.nodes.Element> tempEls = doc.getElementsByTag("img");
            // A failure on one image is caught below, so the remaining images are still checked
            // and the page still loads. A page without images loads at once.
            if (tempEls.isEmpty()) {
                view.loadDataWithBaseURL(null, doc.html(), "text/html", "UTF-8", null);
                return;
            }
            // The loop runs off the main thread because each Glide get() blocks; the WebView is
            // touched only from the runnable posted at the end.
            new Thread(() -> {
            for (int i = 0; i < tempEls.size(); i++) {
                FutureTarget<Bitmap> target = null;
                try {
                    // 同步加载原始尺寸的图片
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(tempEls.get(i).attributes().get("src"))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            );
                    // Both sizes are Integer.MIN_VALUE, which Glide treats as the original size,
                    // so the width measured below is the image's own width, not a scaled one; with
                    // both caches skipped, every image is fetched anew.
                    target = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    // Blocks this worker thread until the bitmap arrives, or throws when the load
                    // fails.
                    Bitmap result = target.get();
                    if (result != null) {
                        int pW = result.getWidth();
                        Display display = context.getWindowManager().getDefaultDisplay();
                        int w = display.getWidth();
                        // Example: a 1600-pixel-wide image on a 1080-pixel-wide display gets the
                        // style, while an 800-pixel one keeps its markup; setting the attribute
                        // replaces any style the img already had.
                        if (pW > w) {
                            // 比屏幕宽的图片按屏幕宽度显示
                            tempEls.get(i).attr("style", "width: 100%; height: auto;");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (target != null) {
                        // Runs whether get() succeeded or threw, handing the target back to Glide
                        // so it can release the bitmap.
                        com.bumptech.glide.Glide.with(context).clear(target);
                    }
                }
            }
            //所有图片处理完后加载网页
            view.post(() -> view.loadDataWithBaseURL(null, doc.html(), "text/html", "UTF-8", null));
            }).start();
        }else {
            //显示空页面
            webView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Nulling the handle makes a second onDestroyView skip unbind, which would otherwise
            // throw because the bindings are already cleared.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
