/*
 * Consumer that redraws BookDetailActivity's reading-task badge from a
 * ReadProgressBean.ReadProgress value. The state code picks tv_type's label, enabled flag,
 * background and text colour, and whether rlTime is shown. The releaseType code then picks the
 * icon in img_release_type. Only state 1 leaves the badge enabled, and only state 1 posts
 * Boolean.TRUE on RxBus under "book_publish".
 */
package app.ui.bookdetail;

import app.net.RxBus;

import android.view.View;

import com.torletia.student.R;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ReadProgressUpdater implements Consumer {

    public final BookDetailActivity bookDetailActivity;

    @Override
    public final void accept(Object obj) {
        int releaseTypeIcon;
        ReadProgressBean.ReadProgress readProgress = (ReadProgressBean.ReadProgress) obj;
        // Fails with NullPointerException before any view is touched if the consumer was built
        // with a null activity.
        Objects.requireNonNull(bookDetailActivity);
        int state = readProgress.state;
        // State 1 is the only enabled look, using the app colour and the rounded shape; states 2
        // to 4 share one disabled, hint-coloured look and differ only in their label.
        if (state == 1) {
            bookDetailActivity.tv_type.setVisibility(View.VISIBLE);
            bookDetailActivity.tv_type.setText("发布");
            bookDetailActivity.tv_type.setEnabled(true);
            bookDetailActivity.rlTime.setVisibility(View.VISIBLE);
            RxBus.getDefault().post("book_publish", Boolean.TRUE);
            bookDetailActivity.tv_type.setBackgroundResource(R.drawable.shape_app_corner20);
            bookDetailActivity.tv_type.setTextColor(bookDetailActivity.getResources().getColor(R.color.app_color));
        } else if (state == 2) {
            bookDetailActivity.tv_type.setVisibility(View.VISIBLE);
            bookDetailActivity.tv_type.setText("正在出题");
            bookDetailActivity.tv_type.setEnabled(false);
            bookDetailActivity.rlTime.setVisibility(View.VISIBLE);
            bookDetailActivity.tv_type.setBackgroundResource(R.drawable.shape_bg_readtask2);
            bookDetailActivity.tv_type.setTextColor(bookDetailActivity.getResources().getColor(R.color.color_hint));
        } else if (state == 3) {
            bookDetailActivity.tv_type.setVisibility(View.VISIBLE);
            bookDetailActivity.tv_type.setText("待登记");
            bookDetailActivity.tv_type.setEnabled(false);
            bookDetailActivity.rlTime.setVisibility(View.VISIBLE);
            bookDetailActivity.tv_type.setBackgroundResource(R.drawable.shape_bg_readtask2);
            bookDetailActivity.tv_type.setTextColor(bookDetailActivity.getResources().getColor(R.color.color_hint));
        } else if (state == 4) {
            bookDetailActivity.tv_type.setVisibility(View.VISIBLE);
            bookDetailActivity.tv_type.setText("正在阅读");
            bookDetailActivity.rlTime.setVisibility(View.VISIBLE);
            bookDetailActivity.tv_type.setEnabled(false);
            bookDetailActivity.tv_type.setBackgroundResource(R.drawable.shape_bg_readtask2);
            bookDetailActivity.tv_type.setTextColor(bookDetailActivity.getResources().getColor(R.color.color_hint));
        } else if (state == 5) {
            // State 5 only shows rlTime; tv_type keeps whatever text, look and visibility an
            // earlier call gave it.
            bookDetailActivity.rlTime.setVisibility(View.VISIBLE);
        } else if (state != 6) {
            bookDetailActivity.tv_type.setVisibility(View.GONE);
        }
        // The icon step runs after every state branch, so it applies whatever the state code was.
        int releaseType = readProgress.releaseType;
        if (releaseType == 1) {
            releaseTypeIcon = R.mipmap.icon_release_type_student;
        } else if (releaseType == 2) {
            releaseTypeIcon = R.mipmap.icon_release_type_teacher;
        } else {
            // A releaseType other than 1 or 2 returns here, so img_release_type keeps its previous
            // icon.
            return;
        }
        bookDetailActivity.img_release_type.setImageResource(releaseTypeIcon);
    }

    public ReadProgressUpdater(BookDetailActivity bookDetailActivity) {
        this.bookDetailActivity = bookDetailActivity;
    }
}
